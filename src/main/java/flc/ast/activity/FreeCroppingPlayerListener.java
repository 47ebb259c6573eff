/*
 * Drives the crop screen from audio player events. The icon swaps on each play-state change, and
 * each time tick updates the track view, the seek bar and the elapsed label. One-time duration
 * setup is guarded by an activity flag, and playback pauses once it reaches the activity's end
 * time.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityFreeCroppingBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class FreeCroppingPlayerListener implements IAudioPlayer.IListener {
    public final FreeCroppingActivity activity;

    public FreeCroppingPlayerListener(FreeCroppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean isPlay) {
        if (isPlay) {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause);
        } else {
            activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_play);
        }
    }

    @Override
    public final void onUpdatePlayTime(int curPlayTime, int totalPlayTime) {
        if (!FreeCroppingActivity.isInitTrackViewDuration(activity)) {
            FreeCroppingActivity.setInitTrackViewDuration(activity);
            activity.mDataBinding.seekBar.setMax(totalPlayTime);
            activity.mDataBinding.tvName.setText(FileP2pUtil.getFileName(FreeCroppingActivity.filePath));
            activity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(totalPlayTime));
            // The end time starts at the full length, so playback with an unchanged end time
            // pauses at the end.
            FreeCroppingActivity.setEndMusicTime(activity, totalPlayTime);
            activity.mDataBinding.trackView.setDuration(totalPlayTime);
        }
        activity.mDataBinding.trackView.setPlayTime(curPlayTime);
        activity.mDataBinding.seekBar.setProgress(curPlayTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curPlayTime));
        // If the end time is 30000, the first tick that reports 30000 or later pauses the player.
        if (curPlayTime >= FreeCroppingActivity.getEndMusicTime(activity)) {
            FreeCroppingActivity.getAudioPlayer(activity).pause();
        }
    }
}
