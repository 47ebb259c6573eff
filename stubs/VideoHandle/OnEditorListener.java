// Stand-in for the EpMedia fork's editor listener (not served), plain: progress 0..1, then success or failure, off the main thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
