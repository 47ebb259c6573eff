// Stand-in for the vendor OCR module's crop screen (not served): plain; only reached from router branches no job uses.
package com.stark.imgocr;

import android.app.Activity;
import android.graphics.Bitmap;

public class ImgOcrCropActivity extends Activity {
    public static void start(Activity activity, Bitmap bitmap) {
    }
}
