// Plain stand-in for the Tencent GDT ad SDK (not served): no ad is ever loaded or shown.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
