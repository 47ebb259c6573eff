/*
 * Copies the audio player's progress and play state onto SpeedModulaActivity's screen: the seek
 * bar, the current and total time labels, the file name and the play button image.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivitySpeedModulaBinding;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class SpeedPlayerListener implements IAudioPlayer.IListener
{
    public final SpeedModulaActivity activity;

    public SpeedPlayerListener(SpeedModulaActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onUpdatePlayTime(int currPos, int duration)
    {
        // The bar's max, the file name and the total time are set only when the duration differs
        // from the bar's max. For example, a duration of 90000 on a bar whose max is 100 resets
        // these once, and later ticks only move the progress and the current time.
        if (((ActivitySpeedModulaBinding) activity.mDataBinding).seekBar.getMax() != duration)
        {
            ((ActivitySpeedModulaBinding) activity.mDataBinding).seekBar.setMax(duration);
            ((ActivitySpeedModulaBinding) activity.mDataBinding).fileNameText.setText(FileP2pUtil.getFileName(SpeedModulaActivity.filePath));
            ((ActivitySpeedModulaBinding) activity.mDataBinding).totalTimeText.setText("/" + TimeUtil.getMmss(duration));
        }
        ((ActivitySpeedModulaBinding) activity.mDataBinding).seekBar.setProgress(currPos);
        ((ActivitySpeedModulaBinding) activity.mDataBinding).currentTimeText.setText(TimeUtil.getMmss(currPos));
    }

    @Override
    public void onPlayChange(boolean isPlaying)
    {
        // The button shows one drawable while playing and another when isPlaying is false.
        if (isPlaying)
        {
            ((ActivitySpeedModulaBinding) activity.mDataBinding).playButton.setImageResource(2131231623);
        }
        else
        {
            ((ActivitySpeedModulaBinding) activity.mDataBinding).playButton.setImageResource(2131230979);
        }
    }
}
