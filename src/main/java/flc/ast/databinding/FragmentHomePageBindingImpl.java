/*
 * Completes the binding for a layout with an event container, a linear layout, a recycler view,
 * three image views and a text view, with no variables or observed fields. mDirtyFlags is its only
 * state. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings sets it back to 0 without touching a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

  // view ids mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Seven ids map to indexes 1 through 7, separate from the other fragment tables that list the
    // first id.
    sViewsWithIds.put(2131361975, 1);
    sViewsWithIds.put(2131363456, 2);
    sViewsWithIds.put(2131363417, 3);
    sViewsWithIds.put(2131363453, 4);
    sViewsWithIds.put(2131363446, 5);
    sViewsWithIds.put(2131363190, 6);
    sViewsWithIds.put(2131363110, 7);
  }

  /**
   * The text view sits between the first and second image views, and the super call keeps that
   * order. Moving an ImageView argument would still compile but swap which view each field holds.
   */
  public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
      StkLinearLayout layout, RecyclerView recyclerView, ImageView firstImageView, TextView textView,
      ImageView secondImageView, ImageView thirdImageView) {
    super(bindingComponent, root, container, layout, recyclerView, firstImageView, textView, secondImageView,
        thirdImageView);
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
    // No variables are declared, so each id is accepted and dropped.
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
    // Resetting the flag is all the pass does, as nothing in the layout is bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
