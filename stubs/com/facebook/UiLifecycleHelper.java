// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// While attached (onCreate/onResume until onPause/onDestroy) the helper's callback hears the state
// changes of whichever session is active.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
	private final Activity activity;
	private final Session.StatusCallback callback;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void onCreate(Bundle savedInstanceState) {
		onResume();
	}

	public void onResume() {
		if (callback != null && !Session.activeCallbacks.contains(callback)) {
			Session.activeCallbacks.add(callback);
		}
	}

	public void onPause() {
		Session.activeCallbacks.remove(callback);
	}

	public void onDestroy() {
		onPause();
	}

	public void onSaveInstanceState(Bundle outState) {
		Session session = Session.getActiveSession();
		if (session != null) {
			outState.putString(Session.SAVED_STATE, session.getState().name());
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Session session = Session.getActiveSession();
		if (session != null) {
			session.onActivityResult(activity, requestCode, resultCode, data);
		}
	}
}
