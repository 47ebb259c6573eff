/*
 * Exports the cropped audio. doBackground copies the activity's save file to a new WAV path under
 * /myMusic, copies the same file to public storage through FileP2pUtil, and renames the first copy
 * if a name was given. accept then closes the dialog and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import android.text.TextUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FreeCroppingCallback implements RxUtil.Callback {
    public final FreeCroppingTask task;

    public FreeCroppingCallback(FreeCroppingTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object it) {
        task.activity.dismissDialog();
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String suffix = AudioFormat.WAV.getSuffix();
        String generateFilePath = FileUtil.generateFilePath("/myMusic", suffix);
        FreeCroppingActivity activity = task.activity;
        FileUtils.copy(FreeCroppingActivity.getSavePath(activity), generateFilePath);
        FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, FreeCroppingActivity.getSavePath(activity));
        String newName = task.path;
        if (!TextUtils.isEmpty(newName)) {
            // No dot is inserted here, unlike the format-conversion save: the new name is the
            // given name followed directly by the WAV suffix string.
            FileUtils.rename(generateFilePath, newName + suffix);
        }
        emitter.onNext("");
    }
}
