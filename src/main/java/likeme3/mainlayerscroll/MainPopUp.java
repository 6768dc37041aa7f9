/*
 * Asks the user whether to recommend the app and then runs the share they pick. Yes opens a
 * SnsDialog picker. Twitter, Facebook and mixi lead through Compaction_Verification to a
 * confirmation dialog, while mail saves a bundled image to external storage and opens a send
 * chooser. A single-thread scheduler then polls every 100 ms and dismisses this popup once the
 * picker is closed and either the chosen service's send flag or the mail result (with its
 * follow-up dialog closed) is set while isShow is true. Login and send callbacks arrive through
 * SNSProcessListner. Static fields hold whatever the most recently constructed popup stored.
 */
package likeme3.mainlayerscroll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.ErrorInfo;

import likeme3.likeme3android.R;
import likeme3.sharelayer.CTwitter;

import org.cocos2d.nodes.CCDirector;

public class MainPopUp extends Dialog implements SNSProcessListner
{
	/**
	 * Context from the constructor, used for analytics and as the SnsDialog's context.
	 */
	Context c;
	/**
	 * Static so the static SnsDialog can reach it; each new popup replaces it and registers itself
	 * as its listener.
	 */
	public static CTwitter ctw_pop;
	/**
	 * Owner activity for Compaction_Verification and the follow-up dialogs; overwritten by every
	 * constructor call.
	 */
	static Activity activity;
	/**
	 * Runs both the picker's 500 ms task and the 100 ms dismissal poll on one thread.
	 */
	ScheduledExecutorService service;
	public static boolean result_Decision_judge = false;
	/**
	 * One-element holder of the chosen service code read by the poll: 1 Twitter, 2 mixi, 3
	 * Facebook; the initial -1 matches no case, so then only the mail check can close the popup.
	 */
	public static int[] snsFlg = {-1};
	/**
	 * Gate for every dismissal the poll makes; set true by setMailResult and by the OK button of
	 * Recommend_Add_Dialog.
	 */
	public static boolean isShow = false;

	public MainPopUp(Context context, Activity activity1)
	{
		super(context);
		c = context;
		activity = activity1;
		service = Executors.newSingleThreadScheduledExecutor();
		// The Twitter helper is built on the cocos2d director's activity rather than on activity1.
		ctw_pop = new CTwitter(CCDirector.sharedDirector().getActivity());			//ShareLayerにおけるTwitter実装用
		ctw_pop.setSNSProcessListner(this);
		// Registers for Facebook callbacks too, so MainLayerScroll.cfb_pop must already exist when
		// a popup is constructed.
		MainLayerScroll.cfb_pop.setSNSProcessListener(this);
	}

	private Button yesBtn,noBtn;
	private ImageView closeBtn;
	private SnsDialog sns_dialog = null;
	Handler handle = new Handler();
	private boolean mailResult = false;	//メール送信判定結果変数
	private Recommend_Add_Dialog mailRecommend = null;
	/**
	 * Static, so each Compaction_Verification call hands the latest listener set here to the
	 * confirmation dialog.
	 */
	static DialogCloseedListner closedListner;
	public void setDialogCloseedListner(DialogCloseedListner listner)
	{
        closedListner = listner;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		this.setContentView(R.layout.share_popup);
        // A colour of 0 is fully transparent, so only the layout itself is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        yesBtn = (Button)this.findViewById(R.id.pop_btn1);
        yesBtn.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				EasyTracker.getInstance().setContext(c);
				// Records the Yes tap as an analytics event with value 1.
				EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "オススメする", (long)1);
				sns_dialog = new SnsDialog(c,snsFlg); 					// ダイアログ呼び出し
				sns_dialog.show();
				// The picker's run() refreshes the static message and filePath at once and then
				// every 500 ms until the scheduler shuts down.
				service.scheduleAtFixedRate(sns_dialog, 0, 500, TimeUnit.MILLISECONDS);

				// 0.1sec感覚で条件判定
				service.scheduleAtFixedRate(new Runnable()
				{
					@Override
					public void run()
					{
						// Runs on the scheduler thread and decides nothing while the picker is
						// open; e.g. with snsFlg[0] = 3 the popup closes on the first tick where
						// the picker is gone, facebook_sendStatus is true and isShow is true.
						if (!sns_dialog.isShowing())
						{
							switch(snsFlg[0])
							{
								case 1: // twitterの処理を行う
									if (ctw_pop.getSendStatus() == true && !ctw_pop.getSendFailed() && isShow) {
										dismiss();
									}
									break;
								case 2: // mixiの処理を行う
									if (SnsDialog.mixi_send_ok && isShow) {
										dismiss();
									}
									break;
								case 3: // facebookの処理を行う
									if (MainLayerScroll.cfb_pop.facebook_sendStatus && isShow) {
										dismiss();
									}
									break;
								default:
									break;
							}
							// メール送信完了後
							if (mailResult && mailRecommend != null && !mailRecommend.isShowing() && isShow){
								dismiss();
							}
						}
					}
				}, 0, 100, TimeUnit.MILLISECONDS);
			}
		});

        noBtn = (Button)this.findViewById(R.id.pop_btn2);
        noBtn.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				EasyTracker.getInstance().setContext(c);
				EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "オススメしない", (long)1);
				dismiss();
			}
		});

        // ダイアログ閉じるボタン
        closeBtn = (ImageView)this.findViewById(R.id.close_button2);
        closeBtn.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
    }
    @Override
    public void dismiss()
    {
    	 super.dismiss();
    	 // Shutdown stops both periodic tasks, and afterwards the scheduler takes no new ones.
    	 service.shutdown();
    }

    /**
     * Receives the mail outcome. OSUSUME_judge is set on every call whatever the result, but only
     * the first call creates and shows the follow-up dialog.
     */
    public void setMailResult(boolean result)
    {
    	mailResult = result;
		MainLayerScroll.OSUSUME_judge = true;
		if (mailRecommend == null)
		{
			mailRecommend = new Recommend_Add_Dialog(activity);
			mailRecommend.show();
			isShow = true;
		}
    }

    @Override
	protected void onStop()
    {
		super.onStop();
	}
	// 戻るキーを無効化する
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Back presses are consumed at ACTION_DOWN so the key cannot close the dialog; every other
		// event, key-up included, takes the default path.
		switch(event.getAction())
        {
        	case KeyEvent.ACTION_DOWN:
        	{
        		switch(event.getKeyCode())
        		{
        			case KeyEvent.KEYCODE_BACK:
        			{
        			    return true;
        			}
        		}
        	}
        }
		return super.dispatchKeyEvent(event);
	}
	// ① Twitterへのログインが完了した処理
	public void loginComplite()
	{
		// Login has finished, so the confirmation opens without going back through the picker.
		Compaction_Verification(R.string.twitter_btn);
	}
	// ② Twitterへの送信が完了した処理
	public void sendComplite()
	{
		Recommend_Add_Dialog recommend_add = new Recommend_Add_Dialog(activity);
		// Uses the progress dialog held statically by Verification_Alertdialog without a null
		// check, so it must have been created before this callback.
		Verification_Alertdialog.progressdialog.dismiss();
		recommend_add.show();
	}
	// ③ FaceBookへのログインが完了した処理
	public void faceBook_loginComplite()
	{
		// Same step as loginComplite, for Facebook.
		Compaction_Verification(R.string.facebook_btn);
	}
	// ④ FaceBookへの送信が終了したときの処理
	public void faceBook_sendComplite()
	{
		// Same steps as sendComplite.
		Recommend_Add_Dialog recommend_add = new Recommend_Add_Dialog(activity);
		Verification_Alertdialog.progressdialog.dismiss();
		recommend_add.show();
	}
	/*************************************************************************
	 * SNS用ダイアログ
	 *************************************************************************/
    static class SnsDialog extends Dialog implements Runnable
	{
		/**
		 * Kept by reference, so it is the same array the popup's poll reads.
		 */
		private int[] snsFlg;

		private boolean sendOK = false;			// 送信成功failed
		Handler handle = new Handler();
		public static String message;
		public static String filePath;
		/**
		 * Reset to false by Compaction_Verification before each confirmation.
		 */
		public static boolean sendNow = false;
		/**
		 * Read by the popup's poll when snsFlg[0] is 2.
		 */
		public static boolean mixi_send_ok = false;
		public SnsDialog(Context context,int[] snsflg)
		{
			super(context);
			snsFlg = snsflg;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			this.setContentView(R.layout.sns_dialog);
	        getWindow().setBackgroundDrawable(new ColorDrawable(0));

	        Button cancel = (Button)this.findViewById(R.id.cancel_button);
	        cancel.setOnTouchListener(new View.OnTouchListener()
	        {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					switch(event.getAction())
					{
						case MotionEvent.ACTION_UP:
						{
							dismiss();
							break;
						}
					}
					// Returning false leaves the touch unconsumed, so the button's normal handling
					// still runs; the other buttons do the same.
					return false;
				}
			});

	        Button Twitter = (Button)this.findViewById(R.id.twitter_button);
	        Twitter.setOnTouchListener(new View.OnTouchListener()
	        {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					switch(event.getAction())
					{
						case MotionEvent.ACTION_UP:
						{
							// Not authorised: start login and close the picker, and loginComplite
							// opens the confirmation later. Authorised: open the confirmation now.
							if(!ctw_pop.getStatus()) //Twitter認証が通っていない場合
							{
								ctw_pop.loginTwitter();
								dismiss();
							}
							else
							{
								Compaction_Verification(R.string.twitter_btn);
								dismiss();
							}
							break;
						}
					}
					return false;
				}
			});

	        Button Facebook = (Button)this.findViewById(R.id.facebook_button);
	        Facebook.setOnTouchListener(new View.OnTouchListener()
	        {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					switch(event.getAction())
					{
						case MotionEvent.ACTION_UP:
						{
							// Same split for Facebook, with faceBook_loginComplite opening the
							// confirmation after login.
							if(!MainLayerScroll.cfb_pop.getAuthorization()) //FaceBook認証が通っていない場合
							{
								MainLayerScroll.cfb_pop.loginSession();
								dismiss();
							}
							else
							{
								Compaction_Verification(R.string.facebook_btn);
								dismiss();
							}
							break;
						}
					}
					return false;
				}
			});

	        Button Mixi = (Button)this.findViewById(R.id.mixi_button);
	        Mixi.setOnTouchListener(new View.OnTouchListener()
	        {
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					switch(event.getAction())
					{
						case MotionEvent.ACTION_UP:
						{
							// The confirmation is shown only from onComplete. Cancel and errors
							// leave this dialog open. mixi exists only in Japan (Pop_Language), as in
							// the share screen's chooser.
							if(MainLayerScroll.mContainer_main == null) break;
							if(!MainLayerScroll.mContainer_main.isAuthorized())
							{
								// init runs before authorize on every unauthorised tap.
								MainLayerScroll.mContainer_main.init(activity);
								MainLayerScroll.mContainer_main.authorize(activity, new String[] {"w_voice"},1,new CallbackListener() {

									public void onCancel() {}

									public void onComplete(Bundle values) {
										Compaction_Verification(R.string.mixi_btn);
										dismiss();
									}

									public void onError(ErrorInfo info) {}

									public void onFatal(ErrorInfo info) {}
								});
							}
							else
							{
								Compaction_Verification(R.string.mixi_btn);
								dismiss();
							}
							break;
						}
					}
					return false;
				}
			});

	        Button Mail = (Button)this.findViewById(R.id.mail_button);
	        Mail.setOnTouchListener(new View.OnTouchListener()
	        {
				@Override
				public boolean onTouch(View view, MotionEvent event)
				{
					switch(event.getAction())
					{
						case MotionEvent.ACTION_UP:
						{
							Bitmap bmp = null;
							try
							{
								InputStream is = CCDirector.sharedDirector().getActivity().getAssets().open("ShareLayer/ossm_likeme3_japan.jpg");
								bmp = BitmapFactory.decodeStream(is);
								is.close();
							}
							catch (IOException e){}
							// If the asset could not be read, bmp stays null, TransmissionImage
							// fails inside its own try and logs it, and the chooser still opens
							// with the same URI.
							TransmissionImage(bmp);
						    // The directory TransmissionImage writes to, so the attached URI names
						    // the PNG just saved.
						    File direc  = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.likeme3/OSUSUMEImage");
						    Intent intent2 = new Intent(Intent.ACTION_SEND);
						    intent2.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://" + direc.getAbsolutePath() + "/Likeme3Android_OSUSUMEImage.png"));	//送信先パス
						    intent2.putExtra(Intent.EXTRA_TEXT, getContext().getResources().getString(R.string.send_recommend_message_mail));			//メールテキスト
						    // The rfc822 type limits the chooser to mail-capable apps.
						    intent2.setType("message/rfc822");
						    // Started from the cocos2d activity, so the result returns there with
						    // request code 99999.
						    CCDirector.sharedDirector().getActivity().startActivityForResult(Intent.createChooser(intent2,"メーラーを選択してね☆"), 99999);
							dismiss();
							break;
						}
					}
					return false;
				}
			});
		}

		public boolean getSendStatus()
		{
			return sendOK;
		}

		@Override
		public void run() {
			// Case 1 and default share one branch, so any LOCALIZE_MAIN value, e.g. 2, gives the
			// same message and path.
			switch(MainLayerScroll.LOCALIZE_MAIN){
			case 1: // 現在は日本語のみ
			default:
				message = getContext().getResources().getString(R.string.send_recommend_message);
				filePath = "ShareLayer/ossm_likeme3.jpg";
				break;
			}
		}
	}

    /*************************************************************************
	 * シェア画像をファイル化(メール送信用)
	 *************************************************************************/
	static void TransmissionImage(Bitmap pop_Bitmap)
	{
		try
		{	//SDカードに画像を保管
			final File dir  = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.likeme3");
			// mkdir makes one level only, so the parent path must exist; these two calls build
			// com.likeme3 and then OSUSUMEImage inside it.
			if(!dir.exists()) dir.mkdir();
			final File Image_dir  = new File(dir, "OSUSUMEImage");
			if(!Image_dir.exists()) Image_dir.mkdir();
			String SDFile_image = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.likeme3/OSUSUMEImage";
			File image_file = new File(SDFile_image);
			String fileNameImage = "Likeme3Android_OSUSUMEImage";
			// The name is fixed, so each mail share overwrites the previous image.
			FileOutputStream output = new FileOutputStream(new File(image_file,fileNameImage + ".png"));
			// PNG is lossless, so the quality 100 has no effect.
			pop_Bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
			output.close();
		}
		catch(Exception e)
		{
			// Errors are only logged, and the caller carries on as if the file had been written.
			Log.e("Error", "" + e.toString());
		}
	}

	// ダイアログの処理をまとめたもの
	static void Compaction_Verification(int name)
	{
		// Uses the static activity and closedListner, which belong to the most recently
		// constructed MainPopUp. Each confirmation is a new attempt, so an earlier send no longer
		// blocks it.
		SnsDialog.sendNow = false;
		Verification_Alertdialog V_alertDialog = new Verification_Alertdialog(activity);
		V_alertDialog.setDialogCloseedListner(closedListner);
		// name is a string resource id whose text the dialog shows as the service.
		V_alertDialog.setSNSText(activity.getResources().getString(name));
		// Full width and content height are set before show.
		V_alertDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		V_alertDialog.show();
	}
}
