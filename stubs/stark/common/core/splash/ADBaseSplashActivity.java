// Stand-in for the vendor framework's splash activity base (not served), plain: no ad; onSplash goes straight to the main screen unless the subclass routes it elsewhere.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import stark.common.basic.utils.AppHolder;

public abstract class ADBaseSplashActivity extends Activity {

    /** The screen to open after the splash. */
    protected abstract Class<? extends Activity> getMainActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHolder.watch(getApplication());
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        onSplash(container);
    }

    /** Called once the (empty) splash container is shown; it must end in goToMainActivity(). */
    protected void onSplash(FrameLayout container) {
        goToMainActivity();
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
