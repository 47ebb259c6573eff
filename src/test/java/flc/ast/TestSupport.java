package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stark.common.basic.utils.MediaUtil;

/** What the host does for the app in the tests: permissions, media info, waiting, sample input. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Grants what the app asks for, and lets MediaPlayer play any file for its real length. */
    public static void host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) MediaUtil.getDuration(String.valueOf(field(DataSource.class, "dataSource", source))), 0));
        // Each test has its own storage folders, while the FileProvider keeps the roots it first read.
        ((Map<?, ?>) field(FileProvider.class, "sCache", null)).clear();
    }

    private static Object field(Class<?> type, String name, Object owner) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until condition holds, for work the app hands to other threads. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(50);
        }
    }

    /** Lets posted main-thread work run. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A WAV of text spoken by espeak-ng. */
    public static File speech(File dir, String name, String text) throws Exception {
        File wav = new File(dir, name);
        dir.mkdirs();
        Process p = new ProcessBuilder("espeak-ng", "-w", wav.getPath(), text).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0 || !wav.isFile()) throw new IllegalStateException("espeak-ng failed");
        return wav;
    }
}
