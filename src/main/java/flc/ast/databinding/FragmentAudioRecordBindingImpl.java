/*
 * Completes the binding for a layout holding two event containers, a text view, a recycler view
 * and a relative layout, all passed straight to the superclass. No variables or observable fields
 * are bound, so the only state is mDirtyFlags. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentAudioRecordBindingImpl extends FragmentAudioRecordBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Six ids map to indexes 1 through 6, held in this class's own map.
    sViewsWithIds.put(2131361975, 1);
    sViewsWithIds.put(2131363300, 2);
    sViewsWithIds.put(2131362052, 3);
    sViewsWithIds.put(2131363190, 4);
    sViewsWithIds.put(2131363110, 5);
    sViewsWithIds.put(2131361976, 6);
  }

  /**
   * Every parameter has a distinct type, so an order that disagrees with the superclass
   * constructor fails to compile rather than binding a wrong view.
   */
  public FragmentAudioRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, TextView textView,
      RecyclerView recyclerView, StkRelativeLayout layout) {
    super(bindingComponent, root, event1Container, event5Container, textView, recyclerView, layout);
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
    // Nothing is stored, yet every id reads as set.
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
    // Clears the flag only, since no bound expression exists to run.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
