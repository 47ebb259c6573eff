// Stand-in for the vendor "more" module's UI helper (not served), working: the personalised-recommendation switch kept in preferences (on by default).
package com.stark.more;

import android.content.Context;

import stark.common.basic.utils.AppHolder;

public class MoreUiUtil {
    private static final String KEY = "personal_recommend_opened";

    public static boolean isPersonalRecommendOpened() {
        return AppHolder.app().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        AppHolder.app().getSharedPreferences("stk_sp", Context.MODE_PRIVATE).edit().putBoolean(KEY, opened).apply();
    }
}
