/*
 * Holds the translate screen's nine views in final fields assigned once. With a local-field count
 * of 0, the binding observes no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Translate screen binding.
 */
public abstract class ActivityTranslateTextBinding extends ViewDataBinding {
    /**
     * DataBinderMapperImpl lists R.id.ivBack, R.id.tvCopy and R.id.tvContent at the positions of
     * backView, copyView and resultText. The other names match their ids.
     */
    public final ImageView backView;
    public final ImageView swapView;
    public final TextView copyView;
    public final TextView resultText;
    public final TextView sourceText;
    public final TextView leftLanText;
    public final TextView rightLanText;
    /**
     * The language views are ImageViews while their labels above are TextViews, so each side has
     * two separate views.
     */
    public final ImageView leftLanView;
    public final ImageView rightLanView;

    public ActivityTranslateTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView backView, ImageView swapView, TextView copyView, TextView resultText, TextView sourceText, TextView leftLanText, TextView rightLanText, ImageView leftLanView, ImageView rightLanView) {
        super((Object) dataBindingComponent, view, 0);
        this.backView = backView;
        this.swapView = swapView;
        this.copyView = copyView;
        this.resultText = resultText;
        this.sourceText = sourceText;
        this.leftLanText = leftLanText;
        this.rightLanText = rightLanText;
        this.leftLanView = leftLanView;
        this.rightLanView = rightLanView;
    }
}
