/*
 * One seek bar listener shared by several screens, where mode chooses how the untyped target is
 * cast and handled. Modes 0 to 3 seek the audio player of the audio-text, format-conversion,
 * free-cropping and record-viewing activities and refresh that screen's elapsed label. Any other
 * mode treats the target as a SpeedOperationFragment and sets its speed. Only user drags act, so
 * the player listeners' own setProgress calls do not loop back into a seek.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;
import com.stark.ve.speed.SpeedOperationFragment;

import flc.ast.databinding.ActivityAudioTextBinding;
import flc.ast.databinding.ActivityFormatConversionBinding;
import flc.ast.databinding.ActivityFreeCroppingBinding;
import flc.ast.databinding.ActivityLookRecordBinding;

import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.TimeUtil;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The mode must match the target's type. For example, mode 2 with a LookRecordActivity target
     * throws ClassCastException on the first user drag.
     */
    public final int mode;
    public final Object target;

    public ProgressSeekListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                if (fromUser) {
                    AudioTextActivity activity = (AudioTextActivity) this.target;
                    // Seeking is skipped while the activity has no player yet.
                    if (AudioTextActivity.getAudioPlayer(activity) != null) {
                        AudioTextActivity.getAudioPlayer(activity).seekTo(progress);
                        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
            case 1:
                if (fromUser) {
                    FormatConversionActivity activity = (FormatConversionActivity) this.target;
                    if (FormatConversionActivity.getAudioPlayer(activity) != null) {
                        FormatConversionActivity.getAudioPlayer(activity).seekTo(progress);
                        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
            case 2:
                if (fromUser) {
                    FreeCroppingActivity activity = (FreeCroppingActivity) this.target;
                    if (FreeCroppingActivity.getAudioPlayer(activity) != null) {
                        FreeCroppingActivity.getAudioPlayer(activity).seekTo(progress);
                        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
            case 3:
                if (fromUser) {
                    LookRecordActivity activity = (LookRecordActivity) this.target;
                    if (LookRecordActivity.getAudioPlayer(activity) != null) {
                        LookRecordActivity.getAudioPlayer(activity).seekTo(progress);
                        activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(progress));
                    }
                }
                break;
            default:
                if (fromUser) {
                    // Converts the raw progress into a speed using the bounds 0.25 and 4.0 and a
                    // 100-step scale. The result is stored on the fragment and shown as text.
                    float val = ProgressConvertUtil.progress2value(progress, 0.25f, 4.0f, 100);
                    SpeedOperationFragment speedOperationFragment = (SpeedOperationFragment) this.target;
                    speedOperationFragment.mCurSpeed = val;
                    speedOperationFragment.mDataBinding.tvSpeed.setText("" + speedOperationFragment.mCurSpeed);
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No mode does anything when a touch starts or ends; both callbacks go straight to the
        // default return.
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            default:
                return;
        }
    }
}
