// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	JSONObject getInnerJSONObject();
}
