// Stand-in for the vendor framework's media helper (not served), working: duration and sample rate of a file through JAVE's ffmpeg (no media framework on the JVM host).
package stark.common.basic.utils;

import java.io.File;

import stark.common.basic.media.MediaMetadataInfo;
import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;

public class MediaUtil {
    private static MultimediaInfo info(String path) {
        try {
            return new MultimediaObject(new File(path)).getInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /** Duration in ms, 0 when unknown. */
    public static long getDuration(String path) {
        MultimediaInfo i = path == null ? null : info(path);
        return i == null ? 0 : Math.max(0, i.getDuration());
    }

    /** Null when the file can't be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MultimediaInfo i = path == null ? null : info(path);
        if (i == null) return null;
        return new MediaMetadataInfo(i.getAudio() == null ? 0 : i.getAudio().getSamplingRate());
    }
}
