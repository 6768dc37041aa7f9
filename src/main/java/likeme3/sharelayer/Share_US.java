/*
 * Builds and runs a cocos2d share screen that shows the chosen photo inside a cloud sprite, with
 * service buttons, a comment bar and a send stick. Each draw call is one frame: it advances
 * whichever of three frame-counted animation phases is flagged in animFlg (entry, sending, return)
 * and then refreshes highlights from the static snsFlg selection and the login state in
 * ShareActivity. Touch-down shows a pressed overlay, and touch-up acts only when both points fall
 * inside the same child. The static waitFlg, set and cleared through the WaitListener methods,
 * blocks all touch handling while dialogs, logins or other activities are open.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.microedition.khronos.opengles.GL10;

import likeme3.gallerylayer.GalleryLayer;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.SNSProcessListner;

import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCJumpTo;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * 写真をSNSやメールで共有するためのレイヤー<br>
 * 吹き出しに選択した写真を載せ、屋根部分にメッセージをつけることができる<br>
 */
public class Share_US extends CCLayer implements WaitListener {

	/**
	 * Index into snsFlg; adding it to TAG_FACEBOOK gives the button tag, so FACEBOOK 0 maps to tag
	 * 20 and TWITTER 1 to tag 21.
	 */
	public static final int FACEBOOK = 0;

	public static final int TWITTER = 1 ;

	/**
	 * Index 2 of snsFlg; TAG_FACEBOOK plus MIXI equals TAG_MIXI (22).
	 */
	public static final int MIXI = 2;

	/**
	 * Index 3, the last slot of the four-entry snsFlg array.
	 */
	public final int RENREN = 3 ;


	/**
	 * Touch lock shared by every instance: touchWait sets it, and touchUnLock and globalDestroy
	 * clear it. While it is true, both touch handlers return straight to the superclass, so no
	 * button reacts and startTouchPoint is not updated.
	 */
	public static boolean waitFlg = false;

	/**
	 * Captured once at construction, from the director's current activity.
	 */
	Activity activity = CCDirector.sharedDirector().getActivity();



	/**
	 * Per-service selection, indexed by FACEBOOK, TWITTER, MIXI and RENREN. Button taps and
	 * setSnsFlg set it, checkBoolean counts it to light the send stick, and it is cleared at the
	 * end of the send and return phases and by allLogout.
	 */
	public static boolean snsFlg[] = new boolean[4];

	CCSprite back;


	TextView tvMessage;
	CCLabel lbl;
	EditText editText;
	/**
	 * Comment input dialog. It is null until the input bar is first tapped; draw polls isShowing
	 * and catches the NullPointerException for that case.
	 */
	TextDialog td;
	/**
	 * GL-space point of the last accepted touch-down. ccTouchesEnded requires both it and the
	 * release point inside the same child, so dragging off a button cancels the tap.
	 */
	CGPoint startTouchPoint;
	/**
	 * Phase flags: 0 is entry, 1 is sending, 2 is return. Buttons answer taps only while all three
	 * are false and the completion frame has scale 0.
	 */
	boolean[] animFlg = new boolean[3];

	/**
	 * Frame counter shared by the phases. Each running phase increments it once per draw and
	 * resets it to 0 on its last case, so case labels are frame numbers counted from that phase's
	 * start.
	 */
	int animcnt = 0;

	/**
	 * While true during the send phase, every fifth frame scatters three sparkle sprites; frame 5
	 * sets it and frame 125 clears it.
	 */
	boolean randomHeartFlg = true;
	/**
	 * Ring index into the sparkle sprites at TAG_HEARTS; it wraps to 0 at 29, so only tags 900 to
	 * 928 are used.
	 */
	int heartCnt = 0;
	/**
	 * While true, the send phase re-aims both arrows every frame so they stay attached to the
	 * moving cloud.
	 */
	boolean arrowCling = false;
	/**
	 * Comment text saved at frame 10 of the send phase, so addComment can restore the label when
	 * the return phase ends.
	 */
	String backText;

	CGSize size;
	/**
	 * Screen width divided by 700; for example, a 1400 px wide screen gives 2.0.
	 */
	float scaleSize;//px to cocos2d
	/**
	 * Single-element holder for the current comment, starting as the placeholder resource string.
	 * The array itself is handed to TextDialog, and draw reads element 0 again on every idle
	 * frame.
	 */
	String[] catchText = new String[]{CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input)};

	/**
	 * Comment label drawn over the input bar; upDateText and addComment replace it.
	 */
	CCLabel inputMessage;//Textbar.
	/**
	 * Child tags used with getChild. A lookup returns a child by tag, so each value must stay
	 * unique among this layer's children.
	 */
	final int TAG_CLOUD = 100;
	final int TAG_STAR_1 = 101;
	final int TAG_STAR_2 = 102;
	final int TAG_STAR_3 = 103;
	/**
	 * Tags 200 to 203 are given to the four small sparkle sprites placed around the Facebook and
	 * Twitter buttons.
	 */
	final int TAG_HEART_1 = 200;
	final int TAG_HEART_2 = 201;
	final int TAG_HEART_3 = 202;
	final int TAG_HEART_4 = 203;
	final int TAG_HEART_5 = 204;
	final int TAG_HEART_6 = 205;

	final int TAG_STICK = 31;
	final int TAG_FLASH = 32;

	/**
	 * Button tags 20 to 23 line up with snsFlg indices 0 to 3, so TAG_FACEBOOK + index reaches a
	 * service's button.
	 */
	final int TAG_FACEBOOK = 20;
	final int TAG_TWITTER = 21;
	final int TAG_MIXI = 22;
	final int TAG_LINE = 23;
	final int TAG_MAIL = 24;
	final int TAG_LOGOUT = 30;

	final int TAG_ARROW_2 = 801;
	final int TAG_ARROW_3 = 802;
	/**
	 * Base tag of the send sparkle pool; the constructor adds TAG_HEARTS_MAX - 1 = 29 sprites, at
	 * tags 900 to 928.
	 */
	final int TAG_HEARTS = 900;
	final int TAG_HEARTS_MAX = 30;
	/**
	 * Completion frame. A scale of 0 means it is hidden, and both the touch handlers and draw use
	 * that test to tell whether it is showing.
	 */
	final int TAG_SEND_OK = 27;
	final int TAG_HOME = 999;
	final int TAG_INPUT_TEXT = 1;
	/**
	 * Same value as the literal tag given to the initial comment label in the constructor, so
	 * removeComment also removes that first label.
	 */
	final int TAG_COMMENT = 10000;

	/**
	 * Rectangle inside which send sparkles appear; it is set once in the constructor.
	 */
	final int minX,minY,maxX,maxY;

	boolean sendFlg = false;

	/**
	 * On repeated LINE taps without the app installed, one tap shows this toast and the next
	 * cancels it and clears it.
	 */
	private Toast ToastLine = null;

	/**
	 * Loading dialog. The dismiss override in showLoading_Dialog resets this field to null, so a
	 * non-null value means a dialog is open.
	 */
	private Dialog loading_Dialog = null;

	private int loadingFlg = 10;

	private ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();



	/**
	 * Builds the whole scene graph. Most sprites start hidden or at scale 0, and draw's entry
	 * phase reveals them. It needs ShareActivity.resizeBmp to be set beforehand and clears it
	 * after use.
	 */
	public Share_US(){
		setIsTouchEnabled(true);

		WindowManager wm = activity.getWindowManager();
		float w = wm.getDefaultDisplay().getWidth();
		float h = wm.getDefaultDisplay().getHeight();

		size = CGSize.make(w, h);
		scaleSize = w/700;


		/** default back groud **/
		CCSprite sp = CCSprite.sprite("ShareLayer/share_background@2x.jpg");
		sp.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		// The background is stretched independently on each axis from 640x960 art; a 720x1280
		// screen gives scales of 1.125 and about 1.333.
		sp.setScaleX(size.width/640);
		sp.setScaleY(size.height/960);
		addChild(sp,0);


		// The bottom row of buttons is raised by this height so it sits above the ad area.
		float adHeight = ShareActivity.adHeight;//広告の高さ
		//INPUTTextBar.
		sp = CCSprite.sprite("ShareLayer/share_textbar@2x.png");
		sp.setAnchorPoint(0.5f, 0.5f);
		sp.setPosition(size.width/2, size.height/1.1f);
		// Starts at scale 0; entry frame 175 grows it to 1.07 * scaleSize.
		sp.setScale(0);
		addChild(sp,0,TAG_INPUT_TEXT);

		//INPUTMESSAGETextBar.
		inputMessage = CCLabel.makeLabel(CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input),"DroidSansJapanese", 44);
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y+10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		// Z order is TAG_INPUT_TEXT (1) and the tag is 10000, equal to TAG_COMMENT, so later
		// lookups by TAG_COMMENT find this label.
		addChild(inputMessage,TAG_INPUT_TEXT,10000);
		// Stays hidden until entry frame 220.
		getChild(10000).setVisible(false);


		//facebook
		sp = CreateButton("ShareLayer/share_facebook_btn_off@2x.png","ShareLayer/share_facebook_btn@2x.png",size.width/2.4f,size.height/3f);
		sp.setScale(scaleSize);
		addChild(sp,5,TAG_FACEBOOK);

		//twitter
		sp = CreateButton("ShareLayer/share_twitter_btn_off@2x.png","ShareLayer/share_twitter_btn@2x.png",size.width/1.6f,size.height/3f);
		sp.setScale(scaleSize);
		addChild(sp,5,TAG_TWITTER);

		//line
		sp = CreateButton("ShareLayer/share_line_btn_off@2x.png","ShareLayer/share_line_btn@2x.png",size.width/3.5f,size.height/10f+adHeight);
		// The LINE button gets an extra child, tag 2, anchored at its top-right corner as the
		// pressed overlay. Both touch handlers use child 2 rather than child 1 for TAG_LINE.
		CCSprite sp2 = CCSprite.sprite("ShareLayer/share_line_btn_selected@2x.png");
		sp.addChild(sp2,2,2);
		sp.getChild(2).setPosition(CGPoint.ccp(sp.getChild(1).getContentSize().width, sp.getChild(1).getContentSize().height));
		sp.getChild(2).setAnchorPoint(1,1);
		sp.getChild(2).setVisible(false);
		addChild(sp,5,TAG_LINE);

		//email
		sp = CreateButton("ShareLayer/share_mail_btn@2x.png","ShareLayer/share_mail_btn_selected@2x.png",size.width/10,size.height/10f+adHeight);
		addChild(sp,5,TAG_MAIL);

		//logout
		sp = CreateButton("ShareLayer/share_logout_btn_off@2x.png","ShareLayer/share_logout_btn@2x.png",size.width/2,size.height/10f+adHeight);
		addChild(sp,5,TAG_LOGOUT);
		//Create Button.


		getChild(TAG_FACEBOOK).setScale(0);
		getChild(TAG_TWITTER).setScale(0);
		getChild(TAG_LINE).setScale(0);
		getChild(TAG_MAIL).setScale(0);
		getChild(TAG_LOGOUT).setScale(0);

		//SendButton.
		sp = CCSprite.sprite("ShareLayer/share_sendstick_btn@2x.png");
		sp.setAnchorPoint(CGPoint.ccp(0.5f,0.1f));
		sp.setScale(scaleSize);
		//SendButtonWait.
		sp2 = CCSprite.sprite("ShareLayer/share_send_btn@2x.png");
		sp.addChild(sp2,0,0);
		sp.getChild(0).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.getChild(0).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height));

		//SendButtonBase.
		sp2 =CCSprite.sprite("ShareLayer/share_send_btn_selected@2x.png");
		sp.addChild(sp2,1,1);
		sp.getChild(1).setAnchorPoint(0.5f, 0.5f);
		sp.getChild(1).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height));

		//SendButtonLight.
		sp2 =CCSprite.sprite("ShareLayer/share_send_btn_shine@2x.png");
		sp.addChild(sp2,1,2);
		sp.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.getChild(2).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height));


		//Arrow
		sp2 =CCSprite.sprite("ShareLayer/share_send_btn_go@2x.png");
		sp.addChild(sp2,1,3);
		sp.getChild(3).setRotation(25);
		sp.getChild(3).setAnchorPoint(0.5f, 0.5f);
		sp.getChild(3).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height));
		sp.getChild(3).setVisible(false);
		// Starts tilted by 25 degrees at the bottom-right corner; entry frame 100 rotates it to
		// -25.
		sp.setRotation(25);
		sp.setPosition(CGPoint.ccp(size.width,0));
		addChild(sp,2,31);



		//SendButton.
		String s_shine = "ShareLayer/shere_sendshine@2x.png";
		// The shine texture is cut into four 441-pixel square cells: (0,0) is the root, and
		// (441,0), (0,441) and (441,441) become children 1 to 3. The send phase toggles those
		// children in sequence.
		sp = CCSprite.sprite(s_shine,CGRect.make(0, 0, 441, 441));
		sp.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));

		//ShineR
		sp2 = CCSprite.sprite(s_shine, CGRect.make(441, 0, 441, 441));
		sp.addChild(sp2,1,1);
		sp.getChild(1).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.getChild(1).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height/2));

		//ShineL
		sp2 = CCSprite.sprite(s_shine, CGRect.make(0, 441, 441, 441));
		sp.addChild(sp2,2,2);
		sp.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.getChild(2).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height/2));

		//WingR
		sp2 = CCSprite.sprite(s_shine, CGRect.make(441, 441, 441, 441));
		sp.addChild(sp2,3,3);
		sp.getChild(3).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sp.getChild(3).setPosition(CGPoint.ccp(sp.getContentSize().width/2, sp.getContentSize().height/2));

		addChild(sp,1,TAG_FLASH);
		getChild(TAG_FLASH).setVisible(false);



		// Scales the photo so its height is at most a 3.5th of the screen height, capped at 1 so
		// it is never enlarged. With h = 1280 and a 600 px bitmap, 1280 / 3.5 / 600 is about 0.61;
		// with a 200 px bitmap it would be 1.83, capped to 1.
		float cloudScale = h/3.5f/ShareActivity.resizeBmp.getHeight();
		if(cloudScale > 1)cloudScale = 1;

		//ImageCloud
		sp = CCSprite.sprite("ShareLayer/share_cloud@2x.png");
		sp.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		// Starts 500 px above the top edge; entry frame 5 drops it into place.
		sp.setPosition(CGPoint.ccp(size.width/2,size.height+500));

		CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(ShareActivity.resizeBmp);
		
		texture.image_Path = "shareImage";
		sp2 = CCSprite.sprite(texture);
		sp.addChild(sp2,0,0);
		//-- reset bit
		ShareActivity.resizeBmp = null;
		// The photo sits bottom-centre on the cloud, a quarter of the cloud's height up.
		sp.getChild(0).setAnchorPoint(0.5f, 0);
		sp.getChild(0).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/4);
		sp.getChild(0).setScale(cloudScale);
		addChild(sp,2,TAG_CLOUD);


		//  -----  stars. -----  //
		float posion = (size.height/10*3);
		CCSprite star_1 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		addChild(star_1,2,TAG_STAR_1);
		CCSprite star_2 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		addChild(star_2,2,TAG_STAR_2);

		CCSprite star_3 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		addChild(star_3,2,TAG_STAR_3);

		getChild(TAG_STAR_1).setVisible(false);
		getChild(TAG_STAR_2).setVisible(false);
		getChild(TAG_STAR_3).setVisible(false);

		/** kira. **/
		for(int i = 0;i < 4;i++){
			if(i%2==1){
				addChild(CCSprite.sprite("ShareLayer/share_kira@2x.png"),2,i+TAG_HEART_1);
				getChild(i+TAG_HEART_1).setScale(scaleSize);
			}else{
				addChild(CCSprite.sprite("ShareLayer/share_kira.png"),2,i+TAG_HEART_1);
				getChild(i+TAG_HEART_1).setScale(scaleSize);
			}

			switch (i) {
			case 0:
				getChild(i+TAG_HEART_1).setPosition(getChild(i/2+TAG_FACEBOOK).getPosition().x - getChild(i/2+TAG_FACEBOOK).getContentSize().width*1.8f, getChild(i/2+TAG_FACEBOOK).getPosition().y+getChild(i/2+TAG_FACEBOOK).getContentSize().height/1.5f);
				break;
			case 1:
				getChild(i+TAG_HEART_1).setPosition(getChild(i/2+TAG_FACEBOOK).getPosition().x-getChild(i/2+TAG_FACEBOOK).getContentSize().width*1.3f, getChild(i/2+TAG_FACEBOOK).getPosition().y-getChild(i/2+TAG_FACEBOOK).getContentSize().height/2.5f);
				break;
			case 2:
				getChild(i+TAG_HEART_1).setPosition(getChild(i/2+TAG_FACEBOOK).getPosition().x+getChild(i/2+TAG_FACEBOOK).getContentSize().width/1.5f, getChild(i/2+TAG_FACEBOOK).getPosition().y-getChild(i/2+TAG_FACEBOOK).getContentSize().height/2.0f);
				break;
			case 3:
				getChild(i+TAG_HEART_1).setPosition(getChild(i/2+TAG_FACEBOOK).getPosition().x+getChild(i/2+TAG_FACEBOOK).getContentSize().width/3.0f, getChild(i/2+TAG_FACEBOOK).getPosition().y-getChild(i/2+TAG_FACEBOOK).getContentSize().height*1.3f);
				break;
			}
			getChild(i+TAG_HEART_1).setVisible(false);
		}

		// Arrow assembly: a 5x5 root holds child 0, the stick, anchored at its top with scaleY 0
		// so its length grows downward, and child 1, the head. Every frame, draw moves the head to
		// the end of the stick.
		sp = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));//arrow.
		sp = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));//arrow.
		sp.setScale(0);
		sp.setAnchorPoint(0.5f, 1f);
		// Temporary position; entry frame 175 moves the arrow under the cloud.
		sp.setPosition(100,300);
		sp.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
		sp.getChild(0).setAnchorPoint(0.5f, 1);
		sp.getChild(0).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
		sp.getChild(0).setScaleX(0.5f);
		sp.getChild(0).setScaleY(0);
		sp.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
		sp.getChild(1).setAnchorPoint(0.5f, 0.5f);
		sp.getChild(1).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
		addChild(sp,7,TAG_ARROW_2);

		sp = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));//arrow.
		sp.setScale(0);
		sp.setAnchorPoint(0.5f, 1f);
		sp.setPosition(100,300);
		sp.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
		sp.getChild(0).setAnchorPoint(0.5f, 1);
		sp.getChild(0).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
		sp.getChild(0).setScaleX(0.5f);
		sp.getChild(0).setScaleY(0);
		sp.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
		sp.getChild(1).setAnchorPoint(0.5f, 0.5f);
		sp.getChild(1).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
		addChild(sp,7,TAG_ARROW_3);

		sp = CCSprite.sprite("ShareLayer/share_kira@2x.png");
		// Creates 29 pooled sparkle sprites, hidden until the send phase reuses them.
		for(int i = 0;i < TAG_HEARTS_MAX-1;i++){
			sp = CCSprite.sprite("ShareLayer/share_kira@2x.png");
			addChild(sp,1,i+TAG_HEARTS);
			getChild(i+TAG_HEARTS).setVisible(false);
		}


		/** SendSceenOK **/
		sp = CCSprite.sprite("ShareLayer/share_completionframe@2x.png");
		sp.setAnchorPoint(0.5f, 0.5f);

		CCSprite inWait = CCSprite.sprite("ShareLayer/share_completionframe_selected@2x.png");
		inWait.setPosition(sp.getContentSize().width/2,sp.getContentSize().height/2);
		sp.addChild(inWait,1,1);
		addChild(sp,3,TAG_SEND_OK);
		getChild(TAG_SEND_OK).setScale(0);
		getChild(TAG_SEND_OK).getChild(1).setVisible(false);


		//return button.
		switch(ShareActivity.changeMode){
		case 0:
			sp = CCSprite.sprite("home_btn2x.png");
			sp.setAnchorPoint(0.5f, 0.5f);
			sp.setPosition(size.width/10, size.height/1.1f);
			sp.addChild(CCSprite.sprite("home_btn_selected2x.png"),0,1);
			sp.getChild(1).setAnchorPoint(0.5f, 0.5f);
			sp.getChild(1).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
			sp.getChild(1).setVisible(false);
			addChild(sp,3,TAG_HOME);
			break;
		case 1:
			sp = CCSprite.sprite("ShareLayer/back_btn_2x.png");
			sp.setAnchorPoint(0.5f, 0.5f);
			sp.setPosition(size.width/10, size.height/1.1f);
			sp.addChild(CCSprite.sprite("ShareLayer/back_btn_selected_2x.png"),0,1);
			sp.getChild(1).setAnchorPoint(0.5f, 0.5f);
			sp.getChild(1).setPosition(sp.getContentSize().width/2, sp.getContentSize().height/2);
			sp.getChild(1).setVisible(false);
			addChild(sp,3,TAG_HOME);
			break;
		}


		// The entry animation begins with the first draw call.
		animFlg[0] = true;
		//送信時のきらきらの表示範囲
		minX = (int) (size.width/4);
		minY = (int) (size.height/5);
		maxX = (int) (size.width/4 + size.width/2);
		maxY = (int) (size.height/5 + size.height/3);

		// Four decorative stars at z 0 behind the buttons, at tags 20000 to 20003.
		CCSprite s_star = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		s_star.setAnchorPoint(0.5f, 0.5f);
		s_star.setPosition(size.width/4, size.height/3);
		addChild(s_star,0,20000);
		CCSprite s_star2 = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		s_star2.setAnchorPoint(0.5f, 0.5f);
		s_star2.setPosition(size.width/6, size.height/2.5f);
		addChild(s_star2,0,20001);
		CCSprite s_star3 = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		s_star3.setAnchorPoint(0.5f, 0.5f);
		s_star3.setPosition(size.width/1.4f, size.height/3);
		addChild(s_star3,0,20002);
		CCSprite s_star4 = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		s_star4.setAnchorPoint(0.5f, 0.5f);
		s_star4.setPosition(size.width/1.3f, size.height/2.5f);
		addChild(s_star4,0,20003);


	}


	public static CCScene scene() 
	{
		// Puts an opaque white colour layer at z 1 under the share layer at z 2.
		CCScene scene = CCScene.node(); 


		CCLayer layer = new Share_US();
		CCColorLayer cccl = CCColorLayer.node(ccColor4B.ccc4(255,255,255,255));
		scene.addChild(cccl, 1,1);
		scene.addChild(layer,2);

		return scene;
	}

	/**
	 * Animation.
	 */
	@Override
	public void draw(GL10 gl) {
		/**入場時　アニメーション**/
		if(animFlg[0]){
			// Each draw call is one frame, so animcnt counts frames since the entry began. The
			// case labels fire once at those counts, and frames in between only advance the
			// counter.
			animcnt++;
			CCSequence swing;
			switch (animcnt) {
			case 5://Cloud.
				// Moves the cloud to two-thirds of the screen height, then adds one small hop of
				// height/70 at the same spot.
				CCSequence seq = CCSequence.actions(CCMoveTo.action(0.4f, CGPoint.ccp(size.width/2, size.height/1.5f)),CCJumpTo.action(0.4f, CGPoint.ccp(size.width/2, size.height/1.5f), size.height/70,1));
				getChild(TAG_CLOUD).runAction(seq);
				break;
			case 20:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
				getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width/1.1f, size.height/1.5f)));

				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2);
				getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp(size.width/10, size.height/1.8f)));
				break;

			case 45:
				getChild(TAG_STAR_1).setPosition(size.width/1.1f, size.height/2);
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
				break;
			case 50:
				getChild(TAG_STAR_1).setPosition(size.width/1.1f, size.height/1.5f);
				break;
			case 55:
				getChild(TAG_STAR_1).setVisible(false);
				getChild(TAG_STAR_2).setVisible(false);
				break;
			case 100://Stick.
				// Rotates the stick from its starting 25 degrees to -25, bringing it up from the
				// corner.
				getChild(TAG_STICK).runAction(CCRotateTo.action(0.5f, -25));
				break;
			case 140:
				// A wobble of +5, -10 and +5 degrees, which nets to zero so the stick ends where
				// it began.
				swing = CCSequence.actions(CCRotateBy.action(0.2f, 5),CCRotateBy.action(0.1f, -10),CCRotateBy.action(0.05f, 5));
				getChild(TAG_STICK).runAction(swing);
				break;
			case 160:
				// Grows all five buttons to full size and blinks two of the sparkles around them.
				getChild(TAG_FACEBOOK).runAction(CCScaleTo.action(0.1f, 1));
				getChild(TAG_TWITTER).runAction(CCScaleTo.action(0.1f, 1));
				getChild(TAG_LINE).runAction(CCScaleTo.action(0.1f, 1));
				getChild(TAG_MAIL).runAction(CCScaleTo.action(0.1f, 1));
				getChild(TAG_LOGOUT).runAction(CCScaleTo.action(0.1f, 1));
				getChild(TAG_HEART_1).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_HEART_3).runAction(CCBlink.action(0.4f, 2));
				break;
			case 165:
				getChild(TAG_HEART_2).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_HEART_4).runAction(CCBlink.action(0.4f, 2));
				break;
			case 175://Arrow select to facebook and twitter.

				// Places the arrow roots under the cloud, at plus and minus width/14 from its
				// centre and height/2.5 below it. Their rotation and stick length are then aimed
				// at the Facebook and Twitter buttons.
				getChild(TAG_ARROW_2).setPosition(getChild(TAG_CLOUD).getPosition().x-getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));
				getChild(TAG_ARROW_3).setPosition(getChild(TAG_CLOUD).getPosition().x+getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));

				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER),getChild(TAG_ARROW_3)));

				// The minus argument is half the head height, so the stick stops short of the
				// button by about the size of the head.
				getChild(TAG_ARROW_2).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f,targetMeature(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2),getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2)));
				getChild(TAG_ARROW_3).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f,targetMeature(getChild(TAG_TWITTER),getChild(TAG_ARROW_3),getChild(TAG_ARROW_3).getChild(1).getContentSize().height/2)));
				getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1.0f)); 
				getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 1.0f));
				getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f, 1.07f*scaleSize));
				getChild(TAG_INPUT_TEXT).runAction(CCFadeIn.action(0.3f));
				break;
			case 200:
				swing = CCSequence.actions(CCRotateBy.action(0.2f, 5),CCRotateBy.action(0.1f, -10),CCRotateBy.action(0.05f, 5));

				getChild(TAG_STICK).runAction(swing);


				break;
			case 220:
				// Clears every pressed overlay. LINE's child 1 is cleared only when
				// ShareActivity.lineFlg is false. The comment label is then shown.
				getChild(TAG_FACEBOOK).getChild(1).setVisible(false);
				getChild(TAG_TWITTER).getChild(1).setVisible(false);
				if(!ShareActivity.lineFlg)getChild(TAG_LINE).getChild(1).setVisible(false);
				getChild(TAG_MAIL).getChild(1).setVisible(false);
				getChild(TAG_LOGOUT).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(2).setVisible(false);
				getChild(10000).setVisible(true);
				break;
			case 265://ossmanager.
			

				// Shows SharePopup only while ShareActivity.sendAdFlg is false. The AsyncTask does
				// nothing in the background, so its only effect is to build and show the popup
				// from onPostExecute; any exception there is caught and ignored.
				if(!ShareActivity.sendAdFlg){
					AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){

						@Override
						protected Void doInBackground(Void... params) {
							return null;
						}
						@Override
						protected void onPostExecute(Void result) {
							super.onPostExecute(result);
							try{
								ShareActivity.ossmPopup = new SharePopup(CCDirector.sharedDirector().getActivity(), CCDirector.sharedDirector().getActivity());
								ShareActivity.ossmPopup.show();
							}catch(Exception e){

							}
						}
					};
					task.execute();
				}


				break;
			case 280:
				// Ends the entry phase. With every flag false, the buttons begin answering taps.
				animFlg[0] = false;
				animcnt = 0;
				break;
			}
		}

		/**エフェクト 送信時　**/
		if(animFlg[1]){
			// Send phase, started by a send-stick tap once a post was issued.
			animcnt++;
			switch (animcnt) {
			case 5:
				CGPoint point = getChild(TAG_STICK).getPosition();
				CGSize s_size = getChild(TAG_STICK).getContentSize();
				CGSize s2_size = getChild(TAG_FLASH).getContentSize();
				getChild(TAG_FLASH).setPosition(point.x, point.y);
				// Places the flash at the stick's pivot with the same -25 degree tilt. A negative
				// anchor y shifts the drawing above that pivot.
				getChild(TAG_FLASH).setAnchorPoint(0.5f, -1* ((s2_size.height/2/s_size.height)/16));
				getChild(TAG_FLASH).setRotation(-25);
				getChild(TAG_FLASH).setVisible(false);
				getChild(TAG_FLASH).getChild(1).setVisible(false);
				getChild(TAG_FLASH).getChild(2).setVisible(false);
				getChild(TAG_FLASH).getChild(3).setVisible(false);
				getChild(TAG_FLASH).setVisible(true);
				randomHeartFlg = true;
				break;
			case 10:
				// Arrows for services that were not selected shrink to zero length.
				if(!snsFlg[TWITTER])
					getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 0.5f,0));
				if(!snsFlg[FACEBOOK])
					getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 0.5f,0));				
				getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f, 0));


				// Saves the comment text and removes its label; addComment restores it at the end
				// of the return phase.
				backText = catchText[0];
				removeComment();
				// The flash cells 1, 2 and 3 turn on at frames 10, 15 and 20 and off at 25, 30 and
				// 35. The whole flash hides at 40, and the cycle repeats from 45 to 80.
				getChild(TAG_FLASH).getChild(1).setVisible(true);
				getChild(TAG_STICK).getChild(2).setVisible(true);
				break;
			case 15:
				getChild(TAG_FLASH).getChild(2).setVisible(true);
				break;
			case 20:
				getChild(TAG_FLASH).getChild(3).setVisible(true);
				break;
			case 25:
				getChild(TAG_FLASH).getChild(3).setVisible(false);
				break;
			case 30:
				getChild(TAG_FLASH).getChild(2).setVisible(false);
				break;
			case 35:
				getChild(TAG_FLASH).getChild(1).setVisible(false);
				break;
			case 40:
				getChild(TAG_FLASH).setVisible(false);
				break;
			case 45:
				getChild(TAG_FLASH).setVisible(true);
				break;
			case 50:
				getChild(TAG_FLASH).getChild(1).setVisible(true);
				break;
			case 55:
				getChild(TAG_FLASH).getChild(2).setVisible(true);
				break;
			case 60:
				getChild(TAG_FLASH).getChild(3).setVisible(true);
				break;
			case 65:
				getChild(TAG_FLASH).getChild(3).setVisible(false);
				break;
			case 70:
				getChild(TAG_FLASH).getChild(2).setVisible(false);
				break;
			case 75:
				getChild(TAG_FLASH).getChild(1).setVisible(false);
				break;
			case 80:
				getChild(TAG_FLASH).setVisible(false);
				break;
			case 90:
				getChild(TAG_STICK).getChild(3).setVisible(false);
				getChild(TAG_STICK).getChild(2).setVisible(false);
				getChild(TAG_STICK).getChild(1).setVisible(false);
				break;
			case 120:
				// From here the arrows follow the cloud as it swings right to maxX, then off
				// screen to x = -500 at frame 140.
				arrowCling = true;
				getChild(TAG_CLOUD).runAction(CCMoveTo.action(0.4f, CGPoint.ccp(maxX, getChild(TAG_CLOUD).getPosition().y)));
				getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f,-55));
				break;
			case 125:
				// Sparkles fire on every multiple of 5 from frame 5 through 120, which is 24
				// bursts of three sprites cycling through the pool of 29.
				randomHeartFlg = false;
				break;
			case 140:
				getChild(TAG_CLOUD).runAction(CCMoveTo.action(0.4f, CGPoint.ccp(-500, getChild(TAG_CLOUD).getPosition().y)));
				getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f, 55));
				break;
			case 170:
				// Slides each selected service's button, at tag TAG_FACEBOOK + index, off to x =
				// -100.
				for(int z=0,max=snsFlg.length;z < max;z++){
					if(snsFlg[z])
						getChild(TAG_FACEBOOK+z).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(-100,getChild(TAG_FACEBOOK+z).getPosition().y)));
				}
				break;
			case 220:
				CCSequence seq = CCSequence.actions(CCScaleTo.action(0.05f, 0.2f),CCScaleTo.action(0.1f, 1.1f),CCScaleTo.action(0.1f, 1.0f),CCScaleTo.action(0.05f, 1.05f),CCScaleTo.action(0.05f, 1.0f));
				// Pops the completion frame in at two-thirds of the screen height. Its scale is no
				// longer 0, so buttons stay inert until it is tapped.
				getChild(TAG_SEND_OK).setPosition(size.width/2,size.height/1.5f);
				getChild(TAG_SEND_OK).runAction(seq);
				loadingFlg = -1;
				break;
			case 240:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
				getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width/1.1f, size.height/1.5f)));

				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2);
				getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp(size.width/10, size.height/1.8f)));

				getChild(TAG_STAR_3).setVisible(true);
				getChild(TAG_STAR_3).setPosition(size.width/1.1f, size.height/2);
				getChild(TAG_STAR_3).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width/1.1f, size.height/2)));
				break;
			case 250:
				getChild(TAG_STAR_1).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_3).runAction(CCBlink.action(0.4f, 2));
				break;
			case 260:
				// End of the send phase: reset the counter and the cloud's tilt, detach and
				// collapse both arrows, and hide buttons that were slid off screen. Then clear all
				// selections and close the loading dialog.
				animFlg[1] = false;
				animcnt = 0;
				getChild(TAG_CLOUD).setRotation(0);
				arrowCling = false;
				getChild(TAG_ARROW_2).stopAllActions();
				getChild(TAG_ARROW_2).getChild(0).stopAllActions();
				getChild(TAG_ARROW_2).getChild(0).setScaleY(0);
				getChild(TAG_ARROW_3).stopAllActions();
				getChild(TAG_ARROW_3).getChild(0).stopAllActions();
				getChild(TAG_ARROW_3).getChild(0).setScaleY(0);
				if(getChild(TAG_FACEBOOK).getPosition().x < 0)
					getChild(TAG_FACEBOOK).setVisible(false);
				if(getChild(TAG_TWITTER).getPosition().x < 0)
					getChild(TAG_TWITTER).setVisible(false);
				for(int z=0;z < snsFlg.length;z++){
					snsFlg[z] = false;
				}
				if(loading_Dialog != null) loading_Dialog.dismiss();
				break;
			}
			if(randomHeartFlg){
				if(animcnt%5==0){
					for(int num = 0;num < 3;num++){
						// Wraps before index 29, so tags stay within 900 to 928.
						if(heartCnt>=29)heartCnt = 0;
						Random rand = new Random();
						// nextInt needs a positive bound. maxX - minX is about width/2 and maxY -
						// minY about height/3, which are positive for any real screen.
						int x = minX + rand.nextInt(maxX - minX);
						int y = minY + rand.nextInt(maxY - minY);
						getChild(heartCnt+TAG_HEARTS).setPosition(x,y);
						getChild(heartCnt+TAG_HEARTS).setVisible(true);
						// Resets the scale before fading, so a reused sprite restarts from full
						// size and shrinks to nothing over 0.9 seconds.
						getChild(heartCnt+TAG_HEARTS).setScale(1);
						getChild(heartCnt+TAG_HEARTS).runAction(CCFadeOut.action(0.9f));
						getChild(heartCnt+TAG_HEARTS).runAction(CCScaleTo.action(0.9f, 0f));
						heartCnt++;
					}
				}
			}
			// Recomputes both arrows from the cloud's current position each frame, the same way as
			// entry frame 175.
			if(arrowCling){
				getChild(TAG_ARROW_2).setPosition(getChild(TAG_CLOUD).getPosition().x-getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));
				getChild(TAG_ARROW_3).setPosition(getChild(TAG_CLOUD).getPosition().x+getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));

				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER),getChild(TAG_ARROW_3)));

				getChild(TAG_ARROW_2).getChild(0).setScaleY(targetMeature(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2),getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2));
				getChild(TAG_ARROW_3).getChild(0).setScaleY(targetMeature(getChild(TAG_TWITTER),getChild(TAG_ARROW_3),getChild(TAG_ARROW_3).getChild(1).getContentSize().height/2));
			}
		}

		/**終了時　アニメーション　添付されたイメージを表示**/
		if(animFlg[2]){
			animcnt++;
			switch (animcnt) {
			case 5:
				// Return phase: the cloud re-enters from 500 px above the screen with two hops.
				getChild(TAG_CLOUD).setPosition(size.width/2,size.height+500);
				CCSequence seq = CCSequence.actions(CCMoveTo.action(0.5f, CGPoint.ccp(size.width/2, size.height/1.5f)),CCJumpTo.action(0.4f, CGPoint.ccp(size.width/2, size.height/1.5f), size.height/70,1),CCJumpTo.action(0.4f, CGPoint.ccp(size.width/2, size.height/1.5f), size.height/70,1));

				getChild(TAG_CLOUD).runAction(seq);

				break;

			case 30:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
				getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width/1.1f, size.height/1.5f)));

				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2);
				getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp(size.width/10, size.height/1.8f)));

				getChild(TAG_STAR_3).setVisible(true);
				getChild(TAG_STAR_3).setPosition(size.width/1.1f, size.height/2);
				getChild(TAG_STAR_3).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width/1.1f, size.height/2)));
				break;
			case 45:
				getChild(TAG_STAR_1).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_3).runAction(CCBlink.action(0.4f, 2));
				break;
			case 55:
				getChild(TAG_STAR_1).setVisible(false);
				getChild(TAG_STAR_2).setVisible(false);
				getChild(TAG_STAR_3).setVisible(false);
				break;
			case 70:
				// Restores the input bar, then re-aims arrows only at buttons still visible. An
				// arrow whose button was hidden after sliding off is hidden too.
				getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f, 1.07f*scaleSize));
				getChild(TAG_ARROW_2).setPosition(getChild(TAG_CLOUD).getPosition().x-getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));
				getChild(TAG_ARROW_3).setPosition(getChild(TAG_CLOUD).getPosition().x+getChild(TAG_CLOUD).getContentSize().getWidth()/14,
						getChild(TAG_CLOUD).getPosition().y-(getChild(TAG_CLOUD).getContentSize().getHeight()/2.5f));
				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER),getChild(TAG_ARROW_3)));

				if(getChild(TAG_FACEBOOK).getVisible()){
					getChild(TAG_ARROW_2).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f,targetMeature(getChild(TAG_FACEBOOK),getChild(TAG_ARROW_2),getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2)));
					getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1.0f)); 
				}else
					getChild(TAG_ARROW_2).setVisible(false);
				if(getChild(TAG_TWITTER).getVisible()){
					getChild(TAG_ARROW_3).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f,targetMeature(getChild(TAG_TWITTER),getChild(TAG_ARROW_3),getChild(TAG_ARROW_3).getChild(1).getContentSize().height/2)));
					getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 1.0f));
				}else
					getChild(TAG_ARROW_3).setVisible(false);
				break;
			case 130:
				// Ends the return phase, clears the selections and puts the saved comment label
				// back.
				animFlg[2] = false;
				animcnt = 0;
				for(int z=0,max=snsFlg.length;z < max;z++){
					snsFlg[z] = false;
				}
				addComment();
				break;
			}
		}

		/** 矢印の先端を棒の長さに合わせる **/
		float ancY = getChild(TAG_ARROW_2).getChild(0).getScaleY();
		getChild(TAG_ARROW_2).getChild(1).setPosition(getChild(TAG_ARROW_2).getChild(1).getPosition().x,getChild(TAG_ARROW_2).getChild(0).getContentSize().height*ancY*-1);
		ancY = getChild(TAG_ARROW_3).getChild(0).getScaleY();
		getChild(TAG_ARROW_3).getChild(1).setPosition(getChild(TAG_ARROW_3).getChild(1).getPosition().x,getChild(TAG_ARROW_3).getChild(0).getContentSize().height*ancY*-1);
		// Only the Facebook and Twitter entries are checked. The overlay lights when the service
		// is selected and logged in, and is cleared when it is deselected. If it is selected but
		// not logged in, the overlay is left as it was.
		for(int i = 0;i<snsFlg.length;i++){
			switch (i) {
			case FACEBOOK:
				if(ShareActivity.cfb.getAuthorization() && snsFlg[FACEBOOK]){
					getChild(TAG_FACEBOOK).getChild(1).setVisible(true);
				}else if(!snsFlg[FACEBOOK]){
					getChild(TAG_FACEBOOK).getChild(1).setVisible(false);
				}
				break;
			case TWITTER:
				if(ShareActivity.ct.getStatus() && snsFlg[TWITTER]){
					getChild(TAG_TWITTER).getChild(1).setVisible(true);
				}else if(!snsFlg[TWITTER]){
					getChild(TAG_TWITTER).getChild(1).setVisible(false);
				}
				break;
			}

		}
		//Logout
		if(ShareActivity.ct.getStatus() || ShareActivity.cfb.getAuthorization()){
			getChild(TAG_LOGOUT).getChild(1).setVisible(true);
		}else{
			getChild(TAG_LOGOUT).getChild(1).setVisible(false);
		}
		//ArrowIn or OutOfBodyEffect.
		if(checkBoolean(snsFlg,true) > 0 && (ShareActivity.ct.getStatus() || ShareActivity.cfb.getAuthorization())){
			getChild(TAG_STICK).getChild(1).setVisible(true);
			getChild(TAG_STICK).getChild(3).setVisible(true);
		}else{	
			getChild(TAG_STICK).getChild(1).setVisible(false);
			getChild(TAG_STICK).getChild(3).setVisible(false);
		}
		//入力ダイアログを閉じた後にコメント表示を更新
		try{
			// Until the first dialog, td is null and the NullPointerException is caught. While the
			// screen is idle this rebuilds the label every frame from catchText[0].
			if(!td.isShowing()){
				if((checkBoolean(animFlg,true) == 0) && (getChild(TAG_SEND_OK).getScale() == 0)){
					upDateText(catchText[0]);
				}
			}
		}catch(NullPointerException e){
		}
	}



	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// While locked, returns the superclass result without marking any button pressed.
		if(waitFlg){
			return super.ccTouchesEnded(event);
		}

		// Raw screen coordinates are converted to GL space, where y grows upward, to match the
		// sprite bounding boxes.
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getRawX(), event.getRawY()));
		List<CCNode> child = getChildren();
		startTouchPoint = touchPoint;
		// Buttons get a pressed look only when idle. Otherwise only the completion frame can show
		// its pressed state.
		if(!animFlg[0] && !animFlg[1] && !animFlg[2] && getChild(TAG_SEND_OK).getScale() == 0){

			int tag = 0;
			// Hit-tests every child by its tag. getChild(tag) returns the child holding that tag,
			// and the IndexOutOfBoundsException guard stops the loop if the child list shrinks.
			for(int i = 0,c = child.size();i < c;i++){
				try{
					tag = child.get(i).getTag();
				}catch(IndexOutOfBoundsException e){
					break;
				}
				if(CGRect.containsPoint(getChild(tag).getBoundingBox(), touchPoint)){//ButtonCheck.
					// Pressed overlays are child 1, except for LINE, which uses child 2.
					switch (tag) {
					case TAG_FACEBOOK:
						getChild(tag).getChild(1).setVisible(true);
						break;
					case TAG_TWITTER:
						getChild(tag).getChild(1).setVisible(true);
						break;
					case TAG_LINE:
						getChild(tag).getChild(2).setVisible(true);
						break;
					case TAG_MAIL:
						getChild(tag).getChild(1).setVisible(true);
						break;
					case TAG_LOGOUT:
						getChild(tag).getChild(1).setVisible(true);
						break;
					case TAG_SEND_OK:
						getChild(TAG_SEND_OK).getChild(1).setVisible(true);
						break;
					case TAG_HOME:
						getChild(TAG_HOME).getChild(1).setVisible(true);
						break;
					}
				}
			}

			return super.ccTouchesBegan(event);

		}else if(CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), touchPoint)){
			getChild(TAG_SEND_OK).getChild(1).setVisible(true);
		}


		return super.ccTouchesEnded(event);
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		// Ignores a release with no recorded touch-down, or while touches are locked.
		if(startTouchPoint == null || waitFlg){
			return super.ccTouchesEnded(event);
		}

		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getRawX(), event.getRawY()));
		List<CCNode> child = getChildren();
		if(!animFlg[0] && !animFlg[1] && !animFlg[2] && getChild(TAG_SEND_OK).getScale() == 0){

			int tag = 0;
			for(int i = 0,c = child.size();i < c;i++){
				try{
					tag = child.get(i).getTag();
				}catch(IndexOutOfBoundsException e){
					break;
				}
				// Acts only when both the touch-down and release points are inside this child.
				if(CGRect.containsPoint(getChild(tag).getBoundingBox(), touchPoint) && CGRect.containsPoint(getChild(tag).getBoundingBox(), startTouchPoint)){//ButtonCheck.
					switch (tag) {
					case TAG_INPUT_TEXT: {
						Bitmap image = null;
						Bundle bundle = CCDirector.sharedDirector().getActivity().getIntent().getExtras();
						// The optional image comes from an "image" byte array in the activity's
						// intent extras, copied to RGB_565 for the dialog. It is decoded only when
						// extras exist.
						if(bundle != null){
							byte[] b = bundle.getByteArray("image");
							image = BitmapFactory.decodeByteArray(b, 0, b.length).copy(Bitmap.Config.RGB_565, false);
						}
						// The dialog receives the catchText array and this layer as its
						// WaitListener. Touches are locked until something calls touchUnLock.
						td = new TextDialog(CCDirector.sharedDirector().getActivity(),catchText,image);
						td.setWaitListener(this);
						td.show();
						//EasyTracker
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "コメント入力", 1L);

						touchWait();
						break;
					}
					case TAG_FACEBOOK:
						// Tapping toggles the selection. On select, a loading dialog is shown and
						// the Facebook helper gets a listener whose login callback closes it.
						// After loginSession returns, touches are unlocked and the dialog is
						// dismissed at once. The selection is set whether or not login succeeds;
						// draw lights the button only once authorised.
						if(!snsFlg[FACEBOOK]){
							touchWait();
							showLoading_Dialog();
							loading_Dialog.show();
							ShareActivity.cfb.removeSNSProcessListner();
							ShareActivity.cfb.setWaitListener(this);
							ShareActivity.cfb.setSNSProcessListener(new SNSProcessListner(){

								@Override
								public void sendComplite() {

								}

								@Override
								public void loginComplite() {

								}

								@Override
								public void faceBook_sendComplite() {

								}

								@Override
								public void faceBook_loginComplite() {
									if(loading_Dialog != null) loading_Dialog.dismiss();
								}

							});

							ShareActivity.cfb.loginSession();
							touchUnLock();
							if(loading_Dialog != null) dismissDialog();

							snsFlg[FACEBOOK] = true;
						}else{
							snsFlg[FACEBOOK] = false;
						}

						//EasyTracker
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "Facebook", 1L);				
						break;
					case TAG_TWITTER:
						if(!snsFlg[TWITTER]){

							// Login starts only when Twitter is not already logged in. The touch
							// lock is left for the Twitter helper, which receives this layer as
							// its WaitListener, and the listener's loginComplite closes the
							// loading dialog.
							if(!ShareActivity.ct.getStatus()){
								touchWait();
								ShareActivity.ct.removeSNSProcessListner();
								ShareActivity.ct.setWaitListener(this);
								ShareActivity.ct.setSNSProcessListner(new SNSProcessListner(){

									@Override
									public void sendComplite() {

									}

									@Override
									public void loginComplite() {
										if(loading_Dialog != null) loading_Dialog.dismiss();
									}

									@Override
									public void faceBook_sendComplite() {

									}

									@Override
									public void faceBook_loginComplite() {

									}

								});

								ShareActivity.ct.loginTwitter();
								showLoading_Dialog();
								loading_Dialog.show();
							}

							snsFlg[TWITTER] = true;
						}else{
							snsFlg[TWITTER] = false;
						}
						//EasyTracker
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "Twitter", 1L);		
						break;
					case TAG_LINE://LINE.
						PackageManager pm = CCDirector.sharedDirector().getActivity().getPackageManager();

						try {
							// getApplicationInfo throws NameNotFoundException when LINE is not
							// installed, which sends control to the toast branch.
							pm.getApplicationInfo("jp.naver.line.android", 0);
							// Points at the PNG expected under the app's external-storage
							// ShareImage folder. The file name is the app name followed by
							// _ShareImage.png.
							String path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" +
									"com."+activity.getString(org.cocos2d.R.string.app_name)+"/ShareImage";

							File direc = new File(path); //パス名からFileオブジェクトを生成

							//インテント発行
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("line://msg/image/file://" + direc.getAbsolutePath() + "/" +
									CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"_ShareImage.png"));

							// Request code 10000; touches stay locked until touchUnLock is called.
							CCDirector.sharedDirector().getActivity().startActivityForResult(intent, 10000);
							touchWait();
						} catch (PackageManager.NameNotFoundException e1) {
							e1.printStackTrace();
							// Alternates: one tap shows the toast, and the next cancels it and
							// clears the field.
							if(ToastLine == null){
								ToastLine = Toast.makeText(activity, CCDirector.sharedDirector().getActivity().getResources().getString(R.string.not_download_line), Toast.LENGTH_SHORT);
								ToastLine.show();
							}else{
								ToastLine.cancel();
								ToastLine = null;
							}
						}

						//EasyTracker
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LINE", 1L);

						getChild(tag).getChild(2).setVisible(false);
						break;
					case TAG_MAIL://Email.


						String path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" +
								"com."+activity.getString(org.cocos2d.R.string.app_name)+"/ShareImage";

						File direc = new File(path); //パス名からFileオブジェクトを生成

						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + direc.getAbsolutePath() + "/" +
								CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"_ShareImage.png"));
						// The message/rfc822 type limits the chooser to mail apps. The attachment
						// is the same ShareImage PNG used for LINE.
						intent.setType("message/rfc822");

						CCDirector.sharedDirector().getActivity().startActivityForResult(Intent.createChooser(intent, "メーラーを選択してね☆"),10000);
						touchWait();

						//EasyTracker
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "メール", 1L);


						getChild(tag).getChild(1).setVisible(false);
						break;
					case TAG_LOGOUT:
						// Acts only while some service is logged in. The confirmation cannot be
						// cancelled, so one of its two buttons must be pressed, and both unlock
						// touches.
						if(ShareActivity.ct.getStatus() || ShareActivity.cfb.getAuthorization()){
							getChild(tag).getChild(1).setVisible(false);

							AlertDialog.Builder ad = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());

							ad.setMessage(CCDirector.sharedDirector().getActivity().getResources().getString(R.string.logout_of_all_share_services__));
							ad.setPositiveButton(CCDirector.sharedDirector().getActivity().getResources().getString(R.string.logout__),new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									allLogout();
									touchUnLock();
								}
							});
							ad.setNegativeButton(CCDirector.sharedDirector().getActivity().getResources().getString(R.string.cameraroll_cancel_btn_msg), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									touchUnLock();
								}
							});
							ad.setCancelable(false);
							ad.show();
							touchWait();

							//EasyTracker
							EasyTracker.getInstance().setContext(activity);
							EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LOGOUT", 1L);
						}
						break;
					case TAG_STICK:
						// Sends only when at least one service is selected.
						if(checkBoolean(snsFlg, true) != 0){

							sendFlg = true;

							String message = catchText[0];

							String optionMessage = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.likeme_app_name);
							String app_url = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.app_link);
							String comment_input = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input);

							// The unchanged placeholder, or a null comment, becomes empty. The
							// post text is comment + app name + link with no separators, so "Hi"
							// is sent as "Hi" followed directly by the app name and link.
							if(message != null && comment_input != null && message.equals(comment_input)){
								message = "";
							}else if(message == null){
								message = "";
							}
							optionMessage = message + optionMessage + app_url;

							InputStream is = null;//tw用
							Bitmap image = null;//fb用
							String dirPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" +
									"com."+CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"/ShareImage";
							File dir = new File(dirPath);
							// If the folder exists but the PNG does not, the break leaves the
							// switch and nothing is sent. If the folder is missing, the posts go
							// ahead with a null stream and bitmap.
							if(dir.exists()){
								File file = new File(dir.getAbsolutePath()+"/"+CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"_ShareImage.png");
								if(file.exists()){
									try {
										is = CCDirector.sharedDirector().getActivity().getContentResolver().openInputStream(Uri.parse("file://" + file.getPath()));
									} catch (FileNotFoundException e) {
										e.printStackTrace() ;
									}
									image = BitmapFactory.decodeFile(file.getPath());

								}else{
									break;
								}
							}


							// Each service is posted to only if it is both selected and logged in;
							// otherwise its selection is dropped. The stream is handed to
							// sendTweet, or closed here when Twitter is not used.
							if(snsFlg[FACEBOOK] && ShareActivity.cfb.getAuthorization()){
								ShareActivity.cfb.removeSNSProcessListner();
								ShareActivity.cfb.SendFeed(optionMessage, image);
							}else{
								snsFlg[FACEBOOK] = false;
							}

							if(snsFlg[TWITTER] && ShareActivity.ct.getStatus()){
								ShareActivity.ct.removeSNSProcessListner();
								ShareActivity.ct.sendTweet(optionMessage, is);
							}else{
								snsFlg[TWITTER] = false;
								if(is != null) try { is.close(); } catch (IOException e) { e.printStackTrace(); }
							}

							// Starts the send animation and loading dialog only if some service is
							// still selected and logged in.
							if((snsFlg[TWITTER] && ShareActivity.ct.getStatus()) || (snsFlg[FACEBOOK] && ShareActivity.cfb.getAuthorization()) || (snsFlg[MIXI] && ShareActivity.mContainer.isAuthorized())){
								showLoading_Dialog();
								loading_Dialog.show();
								animFlg[1] = true;
							}


							//EasyTracker
							EasyTracker.getInstance().setContext(activity);
							EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "送信", 1L);
						}
						break;
					case TAG_SEND_OK:
						// Hides the completion frame, hides buttons that the send phase slid off
						// screen, and starts the return phase.
						getChild(TAG_SEND_OK).getChild(1).setVisible(false);
						getChild(TAG_SEND_OK).setScale(0);

						if(getChild(TAG_MIXI).getPosition().x < 0)
							getChild(TAG_MIXI).setVisible(false);

						if(getChild(TAG_FACEBOOK).getPosition().x < 0)
							getChild(TAG_FACEBOOK).setVisible(false);
						if(getChild(TAG_TWITTER).getPosition().x < 0)
							getChild(TAG_TWITTER).setVisible(false);

						animFlg[2] = true;
						break;
					case TAG_HOME:
						getChild(tag).getChild(1).setVisible(false);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "BACK", 1L);
						//  --  ShareActivityの消去  -- //
						switch(ShareActivity.changeMode){
						case 0:
							CCDirector.sharedDirector().onPause();

							ShareActivity.clearGLSurfaceView();//glsurfaceviewの消去
							CCDirector.sharedDirector().getActivity().finish();
							break;
						case 1:
							Intent backGallery = new Intent(CCDirector.sharedDirector().getActivity(), GalleryLayer.class);
							backGallery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							CCDirector.sharedDirector().onPause();

							ShareActivity.clearGLSurfaceView();//glsurfaceviewの消去
							CCDirector.sharedDirector().getActivity().startActivity(backGallery);
							CCDirector.sharedDirector().getActivity().finish();
							break;
						}

						// Detaches the SNS listeners and releases the touch lock.
						globalDestroy();
						break;
					}
				}else if(CGRect.containsPoint(getChild(tag).getBoundingBox(), startTouchPoint)){//ButtonCheck.
					try{
						if(tag != TAG_LINE)
							getChild(tag).getChild(1).setVisible(false);
						else
							getChild(tag).getChild(2).setVisible(false);
					}catch(NullPointerException e){
						e.printStackTrace();
					}
				}
			}

			// Updates the stick light from the selection alone, so it can change right after a
			// tap.
			if(checkBoolean(snsFlg, true) > 0){
				getChild(TAG_STICK).getChild(1).setVisible(true);
				getChild(TAG_STICK).getChild(3).setVisible(true);
			}else{	
				getChild(TAG_STICK).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(3).setVisible(false);
			}


		}else if(CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), touchPoint)){//SendOkButton.
			getChild(TAG_SEND_OK).getChild(1).setVisible(false);
			getChild(TAG_SEND_OK).setScale(0);
			animFlg[2] = true;
		}else if(CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), startTouchPoint)){//ButtonCheck.
			try{
				getChild(TAG_SEND_OK).getChild(1).setVisible(false);
			}catch(NullPointerException e){
				e.printStackTrace();
			}
		}
		return super.ccTouchesEnded(event);
	}

	/**
	 * 入力されたメッセージを屋根に表示
	 * @param str
	 */
	public void upDateText(String str){
		// Removes any previous comment label before building a new one.
		removeChild(TAG_COMMENT, true);

		int length = 0;
		int max = 18;
		int count = 0;
		int point = 0;

		// Bytes come from String.getBytes, which is UTF-8 on Android. Width is counted as 3 per
		// multibyte character and 2 per single-byte one. point counts characters until the width
		// reaches 18, and single-byte characters add 2 to length only while under that width. Ten
		// ASCII letters give length 19 and point 9, so the label becomes "abcdefghi...". Seven
		// 3-byte characters give length 21, so six are kept plus "...".
		for (int i = 0,byteMax = str.length() ; i < byteMax ; i++) { 
			length += (new String(str.charAt(i)+"")).getBytes().length;
			if(count < max){
				if((new String(str.charAt(i)+"")).getBytes().length > 1){//マルチバイト文字
					count += 3;
				}else{
					count += 2;
					length += 1;
				}
				point ++;
			}
		}
		if(length > max)
			str = str.substring(0,point)+"...";
		else if(str.length() == 0)//空文字の代わりに空白を表示
			str = " ";

		inputMessage = CCLabel.makeLabel(str,"DroidSansJapanese", 44);
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y+10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		// Tagged TAG_COMMENT so the next update or removeComment can find it.
		addChild(inputMessage,TAG_INPUT_TEXT,TAG_COMMENT);

	}

	private void removeComment(){
		removeChild(TAG_COMMENT, true);
	}

	private void addComment(){
		// Rebuilds the label from backText, which the send phase saved before removing it.
		inputMessage = CCLabel.makeLabel(backText,"DroidSansJapanese", 44);
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y+10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		addChild(inputMessage,TAG_INPUT_TEXT,TAG_COMMENT);
	}




	/**
	 * Counts the entries equal to judge; {true, false, true, false} with true gives 2.
	 */
	private int checkBoolean(boolean[] bool,boolean judge){
		int num = 0;
		for(int i = 0,max = bool.length;i < max;i++){
			if(bool[i] == judge)num++;
		}
		return num;
	}

	/** SNSの選択状態を設定 **/
	public static boolean setSnsFlg(int sort,boolean bool){
		boolean s = false;
		try{
			snsFlg[sort] = bool;
			s = true;
		}catch(NullPointerException e){

		}
		return s;
	}



	/**
	 * The pressed image, child 1, is anchored at (0,0) to cover its parent, and the parent is
	 * anchored at its top-right. With a 200x100 image at (300,320), the parent's corner goes to
	 * (400,370), so at scale 1 the button spans x 200 to 400 and y 270 to 370.
	 */
	public CCSprite CreateButton(String nor_btn,String push_btn,float posx,float posy){
		CCSprite sp = CCSprite.sprite(nor_btn);
		CCSprite inWait = CCSprite.sprite(push_btn);
		//Button Size
		inWait.setAnchorPoint(CGPoint.ccp(0.0f,0f));
		sp.addChild(inWait,1,1);
		sp.setPosition(CGPoint.ccp((inWait.getContentSize().width/2)+posx, (inWait.getContentSize().height/2)+posy));
		sp.setAnchorPoint(1.0f,1.0f);
		return sp;
	}

	private void allLogout(){
		// Facebook is logged off only when its static session is open; the Twitter logout runs
		// every time. All four selections and the overlays on tags 20 to 23 are then cleared, and
		// missing children are skipped through the catch.
		if(CFacebook.session.isOpened()){
			ShareActivity.cfb.logoffSession();
		}
		ShareActivity.ct.logoutTwitter();
		for(int z=0;z < snsFlg.length;z++){
			snsFlg[z] = false;
				try{
					getChild(TAG_FACEBOOK+z).getChild(1).setVisible(false);
				}catch(NullPointerException e){

				}
		}
	}

	/**
	 * Measures from the arrow root t2 to the left edge of t1, shortened in y by minus, then
	 * divides by 20 to get the stick's scaleY. Offsets of 120 and 160 give a distance of 200 and a
	 * scale of 10.
	 */
	private float targetMeature(CCNode t1,CCNode t2,float minus){
		float contentsize = 20;

		float x = t2.getPosition().x - (t1.getPosition().x - t1.getContentSize().width/2);
		float y = t2.getPosition().y - t1.getPosition().y - minus;
		float judge = (float) Math.sqrt(x * x + y * y);

		return judge/contentsize;
	}

	/**
	 * Aims at the same left-edge point. atan2(-y, x) in degrees plus 90 gives a cocos rotation
	 * where 0 points straight down, matching the stick drawn downward. With x = y = 100, atan2
	 * gives -45, so the result is 45 degrees clockwise, toward the lower left.
	 */
	private float targetRotation(CCNode t1,CCNode t2){
		float x = t2.getPosition().x - (t1.getPosition().x - t1.getContentSize().width/2);
		float y = t2.getPosition().y - t1.getPosition().y;

		float ro = (float) (Math.atan2(y*-1, x)/Math.PI*180);
		return 90+ro;
	}

	/**
	 * Called when leaving the screen. It detaches this layer from both SNS helpers, drops the
	 * popup and releases the touch lock.
	 */
	public void globalDestroy(){
		ShareActivity.ct.removeWaitListener();
		ShareActivity.cfb.removeWiatListener();
		ShareActivity.ossmPopup = null;
		waitFlg = false;
	}


	/**
	 * WaitListener
	 */

	@Override
	public void touchWait() {
		// WaitListener hook; it locks touches for every instance through the static flag.
		waitFlg = true;
	}

	@Override
	public void touchUnLock() {
		waitFlg = false;
	}


	@Override
	public void dismissDialog() {
		// Dismisses the loading dialog if one is open; the overridden dismiss also resets the
		// field to null.
		try{
			if(loading_Dialog != null) loading_Dialog.dismiss();
		}catch(Exception e){e.printStackTrace();}
	}

	private void showLoading_Dialog(){
		// A dialog is created only when none is open, and it is shown at once. Its dismiss
		// override resets the field to null, so the next call builds a fresh one. It cannot be
		// cancelled by the user.
		if(loading_Dialog == null){
			loading_Dialog = new Dialog(CCDirector.sharedDirector().getActivity(),R.style.CustomDialog){

				@Override
				public void dismiss() {
					super.dismiss();
					Share_US.this.loading_Dialog = null;
				}
			};
			loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading_Dialog.setContentView(R.layout.alpha_progress_dialog);
			loading_Dialog.setCancelable(false);
			loading_Dialog.show();
		}
	}

}
