/*
 * Checks the recorder list reached from Home's Tools tab against two sox tones copied into
 * myMusic: play, rename with its empty and taken-name toasts, share as a file stream, delete of
 * one row and delete of all. setUp makes the tones in the public Music folder through
 * ToolsTest.sox and copies them, so the list starts with exactly these two files. Rows are found
 * by file path, so the test does not depend on the order the adapter lists them in.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.ToolsRecordActivity;
import flc.ast.adapter.AudioEditRecordAdapter;

/** The Tools page's recorder entry: the list of saved tool outputs in /myMusic. */
@RunWith(RobolectricTestRunner.class)
public class ToolsRecordTest {
    private final File one = new File(ToolsTest.myMusic(), "one.wav"), two = new File(ToolsTest.myMusic(), "two.wav");

    @Before
    public void setUp() throws Exception {
        TestSupport.host();
        // A 3 s 440 Hz tone and a 2 s 660 Hz tone, made in the Music folder and copied into
        // myMusic, which is all the list should show.
        Files.copy(ToolsTest.sox("a.wav", 3, 440).toPath(), one.toPath());
        Files.copy(ToolsTest.sox("b.wav", 2, 660).toPath(), two.toPath());
    }

    @Test
    public void savedFiles() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabTools).performClick();
        TestSupport.idle();
        home.findViewById(R.id.AudioRecord).performClick();
        ToolsRecordActivity screen = TestSupport.open(home, ToolsRecordActivity.class);
        RecyclerView list = screen.mDataBinding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        ToolsTest.child(list, row(list, one), R.id.ivPlay);
        assertTrue(TestSupport.playing(screen));

        more(list, one, R.id.tvRename);
        // This screen's empty-name toast differs from ToolsTest.EMPTY; the name two clashes with
        // two.wav.
        assertEquals("The name cannot be empty", ToolsTest.name(R.id.etRename, R.id.tvConfirm, ""));
        assertEquals(ToolsTest.TAKEN, ToolsTest.name(R.id.etRename, R.id.tvConfirm, "two"));
        ToolsTest.name(R.id.etRename, R.id.tvConfirm, "uno");
        File uno = new File(ToolsTest.myMusic(), "uno.wav");
        // Renaming moves the file itself: uno.wav exists and one.wav is gone.
        assertTrue(uno.isFile() && !one.exists());

        more(list, uno, R.id.tvShare);
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file is shared as a stream URI ending in the new name.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("uno.wav"));

        // The second row plays, then the list shrinks to one row: play still starts that row.
        ToolsTest.child(list, 1, R.id.ivPlay);
        more(list, uno, R.id.tvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteOne).performClick();
        assertFalse(uno.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // After the delete, row 0 is two.wav.
        ToolsTest.child(list, 0, R.id.ivPlay);
        assertTrue(TestSupport.playing(screen));

        screen.mDataBinding.subtitleView.performClick();
        // subtitleView asks to delete all; confirming empties myMusic and makes titleView visible.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirmAll).performClick();
        assertEquals(0, ToolsTest.myMusic().list().length);
        assertEquals(View.VISIBLE, screen.mDataBinding.titleView.getVisibility());
    }

    private static int row(RecyclerView list, File file) {
        AudioEditRecordAdapter adapter = (AudioEditRecordAdapter) list.getAdapter();
        // audioName holds the full file path, so rows match by path.
        for (int i = 0; i < adapter.getItemCount(); i++) if (adapter.getItem(i).audioName.equals(file.getPath())) return i;
        throw new AssertionError(file + " not listed");
    }

    /** The row's "more" sheet, then one of its actions. */
    private static void more(RecyclerView list, File file, int action) {
        // Opens the row's sheet through ivShowMore, then clicks the action in that latest dialog
        // and lets its work run.
        ToolsTest.child(list, row(list, file), R.id.ivShowMore);
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        TestSupport.idle();
    }
}
