// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class GdtExpressAd {
    public Function<SparseArray<Object>, Object> target;
}
