// Plain stand-in for the GDT mediation adapter internals (not served): no ad is ever loaded or shown.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAdapter extends MediationBaseAdBridge {
    public boolean notified;
    public UnifiedBannerView target;
    public GdtBannerLoader bannerLoader;

    public void setCpm(double cpm) {
    }

    public void setCpmLevel(String level) {
    }
}
