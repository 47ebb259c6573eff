/*
 * Completes the binding for a layout with two image views, a recycler view, a seek bar and four
 * text views, none of them bound to variables. invalidateAll raises mDirtyFlags and requests a
 * rebind, hasPendingBindings reports the flag, and executeBindings lowers it without touching any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityVoiceChangesBindingImpl extends ActivityVoiceChangesBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Eight ids map to indexes 1 through 8. The map is owned by this class, so ids it shares with
    // other tables do not collide.
    sViewsWithIds.put(2131362302, 1);
    sViewsWithIds.put(2131363416, 2);
    sViewsWithIds.put(2131362293, 3);
    sViewsWithIds.put(2131363211, 4);
    sViewsWithIds.put(2131363443, 5);
    sViewsWithIds.put(2131363444, 6);
    sViewsWithIds.put(2131363194, 7);
    sViewsWithIds.put(2131363461, 8);
  }

  /**
   * Arguments pass through in declaration order. The four TextView parameters are interchangeable
   * to the compiler, so their order alone decides which field gets which view.
   */
  public ActivityVoiceChangesBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
      ImageView secondImageView, RecyclerView recyclerView, SeekBar seekBar, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(bindingComponent, root, firstImageView, secondImageView, recyclerView, seekBar, firstTextView,
        secondTextView, thirdTextView, fourthTextView);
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
    // Every variable id is reported as set, since the layout declares none to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id returns false, so observable changes never schedule a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag to 0 ends the pass; there are no expressions to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
