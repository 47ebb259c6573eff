// Stand-in for the vendor framework's remote app config (not served), plain: ads blocked, no splash ad.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
