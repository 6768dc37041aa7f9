/*
 * Tracks the request code of a purchase flow and recognises its result. handleActivityResult
 * answers true once for a result whose code matches the stored one, then clears it. It answers
 * false for any other result, or when no code is stored.
 */
package likeme3.android.trivialdrivesample.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/*
 * アプリ内課金のヘルパー（MainActivityが使う分だけ）。
 * 購入はここからは始めないので、handleActivityResultは自分が始めた購入の結果にだけtrueを返す。
 */
public class IabHelper {
	private static final String TAG = "IabHelper";

	Context mContext;
	String mSignatureBase64;
	boolean mDebugLog = false;

	/** Request code of the purchase flow this helper started; -1 while none is running. */
	int mRequestCode = -1;

	public IabHelper(Context ctx, String base64PublicKey) {
		mContext = ctx;
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (mRequestCode == -1 || requestCode != mRequestCode) {
			if (mDebugLog) Log.d(TAG, "Not a purchase result of this helper: " + requestCode);
			return false;
		}
		// Clearing here makes a repeated delivery of the same result return false.
		mRequestCode = -1;
		return true;
	}
}
