// Stand-in for utilcode's ToastUtils: working, short toasts with the app context, shown on the main thread.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtils {
    /** Default config, read by the toast internals (S_2, U_2, V_2). */
    public static final ToastUtils b = new ToastUtils();
    public static WeakReference<S_2> c;
    public Drawable[] a = new Drawable[4];

    public static void showShort(int resId) {
        showShort(Utils.getApp().getText(resId));
    }

    public static void showShort(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Unlike utilcode, the previous toast is not cancelled first.
                Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
