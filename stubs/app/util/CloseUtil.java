// Plain stand-in for okhttp's closeQuietly helper (not served under this name): closes, ignoring errors.
package app.util;

import java.io.Closeable;

public class CloseUtil {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
