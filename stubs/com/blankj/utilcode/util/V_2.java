// Stand-in for utilcode's system toast (obfuscated name, not served): plain, shows like S_2.
package com.blankj.utilcode.util;

public final class V_2 extends S_2 {
    public V_2(ToastUtils config) {
        super(config);
    }
}
