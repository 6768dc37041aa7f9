// Stand-in for the store's side of in-app billing v3 (Google Play's InAppBillingService; not served by any
// registry), written from what likeme3.IInAppBillingService.Billing calls and reads. It answers UNPAID:
// no purchases are owned and a purchase request ends unpaid (nothing is recorded as bought). There is no
// switch to paid; the answering helpers are protected and overridable, so a test may subclass it.
// Every request received is kept in the public list requests; the products a run offers are in products.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInBillingService extends Service {
	public static final String ACTION_PURCHASE = "com.android.vending.billing.StandInBillingService.PURCHASE";
	public static final int RESPONSE_OK = 0;

	/** One call received: the method name and its arguments (for getSkuDetails, the ITEM_ID_LIST). */
	public static final class Request {
		public final String method;
		public final List<Object> args;

		Request(String method, Object... args) {
			this.method = method;
			this.args = Arrays.asList(args);
		}

		@Override
		public String toString() {
			return method + args;
		}
	}

	/** Every request received, oldest first. */
	public static final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
	/** The products on offer: sku -> {price, title, description}. Filled by a run; empty at first. */
	public static final Map<String, String[]> products = Collections.synchronizedMap(new LinkedHashMap<String, String[]>());

	public static void addProduct(String sku, String price, String title, String description) {
		products.put(sku, new String[] { price, title, description });
	}

	private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
		@Override
		public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
			ArrayList<String> skus = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
			requests.add(new Request("getSkuDetails", apiVersion, packageName, type, skus));
			return skuDetails(apiVersion, packageName, type, skus);
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			requests.add(new Request("getBuyIntent", apiVersion, packageName, sku, type, developerPayload));
			return buyIntent(apiVersion, packageName, sku, type, developerPayload);
		}

		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			requests.add(new Request("getPurchases", apiVersion, packageName, type, continuationToken));
			return purchases(apiVersion, packageName, type, continuationToken);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/** DETAILS_LIST holds one JSON string per requested sku that is in products (unknown skus are left out). */
	protected Bundle skuDetails(int apiVersion, String packageName, String type, List<String> skus) {
		ArrayList<String> details = new ArrayList<String>();
		if (skus != null) {
			for (String sku : skus) {
				String[] p = products.get(sku);
				if (p == null) continue;
				try {
					details.add(new JSONObject().put("productId", sku).put("type", type).put("price", p[0])
							.put("title", p[1]).put("description", p[2]).toString());
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", RESPONSE_OK);
		b.putStringArrayList("DETAILS_LIST", details);
		return b;
	}

	/** BUY_INTENT opens nothing in particular: the purchase ends unpaid and no purchase is recorded. */
	protected Bundle buyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Intent purchase = new Intent(ACTION_PURCHASE).putExtra("ITEM_ID", sku).putExtra("ITEM_TYPE", type)
				.putExtra("DEVELOPER_PAYLOAD", developerPayload);
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", RESPONSE_OK);
		b.putParcelable("BUY_INTENT", PendingIntent.getActivity(this, 0, purchase,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		return b;
	}

	/** Nothing is owned: empty item, data and signature lists. */
	protected Bundle purchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", RESPONSE_OK);
		b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
		b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
		b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
		return b;
	}
}
