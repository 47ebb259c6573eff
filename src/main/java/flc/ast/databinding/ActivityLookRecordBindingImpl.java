/*
 * Binding with no variables whose work is a lock-guarded dirty flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tells whether a rebind is
 * outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityLookRecordBindingImpl extends ActivityLookRecordBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Thirteen distinct integer keys mapped to indices 1 to 13 when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362272, 1);
        viewIdMap.put(2131363472, 2);
        viewIdMap.put(2131363025, 3);
        viewIdMap.put(2131362267, 4);
        viewIdMap.put(2131363450, 5);
        viewIdMap.put(2131363466, 6);
        viewIdMap.put(2131362294, 7);
        viewIdMap.put(2131363211, 8);
        viewIdMap.put(2131363443, 9);
        viewIdMap.put(2131363444, 10);
        viewIdMap.put(2131363421, 11);
        viewIdMap.put(2131363422, 12);
        viewIdMap.put(2131363475, 13);
    }

    @Override
    public final void executeBindings() {
        // The lock makes this reset visible to the locked read in hasPendingBindings.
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
        // Written before requestRebind, so the pass it schedules sees pending work rather than
        // skipping.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Zero observable fields were registered, so there is nothing to handle and false is
        // returned.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value; nothing is stored.
        return true;
    }

    /**
     * Forwards two image views, a seek bar and eight text views in the given order.
     */
    public ActivityLookRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(dataBindingComponent, view, imageView, imageView2, seekBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
}
