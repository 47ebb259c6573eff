// Plain stand-in for the vendor splash-ad interface (not served): no ad is ever loaded or shown.
package platform;

import android.widget.FrameLayout;

import app.callback.EventRouter;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String posId, EventRouter eventInterceptor);

    boolean isAdAvailable();
}
