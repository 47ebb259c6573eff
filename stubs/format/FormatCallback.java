// Plain stand-in for a vendor callback interface (not served): the video editor's format callback, a marker only.
package format;

public interface FormatCallback {
}
