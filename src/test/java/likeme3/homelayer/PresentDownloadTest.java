/*
 * Tests the limited-time present: a notice listing one zip and its period, the offer dialog, the
 * download and unpacking, and the parts appearing in the editor. serve writes the notice JSON and
 * the zip into a temporary folder served by StandInPresentServer, points HomelayerScroll.HTPP_PASS
 * at it and reports a connected Wi-Fi network; stop puts the URL back. The server logs each
 * request as method and path, and tests read that log by index. Because the app's tasks run in the
 * background, nextDialog polls in both looper time and real time until a new dialog shows; offer
 * and download chain these steps.
 */
package likeme3.homelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import likeme3.downloadfile.ServerDownload;
import likeme3.downloadfile.ServerDownloadFileActivity;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.CustomeHorizontalScrollView;
import likeme3.mainlayerscroll.FacePart;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

import present.StandInPresentServer;

/** Limited-time present parts: the offer on the second home, the download, the editor. */
@RunWith(RobolectricTestRunner.class)
// LEGACY: the editor decodes the downloaded files with BitmapFactory.decodeFile, which in NATIVE mode
// needs java.base/java.io opened (--add-opens) in surefire's argLine.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PresentDownloadTest {
    /**
     * Name the downloaded zip is stored under in the app's files directory, as
     * getFileStreamPath(ZIP) checks.
     */
    static final String ZIP = "LimitedItems_20130705.zip";
    // as the built-in parts are named: colour p_<kind>_b_NNN, outline p_<kind>_t_NNN, thumbnail p_<kind>_th_NNN
    static final String[] ENTRIES = {"p_acc_b_094.png", "p_acc_t_094.png", "p_acc_th_094.png",
            "p_face_b_017.png", "p_face_t_017.png", "p_face_th_017.png",
            "p_gift_b_015.png", "p_gift_t_015.png", "p_gift_th_015.png"};
    /**
     * Paths under the server root; requests are logged with a leading slash.
     */
    static final String JSON_PATH = "application/likeme3-Android/present/notify/presentItemData.json";
    static final String ZIP_PATH = "application/likeme3-Android/present/items/" + ZIP;

    /**
     * Rebuilt for each test, so a file deleted by one test is back in the next.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * HTPP_PASS is static; its value before the test is kept so stop can restore it.
     */
    private final String releaseUrl = HomelayerScroll.HTPP_PASS;
    private StandInPresentServer server;
    private String period;
    /**
     * Bytes of the served zip, for the size and Range checks.
     */
    private byte[] zip;

    @Before
    public void serve() throws Exception {
        File root = folder.getRoot();
        // Each entry holds the resource of the same name.
        writeZip(ENTRIES, ENTRIES);
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        // Window from three days ago to seven days ahead, so the current time falls inside it.
        start.add(Calendar.DATE, -3);
        end.add(Calendar.DATE, 7);
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        server = new StandInPresentServer(root);
        File json = new File(root, JSON_PATH);
        json.getParentFile().mkdirs();
        // The notice holds one event with the zip URL and the window, at data[0].event[0].
        Files.write(json.toPath(), ("{\"data\":[{\"event\":[{\"pathData\":\"" + server.url(ZIP_PATH)
                + "\",\"startDate\":\"" + f.format(start.getTime()) + "\",\"endDate\":\"" + f.format(end.getTime())
                + "\"}]}]}").getBytes("UTF-8"));
        HomelayerScroll.HTPP_PASS = server.url(JSON_PATH);
        // Expected suffix on the offer text: a newline, then start and end as month/day in
        // brackets joined by a wave dash; Calendar.MONTH counts from zero, hence +1, and neither
        // field is zero-padded.
        period = "\n(" + (start.get(Calendar.MONTH) + 1) + "/" + start.get(Calendar.DATE) + "\u301c"
                + (end.get(Calendar.MONTH) + 1) + "/" + end.get(Calendar.DATE) + ")";
        // Reports an active Wi-Fi connection to the app.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The served zip: entry i is named names[i] and holds the test part sources[i]. */
    private void writeZip(String[] names, String[] sources) throws IOException {
        // Written under the server root at ZIP_PATH so the server serves it; a second call
        // overwrites the file and updates zip.
        File zipFile = new File(folder.getRoot(), ZIP_PATH);
        zipFile.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (int i = 0; i < names.length; i++) {
                out.putNextEntry(new ZipEntry(names[i]));
                // A missing resource gives null here, and the test fails with an exception.
                try (InputStream in = getClass().getResourceAsStream("/present/" + sources[i])) {
                    out.write(in.readAllBytes());
                }
            }
        }
        zip = Files.readAllBytes(zipFile.toPath());
    }

    @After
    public void stop() {
        // Stops the server, then puts the release URL back, so later tests do not reach a stopped
        // server.
        server.stop();
        HomelayerScroll.HTPP_PASS = releaseUrl;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until a dialog other than the given one shows (AsyncTasks run in the background). */
    static AlertDialog nextDialog(Dialog previous) throws InterruptedException {
        // Up to 200 rounds of 50 ms looper time and a 20 ms real sleep, about four seconds of real
        // waiting, give background tasks time to post their dialogs.
        for (int i = 0; i < 200; i++) {
            idle(50);
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog must be new and showing; if the previous one is still the latest,
            // the loop goes on.
            if (d != null && d != previous && d.isShowing()) return (AlertDialog) d;
            Thread.sleep(20);
        }
        fail("no dialog");
        // Not reached, since fail throws.
        return null;
    }

    static String message(AlertDialog d) {
        return ((ShadowAlertDialog) shadowOf(d)).getMessage().toString();
    }

    /** Home from the splash, then home once more (back from another screen): the offer. */
    AlertDialog offer() throws InterruptedException {
        // Resetting homeCount and building two homes with the same intent makes the second one
        // count 2, the start on which the offer appears.
        HomelayerScroll.homeCount = 0;
        Intent intent = new Intent(app, HomelayerScroll.class).putExtra("count", 1);
        Robolectric.buildActivity(HomelayerScroll.class, intent).setup();
        Robolectric.buildActivity(HomelayerScroll.class, intent).setup();
        assertEquals(2, HomelayerScroll.homeCount);
        return nextDialog(null);
    }

    AlertDialog download() throws InterruptedException {
        AlertDialog offer = offer();
        // Yes starts the download; the next dialog is its result.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return nextDialog(offer);
    }

    @Test
    public void secondHomeOffersThePresentWithItsPeriod() throws Exception {
        AlertDialog offer = offer();
        assertEquals(app.getString(R.string.event_item_dl_message) + period, message(offer));
        assertEquals(app.getString(R.string.event_item_dl_ok), offer.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(app.getString(R.string.event_item_dl_cancel), offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // The notice is fetched with POST.
        assertEquals("POST /" + JSON_PATH, server.requests.get(0));
    }

    @Test
    public void noSaysWhenThePresentCanBeFetched() throws Exception {
        AlertDialog offer = offer();
        // No shows a second dialog that gives the period again, with no further request and no
        // file saved.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AlertDialog later = nextDialog(offer);
        assertEquals(app.getString(R.string.event_item_dl_cancel_message) + period, message(later));
        assertEquals(1, server.requests.size());
        assertFalse(app.getFileStreamPath(ZIP).exists());
    }

    @Test
    public void yesDownloadsAndUnzipsThePartsAndNamesTheirKinds() throws Exception {
        AlertDialog done = download();
        // The download first asks with HEAD, then fetches with a Range header from 0 to the zip's
        // length.
        assertEquals("HEAD /" + ZIP_PATH, server.requests.get(1));
        assertEquals("GET /" + ZIP_PATH + " Range: bytes=0-" + zip.length, server.requests.get(2));
        assertEquals(zip.length, app.getFileStreamPath(ZIP).length());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // FileCount is the entry count, and FileNeim1 to FileNeimN hold the unpacked paths in zip
        // order, counted from 1.
        assertEquals(ENTRIES.length, prefs.getInt("FileCount", 0));
        for (int i = 0; i < ENTRIES.length; i++) {
            File part = new File(app.getFilesDir(), ENTRIES[i]);
            assertEquals(part.getPath(), prefs.getString("FileNeim" + (i + 1), null));
            try (InputStream in = getClass().getResourceAsStream("/present/" + ENTRIES[i])) {
                assertTrue(java.util.Arrays.equals(in.readAllBytes(), Files.readAllBytes(part.toPath())));
            }
        }
        // One kind name per kind in the zip, in entry order, with face parts named by the contour
        // string; the joined names lose their last character before the closing message is added.
        String kinds = app.getString(R.string.accessory) + app.getString(R.string.contour) + app.getString(R.string.gift_parts);
        assertEquals(app.getString(R.string.event_item_dl_finish_message1) + kinds.substring(0, kinds.length() - 1)
                + app.getString(R.string.event_item_dl_finish_message2), message(done));
    }

    @Test
    public void aFailedDownloadIsNotAnnouncedAndIsOfferedAgain() throws Exception {
        new File(folder.getRoot(), ZIP_PATH).delete(); // the server answers 404
        AlertDialog offer = offer();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // No dialog marks the failure, so this waits until the three requests are made and any zip
        // file is gone, capped at 200 rounds.
        for (int i = 0; i < 200 && (server.requests.size() < 3 || app.getFileStreamPath(ZIP).exists()); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertFalse(app.getFileStreamPath(ZIP).exists());
        // A fresh pair of homes offers the same present again with the same text.
        assertEquals(message(offer), message(offer()));
    }

    @Test
    public void theDownloadScreenOffersOnceTheNoticeIsReadAndYesFetchesTheZipItNames() throws Exception {
        new File(folder.getRoot(), ZIP_PATH).delete(); // the server answers 404: nothing is unpacked
        String releaseNotice = ServerDownload.HTPP_PASS;
        ServerDownload.HTPP_PASS = server.url(JSON_PATH);
        try {
            List<Runnable> held = new ArrayList<Runnable>();
            // Tasks handed to the executor are held in the list instead of running, so the screen
            // can be checked before the notice is read.
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            Robolectric.buildActivity(ServerDownload.class).setup();
            assertNull(ShadowDialog.getLatestDialog()); // the notice is still being read
            // From here tasks run at once on the calling thread; the held notice task then runs on
            // the next line.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            held.get(0).run();
            nextDialog(null).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(50);
            // Yes makes a HEAD request for the zip named in the notice, as the second request.
            assertEquals("HEAD /" + ZIP_PATH, server.requests.get(1));
        } finally {
            // Restored even on failure, since the field is static.
            ServerDownload.HTPP_PASS = releaseNotice;
        }
    }

    @Test
    public void aNoticeTheServerDoesNotHaveIsReadAsNoneByBothDownloadScreens() throws Exception {
        new File(folder.getRoot(), JSON_PATH).delete(); // the server answers 404
        String releaseNotice = ServerDownload.HTPP_PASS, releaseFileNotice = ServerDownloadFileActivity.HTPP_PASS;
        // Both screens point at the missing notice.
        ServerDownload.HTPP_PASS = ServerDownloadFileActivity.HTPP_PASS = server.url(JSON_PATH);
        try {
            List<Runnable> held = new ArrayList<Runnable>();
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            Robolectric.buildActivity(ServerDownload.class).setup();
            Robolectric.buildActivity(ServerDownloadFileActivity.class).setup();
            held.get(0).run(); // a task that fails throws here
            held.get(1).run();
            idle(50);
            // One request per screen, for the notice alone; neither goes on to a zip.
            assertEquals(2, server.requests.size());
        } finally {
            ServerDownload.HTPP_PASS = releaseNotice;
            ServerDownloadFileActivity.HTPP_PASS = releaseFileNotice;
        }
    }

    @Test
    public void aZipWithoutFacePartsIsNotAnnouncedAsFace() throws Exception {
        // The entries are named as a face option and a background but hold face images: kinds come
        // from the names, and the faceop prefix is not counted as face.
        writeZip(new String[] {"p_faceop_th_001.png", "p_background_t_001.png"},
                new String[] {"p_face_th_017.png", "p_face_t_017.png"});
        String kinds = app.getString(R.string.face_option) + app.getString(R.string.background);
        assertEquals(app.getString(R.string.event_item_dl_finish_message1) + kinds.substring(0, kinds.length() - 1)
                + app.getString(R.string.event_item_dl_finish_message2), message(download()));
    }

    /** The editor as MainIntent opens it. */
    private ActivityController<MainLayerScroll> openEditor() {
        // Ends any director left by an earlier editor before a new one is built.
        CCDirector.sharedDirector().end();
        MainLayerScroll.setREAD_MODE(0);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Gives the editor an accelerometer to find.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<MainLayerScroll> editor = Robolectric.buildActivity(MainLayerScroll.class,
                new Intent(app, MainLayerScroll.class).putExtra("readMODE", 0)).setup();
        idle(100);
        return editor;
    }

    /** Opens the gift category: its strip holds a spacer, the built-in gifts, then the downloaded ones. */
    private static LinearLayout giftStrip(ActivityController<MainLayerScroll> editor) {
        // First scroll view of that type in the window; index 10 of its strip is the gift category
        // button.
        ViewGroup bar = (ViewGroup) find(editor.get().getWindow().getDecorView(), CustomeHorizontalScrollView.class);
        tap(((ViewGroup) bar.getChildAt(0)).getChildAt(10));
        // small is static; its first child is the strip for the opened category.
        return (LinearLayout) MainLayerScroll.small.getChildAt(0);
    }

    @Test
    public void afterAStopAndStartEachDownloadedPartStandsOnceInItsStrip() throws Exception {
        download();
        ActivityController<MainLayerScroll> editor = openEditor();
        try {
            // A full stop and restart must not add the downloaded gift a second time.
            editor.pause().stop().restart().resume();
            // The strip holds the spacer, the built-in gifts counted through FacePart(10), then
            // the single download.
            assertEquals(1 + new FacePart(10).getCategoryPart().size() + 1, giftStrip(editor).getChildCount());
        } finally {
            editor.pause().stop().destroy();
            CCDirector.sharedDirector().end();
        }
    }

    @Test
    public void editorShowsTheDownloadedGiftAfterTheBuiltInsAndATapPutsItOnTheCanvas() throws Exception {
        download();
        ActivityController<MainLayerScroll> editor = openEditor();
        try {
            LinearLayout strip = giftStrip(editor);
            int builtIn = new FacePart(10).getCategoryPart().size();
            assertEquals(1 + builtIn + 1, strip.getChildCount()); // spacer, built-ins, the download
            // The downloaded gift button comes right after the built-ins.
            ImageView button = (ImageView) strip.getChildAt(1 + builtIn);
            assertEquals(90, ((BitmapDrawable) button.getDrawable()).getBitmap().getWidth()); // the gift's thumbnail
            int before = MainLayerScroll.giftparts_Information_HashArray.size();
            tap(strip.getChildAt(1 + builtIn));
            // A tap adds one gift entry, and retention holds that entry with the colour and
            // outline file paths in the files directory.
            assertEquals(before + 1, MainLayerScroll.giftparts_Information_HashArray.size());
            java.util.HashMap<String, Object> gift = MainLayerScroll.retention;
            assertEquals(new File(app.getFilesDir(), "p_gift_b_015.png").getPath(), gift.get("imageName_Color"));
            assertEquals(new File(app.getFilesDir(), "p_gift_t_015.png").getPath(), gift.get("imageName_Flame"));
            // scene is private and static, so it is read by reflection with a null receiver; the
            // sprite is found under the scene's first child by the gift's tag.
            java.lang.reflect.Field scene = MainLayerScroll.class.getDeclaredField("scene");
            scene.setAccessible(true);
            CCNode sprite = ((CCNode) scene.get(null)).getChild(0).getChild((Integer) gift.get("tag_f"));
            assertNotNull(sprite);
            assertEquals(90, sprite.getContentSize().width, 0);
        } finally {
            editor.pause().stop().destroy();
            // Ending the director also clears it for the next test.
            CCDirector.sharedDirector().end();
        }
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // Down and up at (1, 1) in the view's own coordinates, 50 ms apart, then 100 ms of looper
        // time for the handlers.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }

    static View find(View v, Class<?> type) {
        // Depth-first, parent before children; returns the first match or null.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
