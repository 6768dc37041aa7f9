/*
 * Shows a full-screen image that acts as a transition, then opens the screen chosen by the
 * "IntentNum" extra and finishes itself. Cases 0, 1 and 3 open the gallery, friend list and
 * information screens after 500 ms. Case 2 fades the image and after 800 ms opens either automatic
 * creation or the editing screen, chosen by a saved flag. Any other number sets no image and
 * schedules nothing.
 */
package likeme3.homelayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import likeme3.facebookfriendlists.FacebookFriendListsLayer;
import likeme3.gallerylayer.GalleryLayer;
import likeme3.information.InformationViewControllar;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.MainLayerScroll;

public class MainIntent extends Activity {
	//インテントの番号
	int IntentNum;
	//似顔絵が完成しているかの判定
	Boolean compilationJudge;
	//画像
	ImageView display;
	//遅延処理用
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_zoom);
		//ホームからの値をうけとる
		Intent intent = getIntent();
		
		// The field starts at 0, so a missing extra leads to case 0, the gallery.
		IntentNum=intent.getIntExtra("IntentNum", IntentNum);
		//画像
		display=(ImageView)findViewById(R.id.zoom);
		//アルファーの設定
		AlphaAnimation alpha = new AlphaAnimation(1,0);
		// The fade waits 600 ms, then lasts 250 ms and ends at 850 ms, so in case 2 the next
		// screen opens at 800 ms while the fade is still running.
		alpha.setDuration(250);
		//待ちをいれる
		alpha.setStartOffset(600);
		
		// Keeps the image transparent once the fade ends, instead of showing it at full opacity
		// again.
		alpha.setFillAfter(true);
		//判定をつける
		handler = new Handler();
		switch(IntentNum){
		case 0:
			//画像の設定
			display.setImageResource(R.drawable.gallery);

			//画像アクティビティへ
			handler.postDelayed(new Runnable(){
				@Override
				public void run(){
					//ギャラリー画面へ
					Intent intent = new Intent(MainIntent.this,GalleryLayer.class);
					startActivity(intent);
					finish();
				}},500);
			break;
		case 1:
			//画像の設定
			display.setImageResource(R.drawable.friendlist);
			//画像アクティビティへ
			handler.postDelayed(new Runnable(){
				@Override
				public void run(){
					Intent intent = new Intent(MainIntent.this,FacebookFriendListsLayer.class);
					startActivity(intent);
					finish();
				}},500);
			break;
		case 2:
			//画像の設定
			display.setImageResource(R.drawable.make);
			display.startAnimation(alpha);
			//画像アクティビティへ
			handler.postDelayed(new Runnable(){
				@Override
				public void run(){
					//保存データから設定を読み取る
					SharedPreferences pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
					//画像アクティビティへ
					compilationJudge=pref.getBoolean("compilationJudge", false);
					// When the flag is absent or false, AutomaticCreation opens with readMODE 100,
					// and otherwise MainLayerScroll opens with readMODE 0.
					if(!compilationJudge){
					Intent intent = new Intent(MainIntent.this,AutomaticCreation.class);
					intent.putExtra("readMODE",100);
					startActivity(intent);
					}else{
						Intent intent = new Intent(MainIntent.this,MainLayerScroll.class);
						intent.putExtra("readMODE", 0);
						startActivity(intent);
					}
					finish();
				}},800);
			break;
		case 3:
			//画像の設定
			display.setImageResource(R.drawable.info);
			//画像アクティビティへ
			handler.postDelayed(new Runnable(){
				@Override
				public void run(){
					Intent intent = new Intent(MainIntent.this,InformationViewControllar.class);
					startActivity(intent);
					finish();
				}},500);
			break;
		}
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Removes pending launches so that no activity is started after this one has been
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		compilationJudge=false;
	}

}
