/*
 * Mirrors the audio player's state onto the audio-text screen. The play button icon follows play
 * and pause, and each time tick moves the seek bar and the elapsed label. Setup that depends on
 * the duration runs only on the first tick, guarded by a flag kept on the activity.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioTextBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioTextPlayerListener implements IAudioPlayer.IListener {
    public final AudioTextActivity activity;

    public AudioTextPlayerListener(AudioTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlay) {
        if (isPlay) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause_background);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_play_bg);
        }
    }

    @Override
    public final void onUpdatePlayTime(int curPlayTime, int totalPlayTime) {
        // Only the first tick sets the bar maximum, the total label and the end time. Later totals
        // are not applied while the flag stays set.
        if (!AudioTextActivity.isTrackViewDurationInitialized(activity)) {
            AudioTextActivity.markTrackViewDurationInitialized(activity);
            activity.mDataBinding.sbProgress.setMax(totalPlayTime);
            activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(totalPlayTime));
            AudioTextActivity.setEndMusicTime(activity, totalPlayTime);
        }
        activity.mDataBinding.sbProgress.setProgress(curPlayTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curPlayTime));
    }
}
