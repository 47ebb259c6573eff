package audio;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

/**
 * Blocking audio conversion for background work.
 */
public final class AudioConverter {
    /** Writes src as WAV to dest; waits for ffmpeg and throws when it fails. */
    public static void convertToWav(String src, String dest) throws IOException, InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        // This is an array so the anonymous listener can write it. The latch makes the write
        // visible after await.
        final boolean[] ok = new boolean[1];
        EpEditor.audioFormatConvert(src, dest, new OnEditorListener() {
            @Override
            public void onSuccess() {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onFailure() {
                done.countDown();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
        // Waits with no timeout. It returns only after onSuccess or onFailure has run.
        done.await();
        // A failure surfaces as an IOException naming the source file.
        if (!ok[0]) throw new IOException("WAV conversion failed: " + src);
    }
}
