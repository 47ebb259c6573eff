// Stand-in for the vendor OCR module's API holder (not served): plain.
package ocr;

import com.stark.imgocr.api.g_2;

public class OcrApiHolder {
    public static g_2 api;
}
