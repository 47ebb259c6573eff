/*
 * Completes the binding for a layout with six image views, three seek bars and six text views, all
 * handed unchanged to the superclass. No variables or observable fields are bound, so mDirtyFlags
 * is the only state. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * any non-zero value, and executeBindings sets it back to 0 without changing a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySpeedModulaBindingImpl extends ActivitySpeedModulaBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Fifteen ids map to indexes 1 through 15, one index per entry. The same id may also appear in
    // another binding's table, because each class owns a separate static map.
    sViewsWithIds.put(2131362291, 1);
    sViewsWithIds.put(2131363416, 2);
    sViewsWithIds.put(2131362293, 3);
    sViewsWithIds.put(2131363211, 4);
    sViewsWithIds.put(2131363443, 5);
    sViewsWithIds.put(2131363444, 6);
    sViewsWithIds.put(2131363448, 7);
    sViewsWithIds.put(2131362274, 8);
    sViewsWithIds.put(2131363214, 9);
    sViewsWithIds.put(2131362273, 10);
    sViewsWithIds.put(2131363449, 11);
    sViewsWithIds.put(2131362276, 12);
    sViewsWithIds.put(2131363215, 13);
    sViewsWithIds.put(2131362275, 14);
    sViewsWithIds.put(2131363461, 15);
  }

  /**
   * Parameters are grouped by type and forwarded in the same order. Views of one type are
   * interchangeable to the compiler, so reordering them here or in the superclass would bind the
   * wrong widget without an error.
   */
  public ActivitySpeedModulaBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView,
      ImageView sixthImageView, SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView) {
    super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, fourthImageView, fifthImageView,
        sixthImageView, firstSeekBar, secondSeekBar, thirdSeekBar, firstTextView, secondTextView, thirdTextView,
        fourthTextView, fifthTextView, sixthTextView);
  }

  @Override
  public final void invalidateAll() {
    // The flag is set before requestRebind, so the scheduled pass finds work pending when it
    // checks hasPendingBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the default branch exists: no local field is registered, so any id returns false and a
    // field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Resetting to 0 is the whole pass, since no view takes a bound value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
