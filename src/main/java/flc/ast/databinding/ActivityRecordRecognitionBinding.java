/*
 * Holds the record-and-recognise screen's views in final fields assigned once. The 0 passed to
 * ViewDataBinding means no variables are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Record and recognise screen binding; g is the elapsed-time label, read under that name.
 */
public abstract class ActivityRecordRecognitionBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * tvStartOrPause and tvEnd are declared ImageView, so the views under those ids must be image
     * views, and callers get no text methods on them.
     */
    public final ImageView tvStartOrPause;
    public final ImageView tvEnd;
    public final ImageView ivWave1;
    public final ImageView ivWave2;
    public final TextView tvCopy;
    /**
     * Sits where DataBinderMapperImpl lists R.id.res_2131363471, the seventh id for this layout.
     */
    public final TextView g;
    public final TextView tvContent;
    public final TextView tvTrans;

    public ActivityRecordRecognitionBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivBack, ImageView tvStartOrPause, ImageView tvEnd, ImageView ivWave1, ImageView ivWave2, TextView tvCopy, TextView g, TextView tvContent, TextView tvTrans) {
        super((Object) dataBindingComponent, view, 0);
        this.ivBack = ivBack;
        this.tvStartOrPause = tvStartOrPause;
        this.tvEnd = tvEnd;
        this.ivWave1 = ivWave1;
        this.ivWave2 = ivWave2;
        this.tvCopy = tvCopy;
        this.g = g;
        this.tvContent = tvContent;
        this.tvTrans = tvTrans;
    }
}
