// Plain stand-in for the Kuaishou ad adapter internals (not served): no ad is ever loaded or shown.
package adapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd ad;
}
