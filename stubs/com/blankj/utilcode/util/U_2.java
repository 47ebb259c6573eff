// Stand-in for utilcode's window toast (obfuscated name, not served): plain, shows like S_2.
package com.blankj.utilcode.util;

public final class U_2 extends S_2 {
    public U_2(int windowType) {
        this(ToastUtils.b, windowType);
    }

    public U_2(ToastUtils config, int windowType) {
        super(config);
    }

    public void a() {
        a.cancel();
    }
}
