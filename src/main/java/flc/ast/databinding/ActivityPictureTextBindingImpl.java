/*
 * Binding with six child views and no variables. A single dirty flag under the object's lock is
 * its only state; invalidateAll sets it before a rebind is scheduled, and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Six distinct integer keys map to indices 1 to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362252, 1);
        viewIdMap.put(2131363473, 2);
        viewIdMap.put(2131363465, 3);
        viewIdMap.put(2131363475, 4);
        viewIdMap.put(2131363422, 5);
        viewIdMap.put(2131362282, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a value set on another thread is seen.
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
        // Returns true; the id and value are ignored.
        return true;
    }

    /**
     * Forwards two image views and four text views to the base class unchanged and in order.
     */
    public ActivityPictureTextBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, imageView, imageView2, textView, textView2, textView3, textView4);
    }
}
