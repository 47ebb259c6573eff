// Plain stand-in for a vendor callback interface (not served): a progress callback.
package progress;

public interface ProgressCallback {
    void onProgress(int progress);
}
