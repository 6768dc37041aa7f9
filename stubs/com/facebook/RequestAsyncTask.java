// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// execute answers each request on the main thread, as Request.executeAsync does.
package com.facebook;

public class RequestAsyncTask {
	private final Request[] requests;

	public RequestAsyncTask(Request... requests) {
		this.requests = requests;
	}

	public RequestAsyncTask execute() {
		for (Request r : requests) {
			r.executeAsync();
		}
		return this;
	}
}
