// Plain stand-in for an ad adapter timer callback (not served): no ad is ever loaded or shown.
package adapter;

public interface DelayedCallback {
    void fire();
}
