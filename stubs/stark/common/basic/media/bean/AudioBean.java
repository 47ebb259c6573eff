// Stand-in for the vendor framework's audio item bean (not served), plain.
package stark.common.basic.media.bean;

import java.io.Serializable;

public class AudioBean implements Serializable {
    private final String name;
    private final String path;
    private final long duration;
    private boolean selected;

    public AudioBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** In ms. */
    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
