// Stand-in for the vendor framework's audio player (not served), working: android.media.MediaPlayer with play-state and progress callbacks on the main thread.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AudioPlayerImpl implements IAudioPlayer {

    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    private float speed = 1f, pitch = 1f;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            updateTime();
            if (player.isPlaying()) handler.postDelayed(this, 100);
        }
    };

    /** Sets path as the player's source and prepares it. */
    public static void loadSource(String path, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            throw new IllegalStateException("can't play " + path, e);
        }
    }

    @Override
    public void play(String path) {
        release();
        MediaPlayer mp = new MediaPlayer();
        try {
            loadSource(path, mp);
        } catch (RuntimeException e) {
            Log.e("AudioPlayerImpl", e.getMessage(), e);
            mp.release();
            playChange(false);
            return;
        }
        mp.setOnCompletionListener(p -> {
            handler.removeCallbacks(tick);
            updateTime();
            playChange(false);
        });
        player = mp;
        start();
    }

    private void start() {
        player.start();
        if (speed != 1f || pitch != 1f) applyParams();
        playChange(true);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(tick);
            playChange(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) start();
    }

    @Override
    public void stop() {
        if (player == null) return;
        release();
        playChange(false);
    }

    @Override
    public void seekTo(int ms) {
        if (player == null) return;
        player.seekTo(ms);
        updateTime();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        this.pitch = pitch;
        if (isPlaying()) applyParams();
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void applyParams() {
        try {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
        } catch (Exception e) {
            Log.e("AudioPlayerImpl", "speed/pitch not applied", e);
        }
    }

    private void updateTime() {
        if (listener != null) listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
    }

    private void playChange(boolean playing) {
        if (listener != null) listener.onPlayChange(playing);
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
