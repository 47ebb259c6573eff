// Stand-in for utilcode's UtilsBridge (obfuscated name, not served): plain, runs the task.
package com.blankj.utilcode.util;

public final class O {
    public static void a(Runnable task) {
        task.run();
    }
}
