// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// The app only tests the user for null; its JSON (id, name) is the inner JSON object.
package com.facebook.model;

public interface GraphUser extends GraphObject {
}
