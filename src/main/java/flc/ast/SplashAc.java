package flc.ast;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.bridge.AdCallbackBridge;
import app.callback.EventRouter;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher. It asks the ad bridge for the splash ad; without one EventRouter.onSplashFinished calls
 * goToMainActivity, which opens the main screen named here.
 */
public class SplashAc extends ADBaseSplashActivity {

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        // EventRouter's goToMainActivity opens whatever class this returns.
        return HomeActivity.class;
    }

    @Override
    protected void onSplash(FrameLayout container) {
        // A fresh bridge and router are made per splash. The router's onSplashFinished moves on to
        // the main screen.
        new AdCallbackBridge(null, 0).showSplashAd(this, container, "splash", new EventRouter(this, 0));
    }
}
