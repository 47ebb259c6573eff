// Stand-in for the vendor OCR module's camera screen (not served): plain; only reached from router branches no job uses.
package com.stark.imgocr;

import android.app.Activity;

public class ImgOcrTakePicActivity extends Activity {
    public void handleAfterGrantedPermission() {
    }
}
