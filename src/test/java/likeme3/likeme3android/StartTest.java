/*
 * Tests the launcher splash MainActivity. It starts nothing until 500 ms have passed, then
 * finishes. A launch counter stored under "key" in the "name" preferences decides the rest: on the
 * first launch the splash starts both the tutorial and the home screen, and on later launches it
 * starts only home, passing the incremented count. The native graphics mode is needed so the home
 * screen can be drawn to a real PNG.
 */
package likeme3.likeme3android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.crittercism.app.Crittercism;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import likeme3.homelayer.HomelayerScroll;
import likeme3.howtouse.HowToUse_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher's splash opens home after 500 ms, with the tutorial above it on the first launch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * First asserts that nothing starts before the delay, then advances the main looper by exactly
     * 500 ms and expects the splash to be finishing.
     */
    private MainActivity launch() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void firstLaunchOpensHomeAndTheTutorialAboveIt() {
        Context app = RuntimeEnvironment.getApplication();
        // The flag is set to true so the test can see that the first launch clears it.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putBoolean("compilationJudge", true).commit();
        MainActivity splash = launch();
        // Intents are taken in the order they were started: the tutorial comes out first, then
        // home.
        Intent tutorial = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomelayerScroll.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HowToUse_Main.class.getName(), tutorial.getComponent().getClassName());
        // The default passed here is true, so only an explicit false extra passes.
        assertFalse(tutorial.getBooleanExtra("notFastStarting", true));
        // The counter goes from 0 (absent) to 1 on the first launch.
        assertEquals(1, app.getSharedPreferences("name", Context.MODE_PRIVATE).getInt("key", 0));
        assertFalse(app.getSharedPreferences("pref", Context.MODE_PRIVATE).getBoolean("compilationJudge", true));
        assertEquals("YOUR_RELEASE_APP_ID", Crittercism.appId);
    }

    @Test
    public void turningTheDeviceDuringTheSplashIsStillTheFirstLaunch() {
        // Recreating the activity during the splash acts like a device rotation. The checks below
        // expect exactly one tutorial, one home and a counter of 1, so recreation must neither
        // count twice nor start twice.
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent tutorial = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HowToUse_Main.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(HomelayerScroll.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("name", Context.MODE_PRIVATE).getInt("key", 0));
    }

    /** Also the README's start: reaches the home screen and writes its picture to target/screens/home.png. */
    @Test
    public void laterLaunchOpensHomeAloneAndHomeShows() throws Exception {
        // A stored count of 4 makes this a later launch, and home must receive 4 + 1 = 5.
        RuntimeEnvironment.getApplication().getSharedPreferences("name", Context.MODE_PRIVATE).edit().putInt("key", 4).commit();
        MainActivity splash = launch();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(HomelayerScroll.class.getName(), home.getComponent().getClassName());
        assertEquals(5, home.getIntExtra("count", 0));

        // Home is built from the exact intent the splash produced, so its count extra arrives as
        // it would on a device.
        Activity homeScreen = Robolectric.buildActivity(HomelayerScroll.class, home).setup().get();
        // This lets the home screen's posted work run before its window is measured and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View root = homeScreen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; under native graphics, draw() paints
        // real pixels into it.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/screens/home.png");
        // Creates target/screens if it is missing, so the stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(homeScreen.findViewById(R.id.view_pager).isShown());
    }
}
