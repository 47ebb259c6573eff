// Stand-in for the vendor framework's Baidu translate helper (not served): working, translates with apertium (system property "standin.apertium", default "apertium"); AUTO as source is the language whose installed pair leaves the fewest words unknown, and text already in the target comes back as it is.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
                String source = from.code;
                List<String> modes = Arrays.asList(Tool.run(null, apertium, "-l").trim().split("\\s+"));
                Set<String> tried = new HashSet<>();
                int fewest = Integer.MAX_VALUE;
                for (String m : modes) {
                    String lan = m.substring(0, m.indexOf('-'));
                    // one pair a language: apertium without -u marks each word it does not know with '*'
                    if (from != LanCode.AUTO || !tried.add(lan)) continue;
                    int unknown = Tool.run(text, apertium, m).split("\\*", -1).length - 1;
                    if (unknown < fewest) {
                        fewest = unknown;
                        source = lan;
                    }
                }
                String mode = source + "-" + to.code;
                if (to.code != null && to.code.equals(source)) {
                    ret = new TranslateRet(text);
                    msg = "success";
                } else if (modes.contains(mode)) {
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
