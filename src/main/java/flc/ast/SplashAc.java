package flc.ast;

import android.app.Activity;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher. The splash base asks for the splash ad; without one EventRouter.onSplashFinished calls
 * goToMainActivity, which opens the main screen named here.
 */
public class SplashAc extends ADBaseSplashActivity {

    @Override
    protected Class<? extends Activity> getMainActivityClass() {
        return HomeActivity.class;
    }
}
