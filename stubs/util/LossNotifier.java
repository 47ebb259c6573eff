// Plain stand-in for an ad adapter's bidding holder (not served): no ad is ever loaded or shown.
package util;

/** The ad told of a lost or won bid. */
public interface LossNotifier {
    void sendLossNotification(int price, int reason, Object extra);

    void sendWinNotification(int price);
}
