/*
 * Robolectric tests that drive the share screen end to end. Each test opens ShareActivity from a
 * saved picture's viewer or editor and lets the cocos2d intro run by idling the main looper. It
 * then taps scene nodes by tag, using touch events sent to the director's OpenGL view, and checks
 * the static state left in ShareActivity, the Share layers, and the StandIn, Mixi and Renn
 * classes. That shared static state is reset before each test, and the director is ended after it,
 * so no scene or sign-in carries over. Work finished off the main thread is awaited with
 * waitUntil, which sleeps in real time; everything else uses idle, which only advances the
 * looper's clock.
 */
package likeme3.sharelayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.StandInData;
import com.renn.rennsdk.RennClient;
import com.renn.rennsdk.RennService;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import jp.mixi.android.sdk.MixiContainer;
import likeme3.gallerylayer.GalleryLayer;
import likeme3.gallerylayer.SavedPictures;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGRect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import twitter.StandInTwitterServer;

/** The share screen from the viewer's share button: comment, sign in, send, LINE, mail, logout, back, recommend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /**
     * Tags of the share layer's child nodes, used by tap and checked. COMMENT is the label that
     * shows the entered comment, STICK sends the post, and HOME is the button that
     * backReturnsToTheGalleryOrHome taps.
     */
    private static final int COMMENT_BAR = 1, FACEBOOK = 20, TWITTER = 21, MIXI = 22, LINE = 23, MAIL = 24,
            RENREN = 25, SEND_OK = 27, LOGOUT = 30, STICK = 31, HOME = 999, COMMENT = 10000;

    private Context app;

    /**
     * The static flags and upload lists below live across tests in one JVM, and every assertion
     * reads them, so each test starts from signed-out services and empty upload lists.
     */
    @Before
    public void cleanStandIns() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInTwitterServer.start();
        StandInTwitterServer.uploads.clear();
        MixiContainer.sent.clear();
        MixiContainer.authorized = false;
        StandInData.photos.clear();
        StandInData.tokenCached = false;
        Session.setActiveSession(null);
        CFacebook.session = null;
        CFacebook.authorization = false;
        RennService.uploads.clear();
        RennClient.getInstance(app).loggedIn = false;
        // The chained assignment clears waitFlg on all three scene classes. The comment-bar test
        // expects it to be true only while the comment dialog is open.
        Share.waitFlg = Share_US.waitFlg = Share_CH.waitFlg = false;
        // Cleared so that the final assertNull in the recommend test only sees a popup created by
        // its own second open.
        ShareActivity.ossmPopup = null;
    }

    @After
    public void endScene() {
        // Ending the director drops the running scene, so the next ShareActivity setup builds a
        // new one.
        CCDirector.sharedDirector().end();
    }

    /** The viewer's share button (mode 1) with a red picture; recommended says whether "osu_key" is already set. */
    private ShareActivity open(boolean recommended) {
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup. false makes the recommend popup appear, as recommendPopup relies on.
        app.getSharedPreferences("osu_key", Context.MODE_PRIVATE).edit().putBoolean("osu_key", recommended).commit();
        return openFromViewer();
    }

    private ShareActivity openFromViewer() {
        // The picture is saved only when the gallery is empty, so repeated opens in one test, like
        // the six in eachLocaleRunsItsScene, all reuse row 0. The red fill is what the first test
        // finds at the share image's centre.
        if (SavedPictures.rows().isEmpty()) {
            SavedPictures.save("2013111111", Color.RED);
        }
        ResizeLayer viewer = SavedPictures.openPicture(0);
        viewer.findViewById(R.id.resize_share).performClick();
        // The viewer's share button only records its intent under Robolectric, so the intent is
        // taken and the activity is built from it, with setup running it through to resumed.
        Intent share = shadowOf(viewer).getNextStartedActivity();
        return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    private static void idle(long ms) {
        // idleFor advances the looper's simulated clock and runs the tasks that fall due within
        // that span, with no real waiting. For example, idle(5000) lets the whole intro animation
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (real time, for background tasks and the Twitter stand-in) until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms real sleep, about five seconds in all. Each round is
        // followed by idle so that callbacks posted to the main thread by background threads get
        // run; the final assertTrue fails the test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The share layer of the running scene (the one above the white colour layer). */
    private static CCNode layer() {
        // ShareActivity.scene is static. Matching on package name skips the white colour layer and
        // returns whichever of Share, Share_US or Share_CH is running.
        CCScene scene = ShareActivity.scene;
        for (CCNode n : scene.getChildren()) {
            if (n.getClass().getPackage().getName().equals("likeme3.sharelayer")) {
                return n;
            }
        }
        throw new AssertionError("no share layer");
    }

    /** A touch down and up at the centre of the node with this tag. */
    private static void tap(int tag) {
        // cocos2d boxes have their origin at the bottom left, while touch y counts from the top,
        // so the centre is flipped. For example, a window height of 800 and a box with origin y
        // 100 and height 60 give a centre of 130 and a touch y of 670.
        CGRect box = layer().getChild(tag).getBoundingBox();
        float x = box.origin.x + box.size.width / 2;
        float y = CCDirector.sharedDirector().winSize().height - (box.origin.y + box.size.height / 2);
        View view = CCDirector.sharedDirector().getOpenGLView();
        long t = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point. The following idle lets the layer's
        // touch handling and any animation it starts run.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    private static void touchUp(Dialog dialog, int id) {
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_UP near the view's corner is sent, rather than performClick. It reaches
        // these dialog buttons through their touch dispatch.
        dialog.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }

    private static File shareImage() {
        // Where the activity writes the share image. Tests compare its bytes with what each
        // service received, and LINE and mail point at this path.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/com.Like me!3/ShareImage/Like me!3_ShareImage.png");
    }

    private void comment(String text) {
        tap(COMMENT_BAR);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TextDialog);
        ((EditText) dialog.findViewById(R.id.share_input_text)).setText(text);
        // The remainder counter shows 105 minus the characters typed: "Hi" gives "103" and the
        // seven-character Japanese comment gives "98". It is checked before OK is pressed.
        assertEquals(String.valueOf(105 - text.length()), ((TextView) dialog.findViewById(R.id.share_remainder_text)).getText().toString());
        dialog.findViewById(R.id.input_text_ok).performClick();
        idle(100);
    }

    private void signInTwitter() throws Exception {
        answerTwitterLogin(null);
        // The token preference falls back to the string "null". Waiting until it differs means the
        // PIN exchange on the background thread has stored a token.
        waitUntil(() -> !"null".equals(app.getSharedPreferences("Twitter", Context.MODE_PRIVATE).getString("token", "null")));
    }

    /**
     * Twitter's login: the button, then the host's part of the login page (its WebView and
     * JavaScript), which reads the given page, or the stand-in's page with its PIN if null.
     */
    private void answerTwitterLogin(String page) throws Exception {
        tap(TWITTER);
        // Waits for the login dialog, matched by the suffix of its class name because its class
        // isn't referenced here.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getName().endsWith("cDialog"));
        WebView web = findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // ShadowWebView loads no pages, so the client's start and finish callbacks are called by
        // hand. The page is then fetched straight from the loaded URL, which StandInTwitterServer
        // serves.
        shadow.getWebViewClient().onPageStarted(web, url, null);
        shadow.getWebViewClient().onPageFinished(web, url);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), "UTF-8");
        }
        Object logger = shadow.getJavascriptInterface("webViewLogger");
        // log is looked up by reflection and made accessible, so it can be called whatever the
        // visibility of the interface class. The call passes the page text as the page's script
        // would.
        Method log = logger.getClass().getDeclaredMethod("log", String.class);
        log.setAccessible(true);
        // A given page replaces the real one; the refused-PIN test passes its own page text here.
        log.invoke(logger, page != null ? page : html);
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree has none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static boolean checked(int tag) {
        // Reads the visibility of the button node's child at index 1, which the tests treat as the
        // service's selection mark.
        return layer().getChild(tag).getChild(1).getVisible();
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void opensWithThePictureWritesTheShareImageAndPlaysTheIntro() throws Exception {
        // Passing true sets osu_key, so no recommend popup gets in the way.
        ShareActivity share = open(true);
        assertEquals(Share.class, layer().getClass());
        byte[] png = Files.readAllBytes(shareImage().toPath());
        Bitmap written = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The written PNG keeps resizeBmp's width and the red fill of the saved picture.
        assertEquals(ShareActivity.resizeBmp.getWidth(), written.getWidth());
        assertEquals(Color.RED, written.getPixel(written.getWidth() / 2, written.getHeight() / 2));
        // The buttons start at scale 0. After five simulated seconds the intro has grown each one
        // to 1 and shown the comment label.
        assertEquals(0f, layer().getChild(FACEBOOK).getScale(), 0f);
        idle(5000);
        for (int tag : new int[] {FACEBOOK, TWITTER, MIXI, LINE, MAIL, LOGOUT}) {
            assertEquals(1f, layer().getChild(tag).getScale(), 0f);
        }
        assertTrue(layer().getChild(COMMENT).getVisible());
        assertFalse(share.isFinishing());
    }

    @Test
    public void eachLocaleRunsItsScene() {
        // Only China gets Share_CH and only Japan gets Share; Taiwan, Korea and the UK all fall
        // back to Share_US.
        Object[][] scenes = {{Locale.JAPAN, Share.class}, {Locale.US, Share_US.class}, {Locale.TAIWAN, Share_US.class},
                {Locale.KOREA, Share_US.class}, {Locale.CHINA, Share_CH.class}, {Locale.UK, Share_US.class}};
        // Locale.setDefault is JVM-wide, so the previous default is kept and set back after the
        // loop.
        Locale before = Locale.getDefault();
        for (Object[] s : scenes) {
            Locale.setDefault((Locale) s[0]);
            open(true);
            // The locale string is the assertion message, so a failure names the locale that
            // picked the wrong scene.
            assertEquals(s[0].toString(), s[1], layer().getClass());
            CCDirector.sharedDirector().end();
        }
        Locale.setDefault(before);
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void theCommentBarOpensTheDialogWithThePictureAndOkShowsTheComment() {
        open(true);
        idle(5000);
        tap(COMMENT_BAR);
        TextDialog dialog = (TextDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the picture, and waitFlg stays true until OK closes it.
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.share_input_image)).getDrawable());
        assertTrue(Share_US.waitFlg);
        ((EditText) dialog.findViewById(R.id.share_input_text)).setText("Hello");
        dialog.findViewById(R.id.input_text_ok).performClick();
        idle(100);
        assertFalse(Share_US.waitFlg);
        // The label's text isn't read back. Instead its width is compared with a new label of the
        // same text, font and size 44.
        assertEquals(CCLabel.makeLabel("Hello", "DroidSans", 44).getContentSize().width,
                layer().getChild(COMMENT).getContentSize().width, 0.01f);
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void aLongCommentIsShownCut() {
        open(true);
        idle(5000);
        // Six characters are shown whole. Seven are cut to the first six plus "...", so the
        // layer's limit here is six characters.
        comment("あいうえおか");
        float whole = layer().getChild(COMMENT).getContentSize().width;
        assertEquals(CCLabel.makeLabel("あいうえおか", "DroidSansJapanese", 44).getContentSize().width, whole, 0.01f);
        comment("あいうえおかき");
        assertEquals(CCLabel.makeLabel("あいうえおか...", "DroidSansJapanese", 44).getContentSize().width,
                layer().getChild(COMMENT).getContentSize().width, 0.01f);
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void theServiceButtonsSignInAndSelect() throws Exception {
        open(true);
        idle(5000);
        // Facebook and mixi sign in straight from their buttons, while Twitter needs the web login
        // and PIN exchange.
        tap(FACEBOOK);
        idle(100);
        tap(MIXI);
        signInTwitter();
        idle(100);
        assertTrue(ShareActivity.cfb.getAuthorization());
        assertTrue(StandInData.tokenCached);
        assertTrue(MixiContainer.authorized);
        assertTrue(ShareActivity.ct.getStatus());
        // Only the first six characters of the saved token are compared.
        assertEquals("1-atrt", app.getSharedPreferences("Twitter", Context.MODE_PRIVATE).getString("token", "").substring(0, 6));
        assertTrue(checked(FACEBOOK) && checked(MIXI) && checked(TWITTER));
        // snsFlg indices 0 to 2 are the three selected services of the Japanese scene.
        assertTrue(Share.snsFlg[0] && Share.snsFlg[1] && Share.snsFlg[2]);
        assertFalse(Share.waitFlg);
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void aRefusedTwitterPinLeavesTwitterSignedOutAndSaysSo() throws Exception {
        open(true);
        idle(5000);
        // The page given here carries a PIN that StandInTwitterServer refuses. The activity then
        // shows the request_error__ toast and leaves Twitter's status false.
        answerTwitterLogin("<code>0000000</code>");
        waitUntil(() -> app.getString(R.string.request_error__).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShareActivity.ct.getStatus());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void sendUploadsThePictureAndTheCommentToEachSelectedService() throws Exception {
        open(true);
        idle(5000);
        tap(FACEBOOK);
        tap(MIXI);
        signInTwitter();
        comment("Hi");
        // STICK sends to every selected service. Twitter posts from a background thread, hence
        // waitUntil, while the Facebook and mixi posts are checked right after it.
        tap(STICK);
        waitUntil(() -> StandInTwitterServer.uploads.size() == 1);
        byte[] image = Files.readAllBytes(shareImage().toPath());
        // Twitter and Facebook get the comment, then app_link, then the app name. Renren's
        // description puts the name before the link, as checked further down.
        String text = "Hi" + app.getString(R.string.app_link) + app.getString(R.string.likeme_app_name);
        assertEquals(text, StandInTwitterServer.uploads.get(0).text);
        assertArrayEquals(image, StandInTwitterServer.uploads.get(0).image);
        assertEquals("standin-consumer-key", StandInTwitterServer.uploads.get(0).consumerKey);
        assertEquals(text, StandInData.photos.get(0).message);
        assertEquals(ShareActivity.resizeBmp.getWidth(), StandInData.photos.get(0).picture.getWidth());
        // The last mixi request is the one checked. Its endpoint carries the comment and app name
        // form-encoded, with spaces as plus signs, and its data is the share image bytes.
        MixiContainer.Sent mixi = MixiContainer.sent.get(MixiContainer.sent.size() - 1);
        assertEquals("/voice/statuses/update?status=Hi+似顔絵アプリLike+me+!", mixi.endpoint);
        assertArrayEquals(image, mixi.data);

        // After the send, SEND_OK grows to full size. Tapping it shrinks it back to 0 and clears
        // every snsFlg, so the next send starts unselected.
        idle(5000);
        assertEquals(1f, layer().getChild(SEND_OK).getScale(), 0.01f);
        tap(SEND_OK);
        idle(3000);
        assertEquals(0f, layer().getChild(SEND_OK).getScale(), 0f);
        assertFalse(Share.snsFlg[0] || Share.snsFlg[1] || Share.snsFlg[2]);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void renrenSignsInAndReceivesThePictureAndTheComment() throws Exception {
        open(true);
        idle(5000);
        // Renren signs in straight from the button. The upload is done by the time idle(100)
        // returns, so no real-time wait is needed.
        tap(RENREN);
        idle(100);
        assertTrue(ShareActivity.cRenren.getAuthorization());
        assertTrue(checked(RENREN));
        comment("Hi");
        tap(STICK);
        idle(100);
        assertEquals(1, RennService.uploads.size());
        assertArrayEquals(Files.readAllBytes(shareImage().toPath()), RennService.uploads.get(0).image);
        assertEquals("Hi" + app.getString(R.string.likeme_app_name) + app.getString(R.string.app_link),
                RennService.uploads.get(0).description);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void lineOpensTheShareImageWhenInstalledAndMailAttachesIt() {
        ShareActivity share = open(true);
        idle(5000);
        // Without the LINE package installed, the tap shows a toast and starts no activity.
        tap(LINE);
        assertEquals("LINEがインストールされてないよ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());
        tap(LINE);

        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        line.applicationInfo = new ApplicationInfo();
        line.applicationInfo.packageName = line.packageName;
        shadowOf(app.getPackageManager()).installPackage(line);
        tap(LINE);
        Intent view = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("line://msg/image/file://" + shareImage().getPath(), view.getDataString());
        // Delivering RESULT_OK returns the activity from the LINE round trip before mail is
        // tested.
        shadowOf(share).receiveResult(view, Activity.RESULT_OK, null);
        idle(100);

        tap(MAIL);
        // Mail goes through a chooser, whose EXTRA_INTENT holds the message/rfc822 intent with the
        // share image as EXTRA_STREAM.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(Uri.parse("file://" + shareImage().getPath()), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void logoutSignsOutOfEveryService() throws Exception {
        open(true);
        idle(5000);
        tap(FACEBOOK);
        tap(MIXI);
        signInTwitter();
        tap(LOGOUT);
        // Logout asks first; only the positive button signs out of all three services.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(ShareActivity.cfb.getAuthorization());
        assertFalse(StandInData.tokenCached);
        assertFalse(MixiContainer.authorized);
        assertFalse(ShareActivity.ct.getStatus());
        // The stored token is removed, so reading it gives the default "null" again.
        assertEquals("null", app.getSharedPreferences("Twitter", Context.MODE_PRIVATE).getString("token", "null"));
        assertFalse(checked(FACEBOOK) || checked(MIXI) || checked(TWITTER));
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void backReturnsToTheGalleryOrHome() {
        ShareActivity share = open(true);
        idle(5000);
        // Opened from the viewer (mode 1), HOME starts GalleryLayer with FLAG_ACTIVITY_CLEAR_TOP
        // and finishes the share screen.
        tap(HOME);
        Intent gallery = shadowOf(share).getNextStartedActivity();
        assertEquals(GalleryLayer.class.getName(), gallery.getComponent().getClassName());
        assertTrue((gallery.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
        CCDirector.sharedDirector().end();

        // An editor opening with resizeMODE and CREATE_DATA. The last view added to its content is
        // clicked, and the share intent it starts carries mode 0.
        Intent fromEditor = new Intent(app, ResizeLayer.class).putExtra("resizeMODE", true).putExtra("CREATE_DATA", "2013111111");
        ResizeLayer scene = Robolectric.buildActivity(ResizeLayer.class, fromEditor).setup().get();
        ViewGroup content = scene.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent save = shadowOf(scene).getNextStartedActivity();
        assertEquals(0, save.getIntExtra("mode", -1));
        share = Robolectric.buildActivity(ShareActivity.class, save).setup().get();
        idle(5000);
        // From mode 0, HOME only finishes and starts nothing.
        tap(HOME);
        assertNull(shadowOf(share).getNextStartedActivity());
        assertTrue(share.isFinishing());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void theRecommendPopupPostsToFacebookAndIsNotOfferedAgain() throws Exception {
        SharePopup popup = recommendPopup();
        popup.findViewById(R.id.pop_btn1).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof SharePopup.SnsDialog);
        touchUp(choose, R.id.facebook_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Share_Verification_Alertdialog);
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.recommendation_facebook), ((TextView) verify.findViewById(R.id.sns_messageText)).getText().toString());
        touchUp(verify, R.id.authorization_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Share_Recommend_Dialog);
        assertEquals(app.getString(R.string.send_recommend_message), StandInData.photos.get(0).message);
        // The recommend post carries its own message and a 200-pixel-wide picture, not the shared
        // drawing.
        assertEquals(200, StandInData.photos.get(0).picture.getWidth());
        touchUp(ShadowDialog.getLatestDialog(), R.id.ok);
        // OK on the result dialog stores osu_key as true, which is what stops later offers.
        assertTrue(app.getSharedPreferences("osu_key", Context.MODE_PRIVATE).getBoolean("osu_key", false));
        waitUntil(() -> !popup.isShowing());
        CCDirector.sharedDirector().end();

        ShareActivity.ossmPopup = null;
        // The screen is reopened with osu_key now true. After the intro, a real sleep and a final
        // idle, no popup has been created.
        openFromViewer();
        idle(5000);
        Thread.sleep(100);
        idle(100);
        assertNull(ShareActivity.ossmPopup);
    }

    /** The share screen opened when nothing was recommended yet: its recommend popup. */
    private SharePopup recommendPopup() throws Exception {
        // false leaves osu_key unset, so the screen offers the recommend popup after its intro.
        open(false);
        idle(5000);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SharePopup);
        return (SharePopup) ShadowDialog.getLatestDialog();
    }

    /** The recommend popup's yes, then a service button of the chooser, then the confirmation's post. */
    private void recommendThrough(SharePopup popup, int service) throws Exception {
        // pop_btn1 opens the service chooser; the service's button, then the confirmation's
        // authorization button, post the recommendation.
        popup.findViewById(R.id.pop_btn1).performClick();
        touchUp(ShadowDialog.getLatestDialog(), service);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Share_Verification_Alertdialog);
        touchUp(ShadowDialog.getLatestDialog(), R.id.authorization_button);
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void theRecommendPostedToMixiIsReportedOnceAsDone() throws Exception {
        SharePopup popup = recommendPopup();
        List<Boolean> closed = new ArrayList<Boolean>();
        // Every close reported by the popup is recorded. The listener is removed before the
        // assertions, so later closes can't add to the list.
        popup.setDialogCloseedListner(closed::add);
        recommendThrough(popup, R.id.mixi_button);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof Share_Recommend_Dialog);
        popup.setDialogCloseedListner(null);
        assertEquals(1, MixiContainer.sent.size());
        // Exactly one mixi request and exactly one close reported, with true.
        assertEquals(Arrays.asList(true), closed);
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void theRecommendGoesToTheChosenServiceOnly() throws Exception {
        SharePopup popup = recommendPopup();
        // Facebook is also signed in, yet only Twitter, the service chosen in the popup, gets the
        // post, so the Facebook photo list stays empty.
        tap(FACEBOOK);
        signInTwitter();
        recommendThrough(popup, R.id.twitter_button);
        waitUntil(() -> StandInTwitterServer.uploads.size() == 1);
        assertTrue(StandInData.photos.isEmpty());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void renrenGetsTheRecommendImage() throws Exception {
        SharePopup popup = recommendPopup();
        tap(RENREN);
        recommendThrough(popup, R.id.renren_button);
        assertEquals(1, RennService.uploads.size());
        byte[] sent = RennService.uploads.get(0).image; // the popup deletes its file when it closes
        // The pixels are compared with the Chinese recommend asset using sameAs, not the bytes,
        // since only the decoded image is expected to match.
        try (InputStream recommend = app.getAssets().open("ShareLayer/ossm_likeme3_chinese.jpg")) {
            assertTrue(BitmapFactory.decodeStream(recommend).sameAs(BitmapFactory.decodeByteArray(sent, 0, sent.length)));
        }
    }
}
