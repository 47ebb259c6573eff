// Stand-in for utilcode's Utils: working, the app context.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    /** The app; the sources call no init, so it comes from ActivityThread.currentApplication() (set on a device and under Robolectric). */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
