// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class GdtInterstitialListener {
    public GdtInterstitialAd interstitialAd;
    public UnifiedInterstitialAD unifiedInterstitialAd;
    public Function<SparseArray<Object>, Object> loadCallback;
}
