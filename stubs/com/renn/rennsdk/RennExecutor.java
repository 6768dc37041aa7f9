// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
package com.renn.rennsdk;

public class RennExecutor {
	public interface CallBack {
		void onSuccess(RennResponse response);

		void onFailed(String errorCode, String errorMessage);
	}
}
