// Plain stand-in for the GDT mediation adapter internals (not served): no ad is ever loaded or shown.
package mediation;

public class GdtNativeEventBridge {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
