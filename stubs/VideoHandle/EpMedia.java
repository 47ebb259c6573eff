// Stand-in for the EpMedia fork's media item (not served): working, a file and the part of it to use.
package VideoHandle;

public class EpMedia {
    final String path;
    float clipStart;
    float clipDuration = -1; // seconds; negative means the whole file

    public EpMedia(String path) {
        this.path = path;
    }

    public void clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
    }
}
