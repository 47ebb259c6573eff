/*
 * Drives each audio tool from Home's Tools tab through the picker to the tool screen and its
 * naming dialog, then measures the saved file in myMusic with JAVE for format and duration and
 * with a zero-crossing count for pitch. setUp makes a.wav, a 3 s 440 Hz tone, and b.wav, a 2 s 660
 * Hz tone, with sox in the public Music folder, plus an empty taken.wav in myMusic for the
 * taken-name check in save. It also sets the ffmpeg.path property to a wrapper script that sleeps
 * one second before running ffmpeg, and tearDown clears it. ToolsRecordTest reuses the static
 * helpers.
 */
package flc.ast;

import com.blankj.utilcode.util.PathUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.activity.FormatConversionActivity;
import flc.ast.activity.FreeCroppingActivity;
import flc.ast.activity.OneSplicingActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SpeedModulaActivity;
import flc.ast.activity.VoiceChangesActivity;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/** The five audio tools, each from Home's Tools tab through the picker to a saved file in /myMusic. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Toast texts that save expects; ToolsRecordTest reuses TAKEN.
     */
    static final String TAKEN = "That file name already exists", EMPTY = "Please enter a file name";

    @Before
    public void setUp() throws Exception {
        TestSupport.host();
        sox("a.wav", 3, 440);
        sox("b.wav", 2, 660);
        // An empty file, so each save can check that this name is refused.
        new File(myMusic(), "taken.wav").createNewFile();
        // ffmpeg takes its time, as on a phone: a tool must not save before its work is done
        File slow = File.createTempFile("ffmpeg", ".sh");
        // The script sleeps one second, then execs ffmpeg with all its arguments, so ffmpeg's exit
        // code is the script's.
        Files.writeString(slow.toPath(), "#!/bin/sh\nsleep 1\nexec '" + new DefaultFFMPEGLocator().getExecutablePath() + "' \"$@\"\n");
        slow.setExecutable(true);
        slow.deleteOnExit();
        System.setProperty("ffmpeg.path", slow.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("ffmpeg.path");
    }

    @Test
    public void convertFormat() throws Exception {
        // The conversion writes an MP3, so taken.mp3 gives save's taken-name check a clash.
        new File(myMusic(), "taken.mp3").createNewFile();
        FormatConversionActivity tool = tool(R.id.ConvertAudio, FormatConversionActivity.class);
        tool.mDataBinding.llMp3.performClick();
        // Waits until choosing MP3 has filled the tool's rePath.
        await(() -> !tool.rePath.isEmpty());
        tool.mDataBinding.bot3.performClick();
        save(tool, R.id.etDialogRename, R.id.tvDialogRenameConfirm, "conv");
        File out = new File(myMusic(), "conv.mp3");
        assertEquals("mp3", new MultimediaObject(out).getInfo().getFormat());
        // a.wav lasts 3 s, so the converted file must too, within 100 ms.
        assertEquals(3000, ms(out), 100);
    }

    @Test
    public void spliceClips() throws Exception {
        OneSplicingActivity tool = tool(R.id.MergeAudio, OneSplicingActivity.class);
        for (int clip = 0; clip < 2; clip++) {
            tool.mDataBinding.addText.performClick();
            // Peeked, not taken, so TestSupport.open can still read it and receiveResult gets the
            // same request.
            Intent asked = shadowOf(tool).peekNextStartedActivity();
            SelectAudioActivity pick = TestSupport.open(tool, SelectAudioActivity.class);
            // Each pass picks row 1, so b.wav is added twice after the first clip from tool().
            pickAndNext(pick, 1);
            assertTrue(pick.isFinishing());
            // The picker's result code and intent are handed to the tool by hand.
            shadowOf(tool).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        }
        // Row 1 is bound and has loaded b.wav's 2000 ms once the added clips are in the list.
        await(() -> track(tool.mDataBinding.clipList, 1) != null && track(tool.mDataBinding.clipList, 1).getDuration() == 2000);
        assertNull(track(tool.mDataBinding.clipList, 2)); // below the screen, so not bound
        endToHalf(track(tool.mDataBinding.clipList, 0)); // a: 0..1.5 s, then b: 2 s twice
        tool.mDataBinding.saveText.performClick();
        save(tool, R.id.etName, R.id.tvCancel1, "mix");
        // 1.5 s of a.wav plus 2 s of b.wav twice gives 5.5 s, that is 5500 ms within 100 ms.
        assertEquals(5500, ms(new File(myMusic(), "mix.wav")), 100);
    }

    @Test
    public void changeSpeedAndPitch() throws Exception {
        SpeedModulaActivity tool = tool(R.id.AdjustSpeed, SpeedModulaActivity.class);
        for (int i = 0; i < 5; i++) tool.mDataBinding.ivSpeedAdd.performClick(); // 1.0 -> 1.5
        for (int i = 0; i < 10; i++) tool.mDataBinding.ivToneAdd.performClick(); // 1.0 -> 2.0
        assertEquals("+1.5", tool.mDataBinding.tvSpeedNumMusic.getText().toString());
        tool.mDataBinding.tvSaveMusic.performClick();
        save(tool, R.id.etRenameMusic, R.id.tvRenameOk, "fast");
        File out = new File(myMusic(), "fast.wav");
        // 3 s played 1.5 times as fast lasts 2 s.
        assertEquals(2000, ms(out), 100);
        // The pitch factor of 2.0 alone doubles 440 Hz to 880; the speed setting does not move it.
        assertEquals(880, hz(out), 20);
    }

    @Test
    public void changeVoice() throws Exception {
        VoiceChangesActivity tool = tool(R.id.AudioReverse, VoiceChangesActivity.class);
        child(tool.mDataBinding.rvTab, 4, R.id.type_tab); // male: pitch x0.75, same length
        tool.mDataBinding.tvConfirm.performClick();
        Dialog asked = dialog(R.id.et_name);
        // Cancel closes the naming dialog; the second confirm below opens it again.
        asked.findViewById(R.id.btn_cancel).performClick();
        assertFalse(asked.isShowing());
        tool.mDataBinding.tvConfirm.performClick();
        save(tool, R.id.et_name, R.id.btn_save, "deep");
        File out = new File(myMusic(), "deep.wav");
        assertEquals(3000, ms(out), 100);
        // 440 Hz times 0.75 is 330 Hz.
        assertEquals(330, hz(out), 10);
    }

    @Test
    public void cropRange() throws Exception {
        FreeCroppingActivity tool = tool(R.id.CutAudio, FreeCroppingActivity.class);
        // The track view reports a length only once the file is loaded.
        await(() -> tool.mDataBinding.trackView.getDuration() > 0);
        endToHalf(tool.mDataBinding.trackView);
        tool.mDataBinding.tvExport.performClick();
        save(tool, R.id.etName, R.id.tvCancel1, "cut");
        // Half of a.wav's 3 s.
        assertEquals(1500, ms(new File(myMusic(), "cut.wav")), 100);
    }

    /** What each tool refuses before it has work to save. */
    @Test
    public void refusalsBeforeWork() throws Exception {
        FormatConversionActivity convert = tool(R.id.ConvertAudio, FormatConversionActivity.class);
        convert.mDataBinding.bot3.performClick();
        assertEquals("Choose a format first", ShadowToast.getTextOfLatestToast());
        OneSplicingActivity splice = tool(R.id.MergeAudio, OneSplicingActivity.class);
        splice.mDataBinding.saveText.performClick();
        assertEquals("Add at least two clips", ShadowToast.getTextOfLatestToast());
        VoiceChangesActivity voice = tool(R.id.AudioReverse, VoiceChangesActivity.class);
        voice.mDataBinding.tvConfirm.performClick();
        assertEquals("Choose an effect first", ShadowToast.getTextOfLatestToast());
        FreeCroppingActivity crop = tool(R.id.CutAudio, FreeCroppingActivity.class);
        await(() -> crop.mDataBinding.trackView.getDuration() > 0);
        crop.mDataBinding.tvExport.performClick();
        assertEquals("Choose a part of the track first", ShadowToast.getTextOfLatestToast());
        assertEquals(1, myMusic().list().length); // only taken.wav: nothing saved
    }

    static File myMusic() {
        // Under the app's external files path; created on each call so files can be written there
        // at once.
        File dir = new File(PathUtils.getExternalAppFilesPath() + "/myMusic");
        dir.mkdirs();
        return dir;
    }

    static File sox(String name, int secs, int freq) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name);
        f.getParentFile().mkdirs();
        // sox: no input (-n), 44.1 kHz, two channels, a sine of freq Hz for secs seconds; the WAV
        // format follows from the file name.
        TestSupport.run("sox", "-n", "-r", "44100", "-c", "2", f.getPath(), "synth", "" + secs, "sine", "" + freq);
        return f;
    }

    /** Home, Tools tab, the entry, then the picker's row 0 and Next: the tool that opened. */
    static <T extends Activity> T tool(int entry, Class<T> cls) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabTools).performClick();
        TestSupport.idle();
        home.findViewById(entry).performClick();
        SelectAudioActivity pick = TestSupport.open(home, SelectAudioActivity.class);
        // Row 0 is never clicked in pickAndNext, so the picker's own initial choice is what Next
        // passes on.
        pickAndNext(pick, 0);
        return TestSupport.open(pick, cls);
    }

    static void pickAndNext(SelectAudioActivity pick, int row) throws Exception {
        RecyclerView list = pick.mDataBinding.rvSelectAudio;
        // Waits for more than one row, so both sox tones must be listed.
        await(() -> list.getAdapter().getItemCount() > 1);
        if (row > 0) child(list, row, R.id.ivSelect);
        assertEquals(View.VISIBLE, pick.mDataBinding.tvNext.getVisibility());
        pick.mDataBinding.tvNext.performClick();
    }

    static void child(RecyclerView list, int row, int id) {
        // Idles first so the rows are bound; findViewHolderForAdapterPosition gives holders only
        // for rows that are laid out.
        TestSupport.idle();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        TestSupport.idle();
    }

    /** Drags the track's end handle to the middle. */
    static void endToHalf(View track) {
        float w = track.getWidth();
        // Down at the right edge, 5 px from the top, then move and lift at half the width; on a 3
        // s track this ends the range at 1.5 s.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w, 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, w / 2, 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w / 2, 5, 0));
        TestSupport.idle();
    }

    static StkAudioTrackView track(RecyclerView list, int row) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // Null for a row that is not laid out, as checked for row 2.
        return holder == null ? null : holder.itemView.findViewById(R.id.audio_splicing_track_view);
    }

    /** Waits until the dialog holding the field shows. */
    static Dialog dialog(int field) throws Exception {
        // The latest dialog must be showing and hold this field, so an older dialog does not
        // count.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(field) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types text in the shown dialog's field, confirms; the toast it gave, if any. */
    static String name(int field, int ok, String text) throws Exception {
        // Reset so that null means this confirm gave no toast.
        ShadowToast.reset();
        Dialog d = dialog(field);
        ((EditText) d.findViewById(field)).setText(text);
        d.findViewById(ok).performClick();
        TestSupport.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Names the output: an empty and a taken name give their toasts, then the tool saves and, once done, goes back to Home. */
    static void save(Activity tool, int field, int ok, String text) throws Exception {
        assertEquals(EMPTY, name(field, ok, ""));
        assertEquals(TAKEN, name(field, ok, "taken"));
        name(field, ok, text);
        // Saving ends by starting Home; the one-minute wait covers the slowed ffmpeg.
        await(() -> shadowOf(tool).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits up to a minute for condition, the main looper running. */
    static void await(BooleanSupplier condition) throws Exception {
        TestSupport.waitFor(condition, 60000);
    }

    static long ms(File f) throws Exception {
        // JAVE's duration, in milliseconds.
        return new MultimediaObject(f).getInfo().getDuration();
    }

    /** Frequency of a WAV's tone: rising zero crossings of the first channel per second. */
    static double hz(File f) throws Exception {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(f)) {
            // Bytes per frame: all channels of one sample time.
            int frame = in.getFormat().getFrameSize();
            byte[] d = in.readAllBytes();
            int rises = 0;
            // Starts at the second frame with prev 0, so the first frame is skipped and no rise
            // can be counted on the first comparison.
            for (int i = frame, prev = 0; i + 1 < d.length; i += frame) {
                // The first two bytes of a frame are the first channel's 16-bit little-endian
                // sample; the short cast restores its sign.
                int s = (short) ((d[i] & 0xff) | (d[i + 1] << 8));
                if (prev < 0 && s >= 0) rises++;
                prev = s;
            }
            // Rises per second of audio, the seconds being frames over the sample rate: for a.wav,
            // 132300 frames at 44100 Hz give 3 s and about 1320 rises, so 440.
            return rises / (d.length / frame / in.getFormat().getSampleRate());
        }
    }
}
