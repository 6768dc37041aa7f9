/*
 * Asks the user to confirm sharing to Facebook, Twitter or mixi and, on confirmation, posts the
 * prepared message and asset image through the client kept in MainLayerScroll or MainPopUp.
 * setSNSText must run before the dialog is shown, because onCreate copies snsName into the message
 * view and chosen() compares against it. The share button sets the shared sendNow guard and
 * snsFlg[0], shows the static spinner from progress(), then sends; every dismiss() reports
 * isCompleted to closedListner.
 */
package likeme3.mainlayerscroll;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.ErrorInfo;

import likeme3.likeme3android.R;
import likeme3.sharelayer.Share;

import org.cocos2d.nodes.CCDirector;

//ＳＮＳにシェアしてもいいかダイアログの設定
public class Verification_Alertdialog extends Dialog {
	public static ProgressDialog progressdialog;
	public static boolean[] snsFlg = new boolean[4];

	//シェアしてもよいですか？ボタンリスナー
	DialogCloseedListner closedListner;

	/**
	 * Passed to closedListner by dismiss(); only compListner.onComplete sets it true, so Facebook,
	 * Twitter and cancel closes report false.
	 */
	boolean isCompleted = false;
	//MIXIフラグ2
	boolean sendFlg = false;

	//ミクシィcallbackリスナー
	CallbackListener compListner = new CallbackListener() {
		// Runs when mixi accepts the post: the flag is set before dismiss() so the listener
		// receives true, then the spinner is closed and the recommend dialog opens on the saved
		// context.
		@Override
		//送信成功時に呼ばれます。
		public void onComplete(Bundle values) {
			//OKフラグを設置
			MainPopUp.SnsDialog.mixi_send_ok = true;
			isCompleted = true;
			dismiss();
			Recommend_Add_Dialog mixiRecommend = new Recommend_Add_Dialog(context_alert);
			progressdialog.dismiss();
			mixiRecommend.show();
		}

		// Errors, fatal errors and cancels leave isCompleted false and close neither this dialog
		// nor the spinner.
		@Override
		public void onError(ErrorInfo err) {
		}

		@Override
		public void onFatal(ErrorInfo err) {
		}

		@Override
		public void onCancel() {
		}
	};

	Context context_alert;						//コンテキスト
	public Verification_Alertdialog(Context context) {
		super(context);
		context_alert=context;			//コンテキストの初期化
	}

	//ボタン用リスナー
	public void setDialogCloseedListner(DialogCloseedListner listener){
		this.closedListner = listener;
	}

	//ボタン
	private Button authorization_button;
	private Button cancel_button;
	/**
	 * Set by setSNSText; a label matching none of the three button strings leaves it unchanged,
	 * null on a new dialog, so chosen() fails and no share branch runs.
	 */
	String snsName;

	//メッセージの変更
	public void setSNSText(String str){
		//フェイスブックの時を想定して
		if(str.equals(context_alert.getResources().getString(R.string.facebook_btn))){
			snsName= context_alert.getResources().getString(R.string.recommendation_facebook);
		//ミクシィの時を想定
		}else if(str.equals(context_alert.getResources().getString(R.string.mixi_btn))){
			snsName= context_alert.getResources().getString(R.string.recommendation_mixi);
		//ツイッターの時を想定
		}else if(str.equals(context_alert.getResources().getString(R.string.twitter_btn))){
			snsName=context_alert.getResources().getString(R.string.recommendation_twitter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_alertdialog);
		getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		TextView messageText=(TextView)findViewById(R.id.sns_messageText);
		messageText.setText(snsName);
		//シェアするボタン
		authorization_button = (Button) findViewById(R.id.authorization_button);
		// Only the service the user chose (snsName) is sent to, once per release; each branch tests
		// and sets sendNow. All branches also require OSUSUME_judge to be false.
		authorization_button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only finger-up sends; returning false leaves every event unconsumed for the
				// button's own handling.
				if (event.getAction() != MotionEvent.ACTION_UP) return false;
				//フェイスブック
				if (chosen(R.string.recommendation_facebook) && MainLayerScroll.cfb_pop.getAuthorization() && !MainPopUp.SnsDialog.sendNow && MainLayerScroll.OSUSUME_judge == false) {
					MainPopUp.SnsDialog.sendNow = true;
					MainPopUp.snsFlg[0] = 3;
					progress();
					InputStream Is = null;
					try {
						Is = CCDirector.sharedDirector().getActivity()
								.getAssets().open(MainPopUp.SnsDialog.filePath);
						if (Is != null) {
							Bitmap bmp = BitmapFactory.decodeStream(Is);
							MainLayerScroll.cfb_pop.SendFeed(MainPopUp.SnsDialog.message, bmp);
							dismiss();
						}

					} catch (IOException e1) {
						e1.printStackTrace();
					}
					dismiss();
				}
				//ツイッター
				if (chosen(R.string.recommendation_twitter) && MainPopUp.ctw_pop.getStatus() && !MainPopUp.SnsDialog.sendNow && !MainLayerScroll.OSUSUME_judge) {

					MainPopUp.SnsDialog.sendNow = true;
					MainPopUp.snsFlg[0] = 1;
					progress();
					InputStream t_is = null;

					try {
						t_is = CCDirector.sharedDirector().getActivity()
								.getResources().getAssets()
								.open(MainPopUp.SnsDialog.filePath);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					// Value 2 replaces the shared message with fixed English text; any other value
					// tweets MainPopUp.SnsDialog.message, both with the same image stream, which
					// is null if the asset failed to open.
					switch (MainLayerScroll.LOCALIZE_MAIN) {
					//英語の時は英訳したものを代用
						case 2:
							String eng_str="I enjoy playing Android app 'Like me! - Doodle version' \nhttp://p.tl/75NM";
							MainPopUp.ctw_pop.sendTweet(eng_str,t_is);
							break;
					//それ以外
						default:
							MainPopUp.ctw_pop.sendTweet(MainPopUp.SnsDialog.message, t_is);break;

					}
					//非同期処理が終わるまで待機
					while (MainPopUp.ctw_pop.getSendStatus()) {
						//送信失敗時
						if (MainPopUp.ctw_pop.getSendFailed()) {
							dismiss();
						}
					}
					// Reached once getSendStatus returns false; until then the loop above spins,
					// calling dismiss() on each pass where getSendFailed is true.
					dismiss();
				}
				//ミクシィ
				if (chosen(R.string.recommendation_mixi) && MainLayerScroll.mContainer_main != null &&  MainLayerScroll.mContainer_main.isAuthorized() && !MainPopUp.SnsDialog.sendNow && !MainLayerScroll.OSUSUME_judge) {
					MainPopUp.SnsDialog.sendNow = true;
					MainPopUp.snsFlg[0] = 2;
					progress();
					InputStream Is = null;
					String contentType = "image/jpeg";
					try {
						Is = CCDirector.sharedDirector().getActivity()
								.getAssets().open(MainPopUp.SnsDialog.filePath);
						// The asset goes up as an image/jpeg body of Is.available() bytes, with
						// the message URL-encoded into the status query; unlike the other branches
						// this one does not dismiss here, as compListner does it on completion.
						MainLayerScroll.mContainer_main.send(
								"/voice/statuses/update?status="
										+ Share.ConvertURLEncoder(MainPopUp.SnsDialog.message),
								contentType, Is, Is.available(), compListner);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				return false;
			}
		});
		// きゃんせるボタン
		cancel_button = (Button) findViewById(R.id.cancel_button);
		// Fires on every touch action, not only finger-up.
		cancel_button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//お勧めフラグをオフ
				MainLayerScroll.OSUSUME_judge=false;
				dismiss();
				return false;
			}
		});
	}

	@Override
	public void dismiss()
	{
		super.dismiss();
		if(closedListner != null)
		{
			closedListner.onDialogClosed(isCompleted);
		}
	}

	private boolean chosen(int recommendation){
		// equals is called on the resource string, so a null snsName gives false rather than an
		// exception.
		return context_alert.getResources().getString(recommendation).equals(snsName);
	}

	private void progress(){
		// ポップアップ表記
		progressdialog = new ProgressDialog(context_alert);
		progressdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressdialog.setMessage("送信中です・・・");
		progressdialog.setCancelable(false);
		progressdialog.show();
	}


}
