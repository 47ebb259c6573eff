/*
 * Serves one of three seek bars on SpeedModulaActivity, chosen by progressMode: 0 sets playback
 * speed, 1 sets pitch, and any other value seeks the player. Each branch acts only on user drags.
 * It stores the value on the activity, updates the label and applies the value to the player at
 * once if a player exists. The tracking callbacks do nothing in any mode.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.databinding.ActivitySpeedModulaBinding;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    /**
     * Fixed at construction, so each seek bar needs its own listener instance.
     */
    public final int progressMode;
    public final SpeedModulaActivity activity;

    public SpeedSeekBarListener(SpeedModulaActivity activity, int progressMode)
    {
        this.progressMode = progressMode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch (progressMode)
        {
            case 0:
                // Calls to setProgress from code arrive with fromUser false and are ignored, so
                // setting a bar from code never changes the stored speed.
                if (fromUser)
                {
                    // Progress is mapped onto the range 0.5 to 2.0 in 15 steps. The label uses
                    // %.1f with the default locale, so a value of 1.25 shows as +1.3 in a locale
                    // that uses a decimal point.
                    float value = ProgressConvertUtil.progress2value(progress, 0.5f, 2.0f, 15);
                    SpeedModulaActivity.setSpeed(activity, value);
                    ((ActivitySpeedModulaBinding) activity.mDataBinding).tvSpeedNumMusic.setText("+" + String.format("%.1f", SpeedModulaActivity.getSpeed(activity)));
                    // Without a player the speed is only stored and shown. AudioProcessCallback
                    // later reads this stored value as the tempo.
                    if (SpeedModulaActivity.getAudioPlayer(activity) != null)
                    {
                        SpeedModulaActivity.getAudioPlayer(activity).setSpeed(SpeedModulaActivity.getSpeed(activity));
                    }
                }
                break;

            case 1:
                if (fromUser)
                {
                    // Pitch has its own range, 0.1 to 2.0 in 19 steps, and the same one-decimal
                    // label. AudioProcessCallback applies the stored pitch when processing.
                    float value = ProgressConvertUtil.progress2value(progress, 0.1f, 2.0f, 19);
                    SpeedModulaActivity.setPitch(activity, value);
                    ((ActivitySpeedModulaBinding) activity.mDataBinding).tvSpeedNumTone.setText("+" + String.format("%.1f", SpeedModulaActivity.getPitch(activity)));
                    if (SpeedModulaActivity.getAudioPlayer(activity) != null)
                    {
                        SpeedModulaActivity.getAudioPlayer(activity).setPitch(SpeedModulaActivity.getPitch(activity));
                    }
                }
                break;

            default:
                // Here progress is a player position, in the same units as the duration
                // SpeedPlayerListener sets as the bar's max. It goes straight to seekTo and to the
                // time label, and only when a player exists.
                if (fromUser)
                {
                    if (SpeedModulaActivity.getAudioPlayer(activity) != null)
                    {
                        SpeedModulaActivity.getAudioPlayer(activity).seekTo(progress);
                        ((ActivitySpeedModulaBinding) activity.mDataBinding).currentTimeText.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // Every case falls through to an empty default, so starting or stopping a touch does
        // nothing in any mode.
        switch (progressMode)
        {
            case 0:
            case 1:
            default:
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        switch (progressMode)
        {
            case 0:
            case 1:
            default:
        }
    }

    private void onPitchStopTracking(SeekBar seekBar)
    {
    }

    private void onSeekStartTracking(SeekBar seekBar)
    {
    }

    private void onSpeedStartTracking(SeekBar seekBar)
    {
    }

    private void onSeekStopTracking(SeekBar seekBar)
    {
    }

    private void onSpeedStopTracking(SeekBar seekBar)
    {
    }

    private void onPitchStartTracking(SeekBar seekBar)
    {
    }
}
