/*
 * Binding with no variables whose state is one dirty flag guarded by the object's lock.
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings treats any nonzero value as pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityRecordRecognitionBindingImpl extends ActivityRecordRecognitionBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nine distinct integer keys map to indices 1 to 9, filled once at class load.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362286, 1);
        viewIdMap.put(2131363473, 2);
        viewIdMap.put(2131363164, 3);
        viewIdMap.put(2131363165, 4);
        viewIdMap.put(2131363471, 5);
        viewIdMap.put(2131363422, 6);
        viewIdMap.put(2131362292, 7);
        viewIdMap.put(2131362296, 8);
        viewIdMap.put(2131363475, 9);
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
            this.dirtyFlags = 1L;
        }
        // Kept outside the lock and after the write, so the scheduled pass finds work to do.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields were registered, so false is returned for every change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Forwards five image views and four text views in order.
     */
    public ActivityRecordRecognitionBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4);
    }
}
