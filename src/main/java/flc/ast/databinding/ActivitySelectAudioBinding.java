/*
 * Holds the audio picker's five views in final fields assigned once; the binding observes no
 * variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Audio picker screen binding.
 */
public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
    /**
     * Declared ImageView. At its position, DataBinderMapperImpl lists R.id.ivBack.
     */
    public final ImageView tvBack;
    /**
     * By position in DataBinderMapperImpl's list, this field matches R.id.rvRecord and
     * tvSelectMusic below matches R.id.tvSelect.
     */
    public final RecyclerView rvSelectAudio;
    public final TextView emptyView;
    public final TextView tvNext;
    public final TextView tvSelectMusic;

    public ActivitySelectAudioBinding(DataBindingComponent dataBindingComponent, View view, ImageView tvBack, RecyclerView rvSelectAudio, TextView emptyView, TextView tvNext, TextView tvSelectMusic) {
        super((Object) dataBindingComponent, view, 0);
        this.tvBack = tvBack;
        this.rvSelectAudio = rvSelectAudio;
        this.emptyView = emptyView;
        this.tvNext = tvNext;
        this.tvSelectMusic = tvSelectMusic;
    }
}
