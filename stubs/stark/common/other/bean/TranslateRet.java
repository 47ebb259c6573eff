// Stand-in for the vendor framework's translation result (not served): plain.
package stark.common.other.bean;

public class TranslateRet {
    private String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
