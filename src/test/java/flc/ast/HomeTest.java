/*
 * Drives the app from the splash screen into Home under Robolectric and checks which page fragment
 * is visible after each tab or entry tap. It then round-trips the recommendation setting through
 * two separate instances of its screen. Every test starts through startHome. shownPage reads the
 * single non-hidden fragment's tag, and TestSupport.idle is called between each tab tap and the
 * check that follows it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.AdvancedSettingActivity;

/** Start, the three pages, "edit" to Tools, the personalised-recommendation setting. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestSupport.host();
    }

    private static HomeActivity startHome() {
        // setup runs the splash activity through create, start and resume. It must finish itself
        // before Home is opened from it.
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        TestSupport.idle();
        assertTrue(splash.isFinishing());
        // Home is reached only as the activity started by the splash screen, not built directly,
        // so the launch path itself is checked.
        return TestSupport.open(splash, HomeActivity.class);
    }

    private static String shownPage(HomeActivity home) {
        String shown = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                // A second visible fragment fails this assertion because shown is already set.
                // With none visible, the method returns null.
                assertEquals("one page at a time", null, shown);
                shown = page.getTag();
            }
        }
        return shown;
    }

    @Test
    public void launcherLeadsHomeAndEachTabShowsItsPage() {
        HomeActivity home = startHome();
        // The tags "1", "2" and "3" are the Home, Records and Tools pages in tab order, and Home
        // is the page shown at launch.
        assertEquals("1", shownPage(home));
        home.findViewById(R.id.tvTabRecords).performClick();
        TestSupport.idle();
        assertEquals("2", shownPage(home));
        // The tag alone is not enough: the Records page's view must also be on screen.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("2").getView().isShown());
        home.findViewById(R.id.tvTabTools).performClick();
        TestSupport.idle();
        assertEquals("3", shownPage(home));
        home.findViewById(R.id.tvTabHome).performClick();
        TestSupport.idle();
        assertEquals("1", shownPage(home));
        // Returning to the Home tab must show its start entry again, not just mark the fragment
        // visible.
        assertTrue(home.findViewById(R.id.ivHomeStart).isShown());
    }

    @Test
    public void editOnHomePageShowsTools() {
        HomeActivity home = startHome();
        home.findViewById(R.id.ivHomeEdit).performClick();
        TestSupport.idle();
        // Edit on Home switches the same activity to the Tools page, tag "3", rather than starting
        // a new screen.
        assertEquals("3", shownPage(home));
    }

    @Test
    public void recommendationSettingTogglesAndSurvivesRestart() {
        HomeActivity home = startHome();
        home.findViewById(R.id.tvHomeSetting).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AdvancedSettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AdvancedSettingActivity> first = Robolectric.buildActivity(AdvancedSettingActivity.class, next).setup();
        ImageView button = first.get().findViewById(R.id.resetButton);
        // getCreatedFromResId gives the resource id the icon was loaded from, so the before and
        // after states can be compared as ints.
        int before = shadowOf(button.getDrawable()).getCreatedFromResId();
        button.performClick();
        int after = shadowOf(button.getDrawable()).getCreatedFromResId();
        assertNotEquals(before, after);
        // The first instance is destroyed before a fresh one is built without the intent. The icon
        // can only match if the choice was stored outside the activity.
        first.pause().stop().destroy();

        AdvancedSettingActivity again = Robolectric.buildActivity(AdvancedSettingActivity.class).setup().get();
        ImageView shown = again.findViewById(R.id.resetButton);
        assertEquals(after, shadowOf(shown.getDrawable()).getCreatedFromResId());
        // One tap from the default state gives ic_personalized_push_ok while the library reports
        // recommendation off, so that icon marks the off state.
        assertEquals(R.drawable.ic_personalized_push_ok, after);
        assertFalse(com.stark.more.MoreUiUtil.isPersonalRecommendOpened());
    }
}
