/*
 * A test fixture for the gallery tests. save writes one picture row through
 * StateSaveManagerAdapter, and rows reads the stored keys back. openGallery, tap and openPicture
 * build the activities the way a user reaches them, each idling the main looper or reading the
 * started intent before returning.
 */
package likeme3.gallerylayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.resizelayer.ResizeLayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test fixture: saved pictures in createData.db, the gallery, and a picture opened from its grid. */
public class SavedPictures {

    /** Saves a picture the way the editor does (the row CreatePartsSaveController builds), in one colour. */
    public static void save(String key, int color) {
        Context app = RuntimeEnvironment.getApplication();
        // The full image matches the screen size and the thumbnail is a fixed 60×88. Both are
        // filled with one colour, so tests can tell rows apart by pixel.
        Bitmap created = Bitmap.createBitmap(app.getResources().getDisplayMetrics().widthPixels,
                app.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        created.eraseColor(color);
        Bitmap thumbnail = Bitmap.createBitmap(60, 88, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(color);
        HashMap<String, Object> row = new HashMap<String, Object>();
        row.put("createDate", key);
        row.put("galleryThumbnailImage", thumbnail);
        row.put("createdImage", created);
        // Each single part gets a map with create_parts_Judge true and tag 1; the multi-part
        // entries below get empty lists.
        for (String part : new String[] {"wallpapar_Data", "hairBack_Data", "face_Data", "mouth_Data",
                "nose_Data", "eyes_Data", "browsData", "hairFront_Data"}) {
            HashMap<String, Object> parts = new HashMap<String, Object>();
            parts.put("create_parts_Judge", true);
            parts.put("tag", 1);
            row.put(part, parts);
        }
        for (String part : new String[] {"faceOption_Data", "accessory_Data", "gift_Data"}) {
            row.put(part, new ArrayList<HashMap<String, Object>>());
        }
        StateSaveManagerAdapter db = new StateSaveManagerAdapter(app);
        db.open();
        // saveCreateData returns a status message, and the save counts only if it equals the
        // success text.
        assertEquals("保存処理が正常に終了しました", db.saveCreateData(row));
        db.close();
    }

    /** The keys of the rows in createData.db. */
    public static ArrayList<String> rows() {
        StateSaveManagerAdapter db = new StateSaveManagerAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Keys come back in the order of the cursor getThumbnailImage returns.
        Cursor c = db.getThumbnailImage();
        ArrayList<String> keys = new ArrayList<String>();
        while (c.moveToNext()) {
            keys.add(c.getString(c.getColumnIndex("createDate")));
        }
        // The cursor is closed before the database it reads from.
        c.close();
        db.close();
        return keys;
    }

    public static GalleryLayer openGallery() {
        GalleryLayer gallery = Robolectric.buildActivity(GalleryLayer.class).setup().get();
        // Runs pending main-looper tasks, so the grid and any popup are in place before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /** Taps the grid cell at position and returns the intent the gallery sends. */
    public static Intent tap(GalleryLayer gallery, int position) {
        // Clearing earlier intents makes the returned intent the one this tap sends.
        shadowOf(gallery).clearNextStartedActivities();
        // Sends an item click for position with the visible cell at that index, and an id of 0.
        gallery.gridView.performItemClick(gallery.gridView.getChildAt(position), position, 0);
        return shadowOf(gallery).getNextStartedActivity();
    }

    /** Opens the gallery and the picture at grid position (0 = newest) in ResizeLayer. */
    public static ResizeLayer openPicture(int position) {
        // The tap's intent starts ResizeLayer, so the picture opens as the gallery would open it.
        ResizeLayer picture = Robolectric.buildActivity(ResizeLayer.class, tap(openGallery(), position)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picture;
    }
}
