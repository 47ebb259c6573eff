// Stand-in for utilcode's LogUtils: working, logs at error level.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    public static void e(Object... contents) {
        Log.e("LogUtils", Arrays.toString(contents));
    }
}
