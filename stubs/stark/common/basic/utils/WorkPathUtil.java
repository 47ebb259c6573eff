// Stand-in for the vendor framework's work-folder helper (not served), working: paths in work folders under the app's storage root.
package stark.common.basic.utils;

public class WorkPathUtil {
    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/work/audio", name);
    }

    /** Path for a copy in the work copy folder (the flag is not used here). */
    public static String generateFilePathByNameInCopyDir(String name, boolean flag) {
        return FileUtil.generateFilePathByName("/work/copy", name);
    }
}
