// Plain stand-in for the GDT ad adapter internals (not served): no ad is ever loaded or shown.
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class GdtBannerAd {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> eventCallback;
}
