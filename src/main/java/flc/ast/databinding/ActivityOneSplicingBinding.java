/*
 * Base binding for four child views: an image view, a SlideRecyclerView and two text views. They
 * are stored in constructor-argument order as backButton, clipList, saveText and addText. It
 * registers zero observable fields with its parent, so the concrete subclass needs no change
 * tracking.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.util.SlideRecyclerView;

public abstract class ActivityOneSplicingBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final SlideRecyclerView clipList;
    public final TextView saveText;
    public final TextView addText;

    public ActivityOneSplicingBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SlideRecyclerView slideRecyclerView, TextView textView, TextView textView2) {
        super((Object) dataBindingComponent, view, 0);
        this.backButton = imageView;
        this.clipList = slideRecyclerView;
        this.saveText = textView;
        this.addText = textView2;
    }
}
