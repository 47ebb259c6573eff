package ads.bridge;


import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import translate.TranslateCallback;

/**
 * Stores a successful translation as JSON under key, where translate looks for it next time,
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
        // Failures and null data are not stored, so the next translate asks the translator again.
        if (success && data != null) {
            SPUtils.getInstance().put(key, GsonUtils.toJson(data));
        }
        // Runs after the store, so the caller always gets the result, cached or not.
        callback.onResult(success, msg, data);
    }
}
