// Stand-in for the vendor OCR module's camera helper (not served): plain.
package ocr;

import android.app.Activity;

public class OcrCameraHelper {
    public Activity activity;
}
