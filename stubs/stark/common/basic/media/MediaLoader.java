// Stand-in for the vendor framework's media loader (not served), working: the audio files in the device's shared Music folder.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "flac", "aac", "m4a", "ogg", "amr", "opus");

    /** Audio files under the shared Music folder (sub-folders too), with name, path and duration. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> out = new ArrayList<>();
        walk(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), out);
        return out;
    }

    private static void walk(File dir, List<AudioBean> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) walk(f, out);
            else if (AUDIO.contains(n.substring(n.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                out.add(new AudioBean(n, f.getAbsolutePath(), MediaUtil.getDuration(f.getAbsolutePath())));
            }
        }
    }
}
