// Stand-in for the mixi API SDK for Android, package jp.mixi.android.sdk (not served by any
// registry), written from this app's callers. No sign-in service is rebuilt: authorize succeeds and
// logout signs out; each send is kept in sent (endpoint, content type, the stream's bytes). Every
// answer goes to the listener on the main thread.
package jp.mixi.android.sdk;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MixiContainer {
	/** One send: data is null for the form without a stream. */
	public static class Sent {
		public final String endpoint, contentType;
		public final byte[] data;

		Sent(String endpoint, String contentType, byte[] data) {
			this.endpoint = endpoint;
			this.contentType = contentType;
			this.data = data;
		}
	}

	/** The user's authorization, kept across containers as the SDK keeps its token. */
	public static boolean authorized = false;
	/** Every send, oldest first. */
	public static final List<Sent> sent = new ArrayList<Sent>();

	public final Config config;

	MixiContainer(Config config) {
		this.config = config;
	}

	public void init(ContextWrapper context) {
	}

	public void close(ContextWrapper context) {
	}

	public void authorize(Activity activity, String[] permissions, int activityCode, final CallbackListener listener) {
		complete(new Runnable() {
			public void run() {
				authorized = true;
			}
		}, listener);
	}

	/** The stand-in authorizes without an activity, so there is no result to take in. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public boolean isAuthorized() {
		return authorized;
	}

	public void logout(Activity activity, int activityCode, CallbackListener listener) {
		complete(new Runnable() {
			public void run() {
				authorized = false;
			}
		}, listener);
	}

	public void send(String endpoint, CallbackListener listener) {
		record(new Sent(endpoint, null, null), listener);
	}

	public void send(String endpoint, String contentType, InputStream stream, long length, final CallbackListener listener) {
		final byte[] data;
		try {
			data = stream.readAllBytes();
		} catch (final IOException e) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					listener.onError(new ErrorInfo(e.toString()));
				}
			});
			return;
		}
		record(new Sent(endpoint, contentType, data), listener);
	}

	private void record(final Sent s, CallbackListener listener) {
		complete(new Runnable() {
			public void run() {
				sent.add(s);
			}
		}, listener);
	}

	private static void complete(final Runnable change, final CallbackListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				change.run();
				listener.onComplete(new Bundle());
			}
		});
	}
}
