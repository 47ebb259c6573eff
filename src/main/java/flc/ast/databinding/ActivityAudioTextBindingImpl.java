/*
 * Binding with no variables whose only state is a dirty flag. invalidateAll sets it and schedules
 * a rebind, the scheduled pass runs executeBindings, which clears it, and hasPendingBindings reads
 * it, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityAudioTextBindingImpl extends ActivityAudioTextBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * 0 when bindings are current and 1 after invalidateAll; it is public, so other code can also
     * change it.
     */
    public long dirtyFlags;

    static {
        // Pairs nine distinct integer keys with indices 1 to 9, filled once when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362298, 1);
        viewIdMap.put(2131363473, 2);
        viewIdMap.put(2131363465, 3);
        viewIdMap.put(2131363475, 4);
        viewIdMap.put(2131363422, 5);
        viewIdMap.put(2131363443, 6);
        viewIdMap.put(2131363212, 7);
        viewIdMap.put(2131363444, 8);
        viewIdMap.put(2131362295, 9);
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
        // Written before requestRebind, because the base class's scheduled pass does nothing while
        // hasPendingBindings is false.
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
        // Returns true for any id and value but stores nothing.
        return true;
    }

    public ActivityAudioTextBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(dataBindingComponent, view, imageView, imageView2, seekBar, textView, textView2, textView3, textView4, textView5, textView6);
    }
}
