// Stand-in for the Crittercism crash-report SDK (not served by any registry): only what this app calls,
// written from the app's callers. init records that it was started, with which app id and config; nothing is sent.
package com.crittercism.app;

import android.content.Context;

import org.json.JSONObject;

public class Crittercism {
	public static boolean started;
	public static Context context;
	public static String appId;
	public static JSONObject config;

	public static void init(Context ctx, String id, JSONObject conf) {
		context = ctx;
		appId = id;
		config = conf;
		started = true;
	}
}
