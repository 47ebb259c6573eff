// Stand-in for the vendor framework's file helper (not served), working: new file paths under the app's storage root (utilcode's PathUtils.getExternalAppFilesPath()).
package stark.common.basic.utils;


import com.blankj.utilcode.util.PathUtils;
import java.io.File;

public class FileUtil {
    /** A new file path in root + dir, named by the current time; suffix with or without the dot. */
    public static String generateFilePath(String dir, String suffix) {
        if (suffix == null) suffix = "";
        if (!suffix.isEmpty() && !suffix.startsWith(".")) suffix = "." + suffix;
        return generateFilePathByName(dir, System.currentTimeMillis() + suffix);
    }

    public static String generateFilePathByName(String dir, String name) {
        File d = new File(PathUtils.getExternalAppFilesPath() + dir);
        d.mkdirs();
        return new File(d, name).getAbsolutePath();
    }
}
