// Stand-in for utilcode's window toast (obfuscated name, not served): plain, shows like S_2.
package com.blankj.utilcode.util;

public final class U_2 extends S_2 {
    public U_2(int windowType) {
        this(W_2.b, windowType);
    }

    public U_2(W_2 config, int windowType) {
        super(config);
    }

    public void a() {
        a.cancel();
    }
}
