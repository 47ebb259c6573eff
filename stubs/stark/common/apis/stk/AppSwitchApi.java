// Stand-in for the vendor framework's app-switch (pay/free-use) API (not served), plain: nothing is fetched, so every switch reads as off/unpaid.
package stark.common.apis.stk;

public class AppSwitchApi {
    /** The preference key a switch's last answer is kept under. */
    public static String a(String name) {
        return "app_switch_" + name;
    }
}
