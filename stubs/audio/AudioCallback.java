// Plain stand-in for a vendor callback interface (not served): the video editor's audio callback, a marker only.
package audio;

public interface AudioCallback {
}
