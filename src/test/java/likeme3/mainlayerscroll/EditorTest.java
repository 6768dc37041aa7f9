/*
 * Drives MainLayerScroll through an EditorDriver: taps on the category bar and thumbnail strip,
 * multi-pointer touches into the cocos GL view, and accelerometer events for shake. Parts show up
 * as tagged nodes on the PickerLayer, such as 100/101 for the face and 300/301 for front hair, and
 * as records in MainLayerScroll's static maps and flag arrays, which the tests compare. The main
 * looper is paused, so every input is followed by idle() to run what it posted. open() builds a
 * fresh editor for each test and close() tears it down.
 */
package likeme3.mainlayerscroll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The editor: MainLayerScroll with its PickerLayer scene, driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    // big-category buttons, 0-based as the bar holds them
    static final int FHAIR = 2, HAIR = 3, NOSE = 4, EYE = 5, BACK = 8, ACC = 9;

    /**
     * controller and editor are taken from the driver, which owns their teardown.
     */
    private EditorDriver driver;
    private ActivityController<MainLayerScroll> controller;
    private MainLayerScroll editor;

    @Before
    public void open() {
        // as MainIntent sends it (home -> make with a portrait under way, or the first start)
        driver = new EditorDriver();
        controller = driver.controller;
        editor = driver.editor;
    }

    @After
    public void close() {
        driver.close();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static CCNode layer() {
        return MainLayerScroll.scene.getChild(0);
    }

    /**
     * Counts the layer's direct children with this tag; 0 when the part is absent.
     */
    static int count(int tag) {
        int n = 0;
        for (CCNode c : layer().getChildren()) {
            if (c.getTag() == tag) n++;
        }
        return n;
    }

    static int[] rgb(int tag) {
        // The node must be a sprite; its tint is returned as r, g, b.
        ccColor3B c = ((CCSprite) layer().getChild(tag)).getColor();
        return new int[] {c.r, c.g, c.b};
    }

    static int[] rgb(HashMap<String, Object> record) {
        // Records hold colour channels as Integer.
        return new int[] {(Integer) record.get("colorRED"), (Integer) record.get("colorGREEN"), (Integer) record.get("colorBLUE")};
    }

    static float num(HashMap<String, Object> record, String key) {
        // Going through toString accepts both Integer and Float values: Integer 160 reads as
        // 160.0f.
        return Float.parseFloat(record.get(key).toString());
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }

    /** Taps big-category button j (0-based) in the bar. */
    void category(int j) {
        ViewGroup bar = (ViewGroup) find(editor.getWindow().getDecorView(), CustomeHorizontalScrollView.class);
        tap(((ViewGroup) bar.getChildAt(0)).getChildAt(j));
    }

    /** Taps thumbnail i of the open small-category strip (after the spacer most categories lead with). */
    void thumbnail(int i) {
        LinearLayout strip = (LinearLayout) MainLayerScroll.small.getChildAt(0);
        int c = MainLayerScroll.select_big_categoly;
        // Categories 1 and 9 have no leading spacer, so their thumbnail i is child i; the others
        // shift by one.
        tap(strip.getChildAt(c == 1 || c == 9 ? i : i + 1));
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    // ---- touches into the engine view, in cocos coordinates (y up) ----

    private long downTime;

    private static MotionEvent event(long down, int action, float[][] glPoints) {
        // Points come in cocos coordinates and are flipped with the window height: at height 800,
        // gl y 300 becomes view y 500.
        float h = CCDirector.sharedDirector().winSize().height;
        int n = glPoints.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // The pointer id equals the index, so pointer 0 stays the first finger across the
            // gesture.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = glPoints[i][0];
            coords[i].y = h - glPoints[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Every event of a gesture carries the same down time, with the current uptime as event
        // time.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void send(int action, float[]... glPoints) {
        // downTime is set only on ACTION_DOWN, so the later moves and ups belong to that gesture.
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        CCDirector.sharedDirector().getOpenGLView().dispatchTouchEvent(event(downTime, action, glPoints));
        idle(20);
    }

    /** One finger from (x,y) by (dx,dy) in five steps. */
    void drag(float x, float y, float dx, float dy) {
        send(MotionEvent.ACTION_DOWN, new float[] {x, y});
        for (int i = 1; i <= 5; i++) {
            // Five even steps: dx 30 gives x offsets 6, 12, 18, 24 and 30.
            send(MotionEvent.ACTION_MOVE, new float[] {x + dx * i / 5, y + dy * i / 5});
        }
        send(MotionEvent.ACTION_UP, new float[] {x + dx, y + dy});
    }

    void touchAt(CGPoint p) {
        send(MotionEvent.ACTION_DOWN, new float[] {p.x, p.y});
        send(MotionEvent.ACTION_UP, new float[] {p.x, p.y});
    }

    // ---- jobs ----

    @Test
    public void opensWithTheDefaultPortrait() {
        // The default portrait has exactly one face pair on the canvas.
        assertEquals(1, count(100));
        assertEquals(1, count(101));
        assertEquals("MainScreenLayer/Parts/face/t/p_face_t_000.png", MainLayerScroll.faceparts_Information_Hash.get("imageName_Flame"));
        assertEquals("MainScreenLayer/Parts/face/b/p_face_b_000.png", MainLayerScroll.faceparts_Information_Hash.get("imageName_Color"));
        assertEquals(254, rgb(101)[0]);
        assertTrue(MainLayerScroll.create_parts_JudgeArray[0]);
        assertNotNull(layer().getChild(20000)); // the balloon
        ViewGroup bar = (ViewGroup) find(editor.getWindow().getDecorView(), CustomeHorizontalScrollView.class);
        // The bar holds 11 big-category buttons.
        assertEquals(11, ((ViewGroup) bar.getChildAt(0)).getChildCount());
        assertEquals(View.VISIBLE, editor.ok_btn.getVisibility());
        assertEquals(View.VISIBLE, editor.home_btn.getVisibility());
    }

    @Test
    public void thumbnailPutsThePartOnTheCanvas() {
        category(FHAIR);
        // The strip holds one child per front-hair part plus the spacer.
        assertEquals(new FacePart(FHAIR).getCategoryPart().size() + 1, ((ViewGroup) MainLayerScroll.small.getChildAt(0)).getChildCount());
        thumbnail(1);
        // Picking 1 and then 0 replaces the first choice rather than adding to it.
        thumbnail(0);
        // front hair is replaced, not added
        assertEquals(1, count(300));
        assertEquals(1, count(301));
        assertEquals("MainScreenLayer/Parts/fhair/t/p_fhair_t_000.png", MainLayerScroll.fhairparts_Information_Hash.get("imageName_Flame"));
        assertTrue(MainLayerScroll.create_parts_JudgeArray[2]);
        assertNotNull(layer().getChild(20001)); // the preview balloon shows it

        // accessories add one more each time; list position 25 is the thumbnail p_acc_th_080
        category(ACC);
        thumbnail(0);
        thumbnail(25);
        assertEquals(2, MainLayerScroll.accparts_Information_HashArray.size());
        assertEquals("MainScreenLayer/Parts/acc/t/p_acc_t_080.png", MainLayerScroll.accparts_Information_HashArray.get(1).get("imageName_Flame"));
        assertNotNull(layer().getChild(1000));
        // The first accessory's node 1000 and the second's 1101 both exist, so each added
        // accessory takes the next tag number.
        assertNotNull(layer().getChild(1101));
    }

    @Test
    public void twoFingersScaleAndRotateAndPairButtonsTurnTheEyes() {
        category(EYE);
        thumbnail(0);
        HashMap<String, Object> eyes = MainLayerScroll.eyeparts_Information_Hash;
        // hold the "turn left" pair button: it repeats while held
        CCNode turn = layer().getChild(10000);
        assertNotNull(turn);
        CGPoint b = turn.getPosition();
        send(MotionEvent.ACTION_DOWN, new float[] {b.x, b.y});
        float first = layer().getChild(601).getRotation();
        sleep(200);
        // the repeats are handed to the thread that draws (the main looper, not running meanwhile)
        assertEquals(first, layer().getChild(601).getRotation(), 0);
        // Alternating idle and sleep lets the posted repeats run on the looper between wall-clock
        // waits.
        for (int i = 0; i < 4; i++) {
            idle(50);
            sleep(50);
        }
        send(MotionEvent.ACTION_UP, new float[] {b.x, b.y});
        // The wait and idle let a repeat already under way land before the angles are read.
        sleep(120);
        idle(20);
        float left = num(eyes, "rotate_Left");
        assertTrue(left > 2);
        assertEquals(-left, num(eyes, "rotate_Right"), 1); // mirrored (the repeat runs on its own thread)

        // pinch out, hold still, then turn the upper finger
        CGPoint l = layer().getChild(601).getPosition();
        float x = CCDirector.sharedDirector().winSize().width / 2, y = l.y - 60;
        float scale = num(eyes, "scale");
        send(MotionEvent.ACTION_DOWN, new float[] {x - 40, y});
        // POINTER_DOWN with index 1 shifted into the action adds the second finger.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[] {x - 40, y}, new float[] {x + 40, y + 20});
        for (int i = 1; i <= 30; i++) {
            // The spread grows by 10 per step up to 80 at step 8; after step 22 the upper finger's
            // x is drawn back by 6 per step, to 48 at step 30. Its final x is x+40+80-48 = x+72
            // and the lower finger's is x-120, matching the lift.
            float spread = Math.min(i, 8) * 10;
            float turnX = i > 22 ? (i - 22) * 6 : 0;
            send(MotionEvent.ACTION_MOVE, new float[] {x - 40 - spread, y}, new float[] {x + 40 + spread - turnX, y + 20});
        }
        send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[] {x - 120, y}, new float[] {x + 72, y + 20});
        send(MotionEvent.ACTION_UP, new float[] {x - 120, y});
        assertTrue(num(eyes, "scale") > scale);
        // Node 611 is scaled to the recorded value.
        assertEquals(num(eyes, "scale"), layer().getChild(611).getScale(), 0.001);
        // both eyes turned by the same step, each from its own angle
        assertNotEquals(left, num(eyes, "rotate_Left"), 0.01);
        assertEquals(2 * left, num(eyes, "rotate_Left") - num(eyes, "rotate_Right"), 0.01);
        assertEquals(num(eyes, "rotate_Left"), layer().getChild(601).getRotation(), 0.01);
        assertEquals(num(eyes, "rotate_Right"), layer().getChild(610).getRotation(), 0.01);
    }

    /**
     * Opens the colour bar with the colour button (and the next palette with the tone button if
     * asked), then touches the middle of the bar; returns the part's new tint.
     */
    int[] colourFromTheBar(int tag, boolean nextTone) {
        // The colour button opens the bar; the idle lets it appear before it is touched.
        touchAt(layer().getChild(PickerLayer.MenuTag).getPosition());
        idle(300);
        if (nextTone) {
            touchAt(layer().getChild(PickerLayer.ToneChange).getPosition());
        }
        CGRect r = layer().getChild(PickerLayer.BarTag).getBoundingBox();
        // Touches the centre of the bar's bounding box.
        touchAt(CGPoint.make(r.origin.x + r.size.width / 2, r.origin.y + r.size.height / 2));
        return rgb(tag);
    }

    @Test
    public void colourBarTintsThePartAndStoresIt() {
        category(NOSE);
        thumbnail(0);
        // -111 is the greyed colour button a nose gets; front hair has none.
        assertNotNull(layer().getChild(-111)); // the nose cannot be coloured: greyed button
        category(FHAIR);
        thumbnail(0);
        assertNull(layer().getChild(-111));
        PickerLayer picker = (PickerLayer) layer();
        int[] tint = colourFromTheBar(301, false);
        // The tint must be one of palette A's colours and be written to the front-hair record.
        assertTrue(picker.ToneA().values().stream().anyMatch(c -> Arrays.equals(tint, new int[] {c.r, c.g, c.b})));
        assertFalse(Arrays.equals(new int[] {22, 161, 0}, tint));
        assertArrayEquals(tint, rgb(MainLayerScroll.fhairparts_Information_Hash));
        // the tone button cycles the palettes: A, then B
        CCNode bar = layer().getChild(PickerLayer.BarTag);
        touchAt(layer().getChild(PickerLayer.ToneChange).getPosition());
        // After the tone button, the bar's first swatch takes palette B's first colour.
        assertEquals(picker.ToneB().get(0).g, ((CCSprite) bar.getChildren().get(0)).getColor().g);
    }

    @Test
    public void frontAndBackHairShareTheirColour() {
        category(FHAIR);
        thumbnail(0);
        int[] front = colourFromTheBar(301, false);
        category(HAIR);
        thumbnail(0);
        // Back hair placed after front hair takes the front's colour.
        assertArrayEquals(front, rgb(401));
        assertArrayEquals(front, rgb(MainLayerScroll.hairparts_Information_Hash));
        int[] back = colourFromTheBar(401, true); // palette B: the same swatch, another colour
        // Tinting the back hair retints the front too, in both the nodes and the records.
        assertFalse(Arrays.equals(front, back));
        assertArrayEquals(back, rgb(301));
        assertArrayEquals(back, rgb(MainLayerScroll.fhairparts_Information_Hash));
        assertArrayEquals(back, rgb(MainLayerScroll.hairparts_Information_Hash));
    }

    @Test
    public void dragFollowsTheCategorysDragMode() {
        // face: up and down only
        CGPoint face = layer().getChild(100).getPosition();
        // The drag starts 50 to the left of the face centre and still catches the face; x stays,
        // and both face nodes move 40 down.
        drag(face.x - 50, face.y, 30, -40);
        assertEquals(face.x, layer().getChild(100).getPosition().x, 0.5);
        assertEquals(face.y - 40, layer().getChild(101).getPosition().y, 0.5);
        assertEquals((int) (face.y - 40), num(MainLayerScroll.faceparts_Information_Hash, "position"), 1);
        // accessory: any direction
        category(ACC);
        thumbnail(0);
        CGPoint acc = layer().getChild(1000).getPosition();
        drag(acc.x, acc.y, 30, -40);
        // The accessory's two nodes, 1000 and 1100, move together by the full drag.
        assertEquals(acc.x + 30, layer().getChild(1100).getPosition().x, 0.5);
        assertEquals(acc.y - 40, layer().getChild(1000).getPosition().y, 0.5);
        HashMap<String, Object> rec = MainLayerScroll.accparts_Information_HashArray.get(0);
        assertEquals(acc.x + 30, num(rec, "position_X"), 1);
        assertEquals(acc.y - 40, num(rec, "position_Y"), 1);
        // background: stays
        category(BACK);
        thumbnail(1);
        CGPoint back = layer().getChild(900).getPosition();
        drag(back.x, back.y, 30, -40);
        // A background part does not move at all, so the comparison is exact.
        assertEquals(back.x, layer().getChild(900).getPosition().x, 0);
        assertEquals(back.y, layer().getChild(900).getPosition().y, 0);
    }

    @Test
    public void deleteRemovesThePart() {
        category(ACC);
        thumbnail(0);
        // The static delete button acts on the part of the open category.
        MainLayerScroll.categoly_Delite_Button.performClick();
        assertNull(layer().getChild(1000));
        assertNull(layer().getChild(1100));
        assertEquals(0, MainLayerScroll.accparts_Information_HashArray.size());
        // Deleting frees accessory tag slot 0 and clears the accessory's create flag.
        assertFalse(MainLayerScroll.create_accTag_boolean[0]);
        assertFalse(MainLayerScroll.create_parts_JudgeArray[9]);

        category(FHAIR);
        thumbnail(0);
        MainLayerScroll.categoly_Delite_Button.performClick();
        assertNull(layer().getChild(300));
        assertNull(layer().getChild(301));
        assertFalse(MainLayerScroll.create_parts_JudgeArray[2]);
    }

    @Test
    public void shakeAddsASecretSetAndTheNextShakeRemovesIt() {
        category(ACC);
        thumbnail(0);
        HashMap<String, Object> own = MainLayerScroll.accparts_Information_HashArray.get(0);
        SensorManager sensors = (SensorManager) editor.getSystemService(Context.SENSOR_SERVICE);
        // Four rounds show that adding and removing can repeat without leaving anything behind.
        for (int round = 0; round < 4; round++) {
            shake(sensors);
            int secret = MainLayerScroll.seacret_Parts_Tag_Array.size();
            assertTrue(secret >= 2);
            // Each secret accessory accounts for two tags, so 6 tags mean 3 secret accessories and
            // a list of 4 with the own one.
            assertEquals(1 + secret / 2, MainLayerScroll.accparts_Information_HashArray.size());
            for (int tag : MainLayerScroll.seacret_Parts_Tag_Array) {
                assertNotNull(layer().getChild(tag));
            }
            shake(sensors);
            assertEquals(1, MainLayerScroll.accparts_Information_HashArray.size());
            assertSame(own, MainLayerScroll.accparts_Information_HashArray.get(0));
            // Only the own accessory's two nodes remain in the 1000-1199 range.
            assertEquals(2, layer().getChildren().stream().filter(n -> n.getTag() >= 1000 && n.getTag() < 1200).count());
            // only the own accessory's tag slot stays taken
            for (int i = 0; i < 100; i++) {
                assertEquals("slot " + i, i == 0, MainLayerScroll.create_accTag_boolean[i]);
            }
        }
    }

    private void shake(SensorManager sensors) {
        idle(1100); // the shake detector re-arms after 1 s (main looper) ...
        sleep(110); // ... and takes one reading per 100 ms of the wall clock
        // A single strong x reading with gravity on z, stamped with the current time.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setTimestamp(SystemClock.elapsedRealtimeNanos())
                .setValues(new float[] {25f, 5f, 9.8f}).build());
        idle(50);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed, and the helper needs no
            // throws clause.
            throw new AssertionError(e);
        }
    }
}
