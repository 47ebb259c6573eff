/*
 * Copies OneSplicingActivity's saved file to a new WAV path in the music folder and copies the
 * same saved file to public audio storage. If fileName is given, it renames the music copy. It
 * then dismisses the dialog, shows a short toast and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.text.TextUtils;


import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SpliceSaveTask implements RxUtil.Callback
{
    public final OneSplicingActivity activity;
    public final String fileName;

    public SpliceSaveTask(OneSplicingActivity activity, String fileName)
    {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void doBackground(ObservableEmitter emitter)
    {
        String savePath = FileUtil.generateFilePath("/myMusic", AudioFormat.WAV.getSuffix());
        FileUtils.copy(OneSplicingActivity.getSavePath(activity), savePath);
        // The public copy is made from the activity's saved path, not from the renamed music copy,
        // so fileName has no effect on it.
        FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, OneSplicingActivity.getSavePath(activity));
        if (!TextUtils.isEmpty(fileName))
        {
            // An empty or null fileName keeps the generated name. Otherwise the file becomes
            // fileName followed by the suffix AudioFormat.WAV reports.
            FileUtils.rename(savePath, fileName + AudioFormat.WAV.getSuffix());
        }
        emitter.onNext("");
    }

    @Override
    public void accept(Object o)
    {
        activity.dismissDialog();
        ToastUtils.showShort(2131821181);
        activity.startActivity(HomeActivity.class);
    }
}
