// Stand-in for utilcode's toast internals (obfuscated name, not served): plain, only TimeUpdateTask's toast kind uses it.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class S_2 {
    public Toast a = new Toast(Utils.getApp());
    public ToastUtils b;
    public View c;

    public S_2(ToastUtils b) {
        this.b = b;
    }

    public void c() {
    }

    public void d() {
        a.show();
    }
}
