// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
// The answer to an upload: the photo that was kept.
package com.renn.rennsdk;

import com.renn.rennsdk.param.UploadPhotoParam;

public class RennResponse {
	public final UploadPhotoParam photo;

	RennResponse(UploadPhotoParam photo) {
		this.photo = photo;
	}
}
