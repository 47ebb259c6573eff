// Stand-in for utilcode's StringUtils (obfuscated name, not served): working, g = isSpace.
package com.blankj.utilcode.util;

public final class b0_2 {
    /** True for null, empty or whitespace only. */
    public static boolean g(String s) {
        return s == null || s.trim().isEmpty();
    }
}
