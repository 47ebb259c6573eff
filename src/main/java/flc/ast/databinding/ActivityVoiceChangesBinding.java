/*
 * Holds the voice change screen's views in final fields, so screen code can reach them directly
 * without looking them up. The constructor passes the binding component and root view to
 * ViewDataBinding and then stores each view it is given. The last super argument is the count of
 * local observable fields, which is zero here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Voice change screen binding; f is the play-time label, read under that name.
 */
public abstract class ActivityVoiceChangesBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivBack;
    public final RecyclerView rvTab;
    public final SeekBar sbProgress;
    public final TextView tvName;
    public final TextView f;
    public final TextView tvTotalTime;
    public final TextView tvConfirm;

    /**
     * Each argument is stored unchanged, and none is checked for null. Two pairs share a type, the
     * ImageViews and the TextViews, so swapping them at the call compiles but wires the wrong
     * view.
     */
    public ActivityVoiceChangesBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivPlay, ImageView ivBack, RecyclerView rvTab, SeekBar sbProgress, TextView tvName, TextView f, TextView tvTotalTime, TextView tvConfirm) {
        super((Object) dataBindingComponent, view, 0);
        this.ivPlay = ivPlay;
        this.ivBack = ivBack;
        this.rvTab = rvTab;
        this.sbProgress = sbProgress;
        this.tvName = tvName;
        this.f = f;
        this.tvTotalTime = tvTotalTime;
        this.tvConfirm = tvConfirm;
    }
}
