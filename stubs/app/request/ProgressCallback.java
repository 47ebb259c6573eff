// Plain stand-in for a vendor request callback (not served): the result callback MultiCallback implements.
package app.request;

public interface ProgressCallback {
    void onResult(boolean success, String message, Object result);
}
