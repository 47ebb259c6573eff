// Stand-in for the vendor framework's media metadata bean (not served), plain.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int sampleRate;

    public MediaMetadataInfo(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
