/*
 * Holds final references to an image view, a recycler view and a text view of one layout, each set
 * once by the constructor and exposed for callers to use directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectPictureBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public ActivitySelectPictureBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    // The zero tells the base binding that this layout observes no fields, so it allocates no
    // field observers.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
