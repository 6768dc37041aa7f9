// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// No sign-in service is rebuilt: opening a session signs in the one user of StandInData and reports
// OPENED to the callbacks on the main thread; closeAndClearTokenInformation signs out.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Session {
	public static final int DEFAULT_AUTHORIZE_ACTIVITY_CODE = 64206;
	static final String SAVED_STATE = "com.facebook.Session.state";
	/** Callbacks of attached UiLifecycleHelpers: they hear the active session. */
	static final List<StatusCallback> activeCallbacks = new ArrayList<StatusCallback>();
	private static Session activeSession;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static final class OpenRequest {
		StatusCallback callback;
		List<String> permissions;

		public OpenRequest(Activity activity) {
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}

		public OpenRequest setPermissions(List<String> permissions) {
			this.permissions = permissions;
			return this;
		}
	}

	public static final class NewPermissionsRequest {
		public NewPermissionsRequest(Activity activity, List<String> permissions) {
		}
	}

	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private SessionState state;

	public Session(Context context) {
		state = StandInData.tokenCached ? SessionState.CREATED_TOKEN_LOADED : SessionState.CREATED;
	}

	/** Gives back the session saved by UiLifecycleHelper.onSaveInstanceState, or null when none was saved. */
	public static Session restoreSession(Context context, TokenCachingStrategy cachingStrategy, StatusCallback callback, Bundle bundle) {
		if (bundle == null || !bundle.containsKey(SAVED_STATE)) {
			return null;
		}
		Session session = new Session(context);
		if (StandInData.tokenCached && SessionState.OPENED.name().equals(bundle.getString(SAVED_STATE))) {
			session.state = SessionState.OPENED;
		}
		if (callback != null) {
			session.callbacks.add(callback);
		}
		return session;
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	/** A new active session, opened at once (the stand-in always signs in). */
	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = new Session(activity);
		setActiveSession(session);
		session.openForRead(new OpenRequest(activity).setCallback(callback));
		return session;
	}

	public SessionState getState() {
		return state;
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	/** OPENING until the main thread runs; then OPENED is reported to the callbacks. */
	public void openForRead(OpenRequest request) {
		if (request.callback != null && !callbacks.contains(request.callback)) {
			callbacks.add(request.callback);
		}
		state = SessionState.OPENING;
		post(new Runnable() {
			public void run() {
				StandInData.tokenCached = true;
				changeState(SessionState.OPENED);
			}
		});
	}

	public void closeAndClearTokenInformation() {
		StandInData.tokenCached = false;
		state = SessionState.CLOSED;
		post(new Runnable() {
			public void run() {
				changeState(SessionState.CLOSED);
			}
		});
	}

	/** The stand-in signs in without a login activity, so there is no result to take in. */
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	private void changeState(SessionState newState) {
		state = newState;
		Set<StatusCallback> all = new LinkedHashSet<StatusCallback>(callbacks);
		if (this == activeSession) {
			all.addAll(activeCallbacks);
		}
		for (StatusCallback c : all) {
			c.call(this, newState, null);
		}
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
