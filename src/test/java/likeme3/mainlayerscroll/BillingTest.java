/*
 * Drives the editor's paid yellow colour through Billing against a billing service registered with
 * Robolectric. Each test calls storeIs before building the editor, so the editor's bind to the
 * store reaches the chosen service. store() first clears the static Billing flags, the recorded
 * requests, the product list and the owned SKUs, because all of them outlive a single test. The
 * tests then read the call order from calls(), feed purchase results back with request code 1001,
 * and check the flag, the stored preference and the canvas.
 */
package likeme3.mainlayerscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad_stir.AdstirView;
import com.android.vending.billing.StandInBillingService;

import java.util.ArrayList;
import java.util.List;

import likeme3.IInAppBillingService.Billing;
import likeme3.howtouse.HowToUse_Main;
import likeme3.likeme3android.MainActivity;
import likeme3.likeme3android.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The paid colours: the purchase dialog, the purchase and the history through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final int FHAIR = 2;   // front hair: items 24-35 are yellow (android.likeme3.item1)
    static final int YELLOW = 24;
    static final String ITEM1 = "android.likeme3.item1";

    /** A store where purchases go through: it owns what it sold and answers the purchase screen. */
    public static class PaidStore extends StandInBillingService {
        /**
         * Static, so purchase() and the service instance's purchases() share one list; store()
         * empties it before each test.
         */
        static final List<String> owned = new ArrayList<String>();

        /**
         * Marks sku as owned first, so a later getPurchases lists it, then builds the result a
         * paid purchase screen returns: RESPONSE_CODE 0 with the purchase JSON.
         */
        static Intent purchase(String sku) throws Exception {
            owned.add(sku);
            return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", json(sku));
        }

        /**
         * Builds the purchase record as a JSON string: order id, package, sku, time, purchase
         * state 0 and a fixed developerPayload.
         */
        static String json(String sku) throws Exception {
            return new JSONObject().put("orderId", "1").put("packageName", "likeme3.likeme3android").put("productId", sku)
                    .put("purchaseTime", 1).put("purchaseState", 0).put("developerPayload", "TEST_developer_TEST").toString();
        }

        @Override
        protected Bundle purchases(int apiVersion, String packageName, String type, String continuationToken) {
            // Starts from the base service's answer and appends each owned sku and its JSON at the
            // same position in the two lists, so item i and data i describe one purchase.
            Bundle b = super.purchases(apiVersion, packageName, type, continuationToken);
            for (String sku : owned) {
                try {
                    b.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").add(sku);
                    b.getStringArrayList("INAPP_PURCHASE_DATA_LIST").add(json(sku));
                } catch (Exception e) {
                    // json() can throw a checked JSON exception, and this override declares none,
                    // so the exception is wrapped unchecked.
                    throw new IllegalStateException(e);
                }
            }
            return b;
        }
    }

    /**
     * Null until a test builds an editor; close() skips it then.
     */
    private EditorDriver ed;

    @Before
    public void store() {
        // These flags are static and would otherwise carry a purchase from one test into the next.
        Billing.bgYELLOW = Billing.bgBLUE = Billing.bgVIOLET = false;
        StandInBillingService.requests.clear();
        StandInBillingService.products.clear();
        // After the clear, ITEM1 is the single catalogue entry that getSkuDetails can answer.
        StandInBillingService.addProduct(ITEM1, "¥100", "Yellow", "yellow items");
        PaidStore.owned.clear();
    }

    @After
    public void close() {
        if (ed != null) ed.close();
    }

    /** Registers the store for Billing's bind intent, as the store would be found on a device. */
    private static void storeIs(Class<? extends StandInBillingService> type) {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service's creation; its binder is then tied to the Play store bind
        // intent (action plus package), so a bindService with that exact intent connects to this
        // instance.
        StandInBillingService s = Robolectric.setupService(type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName(app, type), s.onBind(null));
    }

    /** Taps the yellow item and answers the purchase dialog with the button buttonId; the dialog. */
    private Dialog tapYellowAnd(int buttonId) {
        ed.category(FHAIR);
        ed.item(YELLOW);
        // Tapping an unpaid yellow item must open the purchase dialog and place nothing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof Billing_Dialog && d.isShowing());
        assertEquals(0, EditorTest.count(300)); // no front hair placed
        assertEquals(ed.editor.getString(R.string.main_dialog_purchase_yellow), ((TextView) d.findViewById(R.id.charge_pop)).getText().toString());
        // Whichever button is tapped, the dialog must have closed before the flow goes on.
        EditorDriver.tap(d.findViewById(buttonId));
        assertFalse(d.isShowing());
        return d;
    }

    private List<String> calls() {
        // Keeps only the method names in request order, so a test can compare the whole sequence
        // of store calls at once.
        List<String> m = new ArrayList<String>();
        for (StandInBillingService.Request r : StandInBillingService.requests) m.add(r.method);
        return m;
    }

    private boolean paidPref(String key) {
        // The preference file and the boolean inside it share one name; a missing value reads as
        // false.
        return RuntimeEnvironment.getApplication().getSharedPreferences(key, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Test
    public void buyStartsThePurchaseAndUnpaidUnlocksNothing() {
        // The base service owns nothing, so the only way on is the purchase screen.
        storeIs(StandInBillingService.class);
        ed = new EditorDriver();
        tapYellowAnd(R.id.charge_button_yellow);
        assertEquals(List.of("getSkuDetails", "getBuyIntent"), calls());
        // The first request's fourth argument is the sku list and the second request's third is
        // the sku being bought.
        assertTrue(((List<?>) StandInBillingService.requests.get(0).args.get(3)).contains(ITEM1));
        assertEquals(ITEM1, StandInBillingService.requests.get(1).args.get(2));
        IntentSenderRequest purchase = shadowOf(ed.editor).getLastIntentSenderRequest();
        assertEquals(1001, purchase.requestCode);
        // the purchase screen comes back unpaid (cancelled)
        shadowOf(ed.editor).callOnActivityResult(1001, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertFalse(Billing.bgYELLOW);
        assertFalse(paidPref("billing_key_yellow"));
        // Still unpaid, so a second tap reopens the dialog and again places nothing.
        ed.item(YELLOW);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Billing_Dialog);
        assertEquals(0, EditorTest.count(300));
    }

    @Test
    public void historyReadsThePurchasesAndNoneOwnedGoesOnToThePurchase() {
        storeIs(StandInBillingService.class);
        ed = new EditorDriver();
        tapYellowAnd(R.id.Purchase_log_button_yellow);
        // The history button reads purchases first; with none owned it moves on to getBuyIntent.
        assertEquals(List.of("getSkuDetails", "getPurchases", "getBuyIntent"), calls());
        assertEquals(1001, shadowOf(ed.editor).getLastIntentSenderRequest().requestCode);
        assertFalse(Billing.bgYELLOW);
        // The tapped item number stays remembered while the purchase is pending; after a paid
        // purchase it becomes -1.
        assertEquals(YELLOW, MainLayerScroll.startNum_Yellow);
    }

    @Test
    public void aPaidPurchaseUnlocksTheColourAndDropsTheAds() throws Exception {
        storeIs(PaidStore.class);
        ed = new EditorDriver();
        tapYellowAnd(R.id.charge_button_yellow);
        assertEquals(1001, shadowOf(ed.editor).getLastIntentSenderRequest().requestCode);
        // PaidStore.purchase records ITEM1 as owned and returns the paid result the editor reads.
        shadowOf(ed.editor).callOnActivityResult(1001, Activity.RESULT_OK, PaidStore.purchase(ITEM1));
        assertTrue(Billing.bgYELLOW);
        assertTrue(paidPref("billing_key_yellow"));
        assertEquals(-1, MainLayerScroll.startNum_Yellow);
        Dialog before = ShadowDialog.getLatestDialog();
        ed.item(YELLOW);
        // The latest dialog is still the same instance, which proves that this tap opened no
        // dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals(1, EditorTest.count(300));
        // the tutorial (as home opens it) shows no ad box any more
        HowToUse_Main tutorial = Robolectric.buildActivity(HowToUse_Main.class,
                new Intent(RuntimeEnvironment.getApplication(), HowToUse_Main.class)).setup().get();
        ViewGroup content = tutorial.findViewById(android.R.id.content);
        // Checks only the direct children of the content view.
        for (int i = 0; i < content.getChildCount(); i++) {
            assertFalse(content.getChildAt(i) instanceof AdstirView);
        }
        // and the next editor start reads the flag
        ed.close();
        // With the in-memory flag cleared, only the stored preference can set it back to true on
        // the next start.
        Billing.bgYELLOW = false;
        ed = new EditorDriver();
        assertTrue(Billing.bgYELLOW);
    }

    @Test
    public void mainActivityHandsResultsToIabHelperWhichTakesNone() {
        // Cleared so that only the logs from this activity are checked.
        ShadowLog.clear();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(splash).callOnActivityResult(1001, Activity.RESULT_OK, new Intent());
        // The IabHelper tag must log the request code, and no log line may claim the result was
        // handled.
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream().anyMatch(l -> l.msg.contains("1001")));
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("handled by IABUtil")));
    }
}
