// Stand-in for the vendor framework's file helper (not served), working: new file paths under the app's storage root.
package stark.common.basic.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /** The app's storage root: getExternalFilesDir(null), or filesDir when there is no external storage. */
    public static String rootDir() {
        Context c = AppHolder.app();
        File f = c.getExternalFilesDir(null);
        return (f != null ? f : c.getFilesDir()).getAbsolutePath();
    }

    /** A new file path in root + dir, named by the current time; suffix with or without the dot. */
    public static String generateFilePath(String dir, String suffix) {
        if (suffix == null) suffix = "";
        if (!suffix.isEmpty() && !suffix.startsWith(".")) suffix = "." + suffix;
        return generateFilePathByName(dir, System.currentTimeMillis() + suffix);
    }

    public static String generateFilePathByName(String dir, String name) {
        File d = new File(rootDir() + dir);
        d.mkdirs();
        return new File(d, name).getAbsolutePath();
    }
}
