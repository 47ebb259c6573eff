/*
 * Binding holding eight child views, including an StkAudioTrackView, with no variables. Its state
 * is a single dirty flag under the object's lock, raised by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

public class ActivityFreeCroppingBindingImpl extends ActivityFreeCroppingBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Eight distinct integer keys are paired with indices 1 to 8 at class load.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362263, 1);
        viewIdMap.put(2131363416, 2);
        viewIdMap.put(2131362293, 3);
        viewIdMap.put(2131363211, 4);
        viewIdMap.put(2131363443, 5);
        viewIdMap.put(2131363444, 6);
        viewIdMap.put(2131363311, 7);
        viewIdMap.put(2131363461, 8);
    }

    @Override
    public final void executeBindings() {
        // Locking here pairs with the locked read in hasPendingBindings, so that read sees the
        // cleared value.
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
        // Called after the flag is set and outside the lock, so the scheduled pass finds pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true whatever the id; no value is kept.
        return true;
    }

    /**
     * Forwards two image views, a seek bar, the track view and four text views unchanged and in
     * order.
     */
    public ActivityFreeCroppingBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, SeekBar seekBar, StkAudioTrackView stkAudioTrackView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, imageView, imageView2, seekBar, stkAudioTrackView, textView, textView2, textView3, textView4);
    }
}
