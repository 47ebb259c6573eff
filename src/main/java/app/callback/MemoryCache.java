package app.callback;

/**
 * The app's in-memory thumbnail cache (EventRouter.getInstance().target).
 */
public class MemoryCache extends ImageCache {
    /**
     * This is the same byte-sized limit as ImageCache; LruCache rejects a size of zero or less.
     */
    public MemoryCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }
}
