/*
 * Shows a recommend prompt whose yes button opens a chooser of share targets: Renren and mail when
 * ShareActivity.LOCALIZE is 3, otherwise Twitter, Facebook, mail and, when LOCALIZE is 1, mixi.
 * Picking an authorized SNS opens a Share_Verification_Alertdialog; an unauthorized one starts
 * that service's login, and the listener callbacks here open the verification or recommend
 * dialogs. After the chooser closes, a task on a single-thread scheduler checks every 100 ms for a
 * finished send, selected by snsFlg[0], or a closed mail recommend dialog, and then dismisses the
 * popup. Dismissal shuts down the scheduler and deletes the image that TransmissionImage writes to
 * external storage.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.ErrorInfo;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.SNSProcessListner;

import org.cocos2d.nodes.CCDirector;

public class SharePopup extends Dialog implements SNSProcessListner{

	/**
	 * Static so the nested SnsDialog can reach it; each new SharePopup overwrites it for every
	 * user of the class.
	 */
	static Activity activity;
	private Button noBtn;
	private Button yesBtn;
	private ImageView closeBtn;

	private SnsDialog sns_dialog = null;
	Handler handle = new Handler();
	/**
	 * Static and shared with SnsDialog and the verification dialogs it opens;
	 * setDialogCloseedListner writes here, so the last call from any instance wins.
	 */
	static ShareDialogCloseedListner closedListner;
	
	private boolean mailResult = false;
	public static boolean result_Decision_judge = false;
	private Share_Recommend_Dialog mailRecommend = null;
	/**
	 * A one-element array handed to SnsDialog by reference, so both see the same slot. The poller
	 * dismisses only for values 1 to 4; the starting -1 matches no case.
	 */
	public static int[] snsFlg = { -1 };
	
	/**
	 * Gates the poller's dismissal in cases 1 to 3 and in the mail case. It is set true by
	 * setMailResult and by the OK button of Share_Recommend_Dialog, and this class never sets it
	 * back to false, so it stays true for later popups.
	 */
	public static boolean isShow = false;
	
	Context c;
	
	/**
	 * Holds the verification dialog opened by loginComplite; while it is non-null, no second one
	 * is opened.
	 */
	static Share_Verification_Alertdialog ver_alertdialog;

	public SharePopup(Context context, Activity act) {
		super(context);
		this.c = context;
		activity = act;
		// Created per instance and shut down in dismiss, so build a new SharePopup for each
		// showing rather than reshowing a dismissed one.
		service = Executors.newSingleThreadScheduledExecutor();
		// LOCALIZE 3 registers this popup only with the Renren client; any other value registers
		// it with the Twitter and Facebook clients as their SNS listener.
		if(ShareActivity.LOCALIZE == 3){
			ShareActivity.cRenren.setSNSProcessListener(this);
		}else{
			ShareActivity.ct.setSNSProcessListner(this);	
			ShareActivity.cfb.setSNSProcessListener(this);
		}
	}
	
	//送信状態を定期的に確認するための実行サービス
	ScheduledExecutorService service;
	
	/**
	 * ダイアログ終了時のイベントリスナを保持する
	 * @param closeListner
	 */
	public void setDialogCloseedListner(ShareDialogCloseedListner closeListner){
		this.closedListner = closeListner;
	}

	/** Called when the dialog is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.share_popup);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		yesBtn = (Button) findViewById(R.id.pop_btn1);
		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(c);
				EasyTracker.getTracker().sendEvent(
			    	"Event", "Share ButtonTap", "オススメする", (long)1);
				// A fresh chooser per tap; its constructor clears the static sendNow and
				// mixi_send_ok flags.
				sns_dialog = new SnsDialog(c,snsFlg);
				sns_dialog.show();
				
				// Runs SnsDialog.run at once and then every 500 ms, refreshing its static filePath
				// and message.
				service.scheduleAtFixedRate(sns_dialog, 0, 500, TimeUnit.MILLISECONDS);
				// Polls every 100 ms on the same single thread. Nothing happens while the chooser
				// is showing. After it closes, snsFlg[0] picks the status that ends the popup; for
				// example, 3 dismisses once the Facebook client's facebook_sendStatus and isShow
				// are both true.
				service.scheduleAtFixedRate(new Runnable() {
					@Override
					public void run() {
						if(!sns_dialog.isShowing()){
							switch(snsFlg[0]){
							case 1:
								if(ShareActivity.ct.getSendStatus() && !ShareActivity.ct.getSendFailed()	
										&& isShow){
									dismiss();
								}
								break;
							case 2:
								// mixi counts only when LOCALIZE is 1, the only setting where its
								// button is wired.
								if(ShareActivity.LOCALIZE == 1 && SnsDialog.mixi_send_ok
										&& isShow){
									dismiss();
								}
								break;
							case 3:
								if(ShareActivity.cfb.facebook_sendStatus && isShow){
									dismiss();									
								}
								break;
							case 4:
								// Renren (4) ignores isShow and needs only its send status.
								if(ShareActivity.cRenren.getSendStatus()){  
									dismiss();
								}
								break;
							}
							// Independent of snsFlg: after setMailResult, the popup closes once
							// the recommend dialog is gone and isShow is set.
							if(mailResult && mailRecommend != null){
								if(!mailRecommend.isShowing() && isShow){
									dismiss();
								}
							}
						}
					}
				}, 0, 100, TimeUnit.MILLISECONDS);
			}
		});

		noBtn = (Button) findViewById(R.id.pop_btn2);
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(c);
				EasyTracker.getTracker().sendEvent(
			    	"Event", "Share ButtonTap", "オススメしない", (long)1);
				dismiss();
			}
		});
		
		closeBtn = (ImageView) findViewById(R.id.close_button2);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void dismiss() {
		// Shutting down stops both the 500 ms and the 100 ms tasks; deleteAdImage then removes the
		// image written for Renren or mail.
		super.dismiss();
		service.shutdown();
		deleteAdImage();
	}
	
	/**
	 * Records the mail outcome and sets ShareActivity.sendAdFlg. The recommend dialog is created
	 * only on the first call; later calls just update mailResult.
	 */
	public void setMailResult(boolean result){
		this.mailResult = result;
		ShareActivity.sendAdFlg = true;
		Log.d("run","mailResult:True");
		if(mailRecommend == null){
			mailRecommend = new Share_Recommend_Dialog(activity);
			mailRecommend.show();
			isShow = true;
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Consuming the back key's down event keeps it from cancelling the popup; every other key
		// and action gets the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void loginComplite() {
		// Allows one verification dialog at a time: the anonymous subclass clears the static slot
		// on dismiss, so the next login completion can open another.
		if(ver_alertdialog == null){
			ver_alertdialog = new Share_Verification_Alertdialog(activity){
			@Override
			public void dismiss() {
				super.dismiss();
				SharePopup.ver_alertdialog = null;
			}
			};
			ver_alertdialog.setDialogCloseedListner(closedListner);
			if (ShareActivity.LOCALIZE == 3) {
				// 人人の場合
				ver_alertdialog.setSNSText(activity.getResources().getString(R.string.renren_btn));
			} else {
				// Twitterの場合
				ver_alertdialog.setSNSText(activity.getResources().getString(R.string.twitter_btn));
			}
			ver_alertdialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			ver_alertdialog.show();
		}
	}

	@Override
	public void sendComplite() {
		Share_Recommend_Dialog recommend_add = new Share_Recommend_Dialog(activity);
		// The static progress dialog of Share_Verification_Alertdialog is closed before the
		// recommend dialog appears; it must already exist, since the field is used directly.
		Share_Verification_Alertdialog.progressdialog.dismiss();
		recommend_add.show();
	}

	@Override
	public void faceBook_loginComplite() {
		String snsName;
		snsName = activity.getResources().getString(R.string.facebook_btn);
		// Unlike loginComplite there is no static guard, so each call opens a new verification
		// dialog with the Facebook label.
		Share_Verification_Alertdialog V_alertDialog = new Share_Verification_Alertdialog(activity);
		V_alertDialog.setDialogCloseedListner(closedListner);
		V_alertDialog.setSNSText(snsName);
		V_alertDialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		V_alertDialog.show();

	}

	@Override
	public void faceBook_sendComplite() {
		Share_Recommend_Dialog recommend_add = new Share_Recommend_Dialog(
				activity);
		Share_Verification_Alertdialog.progressdialog.dismiss();
		recommend_add.show();
	}

	/**
	 * Writes the bitmap as PNG to <external
	 * storage>/Android/data/com.<app_name>/ShareImage/<app_name>_OSSMImage.png, creating each
	 * directory with mkdir if it is missing. For example, an app_name of Foo gives
	 * .../com.Foo/ShareImage/Foo_OSSMImage.png. PNG is lossless, so the quality value 100 is
	 * ignored. Any exception, including one from a null bitmap, is logged rather than thrown.
	 */
	static void TransmissionImage(Bitmap pop_Bitmap){
		String path = activity.getString(org.cocos2d.R.string.app_name);
		try{
			// SD入出力ストリーム
			File direc = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/Android/data" + "/com." + path);
			if (!direc.exists()) {
				direc.mkdir();
			}
			File direc2 = new File(direc, "ShareImage");
			if (!direc2.exists()) {
				direc2.mkdir();
			}
			String SDFile_image = Environment.getExternalStorageDirectory()
					.getPath() + "/Android/data" + "/com." + path + "/ShareImage";
			
			File image_file = new File(SDFile_image);
			String fileNameImage = path + "_OSSMImage";
			OutputStream fileOuStream = new FileOutputStream(new File(
					image_file, fileNameImage + ".png"));
			pop_Bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					fileOuStream);
			fileOuStream.close();
		}catch(Exception e){
			Log.e("Error", ""+e.toString());
		}
	}

	/**
	 * Builds the same path as TransmissionImage, so the two must change together. Missing
	 * directories are created; deleting an absent file just returns false, which is ignored, and
	 * errors are logged.
	 */
	public void deleteAdImage(){
		String path = activity.getString(org.cocos2d.R.string.app_name);
		
		// SD入出力ストリーム
		try{
			File direc = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/Android/data" + "/com." + path);
			if (!direc.exists()) {
				direc.mkdir();
			}
			File direc2 = new File(direc, "ShareImage");
			if (!direc2.exists()) {
				direc2.mkdir();
			}
			String SDFile_image = Environment.getExternalStorageDirectory()
					.getPath() + "/Android/data" + "/com." + path + "/ShareImage";
			
			File image_file = new File(SDFile_image);
			String fileNameImage = path + "_OSSMImage";
			File Delete = new File(image_file, fileNameImage + ".png");
			Delete.delete();
		}catch(Exception e){
			Log.e("Error", ""+e.toString());
		}
	}
	
	/**
	 * Chooser of share targets; it is a Runnable so that SharePopup's scheduler can refresh the
	 * static filePath and message.
	 */
	static class SnsDialog extends Dialog implements Runnable {
		
		public static String filePath;
		public static String message;
		public static boolean sendNow = false;
		public static boolean mixi_send_ok = false;
		private boolean sendOK = false;
		Handler handle = new Handler();

		private int[] snsFlg;
		
		public SnsDialog(Context context,int[] snsflg) {
			super(context);
			snsFlg = snsflg;
			// Each chooser starts a new recommendation.
			sendNow = false;
			mixi_send_ok = false;
		}


		/** Called when the dialog is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.sns_dialog);
				getWindow()
						.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				Button cancel = (Button) findViewById(R.id.cancel_button);
				// Acts only on ACTION_UP and returns false, so the button's normal touch handling
				// still runs.
				cancel.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						switch(event.getAction()){
						case MotionEvent.ACTION_UP:
							dismiss();
							break;
					}
						return false;
					}
				});
				
				// The wired buttons depend on LOCALIZE: 3 wires only Renren (plus mail below);
				// other values wire Twitter and Facebook, and mixi as well when LOCALIZE is 1.
				if(ShareActivity.LOCALIZE == 3){
					Button Renrenwan = (Button) findViewById(R.id.renren_button);
					Renrenwan.setOnTouchListener(new View.OnTouchListener() {
						
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							
							if(event.getAction() == MotionEvent.ACTION_UP){
								// Loads the bundled Renren image and saves it for sharing. If the
								// asset fails to open, bmp stays null and the failure is logged
								// inside TransmissionImage.
								Bitmap bmp = null ;
								try {
									InputStream is = CCDirector.sharedDirector().getActivity().getAssets().open("ShareLayer/ossm_likeme3_chinese.jpg");
									bmp = BitmapFactory.decodeStream(is);
									is.close();
								} catch (IOException e) {
								}
								TransmissionImage(bmp);
								// Unauthorized: login starts and the chooser closes. SharePopup's
								// constructor registered the popup as this client's listener, and
								// its loginComplite opens the verification dialog.
								if(!ShareActivity.cRenren.getAuthorization()){
									ShareActivity.cRenren.login();
									dismiss();
								}else{
									// Authorized: the verification dialog opens directly with the
									// Renren label, then the chooser closes.
									Share_Verification_Alertdialog ver_alertdialog =
										new Share_Verification_Alertdialog(activity);
									ver_alertdialog.setDialogCloseedListner(closedListner);
									ver_alertdialog.setSNSText(activity.getResources().getString(R.string.renren_btn));
									ver_alertdialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
											LayoutParams.WRAP_CONTENT);
									ver_alertdialog.show();
									dismiss();
								}
							}
							return false;
						}
					});
				}else{
					Button Twitter = (Button) findViewById(R.id.twitter_button);
					Twitter.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						
						if(event.getAction() == MotionEvent.ACTION_UP){
							// Same pattern as Renren: either log in and close, or open the
							// verification dialog with the Twitter label.
							if(!ShareActivity.ct.getStatus()){
								ShareActivity.ct.loginTwitter();
								dismiss();
							}else{
								Share_Verification_Alertdialog ver_alertdialog =
									new Share_Verification_Alertdialog(activity);
								ver_alertdialog.setDialogCloseedListner(closedListner);
								ver_alertdialog.setSNSText(activity.getResources().getString(R.string.twitter_btn));
								ver_alertdialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
										LayoutParams.WRAP_CONTENT);
								ver_alertdialog.show();
								dismiss();
							}
						}
						return false;
					}
				});
					Button Facebook = (Button) findViewById(R.id.facebook_button);
					Facebook.setOnTouchListener(new View.OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {

							if (event.getAction() == MotionEvent.ACTION_UP) {
								if (!ShareActivity.cfb.getAuthorization()) {
									ShareActivity.cfb.loginSession();
									dismiss();
								} else {
									Share_Verification_Alertdialog V_alertDialog = new Share_Verification_Alertdialog(
											activity);
									V_alertDialog.setDialogCloseedListner(closedListner);
									V_alertDialog.setSNSText(activity
											.getResources().getString(
													R.string.facebook_btn));
									V_alertDialog.getWindow().setLayout(
											LayoutParams.FILL_PARENT,
											LayoutParams.WRAP_CONTENT);
									V_alertDialog.show();
									dismiss();
								}
							}
							return false;
						}
					});
					if (ShareActivity.LOCALIZE == 1) {
						Button Mixi = (Button) findViewById(R.id.mixi_button);
						Mixi.setOnTouchListener(new View.OnTouchListener() {

							@Override
							public boolean onTouch(View v, MotionEvent event) {

								if (event.getAction() == MotionEvent.ACTION_UP) {
									// mixi needs init before authorize, which uses the w_voice
									// scope and request code 1. The chooser stays open until
									// onComplete shows the verification dialog and closes it;
									// errors only log and cancel does nothing, so the chooser
									// stays open in those cases.
									if(!ShareActivity.mContainer.isAuthorized()){
										ShareActivity.mContainer.init(activity);
										String[] scopes = {"w_voice"};
										ShareActivity.mContainer.authorize(activity, scopes, 1, new CallbackListener() {

											@Override
											public void onFatal(ErrorInfo error) {
												Log.d("MixiFatal", error.toString());
											}

											@Override
											public void onError(ErrorInfo error) {
												Log.d("MixiError", error.toString());
											}

											@Override
											public void onComplete(Bundle values) {
												String snsName = activity
														.getResources().getString(
																R.string.mixi_btn);
												Share_Verification_Alertdialog ver_alertdialog = 
													new Share_Verification_Alertdialog(activity);
												ver_alertdialog.setDialogCloseedListner(closedListner);
												ver_alertdialog.setSNSText(snsName);
												ver_alertdialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
														LayoutParams.WRAP_CONTENT);
												ver_alertdialog.show();
												dismiss();
											}

											@Override
											public void onCancel() {
											}
										});
									}else{
										String snsName = activity.getResources().getString(
												R.string.mixi_btn);
										Share_Verification_Alertdialog ver_alertdialog = 
											new Share_Verification_Alertdialog(activity);
										ver_alertdialog.setDialogCloseedListner(closedListner);
										ver_alertdialog.setSNSText(snsName);
										ver_alertdialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
												LayoutParams.WRAP_CONTENT);
										dismiss();
										ver_alertdialog.show();
									}
								}
								return false;
							}
						});
					}
				}
				Button Mail = (Button) findViewById(R.id.mail_button);
				Mail.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							String appName = activity.getString(org.cocos2d.R.string.app_name);
							Bitmap bmp = null ;
							try {
								InputStream is = CCDirector.sharedDirector().getActivity().
									getAssets().open("ShareLayer/" + activity.getString(R.string.recommend_likeme3_message));
								bmp = BitmapFactory.decodeStream(is);
								is.close();
							} catch (IOException e) {
							}
							TransmissionImage(bmp);
							File direc = new File(
									Environment.getExternalStorageDirectory()
											.getPath() + "/Android/data/com." + appName + "/ShareImage");
							// An ACTION_SEND with the image and mail text. The message/rfc822 type
							// narrows the chooser to apps that accept it, usually mail clients,
							// and the result returns to the CCDirector activity under request code
							// 99999.
							Intent intent2 = new Intent(Intent.ACTION_SEND);
							intent2.putExtra(Intent.EXTRA_STREAM, 
									Uri.parse("file://"+direc.getAbsolutePath()+"/" + appName + "_OSSMImage.png"));
							intent2.putExtra(Intent.EXTRA_TEXT, getContext().getResources().getString(R.string.send_recommend_message_mail));
							// 形式
							intent2.setType("message/rfc822");
                             (CCDirector.sharedDirector()
                                    .getActivity()).startActivityForResult(
                                            android.content.Intent.createChooser(
                                            		intent2,"メーラーを選択してね☆"),99999);
							 // Only the chooser closes here; SharePopup stays open until its
							 // poller sees mailResult set and the recommend dialog closed, or
							 // until a button dismisses it.
							 dismiss();
							}
							return false;
					}
				});
		}

		public boolean getSendStatus(){
			return this.sendOK;
		}

		@Override
		public void run() {
			// Runs every 500 ms on SharePopup's scheduler thread, not the UI thread, and only
			// reads resources into the static fields.
			filePath = "ShareLayer/" + activity.getString(R.string.recommend_likeme3_message);
			message = getContext().getResources().getString(R.string.send_recommend_message);
		}
	}
}
