// Plain stand-in for an ad adapter's bidding holder (not served): no ad is ever loaded or shown.
package util;

public class LossNotifierD {
    public LossNotifier activity;
}
