// Stand-in for utilcode's StringUtils: working.
package com.blankj.utilcode.util;

public final class StringUtils {
    /** True for null, empty or whitespace only. */
    public static boolean isSpace(String s) {
        // trim() strips only characters up to U+0020; utilcode checks each character with
        // Character.isWhitespace, so some Unicode spaces are judged differently.
        return s == null || s.trim().isEmpty();
    }
}
