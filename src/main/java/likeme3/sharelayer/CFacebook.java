/*
 * Wraps the Facebook SDK session for login, logout, photo posting and fetching the friend list.
 * The Session, the authorization flag and loginFlag are static, so every instance shares one login
 * state, while the listeners, friend data and status flags belong to each instance. Results of
 * asynchronous requests are reported through the optional SNSProcessListner, WaitListener and
 * FriendsDataComplete callbacks, and through polled getters such as getSendStatus and
 * getFriendsDataComplete. Session state changes from the SDK enter through the callback field and
 * onSessionStateChanged, which marks the user authorized once the me request returns a user.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import likeme3.facebookfriendlists.FriendsDataComplete;
import likeme3.mainlayerscroll.SNSProcessListner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CFacebook {
	public static Session session = null;
	public static UiLifecycleHelper helper;
	public static boolean authorization = false;
	public static boolean loginFlag = false;
	private SNSProcessListner listner;
	JSONObject friendsJson = new JSONObject();
	public ArrayList<HashMap<String, String>> friendsData = new ArrayList<HashMap<String,String>>();
	public boolean facebook_sendStatus = false;
	private WaitListener waitListener = null;
	private boolean getFriendsComplete = false;

	private FriendsDataComplete friendsListener = null;
	Activity activity;
	public Session.StatusCallback callback;
	private Bundle savedInstanceState;

	public CFacebook(Activity activity) {
		this.activity = activity;
		callback = new Session.StatusCallback() {
			public void call(Session session, SessionState state, Exception exception) {
				onSessionStateChanged(session, state, exception);
			}
		};
	}
	public CFacebook(Activity activity,Bundle savedInstanceState) {
		this.activity = activity;
		this.savedInstanceState = savedInstanceState;
		callback = new Session.StatusCallback() {
			public void call(Session session, SessionState state, Exception exception) {
				onSessionStateChanged(session, state, exception);
			}
		};
		// Restores or creates a session only when the static one is still unset. A restored
		// session gets this instance's callback, and a session that already holds a cached token
		// is opened for read at once.
		if (session == null) {
			// sessionNull！
			if (savedInstanceState != null) {
				session = Session.restoreSession(activity, null, callback, savedInstanceState);
			}

			if (session == null) {
				session = new Session(activity);
			}

			Session.setActiveSession(session);
			if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
				session.openForRead(new Session.OpenRequest(activity));
			}
		}
		// Runs on every construction, so the static field always ends up pointing at whichever
		// session is active now.
		session = Session.getActiveSession();
		
	}

	/**
	 * SNSProsessListner登録
	 * @param listner
	 */
	public void setSNSProcessListener(SNSProcessListner listner){
		this.listner = listner;
	}

	/**
	 * リスナーの破棄
	 */
	public void removeSNSProcessListner(){
		listner = null;
	}

	/**
	 *  waitListenerの登録
	 */
	public void setWaitListener(WaitListener listener){
		this.waitListener = listener;
	}
	/**
	 * waitListenerの破棄
	 */
	public void removeWiatListener(){
		this.waitListener = null;
	}

	/**
	 * waitListener解除
	 */
	public void unLockWaitListener(){
		if(waitListener!=null){
			waitListener.touchUnLock();
		}
	}

	public boolean getAuthorization(){
		return authorization;
	}
	public void loginSession() {
		String[] permissions = {"publish_stream"};
		if(getAuthorization() == true){
			Log.d("CFacebook","既に認証されているのでログイン処理を終了します。");
			if(waitListener != null){
				waitListener.touchUnLock();
			}
			if(listner != null){
				listner.faceBook_loginComplite();
			}
		} else {
			// A CLOSED active session is replaced with a new one before any open is attempted.
			if(Session.getActiveSession().getState().equals(SessionState.CLOSED)){
				session = new Session(activity);
				Session.setActiveSession(session);
			}
			if(session!=null){
				// With an OPENED session, the me request runs directly in the open callback. In
				// every other state the session opens for read with this instance's callback, and
				// its result comes back through onSessionStateChanged.
				if(Session.getActiveSession().getState().equals(SessionState.OPENED)){
					session = Session.openActiveSession(activity, true, new Session.StatusCallback() {
						public void call(final Session session, SessionState state, Exception exception) {
							Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
								public void onCompleted(GraphUser user, Response response) {
									if (user != null) {
										authorization = true;
										if(listner != null){
											listner.faceBook_loginComplite();
										}
									}
									if(waitListener!=null){
										waitListener.touchUnLock();
									}
								}
							});
						}
					});
				} else {
					// The wait lock is released before the login UI opens, not when login
					// finishes.
					if(waitListener!=null){
						waitListener.touchUnLock();
					}
					Session.OpenRequest request = new Session.OpenRequest(activity).setCallback(callback);
					request.setPermissions(Arrays.asList("user_status","friends_birthday"));
					session = Session.getActiveSession();
					session.openForRead(request);
				}
			}
		}
	}

	public void onSessionStateChanged(final Session session,SessionState state,Exception exception){
		// Only the OPENED state starts the user request; other state changes are ignored.
		if(session.getState().equals(SessionState.OPENED)){
			Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
				public void onCompleted(GraphUser user, Response response) {
					// A repeated OPENED report, once authorized, does not complete the login again.
					if (user != null && !authorization) {
						Session.setActiveSession(session);
						setSession(session);
						authorization = true;
						if(listner != null){
							listner.faceBook_loginComplite();
						}
					}
					else if (user == null){
						Share.snsFlg[0] = false;
					}
					if(waitListener!=null){
						waitListener.touchUnLock();
					}
				}
			});
		}
	}

	private void setSession(Session mSession){
		session = mSession;
	}
	
	public boolean getSendStatus(){
		return facebook_sendStatus;
	}

	public String logoffSession(){
		// Clears the cached token as well as closing the session, and drops the shared
		// authorization flag and the friend list. The returned string is fixed.
		session.closeAndClearTokenInformation();
		authorization = false;
		clearFriendData();
		return "SeeYou!!";
	}

	public void SendFeed(String text,Bitmap bitmap){
		// facebook_sendStatus stays false until the upload callback runs and is then set true
		// whatever the response contains, so it signals that the upload finished rather than that
		// it succeeded.
		facebook_sendStatus = false;
		Request request = Request.newUploadPhotoRequest(session, bitmap,new Request.Callback() {
			public void onCompleted(Response response) {
				if(listner != null){
					listner.faceBook_sendComplite();
				}
				facebook_sendStatus = true;
			}
		});
		// The caption goes into the request's own parameter bundle before executeAsync, so it is
		// sent with the photo.
		Bundle params = request.getParameters();
		params.putString("message", text);
		request.executeAsync();
	}

	public void setFriendsDataCompleteListener(FriendsDataComplete friendsListener){
		this.friendsListener = friendsListener;
	}

	public void GetFriendData(){
		getFriendsComplete = false;
		String[] permissions = {"publish_stream"};
		// Opens the active session, allowing the login UI, and once it is open fetches the user.
		// The friend list is requested only when a user comes back, but both listeners are
		// notified either way.
		session = Session.openActiveSession(activity, true, new Session.StatusCallback() {
			public void call(final Session session, SessionState state, Exception exception) {
				if (session.isOpened()) {

					Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {
						public void onCompleted(GraphUser user, Response response) {
							if (user != null) {
								GetFriendList();
								authorization = true;
							}
							if(listner != null){
								listner.faceBook_loginComplite();
							}
							if(waitListener!=null){
								waitListener.touchUnLock();
							}
						}
					});
				}
			}
		});
	}

	public void GetFriendList(){
		loginFlag = true;
		List<String> permission = Arrays.asList("publish_actions","friends_birthday","friends_photos");
		new Session.NewPermissionsRequest(activity, permission);
		final Bundle args = new Bundle();
		args.putString("fields","friends.fields(name,birthday,picture)");
		// Asks the Graph API for the current user's friends with only the name, birthday and
		// picture fields. The callback runs when the request task finishes.
		Request friendListRequest = new Request(session,"me/",args,HttpMethod.GET,new Request.Callback() {
			public void onCompleted(Response response) {
				try {
					JSONArray array = new JSONArray();
					JSONObject json = new JSONObject();
					json = response.getGraphObject().getInnerJSONObject().getJSONObject("friends");
					array = json.getJSONArray("data");
					int listSize = array.length();
					// Each friend becomes a map with id, name, birthday and icon. A friend without
					// a birthday gets the string noData, for example {id, name, birthday=noData,
					// icon=url}.
					for(int i=0;i<listSize;i++){
						JSONObject data = array.getJSONObject(i);
						HashMap<String,String> friend = new HashMap<String,String>();
						friend.put("id", data.getString("id"));
						friend.put("name", data.getString("name"));
						try{
							friend.put("birthday", data.getString("birthday"));
						}catch(JSONException e){
							friend.put("birthday", "noData");
						}
						friend.put("icon", data.getJSONObject("picture").getJSONObject("data").getString("url"));
						// Entries are appended to the existing list, so a second fetch without
						// clearFriendData repeats every friend.
						friendsData.add(friend);
					}
					// friendsListener fires only after every entry parses. A missing graph object
					// or friends entry throws NullPointerException, which is swallowed without
					// notifying.
					if(friendsListener!=null){
						friendsListener.complete();
					}
				}catch(NullPointerException e){
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Set after both success and failure, so it means the request finished, not that
				// friendsData is filled.
				getFriendsComplete = true;
			}
		});
		RequestAsyncTask task = new RequestAsyncTask(friendListRequest);
		task.execute();
	}

	public void clearFriendData(){
		// A new list replaces the old one, so a reference obtained earlier from getFriendsList
		// keeps the old entries.
		friendsData = null;
		friendsData = new ArrayList<HashMap<String, String>>();
	}

	public boolean getFriendsDataComplete(){
		return getFriendsComplete;
	}

	public ArrayList<HashMap<String, String>> getFriendsList(){
		return friendsData;
	}
}
