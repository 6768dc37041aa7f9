/*
 * Tests the home activity as the splash starts it, and holds helpers the other test classes reuse.
 * idle advances the main looper's clock, setUnfinished writes the unfinished-portrait flag,
 * startHome builds home and waits past its click guard, and nextStarted takes the next started
 * intent. Analytics events and push registrations are read from the static lists Tracker.events
 * and GCMRegistrar.registrations. clearRecords empties both before each test, so indexes and
 * counts start from zero.
 */
package likeme3.homelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gcm.GCMRegistrar;

import java.time.Duration;

import likeme3.facebookfriendlists.FacebookFriendListsLayer;
import likeme3.gallerylayer.GalleryLayer;
import likeme3.howtouse.HowToUse_Main;
import likeme3.likeme3android.CommonUtilities;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.particle.RandomImageViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home screen: each pager page, the make and help buttons, push registration. */
@RunWith(RobolectricTestRunner.class)
public class HomelayerScrollTest {

    /**
     * Runs main-looper tasks due within ms of simulated time; nothing waits in real time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Commits synchronously, so an activity built after this call reads the new value.
     */
    static void setUnfinished(boolean unfinished) {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putBoolean("compilationJudge", unfinished).commit();
    }

    /** Home as the splash starts it (MainActivity resets homeCount first), past the 1 s click guard. */
    static ActivityController<HomelayerScroll> startHome() {
        // homeCount is static and counts home starts; resetting it makes this the first start, as
        // after the splash.
        HomelayerScroll.homeCount = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomelayerScroll.class).putExtra("count", 1);
        // setup runs create, start and resume and makes the activity visible.
        ActivityController<HomelayerScroll> home = Robolectric.buildActivity(HomelayerScroll.class, intent).setup();
        idle(1000);
        return home;
    }

    /**
     * Throws if nothing was started; getNextStartedActivity also removes the intent it returns, so
     * two calls see two different starts.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Last recorded event; throws on an empty list.
     */
    static Tracker.Event lastEvent() {
        return Tracker.events.get(Tracker.events.size() - 1);
    }

    /** Brings page p to the front (as a swipe does) and taps the middle of the pager. */
    private static void tapPage(HomelayerScroll home, int p) {
        OverscrollViewPager pager = (OverscrollViewPager) home.findViewById(R.id.view_pager);
        // false jumps without the page animation, so ten milliseconds suffice to settle.
        pager.getOverscrollView().setCurrentItem(p, false);
        idle(10);
        // The touch lands in the pager's centre; down and up at the same point 50 ms apart read as
        // a tap.
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Before
    public void clearRecords() {
        Tracker.events.clear();
        GCMRegistrar.registrations.clear();
        // Each test starts with no unfinished portrait unless it sets one.
        setUnfinished(false);
    }

    @Test
    public void eachPageTappedOpensItsScreen() {
        ActivityController<HomelayerScroll> controller = startHome();
        HomelayerScroll home = controller.get();
        // Page index to screen: 0 gallery, 1 friend list, 2 and 3 both the zoom screen, told apart
        // by an IntentNum equal to the page.
        String[] expected = {GalleryLayer.class.getName(), FacebookFriendListsLayer.class.getName(),
                MainIntent.class.getName(), MainIntent.class.getName()};
        for (int p = 0; p < 4; p++) {
            tapPage(home, p);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(expected[p], started.getComponent().getClassName());
            if (p >= 2) assertEquals(p, started.getIntExtra("IntentNum", -1));
            // pageNum is static and records the tapped page.
            assertEquals(p, HomelayerScroll.pageNum);
            controller.pause().resume(); // back from that screen
            // Another second passes the click guard again before the next tap.
            idle(1000);
        }
    }

    @Test
    public void makePageWithUnfinishedPortraitOpensTheEditor() {
        // With the flag set, page 2 skips the zoom screen and opens the editor itself, without
        // readMODE.
        setUnfinished(true);
        HomelayerScroll home = startHome().get();
        tapPage(home, 2);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("readMODE"));
    }

    @Test
    public void makeButtonOpensTheParticleScreen() {
        HomelayerScroll home = startHome().get();
        home.findViewById(R.id.make_button).performClick();
        assertEquals(RandomImageViews.class.getName(), nextStarted(home));
        assertEquals("Event/HomelayerScroll ButtonTap/make!/1", lastEvent().toString());
    }

    @Test
    public void makeButtonWithUnfinishedPortraitAsksFirst() {
        setUnfinished(true);
        HomelayerScroll home = startHome().get();
        home.findViewById(R.id.make_button).performClick();
        idle(10);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AttentionDialog");
        // With the flag set, the make button shows the dialog titled home_dialog_hold_on and
        // starts nothing yet.
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(home.getString(R.string.home_dialog_hold_on),
                ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void helpButtonOpensTheTutorialWithItsAd() {
        HomelayerScroll home = startHome().get();
        home.findViewById(R.id.help_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HowToUse_Main.class.getName(), started.getComponent().getClassName());
        // Opened from home, the tutorial gets no notFastStarting extra, which HowToUseMainTest
        // shows leads to the ad being shown.
        assertFalse(started.hasExtra("notFastStarting"));
        assertEquals("Event/HomelayerScroll ButtonTap/ヘルプ/1", lastEvent().toString());
    }

    @Test
    public void homeRegistersForPushOnceAndTracksTheScreen() {
        HomelayerScroll home = startHome().get();
        // Startup registers once, with the sender id from CommonUtilities, and starts analytics
        // tracking for this activity.
        assertEquals(1, GCMRegistrar.registrations.size());
        assertEquals(CommonUtilities.getSenderId(), GCMRegistrar.registrations.get(0));
        assertTrue(EasyTracker.startedActivities.contains(home));
        startHome(); // a registration is kept: no second one
        assertEquals(1, GCMRegistrar.registrations.size());
    }
}
