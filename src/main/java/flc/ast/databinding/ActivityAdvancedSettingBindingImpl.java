/*
 * Concrete binding with no variables or observed fields, so its binding work comes down to one
 * dirty flag. invalidateAll raises the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the object's lock. The static map pairs two integer
 * keys with indices 1 and 2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityAdvancedSettingBindingImpl extends ActivityAdvancedSettingBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362289, 1);
        viewIdMap.put(2131362290, 2);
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, because the base class's scheduled pass skips its work
            // when hasPendingBindings is false.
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
        // Accepts any id and value and returns true without storing anything.
        return true;
    }

    public ActivityAdvancedSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super(dataBindingComponent, view, imageView, imageView2);
    }
}
