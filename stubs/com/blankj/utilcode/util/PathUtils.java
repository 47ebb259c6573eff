// Stand-in for utilcode's PathUtils: working, the app's storage root.
package com.blankj.utilcode.util;

import android.content.Context;

import java.io.File;

public final class PathUtils {
    /** getExternalFilesDir(null), or filesDir without external storage; "/myMusic" under it holds the saved tool outputs. */
    public static String getExternalAppFilesPath() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        // Without external storage this stub falls back to filesDir, where utilcode returns an
        // empty string.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
