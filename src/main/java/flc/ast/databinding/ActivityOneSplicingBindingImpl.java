/*
 * Concrete binding with no variables that tracks only a dirty flag under the object's lock.
 * invalidateAll raises the flag and schedules a rebind, which calls executeBindings to lower it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.util.SlideRecyclerView;

public class ActivityOneSplicingBindingImpl extends ActivityOneSplicingBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Four distinct integer keys paired with indices 1 to 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362280, 1);
        viewIdMap.put(2131363451, 2);
        viewIdMap.put(2131363190, 3);
        viewIdMap.put(2131363461, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is outstanding. Example: 1 right after
            // invalidateAll, 0 after executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id without keeping the value.
        return true;
    }

    /**
     * Hands the image view, the SlideRecyclerView and two text views to the base class in order.
     */
    public ActivityOneSplicingBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SlideRecyclerView slideRecyclerView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, slideRecyclerView, textView, textView2);
    }
}
