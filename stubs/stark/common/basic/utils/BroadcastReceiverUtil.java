// Stand-in for the vendor framework's receiver helper (not served), working: app-wide receivers for the app's own broadcasts.
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public class BroadcastReceiverUtil {
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context c = AppHolder.app();
        if (Build.VERSION.SDK_INT >= 33) c.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else c.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            AppHolder.app().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) { // not registered
        }
    }
}
