// Stand-in for the vendor OCR module's API (not served): working, reads a picture's text with tesseract (system properties "standin.tesseract", default "tesseract", and "standin.tesseract.lang", default "eng").
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import stark.common.apis.base.Tool;

public class g_2 {
    public g_2(AppConfig config) {
    }

    /** One word entry per non-blank line tesseract reads; empty when none or when the picture can't be read. */
    public List<OcrRetBean.Word> a(Bitmap bmp) {
        List<OcrRetBean.Word> words = new ArrayList<>();
        if (bmp == null) return words;
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream os = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            String text = Tool.run(null, Tool.path("tesseract", "tesseract"), png.getPath(), "stdout",
                    "-l", Tool.path("tesseract.lang", "eng"));
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) words.add(new OcrRetBean.Word(line.trim()));
            }
        } catch (Exception ignored) {
        } finally {
            if (png != null) png.delete();
        }
        return words;
    }
}
