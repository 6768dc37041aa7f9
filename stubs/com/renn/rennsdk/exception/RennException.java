// Stand-in for the Renren SDK v2 (not served by any registry), written from this app's callers.
package com.renn.rennsdk.exception;

public class RennException extends Exception {
	public RennException(String message) {
		super(message);
	}
}
