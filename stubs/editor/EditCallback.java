// Plain stand-in for a vendor callback interface (not served): the video editor's result callback.
package editor;

public interface EditCallback {
    void onSuccess(String outPath);

    void onFailure();
}
