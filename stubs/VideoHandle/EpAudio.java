// Stand-in for the EpMedia fork's audio item (not served): working, tempo, pitch and sample rate for EpEditor.audioExec.
package VideoHandle;

public class EpAudio extends EpMedia {
    float tempo = 1f;
    float pitch = 1f;
    int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
