// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class GdtFeedLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void notifyLoadFailed(GdtFeedLoader loader, AdError adError) {
    }
}
