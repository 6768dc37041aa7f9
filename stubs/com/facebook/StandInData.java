// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// The plain data the stand-in's requests are answered from: the signed-in user, the user's friends and
// the photos posted. A run sets the user and friends and reads back the photos.
package com.facebook;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class StandInData {
	/** One friend as "me" with fields friends.fields(name,birthday,picture) returns it. */
	public static class Friend {
		public final String id, name, birthday, pictureUrl;

		/** birthday is "MM/dd/yyyy" (or "MM/dd"), null when the friend does not show it. */
		public Friend(String id, String name, String birthday, String pictureUrl) {
			this.id = id;
			this.name = name;
			this.birthday = birthday;
			this.pictureUrl = pictureUrl;
		}
	}

	/** One photo posted to me/photos, with the "message" parameter it was sent with. */
	public static class Photo {
		public final Bitmap picture;
		public final String message;

		Photo(Bitmap picture, String message) {
			this.picture = picture;
			this.message = message;
		}
	}

	public static String userId = "1";
	public static String userName = "User";
	public static final List<Friend> friends = new ArrayList<Friend>();
	/** Every photo posted, oldest first. */
	public static final List<Photo> photos = new ArrayList<Photo>();
	/** True between a sign-in and closeAndClearTokenInformation: a new Session then starts CREATED_TOKEN_LOADED. */
	public static boolean tokenCached = false;
}
