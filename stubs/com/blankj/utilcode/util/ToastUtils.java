// Stand-in for utilcode's ToastUtils (not served under these names): working, a/b from W_2 plus showShort.
package com.blankj.utilcode.util;

public final class ToastUtils extends W_2 {
    public static void showShort(int resId) {
        a(resId);
    }

    public static void showShort(CharSequence text) {
        b(text);
    }
}
