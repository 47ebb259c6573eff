/*
 * Reads metadata for the file in SpeedModulaActivity.filePath. It then builds an EpAudio job for
 * the same file, using the activity's current pitch, and its speed as tempo. EpEditor.audioExec
 * writes the job to a new audio file in the work path. The metadata is used only for its sample
 * rate. The finished edit is reported to a MultiCallback that holds this callback and the output
 * path.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.util.Log;

import app.listeners.MultiCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class AudioProcessCallback implements RxUtil.Callback<MediaMetadataInfo>
{
    public final SpeedModulaActivity activity;

    public AudioProcessCallback(SpeedModulaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter)
    {
        // The emitted metadata may be null; accept checks for that before reading the sample rate.
        emitter.onNext(MediaUtil.getMediaMetadataInfo(SpeedModulaActivity.filePath));
    }

    @Override
    public void accept(MediaMetadataInfo mediaMetadataInfo)
    {
        EpAudio epAudio = new EpAudio(SpeedModulaActivity.filePath);
        epAudio.setPitch(SpeedModulaActivity.getPitch(activity));
        epAudio.setTempo(SpeedModulaActivity.getSpeed(activity));
        Log.e("1111111", "accept: " + SpeedModulaActivity.getPitch(activity) + "|" + SpeedModulaActivity.getSpeed(activity));
        // A null metadata object, or a sample rate of 0 or less, leaves EpAudio's own sample rate
        // unchanged. Only a positive rate read from the file is applied.
        if (mediaMetadataInfo != null && mediaMetadataInfo.getSampleRate() > 0)
        {
            epAudio.setSampleRate(mediaMetadataInfo.getSampleRate());
        }
        // The output name starts with the current millisecond clock, so a save made at a later
        // millisecond gets a new file name instead of reusing the same one.
        String path = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + activity.getString(2131821198));
        EpEditor.audioExec(epAudio, path, new MultiCallback(10, this, path));
    }
}
