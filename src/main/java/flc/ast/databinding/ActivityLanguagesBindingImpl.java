/*
 * Binding for two child views with no variables, so its state is one dirty flag. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityLanguagesBindingImpl extends ActivityLanguagesBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Two integer keys map to indices 1 and 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362252, 1);
        viewIdMap.put(2131363193, 2);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Any nonzero value means pending; within this class only invalidateAll writes a
            // nonzero value, 1.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every id and value and returns true without storing anything.
        return true;
    }

    /**
     * Passes the image view and the RecyclerView on in order.
     */
    public ActivityLanguagesBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, imageView, recyclerView);
    }
}
