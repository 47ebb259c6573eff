// Stand-in for the vendor framework's audio format enum (not served), plain: the formats the app converts to, with their file suffix.
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3"), WAV(".wav"), FLAC(".flac"), AAC(".aac");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file suffix with its dot, e.g. ".wav". */
    public String getSuffix() {
        return suffix;
    }
}
