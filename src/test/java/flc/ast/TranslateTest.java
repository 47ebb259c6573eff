/*
 * Robolectric tests for the translate screen, reached as a user would: PictureTextActivity shows
 * the static filePath text, its Translate button starts TranslateTextActivity, and the test then
 * follows that screen. The language picker is run by building LanguagesActivity from the intent
 * the screen started. Its result is handed back with receiveResult, because Robolectric does not
 * deliver results between activities by itself. Expected translations come from running the
 * apertium command in the test, so the host needs apertium with its eng-spa and spa-eng pairs.
 * Waits allow up to 30 seconds because translations arrive asynchronously.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.translator.util.LanCodeUtil;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.LanguagesActivity;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.TranslateTextActivity;
import stark.common.other.LanCode;

/** Job J12: translate a text screen's text, with the language picker, the cache, swap and copy. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * Used as the OCR text in most tests and as the input the expected Spanish is computed from.
     */
    private static final String TEXT = "The house is big.";

    @Before
    public void setUp() {
        TestSupport.host();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so the translator path that
        // askingAgainIsAnsweredFromTheCache sets is cleared after every test, and later tests
        // don't inherit it.
        System.clearProperty("standin.apertium");
    }

    /** The text screen the user reads (its text as the OCR job leaves it), then its Translate button. */
    private TranslateTextActivity openTranslate() throws InterruptedException {
        return openTranslate(TEXT);
    }

    private TranslateTextActivity openTranslate(String shown) throws InterruptedException {
        // The field is static and holds the text itself, so it must be set before setup() builds
        // the screen that shows it.
        PictureTextActivity.filePath = shown;
        PictureTextActivity text = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        text.findViewById(R.id.tvTranslate).performClick();
        TranslateTextActivity screen = TestSupport.open(text, TranslateTextActivity.class);
        // The screen first translates into English by itself.
        TestSupport.waitFor(() -> !result(screen).isEmpty(), 30000);
        return screen;
    }

    /** The right language label, the language row, then back: the picker's answer comes back to the screen. */
    private void pick(TranslateTextActivity screen, LanCode lan) {
        screen.findViewById(R.id.rightLanView).performClick();
        // This takes the intent the right label started; the same intent is reused below to route
        // the result back to the screen.
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, intent).setup().get();
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // The adapter position comes from LanCodeUtil's list, so the test relies on the picker's
        // rows being in that order.
        int row = LanCodeUtil.getLanCodeList().indexOf(lan);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and idled before the row is looked up.
        list.scrollToPosition(row);
        TestSupport.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idling lets the click's adapter update run before the selected mark is checked.
        TestSupport.idle();
        // The picked row is marked.
        assertEquals(0, list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_selected).getVisibility());
        languages.findViewById(R.id.ivBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(languages).getResultCode());
        // Only the result code comes from the picker; the result is delivered with null data.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /**
     * Empty until a translation lands, which is what openTranslate waits on.
     */
    private static String result(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvContent)).getText().toString();
    }

    /**
     * Runs apertium with -u, which drops the marks on unknown words. Closing stdin ends the input.
     * All output is read before waitFor so the process can't stall on a full pipe. trim drops the
     * trailing newline.
     */
    private static String apertium(String mode, String text) throws Exception {
        Process p = new ProcessBuilder("apertium", "-u", mode).start();
        p.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        return out;
    }

    @Test
    public void translatesIntoPickedLanguageThenCopiesAndSwaps() throws Exception {
        TranslateTextActivity screen = openTranslate();
        assertEquals(TEXT, ((TextView) screen.findViewById(R.id.sourceText)).getText().toString());
        pick(screen, LanCode.ES);
        // The expected text comes from the installed pair itself, so the test holds whatever that
        // pair produces.
        String spanish = apertium("eng-spa", TEXT);
        TestSupport.waitFor(() -> result(screen).equals(spanish), 30000);
        assertEquals("Spanish", ((TextView) screen.findViewById(R.id.rightLanText)).getText().toString());

        screen.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(spanish, clip.getText().toString());
        assertEquals(screen.getString(R.string.str_copy), ShadowToast.getTextOfLatestToast());

        // Swap trades both the labels and the texts: the left side was Auto, so Auto moves to the
        // right. The translation becomes the source, and the old source becomes the result.
        screen.findViewById(R.id.swapView).performClick();
        assertEquals("Spanish", ((TextView) screen.findViewById(R.id.leftLanText)).getText().toString());
        assertEquals("Auto", ((TextView) screen.findViewById(R.id.rightLanText)).getText().toString());
        assertEquals(spanish, ((TextView) screen.findViewById(R.id.sourceText)).getText().toString());
        // The result is the old source text, not a new translation of the Spanish.
        assertEquals(TEXT, result(screen));
    }

    @Test
    public void autoFindsTheTextsLanguage() throws Exception {
        // The screen's own first ask is Auto into English: English text stays as it is (the
        // Spanish-to-English pair would turn "are" into "Plough"), Spanish text is translated.
        String english = "The houses are big.";
        // English source into English is expected back unchanged.
        assertEquals(english, result(openTranslate(english)));
        String spanish = "Las casas son grandes.";
        assertEquals(apertium("spa-eng", spanish), result(openTranslate(spanish)));
    }

    @Test
    public void askingAgainIsAnsweredFromTheCache() throws Exception {
        TranslateTextActivity first = openTranslate();
        pick(first, LanCode.ES);
        String spanish = apertium("eng-spa", TEXT);
        TestSupport.waitFor(() -> result(first).equals(spanish), 30000);

        // No translator from here on: only the cache can answer.
        System.setProperty("standin.apertium", "/nonexistent/apertium");
        // A new screen, so the cached answer has to outlive the first one.
        TranslateTextActivity second = openTranslate();
        pick(second, LanCode.ES);
        // Checked without waiting: the cached answer must already be shown when pick returns.
        assertEquals(spanish, result(second));
        TestSupport.idle();
        // No toast was shown earlier in this test, so a failure message from the missing
        // translator would appear here.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pairWithoutTranslatorShowsFailure() throws Exception {
        TranslateTextActivity screen = openTranslate();
        String before = result(screen);
        // Auto into Chinese is expected to fail, so the wait below is for the toast, not for new
        // text.
        pick(screen, LanCode.ZH);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 30000);
        assertEquals("Translation from Auto to Chinese is not available", ShadowToast.getTextOfLatestToast());
        // On failure, the earlier English result stays on screen.
        assertEquals(before, result(screen));
    }

    @Test
    public void emptyTextGetsPromptAndPickerLeftWithoutChoiceChangesNothing() throws Exception {
        TranslateTextActivity screen = openTranslate("");
        // With no text, the source field shows the enter_content prompt instead of an empty
        // string.
        assertEquals(screen.getString(R.string.enter_content), ((TextView) screen.findViewById(R.id.sourceText)).getText().toString());
        screen.findViewById(R.id.rightLanView).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, intent).setup().get();
        languages.findViewById(R.id.ivBack).performClick();
        // Back without a pick closes the picker with RESULT_CANCELED.
        assertTrue(languages.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(languages).getResultCode());
        // No result is passed to the screen here, so the label must still show English, the
        // screen's first target.
        assertEquals("English", ((TextView) screen.findViewById(R.id.rightLanText)).getText().toString());
    }
}
