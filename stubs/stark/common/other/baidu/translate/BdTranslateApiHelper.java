// Stand-in for the vendor framework's Baidu translate helper (not served): working, translates with apertium (system property "standin.apertium", default "apertium"); AUTO as source is the language whose installed pair leaves the fewest words unknown, and text already in the target comes back as it is.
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
                String source = from.code;
                String[] modes = Tool.run(null, apertium, "-l").trim().split("\\s+");
                int fewest = Integer.MAX_VALUE;
                for (String m : from == LanCode.AUTO ? modes : new String[0]) {
                    // apertium without -u marks each word it does not know with '*'
                    int unknown = Tool.run(text, apertium, m).split("\\*", -1).length - 1;
                    if (unknown < fewest) {
                        fewest = unknown;
                        source = m.substring(0, m.indexOf('-'));
                    }
                }
                for (String m : modes) {
                    if (m.equals(source + "-" + to.code)) {
                        mode = m;
                        break;
                    }
                }
                if (to.code != null && to.code.equals(source)) {
                    ret = new TranslateRet(text);
                    msg = "success";
                } else if (mode != null) {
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
