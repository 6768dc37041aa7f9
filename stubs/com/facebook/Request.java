// Stand-in for the Facebook SDK 3 (not served by any registry), written from this app's callers.
// Requests are answered on the main thread from StandInData: "me" (with fields friends.fields(...)
// giving the friends) and a POST to me/photos, which adds the photo and its "message" to StandInData.photos.
// A session that is not opened, or another graph path, gets an answer without a graph object.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {
	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private final Session session;
	private final String graphPath;
	private final Bundle parameters;
	private final HttpMethod httpMethod;
	private final Callback callback;
	private Bitmap picture;

	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters == null ? new Bundle() : parameters;
		this.httpMethod = httpMethod;
		this.callback = callback;
	}

	public static void executeMeRequestAsync(final Session session, final GraphUserCallback callback) {
		Session.post(new Runnable() {
			public void run() {
				final JSONObject me = new Request(session, "me", null, HttpMethod.GET, null).answer();
				GraphUser user = me == null ? null : new GraphUser() {
					public JSONObject getInnerJSONObject() {
						return me;
					}
				};
				callback.onCompleted(user, new Response(user));
			}
		});
	}

	public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
		Request request = new Request(session, "me/photos", null, HttpMethod.POST, callback);
		request.picture = image;
		return request;
	}

	public Bundle getParameters() {
		return parameters;
	}

	public void executeAsync() {
		Session.post(new Runnable() {
			public void run() {
				final JSONObject json = answer();
				callback.onCompleted(new Response(json == null ? null : new GraphObject() {
					public JSONObject getInnerJSONObject() {
						return json;
					}
				}));
			}
		});
	}

	/**
	 * This stub answers every request locally from StandInData instead of sending it to the Graph
	 * API over the network as the Facebook SDK does. A session that is not opened, or any other
	 * path or method, yields null here, so the Response carries no graph object and, unlike the
	 * SDK's, no error object either.
	 */
	private JSONObject answer() {
		if (session == null || !session.isOpened()) {
			return null;
		}
		String path = graphPath.endsWith("/") ? graphPath.substring(0, graphPath.length() - 1) : graphPath;
		try {
			if (path.equals("me/photos") && httpMethod == HttpMethod.POST) {
				StandInData.photos.add(new StandInData.Photo(picture, parameters.getString("message")));
				return new JSONObject().put("id", String.valueOf(StandInData.photos.size()));
			}
			if (!path.equals("me") || httpMethod != HttpMethod.GET) {
				return null;
			}
			JSONObject me = new JSONObject().put("id", StandInData.userId).put("name", StandInData.userName);
			String fields = parameters.getString("fields");
			if (fields != null && fields.contains("friends")) {
				JSONArray data = new JSONArray();
				for (StandInData.Friend f : StandInData.friends) {
					JSONObject friend = new JSONObject().put("id", f.id).put("name", f.name);
					if (f.birthday != null) {
						friend.put("birthday", f.birthday);
					}
					friend.put("picture", new JSONObject().put("data", new JSONObject().put("url", f.pictureUrl)));
					data.put(friend);
				}
				me.put("friends", new JSONObject().put("data", data));
			}
			return me;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
