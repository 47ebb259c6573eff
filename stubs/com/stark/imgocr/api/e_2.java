// Stand-in for the vendor OCR module's word listener (not served): plain.
package com.stark.imgocr.api;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

public interface e_2 {
    void a(String tipString, List<OcrRetBean.Word> words);
}
