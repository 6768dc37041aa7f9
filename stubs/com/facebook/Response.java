// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// A failed request (session not opened, unknown graph path) has no graph object.
package com.facebook;

import com.facebook.model.GraphObject;

public class Response {
	private final GraphObject graphObject;

	Response(GraphObject graphObject) {
		this.graphObject = graphObject;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}
}
