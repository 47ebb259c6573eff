// Stand-in for the vendor framework's private/public file helper (not served), working: copies between the app's storage and the shared Music folder.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    /** Copies the file into the shared Music folder under its own name; returns the new path or null. */
    public static String copyPrivateAudioToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        dir.mkdirs();
        File dst = new File(dir, new File(path).getName());
        return copyToPrivate(Uri.fromFile(new File(path)), dst.getAbsolutePath());
    }

    /** Copies what the Uri points at to path; returns path, or null on failure. */
    public static String copyToPrivate(Uri uri, String path) {
        try (InputStream in = AppHolder.app().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return path;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }
}
