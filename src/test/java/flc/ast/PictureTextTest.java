/*
 * Tests reading text out of a device picture. White PNGs with black text are written to the shared
 * Pictures folder, one is checked on the select-picture screen, and the text on the result screen
 * is compared with what the tesseract command reads from the same file. The host therefore needs
 * tesseract with English data on its PATH, and native graphics mode makes the text really drawn.
 * The tests use row 1 for the picture with words and row 0 for the blank one. Waits use long
 * limits because recognition runs before the delayed result screen opens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.PictureAdapter;

/** Job J13: read the text in one of the device's pictures, from Home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextTest {

    @Before
    public void setUp() {
        TestSupport.host();
    }

    /** A white PNG in the shared Pictures folder, with the given lines printed in black. */
    private static File picture(String name, String... lines) throws Exception {
        // Height grows with the line count, 120 plus 90 per line. Two lines give a 900 by 300
        // bitmap, and no lines give 900 by 120.
        Bitmap bmp = Bitmap.createBitmap(900, 120 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(60);
        // Line i's baseline sits at y = 120 + 90·i, 40 px from the left. With text size 60, the
        // lines stay apart.
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 40, 120 + 90 * i, paint);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored; it returns false when the folder already exists.
        dir.mkdirs();
        File png = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect. The file keeps the exact
            // pixels that both readers see.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The lines tesseract reads in the file, one per row. */
    private static String tesseract(File png) throws Exception {
        // The output base "stdout" makes tesseract print the text instead of writing a file. Error
        // output is discarded so its messages cannot fill a pipe.
        Process p = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng").redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Reading all of the output before waitFor keeps the process from stalling on a full
        // output pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        // Trims the text and collapses each line break with its surrounding whitespace into one
        // newline. For example, "FOX \n\n JUMPS" becomes "FOX\nJUMPS".
        return out.trim().replaceAll("\\s*\n\\s*", "\n");
    }

    /** Home, its Tools picture button, the picture list with the picture at row checked, then Select. */
    private static SelectPictureActivity pickAndSelect(int row) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivHomeTools).performClick();
        SelectPictureActivity select = TestSupport.open(home, SelectPictureActivity.class);
        RecyclerView list = select.findViewById(R.id.rvSelectPicture);
        // The list fills asynchronously, so this waits until both pictures are listed and the
        // wanted row has a view holder. 10000 is the limit given to waitFor.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(row) != null, 10000);
        // Tapping the row's check icon marks that picture. Select then acts on the checked one.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivSelectImg).performClick();
        select.findViewById(R.id.tvSelect).performClick();
        return select;
    }

    @Test
    public void wordsOfThePictureShowUnderIt() throws Exception {
        picture("a_blank.png");
        File words = picture("b_words.png", "QUICK BROWN FOX", "JUMPS OVER");
        SelectPictureActivity select = pickAndSelect(1);
        // The result screen opens a second after the words are read.
        TestSupport.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null, 120000);
        // The loading dialog must already be closed once the result screen has been started.
        assertFalse(SelectPictureActivity.getLoadingDialog(select).isShowing());
        PictureTextActivity text = TestSupport.open(select, PictureTextActivity.class);
        String shown = ((TextView) text.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(shown, shown.contains("BROWN FOX"));
        // Exact equality with the host tesseract output, beyond the contains check above. The
        // screen must show every line, split the same way.
        assertEquals(tesseract(words), shown);
        // imgPath must name the picked file, so the result screen's picture is the one that was
        // read.
        assertEquals(words.getPath(), PictureTextActivity.imgPath);
        ImageView shownPicture = text.findViewById(R.id.ivPicture);
        TestSupport.waitFor(() -> shownPicture.getDrawable() != null, 30000);
        text.findViewById(R.id.tvShare).performClick();
        // Share starts a chooser, and the actual send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(text).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));
        // Back on the list with the checked second picture gone: one row is left, and it is checked.
        words.delete();
        // onResume is called directly so the list reloads from storage while the test stays on the
        // same screen instance.
        select.onResume();
        RecyclerView list = select.findViewById(R.id.rvSelectPicture);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        assertTrue(((PictureAdapter) list.getAdapter()).getItem(0).isChecked());
    }

    @Test
    public void noPicturesSelectDoesNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivHomeTools).performClick();
        SelectPictureActivity select = TestSupport.open(home, SelectPictureActivity.class);
        // With no pictures written, idling one second lets the empty list load. Select then starts
        // no activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        select.findViewById(R.id.tvSelect).performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void pictureWithoutTextGivesToast() throws Exception {
        picture("a_blank.png");
        picture("b_words.png", "QUICK BROWN FOX");
        // Row 0 is the blank picture, so recognition finds no text.
        SelectPictureActivity select = pickAndSelect(0);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 120000);
        // The expected toast text is looked up by its numeric resource id.
        assertEquals(select.getString(2131821005), ShadowToast.getTextOfLatestToast());
        assertFalse(SelectPictureActivity.getLoadingDialog(select).isShowing());
        // Idling past the result delay shows that no result screen is started after the toast.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(select).getNextStartedActivity());
    }
}
