// Stand-in for utilcode's ToastUtils (obfuscated name, not served): working, short toasts with the app context, shown on the main thread.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class W_2 {
    /** Default config, read by the toast internals (S_2, U_2, V_2). */
    public static final W_2 b = new W_2();
    public static WeakReference<S_2> c;
    public Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        b(i_2.o().getText(resId));
    }

    public static void b(final CharSequence text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(i_2.o(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
