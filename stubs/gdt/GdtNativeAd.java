// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class GdtNativeAd {
    public boolean released;
    public boolean exposed;
    public Object eventRouter;
    public Object listener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> target;
    public Function<SparseArray<Object>, Object> eventCallback;

    public void notifyAdClicked() {
    }

    public void notifyClicked() {
    }
}
