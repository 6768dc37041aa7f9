// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
// No sign-in service is rebuilt: login signs in and reports onLoginSuccess on the main thread.
package com.renn.rennsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class RennClient {
	public interface LoginListener {
		void onLoginSuccess();

		void onLoginCanceled();
	}

	private static RennClient instance;

	public String appId, apiKey, secretKey, scope, tokenType;
	/** True once login has succeeded. */
	public boolean loggedIn = false;
	private LoginListener loginListener;
	private final RennService service = new RennService(this);

	private RennClient() {
	}

	public static synchronized RennClient getInstance(Context context) {
		if (instance == null) {
			instance = new RennClient();
		}
		return instance;
	}

	public void init(String appId, String apiKey, String secretKey) {
		this.appId = appId;
		this.apiKey = apiKey;
		this.secretKey = secretKey;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	public void setLoginListener(LoginListener listener) {
		loginListener = listener;
	}

	public void login(Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loggedIn = true;
				if (loginListener != null) {
					loginListener.onLoginSuccess();
				}
			}
		});
	}

	/** The stand-in signs in without a login activity, so there is no result to take in. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public RennService getRennService() {
		return service;
	}
}
