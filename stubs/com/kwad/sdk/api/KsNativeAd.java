// Plain stand-in for the Kuaishou ad SDK (not served): no ad is ever loaded or shown.
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(Object listener);
}
