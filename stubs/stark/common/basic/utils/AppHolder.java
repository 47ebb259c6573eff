// Glue for the stand-in of the vendor framework (not a vendor class), working: the app context and the resumed activity for the static utils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import java.lang.ref.WeakReference;

public final class AppHolder {
    private static Application sApp;
    private static WeakReference<Activity> sTop = new WeakReference<>(null);
    static boolean sPausedSinceRequest;

    public static Application app() {
        Application cur = Utils.getApp();
        if (cur != null) watch(cur);
        return sApp;
    }

    public static Activity top() {
        return sTop.get();
    }

    /** Follows the app's activities once per Application (the bases call it from onCreate). */
    public static synchronized void watch(Application app) {
        if (app == sApp) return;
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { sTop = new WeakReference<>(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) {
                sTop = new WeakReference<>(a);
                if (sPausedSinceRequest) StkPermissionHelper.reportPending();
            }
            public void onActivityPaused(Activity a) { sPausedSinceRequest = true; }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { if (sTop.get() == a) sTop = new WeakReference<>(null); }
        });
    }
}
