/*
 * Completes the binding declared by ActivitySelectPictureBinding, whose layout has no variables,
 * so the one piece of state is mDirtyFlags. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it without
 * updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * 0 means nothing is pending and 1 means a full rebind is due; the three methods below read or
   * write it only inside synchronized(this).
   */
  public long mDirtyFlags;

  static {
    // Indexes run 1 to 3. Each class keeps its own static table, so an id shared with another
    // binding's table does not clash.
    sViewsWithIds.put(2131362252, 1);
    sViewsWithIds.put(2131363195, 2);
    sViewsWithIds.put(2131363469, 3);
  }

  public ActivitySelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    super(bindingComponent, root, imageView, recyclerView, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every id is reported as set even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
