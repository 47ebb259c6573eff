/*
 * Holds one recorded audio entry as strings fixed at construction. Only the title and the
 * selection flag can change afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAudRecordBean {
    public final String audioName;
    public final String audioPath;
    @Keep
    private String AudioId;
    public String audioTitle;
    public final String audioSize;
    public final String audioDuration;
    public final String audioDate;
    /**
     * Boxed, but it starts false, so it is null only if code sets it to null.
     */
    public Boolean isSelected = false;

    public MyAudRecordBean(String audioId, String audioName, String audioPath, String audioTitle, String audioSize, String audioDuration, String audioDate) {
        this.AudioId = audioId;
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.audioTitle = audioTitle;
        this.audioSize = audioSize;
        this.audioDuration = audioDuration;
        this.audioDate = audioDate;
    }

    public final String getAudioId() {
        return AudioId;
    }
}
