// Plain stand-in for the vendor video editor module (not served): never started.
package com.stark.ve.gif;

import android.app.Activity;

public class VideoGifActivity extends Activity {
    public boolean hasReqRet;

    public void dismissDialog() {
    }

    public void onEditFailure(Object error, String msg) {
    }

    public void onEditProgress(int progress) {
    }
}
