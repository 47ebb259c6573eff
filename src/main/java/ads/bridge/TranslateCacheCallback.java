package ads.bridge;

import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.m_2;

import translate.TranslateCallback;

/**
 * Stores a successful translation as JSON under key, where translate2 looks for it next time,
 * and then hands every result on to the caller's callback.
 */
public final class TranslateCacheCallback implements TranslateCallback {
    public final String key;
    public final TranslateCallback callback;

    // type only tells the caller's callbacks apart; this one has a single use.
    public TranslateCacheCallback(String key, TranslateCallback callback, int type) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (success && data != null) {
            i_2.M(key, m_2.d(data));
        }
        callback.onResult(success, msg, data);
    }
}
