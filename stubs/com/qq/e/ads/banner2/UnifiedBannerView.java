// Plain stand-in for the Tencent GDT ad SDK (not served): no ad is ever loaded or shown.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return null;
    }
}
