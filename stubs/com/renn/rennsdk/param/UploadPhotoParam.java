// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
package com.renn.rennsdk.param;

import java.io.File;

public class UploadPhotoParam {
	private File file;
	private String description;

	public void setFile(File file) {
		this.file = file;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public File getFile() {
		return file;
	}

	public String getDescription() {
		return description;
	}
}
