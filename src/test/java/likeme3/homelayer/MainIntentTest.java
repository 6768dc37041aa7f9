/*
 * Tests the zoom screen, which is built with an IntentNum extra and, after a delay, starts the
 * screen that number names and finishes. Page 2 goes to automatic creation, or to the editor when
 * the unfinished flag is set, and page 3 goes to the information screen.
 */
package likeme3.homelayer;

import static likeme3.homelayer.HomelayerScrollTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import likeme3.information.InformationViewControllar;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The zoom screen between home and the screen its IntentNum names. */
@RunWith(RobolectricTestRunner.class)
public class MainIntentTest {

    /**
     * Builds and resumes the screen with IntentNum; the delayed start happens only when the test
     * idles the looper.
     */
    private static MainIntent zoom(int intentNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainIntent.class).putExtra("IntentNum", intentNum);
        return Robolectric.buildActivity(MainIntent.class, intent).setup().get();
    }

    @Test
    public void makeOpensAutomaticCreationAfterTheZoom() {
        MainIntent screen = zoom(2);
        // 800 ms of looper time covers the zoom before the next screen starts.
        idle(800);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutomaticCreation.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("readMODE", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void makeWithUnfinishedPortraitOpensTheEditor() {
        HomelayerScrollTest.setUnfinished(true);
        MainIntent screen = zoom(2);
        idle(800);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), next.getComponent().getClassName());
        // The default -1 makes the check fail if readMODE is absent, so the editor must get 0
        // explicitly.
        assertEquals(0, next.getIntExtra("readMODE", -1));
    }

    @Test
    public void infoOpensTheInformationScreen() {
        MainIntent screen = zoom(3);
        idle(500);
        assertEquals(InformationViewControllar.class.getName(), HomelayerScrollTest.nextStarted(screen));
        assertTrue(screen.isFinishing());
    }
}
