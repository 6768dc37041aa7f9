/*
 * Tests the tutorial activity: skipping to its last page, which opens automatic creation, the home
 * button, and when an Adstir ad view is added. Activities are built with setup, so create through
 * resume have run. Analytics events are read from Tracker.events, emptied before each test so the
 * first event is at index 0.
 */
package likeme3.homelayer;

import static likeme3.homelayer.HomelayerScrollTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ad_stir.AdstirView;
import com.google.analytics.tracking.android.Tracker;

import likeme3.howtouse.HowToUse_Main;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tutorial manga: skip, home, its last page, and when the ad box shows. */
@RunWith(RobolectricTestRunner.class)
public class HowToUseMainTest {

    /**
     * Every call builds a new activity; nothing is shared between the opened tutorials.
     */
    private static HowToUse_Main open(Intent intent) {
        return Robolectric.buildActivity(HowToUse_Main.class, intent).setup().get();
    }

    private static HowToUse_Main open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), HowToUse_Main.class));
    }

    /** The make page: the only page with a click handler, once it exists. */
    private static View lastPage(HowToUse_Main tutorial) {
        // Only children the pager currently holds are searched, so null means the last page has
        // not been created.
        ViewGroup pager = (ViewGroup) tutorial.findViewById(R.id.VerticalViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) return pager.getChildAt(i);
        }
        return null;
    }

    private static boolean hasAd(HowToUse_Main tutorial) {
        // Only direct children of the content frame are checked, which is where the ad view is
        // added.
        ViewGroup content = (ViewGroup) tutorial.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdstirView) return true;
        }
        return false;
    }

    @Before
    public void clearEvents() {
        Tracker.events.clear();
    }

    @Test
    public void skipThenTheLastPageOpensAutomaticCreation() {
        HowToUse_Main tutorial = open();
        // Before skipping, the last page is not among the pager's children.
        assertNull(lastPage(tutorial));
        tutorial.findViewById(R.id.btn_skip).performClick();
        // Half a second lets the pager move to the end and create the last page.
        idle(500);
        assertEquals("Event/HowToUse ButtonTap/スキップ/1", Tracker.events.get(0).toString());
        lastPage(tutorial).performClick();
        Intent next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(AutomaticCreation.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("readMODE"));
        // The tutorial finishes itself as it opens the creation screen, and the tap is the second
        // event.
        assertTrue(tutorial.isFinishing());
        assertEquals("Event/HowToUse ButtonTap/make!/1", Tracker.events.get(1).toString());
    }

    @Test
    public void homeClosesTheTutorial() {
        HowToUse_Main tutorial = open();
        tutorial.findViewById(R.id.btn_home).performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals("Event/HowToUse ButtonTap/HOME/1", Tracker.events.get(0).toString());
    }

    @Test
    public void adShowsOnlyUnpaidAndNotOnTheFirstLaunch() {
        // No extra reads as notFastStarting true and the ad shows; an explicit false hides it, and
        // so does a true billing_key_blue flag.
        assertTrue(hasAd(open()));
        assertFalse(hasAd(open(new Intent(RuntimeEnvironment.getApplication(), HowToUse_Main.class)
                .putExtra("notFastStarting", false))));
        RuntimeEnvironment.getApplication().getSharedPreferences("billing_key_blue", Context.MODE_PRIVATE).edit()
                .putBoolean("billing_key_blue", true).commit();
        assertFalse(hasAd(open()));
    }
}
