package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import com.google.analytics.tracking.android.EasyTracker;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import likeme3.mainlayerscroll.MainLayerScroll;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * Layer with the retry and next buttons for automatic creation, plus the color tables used to tint
 * sprites. The lint check is suppressed so the tables can stay HashMap<Integer, ...> instead of
 * SparseArray.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {
	Context context_1;
	boolean NotAgainFlag,RetryFlag;
	
	//スケールの拡縮を設定
	float ScaleSize = AutomaticCreation.Auto.Scale;
	float versionSize = AutomaticCreation.Auto.VersionSize();
	boolean version = AutomaticCreation.Auto.version();
	
	boolean retryMode,nextMode,dialog_jadge;
	/**
	 * Window size is read once, when the layer is built, and every button position below is a
	 * fraction of it.
	 */
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width;
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height;
	boolean isDoubleCheck = false;
	boolean isDoubleCheck2 = false;
	CCSprite RETRY_BTN = null;
	CCSprite NEXT_BTN = null;
	CCSprite RETRY_BTN_SELSECTED = null;
	CCSprite NEXT_BTN_SELECTED = null;
	int ALLBUTTON_TAG = -10;

	
	//タッチイベントの取得
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		
		Log.d("touch", "began");
		// A touch-begin is ignored until ccTouchesEnded runs to the end and clears this guard. Its
		// early returns leave the guard set.
		if(isDoubleCheck2)return false;
		isDoubleCheck2 = true;
		
		final CGPoint touches = CCDirector.sharedDirector().convertToGL(
				CGPoint.make(event.getX(), event.getY()));
		
		// RETRY_BTN and NEXT_BTN must be assigned before any touch arrives, since both are
		// hit-tested without a null check.
		if (CGRect.containsPoint(RETRY_BTN.getBoundingBox(), touches)) {
			//タッチした場所が再挑戦ボタンの範囲であった場合
			retryMode=true;
				RETRY_BTN_SELSECTED = CCSprite.sprite("MainScreenLayer/Automatic/retry_btn_selected@2x.png");
			// ScaleSize is used when version is true, otherwise versionSize. The next button uses
			// the same choice.
			RETRY_BTN_SELSECTED.setScale((version)?ScaleSize:versionSize);
			// On a 960x640 window this puts the highlight at x ≈ 295.4, y = 80. The next button
			// sits at x ≈ 685.7, y = 80.
			RETRY_BTN_SELSECTED.setPosition(CGPoint.make(ContentSize_width/ 3.25f,ContentSize_height /8f));
			// Z-order 402 draws the highlight above lower children, and tag ALLBUTTON_TAG marks it
			// as a button sprite.
			this.addChild(RETRY_BTN_SELSECTED, 402,ALLBUTTON_TAG);
		}else if(CGRect.containsPoint(NEXT_BTN.getBoundingBox(), touches)){
			//タッチした場所が次へボタンの範囲であった場合
			nextMode=true;
			//画像の変更
			NEXT_BTN_SELECTED = CCSprite.sprite("MainScreenLayer/Automatic/next_btn_selected@2x.png");
            NEXT_BTN_SELECTED.setScale((version)?ScaleSize:versionSize);
            NEXT_BTN_SELECTED.setPosition(CGPoint.make(ContentSize_width / 1.4f,ContentSize_height /8f));
			this.addChild(NEXT_BTN_SELECTED, 402,ALLBUTTON_TAG);
		}
		return true;
	}

	//タッチイベントの取得
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		Log.d("touch", "end");
		// While either dialog is showing, releases do nothing and any pending retry press is
		// dropped.
		if(isDoubleCheck ||(Automatic_Dialog_Retry.isShow||Automatic_Dialog_NotAgain.isShow) ){
			retryMode=false;
			return false;}
		isDoubleCheck = true;
		final CGPoint touches = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
		// Highlights are removed before the hit test, so they disappear wherever the finger is
		// lifted.
		this.removeChild(RETRY_BTN_SELSECTED, true);
		this.removeChild(NEXT_BTN_SELECTED, true);
		RETRY_BTN_SELSECTED = null;
		NEXT_BTN_SELECTED = null;
		System.gc();
				// Retry needs the release inside the button and retryMode from a press that began
				// on that same button.
				if (CGRect.containsPoint(RETRY_BTN.getBoundingBox(), touches)&&retryMode) {
							//タッチした場所が再挑戦ボタンの範囲であった場合
							if(dialog_jadge){
								super.setIsTouchEnabled(false);
								retryMode=false;
								return false;
						}else{
							dialog_jadge = true;
							// Touch handlers only raise a flag. draw() picks it up on the next
							// frame and posts the dialog to the UI thread.
							RetryFlag=true;
							EasyTracker.getInstance().setContext(CCDirector.sharedDirector().getActivity().getApplicationContext());
							EasyTracker.getTracker().sendEvent("Event", "MainLayerScroll ButtonTap", "Retry", 1L);
						}
					} else if (CGRect.containsPoint(NEXT_BTN.getBoundingBox(), touches)&&nextMode) {
					super.setIsTouchEnabled(false);
					
					EasyTracker.getInstance().setContext(CCDirector.sharedDirector().getActivity().getApplicationContext());
					EasyTracker.getTracker().sendEvent("Event", "MainLayerScroll ButtonTap", "Next", 1L);
					AutomaticCreation.createJadge = true;
  					// Retention() runs before either the dialog or the new activity, whichever
  					// branch follows.
  					Retention();
  					
					//設定スイッチがfalseの場合はダイアログを表示
					AutomaticCreation.dialog_not_again = AutomaticCreation.getDialog_SWITCH();
					if (!AutomaticCreation.getDialog_SWITCH()) {
							NotAgainFlag = true;
					} else {
						 // The switch is on, so the dialog is skipped. MainLayerScroll is opened
						 // with readMODE 600, the Auto question state is reset, and this activity
						 // is finished.
						 CCDirector.sharedDirector().getActivity().
                         startActivity(new Intent(CCDirector.sharedDirector().
                                         getActivity(), MainLayerScroll.class).putExtra("readMODE", 600));
						 AutomaticCreation.Auto.QuestionNum = 0;
						 AutomaticCreation.Auto.QuestionType = 2;
						 AutomaticCreation.Auto.VersionNum = -1;
						 CCDirector.sharedDirector().getActivity().finish();
					}
					nextMode = false;
				}
				// Both guards are cleared only on this path. Returns above this point leave them
				// set.
				isDoubleCheck = false;
				isDoubleCheck2 = false;
		return true;
	}

	//色をSpriteで指定するためのテーブル
		public HashMap<Integer,ccColor3B> ALLCOLOR(){
			HashMap<Integer,ccColor3B> AllColor = new HashMap<Integer,ccColor3B>();
			AllColor.put(0,ACOLOR().get(0)); AllColor.put(1,ACOLOR().get(1));
			AllColor.put(2,ACOLOR().get(2)); AllColor.put(3,ACOLOR().get(3));
			AllColor.put(4,ACOLOR().get(4)); AllColor.put(5,ACOLOR().get(5));
			AllColor.put(6,ACOLOR().get(6)); AllColor.put(7,ACOLOR().get(7));
			AllColor.put(8,ACOLOR().get(8)); AllColor.put(9,ACOLOR().get(9));
			AllColor.put(10,ACOLOR().get(10)); AllColor.put(11,ACOLOR().get(11));
			
			AllColor.put(12,BCOLOR().get(0)); AllColor.put(13,BCOLOR().get(1));
			AllColor.put(14,BCOLOR().get(2)); AllColor.put(15,BCOLOR().get(3));
			AllColor.put(16,BCOLOR().get(4)); AllColor.put(17,BCOLOR().get(5));
			AllColor.put(18,BCOLOR().get(6)); AllColor.put(19,BCOLOR().get(7));
			AllColor.put(20,BCOLOR().get(8)); AllColor.put(21,BCOLOR().get(9));
			AllColor.put(22,BCOLOR().get(10)); AllColor.put(23,BCOLOR().get(11));
			
			AllColor.put(24,CCOLOR().get(0)); AllColor.put(25,CCOLOR().get(1));
			AllColor.put(26,CCOLOR().get(2)); AllColor.put(27,CCOLOR().get(3));
			AllColor.put(28,CCOLOR().get(4)); AllColor.put(29,CCOLOR().get(5));
			AllColor.put(30,CCOLOR().get(6)); AllColor.put(31,CCOLOR().get(7));
			AllColor.put(32,CCOLOR().get(8)); AllColor.put(33,CCOLOR().get(9));
			AllColor.put(34,CCOLOR().get(10)); AllColor.put(35,CCOLOR().get(11));
			
			AllColor.put(36,DCOLOR().get(0)); AllColor.put(37,DCOLOR().get(1));
			AllColor.put(38,DCOLOR().get(2)); AllColor.put(39,DCOLOR().get(3));
			AllColor.put(40,DCOLOR().get(4)); AllColor.put(41,DCOLOR().get(5));
			AllColor.put(42,DCOLOR().get(6)); AllColor.put(43,DCOLOR().get(7));
			AllColor.put(44,DCOLOR().get(8)); AllColor.put(45,DCOLOR().get(9));
			AllColor.put(46,DCOLOR().get(10)); AllColor.put(47,DCOLOR().get(11));
			
			return AllColor;
		}
		public HashMap<Integer, ccColor3B> ACOLOR(){
			HashMap<Integer, ccColor3B> Acolor = new HashMap<Integer, ccColor3B>();
			Acolor.put(0,ccColor3B.ccc3(214, 21, 24)); Acolor.put(1,ccColor3B.ccc3(234, 94, 0));
			Acolor.put(2,ccColor3B.ccc3(232, 145, 16)); Acolor.put(3,ccColor3B.ccc3(243, 231, 39));
			Acolor.put(4,ccColor3B.ccc3(0, 65, 152)); Acolor.put(5,ccColor3B.ccc3(74, 28, 134));
			Acolor.put(6,ccColor3B.ccc3(127, 16, 131)); Acolor.put(7,ccColor3B.ccc3(227, 0, 127));
			Acolor.put(8,ccColor3B.ccc3(157, 188, 29)); Acolor.put(9,ccColor3B.ccc3(22, 161, 0));
			Acolor.put(10,ccColor3B.ccc3(0, 156, 144)); Acolor.put(11,ccColor3B.ccc3(0, 128, 203));
			return Acolor;
		}

		public HashMap<Integer, ccColor3B> BCOLOR(){
			HashMap<Integer, ccColor3B> Bcolor = new HashMap<Integer, ccColor3B>();
			Bcolor.put(0,ccColor3B.ccc3(192, 162, 255)); Bcolor.put(1,ccColor3B.ccc3(255, 206, 250));
			Bcolor.put(2,ccColor3B.ccc3(239, 135, 125)); Bcolor.put(3,ccColor3B.ccc3(235, 99, 105));
			Bcolor.put(4,ccColor3B.ccc3(198, 220, 117)); Bcolor.put(5,ccColor3B.ccc3(202, 221, 158));
			Bcolor.put(6,ccColor3B.ccc3(169, 219, 231)); Bcolor.put(7,ccColor3B.ccc3(71, 188, 255));
			Bcolor.put(8,ccColor3B.ccc3(236, 167, 136)); Bcolor.put(9,ccColor3B.ccc3(249, 195, 105));
			Bcolor.put(10,ccColor3B.ccc3(247, 216, 146)); Bcolor.put(11,ccColor3B.ccc3(255, 245, 178));
			return Bcolor;
		}

		public HashMap<Integer, ccColor3B> CCOLOR(){
			HashMap<Integer, ccColor3B> Ccolor = new HashMap<Integer, ccColor3B>();
			Ccolor.put(0,ccColor3B.ccc3(255, 0, 60)); Ccolor.put(1,ccColor3B.ccc3(174, 0, 255));
			Ccolor.put(2,ccColor3B.ccc3(255, 0, 240)); Ccolor.put(3,ccColor3B.ccc3(255, 255, 0));
			Ccolor.put(4,ccColor3B.ccc3(0, 255, 0)); Ccolor.put(5,ccColor3B.ccc3(0, 255, 255));
			Ccolor.put(6,ccColor3B.ccc3(0, 0, 255)); Ccolor.put(7,ccColor3B.ccc3(113, 20, 22));
			Ccolor.put(8,ccColor3B.ccc3(0, 66, 54)); Ccolor.put(9,ccColor3B.ccc3(0, 75, 108));
			Ccolor.put(10,ccColor3B.ccc3(71, 7, 62)); Ccolor.put(11,ccColor3B.ccc3(153, 0, 36));
			return Ccolor;
		}
		
		
		public HashMap<Integer, ccColor3B> DCOLOR(){
			HashMap<Integer, ccColor3B> Dcolor = new HashMap<Integer, ccColor3B>();
				Dcolor.put(0,ccColor3B.ccc3(254, 240, 219)); Dcolor.put(1,ccColor3B.ccc3(250, 216, 175));
				Dcolor.put(2,ccColor3B.ccc3(244, 201, 156)); Dcolor.put(3,ccColor3B.ccc3(209, 152, 103));
				Dcolor.put(4,ccColor3B.ccc3(193, 111, 43)); Dcolor.put(5,ccColor3B.ccc3(136, 68, 4));
				Dcolor.put(6,ccColor3B.ccc3(69, 33, 14)); Dcolor.put(7,ccColor3B.ccc3(27, 27, 27));
				Dcolor.put(8,ccColor3B.ccc3(76, 77, 77)); Dcolor.put(9,ccColor3B.ccc3(110, 111, 111));
				Dcolor.put(10,ccColor3B.ccc3(157, 158, 158)); Dcolor.put(11,ccColor3B.ccc3(255, 255, 255));
			return Dcolor;
		}
		
	/**
	 * Holds 44 entries, keys 0–43. Any other key makes get() return null.
	 */
	public HashMap<Integer, ccColor3B> HairColor(){
		HashMap<Integer, ccColor3B> Hcolor = new HashMap<Integer, ccColor3B>();
			Hcolor.put(0,ccColor3B.ccc3(214, 21, 24)); Hcolor.put(1,ccColor3B.ccc3(234, 94, 0));
			Hcolor.put(2,ccColor3B.ccc3(232, 145, 18)); Hcolor.put(3,ccColor3B.ccc3(243, 231, 39));
			Hcolor.put(4,ccColor3B.ccc3(157, 188, 29)); Hcolor.put(5,ccColor3B.ccc3(0, 160, 62));
			Hcolor.put(6,ccColor3B.ccc3(0, 156, 144)); Hcolor.put(7,ccColor3B.ccc3(0, 128, 203));
			Hcolor.put(8,ccColor3B.ccc3(0, 65, 152)); Hcolor.put(9,ccColor3B.ccc3(74, 28, 134));
			Hcolor.put(10,ccColor3B.ccc3(127, 16, 131)); Hcolor.put(11,ccColor3B.ccc3(227, 0, 127));
			Hcolor.put(12,ccColor3B.ccc3(236, 167, 136)); Hcolor.put(13,ccColor3B.ccc3(249, 195, 105));
			Hcolor.put(14,ccColor3B.ccc3(247, 216, 146)); Hcolor.put(15,ccColor3B.ccc3(255, 245, 178));
			Hcolor.put(16,ccColor3B.ccc3(198, 220, 117)); Hcolor.put(17,ccColor3B.ccc3(202, 221, 158));
			Hcolor.put(18,ccColor3B.ccc3(169, 219, 231)); Hcolor.put(19,ccColor3B.ccc3(71, 188, 255));
			Hcolor.put(20,ccColor3B.ccc3(192, 162, 255)); Hcolor.put(21,ccColor3B.ccc3(255, 206, 250));
			Hcolor.put(22,ccColor3B.ccc3(239, 135, 125)); Hcolor.put(23,ccColor3B.ccc3(255, 99, 105));
			Hcolor.put(24,ccColor3B.ccc3(255, 0, 60)); Hcolor.put(25,ccColor3B.ccc3(174, 0, 255));
			Hcolor.put(26,ccColor3B.ccc3(255, 0, 240)); Hcolor.put(27,ccColor3B.ccc3(255, 255, 0));
			Hcolor.put(28,ccColor3B.ccc3(0, 255, 0)); Hcolor.put(29,ccColor3B.ccc3(0, 255, 255));
			Hcolor.put(30,ccColor3B.ccc3(0, 0, 255)); Hcolor.put(31,ccColor3B.ccc3(113, 20, 22));
			Hcolor.put(32,ccColor3B.ccc3(0, 66, 54)); Hcolor.put(33,ccColor3B.ccc3(0, 75, 108));
			Hcolor.put(34,ccColor3B.ccc3(71, 7, 62)); Hcolor.put(35,ccColor3B.ccc3(153, 0, 36));
			Hcolor.put(36,ccColor3B.ccc3(254, 240, 219)); Hcolor.put(37,ccColor3B.ccc3(250, 216, 175));
			Hcolor.put(38,ccColor3B.ccc3(244, 201, 156)); Hcolor.put(39,ccColor3B.ccc3(209, 152, 103));
			Hcolor.put(40,ccColor3B.ccc3(76, 77, 77)); Hcolor.put(41,ccColor3B.ccc3(110, 111, 111));
			Hcolor.put(42,ccColor3B.ccc3(157, 158, 158)); Hcolor.put(43,ccColor3B.ccc3(255, 255, 255));
		return Hcolor;
	}
	
	//色をRGBの配列に変換する
	public int[] colorChanger(ccColor3B color) {
		// The order is always r, g, b.
		int[] array = new int[]{color.r,color.g,color.b};
			return array;
	}
	
	
	/**
	 * draw() runs on the GL thread, but Android dialogs must be created on the UI thread, hence
	 * runOnUiThread.
	 */
	@Override
	public void draw(GL10 gl){
		if(NotAgainFlag){
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            public void run() {
	                    context_1=AutomaticCreation.autcontext;
	                    Automatic_Dialog_NotAgain dialog=new Automatic_Dialog_NotAgain(context_1);
	                    dialog.setCanceledOnTouchOutside(false);
	                    dialog.show();
	            }
	   });
			// The flag is cleared right after posting, so each request queues exactly one dialog.
			NotAgainFlag=false;}
		if(RetryFlag){
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            public void run() {
	                    context_1=AutomaticCreation.autcontext;
	                    Automatic_Dialog_Retry dialog=new Automatic_Dialog_Retry(context_1);
	                    dialog.setCanceledOnTouchOutside(false);
	                    dialog.show();
	                    // These are reset only after show() has run on the UI thread, so retry
	                    // stays locked until the dialog is up.
	                    dialog_jadge=false;
	            		retryMode=false;
	            }
	   });
			RetryFlag=false;}
	}
}
