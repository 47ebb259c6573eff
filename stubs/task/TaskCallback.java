// Plain stand-in for a vendor callback interface (not served): a transfer progress callback.
package task;

public interface TaskCallback {
    void onProgressChanged(long totalOffset, long totalSize);

    void onBytesLoaded(long loadedLength);

    void onTotalLength(long totalLength);
}
