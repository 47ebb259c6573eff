/*
 * Completes ActivityToolsRecordBinding with no variables, tracking only a dirty flag.
 * invalidateAll raises the flag before requesting a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityToolsRecordBindingImpl extends ActivityToolsRecordBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero means a rebind is pending; every method here touches it under synchronized(this).
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363420, 1);
    sViewsWithIds.put(2131363190, 2);
    sViewsWithIds.put(2131363110, 3);
  }

  /**
   * Arguments are forwarded in the superclass order: root, subtitle, title, component, recycler
   * view. Swapping the two TextView arguments would still compile but attach each field to the
   * other view.
   */
  public ActivityToolsRecordBindingImpl(View root, TextView subtitleView, TextView titleView,
      DataBindingComponent bindingComponent, RecyclerView recyclerView) {
    super(root, subtitleView, titleView, bindingComponent, recyclerView);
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
    // No variables exist, so any id is accepted and nothing is kept.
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
    // Clearing the flag completes the pass; no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
