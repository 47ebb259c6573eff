// Stand-in for a utilcode toast task (obfuscated name, not served): plain, does nothing.
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public a_2(int kind) {
    }

    @Override
    public void run() {
    }
}
