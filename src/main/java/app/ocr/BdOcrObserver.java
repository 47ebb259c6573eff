/*
 * Adapts BaseApi's observer callback to OcrResultCallback, passing success and message through and
 * casting the result to BdOcrRetBean.
 */
package app.ocr;

import com.stark.imgocr.api.OcrResultCallback;
import com.stark.imgocr.api.bd.BdOcrRetBean;

import stark.common.basic.retrofit.BaseApi;

public final class BdOcrObserver implements BaseApi.IObserverCallback {
    public final OcrResultCallback callback;

    public BdOcrObserver(OcrResultCallback cb) {
        this.callback = cb;
    }
    @Override
    public final void onResult(boolean success, String msg, Object t) {
        this.callback.onResult(success, msg, (BdOcrRetBean) t);
    }
}
