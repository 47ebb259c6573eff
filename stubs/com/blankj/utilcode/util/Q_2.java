// Stand-in for utilcode's TimeUtils (obfuscated name, not served): working, a = getSafeDateFormat.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class Q_2 {
    public static DateFormat a(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }
}
