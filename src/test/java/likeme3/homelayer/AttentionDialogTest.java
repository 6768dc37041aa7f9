/*
 * Drives the home screen's attention dialog, which appears when the make button is tapped while
 * prefs "pref" mark an unfinished portrait. Each test fills MainLayerScroll's static part maps
 * through editorState and stores the resulting JSON with the compilationJudge flag in showDialog.
 * It then starts home, taps make and presses one of the dialog's three buttons. The save path is
 * checked against the app's SQLite table through db and rows, and the other paths by the next
 * started activity and the dialog closing. resetEditor puts the editor's static mode and date back
 * after each test.
 */
package likeme3.homelayer;

import static likeme3.homelayer.HomelayerScrollTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.howtouse.HowToUse_Main;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.CreatePartsSaveController;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.particle.RandomImageViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** "You have an unfinished portrait": save, discard, cancel. */
@RunWith(RobolectricTestRunner.class)
public class AttentionDialogTest {
    /**
     * Key of the row the save test seeds, and the editor's compilation date in edit mode; saving
     * must replace this row.
     */
    private static final String OLD_DATE = "20137121030";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds one part entry with the keys the editor keeps per part; only category and tag vary,
     * so the saved JSON can be searched for them, as the save test does with category 1 and tag
     * 1000.
     */
    private static HashMap<String, Object> part(int category, int tag) {
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("colorRED", 254);
        m.put("colorGREEN", 240);
        m.put("colorBLUE", 219);
        m.put("tag_f", tag);
        m.put("position", 240);
        m.put("scale", 1.0f);
        m.put("rotate", 0);
        m.put("select_big_categoly", category);
        m.put("imageType", true);
        return m;
    }

    /** The editor's parts as it keeps them, and the JSON it writes to prefs "pref" compilationData. */
    private String editorState(boolean editingSaved) {
        // Each single part gets its own category and a tag of category times 100, so every part
        // can be told apart in the JSON; these are static fields shared with the editor and with
        // every later test.
        MainLayerScroll.faceparts_Information_Hash = part(1, 100);
        MainLayerScroll.fhairparts_Information_Hash = part(3, 300);
        MainLayerScroll.hairparts_Information_Hash = part(4, 400);
        MainLayerScroll.noseparts_Information_Hash = part(5, 500);
        MainLayerScroll.eyeparts_Information_Hash = part(6, 600);
        MainLayerScroll.mouthparts_Information_Hash = part(7, 700);
        MainLayerScroll.eyebrowparts_Information_Hash = part(8, 800);
        MainLayerScroll.backparts_Information_Hash = part(9, 900);
        // Face options and gifts stay empty; accessories hold one entry, whose tag 1000 the save
        // test finds in accessory_Data.
        MainLayerScroll.faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
        MainLayerScroll.accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
        MainLayerScroll.accparts_Information_HashArray.add(part(10, 1000));
        MainLayerScroll.giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
        // true puts the editor in edit mode on OLD_DATE (mode 300); false leaves the string "null"
        // and mode 0, a new portrait.
        MainLayerScroll.setcompilationDATE(editingSaved ? OLD_DATE : "null");
        MainLayerScroll.setREAD_MODE(editingSaved ? 300 : 0);
        Bitmap capture = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.YELLOW);
        MainLayerScroll.setCapture(capture);
        return new CreatePartsSaveController(app).getMomentaryData();
    }

    /**
     * Kept so the rotation test can recreate the same activity after showDialog.
     */
    private ActivityController<HomelayerScroll> controller;

    /**
     * Commits the unfinished flag and JSON synchronously before home starts, then taps make and
     * returns the dialog of the fragment tagged "AttentionDialog"; homeOut[0] receives the home
     * activity for checks on started activities.
     */
    private Dialog showDialog(HomelayerScroll[] homeOut, String compilationData) {
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putBoolean("compilationJudge", true).putString("compilationData", compilationData).commit();
        controller = HomelayerScrollTest.startHome();
        HomelayerScroll home = controller.get();
        homeOut[0] = home;
        home.findViewById(R.id.make_button).performClick();
        // Ten milliseconds of looper time let the fragment transaction run so the dialog exists.
        idle(10);
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AttentionDialog")).getDialog();
    }

    /**
     * Returns a separate read-write handle on createData.db; the caller closes it, as each test
     * does with try-with-resources.
     */
    private SQLiteDatabase db() {
        new StateSaveManagerAdapter(app).open().close(); // the app's helper makes the table
        return SQLiteDatabase.openDatabase(app.getDatabasePath("createData.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Counts rows whose createDate equals date, bound as a parameter; 0 means no row under that
     * key.
     */
    private int rows(SQLiteDatabase db, String date) {
        try (Cursor c = db.rawQuery("SELECT face_Data FROM " + StateSaveManagerAdapter.TABLE_NAME + " WHERE createDate = ?",
                new String[] {date})) {
            return c.getCount();
        }
    }

    @After
    public void resetEditor() {
        // Puts the static edit mode and date back to a new portrait, so a test that left edit mode
        // on does not leak it into the next.
        MainLayerScroll.setREAD_MODE(0);
        MainLayerScroll.setcompilationDATE("null");
    }

    @Test
    public void saveStoresThePortraitInPlaceOfTheEditedOneAndGoesOn() {
        // Seeds a row under OLD_DATE with empty JSON and a blank 168x168 PNG for both images,
        // standing for the portrait being edited.
        try (SQLiteDatabase db = db()) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(168, 168, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            ContentValues old = new ContentValues();
            old.put("createDate", OLD_DATE);
            old.put("galleryThumbnailImage", png.toByteArray());
            old.put("createdImage", png.toByteArray());
            old.put("wallpapar_Data", "{}");
            old.put("face_Data", "{}");
            db.insert(StateSaveManagerAdapter.TABLE_NAME, null, old);

            HomelayerScroll[] home = new HomelayerScroll[1];
            Dialog dialog = showDialog(home, editorState(true));
            // saved at five in the morning: the key is yyyyMMddHHmmss, each field of two digits
            TimeZone zone = TimeZone.getDefault();
            int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Picks a whole-hour zone so the local hour is 5 for any current UTC hour h: the
            // offset (41 - h) % 24 - 12 stays in -12..+11. For h = 10 it gives -5, the zone
            // "GMT-05:00" and local 10 - 5 = 5; for h = 20 it gives +9 and local 29, that is 5 the
            // next day. A one-digit hour makes the 14-character check below fail if the hour is
            // not padded.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", (41 - hour) % 24 - 12)));
            try {
                dialog.findViewById(R.id.ok).performClick();
                idle(200);
            } finally {
                TimeZone.setDefault(zone);
            }

            // OK must lead on to the particle screen, carrying the new row's key in CREATE_DATA.
            Intent next = shadowOf(home[0]).getNextStartedActivity();
            assertEquals(RandomImageViews.class.getName(), next.getComponent().getClassName());
            String saved = next.getStringExtra("CREATE_DATA");
            assertEquals(14, saved.length());
            // Exactly one row under the new key and none under OLD_DATE: the edited portrait is
            // replaced, not copied.
            assertEquals(1, rows(db, saved));
            assertEquals(0, rows(db, OLD_DATE));
            try (Cursor c = db.rawQuery("SELECT face_Data, accessory_Data FROM " + StateSaveManagerAdapter.TABLE_NAME
                    + " WHERE createDate = ?", new String[] {saved})) {
                c.moveToFirst();
                // The face part (category 1) and the accessory tag 1000 from editorState must
                // reach their columns; the column text serves as the failure message.
                assertTrue(c.getString(0), c.getString(0).contains("\"select_big_categoly\":1"));
                assertTrue(c.getString(1), c.getString(1).contains("1000"));
            }
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void turningTheDeviceKeepsTheDialogAndOkStillSaves() {
        // A new portrait, with no saved date, for this case.
        showDialog(new HomelayerScroll[1], editorState(false));
        // Recreating the activity, as a rotation does, must bring back the tagged fragment and its
        // dialog on the new instance.
        controller.recreate();
        HomelayerScroll home = controller.get();
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AttentionDialog")).getDialog()
                .findViewById(R.id.ok).performClick();
        idle(200);
        try (SQLiteDatabase db = db()) {
            // Looks up the row by the key the OK click handed on; exactly one must exist.
            assertEquals(1, rows(db, shadowOf(home).getNextStartedActivity().getStringExtra("CREATE_DATA")));
        }
    }

    @Test
    public void discardGoesOnWithoutSaving() {
        HomelayerScroll[] home = new HomelayerScroll[1];
        Dialog dialog = showDialog(home, editorState(false));
        // The cancel button is discard: it leads to the particle screen in read mode 200.
        dialog.findViewById(R.id.cancel).performClick();
        idle(10);
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(RandomImageViews.class.getName(), next.getComponent().getClassName());
        assertEquals(200, next.getIntExtra("readMODE", 0));
        // db() runs after the click, so the table exists even if nothing created it; no row at all
        // means nothing was saved.
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT * FROM " + StateSaveManagerAdapter.TABLE_NAME, null)) {
            assertEquals(0, c.getCount());
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelOnlyClosesAndTheHomeTakesTapsAgain() {
        HomelayerScroll[] home = new HomelayerScroll[1];
        Dialog dialog = showDialog(home, editorState(false));
        // cancel2 only dismisses: nothing starts, and the help button still opens the tutorial, so
        // home is not left blocked.
        dialog.findViewById(R.id.cancel2).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home[0]).getNextStartedActivity());
        home[0].findViewById(R.id.help_button).performClick();
        assertEquals(HowToUse_Main.class.getName(), HomelayerScrollTest.nextStarted(home[0]));
    }
}
