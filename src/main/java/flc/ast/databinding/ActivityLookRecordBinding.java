/*
 * Keeps the record detail screen's eleven views in final fields that the constructor assigns once.
 * The 0 passed to ViewDataBinding means the binding observes no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Record detail screen binding: the record's labels, its text and the player.
 */
public abstract class ActivityLookRecordBinding extends ViewDataBinding {
    public final ImageView ivLookBack;
    /**
     * DataBinderMapperImpl lists R.id.ivLookPlay at this position.
     */
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    /**
     * This slot matches R.id.tvRecordContent in DataBinderMapperImpl, because views are matched by
     * position rather than by name.
     */
    public final TextView tvContent;
    public final TextView tvCopy;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final TextView tvRecordName;
    public final TextView tvRecordTime;
    public final TextView tvRecordTitle;
    public final TextView tvTranslate;

    /**
     * Parameter order is the contract here: swapping two TextView parameters still compiles but
     * gives each field the other's view.
     */
    public ActivityLookRecordBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivLookBack, ImageView ivPlay, SeekBar sbProgress, TextView tvContent, TextView tvCopy, TextView tvPlayTime, TextView tvTotalTime, TextView tvRecordName, TextView tvRecordTime, TextView tvRecordTitle, TextView tvTranslate) {
        super((Object) dataBindingComponent, view, 0);
        this.ivLookBack = ivLookBack;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvRecordName = tvRecordName;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTitle = tvRecordTitle;
        this.tvTranslate = tvTranslate;
    }
}
