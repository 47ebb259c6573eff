/*
 * Drives the speech screens from Home with a WAV spoken by espeak-ng, checking the recognised
 * text, the single record stored under the shared-preferences key MY_AUDIO, the clipboard copy and
 * the share intent. Each test starts with TestSupport.host(), and every wait goes through
 * TestSupport.waitFor so the main looper keeps running while recognition finishes. All four tests
 * share the helpers home, click and records: click idles the main looper after each press, and
 * records turns the stored JSON into a list that is empty when nothing is stored.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

import flc.ast.activity.AudioTextActivity;
import flc.ast.activity.RecordRecognitionActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.bean.MyAudRecordBean;
import stark.common.basic.utils.SPUtil;

/** J8-J11: record and recognise, audio file to text, copy and share, with espeak-ng speech as input. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    /**
     * Spoken into WAV for both recognition tests, which check only that the recognised text is not
     * blank and that the same text reaches the record and the clipboard, never that it equals this
     * sentence.
     */
    private static final String SPOKEN = "hello world, this is a test of speech recognition";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The public Music folder the picker scans; audioToText puts speech.mp3 there and
     * audioToTextErrors broken.wav, and both wait for exactly one listed row, which holds because
     * each test starts with its own storage.
     */
    private final File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);

    @Before
    public void setUp() {
        // Must run before any activity is built: it grants the recording and storage permissions
        // and makes MediaPlayer report each file's real duration.
        TestSupport.host();
    }

    @After
    public void tearDown() {
        // recordAndRecognise sets this property; clearing it keeps the value from reaching
        // recordErrors or any later test.
        System.clearProperty("standin.mic");
    }

    @Test
    public void recordAndRecognise() throws Exception {
        System.setProperty("standin.mic", TestSupport.speech(tmp.getRoot(), "mic.wav", SPOKEN).getPath());
        RecordRecognitionActivity rec = TestSupport.open(home(R.id.ivHomeStart), RecordRecognitionActivity.class);
        click(rec, R.id.tvStartOrPause);
        // Waits until the timer reads 00:01 to 00:09, so at least a second has been recorded.
        recorded(rec, "[1-9]");
        click(rec, R.id.tvStartOrPause); // pause
        click(rec, R.id.tvStartOrPause); // resume
        // After pause and resume the timer must reach 00:04 to 00:09 within 20 s, so it has to go
        // on counting after the resume.
        recorded(rec, "[4-9]");
        click(rec, R.id.tvEnd);
        TextView content = rec.findViewById(R.id.tvContent);
        // Recognition finishes asynchronously after tvEnd; the wait ends once the one record is
        // stored, or after a minute.
        TestSupport.waitFor(() -> records().size() == 1, 60000);
        String text = content.getText().toString();
        assertFalse(text.trim().isEmpty());
        // The record must point at the recorded .wav file.
        assertRecorded(text, ".wav");
        assertCopies(rec, text);
    }

    @Test
    public void audioToText() throws Exception {
        // An MP3, which the recognise button first converts to WAV.
        File mp3 = new File(music, "speech.mp3");
        music.mkdirs();
        // ffmpeg picks MP3 from the output extension; TestSupport.run fails the test on a non-zero
        // exit.
        TestSupport.run(new DefaultFFMPEGLocator().getExecutablePath(), "-i", TestSupport.speech(tmp.getRoot(), "s.wav", SPOKEN).getPath(), mp3.getPath());
        SelectAudioActivity select = TestSupport.open(home(R.id.ivHomeVideo), SelectAudioActivity.class);
        TestSupport.waitFor(() -> SelectAudioActivity.getAudioAdapter(select).getData().size() == 1, 10000);
        // Opened from Home's ivHomeVideo entry the picker shows Select and hides Next, the reverse
        // of the Tools mode checked in audioToTextErrors.
        assertEquals(View.VISIBLE, select.findViewById(R.id.tvSelect).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.tvNext).getVisibility());
        click(select, R.id.tvSelect);
        // Select converts and recognises before it starts the next screen, so the wait allows a
        // full minute.
        TestSupport.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null, 60000);
        AudioTextActivity text = TestSupport.open(select, AudioTextActivity.class);
        String said = ((TextView) text.findViewById(R.id.tvContent)).getText().toString();
        assertFalse(said.trim().isEmpty());
        // The text screen starts playing the chosen file; the player is read from its mAudioPlayer
        // field.
        assertTrue(TestSupport.playing(text));
        // The record keeps the MP3's path, not that of the WAV made from it.
        assertRecorded(said, mp3.getPath());
        assertCopies(text, said);
        click(text, R.id.tvShare);
        // Share goes through a chooser that wraps a plain-text ACTION_SEND carrying the recognised
        // text.
        Intent chooser = shadowOf(text).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(said, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", send.getType());
        // Opening the same file again adds no second record.
        Robolectric.buildActivity(AudioTextActivity.class).setup();
        assertEquals(1, records().size());
    }

    @Test
    public void recordErrors() throws Exception {
        RecordRecognitionActivity rec = TestSupport.open(home(R.id.ivHomeStart), RecordRecognitionActivity.class);
        click(rec, R.id.tvEnd);
        assertEquals(rec.getString(R.string.record_request), ShadowToast.getTextOfLatestToast());
        // No microphone input: silence is recorded, nothing is recognised, nothing is saved or copied.
        click(rec, R.id.tvStartOrPause);
        recorded(rec, "[1-9]");
        click(rec, R.id.tvEnd);
        // With the mic property cleared, the toast with string res_2131820576 is awaited for up to
        // a minute.
        TestSupport.waitFor(() -> rec.getString(R.string.res_2131820576).equals(ShadowToast.getTextOfLatestToast()), 60000);
        assertTrue(records().isEmpty());
        // Cleared so that a null toast below means the copy button stayed silent.
        ShadowToast.reset();
        click(rec, R.id.tvCopy);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(((ClipboardManager) rec.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void audioToTextErrors() throws Exception {
        // From Tools the picker shows Next; with no audio files both buttons give the toast.
        HomeActivity home = home(R.id.tvTabTools);
        // The CutAudio entry on the Tools tab opens the picker in its Next mode.
        click(home, R.id.CutAudio);
        SelectAudioActivity select = TestSupport.open(home, SelectAudioActivity.class);
        TestSupport.waitFor(() -> select.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, select.findViewById(R.id.tvNext).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.tvSelect).getVisibility());
        // Both buttons are clicked, the hidden tvSelect too, since performClick runs a view's
        // listener whatever its visibility; the reset before each click keeps the first toast from
        // passing the second check.
        for (int id : new int[] {R.id.tvNext, R.id.tvSelect}) {
            ShadowToast.reset();
            click(select, id);
            assertEquals(select.getString(R.string.string_none_music), ShadowToast.getTextOfLatestToast());
        }
        // A file the recogniser cannot read gives the failure toast, not an earlier file's text.
        music.mkdirs();
        // A .wav name with text inside, so the picker lists it but it holds no audio.
        Files.writeString(new File(music, "broken.wav").toPath(), "not audio");
        AudioTextActivity.fileCon = "text of an earlier file"; // as an earlier recognition leaves it
        SelectAudioActivity picker = TestSupport.open(home(R.id.ivHomeVideo), SelectAudioActivity.class);
        TestSupport.waitFor(() -> SelectAudioActivity.getAudioAdapter(picker).getData().size() == 1, 10000);
        ShadowToast.reset();
        click(picker, R.id.tvSelect);
        // Stops at whichever comes first, a toast or a started screen, so a wrong outcome is
        // caught below instead of waiting out the minute; no screen may start, and the toast must
        // carry string res_2131820678.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(picker).peekNextStartedActivity() != null, 60000);
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(picker.getString(R.string.res_2131820678), ShadowToast.getTextOfLatestToast());
        assertTrue(records().isEmpty());
    }

    private void assertCopies(Activity screen, String text) {
        // Reset so the copy_success check below sees this click's toast and not an earlier one.
        ShadowToast.reset();
        click(screen, R.id.tvCopy);
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clip.getText().toString());
        assertEquals(screen.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    /** The one stored record holds the text, the file and its length, each in its own field. */
    private static void assertRecorded(String text, String pathEnd) {
        assertEquals(1, records().size());
        MyAudRecordBean saved = records().get(0);
        assertEquals(text, saved.audioName);
        // The stored path is the failure message, so a mismatch shows what was saved.
        assertTrue(saved.audioPath, saved.audioPath.endsWith(pathEnd));
        // The length is stored as mm:ss text; the pattern takes 00:01 to 00:09, so a zero length
        // or one of ten seconds or more fails.
        assertTrue(saved.audioDuration, saved.audioDuration.matches("00:0[1-9]"));
    }

    /** Waits until the elapsed-time line shows seconds matching the pattern. */
    private static void recorded(RecordRecognitionActivity rec, String seconds) throws InterruptedException {
        TextView time = rec.findViewById(R.id.res_2131363471);
        // With seconds "[1-9]" the pattern matches "00:03" but not "00:00" or "00:12".
        TestSupport.waitFor(() -> time.getText().toString().matches("\\d\\d:0" + seconds), 20000);
    }

    /** Home, with the view id clicked; returns Home. */
    private static HomeActivity home(int id) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, id);
        return home;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs the main-thread work the click posted before the test goes on.
        TestSupport.idle();
    }

    private static List<MyAudRecordBean> records() {
        // The empty default stands for no stored list; a null parse result becomes an empty list
        // below.
        String json = SPUtil.getString(org.robolectric.RuntimeEnvironment.getApplication(), "MY_AUDIO", "");
        List<MyAudRecordBean> list = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
        }.getType());
        return list == null ? java.util.Collections.emptyList() : list;
    }
}
