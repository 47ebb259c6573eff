// Plain stand-in for a vendor callback interface (not served): the video editor's filter callback, a marker only.
package filter;

public interface FilterCallback {
}
