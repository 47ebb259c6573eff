/*
 * Holds the speed and pitch screen's fifteen views in final fields that the constructor assigns
 * once. These are the step buttons and seek bars for speed and tone, the player views, and an
 * export label. The 0 local-field count shows that the binding observes no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Speed and pitch screen binding.
 */
public abstract class ActivitySpeedModulaBinding extends ViewDataBinding {
    public final ImageView ivSpeedAdd;
    public final ImageView ivSpeedSub;
    public final ImageView ivToneAdd;
    public final ImageView ivToneSub;
    /**
     * From here the names drift from the ids DataBinderMapperImpl lists at the same positions:
     * ivBack matches R.id.ivSpeedBack, playButton matches R.id.ivPlay, and seekBar matches
     * R.id.sbProgress.
     */
    public final ImageView ivBack;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final SeekBar sbSpeedMusic;
    public final SeekBar sbSpeedTone;
    /**
     * Likewise, fileNameText, currentTimeText and totalTimeText sit at R.id.tvName,
     * R.id.tvPlayTime and R.id.tvTotalTime, and tvSaveMusic sits at R.id.tvExport.
     */
    public final TextView fileNameText;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final TextView tvSpeedNumMusic;
    public final TextView tvSpeedNumTone;
    public final TextView tvSaveMusic;

    public ActivitySpeedModulaBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivSpeedAdd, ImageView ivSpeedSub, ImageView ivToneAdd, ImageView ivToneSub, ImageView ivBack, ImageView playButton, SeekBar seekBar, SeekBar sbSpeedMusic, SeekBar sbSpeedTone, TextView fileNameText, TextView currentTimeText, TextView totalTimeText, TextView tvSpeedNumMusic, TextView tvSpeedNumTone, TextView tvSaveMusic) {
        super((Object) dataBindingComponent, view, 0);
        this.ivSpeedAdd = ivSpeedAdd;
        this.ivSpeedSub = ivSpeedSub;
        this.ivToneAdd = ivToneAdd;
        this.ivToneSub = ivToneSub;
        this.ivBack = ivBack;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.sbSpeedMusic = sbSpeedMusic;
        this.sbSpeedTone = sbSpeedTone;
        this.fileNameText = fileNameText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.tvSpeedNumMusic = tvSpeedNumMusic;
        this.tvSpeedNumTone = tvSpeedNumTone;
        this.tvSaveMusic = tvSaveMusic;
    }
}
