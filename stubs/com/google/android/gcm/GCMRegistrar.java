// Stand-in for the GCM helper library's GCMRegistrar (not served by any registry): only what this app calls,
// written from the app's callers. Nothing is sent anywhere: register records the registration for the
// sender ids in the app's preferences (as the real helper keeps its regId) and in the list registrations.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GCMRegistrar {
	private static final String PREFS = "com.google.android.gcm", KEY = "regId";

	/** The sender ids of each register call, comma-joined, oldest first. */
	public static final List<String> registrations = Collections.synchronizedList(new ArrayList<String>());

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** "" until register has been called; then the registration made for the sender ids. */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString(KEY, "");
	}

	public static void register(Context context, String... senderIds) {
		String senders = TextUtils.join(",", senderIds);
		registrations.add(senders);
		prefs(context).edit().putString(KEY, "registered:" + senders).commit();
	}

	/** The real helper unregisters its retry receiver here; this stand-in registered none. */
	public static void onDestroy(Context context) {
	}
}
