// Stand-in for the FMOD effect player the voice screen previews with (not served): working, renders the effect with FmodSound to a cache file and plays it with MediaPlayer.
package fmod;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.demon.fmodsound.FmodSound;

import java.io.File;

public class FmodAudioPlayer {
    public volatile boolean isPlaying;
    public volatile boolean isStopped = true;
    public int effect;
    public HandlerThread handlerThread;
    public Handler threadHandler;
    /** Told on the main thread when playback reaches the end. */
    public MediaPlayer.OnCompletionListener listener;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    private final File cacheDir;
    private MediaPlayer player;
    private int generation; // bumped by stop, so a render that finishes late is dropped

    public FmodAudioPlayer(Context context) {
        cacheDir = context.getCacheDir();
    }

    /** Plays path with the current effect, from the start; rendering runs on the player's thread. */
    public synchronized void play(final String path) {
        stop();
        if (handlerThread == null) {
            handlerThread = new HandlerThread("FmodAudioPlayer");
            handlerThread.start();
            threadHandler = new Handler(handlerThread.getLooper());
        }
        isStopped = false;
        isPlaying = true;
        final int fx = effect;
        final int gen = generation;
        threadHandler.post(new Runnable() {
            @Override
            public void run() {
                open(path, fx, gen);
            }
        });
    }

    private void open(String path, int fx, int gen) {
        String src = path;
        if (fx != 0) {
            File out = new File(cacheDir, "fmod_effect_" + fx + ".wav");
            if (FmodSound.INSTANCE.saveSound(path, fx, out.getPath()) == 0) {
                src = out.getPath();
            }
        }
        final MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(src);
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            synchronized (this) {
                if (gen == generation) {
                    isPlaying = false;
                    isStopped = true;
                }
            }
            return;
        }
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer done) {
                stop();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onCompletion(mp);
                    }
                });
            }
        });
        synchronized (this) {
            if (gen != generation) {
                mp.release();
                return;
            }
            player = mp;
            if (isPlaying) mp.start();
        }
    }

    public synchronized void pause() {
        isPlaying = false;
        if (player != null) player.pause();
    }

    public synchronized void resume() {
        isPlaying = true;
        if (player != null) player.start();
    }

    public synchronized void stop() {
        generation++;
        isPlaying = false;
        isStopped = true;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
