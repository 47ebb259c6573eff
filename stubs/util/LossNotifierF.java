// Plain stand-in for an ad adapter's bidding holder (not served): no ad is ever loaded or shown.
package util;

public class LossNotifierF {
    public LossNotifier activity;
    public LossNotifier target;

    public double getCpm() {
        return 0;
    }
}
