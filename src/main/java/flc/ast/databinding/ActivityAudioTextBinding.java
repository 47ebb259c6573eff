/*
 * Holds the audio-to-text screen's views in final fields that the constructor sets once. The 0
 * local-field count passed to ViewDataBinding means the binding observes no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Audio-to-text screen binding.
 */
public abstract class ActivityAudioTextBinding extends ViewDataBinding {
    /**
     * DataBinderMapperImpl lists R.id.ivAudioPlay at this field's position, and tvText below sits
     * where it lists R.id.tvContent. Matching is by position, so names and ids need not agree.
     */
    public final ImageView ivPlay;
    public final ImageView ivAudioBack;
    public final SeekBar sbProgress;
    public final TextView tvCopy;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final TextView tvShare;
    public final TextView tvText;
    public final TextView tvTranslate;

    public ActivityAudioTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivPlay, ImageView ivAudioBack, SeekBar sbProgress, TextView tvCopy, TextView tvPlayTime, TextView tvTotalTime, TextView tvShare, TextView tvText, TextView tvTranslate) {
        super((Object) dataBindingComponent, view, 0);
        this.ivPlay = ivPlay;
        this.ivAudioBack = ivAudioBack;
        this.sbProgress = sbProgress;
        this.tvCopy = tvCopy;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvShare = tvShare;
        this.tvText = tvText;
        this.tvTranslate = tvTranslate;
    }
}
