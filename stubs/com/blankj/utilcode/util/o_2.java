// Stand-in for utilcode's LogUtils (obfuscated name, not served): working, logs at error level.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class o_2 {
    public static void a(Object... contents) {
        Log.e("LogUtils", Arrays.toString(contents));
    }
}
