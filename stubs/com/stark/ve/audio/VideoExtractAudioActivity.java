// Plain stand-in for the vendor video editor module (not served): never started.
package com.stark.ve.audio;

import android.app.Activity;

public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;

    public void dismissDialog() {
    }

    public void showDialog(String msg) {
    }
}
