/*
 * Exercises the saved-recording lists on the Home page, the Records page and the search screen.
 * setUp stores one recording through the record screen's own save method with fixed text, so no
 * speech recognition runs. record makes a real 3 s stereo WAV with the sox command, so the host
 * needs sox. Home's controller is paused and stopped while the record screen is open and restarted
 * afterwards, matching the lifecycle of leaving and returning. The row, dlg, text and icon helpers
 * read a laid-out list row, the latest dialog, a label and an image's resource id, so tests check
 * what a user would see.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.LookRecordActivity;
import flc.ast.activity.RecordRecognitionActivity;
import flc.ast.activity.SearchAudioActivity;
import stark.common.basic.utils.FileUtil;

/** J1-J7: the saved records list on Home, on Records and in search. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Kept so record can pause, stop and restart Home around the record screen.
     */
    private ActivityController<HomeActivity> ctl;
    private HomeActivity home;
    /**
     * Path of the setUp recording, used to check the size column against the real file.
     */
    private String wav;

    /** From Home: the record screen's own saving method stores one recognised 3 s recording. */
    @Before
    public void setUp() throws Exception {
        TestSupport.host();
        ctl = Robolectric.buildActivity(HomeActivity.class).setup();
        home = ctl.get();
        wav = record("meeting notes.wav", "hello world");
    }

    private String record(String name, String text) throws Exception {
        home.findViewById(R.id.ivHomeStart).performClick();
        ctl.pause().stop();
        // The start tap launches RecordRecognitionActivity, and TestSupport.open returns it.
        RecordRecognitionActivity rec = TestSupport.open(home, RecordRecognitionActivity.class);
        String path = FileUtil.generateFilePathByName("/myTemporary", name);
        // sox writes 3 s of a 440 Hz sine at 44100 Hz with two channels to the path built from the
        // name. Those 3 s are the 00:03 that the length checks expect.
        TestSupport.run("sox", "-n", "-r", "44100", "-c", "2", path, "synth", "3", "sine", "440");
        // The recognised text is passed in directly, so it is stored as given.
        RecordRecognitionActivity.saveRecording(rec, text, path);
        rec.finish();
        // Restart and resume bring Home back after the record screen finishes. The idle that
        // follows is where the new record must reach the lists.
        ctl.restart().resume();
        TestSupport.idle();
        return path;
    }

    @Test
    public void showsInBothLists() {
        View row = row(home, page("1"));
        assertEquals("meeting notes.wav", text(row, R.id.tv_audio_record_name));
        assertEquals("hello world", text(row, R.id.tv_video_name));
        // The date column must be the day the test runs, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row, R.id.tv_video_date));
        // The size text must equal FileUtils.getSize for the same file, so both must format sizes
        // the same way.
        assertEquals(FileUtils.getSize(wav), text(row, R.id.tv_video_size));
        assertEquals("00:03", text(row, R.id.tv_video_length));
        tab(R.id.tvTabRecords);
        // The Records page lists the same recording, but its text column is not checked here.
        View rec = row(home, page("2"));
        assertEquals("meeting notes.wav", text(rec, R.id.tv_audio_record_name));
        assertEquals(text(row, R.id.tv_video_date), text(rec, R.id.tv_video_date));
        assertEquals(FileUtils.getSize(wav), text(rec, R.id.tv_video_size));
        assertEquals("00:03", text(rec, R.id.tv_video_length));
    }

    @Test
    public void playToggles() {
        Object homePage = home.getSupportFragmentManager().findFragmentByTag("1");
        row(home, page("1")).findViewById(R.id.ivPlay).performClick();
        // The same play button starts and then stops playback, as reported for that page's
        // fragment.
        assertTrue(TestSupport.playing(homePage));
        row(home, page("1")).findViewById(R.id.ivPlay).performClick();
        assertFalse(TestSupport.playing(homePage));
        tab(R.id.tvTabRecords);
        Object records = home.getSupportFragmentManager().findFragmentByTag("2");
        row(home, page("2")).findViewById(R.id.selectPlay).performClick();
        assertTrue(TestSupport.playing(records));
        // On Records the check icon also marks the playing row: selected while it plays,
        // unselected after the second tap.
        assertEquals(R.drawable.aa_icon_select2, icon(row(home, page("2")), R.id.iv_audio_record_check));
        row(home, page("2")).findViewById(R.id.selectPlay).performClick();
        assertFalse(TestSupport.playing(records));
        assertEquals(R.drawable.aa_icon_unselect2, icon(row(home, page("2")), R.id.iv_audio_record_check));
    }

    @Test
    public void openPlaysAndShowsText() {
        row(home, page("1")).findViewById(R.id.ivItemRecord).performClick();
        LookRecordActivity look = TestSupport.open(home, LookRecordActivity.class);
        assertEquals("meeting notes.wav", text(look.getWindow().getDecorView(), R.id.tvRecordTitle));
        assertEquals("00:03", text(look.getWindow().getDecorView(), R.id.tvRecordTime));
        assertEquals("hello world", text(look.getWindow().getDecorView(), R.id.tvRecordContent));
        // The look screen starts playing as soon as it opens, so its button shows pause first and
        // play after one tap.
        assertEquals(R.drawable.icon_audio_pause, icon(look.getWindow().getDecorView(), R.id.ivLookPlay));
        look.findViewById(R.id.ivLookPlay).performClick();
        assertEquals(R.drawable.icon_audio_play, icon(look.getWindow().getDecorView(), R.id.ivLookPlay));
        // The Records list opens the same screen.
        tab(R.id.tvTabRecords);
        row(home, page("2")).findViewById(R.id.selectLook).performClick();
        assertEquals(LookRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opened again with no record (its static field lost), play does nothing.
        LookRecordActivity.audRecordBean = null;
        // This passes as long as no exception is thrown; there is no assertion.
        Robolectric.buildActivity(LookRecordActivity.class).setup().get().findViewById(R.id.ivLookPlay).performClick();
    }

    /** A row is played, then the list gets shorter than that row's place: play still starts the row tapped. */
    @Test
    public void playAfterTheListShrinks() throws Exception {
        // Two more recordings make three in all, so the last row index on Home is 2.
        record("memo one.wav", "first");
        record("memo two.wav", "second");
        // Search: "me" finds all three, "memo two" one.
        tab(R.id.tvTabRecords);
        page("2").findViewById(R.id.colRecord).performClick();
        SearchAudioActivity search = TestSupport.open(home, SearchAudioActivity.class);
        View root = search.getWindow().getDecorView();
        TextView input = search.findViewById(R.id.colRecord);
        input.setText("me");
        // Plays row 2, the third match of "me". Narrowing the search to "memo two" leaves a single
        // row at position 0, below the index that was played.
        row(search, root, 2).findViewById(R.id.ivPlay).performClick();
        input.setText("memo two");
        row(search, root, 0).findViewById(R.id.ivPlay).performClick();
        assertTrue(TestSupport.playing(search));
        // Home: the last of three rows, then Records: the last of two.
        tab(R.id.tvTabHome);
        // Home has three rows, so the played row is index 2. The item dialog's delete and confirm
        // ids are used.
        deletePlayedThenPlayFirst("1", 2, R.id.ivPlay, R.id.ivItem, R.id.delDia, R.id.dialogConfirmDel);
        tab(R.id.tvTabRecords);
        // After the Home deletion two rows are left, so the last index on Records is 1. Records
        // uses its own play, edit and dialog ids.
        deletePlayedThenPlayFirst("2", 1, R.id.selectPlay, R.id.selectEdit, R.id.btn_delete, R.id.yesDel);
    }

    /**
     * Plays the last row, deletes it through the page's edit dialog, then plays row 0. The page
     * must report playing, so play has to follow the row tapped even though the list has shrunk.
     */
    private void deletePlayedThenPlayFirst(String tag, int last, int play, int edit, int delete, int confirm) {
        row(home, page(tag), last).findViewById(play).performClick();
        row(home, page(tag), last).findViewById(edit).performClick();
        dlg(delete).performClick();
        dlg(confirm).performClick();
        row(home, page(tag), 0).findViewById(play).performClick();
        assertTrue(TestSupport.playing(home.getSupportFragmentManager().findFragmentByTag(tag)));
    }

    @Test
    public void renameChangesTitleEverywhere() {
        row(home, page("1")).findViewById(R.id.ivItem).performClick();
        dlg(R.id.reRenameDia).performClick();
        dlg(R.id.dialogConfirm).performClick();
        // Confirming before any name is typed is refused with the intvalid toast.
        assertEquals(home.getString(R.string.intvalid), ShadowToast.getTextOfLatestToast());
        ((TextView) dlg(R.id.dgContent)).setText("meeting notes");
        // Names are typed without the extension. "meeting notes" clashes with the existing meeting
        // notes.wav, so the havemm toast shows and the title stays.
        dlg(R.id.dialogConfirm).performClick();
        assertEquals(home.getString(R.string.havemm), ShadowToast.getTextOfLatestToast());
        assertEquals("meeting notes.wav", text(row(home, page("1")), R.id.tv_audio_record_name));
        row(home, page("1")).findViewById(R.id.ivItem).performClick();
        dlg(R.id.reRenameDia).performClick();
        ((TextView) dlg(R.id.dgContent)).setText("memo");
        dlg(R.id.dialogConfirm).performClick();
        // A free name renames the record and keeps .wav, and the Records list shows the new name
        // too.
        assertEquals("memo.wav", text(row(home, page("1")), R.id.tv_audio_record_name));
        tab(R.id.tvTabRecords);
        assertEquals("memo.wav", text(row(home, page("2")), R.id.tv_audio_record_name));
        // The Records page checks the same two cases with its own toasts.
        row(home, page("2")).findViewById(R.id.selectEdit).performClick();
        dlg(R.id.btn_rename).performClick();
        dlg(R.id.yesRename).performClick();
        // Records refuses the same two cases with its own messages: fill_han before a name is
        // typed and rename_han for a taken one.
        assertEquals(home.getString(R.string.fill_han), ShadowToast.getTextOfLatestToast());
        ((TextView) dlg(R.id.name_edt)).setText("memo");
        dlg(R.id.yesRename).performClick();
        assertEquals(home.getString(R.string.rename_han), ShadowToast.getTextOfLatestToast());
        assertEquals("memo.wav", text(row(home, page("2")), R.id.tv_audio_record_name));
    }

    @Test
    public void deleteRemovesIt() {
        row(home, page("1")).findViewById(R.id.ivItem).performClick();
        dlg(R.id.delDia).performClick();
        dlg(R.id.dialogConfirmDel).performClick();
        // With the only record gone, each page hides its list and shows the no-data view.
        assertEquals(View.VISIBLE, page("1").findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, page("1").findViewById(R.id.rvRecord).getVisibility());
        tab(R.id.tvTabRecords);
        assertEquals(View.VISIBLE, page("2").findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, page("2").findViewById(R.id.rvRecord).getVisibility());
    }

    @Test
    public void shareOffersTheFile() {
        row(home, page("1")).findViewById(R.id.ivItem).performClick();
        dlg(R.id.shareDia).performClick();
        // The item dialog's share and the Records page's share must both produce the same chooser,
        // checked by assertShared.
        assertShared(shadowOf(home).getNextStartedActivity());
        tab(R.id.tvTabRecords);
        row(home, page("2")).findViewById(R.id.selectEdit).performClick();
        dlg(R.id.btn_share).performClick();
        assertShared(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void searchFindsPartOfTitle() {
        tab(R.id.tvTabRecords);
        page("2").findViewById(R.id.colRecord).performClick();
        SearchAudioActivity search = TestSupport.open(home, SearchAudioActivity.class);
        TextView input = search.findViewById(R.id.colRecord);
        View root = search.getWindow().getDecorView();
        input.setText("notes");
        // Results appear as the text changes, with no search button tap needed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rvSearch).getVisibility());
        assertEquals("meeting notes.wav", text(row(search, root), R.id.tv_audio_record_name));
        input.setText("zzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rvSearch).getVisibility());
        input.setText("");
        // An empty input shows the no-data view, not every record.
        assertEquals(View.VISIBLE, search.findViewById(R.id.llNoData).getVisibility());
        input.append("meet");
        // This time the query is run by the search button.
        search.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.rvSearch).getVisibility());
        // The found row's buttons: play, open, and rename (empty and taken names refused, then done).
        row(search, root).findViewById(R.id.ivPlay).performClick();
        // The found row plays on the search screen's own player.
        assertTrue(TestSupport.playing(search));
        row(search, root).findViewById(R.id.llName).performClick();
        assertEquals(LookRecordActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        row(search, root).findViewById(R.id.ivEdit).performClick();
        dlg(R.id.tvRename).performClick();
        dlg(R.id.tvConfirm).performClick();
        assertEquals(search.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        ((TextView) dlg(R.id.editRename)).setText("meeting notes");
        dlg(R.id.tvConfirm).performClick();
        assertEquals(search.getString(R.string.name_exit), ShadowToast.getTextOfLatestToast());
        // The refused rename leaves the row's title unchanged.
        assertEquals("meeting notes.wav", text(row(search, root), R.id.tv_audio_record_name));
        row(search, root).findViewById(R.id.ivEdit).performClick();
        dlg(R.id.tvRename).performClick();
        ((TextView) dlg(R.id.editRename)).setText("memo");
        dlg(R.id.tvConfirm).performClick();
        // After the rename, the search input holds the new name, and the row still matches it.
        assertEquals("memo", input.getText().toString());
        assertEquals("memo.wav", text(row(search, root), R.id.tv_audio_record_name));
    }

    private void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        // Only the last path segment is checked, so any URI whose final segment is the file name
        // passes.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("meeting notes.wav", uri.getLastPathSegment());
    }

    private View page(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private void tab(int id) {
        home.findViewById(id).performClick();
        TestSupport.idle();
    }

    /** The first row of the list inside parent, after laying the screen out. */
    private static View row(Activity activity, View parent) {
        return row(activity, parent, 0);
    }

    private static View row(Activity activity, View parent, int position) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at 720 by 1280 makes the RecyclerView bind its visible rows,
        // which findViewHolderForAdapterPosition needs. Without it the lookup finds no holder.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // The search screen's list is rvSearch and the pages' list is rvRecord. Whether parent
        // contains rvSearch decides which one is used.
        RecyclerView list = parent.findViewById(parent.findViewById(R.id.rvSearch) != null ? R.id.rvSearch : R.id.rvRecord);
        // A position with no bound holder yields null here, and the call on it throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View dlg(int id) {
        // Reads from the most recently shown dialog, so each call after a new dialog opens sees
        // that dialog's views.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int icon(View parent, int id) {
        // Returns the resource id the drawable was created from, which can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
