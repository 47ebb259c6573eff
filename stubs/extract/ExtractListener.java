// Plain stand-in for a vendor callback interface (not served): the video editor's audio extraction callback.
package extract;

public interface ExtractListener {
    void onSuccess(String outPath);

    void onFailure();

    void onProgress(int progress);
}
