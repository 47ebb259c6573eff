// Stand-in for the vendor framework's translation languages (not served): plain; code is the apertium language code (English and Spanish have a pair here, Chinese none).
package stark.common.other;

public enum LanCode {
    AUTO("Auto", null), ZH("Chinese", "zho"), EN("English", "eng"), ES("Spanish", "spa");

    private final String name;
    public final String code;

    LanCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
