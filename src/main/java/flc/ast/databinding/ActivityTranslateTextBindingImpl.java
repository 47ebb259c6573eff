/*
 * Completes the binding for a layout of four image views and five text views with no bound
 * variables. mDirtyFlags carries the only state: invalidateAll sets it to 1 and asks for a rebind,
 * hasPendingBindings tests it for non-zero, and executeBindings returns it to 0 while leaving
 * every view as it is.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityTranslateTextBindingImpl extends ActivityTranslateTextBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Nine ids map to indexes 1 through 9. An id also listed in another binding's table is
    // independent here, because each class holds its own map.
    sViewsWithIds.put(2131362252, 1);
    sViewsWithIds.put(2131363476, 2);
    sViewsWithIds.put(2131363478, 3);
    sViewsWithIds.put(2131362299, 4);
    sViewsWithIds.put(2131363477, 5);
    sViewsWithIds.put(2131363479, 6);
    sViewsWithIds.put(2131363474, 7);
    sViewsWithIds.put(2131363473, 8);
    sViewsWithIds.put(2131363422, 9);
  }

  /**
   * Two image views come first and two come last, with the five text views between them. The super
   * call mirrors that order exactly, and any shift among same-typed arguments would swap views
   * without a compile error.
   */
  public ActivityTranslateTextBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
      ImageView secondImageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, ImageView thirdImageView, ImageView fourthImageView) {
    super(bindingComponent, root, firstImageView, secondImageView, firstTextView, secondTextView, thirdTextView,
        fourthTextView, fifthTextView, thirdImageView, fourthImageView);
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
    // The lock makes this read see the value last written by invalidateAll or executeBindings,
    // even from another thread.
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
    // With no local fields, the switch has only a default and answers false for every id.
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
