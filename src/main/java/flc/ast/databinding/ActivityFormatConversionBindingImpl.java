/*
 * Binding for a layout with nineteen child views and no variables, so its work is limited to a
 * dirty flag guarded by the object's lock. invalidateAll raises the flag and asks the base class
 * to schedule a rebind. That pass calls executeBindings, which only resets the flag, and
 * hasPendingBindings reports whether the flag is still raised.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFormatConversionBindingImpl extends ActivityFormatConversionBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nineteen distinct integer keys mapped to indices 1 through 19, built once in the static
        // initializer before any instance exists.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362262, 1);
        viewIdMap.put(2131363416, 2);
        viewIdMap.put(2131362293, 3);
        viewIdMap.put(2131363211, 4);
        viewIdMap.put(2131363443, 5);
        viewIdMap.put(2131363444, 6);
        viewIdMap.put(2131363269, 7);
        viewIdMap.put(2131362268, 8);
        viewIdMap.put(2131363447, 9);
        viewIdMap.put(2131363274, 10);
        viewIdMap.put(2131362269, 11);
        viewIdMap.put(2131363485, 12);
        viewIdMap.put(2131363267, 13);
        viewIdMap.put(2131362270, 14);
        viewIdMap.put(2131363438, 15);
        viewIdMap.put(2131363261, 16);
        viewIdMap.put(2131362271, 17);
        viewIdMap.put(2131363409, 18);
        viewIdMap.put(2131363461, 19);
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole rebind.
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
            // Example: a fresh instance holds 0, so hasPendingBindings is false; after this line
            // it is true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The base received zero observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Passes six image views, a seek bar, four StkLinearLayouts and eight text views to the base
     * class in the same order.
     */
    public ActivityFormatConversionBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, SeekBar seekBar, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2, StkLinearLayout stkLinearLayout3, StkLinearLayout stkLinearLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(dataBindingComponent, view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, seekBar, stkLinearLayout, stkLinearLayout2, stkLinearLayout3, stkLinearLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }
}
