/*
 * Exercises the editor's saving paths. OK writes a row through StateSaveManagerAdapter and starts
 * ResizeLayer with the row's key. HOME keeps the portrait JSON in the "pref" preferences along
 * with a capture that HomelayerScroll shows, and reopening rebuilds from that. readMODE 300 with a
 * key edits a saved row, Task1 raises the save suggestion, and CreatePartsSaveController and
 * CreatePartsReadController round-trip the part records. Every editor goes through open(), which
 * destroys the previous one and ends the shared cocos director first, so each start builds a fresh
 * scene.
 */
package likeme3.mainlayerscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor's keeping jobs: OK, HOME and coming back, editing a saved portrait, the save suggestion. */
@RunWith(RobolectricTestRunner.class)
public class EditorSaveTest {
    /**
     * Big-category buttons, 0-based in the order the bar holds them.
     */
    static final int FACEOP = 1, FHAIR = 2, BACK = 8, ACC = 9, GIFT = 10;
    static final String FHAIR_000 = "MainScreenLayer/Parts/fhair/t/p_fhair_t_000.png";

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainLayerScroll> controller;
    private MainLayerScroll editor;

    @Before
    public void start() {
        // With Runnable::run, each AsyncTask body executes on the calling thread, so a tap's save
        // has finished when the assertions after it run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // HomeTask and the suggested save run in step
        // The compilation date is static; tests later compare it with saved keys, so it is reset
        // before each test.
        MainLayerScroll.setcompilationDATE("null");
        open(new Intent(app, MainLayerScroll.class).putExtra("readMODE", 0));
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        CCDirector.sharedDirector().end();
    }

    /** Opens the editor as the intent asks (closing the one open before). */
    private void open(Intent intent) {
        // The editor, the director, READ_MODE and ColorBarCreate are all static or shared, so each
        // is reset before the next activity builds.
        if (controller != null) controller.pause().stop().destroy();
        CCDirector.sharedDirector().end();
        MainLayerScroll.setREAD_MODE(0);
        PickerLayer.ColorBarCreate = false;
        controller = Robolectric.buildActivity(MainLayerScroll.class, intent).setup();
        editor = controller.get();
        idle(100);
    }

    static void idle(long ms) {
        // The main looper is paused; idleFor advances its clock by ms and runs every task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static CCNode layer() {
        // The editor's layer is the scene's first child; part nodes are looked up on it by tag.
        return MainLayerScroll.scene.getChild(0);
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(300);
    }

    /** Taps big-category button j (0-based), then the thumbnails given (after the strip's leading spacer). */
    private void pick(int j, int... thumbnails) {
        ViewGroup bar = (ViewGroup) find(editor.getWindow().getDecorView(), CustomeHorizontalScrollView.class);
        tap(((ViewGroup) bar.getChildAt(0)).getChildAt(j));
        // Thumbnail i sits at strip child i+1 because of the leading spacer.
        for (int i : thumbnails) tap(((ViewGroup) MainLayerScroll.small.getChildAt(0)).getChildAt(i + 1));
    }

    static View find(View v, Class<?> type) {
        // Depth-first in child order; the first match wins, and v itself is returned if it
        // matches.
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    /** One finger on the canvas at the middle of node n (cocos y up), moved by dy, lifted. */
    private static void touch(CCNode n, float dy) {
        View canvas = CCDirector.sharedDirector().getOpenGLView();
        CGRect r = n.getBoundingBox();
        // Cocos y grows upward and view y downward, so y is flipped with the canvas height: on an
        // 800-high canvas, a node centred at cocos y 600 is touched at view y 200.
        float x = r.origin.x + r.size.width / 2, y = canvas.getHeight() - (r.origin.y + r.size.height / 2);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // dy 0 sends no moves, so the gesture is a plain tap; otherwise five steps of dy/5, each
        // lowering view y, so a positive dy moves the node up in cocos.
        for (int i = 1; i <= 5 && dy != 0; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - dy * i / 5, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle(20);
    }

    private String okAndGetKey() {
        // OK must start ResizeLayer in resize mode and hand it the saved row's key as CREATE_DATA.
        tap(editor.ok_btn);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResizeLayer.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("resizeMODE", false));
        return next.getStringExtra("CREATE_DATA");
    }

    private List<String> rows() {
        StateSaveManagerAdapter db = new StateSaveManagerAdapter(app);
        db.open();
        Cursor c = db.getThumbnailImage();
        List<String> keys = new ArrayList<String>();
        while (c.moveToNext()) keys.add(c.getString(c.getColumnIndex("createDate")));
        c.close();
        db.close();
        return keys;
    }

    private SharedPreferences pref() {
        return app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    private static List<Integer> tags() {
        List<Integer> tags = new ArrayList<Integer>();
        // Only direct children of the layer, in their order.
        for (CCNode c : layer().getChildren()) tags.add(c.getTag());
        return tags;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void okStoresTheRowAndOpensResizeLayerWithItsKey() throws Exception {
        pick(BACK);
        // The colour button opens the bar, and a touch on the bar tints the open category, here
        // the background.
        touch(layer().getChild(PickerLayer.MenuTag), 0);
        touch(layer().getChild(PickerLayer.BarTag), 0); // a colour from the bar: the background's
        ccColor3B background = ((CCColorLayer) layer().getChild(PickerLayer.BackGraundTag)).getColor();
        pick(FHAIR, 0);
        pick(GIFT, 0, 1);
        // saved at five in the morning: the key is yyyyMMddHHmmss, each field of two digits
        TimeZone zone = TimeZone.getDefault();
        // The UTC hour chooses an offset that makes local time five o'clock: at 10 UTC,
        // (41-10)%24-12 = -5, so GMT-05:00 gives 10-5 = 5; at 20 UTC the result is +09 and 29
        // wraps to 5. Offsets stay within -12 to +11.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone early = TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", (41 - hour) % 24 - 12));
        TimeZone.setDefault(early);
        String key;
        try {
            key = okAndGetKey();
        } finally {
            // The default zone is restored even if OK fails, so later tests keep the machine's
            // zone.
            TimeZone.setDefault(zone);
        }
        SimpleDateFormat hourKey = new SimpleDateFormat("yyyyMMddHH", Locale.US);
        hourKey.setTimeZone(early);
        assertEquals(14, key.length());
        // Only yyyyMMddHH is compared; minutes and seconds move while the save runs.
        assertEquals(hourKey.format(new Date()), key.substring(0, 10));
        // Exactly one row, and its key is the one handed to ResizeLayer.
        assertEquals(Arrays.asList(key), rows());
        StateSaveManagerAdapter db = new StateSaveManagerAdapter(app);
        db.open();
        Cursor row = db.getDateTabele(key);
        assertTrue(row.moveToFirst());
        byte[] full = row.getBlob(row.getColumnIndex("createdImage"));
        byte[] thumb = row.getBlob(row.getColumnIndex("galleryThumbnailImage"));
        Bitmap picture = BitmapFactory.decodeByteArray(full, 0, full.length);
        // The full capture is as wide as the director's window.
        assertEquals((int) CCDirector.sharedDirector().winSize().width, picture.getWidth());
        int top = picture.getPixel(picture.getWidth() / 2, 0); // no band: the background (an RGB_565 capture)
        // A tolerance of 8 covers the channel rounding of the RGB_565 capture.
        assertEquals(background.r, Color.red(top), 8);
        assertEquals(background.g, Color.green(top), 8);
        assertEquals(background.b, Color.blue(top), 8);
        assertNotNull(BitmapFactory.decodeByteArray(thumb, 0, thumb.length));
        assertEquals(FHAIR_000, new JSONObject(row.getString(row.getColumnIndex("hairFront_Data"))).getString("imageName_Flame"));
        assertTrue(new JSONObject(row.getString(row.getColumnIndex("face_Data"))).getBoolean("create_parts_Judge"));
        // Both picked gifts are in the saved gift array.
        assertEquals(2, new JSONArray(row.getString(row.getColumnIndex("gift_Data"))).length());
        row.close();
        db.close();
        // every part left the canvas, both gifts too: only the background colour layer stays
        assertEquals(Arrays.asList(PickerLayer.BackGraundTag), tags());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void homeKeepsThePortraitAndHomePage2ShowsIt() throws Exception {
        pick(FHAIR, 0);
        tap(editor.home_btn);
        assertTrue(editor.isFinishing());
        // HOME marks a portrait as kept and stores it as JSON under compilationData.
        assertTrue(pref().getBoolean("compilationJudge", false));
        JSONObject kept = new JSONObject(pref().getString("compilationData", ""));
        assertEquals(FHAIR_000, kept.getJSONObject("hairFront_Data").getString("imageName_Flame"));
        // Slot 2 of the create flags is front hair, the category picked above.
        assertTrue(kept.getJSONObject("create_Status").getJSONArray("create_parts_JudgeArray").getBoolean(2));
        Bitmap shot = MainLayerScroll.getHomeCapture();
        assertNotNull(shot);

        // homeCount is static and reset so the count extra alone decides the page shown.
        HomelayerScroll.homeCount = 0;
        HomelayerScroll home = Robolectric.buildActivity(HomelayerScroll.class,
                new Intent(app, HomelayerScroll.class).putExtra("count", 1)).setup().get();
        idle(1000);
        assertEquals(2, HomelayerScroll.pageNum);
        // The home page must show the very Bitmap instance that was captured.
        assertTrue(shows(home.getWindow().getDecorView(), shot));
    }

    private static boolean shows(View v, Bitmap bitmap) {
        // Identity comparison: a copy of the capture would not count.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap() == bitmap) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), bitmap)) return true;
            }
        }
        return false;
    }

    @Test
    public void comingBackRebuildsTheKeptPortrait() {
        pick(FACEOP, 0);
        // Tag 200 is the first face option; the touch selects it so the delete below acts on it.
        touch(layer().getChild(200), -150); // out of the way
        pick(FACEOP, 1);
        touch(layer().getChild(200), 0);
        MainLayerScroll.categoly_Delite_Button.performClick(); // the first goes, the second (tag 201) stays
        pick(FHAIR, 0);
        tap(editor.home_btn);

        // back from home page 2 (no extras), then once more after leaving with Back
        for (int visit = 0; visit < 2; visit++) {
            // No extras, as home page 2 opens the editor.
            open(new Intent(app, MainLayerScroll.class));
            assertNotNull(layer().getChild(300));
            assertNotNull(layer().getChild(301));
            assertEquals(FHAIR_000, MainLayerScroll.fhairparts_Information_Hash.get("imageName_Flame"));
            // Only the second face option survived the delete.
            assertEquals(1, MainLayerScroll.faceopparts_Information_HashArray.size());
            // the reloaded face option can be picked again: its record names its node
            pick(FACEOP);
            int tag = (Integer) MainLayerScroll.faceopparts_Information_HashArray.get(0).get("tag_c");
            touch(layer().getChild(tag), 0);
            // Touching the node makes its record the selected one; assertSame checks it is the
            // same map and not a copy.
            assertSame(MainLayerScroll.faceopparts_Information_HashArray.get(0), MainLayerScroll.retention);
        }
    }

    @Test
    public void editingASavedPortraitRebuildsItAndOkReplacesTheRow() throws Exception {
        pick(FHAIR, 0);
        pick(ACC, 0);
        String old = okAndGetKey();
        // Without the pause, both saves could share a key and assertNotEquals would fail.
        Thread.sleep(1000); // keys are the wall-clock time to the second

        // ResizeLayer's edit
        open(new Intent(app, MainLayerScroll.class).putExtra("readMODE", 300).putExtra("CREATE_DATA", old));
        assertNotNull(layer().getChild(300));
        // 1000 and 1100 are the accessory's nodes, rebuilt from the row.
        assertNotNull(layer().getChild(1000));
        assertNotNull(layer().getChild(1100));
        assertEquals(FHAIR_000, MainLayerScroll.fhairparts_Information_Hash.get("imageName_Flame"));
        assertEquals(old, MainLayerScroll.getcompilationDATE());

        String key = okAndGetKey();
        assertNotEquals(old, key);
        // Saving the edit leaves one row, under the new key.
        assertEquals(Arrays.asList(key), rows());
    }

    @Test
    public void saveSuggestionWaitsForTheFingerThenSavesWithoutLeaving() {
        pick(FHAIR, 0);
        // Task1 is built and run by hand, so each check happens exactly when the test calls run().
        MainLayerScroll.Task1 tick = editor.new Task1(editor, editor);
        View canvas = CCDirector.sharedDirector().getOpenGLView();
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // While a finger is down, a tick must not show the suggestion.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tick.run();
        idle(50);
        assertFalse(ShadowDialog.getLatestDialog() instanceof MainLayerScroll.Save_Suggest_Dialog);
        // Once the finger is lifted, the next tick shows it.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        tick.run();
        idle(50);
        Dialog suggest = ShadowDialog.getLatestDialog();
        assertTrue(suggest instanceof MainLayerScroll.Save_Suggest_Dialog);
        assertTrue(suggest.isShowing());

        tap(suggest.findViewById(R.id.suggest_ok));
        List<String> keys = rows();
        assertEquals(1, keys.size());
        // Accepting saves one row and makes its key the editor's compilation date, with READ_MODE
        // switched to 300.
        assertEquals(keys.get(0), MainLayerScroll.getcompilationDATE());
        assertEquals(300, MainLayerScroll.getREAD_MODE());
        assertEquals(app.getString(R.string.cameraroll_success_msg), ShadowToast.getTextOfLatestToast());
        // The editor stays open with the portrait on the canvas and node 20000 visible.
        assertFalse(editor.isFinishing());
        assertNotNull(layer().getChild(301));
        assertTrue(layer().getChild(20000).getVisible());
    }

    @Test
    public void aSavedPortraitReadsBackAsTheSamePartRecords() throws Exception {
        pick(FACEOP, 0);
        pick(FHAIR, 0);
        pick(ACC, 0);
        pick(GIFT, 0);
        // The save needs a capture, and the fixed key lets the reader find the same data.
        MainLayerScroll.setCapture(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888));
        MainLayerScroll.fowaerdputDATE = "2013715103000";
        CreatePartsSaveController save = new CreatePartsSaveController(editor);
        save.NewSave();
        save.close();
        ObjectMapper json = new ObjectMapper();
        // through org.json as the reader goes (it writes 160.0 as 160)
        JsonNode saved = json.readTree(new JSONObject(new CreatePartsSaveController().getMomentaryData()).toString());

        CreatePartsReadController read = new CreatePartsReadController(editor, "2013715103000");
        read.DataRead();
        read.ReadDataSet();
        // After the read, getMomentaryData reflects the reloaded parts, so each part's JSON must
        // equal the saved one.
        JsonNode back = json.readTree(new JSONObject(new CreatePartsSaveController().getMomentaryData()).toString());
        for (String part : new String[] {"face_Data", "hairFront_Data", "hairBack_Data", "nose_Data", "eyes_Data",
                "mouth_Data", "browsData", "wallpapar_Data", "faceOption_Data", "accessory_Data", "gift_Data"}) {
            // The part name is the assertion message, so a mismatch names the failing part.
            assertEquals(part, saved.get(part), back.get(part));
        }
    }
}
