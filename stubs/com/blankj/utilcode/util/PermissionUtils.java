// Stand-in for utilcode's PermissionUtils (not served): working, asks the app context.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class PermissionUtils {
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Granted or denied. */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
