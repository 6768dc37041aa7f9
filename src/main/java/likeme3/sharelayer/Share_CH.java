/*
 * Runs one animated share screen as a cocos2d layer: a cloud carrying the picture to share, a send
 * stick, service buttons, stars, hearts and an arrow, all child nodes found by integer tags. Each
 * draw call advances one frame counter, animcnt, through one of three scripted sequences chosen by
 * animFlg: the intro, the send, and the return after the completion frame is tapped. Touch
 * handlers act only while no sequence runs and the completion frame is hidden, and the static
 * waitFlg locks them while a dialog, login or outside activity is open. The static snsFlg array
 * holds which services are chosen; tapping the stick passes the comment, app name, link and a
 * saved image file to ShareActivity.cRenren and starts the send sequence.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import likeme3.gallerylayer.GalleryLayer;
import likeme3.homelayer.HomelayerScroll;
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
 * Besides building the node tree, the layer acts as the WaitListener handed to dialogs and the
 * login client, which lock and unlock touches through touchWait and touchUnLock.
 */
public class Share_CH extends CCLayer implements WaitListener
{//[public]
		
		/**
		 * Static, so one lock is shared by every instance; while true both touch handlers return
		 * straight away and no button reacts.
		 */
		public static boolean waitFlg;
		
		/**
		 * Indexes into snsFlg; RENREN below, index 3, is the only one this layer reads or sets
		 * directly.
		 */
		public static final int FACEBOOK = 0;
		public static final int TWITTER  = 1;
		public static final int MIXI     = 2;
		
	    /**
	     * One flag per service, four slots, indexed by the constants above and RENREN; the send
	     * stick needs at least one true flag, and the send and return sequences clear all four
	     * when they finish.
	     */
	    public static boolean[] snsFlg = new boolean[4] ;
		/**
		 * Static handle to the progress dialog shown while a send runs; its dismiss override sets
		 * it back to null, so a null value means no dialog is up.
		 */
		public static Dialog loading_Dialog = null;

		CCSprite back;
		CCLabel lbl;
		String backText;
		CGPoint startTouchPoint;
		TextView tvMessage;
		EditText editText;
		/**
		 * Null until the comment bar is first tapped; draw relies on that by catching the
		 * NullPointerException from td.isShowing().
		 */
		TextDialog td;
		Activity activity = CCDirector.sharedDirector().getActivity();
		
// ------Button状態%@SNSフラグ------ //
		
	    public final int RENREN = 3;
		/**
		 * Index 0 is the intro, 1 the send, 2 the return; draw steps animcnt for every flag that
		 * is true, so touch handling keeps them from starting while another runs.
		 */
		boolean[] animFlg = new boolean[3];
		/**
		 * Frame counter read by the switch statements in draw; each sequence sets it back to 0 on
		 * its last frame.
		 */
		int animcnt = 0;
		/**
		 * True from send frame 5 to 125; while true, every fifth frame places three fading hearts.
		 */
		boolean randomHeartFlg = true;
		/**
		 * Next index into the heart pool, wrapped back to 0 once it reaches TAG_HEARTS_MAX - 1.
		 */
		int heartCnt = 0;
		/**
		 * While true, draw moves the arrow with the cloud each frame and re-aims it at the
		 * TAG_RENREN button.
		 */
		boolean arrowCling = false;
		
// ------Text------ //
		String[] catchText = {CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input) };
		
// -------Button-------//
		final int TAG_CLOUD = 100;
		final int TAG_STAR_1= 101;
		final int TAG_STAR_2= 102;
		final int TAG_STAR_3= 103;
		final int TAG_HEART_1 = 200;
		final int TAG_HEART_2 = 201;
		final int TAG_HEART_3 = 202;
		final int TAG_HEART_4 = 203;
		final int TAG_HEART_5 = 204;
		final int TAG_HEART_6 = 205;
		final int TAG_STICK = 31;
		final int TAG_FLASH = 32;
		final int TAG_FACEBOOK = 20;
		final int TAG_LINE = 23;
		final int TAG_MAIL = 24;
		final int TAG_RENREN = 25;
		final int TAG_LOGOUT = 30;
		final int TAG_ARROW_2 = 801;
		/**
		 * Heart pool tags start here; the constructor adds TAG_HEARTS_MAX - 1 = 29 sprites, tags
		 * 900 to 928.
		 */
		final int TAG_HEARTS   = 900;
		final int TAG_HEARTS_MAX = 30;
		final int TAG_SEND_OK = 27;
		final int TAG_HOME = 999;
		final int TAG_INPUT_TEXT = 1;
		final int TAG_COMMENT = 10000;
		/**
		 * Set when a send starts; nothing in this class reads it back.
		 */
		boolean sendFlg = false;
		/**
		 * Holds the toast shown when the app checked by TAG_LINE is not installed; it doubles as a
		 * toggle, so a second failed tap cancels the toast instead of stacking another.
		 */
		private Toast ToastLine = null;
		CGSize size;
		/**
		 * Width relative to 700 px; for example a 1080 px wide screen gives about 1.54, used to
		 * scale the labels, text bar and stick.
		 */
		float scaleSize;
		CCLabel inputMessage;
		/**
		 * Bounds of the rectangle where send-sequence hearts appear, set at the end of the
		 * constructor.
		 */
		final int minX;
		final int minY;
		final int maxX;
		final int maxY;
		
		/**
		 * Builds every node once, hidden or at scale 0 where a sequence reveals it later, and sets
		 * animFlg[0] so the first draw calls play the intro.
		 */
		public Share_CH() 
		{
			setIsTouchEnabled( true );
			
			WindowManager wm = (WindowManager) activity.getWindowManager();
			float w = wm.getDefaultDisplay().getWidth();
			float h = wm.getDefaultDisplay().getHeight();
			
			size = CGSize.make(w,h);
			// The screen size read here is used for every position, so nodes are laid out for the
			// display size at construction time.
			scaleSize = w / 700.0f;

			//背景
			CCSprite sprite;
			{
				sprite = CCSprite.sprite("ShareLayer/share_background@2x.jpg");
				sprite.setAnchorPoint( CGPoint.ccp(0.5f, 0.5f));
				sprite.setPosition( CGPoint.ccp( size.width /2, size.height /2 ) );
				
				// Independent X and Y scales stretch the 640 by 960 background to fill the screen
				// exactly, so its aspect ratio is not kept.
				sprite.setScaleX(size.width/640f);
				sprite.setScaleY(size.height/960f);
				addChild(sprite, 0);
			}
			
			// Bottom-row buttons and the stick are raised by this much to sit above the ad area.
			float adHeight = ShareActivity.adHeight;
			
			//テキストバー
			{
				sprite = CCSprite.sprite("ShareLayer/share_textbar@2x.png");
				sprite.setAnchorPoint(0.5f, 0.5f);
				// Starts at scale 0; intro frame 175 grows it to 1.07 * scaleSize.
				sprite.setPosition(size.width/2, size.height/1.1f);
				sprite.setScale(0);
				addChild(sprite, 0, TAG_INPUT_TEXT);
			}
			
			{
				// The comment label sits 10 px above the text bar center and stays hidden until
				// intro frame 220.
				inputMessage = CCLabel.makeLabel( CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input), "DroidSansJapanese",44);
				inputMessage.setPosition( getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y+10);
				inputMessage.setColor(ccColor3B.ccBLACK);
				inputMessage.setScale(scaleSize);//サイズ調整
				addChild(inputMessage, 1, TAG_COMMENT);
				getChild(TAG_COMMENT).setVisible(false);
			}
			
//SNS系ボタン
			{
				//Renren
				sprite = CreateButton("ShareLayer/share_renren_btn_off@2x.png", "ShareLayer/share_renren_btn@2x.png", size.width/2, size.height/3);
				addChild(sprite, 5, TAG_RENREN);
			} 
			{
				//Line
				sprite = CreateButton("ShareLayer/share_line_btn_off@2x.png", "ShareLayer/share_line_btn@2x.png", size.width/3.5f, (size.height/10f)+adHeight);
				// LINE button gets an extra tag-2 overlay whose top-right corner sits at the
				// pressed image's top-right, since its anchor is (1, 1); the touch handlers hide
				// this overlay rather than child 1 for this button.
				sprite.addChild(CCSprite.sprite("ShareLayer/share_line_btn_selected@2x.png"),2,2);
				sprite.getChild(2).setPosition(CGPoint.ccp(sprite.getChild(1).getContentSize().width, sprite.getChild(1).getContentSize().height));
				sprite.getChild(2).setAnchorPoint(1.0f,1.0f);
				sprite.getChild(2).setVisible(false);
				addChild(sprite, 5, TAG_LINE);
			}
			{
				//Mail
				sprite = CreateButton("ShareLayer/share_mail_btn@2x.png", "ShareLayer/share_mail_btn_selected@2x.png", size.width/10f, (size.height/10f)+adHeight);
				addChild(sprite, 5, TAG_MAIL);
			}
			{
				//Logout
				sprite = CreateButton("ShareLayer/share_logout_btn_off@2x.png", "ShareLayer/share_logout_btn@2x.png", size.width/2, (size.height/10f)+adHeight);
				addChild(sprite, 5, TAG_LOGOUT);
			}
			
			// Buttons start invisible at scale 0 and pop to full size at intro frame 160.
			getChild(TAG_RENREN).setScale(0);
			getChild(TAG_LINE).setScale(0);
			getChild(TAG_MAIL).setScale(0);
			getChild(TAG_LOGOUT).setScale(0);		
			// 棒
			{
				// The stick hinges near its foot (anchor y 0.1), so rotating it swings the head;
				// children 0 to 3 are the send button, its pressed image, the shine and the go
				// image, all centered on the top edge.
				sprite = CCSprite.sprite("ShareLayer/share_sendstick_btn@2x.png");
				sprite.setAnchorPoint( CGPoint.ccp(0.5f, 0.1f) );
				sprite.setScale(scaleSize);
				sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn@2x.png"),0,0);
				sprite.getChild(0).setAnchorPoint( CGPoint.ccp(0.5f, 0.5f));
				sprite.getChild(0).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height ) );
				sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_selected@2x.png"),1,1);
				sprite.getChild(1).setAnchorPoint(0.5f, 0.5f);
				sprite.getChild(1).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height ) );
				sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_shine@2x.png"),1,2);
				sprite.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				sprite.getChild(2).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height ) );
				sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_go@2x.png"),1,3);
				sprite.getChild(3).setRotation(25);
				sprite.getChild(3).setAnchorPoint(0.5f, 0.5f);
				sprite.getChild(3).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height ) );
				sprite.getChild(3).setVisible(false);
				// Starts tilted by 25 degrees; intro frame 100 rotates it to -25.
				sprite.setRotation(25);
				sprite.setPosition(CGPoint.ccp(size.width-(size.width/40f), adHeight));
				addChild(sprite, 2, TAG_STICK);
			}
			//Flash
			{
				String s_shine = "ShareLayer/shere_sendshine@2x.png";
			
				// Cuts the flash sheet into four 441 by 441 quadrants: the base at (0,0) and
				// children 1, 2 and 3 at (441,0), (0,441) and (441,441); the send sequence shows
				// and hides them in turn.
				sprite = CCSprite.sprite(s_shine,CGRect.make(0,0,441,441));
				sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				
				sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(441,0,441,441)), 1, 1);
				sprite.getChild(1).setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				sprite.getChild(1).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height/2 ) );
				
				sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(0,441,441,441)),2,2);
				sprite.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				sprite.getChild(2).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height/2 ) );
				
				sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(441,441	,441,441)),3,3);
				sprite.getChild(3).setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				sprite.getChild(3).setPosition( CGPoint.ccp( sprite.getContentSize().width /2, sprite.getContentSize().height/2 ) );
				
				addChild(sprite, 1, TAG_FLASH);
				getChild(TAG_FLASH).setVisible(false);

			}
			
// ------追加OBJECT------ //
			// 雲
			{
				// Fits the shared picture to about 2/7 of the screen height, never enlarged; e.g.
				// h = 1280 and a 600 px tall bitmap give 365.7 / 600 = 0.61, while a 300 px bitmap
				// gives 1.22, capped to 1.0.
				float scale = h/3.5f/ShareActivity.resizeBmp.getHeight();
				if(scale > 1.0f){
					scale = 1.0f;
				}
				sprite = CCSprite.sprite("ShareLayer/share_cloud@2x.png");
				sprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				// The cloud starts 500 px above the top edge and drops in at intro frame 5.
				sprite.setPosition( size.width / 2, size.height +500);
				CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(ShareActivity.resizeBmp);
				texture.image_Path="shareImage";
				sprite.addChild(CCSprite.sprite(texture),0,0);
				// The bitmap reference is cleared after its texture is made, so
				// ShareActivity.resizeBmp must be set again before another instance is built.
				ShareActivity.resizeBmp =null;
				sprite.getChild(0).setAnchorPoint(0.5f, 0);
				sprite.getChild(0).setPosition(sprite.getContentSize().width/2, sprite.getContentSize().height/4);
				sprite.getChild(0).setScale(scale);
				addChild(sprite, 2, TAG_CLOUD);
			}
			
// 星

			/** y**/ float f=(size.height/10)*3;
		
			{
				CCSprite star1 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
				addChild(star1, 2, TAG_STAR_1);
				CCSprite star2 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
				addChild(star2, 2, TAG_STAR_2);
				CCSprite star3 = CCSprite.sprite("ShareLayer/share_ster@2x.png");
				addChild(star3, 2, TAG_STAR_3);
				
				getChild(TAG_STAR_1).setVisible(false);
				getChild(TAG_STAR_2).setVisible(false);
				getChild(TAG_STAR_3).setVisible(false);
			}
//ハート
			for (int i=0; i<2; i++)
			{
				// Two hearts: the odd index uses the @2x image and the even one the plain image.
				if ((i%2) == 1)
				{
					addChild(CCSprite.sprite("ShareLayer/share_kira@2x.png"),2,i+TAG_HEART_1);
					getChild(i+TAG_HEART_1).setScale(scaleSize);
				} else {
					addChild(CCSprite.sprite("ShareLayer/share_kira.png"),2,i+TAG_HEART_1);
					getChild(i+TAG_HEART_1).setScale(scaleSize);
				}
				// Since i / 2 is 0 for both, both positions are offsets left of the TAG_RENREN
				// button, one above it and one below.
				switch (i) 
				{
					case 0:
						getChild(i+TAG_HEART_1).setPosition(getChild((i/2)+TAG_RENREN).getPosition().x - (getChild((i/2)+TAG_RENREN).getContentSize().width * 1.8f), getChild((i/2)+TAG_RENREN).getPosition().y + (getChild((i/2)+TAG_RENREN).getContentSize().height/1.5f));
						break;
					case 1:
						getChild(i+TAG_HEART_1).setPosition(getChild((i/2)+TAG_RENREN).getPosition().x - (getChild((i/2)+TAG_RENREN).getContentSize().width * 1.3f), getChild((i/2)+TAG_RENREN).getPosition().y - (getChild((i/2)+TAG_RENREN).getContentSize().height/2.5f));
						break;
					default:
						break;
				}
				
				getChild(TAG_HEART_1+i).setVisible(false);
			}
//アロー
		{
				CCSprite.sprite("ShareLayer/share_arrow_stick.png",CGRect.make(0,0,5,5));
				// The arrow root is a 5 by 5 cut of the stick image; child 0 is the full stick,
				// anchored at its top, whose Y scale draw stretches toward the target, and child 1
				// is the arrow head.
				CCSprite Tarrow = CCSprite.sprite("ShareLayer/share_arrow_stick.png",CGRect.make(0,0,5,5));
				Tarrow.setScale(0);
				Tarrow.setAnchorPoint(0.5f,1.0f);
				Tarrow.setPosition(100, 300);
				Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
				Tarrow.getChild(0).setAnchorPoint(0.5f, 1.0f);
				Tarrow.getChild(0).setPosition(Tarrow.getContentSize().width/2, Tarrow.getContentSize().height/2);
				// Y scale 0 keeps the stick invisible until intro frame 175 stretches it.
				Tarrow.getChild(0).setScaleX(0.5f);
				Tarrow.getChild(0).setScaleY(0.0f);
				
				Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
				Tarrow.getChild(1).setAnchorPoint(0.5f, 0.5f);
				Tarrow.getChild(1).setPosition(Tarrow.getContentSize().width/2, Tarrow.getContentSize().height/2);

				addChild(Tarrow, 7, TAG_ARROW_2);
			}
//ハート
		{
			CCSprite heart = CCSprite.sprite("ShareLayer/share_kira@2x.png");
			// The loop runs TAG_HEARTS_MAX - 1 times, so the pool holds 29 hearts, all hidden
			// until placed.
			for (int i = 0; i < TAG_HEARTS_MAX -1 ; i++) {
				heart = CCSprite.sprite("ShareLayer/share_kira@2x.png");
				addChild(heart,1,i+TAG_HEARTS);
				getChild(i+TAG_HEARTS).setVisible(false);
			}
		}
			
// ------送信完メッセージ------ //
			{
				sprite = CCSprite.sprite("ShareLayer/share_completionframe@2x.png");
				sprite.setAnchorPoint(0.5f, 0.5f);
				CCSprite sprite2 = CCSprite.sprite("ShareLayer/share_completionframe_selected@2x.png");
				sprite2.setPosition(sprite.getContentSize().width/2, sprite.getContentSize().height/2);
				sprite.addChild(sprite2,1,1);
				addChild(sprite, 3, TAG_SEND_OK);
				// A scale of 0 means the completion frame is hidden; touch handling and draw treat
				// a nonzero scale as a completion frame waiting for its tap.
				getChild(TAG_SEND_OK).setScale(0);
				getChild(TAG_SEND_OK).getChild(1).setVisible(false);
			}
			
// ------ホームボタン作成------ //
			{
				sprite = CCSprite.sprite("home_btn2x.png");
				sprite.setAnchorPoint(0.5f, 0.5f);
				sprite.setPosition(size.width / 10, size.height / 1.1f);
				sprite.addChild(CCSprite.sprite("home_btn_selected2x.png"), 0, 1);
				sprite.getChild(1).setAnchorPoint(0.5f, 0.5f);
				sprite.getChild(1).setPosition(sprite.getContentSize().width / 2, sprite.getContentSize().height / 2);
				sprite.getChild(1).setVisible(false);
				addChild(sprite, 3, TAG_HOME);
			}
			// Starts the intro sequence on the first draw call.
			animFlg[0] = true;
		
		// With w = 720 and h = 1280 this gives x from 180 to 540 and y from 256 to 682 after the
		// int casts.
		minX = (int) (size.width/4);
		minY = (int) (size.height/5);
		maxX = (int) ((size.width/4)+(size.width/2));
		maxY = (int) ((size.height/5)+(size.height/3));
		
		// Four decorative star sprites at depth 0 under tags 20000 to 20003; no sequence touches
		// them.
		sprite = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		sprite.setAnchorPoint(0.5f, 0.5f);
		sprite.setPosition( size.width/4, size.height/3);
		addChild(sprite, 0, 20000);
		sprite = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		sprite.setAnchorPoint(0.5f, 0.5f);
		sprite.setPosition( size.width/6, size.height/2.5f);
		addChild(sprite, 0, 20001);
		sprite = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		sprite.setAnchorPoint(0.5f, 0.5f);
		sprite.setPosition( size.width/1.4f, size.height/3);
		addChild(sprite, 0, 20002);
		sprite = CCSprite.sprite("ShareLayer/share_ster_world@2x.png");
		sprite.setAnchorPoint(0.5f, 0.5f);
		sprite.setPosition( size.width/1.3f, size.height/2.5f);
		addChild(sprite, 0, 20003);
		
		}
		
		
		/**
		 * Puts an opaque white color layer (z 1) under a new share layer (z 2).
		 */
		public static CCScene scene() 
		{
			CCScene scene = CCScene.node();
			CCLayer layer = new Share_CH();
			
			CCColorLayer cccl = CCColorLayer.node( ccColor4B.ccc4( 255, 255, 255, 255 ) );
			
			scene.addChild(cccl,1,1);
			scene.addChild(layer, 2);
			return scene;
		}
		
		/**
		 * Per-frame driver: steps whichever sequence is on, then keeps the arrow head, logout
		 * highlight, stick highlight and comment label in step with the current state.
		 */
		@Override
		public void draw(GL10 gl) {
			if (animFlg[0] == true) {		
				animcnt++;
				// Only the listed frames act; counts between them just pass, so each case marks a
				// moment in the intro.
				switch (animcnt) {
				case 5:
					// The cloud slides down to two-thirds of the screen height in 0.4 s, then
					// makes one hop of height h / 70 at the same spot.
					CCSequence seq = CCSequence.actions(CCMoveTo.action(0.4f, CGPoint.ccp(size.width/2, size.height / 1.5f)),
													    CCJumpTo.action(0.4f,  CGPoint.ccp(size.width/2, size.height / 1.5f), size.height/70 , 1));
					getChild(TAG_CLOUD).runAction(seq);
					break;
				case 20:
					//星
					getChild(TAG_STAR_1).setVisible(true);
					getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
					getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp( (size.width/1.1f), size.height/1.5f)));
					
					getChild(TAG_STAR_2).setVisible(true);
					getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2.0f);
					getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp( size.width/10.0f, size.height/1.8f)));
					break;
					
				case 45:
					getChild(TAG_STAR_1).setPosition(size.width/1.1f, size.height/2f);
					getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
					break;
					
				case 50:
					getChild(TAG_STAR_1).setPosition(size.width/1.1f, size.height/1.5f);
					break;
				case 55:
					getChild(TAG_STAR_1).setVisible(false);
					getChild(TAG_STAR_2).setVisible(false);
					break;
				case 100:
					getChild(TAG_STICK).runAction(CCRotateTo.action(0.5f,-25 ));
					break;
				case 140:
					// Rotations of +5, -10 and +5 cancel out, so the stick wobbles and comes back
					// to -25.
					CCSequence swing = CCSequence.actions(CCRotateBy.action(0.2f, 5),
														  CCRotateBy.action(0.1f, -10),
														  CCRotateBy.action(0.05f, 5));
					getChild(TAG_STICK).runAction(swing);
					break;
				case 160:
					
					getChild(TAG_RENREN).runAction(CCScaleTo.action(0.1f, 1));
					getChild(TAG_LINE).runAction(CCScaleTo.action(0.1f, 1));
					getChild(TAG_MAIL).runAction(CCScaleTo.action(0.1f, 1));
					getChild(TAG_LOGOUT).runAction(CCScaleTo.action(0.1f, 1));
					
					//ハート
					getChild(TAG_HEART_1).runAction(CCBlink.action(0.4f,2));
					break;
				
				case 165:
					getChild(TAG_HEART_2).runAction(CCBlink.action(0.4f,2));
					break;
				case 175:
					// The arrow hangs from the cloud's lower part, h / 2.5 of the cloud's height
					// below its center, then turns and stretches toward the TAG_RENREN button.
					getChild(TAG_ARROW_2).setPosition(size.width/2, getChild(TAG_CLOUD).getPosition().y - (getChild(TAG_CLOUD).getContentSize().getHeight() / 2.5f));
					getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_RENREN), getChild(TAG_ARROW_2)));
					getChild(TAG_ARROW_2).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f, targetMeature(getChild(TAG_RENREN), getChild(TAG_ARROW_2), getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2)));	
					getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1f));
					getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f,1.07f*scaleSize));
					getChild(TAG_INPUT_TEXT).runAction(CCFadeIn.action(0.3f));
					break;

				case 200:
					CCSequence swing2 = CCSequence.actions(CCRotateBy.action(0.2f, 5),
							  							   CCRotateBy.action(0.1f, -10),
							  					   	       CCRotateBy.action(0.05f, 5));
					getChild(TAG_STICK).runAction(swing2);
					break;
					
				case 220:
					// Hides every pressed overlay, which CreateButton leaves visible, and reveals
					// the comment label.
					getChild(TAG_RENREN).getChild(1).setVisible(false);
					getChild(TAG_LINE).getChild(1).setVisible(false);
					getChild(TAG_MAIL).getChild(1).setVisible(false);
					getChild(TAG_LOGOUT).getChild(1).setVisible(false);
					getChild(TAG_STICK).getChild(1).setVisible(false);
					getChild(TAG_STICK).getChild(2).setVisible(false);
					getChild(TAG_COMMENT).setVisible(true);
					break;
				
				case 265:
					// The AsyncTask does no background work; it is used so onPostExecute, which
					// Android runs on the main thread, creates and shows the popup there.
					if(ShareActivity.sendAdFlg == false){
						AsyncTask<Void,Void,Void> task = new AsyncTask<Void, Void, Void>(){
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
									e.printStackTrace();
								}
							}
						};
						task.execute();
				}
					break;
					
				// Ends the intro; from here the touch handlers accept input.
				case 280:
					animFlg[0] = false;
					animcnt = 0;
				}
			}
			
			//送信アニメーション
			if (animFlg[1] == true) {	
				
				// The send sequence, started by tapping the stick while at least one service is
				// chosen.
				animcnt++;
				switch (animcnt) {
				case 5:
					//オーラ
					CGPoint point = getChild(TAG_STICK).getPosition();
					// Aims the flash at the stick head: same position and -25 degree tilt as the
					// stick, with a negative Y anchor scaled by the flash-to-stick height ratio so
					// the flash sits above the pivot.
					CGSize s_size = getChild(TAG_STICK).getContentSize();
					CGSize flash = getChild(TAG_FLASH).getContentSize();
					getChild(TAG_FLASH).setPosition(point.x, point.y);
					getChild(TAG_FLASH).setAnchorPoint(0.5f,-1*(flash.height/2/s_size.height)/16);
					getChild(TAG_FLASH).setRotation(-25);
					getChild(TAG_FLASH).setVisible(false);
					getChild(TAG_FLASH).getChild(1).setVisible(false);
					getChild(TAG_FLASH).getChild(2).setVisible(false);
					getChild(TAG_FLASH).getChild(3).setVisible(false);
					getChild(TAG_FLASH).setVisible(true);
					randomHeartFlg = true;
					break;
				case 10:
					
					// The arrow collapses unless TAG_RENREN is chosen; when chosen it stays and
					// follows the cloud from frame 120.
					if (snsFlg[RENREN] == false) {
						getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 0.5f,0));
					}
					getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f,0));
					// Saves the comment before the label is removed, because the per-frame refresh
					// is off until the return sequence ends and addComment re-adds this text.
					backText = catchText[0];
					
					removeComment();
					// Frames 10 to 80 show and hide flash children 1, 2, 3 every 5 frames, hide
					// the whole flash at 40, and repeat from 45.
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
					// From here the arrow follows the cloud as it moves right to maxX tilted -55
					// degrees, then off screen to x = -500 tilted 55 degrees at frame 140.
					arrowCling = true;
					getChild(TAG_CLOUD).runAction(CCMoveTo.action(0.4f, CGPoint.ccp(maxX, getChild(TAG_CLOUD).getPosition().y)));
					getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f, -55));
					break;
				case 125:
	  				randomHeartFlg = false;
	  				break;
				case 140:
	  				getChild(TAG_CLOUD).runAction(CCMoveTo.action(0.4f, CGPoint.ccp((0-500), getChild(TAG_CLOUD).getPosition().y)));
	  				getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f, 55));
	  				break;
				case 170:
					// Moves the TAG_RENREN button off screen to x = -100; frame 260 and the
					// completion tap hide it once x is negative.
					getChild(TAG_RENREN).runAction(CCMoveTo.action(0.2f, CGPoint.ccp((-100),getChild(TAG_RENREN).getPosition().y)));
					break;
				
				case 220:
					
					// Pops the completion frame from 0 with bounces 0.2, 1.1, 1, 1.05 and 1 over
					// 0.35 s, which also makes touch handling wait for its tap.
					CCSequence seq3 = CCSequence.actions(CCScaleTo.action(0.05f, 0.2f),CCScaleTo.action(0.1f, 1.1f),CCScaleTo.action(0.1f, 1),CCScaleTo.action(0.05f, 1.05f),CCScaleTo.action(0.05f, 1));
					getChild(TAG_SEND_OK).setPosition(size.width/2, size.height/1.5f);
					getChild(TAG_SEND_OK).runAction(seq3);
					break;
					
				case 240:
					{
					//星
					getChild(TAG_STAR_1).setVisible(true);
					getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
					getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp( (size.width/1.1f), size.height/1.5f)));
					
					getChild(TAG_STAR_2).setVisible(true);
					getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2.0f);
					getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp( size.width/10.0f, size.height/1.8f)));
					
					getChild(TAG_STAR_3).setVisible(true);
					getChild(TAG_STAR_3).setPosition(size.width/1.1f, size.height/2);
					getChild(TAG_STAR_3).runAction(CCMoveTo.action(0.2f, CGPoint.ccp( (size.width/1.1f), size.height/2.0f)));
					}
					break;
					
				case 250:
					getChild(TAG_STAR_1).runAction(CCBlink.action(0.4f, 2));
					getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
					getChild(TAG_STAR_3).runAction(CCBlink.action(0.4f, 2));
					break;
				case 260:
					// Closes the progress dialog opened when sending began and resets the cloud,
					// arrow and all service flags.
					if(loading_Dialog != null){
						loading_Dialog.dismiss();
					}
					animFlg[1] = false;
					animcnt = 0;
					getChild(TAG_CLOUD).setRotation(0);
					arrowCling = false;
					getChild(TAG_ARROW_2).stopAllActions();
					getChild(TAG_ARROW_2).getChild(0).stopAllActions();
					getChild(TAG_ARROW_2).getChild(0).setScaleY(0);
						if (getChild(TAG_RENREN).getPosition().x < 0) {
							getChild(TAG_RENREN).setVisible(false);
						}
						for (int i = 0; i < snsFlg.length; i++) {
							snsFlg[i] = false;
						}
						break;
				}
				
				// Hearts are placed only while randomHeartFlg is on and on frames divisible by 5.
				if (randomHeartFlg == true) {
					if ((animcnt%5 == 0)) {
						int num = 0;
						for (num=0; num<3; num++) {
							
							// Wraps before each placement, so pool indexes 0 to 28 are reused in
							// order.
							if (heartCnt >=(TAG_HEARTS_MAX -1)) {
								heartCnt = 0;
							}
							Random rand = new Random();
							// Random offsets within the rectangle from the constructor; nextInt
							// excludes the upper bound, so x stays below maxX.
							int x = minX + rand.nextInt(maxX - minX);
							int y = minY + rand.nextInt(maxY - minY);
						
							getChild(heartCnt+TAG_HEARTS).setPosition(x, y);
							getChild(heartCnt+TAG_HEARTS).setVisible(true);
							getChild(heartCnt+TAG_HEARTS).setScale(1.0f);
							getChild(heartCnt+TAG_HEARTS).runAction(CCFadeOut.action(0.9f));
							getChild(heartCnt+TAG_HEARTS).runAction(CCScaleTo.action(0.9f, 0.0f));
							heartCnt++;
						}
					}
				}
				// Runs every frame of the send sequence while set, so the arrow tracks the moving
				// cloud instead of being placed once.
				if (arrowCling == true) {
					getChild(TAG_ARROW_2).setPosition(getChild(TAG_CLOUD).getPosition().x - (getChild(TAG_CLOUD).getContentSize().getWidth() / 14f), getChild(TAG_CLOUD).getPosition().y - (getChild(TAG_CLOUD).getContentSize().getHeight() / 2.5f));
					getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_RENREN), getChild(TAG_ARROW_2)));
					getChild(TAG_ARROW_2).getChild(0).setScaleY(targetMeature(getChild(TAG_RENREN), getChild(TAG_ARROW_2), getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2));
				}
			}
		
			//送信完了後の復帰アニメーション
			if (animFlg[2] == true) {	
				
				// Return sequence, started by tapping the completion frame.
				animcnt++;
				switch (animcnt) {
				case 5:
					// Resets the cloud above the screen, then drops it with two hops.
					getChild(TAG_CLOUD).setPosition(size.width/2, size.height +500);
					CCSequence seq = CCSequence.actions(CCMoveTo.action(0.5f, CGPoint.ccp(size.width/2, size.height / 1.5f)),
								  						CCJumpTo.action(0.4f,  CGPoint.ccp(size.width/2, size.height / 1.5f), size.height/70 , 1),
								  						CCJumpTo.action(0.4f,  CGPoint.ccp(size.width/2, size.height / 1.5f), size.height/70 , 1));
					getChild(TAG_CLOUD).runAction(seq);
					break;
					
				case 30:
					getChild(TAG_STAR_1).setVisible(true);
					getChild(TAG_STAR_1).setPosition(size.width/1.2f, size.height/1.6f);
					getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp( (size.width/1.1f), size.height/1.5f)));
					
					getChild(TAG_STAR_2).setVisible(true);
					getChild(TAG_STAR_2).setPosition(size.width/3.2f, size.height/2.0f);
					getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp( size.width/10.0f, size.height/1.8f)));
					
					getChild(TAG_STAR_3).setVisible(true);
					getChild(TAG_STAR_3).setPosition(size.width/1.1f, size.height/2);
					getChild(TAG_STAR_3).runAction(CCMoveTo.action(0.2f, CGPoint.ccp( (size.width/1.1f), size.height/2.0f)));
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
					
					getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f,1.07f*scaleSize));
					
					getChild(TAG_ARROW_2).setPosition(getChild(TAG_CLOUD).getPosition().x, getChild(TAG_CLOUD).getPosition().y - (getChild(TAG_CLOUD).getContentSize().getHeight() / 2.5f));
					getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_RENREN), getChild(TAG_ARROW_2)));
					// When the TAG_RENREN button was hidden after the send, the arrow is hidden
					// too instead of aimed at it.
					if ( getChild(TAG_RENREN).getVisible()) {
						getChild(TAG_ARROW_2).getChild(0).runAction(CCScaleTo.action(0.3f, 0.5f, targetMeature(getChild(TAG_RENREN), getChild(TAG_ARROW_2), getChild(TAG_ARROW_2).getChild(1).getContentSize().height/2)));
						getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1f));	
					}else{
						getChild(TAG_ARROW_2).setVisible(false);
					}
					break;
					
				// Frames 71 to 899 do nothing, so input stays locked until this frame clears the
				// flags and restores the saved comment label.
				case 900:
					animFlg[2] = false;
					animcnt = 0;
					int max = snsFlg.length;
					for (int i = 0; i < max; i++) {
						snsFlg[i] =false;
					}
					addComment();
				}
			}
		
			// Keeps the arrow head at the lower end of the stretched stick: its Y is minus the
			// stick's height times its current Y scale, recomputed every frame.
			float ancY = getChild(TAG_ARROW_2).getChild(0).getScaleY();
			getChild(TAG_ARROW_2).getChild(1).setPosition(getChild(TAG_ARROW_2).getChild(1).getPosition().x, (getChild(TAG_ARROW_2).getChild(0).getContentSize().height * ancY)*-1);
			
			// The logout overlay shows on every frame while the client is authorized.
			if (ShareActivity.cRenren.getAuthorization()) {
				getChild(TAG_LOGOUT).getChild(1).setVisible(true);
			}else{
				getChild(TAG_LOGOUT).getChild(1).setVisible(false);
			}
			// The service button and stick highlights need both the chosen flag and authorization,
			// so a lost authorization clears them on the next frame.
			if (snsFlg[RENREN] == true && ShareActivity.cRenren.getAuthorization()) {
				getChild(TAG_RENREN).getChild(1).setVisible(true);
				getChild(TAG_STICK).getChild(1).setVisible(true);
				getChild(TAG_STICK).getChild(3).setVisible(true);
			}else{
				getChild(TAG_RENREN).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(3).setVisible(false);
			}
			
			// Rebuilds the label from catchText[0] on every idle frame with the text dialog
			// closed; before the first dialog td is null and the NullPointerException skips this.
			try{
				if(!(td.isShowing())){
					if (checkBoolean(animFlg, true) ==0) {
						if(getChild(TAG_SEND_OK).getScale() ==0){
							upDateText(catchText[0]);
						}
					}
				}
			}catch(NullPointerException e){
			}
		}

		/**
		 * Records where a touch began and shows the pressed overlay of any button under it;
		 * actions fire only on release in ccTouchesEnded.
		 */
		@Override
		public boolean ccTouchesBegan(MotionEvent event) {
			
			if ( waitFlg == true ){
				return super.ccTouchesEnded(event);
			}
			// Raw screen coordinates are turned into GL coordinates, the same space as the
			// bounding boxes compared below.
			CGPoint glPoint = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getRawX(), event.getRawY())
					);
			
			List<CCNode> child = getChildren();
			
			startTouchPoint = glPoint;
			
			// Buttons react only when no sequence runs and the completion frame is hidden;
			// otherwise only the completion frame can be pressed.
			if ((animFlg[0] == false) && (animFlg[1] == false) && (animFlg[2] == false) && (getChild(TAG_SEND_OK).getScale() ==0)) {	
			
			int c = child.size();
			for (int j = 0; j < c; j++) {
				int id = 0;
				// The loop stops if the child list has become shorter than the size read before
				// it.
				try{
					id = child.get(j).getTag();
				}catch(IndexOutOfBoundsException e){
					break;
				}
				
				boolean onTouch = CGRect.containsPoint(getChild(id).getBoundingBox(), glPoint);
				if (onTouch) {
					switch(id){
					case TAG_FACEBOOK:
						getChild(id).getChild(1).setVisible(true);
						break;
						
					case TAG_LINE:
						getChild(id).getChild(1).setVisible(true);
						break;
						
					case TAG_MAIL:
						getChild(id).getChild(1).setVisible(true);
						break;
						
					case TAG_RENREN:
						getChild(id).getChild(1).setVisible(true);
						break;
						
					case TAG_LOGOUT:
						getChild(id).getChild(1).setVisible(true);
						break;
					case TAG_HOME:
						getChild(id).getChild(1).setVisible(true);
						break;
					case TAG_SEND_OK:
						getChild(TAG_SEND_OK).getChild(1).setVisible(true);
						break;
					}
				}
			}
			return super.ccTouchesBegan(event);
			}else{
				boolean onTouch = CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), glPoint);
				if (onTouch) {
					getChild(TAG_SEND_OK).getChild(1).setVisible(true);
				}
				return super.ccTouchesEnded(event);
			}
		}

		/**
		 * Fires a button's action only when the touch both began and ended inside that button's
		 * bounding box; a touch that began on a button and ended elsewhere only clears its
		 * highlight.
		 */
		@Override
		public boolean ccTouchesEnded(MotionEvent event) {
			
		    Log.d("waitFlg", waitFlg+"");
			if ( waitFlg == true ){
				return super.ccTouchesEnded(event);
			}else if(startTouchPoint == null){
				return super.ccTouchesEnded(event);
			}
			CGPoint glPoint = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getRawX(), event.getRawY())
					);
			
			List<CCNode> child = getChildren();
			
			
			
			// Same gate as ccTouchesBegan; the else branch at the end handles the completion frame
			// alone.
			if ((animFlg[0] == false) && (animFlg[1] == false) && (animFlg[2] == false) && (getChild(TAG_SEND_OK).getScale() ==0)) {	
			
			int c = child.size();
			for (int j = 0; j < c; j++) {
				int id = 0;
				try{
					id = child.get(j).getTag();
				}catch(IndexOutOfBoundsException e){
					break;
				}
				
				
				boolean onTouchEnd = CGRect.containsPoint(getChild(id).getBoundingBox(), glPoint);
				boolean onStartTouch = CGRect.containsPoint(getChild(id).getBoundingBox(), startTouchPoint);
				if (onTouchEnd) {
					if (onStartTouch) {
						switch(id){
						case TAG_STICK:
							// Sending needs at least one chosen service; otherwise a tap on the
							// stick does nothing.
							if (checkBoolean(snsFlg, true) != 0) {
								sendFlg =true;
		
								String message = catchText[0];
								String optionMessage = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.likeme_app_name);
								String app_url = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.app_link);
								String comment_input = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input);
								// The text still equals the placeholder, so nothing was typed; the
								// comment is sent as empty and only the app name and link remain.
								if(message != null && comment_input != null && message.equals(comment_input)){
									message = "";
								}else if(message == null){
									message = "";
								}
								// The message is comment, app name and link joined with no
								// separator.
								optionMessage = message + optionMessage + app_url;
								// For an app_name of X this is <external
								// storage>/Android/data/com.X/ShareImage/X_ShareImage.png; the
								// same file is used by the mail and TAG_LINE actions.
								File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/Android/data/com."+ CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"/ShareImage/"+ CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)+"_ShareImage.png");
							
								ShareActivity.cRenren.removelistener();
								ShareActivity.cRenren.send(optionMessage,dir);
								if(loading_Dialog == null){
									showLoading_Dialog();
								}
								// Starting the send sequence right away makes the buttons ignore
								// touches until it ends.
								animFlg[1] = true;
							}
							break;
							
						case TAG_LINE:
							PackageManager pm = CCDirector.sharedDirector().getActivity().getPackageManager();
							try {
								// getApplicationInfo throws NameNotFoundException when the package
								// is absent, which sends control to the toast branch.
								pm.getApplicationInfo("jp.naver.line.android", 0);
								File direc = new File(Environment.getExternalStorageDirectory().getPath()+"/Android/data/com."+ activity.getString(org.cocos2d.R.string.app_name)+"/ShareImage");

								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(Uri.parse("line://msg/image/file://"+direc.getAbsolutePath()+"/"+CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name) + "_ShareImage.png"));

								// Touches stay locked after the activity starts until touchUnLock
								// or globalDestroy clears waitFlg.
								CCDirector.sharedDirector().getActivity().startActivityForResult(intent, 10000);
								touchWait();
							} catch (PackageManager.NameNotFoundException e) {
								e.printStackTrace();
								// First failed tap shows the toast and clears the highlight; the
								// next one cancels it and forgets it, so taps alternate.
								if (ToastLine == null) {
									ToastLine = Toast.makeText(activity, "LINEがインストールされてないよ", Toast.LENGTH_SHORT);
									ToastLine.show();
									getChild(id).getChild(1).setVisible(false);
								} else {
									ToastLine.cancel();
									ToastLine = null;
								}
							}
							// Tracking and hiding the tag-2 overlay run whether or not the app was
							// found.
							EasyTracker.getInstance().setContext(activity);
		                    EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LINE", 1L);
							getChild(id).getChild(2).setVisible(false);
							
							break;
							
						case TAG_MAIL:
							File direc = new File(Environment.getExternalStorageDirectory().getPath()+"/Android/data/com."+ activity.getString(org.cocos2d.R.string.app_name)+"/ShareImage");
							Intent intent = new Intent(Intent.ACTION_SEND);
							intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+direc.getAbsolutePath()+"/"+CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name) + "_ShareImage.png"));
							// The message/rfc822 type asks the chooser for email apps; the image
							// goes as a file URI in EXTRA_STREAM.
							intent.setType("message/rfc822");
							CCDirector.sharedDirector().getActivity().startActivityForResult(Intent.createChooser(intent, "メーラーを選択してね☆"),10000);
							touchWait();
							EasyTracker.getInstance().setContext(activity);
		                    EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "メール", 1L);
							getChild(id).getChild(1).setVisible(false);
							break;
							
						case TAG_RENREN:
							// Toggles the service: a chosen service is unchosen, and choosing it
							// when not authorized starts a login first.
							if (snsFlg[RENREN] == false) {
								if (!ShareActivity.cRenren.getAuthorization()) {
									touchWait();
									ShareActivity.cRenren.removelistener();
									ShareActivity.cRenren.setWaitListener(this);
									// The flag is set only in loginComplite, so a login that never
									// completes leaves the service unchosen and touches locked.
									ShareActivity.cRenren.setSNSProcessListener(new SNSProcessListner(){
										
										@Override
										public void sendComplite() {}
										
										@Override
										public void loginComplite() {
											snsFlg[RENREN] = true;
											Share_CH.this.touchUnLock();
											if(loading_Dialog != null){
												loading_Dialog.dismiss();
											}
										}
										
										@Override
										public void faceBook_sendComplite() {}
										
										@Override
										public void faceBook_loginComplite() {}
									});
									ShareActivity.cRenren.login();
								}else{
									snsFlg[RENREN] = true;
								}
							}else {
								snsFlg[RENREN] = false;
							}
							break;
							
						case TAG_SEND_OK:
							getChild(TAG_SEND_OK).getChild(1).setVisible(false);
							getChild(TAG_SEND_OK).setScale(0);
							// A button moved off screen by the send sequence (x < 0) is hidden
							// here.
							if (getChild(TAG_RENREN).getPosition().x < 0) {
								getChild(TAG_RENREN).setVisible(false);
						}
							animFlg[2] = true;
							break;
						
						case TAG_LOGOUT:
							getChild(id).getChild(1).setVisible(false);
							
							// Touches are locked while the confirm box is up, and both buttons
							// unlock them; the box cannot be dismissed any other way.
							AlertDialog.Builder ad = new AlertDialog.Builder(CCDirector.sharedDirector().getActivity());
							ad.setMessage(R.string.logout_of_all_share_services__);
							ad.setPositiveButton(R.string.all_logout_ok, new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									allLogout();
									touchUnLock();
								}
							});
							ad.setNegativeButton(R.string.all_logout_cancel, new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									touchUnLock();
								}
							});
							ad.setCancelable(false);
							ad.show();
					
							touchWait();
							EasyTracker.getInstance().setContext(activity);
		                    EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LOGOUT", 1L);
						
							break;
							
						case TAG_HOME:
							getChild(id).getChild(1).setVisible(false);
							EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "BACK", 1L);
							// Mode 0 finishes this activity after telling the home screen to open
							// page 2; mode 1 reopens GalleryLayer with CLEAR_TOP then finishes;
							// other values only run globalDestroy.
							switch (ShareActivity.changeMode) {
							case 0:
								CCDirector.sharedDirector().onPause();
								ShareActivity.clearGLSurfaceView();
								HomelayerScroll.setPageNum(2);
								CCDirector.sharedDirector().getActivity().finish();
								break;
							case 1:
								Intent backGallery = new Intent(CCDirector.sharedDirector().getActivity(),GalleryLayer.class);
								backGallery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								
								CCDirector.sharedDirector().onPause();
								ShareActivity.clearGLSurfaceView();
								
								CCDirector.sharedDirector().getActivity().startActivity(backGallery);
								CCDirector.sharedDirector().getActivity().finish();
								break;
							}
							globalDestroy();
							
							break;
							
						// Opens the text dialog with the catchText array itself, so whatever the
						// dialog leaves in element 0 is what the per-frame label refresh and the
						// send path read.
						case TAG_INPUT_TEXT:
							Bundle extra = CCDirector.sharedDirector().getActivity().getIntent().getExtras();
							
							Bitmap bmp = null;
							if(extra != null){
								// The "image" extra is decoded and copied to an immutable RGB_565
								// bitmap for the dialog; without extras the dialog gets null.
								bmp = BitmapFactory.decodeByteArray(extra.getByteArray("image"), 0, extra.getByteArray("image").length).copy(Bitmap.Config.RGB_565,false);
							}
							
							td = new TextDialog(CCDirector.sharedDirector().getActivity(), catchText, bmp);
							td.setWaitListener(this);
							td.show();
							EasyTracker.getInstance().setContext(activity);
		                    EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "コメント入力", 1L);
								touchWait();
						}
					}
				}else if(onStartTouch){
					try{
						// On a drag off a button only the highlight is cleared; TAG_LINE uses
						// overlay 2, the others overlay 1.
						if (id == TAG_LINE) {
							getChild(id).getChild(2).setVisible(false);
						}else {
							getChild(id).getChild(1).setVisible(false);
						}
					}catch(NullPointerException e){
						e.printStackTrace();
					}
				}
			}
			
			// After any tap the stick's pressed and go images follow whether any service is
			// chosen.
			if (checkBoolean(snsFlg, true) > 0) {
				getChild(TAG_STICK).getChild(1).setVisible(true);
				getChild(TAG_STICK).getChild(3).setVisible(true);
			}else {
				getChild(TAG_STICK).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(3).setVisible(false);
		}
			
			return super.ccTouchesEnded(event);
		}else {
			//送信完了チェック
			
			boolean onTouchEndComplite = CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), glPoint);
			// While the completion frame shows, a release on it hides it and starts the return
			// sequence.
			if (onTouchEndComplite) {
				getChild(TAG_SEND_OK).getChild(1).setVisible(false);
				getChild(TAG_SEND_OK).setScale(0);
				animFlg[2] = true;
			}else {

				boolean onStartTouch = CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), startTouchPoint);
				if (onStartTouch) {
					try{
						getChild(TAG_SEND_OK).getChild(1).setVisible(false);
					}catch(NullPointerException e){
						e.printStackTrace();
					}
				}
			}
			return super.ccTouchesEnded(event);
		}
		}
		

		/**
		 * Replaces the comment label with str, cut to about 18 display units plus "...": a
		 * multibyte character counts 3 and a one-byte character 2.
		 */
		public void upDateText(String str)
		{
			// The old label is removed first so only one node keeps tag TAG_COMMENT.
			removeChild(TAG_COMMENT, true);
			
			int maxStringLenght=18;
			int max=0;
			int maxByte=0;
			int stringCount=0;
			
			
			// max totals the encoded bytes plus 1 per one-byte character counted before the limit;
			// stringCount is how many characters fit before maxByte reaches 18.
			for (int i = 0; i < str.length(); i++)
			{
				max+=(str.charAt(i)+"").getBytes().length;
				if (maxByte<maxStringLenght)
				{
					// With the platform's default UTF-8, a Japanese character gives 3 bytes; ten
					// ASCII letters give max 19 and stringCount 9, so nine letters plus "..." are
					// shown.
					if ((str.charAt(i)+"").getBytes().length >1)
					{
						maxByte+=3;
					}
					else	
					{
						maxByte+=2;
						max+=1;
					}
					stringCount=i+1;
				}
			}
			
			// Seven 3-byte characters give max 21, so six are kept; exactly six give 18 and the
			// text is shown whole.
			if (max>maxStringLenght)
			{
				str = str.substring(0,stringCount)+"...";
			}
			else
			{
				// An empty comment becomes one space so the label is still built.
				if (str.length()==0)
				{
					str=" ";
				}
			}

			inputMessage = CCLabel.makeLabel( str, "DroidSansJapanese",44);
			inputMessage.setPosition( getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y +10);
			inputMessage.setColor(ccColor3B.ccBLACK);
			inputMessage.setScale(scaleSize);//サイズ調整
			
			addChild(inputMessage, 1, TAG_COMMENT);
		}
		
		/**
		 * Called at send frame 10 so the label disappears with the text bar.
		 */
		private void removeComment() {
			removeChild(TAG_COMMENT, true);
		}
		
		// コメント追加用
		private void addComment() {
			// Restores the text saved in backText at send frame 10, with the same font, position
			// and scale as upDateText.
			inputMessage = CCLabel.makeLabel( backText, "DroidSansJapanese",44);
			inputMessage.setPosition( getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y +10);
			inputMessage.setColor(ccColor3B.ccBLACK);
			inputMessage.setScale(scaleSize);//サイズ調整
			
			addChild(inputMessage, 1, TAG_COMMENT);
		}
		
		/**
		 * Counts the elements equal to judge; e.g. {false, false, false, true} with judge true
		 * gives 1, used to test whether any service is chosen.
		 */
		private int checkBoolean(boolean[] bool,boolean judge){

			//judgeと一致する要素の数を数える
			int num = 0;
			int max = bool.length;
			for (int i = 0; i < max; i++) {
				if (bool[i] == judge) {
					num++;
				}
			}
			return num;
		}
		
		/**
		 * Static setter for other classes; returns true once the write to snsFlg succeeds and
		 * false if it throws a NullPointerException.
		 */
		public static boolean setSnsFlg(int sns,boolean bool){
			boolean z = false;
			try{
				snsFlg[sns] = bool;
				z = true;
			}catch(NullPointerException e){
			}
			return z;
		}	
		
//******************************************************************************************
 public CCSprite CreateButton(String waitFile,String pushFile,float x,float y)
	{
	 		// The idle image is the button; the pressed image is child 1, anchored at its
	 		// lower-left so it covers the idle image, and starts visible.
	 		CCSprite wait = CCSprite.sprite(waitFile);
	 		CCSprite push = CCSprite.sprite(pushFile);
	 		push.setAnchorPoint(CGPoint.ccp(0,0));
	 		
	 		wait.addChild(push,1,1);
	 		// With anchor (1, 1) the button's top-right corner lands at (x + w / 2, y + h / 2), w
	 		// and h being the pressed image's size.
	 		wait.setPosition(CGPoint.ccp((push.getContentSize().width/2)+x,(push.getContentSize().height/2)+y));	
	 		wait.setAnchorPoint(1.0f,1.0f);
	 		
	 		return wait;
	}
 

 /**
  * Logs the client out, clears every service flag and hides pressed overlays on tags TAG_FACEBOOK
  * to TAG_FACEBOOK + 3.
  */
 private void allLogout() {
	 
	 ShareActivity.cRenren.Logout();

	for (int z = 0; z < snsFlg.length; z++) {
		snsFlg[z] = false;
		int i = z+TAG_FACEBOOK;
		// Tags in that range with no such node throw NullPointerException, which is ignored so the
		// loop goes on.
		try{
		getChild(i).getChild(1).setVisible(false);
		}catch(NullPointerException e){}
	}
 
 }

 
 /**
  * Returns the arrow stick's Y scale: the distance from the arrow to the target's x minus half its
  * width, with minus taken off the Y gap, over a fixed 20; e.g. gaps of 30 and 40 give 50 / 20 =
  * 2.5.
  */
 private float targetMeature(CCNode t1, CCNode t2,float minus){
	
	float contentsize = 20;
	
	float x = (t2.getPosition().x)-(t1.getPosition().x-(t1.getContentSize().width/2));
	float y = t2.getPosition().y-t1.getPosition().y - minus;
	float z = (float)Math.sqrt(x*x+y*y);
	
	return z/contentsize;
}
 
 /**
  * Returns the arrow's rotation in degrees toward the same target point; an arrow straight above
  * the point gives atan2(-y, 0) = -90, plus 90 = 0, pointing straight down.
  */
 private float targetRotation(CCNode t1 ,CCNode t2){
	 
	 float x =(t2.getPosition().x)-(t1.getPosition().x-(t1.getContentSize().width/2));
	 float y =(t2.getPosition().y)-(t1.getPosition().y);
	 float rotation = (float) ((Math.atan2(-1*y, x)/Math.PI)*180);
	 
	 return rotation+90;
}
 
 /**
  * Clean-up before leaving the screen: drops the wait listener of ShareActivity.cfb for LOCALIZE
  * values 1, 2, 4 and 5 and clears the touch lock.
  */
 public void globalDestroy(){
 	switch (ShareActivity.LOCALIZE) {
		case 1:
		case 2:
		case 4:
		case 5:
			ShareActivity.cfb.removeWiatListener();
			break;
		default:
			break;
		}
 	waitFlg = false;
 }
 

 /**
  * WaitListener callback that locks both touch handlers.
  */
 @Override
 public void touchWait(){
 	waitFlg = true;
 }
 
 @Override
 public void touchUnLock(){
 	waitFlg = false;
 }

 /**
  * WaitListener callback that closes the progress dialog if one is up.
  */
 @Override
 public void dismissDialog(){
 	if(loading_Dialog != null){
			loading_Dialog.dismiss();
	}
 }
 
 /**
  * Builds the dialog only when none is showing; the dismiss override nulls the static so the next
  * send can build a new one.
  */
 private void showLoading_Dialog() {
	if (loading_Dialog == null) {
		loading_Dialog = new Dialog(CCDirector.sharedDirector().getActivity(), R.style.CustomDialog) {
			@Override
			public void dismiss() {
				super.dismiss();
				loading_Dialog = null;
			}
		};
		loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loading_Dialog.setContentView(R.layout.alpha_progress_dialog);
		// Not cancelable, so it stays until dismissed by send frame 260, loginComplite or
		// dismissDialog.
		loading_Dialog.setCancelable(false);
		loading_Dialog.show();
	}
}
	
}
