/*
 * Binding over five child views, among them an EditText and a RecyclerView, with no variables.
 * Only a lock-guarded dirty flag changes; invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySearchAudioBindingImpl extends ActivitySearchAudioBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Five distinct integer keys paired with indices 1 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362288, 1);
        viewIdMap.put(2131362052, 2);
        viewIdMap.put(2131362287, 3);
        viewIdMap.put(2131363196, 4);
        viewIdMap.put(2131363110, 5);
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so resetting the flag completes the rebind.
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
            // Example: 0 becomes 1 here, so hasPendingBindings is true until the scheduled
            // executeBindings resets the flag.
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
        // Returns true for any id and value without storing anything.
        return true;
    }

    /**
     * Forwards the EditText, two image views, a text view and the RecyclerView in that order.
     */
    public ActivitySearchAudioBindingImpl(DataBindingComponent dataBindingComponent, View view, EditText editText, ImageView imageView, ImageView imageView2, TextView textView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, editText, imageView, imageView2, textView, recyclerView);
    }
}
