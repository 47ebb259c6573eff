// Plain stand-in for an ad adapter timeout callback (not served): no ad is ever loaded or shown.
package adapter;

public interface TimeoutCallback {
    void onTimeout();
}
