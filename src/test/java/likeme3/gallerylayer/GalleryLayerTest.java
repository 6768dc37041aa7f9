/*
 * Robolectric tests of GalleryLayer with native graphics, so bitmap pixels are real and thumbnail
 * colours can be compared. SavedPictures writes rows into createData.db through the app's own
 * adapter and opens the gallery. Each test checks the grid, the popup chosen at start, or the
 * intent a tap sends. The third test drives three saves through ResizeLayer to build up the
 * saveCount preference that decides whether the recommend popup appears.
 */
package likeme3.gallerylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Scanner;

import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The gallery: the grid of saved pictures, its popups, and opening a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryLayerTest {

    private static int thumbnailColor(GalleryLayer gallery, int position) {
        // Reads one pixel of the thumbnail in a grid cell. (30, 40) lies inside the 60×88
        // thumbnails SavedPictures makes, each filled with one colour.
        FrameLayout cell = (FrameLayout) gallery.gridView.getChildAt(position);
        return ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap().getPixel(30, 40);
    }

    @Test
    public void gridShowsSavedPicturesNewestFirstAndATapOpensOneInTheViewer() {
        SavedPictures.save("2013111111", Color.RED);
        SavedPictures.save("2013111112", Color.GREEN);
        SavedPictures.save("2013111113", Color.BLUE);
        GalleryLayer gallery = SavedPictures.openGallery();

        assertEquals(3, gallery.gridView.getAdapter().getCount());
        // Keys were saved in increasing order and the grid lists the newest first, so position 0
        // is blue and position 2 is red.
        assertEquals(Color.BLUE, thumbnailColor(gallery, 0));
        assertEquals(Color.GREEN, thumbnailColor(gallery, 1));
        assertEquals(Color.RED, thumbnailColor(gallery, 2));
        // When pictures are saved, the tutorial popup is not shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof GalleryPopup);

        // Position 0 opens ResizeLayer in viewing mode, with resizeMODE false.
        Intent open = SavedPictures.tap(gallery, 0);
        assertEquals(ResizeLayer.class.getName(), open.getComponent().getClassName());
        assertFalse(open.getBooleanExtra("resizeMODE", true));
        // The gallery records 3 in img_Index for the newest of three rows.
        assertEquals(3, GalleryLayer.img_Index);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void emptyGalleryShowsTheTutorialPopupAndHomeGoesBack() {
        GalleryLayer gallery = SavedPictures.openGallery();
        // With no rows, the grid is empty and the GalleryPopup tutorial shows.
        assertEquals(0, gallery.gridView.getAdapter().getCount());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GalleryPopup);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // pageNum is set to 2 first, so the change to 0 shows that the home button made it.
        HomelayerScroll.pageNum = 2;
        gallery.homeBtn.performClick();
        assertEquals(0, HomelayerScroll.pageNum);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void afterTheThirdSaveTheRecommendPopupShowsOnceWithTheOfflinePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the popup is expected to load the local page from assets.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int i = 1; i <= 3; i++) {
            String key = "201311111" + i;
            SavedPictures.save(key, Color.RED);
            // Each pass saves a row, opens ResizeLayer as the editor does (resizeMODE true) and
            // taps the content view's last child, which finishes the scene. Three passes raise
            // saveCount to 3.
            Intent fromEditor = new Intent(app, ResizeLayer.class).putExtra("resizeMODE", true).putExtra("CREATE_DATA", key);
            ResizeLayer scene = Robolectric.buildActivity(ResizeLayer.class, fromEditor).setup().get();
            ViewGroup content = scene.findViewById(android.R.id.content);
            content.getChildAt(content.getChildCount() - 1).performClick();
            assertTrue(scene.isFinishing());
        }
        assertEquals(3, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("saveCount", 0));

        GalleryLayer gallery = SavedPictures.openGallery();
        // After the third save, the gallery shows the recommend popup as its latest dialog and
        // resets saveCount to 0, so it shows only once.
        assertSame(gallery.dialog2, ShadowDialog.getLatestDialog());
        assertTrue(gallery.dialog2 instanceof RecommendPopup);
        assertEquals(0, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("saveCount", -1));
        WebView page = gallery.dialog2.findViewById(R.id.webView);
        assertEquals("file:///android_asset/information/galleryInfo_en.html?likeme1=0&likeme2=0&likeme4=0",
                shadowOf(page).getLastLoadedUrl());
        // The asset must hold a link for each of the three custom schemes that the WebView client
        // handles.
        try (InputStream in = app.getAssets().open("information/galleryInfo_en.html")) {
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            for (String link : new String[] {"jp.pdc-ok.itsme://?key=launch", "jp.pdc-ok.itsme2://?key=launch", "jp.pdc-ok.itsme4://?key=launch"}) {
                assertTrue(link, html.contains("href=\"" + link + "\""));
            }
        }

        // The Like me!2 link starts that app.
        ResolveInfo likeme2 = new ResolveInfo();
        // Registers a launcher activity for the likeme2 package, so the package manager can
        // resolve a launch intent for it.
        likeme2.activityInfo = new ActivityInfo();
        likeme2.activityInfo.packageName = "likeme2.likeme2android";
        likeme2.activityInfo.name = "likeme2.likeme2android.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("likeme2.likeme2android"), likeme2);
        // The client consumes the link by returning true and starts the resolved app.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "jp.pdc-ok.itsme2://?key=launch"));
        assertEquals("likeme2.likeme2android", shadowOf(gallery).getNextStartedActivity().getComponent().getPackageName());
        // Like me! is not installed: its link starts nothing.
        while (shadowOf(gallery).getNextStartedActivity() != null) { }
        // For a scheme whose app has no registered activity, the link is still consumed but
        // nothing starts.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "jp.pdc-ok.itsme://?key=launch"));
        assertNull(shadowOf(gallery).getNextStartedActivity());

        gallery.dialog2.findViewById(R.id.close_button2).performClick();
        // Idles the main looper before checking that the popup closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gallery.dialog2.isShowing());
    }
}
