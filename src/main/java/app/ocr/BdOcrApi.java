/*
 * Singleton API holder that builds a BdOcrService through BaseApiSub's initRetrofit on a fixed OCR
 * base URL; setClient returns null.
 */
package app.ocr;

import com.stark.imgocr.api.bd.BdOcrService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;

public final class BdOcrApi extends BaseApiSub {
    public static final BdOcrApi instance = new BdOcrApi();

    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        Retrofit retrofit = initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/v1/");
        return (BdOcrService) retrofit.create(BdOcrService.class);
    }
}
