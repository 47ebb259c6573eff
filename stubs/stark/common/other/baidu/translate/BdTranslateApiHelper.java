// Stand-in for the vendor framework's Baidu translate helper (not served): working, translates with apertium (system property "standin.apertium", default "apertium"); AUTO as source takes the installed pair into the target.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import ads.bridge.TranslateApi;
import server.AppServerClient;
import stark.common.apis.base.Tool;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;
import translate.TranslateCallback;

public class BdTranslateApiHelper implements TranslateApi {
    public BdTranslateApiHelper(AppServerClient client) {
    }

    @Override
    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, TranslateCallback callback) {
        new Thread(() -> {
            TranslateRet ret = null;
            String msg = "Translation from " + from.getName() + " to " + to.getName() + " is not available";
            try {
                String apertium = Tool.path("apertium", "apertium");
                String mode = null;
                for (String m : Tool.run(null, apertium, "-l").trim().split("\\s+")) {
                    if (from == LanCode.AUTO ? m.endsWith("-" + to.code) : m.equals(from.code + "-" + to.code)) {
                        mode = m;
                        break;
                    }
                }
                if (mode != null) {
                    ret = new TranslateRet(Tool.run(text, apertium, "-u", mode).trim());
                    msg = "success";
                }
            } catch (Exception e) {
                msg = "Translation failed";
            }
            boolean ok = ret != null;
            TranslateRet r = ret;
            String m = msg;
            Tool.onMain(() -> callback.onResult(ok, m, r));
        }).start();
    }
}
