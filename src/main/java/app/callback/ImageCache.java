/*
 * An LRU map from uri string to bitmap that measures entries in bitmap bytes, so maxSizeBytes caps
 * the total pixel memory.
 */
package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Thumbnails by uri, sized in bytes.
 */
public class ImageCache extends LruCache<String, Bitmap> {
    public ImageCache(int maxSizeBytes) {
        super(maxSizeBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
