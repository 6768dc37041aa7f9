/*
 * Tests that the backgrounds' recommend items stay locked until the app is recommended through one
 * of the popup's services, and that the unlock lasts. Tapping such an item opens a MainPopUp; its
 * recommend button opens an SnsDialog, and a service button there leads, after any sign-in, to a
 * Verification_Alertdialog whose button posts and then shows a Recommend_Add_Dialog. The helpers
 * tapRecommendItem, recommendTo and post walk those steps in that order. Sign-in and sent-post
 * state lives in static fields that the editor and dialogs share, so it is reset before each test
 * and each test builds its own EditorDriver afterwards.
 */
package likeme3.mainlayerscroll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.StandInData;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.function.BooleanSupplier;

import jp.mixi.android.sdk.MixiContainer;

import likeme3.likeme3android.R;
import likeme3.sharelayer.CFacebook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import twitter.StandInTwitterServer;

/** The editor's recommend items: recommend the app to unlock them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    static final int BACK = 8; // backgrounds: items 13-17 are recommend items
    static final int FHAIR = 2;

    /**
     * Created inside each test, not in signedOut, so a test can set static state such as
     * tokenCached or start the Twitter server before the editor starts; close() calls it, so every
     * test must assign it.
     */
    private EditorDriver ed;

    @Before
    public void signedOut() {
        // These static flags outlive a test, so they are put back to signed-out, nothing-sent
        // values here; otherwise one test's sign-in or posts would carry over into the next.
        MainLayerScroll.PINK_judge = true;
        MainPopUp.isShow = false;
        MainPopUp.SnsDialog.mixi_send_ok = false;
        CFacebook.session = null;
        CFacebook.authorization = false;
        StandInData.tokenCached = false;
        StandInData.photos.clear();
        MixiContainer.authorized = false;
        MixiContainer.sent.clear();
    }

    @After
    public void close() {
        // Popups a test leaves open, such as the Facebook test's, are dismissed before the editor
        // closes.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MainPopUp) d.dismiss();
        }
        ed.close();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps recommend item i of the backgrounds: the popup it shows. */
    private Dialog tapRecommendItem(int i) {
        ed.category(BACK);
        ed.item(i);
        Dialog popup = latest();
        assertTrue(popup instanceof MainPopUp && popup.isShowing());
        assertEquals(0, EditorTest.count(900)); // no background placed
        return popup;
    }

    /** "Recommend" in the popup, then service button serviceId in SnsDialog: the dialog that follows. */
    private Dialog recommendTo(Dialog popup, int serviceId) {
        popup.findViewById(R.id.pop_btn1).performClick();
        // Runs the main looper so the SnsDialog opened by the click is shown before latest() reads
        // it.
        EditorTest.idle(100);
        Dialog sns = latest();
        assertTrue(sns instanceof MainPopUp.SnsDialog);
        sleep(50); // SnsDialog's own thread fills in the message
        EditorDriver.tap(sns.findViewById(serviceId));
        // A service button closes the SnsDialog, so latest() then returns what that service
        // opened: a sign-in dialog or the Verification_Alertdialog.
        assertFalse(sns.isShowing());
        return latest();
    }

    /** Verification_Alertdialog for the service named recommendation: post. */
    private void post(Dialog verification, int recommendation) {
        assertTrue(verification instanceof Verification_Alertdialog && verification.isShowing());
        // The shown message must be the string resource of the chosen service, which proves the
        // dialog belongs to that service.
        assertEquals(ed.editor.getString(recommendation), ((TextView) verification.findViewById(R.id.sns_messageText)).getText().toString());
        EditorDriver.tap(verification.findViewById(R.id.authorization_button));
        // Lets the post complete so the Recommend_Add_Dialog that follows it is shown.
        EditorTest.idle(100);
    }

    @Test
    public void recommendItemShowsThePopupWhichDontRecommendAndCloseDismiss() {
        ed = new EditorDriver();
        // Both ends of the range are checked: the first item with "don't recommend", the last with
        // the close button.
        Dialog popup = tapRecommendItem(13);
        popup.findViewById(R.id.pop_btn2).performClick();
        assertFalse(popup.isShowing());
        popup = tapRecommendItem(17);
        popup.findViewById(R.id.close_button2).performClick();
        assertFalse(popup.isShowing());
        assertEquals(0, EditorTest.count(900));
    }

    @Test
    public void facebookSignsInTakesThePostAndASecondAttemptIsSentToo() {
        ed = new EditorDriver();
        Dialog popup = tapRecommendItem(13);
        // With no session, the Facebook button signs in before the verification dialog appears, so
        // the post lands after authorization is set.
        post(recommendTo(popup, R.id.facebook_button), R.string.recommendation_facebook); // signs in first
        assertTrue(CFacebook.authorization);
        assertEquals(1, StandInData.photos.size());
        assertEquals(ed.editor.getString(R.string.send_recommend_message), StandInData.photos.get(0).message);
        Dialog done = latest();
        assertTrue(done instanceof Recommend_Add_Dialog && done.isShowing());
        // the user backs out of the notice without OK: a later attempt is sent as well
        done.onBackPressed();
        assertFalse(MainLayerScroll.OSUSUME_judge);
        post(recommendTo(popup, R.id.facebook_button), R.string.recommendation_facebook);
        assertEquals(2, StandInData.photos.size());
    }

    @Test
    @Config(qualifiers = "ja-rJP") // mixi is offered in Japan
    public void theChosenServiceGetsThePostAndTheItemsUnlock() {
        // Set before the editor starts, so CFacebook.authorization is already true at start, as
        // the next assertion checks.
        StandInData.tokenCached = true; // signed in to Facebook earlier
        ed = new EditorDriver();
        assertTrue(CFacebook.authorization);
        Dialog popup = tapRecommendItem(13);
        post(recommendTo(popup, R.id.mixi_button), R.string.recommendation_mixi); // signs in to mixi first
        assertEquals(1, MixiContainer.sent.size());
        assertTrue(MixiContainer.sent.get(0).endpoint.startsWith("/voice/statuses/update?status="));
        // Posting goes only to the chosen service, even while another one is signed in.
        assertEquals(0, StandInData.photos.size()); // not to the signed-in Facebook
        Dialog done = latest();
        assertTrue(done instanceof Recommend_Add_Dialog);
        EditorDriver.tap(done.findViewById(R.id.ok));
        Context app = RuntimeEnvironment.getApplication();
        // OK stores the unlock as the boolean "osu_key" in the preferences file of the same name.
        assertTrue(app.getSharedPreferences("osu_key", Context.MODE_PRIVATE).getBoolean("osu_key", false));
        // Polls up to 100 rounds, each sleeping 20 ms of real time and then running the looper,
        // because the popup is closed from another thread.
        for (int i = 0; i < 100 && popup.isShowing(); i++) { // the popup's own thread closes it
            sleep(20);
            EditorTest.idle(20);
        }
        assertFalse(popup.isShowing());
        // the items are free now: the next tap places the background
        ed.category(FHAIR);
        ed.category(BACK);
        assertEquals(-1, MainLayerScroll.startNum_Pink);
        ed.item(13);
        assertEquals(1, EditorTest.count(900));
        assertEquals("MainScreenLayer/Parts/back/t/p_background_t_018.png", MainLayerScroll.backparts_Information_Hash.get("imageName_Flame"));
        // the next editor start reads the flag
        ed.close();
        // Cleared by hand so that the assertion after the restart proves the flag was read back
        // from the stored preference, not left over in memory.
        MainLayerScroll.OSUSUME_judge = false;
        ed = new EditorDriver();
        assertTrue(MainLayerScroll.OSUSUME_judge);
    }

    @Test
    public void twitterSignsInOnItsLoginPageAndTakesTheTextAndTheImage() throws Exception {
        StandInTwitterServer.start(); // before twitter4j is first used
        StandInTwitterServer.uploads.clear();
        ed = new EditorDriver();
        Dialog popup = tapRecommendItem(13);
        recommendTo(popup, R.id.twitter_button); // signs in first
        // The sign-in dialog is matched by the end of its class name, as the test does not
        // reference that class.
        waitFor(() -> latest().getClass().getName().endsWith("cDialog"));
        // the host's part of the login page: its WebView loads it and runs the app's JavaScript
        WebView web = (WebView) ((ViewGroup) latest().findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        // ShadowWebView records the loaded URL but fires no page callbacks, so the test calls
        // onPageStarted and onPageFinished itself.
        page.getWebViewClient().onPageStarted(web, url, null);
        page.getWebViewClient().onPageFinished(web, url);
        Object logger = page.getJavascriptInterface("webViewLogger");
        // The JavaScript interface's class is not referenced here, so its log method is looked up
        // by reflection and made accessible before it is called.
        Method log = logger.getClass().getDeclaredMethod("log", String.class);
        log.setAccessible(true);
        // The page's HTML is read from its URL and handed to log as one UTF-8 string.
        try (InputStream html = new URL(url).openStream()) {
            log.invoke(logger, new String(html.readAllBytes(), "UTF-8"));
        }
        waitFor(() -> latest() instanceof Verification_Alertdialog);
        post(latest(), R.string.recommendation_twitter);
        waitFor(() -> latest() instanceof Recommend_Add_Dialog);
        assertEquals(1, StandInTwitterServer.uploads.size());
        assertEquals("I enjoy playing Android app 'Like me! - Doodle version' \nhttp://p.tl/75NM", StandInTwitterServer.uploads.get(0).text); // en_US
        try (InputStream image = ed.editor.getAssets().open("ShareLayer/ossm_likeme3.jpg")) {
            // The uploaded image must match the bundled asset byte for byte.
            assertArrayEquals(image.readAllBytes(), StandInTwitterServer.uploads.get(0).image);
        }
        EditorDriver.tap(latest().findViewById(R.id.ok));
        waitFor(() -> !popup.isShowing()); // the popup's own thread closes it
    }

    @Test
    public void mailOpensTheChooserAndItsResultCountsAsSent() {
        ed = new EditorDriver();
        Dialog popup = tapRecommendItem(13);
        recommendTo(popup, R.id.mail_button);
        IntentForResult chooser = shadowOf(ed.editor).getNextStartedActivityForResult();
        // The mail button starts a chooser for result with request code 99999; the mail intent
        // itself sits in the chooser's EXTRA_INTENT.
        assertEquals(99999, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent mail = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/OSUSUMEImage/Likeme3Android_OSUSUMEImage.png"));
        // A RESULT_OK answer to the chooser alone counts as sent: it sets OSUSUME_judge and shows
        // the notice, with no verification dialog on this path.
        shadowOf(ed.editor).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertTrue(MainLayerScroll.OSUSUME_judge);
        Dialog done = latest();
        assertTrue(done instanceof Recommend_Add_Dialog && done.isShowing());
    }

    /** Waits (real time, for the Twitter stand-in) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 250 rounds of a 20 ms real sleep plus a looper run, so roughly 5 s of real waiting
        // at most; the final assertion fails the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            sleep(20);
            EditorTest.idle(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Interruption becomes an AssertionError, so the test fails without callers declaring
            // a checked exception.
            throw new AssertionError(e);
        }
    }
}
