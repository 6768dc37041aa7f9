// Stand-in for the mixi API SDK for Android, package jp.mixi.android.sdk (not served by any
// registry), written from this app's callers.
package jp.mixi.android.sdk;

import android.os.Bundle;

public interface CallbackListener {
	void onComplete(Bundle values);

	void onCancel();

	void onError(ErrorInfo errorInfo);

	void onFatal(ErrorInfo errorInfo);
}
