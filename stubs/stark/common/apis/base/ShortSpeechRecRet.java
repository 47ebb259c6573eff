// Stand-in for the vendor framework's short speech recognition result (not served): plain.
package stark.common.apis.base;

import java.util.List;

public class ShortSpeechRecRet {
    public List<String> result;
}
