// Stand-in helper for the vendor framework's speech/translate/OCR modules (not served), working: runs the Debian tools they hand on to.
package stark.common.apis.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Tool {
    /** Tool path from system property "standin.<name>", defaulting to the command on PATH. */
    public static String path(String name, String def) {
        return System.getProperty("standin." + name, def);
    }

    /** Runs cmd with input (may be null) on stdin; returns stdout, throws when the tool fails. */
    public static String run(String input, String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream os = p.getOutputStream()) {
            if (input != null) os.write(input.getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException(cmd[0] + " failed");
        return out;
    }

    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
