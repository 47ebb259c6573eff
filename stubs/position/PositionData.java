// Plain stand-in for the MagicIndicator library's title position (not served).
package position;

public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }
}
