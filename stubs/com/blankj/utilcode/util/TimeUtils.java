// Stand-in for utilcode's TimeUtils (not served): working.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {
    /** A new format per call, so no thread shares one. */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
