/*
 * Completes the binding for a layout with two event containers and five text views, all handed to
 * the superclass unchanged. It binds no variables and observes no fields. invalidateAll sets
 * mDirtyFlags and requests a rebind, hasPendingBindings reports a non-zero flag, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentAudioToolsBindingImpl extends FragmentAudioToolsBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Eight ids map to indexes 1 through 8. The first and last ids also appear in
    // FragmentAudioRecordBindingImpl's table, but each is held in its own class's map.
    sViewsWithIds.put(2131361975, 1);
    sViewsWithIds.put(2131363268, 2);
    sViewsWithIds.put(2131363452, 3);
    sViewsWithIds.put(2131363439, 4);
    sViewsWithIds.put(2131363480, 5);
    sViewsWithIds.put(2131363432, 6);
    sViewsWithIds.put(2131363484, 7);
    sViewsWithIds.put(2131361976, 8);
  }

  /**
   * The two containers have distinct types, but the five TextView parameters do not, so their
   * order alone decides which field each view lands in.
   */
  public FragmentAudioToolsBindingImpl(DataBindingComponent bindingComponent, View root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
    super(bindingComponent, root, event1Container, event5Container, firstTextView, secondTextView, thirdTextView,
        fourthTextView, fifthTextView);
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
    // The lock ensures the check sees the value last written under the same lock.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields, any id falls to default and yields false.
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
