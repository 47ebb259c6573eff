// Stand-in for the vendor framework's API manager (not served): working, hands out the pocketsphinx speech API.
package stark.common.apis;

import stark.common.apis.base.SpeechApi;

public class ApiManager {
    private static final SpeechApi SPEECH = new SpeechApi();

    public static SpeechApi speechApi() {
        return SPEECH;
    }
}
