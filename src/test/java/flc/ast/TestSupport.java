package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

/** What the host does for the app in the tests: permissions, media info, waiting, sample input, screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Grants what the app asks for, and lets MediaPlayer play any file for its real length. */
    public static void host() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the screens never stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        // Every data source reports the duration MediaUtil reads from the file, with a preparation
        // delay of 0. DataSource keeps the path in a private field, which is read by reflection.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) MediaUtil.getDuration(String.valueOf(field(DataSource.class, "dataSource", source))), 0));
        // Each test has its own storage folders, while the FileProvider keeps the roots it first read.
        ((Map<?, ?>) field(FileProvider.class, "sCache", null)).clear();
    }

    /**
     * getDeclaredField finds only fields declared on this exact class, not on its superclasses.
     */
    private static Object field(Class<?> type, String name, Object owner) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test at once with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock keeping pace, until condition holds (work on other threads too). */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The timeout is real wall-clock time. Each round advances the looper clock 50 ms and then
        // sleeps 50 ms, so background threads keep pace with posted delays.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Checked before the timeout test, so a condition that comes true in the last round
            // still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(50);
        }
    }

    /** Lets posted main-thread work run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity from started last, checked to be cls, created and shown. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        // Consumes the started intent, so each started activity can be opened only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Whether the player of a screen or page (its field mAudioPlayer) plays. */
    public static boolean playing(Object owner) {
        // The owner's own class must declare mAudioPlayer; an inherited field is not found.
        return ((IAudioPlayer) field(owner.getClass(), "mAudioPlayer", owner)).isPlaying();
    }

    /** Runs a command to its end; it must succeed. */
    public static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is drained before waitFor so a full pipe cannot stall the process. Error output
        // is merged into it.
        p.getInputStream().readAllBytes();
        // A nonzero exit fails the test with the full command as the message.
        assertEquals(String.join(" ", cmd), 0, p.waitFor());
    }

    /** A WAV of text spoken by espeak-ng. */
    public static File speech(File dir, String name, String text) throws Exception {
        File wav = new File(dir, name);
        dir.mkdirs();
        // espeak-ng must be on the PATH; -w writes the speech to the WAV file.
        run("espeak-ng", "-w", wav.getPath(), text);
        return wav;
    }
}
