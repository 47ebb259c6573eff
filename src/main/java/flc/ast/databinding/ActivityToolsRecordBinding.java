/*
 * Keeps final references to two text views and a recycler view of one layout. Its constructor
 * takes the root first and the binding component fourth, unlike the other bindings here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityToolsRecordBinding extends ViewDataBinding {
  public final TextView subtitleView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public ActivityToolsRecordBinding(View _root, TextView subtitleView, TextView titleView,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    // The component is passed as Object with zero observable fields, so the base class sets up no
    // field observers.
    super((Object) _bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
