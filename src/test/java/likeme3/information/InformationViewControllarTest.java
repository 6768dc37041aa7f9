/*
 * Tests the information activity under Robolectric. The URL that reaches the WebView depends on
 * the default locale and on connectivity, and carries one 0/1 query flag for each sibling app that
 * is installed. Every href of the four shipped pages goes through the WebView's client, which must
 * start an intent for it. The home button must finish the screen and log a tracker event. The
 * default locale is process-wide, so each test's starting locale is put back afterwards.
 */
package likeme3.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.google.analytics.tracking.android.Tracker;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import likeme3.likeme3android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The information page: which URL loads, what its links start, and the home button. */
@RunWith(RobolectricTestRunner.class)
public class InformationViewControllarTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is captured when each test's instance is constructed, so restoreLocale restores the
     * locale that test began with.
     */
    private final Locale before = Locale.getDefault();

    /**
     * setup() runs create, start and resume, so the page has already been loaded when this
     * returns.
     */
    private InformationViewControllar open() {
        return Robolectric.buildActivity(InformationViewControllar.class).setup().get();
    }

    private static WebView web(InformationViewControllar screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    /**
     * With no active network info the screen sees no connection, and it falls back to the page
     * shipped in the assets. Tests call this before open().
     */
    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void onlineLoadsTheServersPageWithTheInstalledApps() {
        Locale.setDefault(Locale.JAPAN);
        // Only this package is installed. So in the expected query, sense1 is 1 and every other
        // app flag stays 0.
        PackageInfo sense = new PackageInfo();
        sense.packageName = "jp.ok.pdc.sense";
        sense.applicationInfo = new ApplicationInfo();
        sense.applicationInfo.packageName = sense.packageName;
        sense.applicationInfo.processName = sense.packageName;
        shadowOf(app.getPackageManager()).installPackage(sense);
        assertEquals("https://www.company.example/company/application/likeme3-Android/information/information_jp.html"
                + "?likeme4=0&likeme1=0&likeme2=0&sense1=1&sense2=0&tapice=0", shadowOf(web(open())).getLastLoadedUrl());
    }

    @Test
    public void offlineLoadsTheShippedPage() throws Exception {
        Locale.setDefault(Locale.KOREA);
        offline();
        String url = shadowOf(web(open())).getLastLoadedUrl();
        assertEquals("file:///android_asset/information/information_ko.html"
                + "?likeme4=0&likeme1=0&likeme2=0&sense1=0&sense2=0&tapice=0", url);
        try (InputStream page = app.getAssets().open("information/information_ko.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("app://likeme1_play"));
        }
    }

    /** Every link of every shipped page, handed to the WebView's client as the WebView does on a tap. */
    @Test
    public void eachLinkOfThePagesStartsItsApp() throws Exception {
        offline();
        InformationViewControllar screen = open();
        WebView web = web(screen);
        // These are the four language suffixes of the shipped pages.
        for (String lang : new String[] {"jp", "en", "ch", "ko"}) {
            List<String> links = new ArrayList<String>();
            try (InputStream page = app.getAssets().open("information/information_" + lang + ".html")) {
                // Hrefs are pulled out with a regex. The "&amp;" entity is turned back into "&"
                // because the client receives the decoded URL, as it would on a real tap.
                Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(page.readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) links.add(m.group(1).replace("&amp;", "&"));
            }
            // Each language page must contain exactly 15 links.
            assertEquals(15, links.size());
            for (String link : links) {
                // A true result means the client handles the link itself instead of letting the
                // WebView load it, so an activity start must follow.
                assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertNotNull(link, started);
                // Links are routed by scheme. Store and web links become ACTION_VIEW intents with
                // the same data. Mail links become SENDTO with a fixed address and subject. Every
                // other scheme must name an explicit component.
                if (link.startsWith("market://") || link.startsWith("http")) {
                    assertEquals(Intent.ACTION_VIEW, started.getAction());
                    assertEquals(link, started.getDataString());
                } else if (link.startsWith("mailto:")) {
                    assertEquals(Intent.ACTION_SENDTO, started.getAction());
                    assertEquals("mailto:android@company.example", started.getDataString());
                    assertEquals("Like me! らくがき風 問い合わせ", started.getStringExtra(Intent.EXTRA_SUBJECT));
                } else {
                    assertNotNull(link, started.getComponent());
                }
            }
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://likeme1_play");
        Intent comic = shadowOf(screen).getNextStartedActivity();
        assertEquals("jp.ok.pdc.LikemeComic/jp.ok.pdc.sense.LikemeComic.Activity", comic.getComponent().flattenToString());
    }

    @Test
    public void homeButtonGoesBack() {
        // Tracker.events is a static list, so it is cleared first to make index 0 this test's
        // event.
        Tracker.events.clear();
        InformationViewControllar screen = open();
        screen.findViewById(R.id.home).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Event/InformationViewControllar ButtonTap/HOME/1", Tracker.events.get(0).toString());
    }
}
