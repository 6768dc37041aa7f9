// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
// sendAsynRequest keeps each uploaded photo (file and description) in uploads and reports success
// on the main thread; without a login it throws RennException.
package com.renn.rennsdk;

import android.os.Handler;
import android.os.Looper;

import com.renn.rennsdk.exception.RennException;
import com.renn.rennsdk.param.UploadPhotoParam;

import java.util.ArrayList;
import java.util.List;

public class RennService {
	/** Every photo uploaded, oldest first. */
	public static final List<UploadPhotoParam> uploads = new ArrayList<UploadPhotoParam>();

	private final RennClient client;

	RennService(RennClient client) {
		this.client = client;
	}

	public void sendAsynRequest(final UploadPhotoParam param, final RennExecutor.CallBack callBack) throws RennException {
		if (!client.loggedIn) {
			throw new RennException("not logged in");
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				uploads.add(param);
				callBack.onSuccess(new RennResponse(param));
			}
		});
	}
}
