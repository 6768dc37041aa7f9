/*
 * Checks that the particle-burst screen, once started with both edit flags stored as true in the
 * "pref" preferences, starts AutomaticCreation with read mode 200 after the clock advances, clears
 * both flags and finishes itself.
 */
package likeme3.homelayer;

import static likeme3.homelayer.HomelayerScrollTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.particle.RandomImageViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The particle burst between the make button and the automatic creation. */
@RunWith(RobolectricTestRunner.class)
public class RandomImageViewsTest {

    @Test
    public void burstClearsTheEditFlagsAndOpensAutomaticCreation() {
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Both flags are stored as true first, so the later checks can only pass if the burst
        // itself writes false.
        pref.edit().putBoolean("compilationJudge", true).putBoolean("partsSetJudge", true).commit();
        RandomImageViews burst = Robolectric.buildActivity(RandomImageViews.class).setup().get();
        // This advances the shared test clock far enough for the burst's delayed start to happen
        // before anything is checked.
        idle(1700);
        Intent next = shadowOf(burst).getNextStartedActivity();
        assertEquals(AutomaticCreation.class.getName(), next.getComponent().getClassName());
        assertEquals(200, next.getIntExtra("readMODE", 0));
        // The default passed here is true, so a missing key fails the check; only a stored false
        // passes.
        assertFalse(pref.getBoolean("compilationJudge", true));
        assertFalse(pref.getBoolean("partsSetJudge", true));
        assertTrue(burst.isFinishing());
    }
}
