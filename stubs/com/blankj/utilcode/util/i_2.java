// Stand-in for utilcode's Utils/SPUtils bridge (obfuscated name, not served): working, the app context and string preferences.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class i_2 {
    /** The app; the sources call no init, so it comes from ActivityThread.currentApplication() (set on a device and under Robolectric). */
    public static Application o() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences sp() {
        return o().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static String A(String key) {
        return sp().getString(key, "");
    }

    public static void M(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
