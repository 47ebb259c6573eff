package ads.bridge;

import androidx.lifecycle.LifecycleOwner;

import stark.common.other.LanCode;

import translate.TranslateCallback;

/**
 * A translator that AdCallbackBridge.translate asks when the preference cache has no result.
 */
public interface TranslateApi {
    /**
     * Answers through callback rather than a return value, so the result may arrive later.
     */
    void translate(LifecycleOwner owner, String text, LanCode fromLan, LanCode toLan, TranslateCallback callback);
}
