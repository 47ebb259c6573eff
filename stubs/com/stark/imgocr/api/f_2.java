// Stand-in for the vendor OCR module's recognise task (not served): working, runs g_2 (tesseract) in the background and hands the words (null when none) to the listener.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class f_2 implements RxUtil.Callback<List<OcrRetBean.Word>> {
    private final g_2 api;
    private final Bitmap bmp;
    private final e_2 listener;

    public f_2(g_2 api, Bitmap bmp, Context context, e_2 listener) {
        this.api = api;
        this.bmp = bmp;
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<List<OcrRetBean.Word>> emitter) {
        emitter.onNext(api.a(bmp));
    }

    @Override
    public void accept(List<OcrRetBean.Word> words) {
        listener.a(words.isEmpty() ? "no text found" : "success", words.isEmpty() ? null : words);
    }
}
