package likeme3.mainlayerscroll;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.cocos2d.nodes.CCDirector;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** The editor opened as MainIntent opens it, with its category bar and strip. */
class EditorDriver {
    final ActivityController<MainLayerScroll> controller;
    final MainLayerScroll editor;

    EditorDriver() {
        CCDirector.sharedDirector().end();
        MainLayerScroll.setREAD_MODE(0);
        PickerLayer.ColorBarCreate = false;
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainLayerScroll.class).putExtra("readMODE", 0);
        controller = Robolectric.buildActivity(MainLayerScroll.class, intent).setup();
        editor = controller.get();
        EditorTest.idle(100);
    }

    void close() {
        controller.pause().stop().destroy();
        CCDirector.sharedDirector().end();
    }

    /** A finger down and up on v (the app's buttons here listen to touches). */
    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        EditorTest.idle(100);
    }

    /** Big-category button j (0-based) of the bar. */
    void category(int j) {
        ViewGroup bar = (ViewGroup) EditorTest.find(editor.getWindow().getDecorView(), CustomeHorizontalScrollView.class);
        tap(((ViewGroup) bar.getChildAt(0)).getChildAt(j));
    }

    /** Item i of the open strip (after the spacer most categories lead with). */
    void item(int i) {
        LinearLayout strip = (LinearLayout) MainLayerScroll.small.getChildAt(0);
        int c = MainLayerScroll.select_big_categoly;
        tap(strip.getChildAt(c == 1 || c == 9 ? i : i + 1));
    }
}
