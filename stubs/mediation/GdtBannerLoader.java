// Plain stand-in for the GDT mediation adapter internals (not served): no ad is ever loaded or shown.
package mediation;

public class GdtBannerLoader {
    public LoaderBridge loaderBridge;

    public static class LoaderBridge {
        public boolean isClientBidding() {
            return false;
        }

        public boolean isMultiBidding() {
            return false;
        }

        public void notifyAdSuccess(GdtBannerAdapter adapter, Object ad) {
        }

        public void notifyAdFailed(int code, String msg) {
        }
    }
}
