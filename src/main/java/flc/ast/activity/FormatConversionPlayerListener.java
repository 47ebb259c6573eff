/*
 * Reflects audio player events on the format-conversion screen: the icon swaps on each play-state
 * change, and each time tick sets the seek bar position and the elapsed label.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityFormatConversionBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class FormatConversionPlayerListener implements IAudioPlayer.IListener {
    public final FormatConversionActivity activity;

    public FormatConversionPlayerListener(FormatConversionActivity activity) {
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
        // Setup re-runs whenever the reported total differs from the bar's current maximum. For
        // example, a total of 185000 against a bar still at its default maximum triggers it once;
        // after setMax the two match and the block is skipped. The file name shown comes from the
        // activity's static filePath.
        if (activity.mDataBinding.sbProgress.getMax() != totalPlayTime) {
            activity.mDataBinding.sbProgress.setMax(totalPlayTime);
            activity.mDataBinding.tvName.setText(FileP2pUtil.getFileName(FormatConversionActivity.filePath));
            activity.mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(totalPlayTime));
            FormatConversionActivity.setEndMusicTime(activity, totalPlayTime);
        }
        activity.mDataBinding.sbProgress.setProgress(curPlayTime);
        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(curPlayTime));
    }
}
