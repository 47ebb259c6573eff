// Stand-in for the vendor framework's app-switch answer (not served), plain: value 0 is off.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
