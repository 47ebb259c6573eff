/*
 * Holds the picture-to-text screen's six views in final fields set once. The 0 local-field count
 * means no variables are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Picture-to-text screen binding.
 */
public abstract class ActivityPictureTextBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivPicture;
    public final TextView tvCopy;
    public final TextView tvShare;
    public final TextView tvContent;
    public final TextView tvTranslate;

    /**
     * The parameters follow the id order that DataBinderMapperImpl lists for this layout, ivBack
     * through tvTranslate, so each field lines up with the id of the same name.
     */
    public ActivityPictureTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView ivPicture, TextView tvCopy, TextView tvShare, TextView tvContent, TextView tvTranslate) {
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivPicture = ivPicture;
        this.tvCopy = tvCopy;
        this.tvShare = tvShare;
        this.tvContent = tvContent;
        this.tvTranslate = tvTranslate;
    }
}
