// Plain stand-in for the Kuaishou ad SDK (not served): no ad is ever loaded or shown.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
