/*
 * Tests the saved-picture viewer, ResizeLayer: paging between pictures, frame styles and colours,
 * zoom by tap, saving to external storage and MediaStore, deleting, opening the editor or share
 * screen, and going back. SavedPictures.save stores solid-colour pictures under date keys and
 * openPicture opens the viewer at a position, so the colour a page shows identifies which picture
 * it is. The helpers reach the ViewPager inside the OverscrollViewPager and the layers of its
 * page, and answer clicks a button in the latest dialog after checking its type. The viewer's
 * results are read from static fields such as ResizeLayer.img_Page, viewCapture and bin. Native
 * graphics mode gives the bitmaps real pixels to check.
 */
package likeme3.resizelayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ad_stir.AdstirView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import likeme3.gallerylayer.GalleryLayer;
import likeme3.gallerylayer.SavedPictures;
import likeme3.homelayer.HomelayerScroll;
import likeme3.homelayer.OverscrollViewPager;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.sharelayer.ShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The picture viewer: swipe, frames, save, delete, edit, share and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeLayerTest {
    /**
     * Date keys in increasing order; the pager shows newest first, so with all three saved
     * position 0 is NEW and position 2 is OLD, while SavedPictures.rows() lists them oldest first.
     */
    private static final String OLD = "2013111111", MID = "2013111112", NEW = "2013111113";

    @After
    public void noUnfinishedPortrait() {
        HomelayerScroll.compilationJudge = false;
    }

    private static ViewPager pager(ResizeLayer viewer) {
        // The view with the view_pager id is a wrapper, and getOverscrollView returns the
        // ViewPager inside it.
        return ((OverscrollViewPager) viewer.findViewById(R.id.view_pager)).getOverscrollView();
    }

    private static ResizeLayer.ResizePagerAdapter adapter(ResizeLayer viewer) {
        return (ResizeLayer.ResizePagerAdapter) pager(viewer).getAdapter();
    }

    /** The layers of a page: the picture, the colour frame and (shine) the shine overlay. */
    private static FrameLayout page(ResizeLayer viewer) {
        // The pager's first child is taken as the page on screen; its children are the picture,
        // the colour frame and the shine overlay, in that order.
        return (FrameLayout) pager(viewer).getChildAt(0);
    }

    private static int shownColor(ResizeLayer viewer) {
        ImageView picture = (ImageView) page(viewer).getChildAt(0);
        // Each saved picture is one solid colour, so a single pixel, here (10, 10), tells which
        // picture is shown.
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(10, 10);
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Runs all pending main-looper tasks so the effects of a click are complete before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the latest dialog has the expected type, then clicks the button and lets the
     * result run.
     */
    private static void answer(Class<? extends Dialog> dialog, int button) {
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isInstance(shown));
        shown.findViewById(button).performClick();
        idle();
    }

    private static ResizeLayer threePicturesOpenAt(int position) {
        SavedPictures.save(OLD, Color.RED);
        SavedPictures.save(MID, Color.GREEN);
        SavedPictures.save(NEW, Color.BLUE);
        return SavedPictures.openPicture(position);
    }

    @Test
    public void swipingShowsTheNextAndPreviousPictures() {
        ResizeLayer viewer = threePicturesOpenAt(1);
        assertEquals(3, adapter(viewer).getCount());
        assertEquals(MID, ResizeLayer.img_Page);
        // Position 1 of three is MID, shown in green.
        assertEquals(Color.GREEN, shownColor(viewer));

        pager(viewer).setCurrentItem(0);
        idle();
        assertEquals(NEW, ResizeLayer.img_Page);
        assertEquals(Color.BLUE, shownColor(viewer));

        // Pages are moved one step at a time, through 1 to 2, with the looper run after each step.
        pager(viewer).setCurrentItem(1);
        idle();
        pager(viewer).setCurrentItem(2);
        idle();
        assertEquals(OLD, ResizeLayer.img_Page);
        assertEquals(Color.RED, shownColor(viewer));
    }

    @Test
    public void theGalleryBarLiesAboveTheBannerAndBelowTheFrameButtons() {
        SavedPictures.save(OLD, Color.RED);
        ResizeLayer viewer = SavedPictures.openPicture(0);
        // Index 1 of each location is the y coordinate in the window.
        int[] bannerAt = new int[2], barAt = new int[2], framesAt = new int[2];
        View banner = find(viewer.getWindow().getDecorView(), AdstirView.class);
        banner.getLocationInWindow(bannerAt);
        View share = viewer.findViewById(R.id.resize_share);
        share.getLocationInWindow(barAt);
        View back = viewer.findViewById(R.id.back_resize);
        back.getLocationInWindow(framesAt);
        // The bottom of the share bar must not pass the banner's top, and the bar's top must not
        // rise above the bottom of the frame buttons.
        assertTrue(barAt[1] + share.getHeight() <= bannerAt[1]);
        assertTrue(barAt[1] >= framesAt[1] + back.getHeight());
    }

    @Test
    public void frameButtonsColourBarAndTapChangeTheFrame() {
        SavedPictures.save(OLD, Color.RED);
        ResizeLayer viewer = SavedPictures.openPicture(0);
        ResizeLayer.ResizePagerAdapter frames = adapter(viewer);
        // A new viewer starts with the rectangular frame and the colour bar hidden.
        assertTrue(frames.rectangularFrame);
        HorizontalScrollView bar = find(viewer.getWindow().getDecorView(), HorizontalScrollView.class);
        View colourBar = (View) bar.getParent();
        assertFalse(colourBar.isShown());

        // The square button both selects the square frame and shows the colour bar; a second click
        // hides the bar again.
        viewer.findViewById(R.id.square).performClick();
        assertTrue(frames.squareFrame);
        assertFalse(frames.rectangularFrame);
        assertTrue(colourBar.isShown());
        LinearLayout swatches = (LinearLayout) bar.getChildAt(0);
        ((ViewGroup) swatches.getChildAt(5)).getChildAt(0).performClick(); // the 5th colour, blue
        // The sixth swatch's colour, ARGB 255, 0, 120, 255.
        int blue = Color.argb(255, 0, 120, 255);
        assertEquals(blue, frames.selectColor);
        ImageView frame = (ImageView) page(viewer).getChildAt(1);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The frame layer is tinted by an SRC_ATOP colour filter in the chosen colour, and the
        // swatch's second child marks it as selected.
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), frame.getColorFilter());
        assertEquals(View.VISIBLE, ((ViewGroup) swatches.getChildAt(5)).getChildAt(1).getVisibility());

        // The first swatch is clicked itself, not a child: it sets the colour to transparent and
        // hides the frame layer.
        swatches.getChildAt(0).performClick(); // no colour: no frame
        assertEquals(Color.TRANSPARENT, frames.selectColor);
        assertEquals(View.GONE, page(viewer).getChildAt(1).getVisibility());
        viewer.findViewById(R.id.square).performClick();
        assertFalse(colourBar.isShown());

        // Frame styles exclude each other: choosing one clears the flag of the one chosen before.
        viewer.findViewById(R.id.circleedg).performClick();
        assertTrue(frames.circleedgFrame);
        assertFalse(frames.squareFrame);
        viewer.findViewById(R.id.shine).performClick();
        assertTrue(frames.shineFrame);
        assertFalse(frames.circleedgFrame);
        // The shine overlay, not the toolbar button, gets the frame's padding.
        View shineOverlay = page(viewer).getChildAt(2);
        // The expected padding is one seventh of the screen width in pixels.
        int side = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 7;
        assertEquals(side, shineOverlay.getPaddingLeft());
        assertEquals(0, viewer.findViewById(R.id.shine).getPaddingLeft());

        // A tap zooms in (bars hidden, no padding), the next tap zooms out.
        page(viewer).getChildAt(0).performClick();
        assertFalse(viewer.findViewById(R.id.back_resize).isShown());
        // Zooming is animated, so 500 ms of looper time are run before the padding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, page(viewer).getChildAt(0).getPaddingLeft());
        // Moves the last click time back by CLICK_DELAY so the second tap counts as a new tap and
        // not as one too close to the first.
        frames.mOldClickTime -= frames.CLICK_DELAY;
        page(viewer).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.findViewById(R.id.back_resize).isShown());
        assertEquals(side, page(viewer).getChildAt(0).getPaddingLeft());
    }

    @Test
    public void saveWritesThePngUnderLikemeIntoMediaStoreAndSaysSo() throws Exception {
        SavedPictures.save(OLD, Color.RED);
        ResizeLayer viewer = SavedPictures.openPicture(0);
        viewer.findViewById(R.id.save).performClick();
        // Only the first save is answered yes, so exactly one file should exist afterwards.
        answer(ResizeCameraDialog.class, R.id.yes_Button);
        viewer.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().onBackPressed(); // answers no, though yes was the last answer
        idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "Likeme").listFiles();
        assertEquals(1, saved.length);
        // File names are eight digits, an underscore, six digits and .png.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        byte[] file = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(file, 0, file.length);
        // The PNG has the width of the viewer's capture, and its red centre shows it holds the
        // shown picture.
        assertEquals(ResizeLayer.viewCapture.getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // The save must also add exactly one MediaStore image row with the PNG type, the file's
        // name as title, and content that reads back red.
        try (Cursor row = viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("image/png", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            assertEquals(saved[0].getName(), row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)));
            Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(row.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            try (InputStream in = viewer.getContentResolver().openInputStream(image)) {
                assertEquals(Color.RED, BitmapFactory.decodeStream(in).getPixel(png.getWidth() / 2, png.getHeight() / 2));
            }
        }
        assertEquals(viewer.getString(R.string.cameraroll_success_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteInTheMiddleShowsTheNeighbourAndSwipeAndEditStillWork() {
        ResizeLayer viewer = threePicturesOpenAt(1);
        // The dust button deletes the picture shown, after a confirmation dialog.
        viewer.findViewById(R.id.dust).performClick();
        answer(ResizeDeleteDialog.class, R.id.yes_delete_Button);

        // Deleting MID removes it from the stored rows and from the gallery's list, and the viewer
        // moves to NEW at position 0.
        assertEquals(Arrays.asList(OLD, NEW), SavedPictures.rows());
        assertEquals(Arrays.asList(OLD, NEW), GalleryLayer.save_Item_DATEList);
        assertEquals(NEW, ResizeLayer.img_Page);
        assertEquals(Color.BLUE, shownColor(viewer));
        assertEquals(0, pager(viewer).getCurrentItem());

        pager(viewer).setCurrentItem(1);
        idle();
        assertEquals(OLD, ResizeLayer.img_Page);
        assertEquals(Color.RED, shownColor(viewer));

        // After a delete, edit still opens the editor with the key of the picture now shown.
        viewer.findViewById(R.id.edit).performClick();
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), editor.getComponent().getClassName());
        assertEquals(OLD, editor.getStringExtra("CREATE_DATA"));
    }

    @Test
    public void deleteAtTheEndsShowsTheNeighbourThenGoesBackToTheGallery() {
        ResizeLayer viewer = threePicturesOpenAt(2); // the oldest
        assertEquals(OLD, ResizeLayer.img_Page);
        viewer.findViewById(R.id.dust).performClick();
        answer(ResizeDeleteDialog.class, R.id.yes_delete_Button);
        assertEquals(Arrays.asList(MID, NEW), SavedPictures.rows());
        // Deleting the oldest, at the end, shows its neighbour MID in green.
        assertEquals(Color.GREEN, shownColor(viewer));

        viewer.findViewById(R.id.dust).performClick();
        // Answering no keeps both remaining rows.
        answer(ResizeDeleteDialog.class, R.id.no_delete_Button);
        assertEquals(2, SavedPictures.rows().size());

        viewer.findViewById(R.id.dust).performClick();
        answer(ResizeDeleteDialog.class, R.id.yes_delete_Button);
        assertEquals(Arrays.asList(NEW), SavedPictures.rows());
        assertEquals(NEW, ResizeLayer.img_Page);
        assertEquals(Color.BLUE, shownColor(viewer));

        // Deleting the last picture opens the gallery and finishes the viewer.
        viewer.findViewById(R.id.dust).performClick();
        answer(ResizeDeleteDialog.class, R.id.yes_delete_Button);
        assertTrue(SavedPictures.rows().isEmpty());
        assertEquals(GalleryLayer.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void editOpensTheEditorWithTheKeyAfterAskingWhenAnotherPortraitIsUnfinished() {
        ResizeLayer viewer = threePicturesOpenAt(1);
        viewer.findViewById(R.id.edit).performClick();
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), editor.getComponent().getClassName());
        // Editing opens the editor with readMODE 300 and the picture's key in CREATE_DATA.
        assertEquals(300, editor.getIntExtra("readMODE", 0));
        assertEquals(MID, editor.getStringExtra("CREATE_DATA"));

        // A stored compilation with empty parts, the compilationJudge flag and a capture bitmap
        // are set as an unfinished portrait would leave them, so edit now asks first.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("compilationData", "{\"face_Data\":{},\"hairFront_Data\":{},\"hairBack_Data\":{},"
                        + "\"nose_Data\":{},\"eyes_Data\":{},\"mouth_Data\":{},\"browsData\":{},\"wallpapar_Data\":{},"
                        + "\"faceOption_Data\":[],\"accessory_Data\":[],\"gift_Data\":[],\"create_Status\":{\"editMODE\":false}}")
                .commit();
        HomelayerScroll.compilationJudge = true;
        MainLayerScroll.setCapture(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // The viewer is reopened at position 0, so the key sent is NEW's.
        viewer = SavedPictures.openPicture(0);
        viewer.findViewById(R.id.edit).performClick();
        // Cancel keeps the viewer open; "no save" then opens the editor without storing the
        // unfinished portrait.
        answer(ResizeConfirmationDialog.class, R.id.cancel_Button);
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.edit).performClick();
        answer(ResizeConfirmationDialog.class, R.id.no_save_Button);
        editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(300, editor.getIntExtra("readMODE", 0));
        assertEquals(NEW, editor.getStringExtra("CREATE_DATA"));

        // Back answers cancel: nothing stored, nothing opened. Save then stores the unfinished portrait.
        viewer = SavedPictures.openPicture(0);
        viewer.findViewById(R.id.edit).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertFalse(viewer.isFinishing());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertEquals(3, SavedPictures.rows().size());
        viewer.findViewById(R.id.edit).performClick();
        // "Yes save" stores the unfinished portrait as a fourth row before the editor opens.
        answer(ResizeConfirmationDialog.class, R.id.yes_save_Button);
        assertEquals(4, SavedPictures.rows().size());
        assertEquals(NEW, shadowOf(viewer).getNextStartedActivity().getStringExtra("CREATE_DATA"));
    }

    @Test
    public void shareAndTheSceneSaveOpenTheShareScreenWithTheFramedPicture() {
        SavedPictures.save(OLD, Color.RED);
        ResizeLayer viewer = SavedPictures.openPicture(0);
        // Share from the viewer opens the share screen in mode 1 and passes the picture as the
        // bytes in ResizeLayer.bin, writing no file under Likeme.
        viewer.findViewById(R.id.resize_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("mode", -1));
        Bitmap sent = BitmapFactory.decodeByteArray(ResizeLayer.bin, 0, ResizeLayer.bin.length);
        assertEquals(ResizeLayer.viewCapture.getHeight(), sent.getHeight());
        assertEquals(Color.RED, sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Likeme").exists());

        // resizeMODE true with a CREATE_DATA key opens the viewer as the editor's scene screen.
        Intent fromEditor = new Intent(viewer, ResizeLayer.class).putExtra("resizeMODE", true).putExtra("CREATE_DATA", OLD);
        ResizeLayer scene = Robolectric.buildActivity(ResizeLayer.class, fromEditor).setup().get();
        ViewGroup content = scene.findViewById(android.R.id.content);
        // The last child of the scene's content is clicked; it opens the share screen in mode 0,
        // fills bin and writes one file under Likeme.
        content.getChildAt(content.getChildCount() - 1).performClick();
        share = shadowOf(scene).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(0, share.getIntExtra("mode", -1));
        assertNotNull(ResizeLayer.bin);
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Likeme").listFiles().length);
    }

    @Test
    public void backReturnsToTheGalleryOrToTheEditor() {
        SavedPictures.save(OLD, Color.RED);
        ResizeLayer viewer = SavedPictures.openPicture(0);
        // The back button of the viewer opened from the gallery returns to the gallery and
        // finishes.
        viewer.findViewById(R.id.back_resize).performClick();
        assertEquals(GalleryLayer.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());

        Intent fromEditor = new Intent(viewer, ResizeLayer.class).putExtra("resizeMODE", true).putExtra("CREATE_DATA", OLD);
        ResizeLayer scene = Robolectric.buildActivity(ResizeLayer.class, fromEditor).setup().get();
        // In the scene screen the back key returns to the editor with readMODE 300 and the same
        // key.
        scene.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent editor = shadowOf(scene).getNextStartedActivity();
        assertEquals(MainLayerScroll.class.getName(), editor.getComponent().getClassName());
        assertEquals(300, editor.getIntExtra("readMODE", 0));
        assertEquals(OLD, editor.getStringExtra("CREATE_DATA"));
    }
}
