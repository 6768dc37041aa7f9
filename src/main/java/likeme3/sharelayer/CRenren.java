/*
 * Wraps the Renren RennClient for login and photo upload, with credentials read from string
 * resources in the constructor. Login results arrive through a LoginListener set up in init.
 * Success unlocks the WaitListener, calls loginComplite on the SNSProcessListner and sets
 * authorization, while a cancel only unlocks. Uploads run asynchronously and report success
 * through sendFlg and a sendComplite call posted back on the constructing thread's Handler.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.renn.rennsdk.RennClient;
import com.renn.rennsdk.RennExecutor;
import com.renn.rennsdk.RennResponse;
import com.renn.rennsdk.exception.RennException;
import com.renn.rennsdk.param.UploadPhotoParam;

import java.io.File;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.SNSProcessListner;

public class CRenren {
	private String APP_ID;
	private String API_KEY;
	private String SECRET_KEY;
	RennClient renren = null;
	private RennClient.LoginListener listener;
	private Handler handler;
	private boolean authorization = false;
	private boolean sendFlg = false;
	private WaitListener waitListener = null;
	private SNSProcessListner processListener = null;
	private Activity activity;

	public CRenren(Activity activity){
		this.activity=activity;
		APP_ID = activity.getString(R.string.renren_id);
		API_KEY = activity.getString(R.string.renren_apikey);
		SECRET_KEY = activity.getString(R.string.renren_apikeysecret);
		init();
	}

	private void init(){
		renren = RennClient.getInstance(activity);
		renren.init(APP_ID, API_KEY, SECRET_KEY);
		renren.setScope("publish_feed photo_upload");
		renren.setTokenType("bearer");
		listener = new RennClient.LoginListener() {
			public void onLoginSuccess() {
				if(waitListener!=null){
					waitListener.touchUnLock();
				}
				if(processListener!=null){
					processListener.loginComplite();
				}
				authorization = true;
			}
			public void onLoginCanceled() {
				if(waitListener!=null){
					waitListener.touchUnLock();
				}
			}
		};
		renren.setLoginListener(listener);
		// Created on the thread that builds this object, so that thread must have a Looper. Upload
		// success is posted through this handler back to that thread.
		handler = new Handler();
	}

	public void login(){
		renren.login(activity);
	}

	/**
	 * Only clears the local flag; the client's login is left as it is.
	 */
	public void Logout(){
		authorization = false;
	}

	public boolean getAuthorization(){
		return authorization;
	}

	public void setWaitListener(WaitListener listener){
		waitListener = listener;
	}

	public void setSNSProcessListener(SNSProcessListner listener){
		processListener = listener;
	}

	public void removelistener(){
		waitListener = null;
		processListener = null;
	}

	public void activityResult(int requestCode, int resultCode, Intent data){
		renren.onActivityResult(requestCode, resultCode, data);
	}

	public void send(String text,File picture){
		sendFlg = false;
		UploadPhotoParam param = new UploadPhotoParam();
		// If the file or description cannot be set, the method returns before sending and sendFlg
		// stays false.
		try {
			param.setFile(picture);
			param.setDescription(text);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			renren.getRennService().sendAsynRequest(param, new RennExecutor.CallBack() {
				public void onSuccess(RennResponse response) {
					sendFlg = true;
					if(processListener!=null){
						handler.post(new Runnable(){
							public void run(){
								processListener.sendComplite();
							}
						});
					}
				}
				// A failed upload leaves sendFlg false and makes no listener call.
				public void onFailed(String errorCode, String errorMessage) {
				}
			});
		} catch (RennException e1) {
			e1.printStackTrace();
		}
	}

	public boolean getSendStatus(){
		return sendFlg;
	}
}
