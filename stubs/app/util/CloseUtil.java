// Plain stand-in for okhttp's closeQuietly helper (not served under this name): io.CloseUtil's helper under this name.
package app.util;

public class CloseUtil extends io.CloseUtil {
}
