// Plain stand-in for the vendor video editor module (not served): opens nothing.
package com.stark.ve.gif;

import android.app.Activity;

public class ShowGifActivity {
    public static void start(Activity activity, String path) {
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
    }
}
