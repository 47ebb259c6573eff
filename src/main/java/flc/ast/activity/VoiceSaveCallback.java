/*
 * Copies the file at VoiceChangesActivity's saved path to a new WAV path in the music folder, and
 * copies it to public audio storage. FmodSaveCallback sets that path through setSavePath after a
 * render that returns 0. The music copy is renamed when a name is given, and then HomeActivity
 * opens.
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

public final class VoiceSaveCallback implements RxUtil.Callback<String>
{
    public final VoiceChangesActivity activity;
    public final String fileName;

    public VoiceSaveCallback(VoiceChangesActivity activity, String fileName)
    {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter)
    {
        String savePath = FileUtil.generateFilePath("/myMusic", AudioFormat.WAV.getSuffix());
        FileUtils.copy(VoiceChangesActivity.getSavePath(activity), savePath);
        FileP2pUtil.copyPrivateAudioToPublic(activity.mContext, VoiceChangesActivity.getSavePath(activity));
        // With an empty or null name, the music copy keeps its generated file name.
        if (!TextUtils.isEmpty(fileName))
        {
            FileUtils.rename(savePath, fileName + AudioFormat.WAV.getSuffix());
        }
        // The empty string only signals completion. Unlike SpliceSaveTask and SpeedSaveCallback,
        // accept here neither dismisses a dialog nor shows a toast; it only opens HomeActivity.
        emitter.onNext("");
    }

    @Override
    public void accept(String s)
    {
        activity.startActivity(HomeActivity.class);
    }
}
