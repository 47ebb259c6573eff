// Plain stand-in for the picture selector's config (vendor module, not served): one shared default config.
package selectconfig;

public class PictureSelectConfig {
    private static final PictureSelectConfig instance = new PictureSelectConfig();
    public int maxSelectNum = 1;
    /** A selectresult.SelectResultCallback, or null. */
    public Object selectResultCallback;

    public static PictureSelectConfig getInstance() {
        return instance;
    }
}
