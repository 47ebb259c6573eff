// Plain stand-in for a vendor holder of a progress callback (not served).
package holder;

public class ProgressHolder {
    /** A progress.ProgressCallback, or null. */
    public Object progressCallback;
}
