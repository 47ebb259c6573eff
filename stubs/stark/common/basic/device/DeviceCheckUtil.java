// Stand-in for the vendor framework's device check (not served), plain: never a device that gets ads.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean isRealUserDevice() {
        return false;
    }
}
