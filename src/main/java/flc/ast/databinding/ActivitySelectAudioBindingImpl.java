/*
 * Binding over five child views with no variables. Its only state is a dirty flag read and written
 * under the object's lock, raised by invalidateAll and lowered by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectAudioBindingImpl extends ActivitySelectAudioBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Five distinct integer keys map to indices 1 to 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362252, 1);
        viewIdMap.put(2131363190, 2);
        viewIdMap.put(2131363462, 3);
        viewIdMap.put(2131363469, 4);
        viewIdMap.put(2131363441, 5);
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
            // Nonzero means pending; this class only writes 0 and 1.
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
        // Issued after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With zero observable fields registered, there is never a change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Passes the image view, the RecyclerView and three text views on in order.
     */
    public ActivitySelectAudioBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, imageView, recyclerView, textView, textView2, textView3);
    }
}
