/*
 * Holds the free cropping screen's player views and its StkAudioTrackView in final fields assigned
 * once. The 0 local-field count means no variables are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * Free cropping screen binding: the player and the range track view.
 */
public abstract class ActivityFreeCroppingBinding extends ViewDataBinding {
    public final ImageView ivFreeBack;
    public final ImageView ivPlay;
    /**
     * Named seekBar here, it takes the place where DataBinderMapperImpl lists R.id.sbProgress, the
     * third id for this layout.
     */
    public final SeekBar seekBar;
    /**
     * The view found at R.id.trackView has to be a StkAudioTrackView for the constructor call to
     * accept it.
     */
    public final StkAudioTrackView trackView;
    public final TextView tvName;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final TextView tvExport;

    public ActivityFreeCroppingBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivFreeBack, ImageView ivPlay, SeekBar seekBar, StkAudioTrackView trackView, TextView tvName, TextView tvPlayTime, TextView tvTotalTime, TextView tvExport) {
        super((Object) dataBindingComponent, view, 0);
        this.ivFreeBack = ivFreeBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.trackView = trackView;
        this.tvName = tvName;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvExport = tvExport;
    }
}
