// Stand-in for the vendor OCR module's result callback (not served): plain.
package com.stark.imgocr.api;

import com.stark.imgocr.api.bd.BdOcrRetBean;

public interface OcrResultCallback {
    void onResult(boolean success, String msg, BdOcrRetBean ret);
}
