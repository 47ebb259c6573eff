// Plain stand-in for the Baidu ad SDK internals (not served): no ad is ever loaded or shown.
package com.baidu.mobads.sdk.internal;

import android.util.SparseArray;

import java.util.Map;

public class A_2 {
    public static void k(int code, SparseArray<Object> data, int codeKey, int classKey, Class<?> cls) {
    }

    public static void y(String msg, Map map) {
    }
}
