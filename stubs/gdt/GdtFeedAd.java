// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class GdtFeedAd {
    public boolean exposed;
    public Object listener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyClicked() {
    }
}
