// Plain stand-in for the vendor "more" screens module (not served): never started.
package com.stark.more.about;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity {
    public static void onAboutItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {
    }
}
