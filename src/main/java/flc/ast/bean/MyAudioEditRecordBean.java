/*
 * Describes one edited audio entry by id, name, path and duration, all fixed at construction, plus
 * a mutable selection flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAudioEditRecordBean {

    public final String audioName;
    public final String audioPath;
    @Keep
    private String AudioId;
    public final String audioDuration;
    /**
     * A boxed Boolean that starts false; it is null only if assigned null.
     */
    public Boolean isSelected = false;

    public MyAudioEditRecordBean(String audioId, String audioName, String audioPath, String audioDuration) {
        this.AudioId = audioId;
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.audioDuration = audioDuration;
    }

    public final String getAudioId() {
        return AudioId;
    }

}
