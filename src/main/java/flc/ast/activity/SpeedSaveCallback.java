/*
 * Copies SpeedModulaActivity's saved file to a new WAV path in the music folder. If outputName is
 * given, it renames the copy to that name plus the WAV suffix. It then closes the dialog and opens
 * HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import android.text.TextUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SpeedSaveCallback implements RxUtil.Callback<String>
{
    public final SpeedSaveRunnable task;

    public SpeedSaveCallback(SpeedSaveRunnable task)
    {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter)
    {
        String savePath = FileUtil.generateFilePath("/myMusic", AudioFormat.WAV.getSuffix());
        FileUtils.copy(SpeedModulaActivity.getSavePath(task.activity), savePath);
        String fileName = task.outputName;
        if (!TextUtils.isEmpty(fileName))
        {
            // With an empty or null name, the copy keeps its generated file name.
            FileUtils.rename(savePath, fileName + AudioFormat.WAV.getSuffix());
        }
        // The empty string only signals completion; accept ignores its value.
        emitter.onNext("");
    }

    @Override
    public void accept(String s)
    {
        task.activity.dismissDialog();
        task.activity.startActivity(HomeActivity.class);
    }
}
