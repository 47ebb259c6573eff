/*
 * Shows the playback state of a recording: the play icon follows play and pause, and each tick
 * updates the seek bar and the elapsed time label.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityLookRecordBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class LookRecordPlayerListener implements IAudioPlayer.IListener {
    public final LookRecordActivity activity;

    public LookRecordPlayerListener(LookRecordActivity activity) {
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
        // The maximum and the "/total" label are reset only when the reported total differs from
        // the bar's maximum. Repeated ticks for the same file therefore run this block only once.
        if (activity.mDataBinding.sbProgress.getMax() != totalPlayTime) {
            activity.mDataBinding.sbProgress.setMax(totalPlayTime);
            activity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(totalPlayTime));
        }
        activity.mDataBinding.sbProgress.setProgress(curPlayTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curPlayTime));
    }
}
