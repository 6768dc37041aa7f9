// Stand-in for Google Analytics v2 EasyTracker (not served by any registry): only what this app calls,
// written from the app's callers. Nothing is sent anywhere; the events stay in Tracker.events.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();
	private static final Tracker TRACKER = new Tracker();

	/** The context last given by setContext or activityStart. */
	public static Context context;
	/** Activities between activityStart and activityStop, in start order. */
	public static final List<Activity> startedActivities = Collections.synchronizedList(new ArrayList<Activity>());

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public static Tracker getTracker() {
		return TRACKER;
	}

	public void setContext(Context ctx) {
		context = ctx;
	}

	public void activityStart(Activity activity) {
		context = activity;
		startedActivities.add(activity);
	}

	public void activityStop(Activity activity) {
		startedActivities.remove(activity);
	}
}
