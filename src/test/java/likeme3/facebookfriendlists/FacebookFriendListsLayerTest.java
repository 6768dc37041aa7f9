/*
 * Robolectric tests that drive FacebookFriendListsLayer through sign-in, the friends grid and
 * leaving the screen. Setup starts a local HTTP server that answers every path with one 8×6 PNG
 * and records the paths requested. It then fills StandInData with two friends whose pictures point
 * at that server, one with a birthday in 20 days and one in 40. Static flags of the screen,
 * CFacebook and HomelayerScroll are reset before each test because they outlive activity
 * instances. start() builds the activity and idles the main looper. grid(), page() and
 * tapFirstCell() reach into the view tree by child index, so they depend on the layout's order.
 */
package likeme3.facebookfriendlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.StandInData;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.sharelayer.CFacebook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home page 1: sign in to Facebook, the friends with a birthday in the next 30 days, their portrait. */
@RunWith(RobolectricTestRunner.class)
public class FacebookFriendListsLayerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Written from the server's handler thread and read on the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> pictureRequests = new CopyOnWriteArrayList<String>();
    private HttpServer server;

    /**
     * Advances the paused main looper by ms, so posted work and delays up to that point run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A birthday "MM/dd/yyyy" that falls the given number of days from today. */
    private static String birthdayIn(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Adding the days to today before setting the year keeps the month and day as they fall
        // then; 1992 makes the date a past birth year.
        c.set(Calendar.YEAR, 1992);
        // Locale.US keeps the digits ASCII, so later substring checks see plain numbers.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(c.getTime());
    }

    @Before
    public void setUp() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×6 image, so a test can recognise the downloaded bitmap by its width of 8.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same PNG; only the path is recorded.
        server.createContext("/", ex -> {
            pictureRequests.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        StandInData.friends.clear();
        // Only Hanako falls within the screen's 30-day window, so the grid is expected to hold one
        // cell.
        StandInData.friends.add(new StandInData.Friend("11", "Hanako", birthdayIn(20), base + "/hanako.png"));
        StandInData.friends.add(new StandInData.Friend("12", "Taro", birthdayIn(40), base + "/taro.png"));
        StandInData.photos.clear();
        // With no cached token the screen starts signed out, unless a test sets this to true.
        StandInData.tokenCached = false;
        // Static state survives between tests in one JVM, so every flag the screen reads is reset.
        // pageNum 2 lets the home-button test see it change to 1.
        Session.setActiveSession(null);
        CFacebook.session = null;
        CFacebook.authorization = false;
        FacebookFriendListsLayer.popupFlag = false;
        FacebookFriendListsLayer.loginFlag = false;
        HomelayerScroll.compilationJudge = false;
        HomelayerScroll.setPageNum(2);
    }

    @After
    public void stopServer() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    /** The screen as home page 1 starts it (no extras). */
    private static FacebookFriendListsLayer start() {
        // setup() runs create, start and resume before the looper is idled.
        FacebookFriendListsLayer screen = Robolectric.buildActivity(FacebookFriendListsLayer.class,
                new Intent(RuntimeEnvironment.getApplication(), FacebookFriendListsLayer.class)).setup().get();
        idle(100);
        return screen;
    }

    private static ViewGroup page(Activity a) {
        // The screen's page view is the first child of the content root.
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The friends grid; the page holds the header and at most this one grid. */
    private static GridView grid(Activity a) {
        // Guards the index-based lookup: a third child would mean the layout order changed.
        assertTrue(page(a).getChildCount() <= 2);
        // Two children means the header plus the grid. One means no grid has been added yet, which
        // is reported as null.
        return page(a).getChildCount() == 2 ? (GridView) page(a).getChildAt(1) : null;
    }

    private static void tapFirstCell(Activity a) {
        GridView grid = grid(a);
        // Sends an item click for position 0, passing the first visible cell.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle(100);
    }

    private void unfinishedPortrait() {
        // Writes the preference pair the test treats as an unfinished portrait: every part map is
        // empty and editMODE is false. commit writes synchronously before the screen starts.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putBoolean("compilationJudge", true)
                .putString("compilationData", "{\"face_Data\":{},\"hairFront_Data\":{},\"hairBack_Data\":{},"
                        + "\"nose_Data\":{},\"eyes_Data\":{},\"mouth_Data\":{},\"browsData\":{},\"wallpapar_Data\":{},"
                        + "\"faceOption_Data\":[],\"accessory_Data\":[],\"gift_Data\":[],\"create_Status\":{\"editMODE\":false}}")
                .commit();
        HomelayerScroll.compilationJudge = true; // as home read it from the prefs
        // Gives MainLayerScroll a blank 320×480 capture alongside the portrait data.
        MainLayerScroll.setCapture(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void notSignedInThePopupsLoginLoadsTheFriends() {
        FacebookFriendListsLayer screen = start();
        // With no cached token, the screen opens the sign-in popup at start and shows no grid.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof FacebookFriendListsLayer.FriendListsPopup);
        assertTrue(popup.isShowing());
        assertNull(grid(screen));

        popup.findViewById(R.id.loginButton).performClick();
        idle(100);
        assertFalse(popup.isShowing());
        // Login caches the token, closes the popup and loads one friend. The latest dialog after
        // that is the loading dialog, which must have closed.
        assertTrue(StandInData.tokenCached);
        assertEquals(1, grid(screen).getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog is gone
    }

    @Test
    public void notSignedInClosingThePopupLeavesTheEmptyScreen() {
        FacebookFriendListsLayer screen = start();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Closing the popup keeps the screen open without signing in or loading friends.
        popup.findViewById(R.id.close_button).performClick();
        idle(100);
        assertFalse(popup.isShowing());
        assertNull(grid(screen));
        assertFalse(StandInData.tokenCached);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void signedInTheGridShowsTheFriendsWithABirthdaySoon() throws InterruptedException {
        StandInData.tokenCached = true; // signed in on an earlier run
        FacebookFriendListsLayer screen = start();
        GridView grid = grid(screen);
        assertEquals(1, grid.getAdapter().getCount());
        // The grid has three columns and one cell, for Hanako only.
        assertEquals(3, grid.getNumColumns());
        // Cell order: child 0 is the frame, holding the frame image at 0 and the picture at 1;
        // child 1 is the date and child 2 is the name.
        ViewGroup cell = (ViewGroup) grid.getChildAt(0);
        ViewGroup frame = (ViewGroup) cell.getChildAt(0);
        ImageView picture = (ImageView) frame.getChildAt(1);
        // the cell first shows the cache's empty picture, then the downloaded one
        for (int i = 0; i < 100 && !(picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap() != null); i++) {
            // Polls up to 100 times, sleeping for the download thread and idling 20 ms so the main
            // thread can set the bitmap: about 4 seconds at most.
            Thread.sleep(20);
            idle(20);
        }
        // Only Hanako's picture is requested; Taro, outside the window, is not fetched.
        assertEquals(List.of("/hanako.png"), pictureRequests);
        // A width of 8 shows the server's PNG replaced the cache's empty picture.
        assertEquals(8, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(R.drawable.friendlist_frame_2x,
                shadowOf(((ImageView) frame.getChildAt(0)).getDrawable()).getCreatedFromResId());
        String soon = birthdayIn(20);
        // Characters 0-1 of the birthday are the month and 3-4 are the day, shown as month 月 day
        // 日.
        assertEquals(soon.substring(0, 2) + "月" + soon.substring(3, 5) + "日",
                ((TextView) cell.getChildAt(1)).getText().toString());
        assertEquals("Hanako", ((TextView) cell.getChildAt(2)).getText().toString());
    }

    @Test
    public void aCellCapturesTheListAndOpensTheAutomaticCreation() {
        StandInData.tokenCached = true;
        FacebookFriendListsLayer screen = start();
        // Deleting the capture first lets the assertion prove that this tap wrote it.
        app.deleteFile("friendlist_capture.png");
        tapFirstCell(screen);
        assertTrue(app.getFileStreamPath("friendlist_capture.png").length() > 0);
        assertEquals(AutomaticCreation.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes after starting AutomaticCreation.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAnUnfinishedPortraitCancelStaysAndNoDropsIt() {
        StandInData.tokenCached = true;
        // With an unfinished portrait, a cell tap asks first instead of moving on.
        unfinishedPortrait();
        FacebookFriendListsLayer screen = start();
        tapFirstCell(screen);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof FriendListConfirmationDialog);
        // Cancel closes the dialog, starts nothing and keeps the screen open.
        ask.findViewById(R.id.cancel_Button).performClick();
        idle(100);
        assertFalse(ask.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // A second tap asks again; no_save_Button goes on to AutomaticCreation and finishes the
        // screen.
        tapFirstCell(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.no_save_Button).performClick();
        idle(100);
        assertEquals(AutomaticCreation.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAnUnfinishedPortraitYesStoresItAsANewRow() {
        StandInData.tokenCached = true;
        unfinishedPortrait();
        FacebookFriendListsLayer screen = start();
        tapFirstCell(screen);
        // yes_save_Button stores the portrait before moving on.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_save_Button).performClick();
        idle(100);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutomaticCreation.class.getName(), next.getComponent().getClassName());
        // The CREATE_DATA extra is used as the createDate key, and exactly one row with it must
        // exist in createData.db.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("createData.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT face_Data FROM " + StateSaveManagerAdapter.TABLE_NAME
                        + " WHERE createDate = ?", new String[] {next.getStringExtra("CREATE_DATA")})) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void theHomeButtonGoesBackToHomePage1() {
        StandInData.tokenCached = true;
        FacebookFriendListsLayer screen = start();
        app.deleteFile("friendlist_capture.png");
        // The home button is the first child of the header.
        View home = ((ViewGroup) page(screen).getChildAt(0)).getChildAt(0);
        home.performClick();
        // Home changes pageNum from the 2 set up to 1. The capture is written again because home
        // page 1 shows it.
        assertEquals(1, HomelayerScroll.pageNum);
        assertTrue(screen.isFinishing());
        assertTrue(app.getFileStreamPath("friendlist_capture.png").length() > 0); // home page 1 shows it
    }
}
