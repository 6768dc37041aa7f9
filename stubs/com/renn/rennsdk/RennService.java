// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
// sendAsynRequest reads the photo's file and keeps its bytes with the description in uploads, then
// reports success on the main thread; a file that can't be read is reported through onFailed; without
// a login it throws RennException.
package com.renn.rennsdk;

import android.os.Handler;
import android.os.Looper;

import com.renn.rennsdk.exception.RennException;
import com.renn.rennsdk.param.UploadPhotoParam;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class RennService {
	/** A photo as it was uploaded. */
	public static class Upload {
		public final String description;
		public final byte[] image;

		Upload(String description, byte[] image) {
			this.description = description;
			this.image = image;
		}
	}

	/** Every photo uploaded, oldest first. */
	public static final List<Upload> uploads = new ArrayList<Upload>();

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
				byte[] image;
				try {
					image = Files.readAllBytes(param.getFile().toPath());
				} catch (IOException e) {
					callBack.onFailed("invalid_file", e.toString());
					return;
				}
				uploads.add(new Upload(param.getDescription(), image));
				callBack.onSuccess(new RennResponse(param));
			}
		});
	}
}
