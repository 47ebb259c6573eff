// Stand-in for the vendor framework's app-switch (pay/free-use) API (not served), plain: fetches nothing, so no switch answer ever arrives; only names the key an answer is cached under.
package stark.common.apis.stk;

public class AppSwitchApi {
    /** The preference key a switch's last answer is kept under. */
    public static String a(String name) {
        return "app_switch_" + name;
    }
}
