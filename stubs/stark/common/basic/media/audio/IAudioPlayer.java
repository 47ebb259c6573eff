// Stand-in for the vendor framework's audio player interface (not served), plain.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int ms);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Times in ms. */
        void onUpdatePlayTime(int curPlayTime, int totalPlayTime);
    }
}
