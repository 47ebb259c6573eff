// Plain stand-in for a vendor view-holder base (not served): no members are used.
package app.base;

public class BaseHolder {
}
