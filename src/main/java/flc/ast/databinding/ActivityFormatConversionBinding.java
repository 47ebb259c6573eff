/*
 * Keeps the format conversion screen's nineteen views in final fields that the constructor assigns
 * once. With a local-field count of 0, the binding tracks no variables and only holds references.
 * Each format has an ImageView, a StkLinearLayout and a TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Format conversion screen binding: four format tiles, the player and the save button.
 */
public abstract class ActivityFormatConversionBinding extends ViewDataBinding {
    public final ImageView backIv;
    public final ImageView ivMp3;
    public final ImageView ivWav;
    public final ImageView ivFlac;
    public final ImageView ivAac;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    /**
     * The layouts run Aac, Flac, Mp3, Wav here, but the image views above run Mp3, Wav, Flac, Aac.
     * Parameter order, not the name, decides which view each field receives.
     */
    public final StkLinearLayout llAac;
    public final StkLinearLayout llFlac;
    public final StkLinearLayout llMp3;
    public final StkLinearLayout llWav;
    public final TextView tvAac;
    public final TextView tvName;
    public final TextView tvFlac;
    public final TextView tvPlayTime;
    public final TextView tvTotalTime;
    public final TextView tvMp3;
    /**
     * bot3 sits where DataBinderMapperImpl lists R.id.tvExport, the eighteenth id for this layout.
     * Reordering these parameters without reordering that list would hand it a different view.
     */
    public final TextView bot3;
    public final TextView tvWav;

    public ActivityFormatConversionBinding(DataBindingComponent dataBindingComponent, View view, ImageView backIv, ImageView ivMp3, ImageView ivWav, ImageView ivFlac, ImageView ivAac, ImageView ivPlay, SeekBar sbProgress, StkLinearLayout llAac, StkLinearLayout llFlac, StkLinearLayout llMp3, StkLinearLayout llWav, TextView tvAac, TextView tvName, TextView tvFlac, TextView tvPlayTime, TextView tvTotalTime, TextView tvMp3, TextView bot3, TextView tvWav) {
        super((Object) dataBindingComponent, view, 0);
        this.backIv = backIv;
        this.ivMp3 = ivMp3;
        this.ivWav = ivWav;
        this.ivFlac = ivFlac;
        this.ivAac = ivAac;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.llAac = llAac;
        this.llFlac = llFlac;
        this.llMp3 = llMp3;
        this.llWav = llWav;
        this.tvAac = tvAac;
        this.tvName = tvName;
        this.tvFlac = tvFlac;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
        this.tvMp3 = tvMp3;
        this.bot3 = bot3;
        this.tvWav = tvWav;
    }
}
