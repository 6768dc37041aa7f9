/*
 * Builds and runs the animated share screen as a cocos2d layer. The constructor creates every
 * sprite up front under an integer tag. draw advances three frame-counted timelines (intro, send,
 * re-show) and polls login state each frame. The touch handlers turn taps into SNS logins, posts,
 * LINE and mail intents, logout and comment editing. Sprites are always found again with
 * getChild(tag), so tags act as shared identifiers, and allLogout and the heart layout reach the
 * SNS buttons as 20 plus an index. Selection lives in the static snsFlg array, and input is gated
 * by the static waitFlg, set by touchWait and cleared by touchUnLock or globalDestroy.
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
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.ErrorInfo;

import likeme3.gallerylayer.GalleryLayer;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.SNSProcessListner;
import likeme3.resizelayer.ResizeLayer;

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
 * シェア画面の実装及び管理クラス
 */
public class Share extends CCLayer implements WaitListener{

	/** タッチ無効化フラグ */
	public static boolean waitFlg = false;

	/** シェア時、選択されているか否かの判断フラグ */
	public static boolean[] snsFlg = new boolean[4];

	/** ローディングダイアログ */
	public static Dialog loading_Dialog = null;

	/** Activityクラス */
	Activity activity = CCDirector.sharedDirector().getActivity();

	/** Facebook */
	public final int FACEBOOK = 0;

	/** Twitter */
	public final int TWITTER = 1;

	/** Mixi */
	public final int MIXI = 2;

	/** 人人(未使用) */
	public final int RENREN = 3;

	/** アニメーション作動フラグ*/
	boolean[] animFlg = new boolean[3];

	/** アニメーションカウント */
	int animcnt = 0;

	/** ハート作成フラグ */
	boolean randomHeartFlg = true;

	/** ハートカウント */
	int heartCnt = 0;

	/** 矢印吸着フラグ(雲に追従するか否か) */
	boolean arrowCling = false;

	/** コメント文字列 */
	private String catchText[] =
		{CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input)};

	/** 雲Tag */
	private final int TAG_CLOUD = 100;

	/** 星1Tag */
	private final int TAG_STAR_1 = 101;

	/** 星2Tag */
	private final int TAG_STAR_2 = 102;

	/** 星3Tag */
	private final int TAG_STAR_3 = 103;

	/** ハート1Tag */
	private final int TAG_HEART_1 = 200;

	/** ハート2Tag */
	private final int TAG_HEART_2 = 201;

	/** ハート3Tag */
	private final int TAG_HEART_3 = 202;

	/** ハート4Tag */
	private final int TAG_HEART_4 = 203;

	/** ハート5Tag */
	private final int TAG_HEART_5 = 204;

	/** ハート6Tag */
	private final int TAG_HEART_6 = 205;

	/** スティックTag	 */
	private final int TAG_STICK = 31;

	/** 光線Tag */
	private final int TAG_FLASH = 32;

	/** Facebook(アイコン)Tag */
	private final int TAG_FACEBOOK = 20;

	/** Twitter(アイコン)Tag */
	private final int TAG_TWITTER = 21;

	/** Mixi(アイコン)Tag */
	private final int TAG_MIXI=22;

	/** LINE(アイコン)Tag */
	private final int TAG_LINE = 23;

	/** メール(アイコン)Tag */
	private final int TAG_MAIL = 24;

	/** 全SNSログアウトTag */
	private final int TAG_LOGOUT = 30;

	/** 矢印1Tag:Mixi */
	private final int TAG_ARROW_1 = 800;

	/** 矢印2Tag:Facebook */
	private final int TAG_ARROW_2 = 801;

	/** 矢印3Tag:Twitter */
	private final int TAG_ARROW_3 = 802;

	/** ハートTag(背景) */
	private final int TAG_HEARTS = 900;

	/** ハート数上限 */
	private final int TAG_HEARTS_MAX = 30;

	/** 送信完了Tag */
	private final int TAG_SEND_OK=27;

	/** 戻るTag */
	private final int TAG_HOME = 999;

	/** コメント入力バーTag */
	private final int TAG_INPUT_TEXT = 1;

	/** コメントTag */
	private final int TAG_COMMENT = 10000;

	/** 退避したコメント */
	private String backText;

	/** CCLabel*/
	CCLabel lbl;

	/** 送信フラグ */
	boolean sendFlg = false;

	/**	タッチ開始座標 */
	CGPoint startTouchPoint;

	/** 各画面のサイズ */
	CGSize size;

	/** 拡縮用比率 */
	float scaleSize;

	/** LINE(ダウンロード促進用) */
	private Toast ToastLine = null;

	/** コメント入力ダイアログ */
	private TextDialog td;

	/** コメントEditText */
	EditText editText;

	/** コメント表示ラベル */
	private CCLabel inputMessage;

	/** ハートの表示範囲 */
	final int minX;
	/**
	 * These bounds are set once, at the end of the constructor, from the Mixi button and the
	 * screen width, and they form the confetti spawn box in the send timeline: x runs from minX to
	 * minX+maxX-1 and y from minY to minY+maxY-1.
	 */
	final int minY;
	final int maxX;
	final int maxY;

	/**
	 * Private, so layers are only made through scene(). Every sprite is created here, most of them
	 * hidden or at scale 0, so draw's timelines only show, move and scale existing nodes. The
	 * order of steps matters because later parts read earlier ones: the comment label uses the
	 * input bar, the hearts use the SNS buttons and the spawn bounds use the Mixi button.
	 */
	private Share(){
		setIsTouchEnabled(true);
		// A fresh array means each new screen starts with nothing selected, even if an earlier
		// instance left static flags set.
		snsFlg = new boolean[4];
		/** 各画面サイズ取得 */
		WindowManager wm  = activity.getWindowManager();
		// Layout works in raw display pixels, and size is the frame every later position is
		// derived from.
		float layerW = wm.getDefaultDisplay().getWidth();
		float layerH = wm.getDefaultDisplay().getHeight();
		size = CGSize.make(layerW, layerH);
		// scaleSize maps a 700-pixel-wide design onto the real width; for example, a 1080-pixel
		// screen gives 1080/700 ≈ 1.54. When Auto.version() is false, most sprites use twice that
		// value.
		scaleSize = (float) layerW / (float) 700;

		/** 背景 */
		CCSprite sprite =  CCSprite.sprite("ShareLayer/share_background@2x.jpg");
		sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		sprite.setPosition(CGPoint.ccp(size.width/2, size.height/2));
		// 通常バージョンはscaleを調整
		sprite.setScaleX(((AutomaticCreation.Auto.version()) ?  size.width / 640f : size.width * 2 / 640f));
		sprite.setScaleY(((AutomaticCreation.Auto.version()) ? size.height / 960f : size.height * 2 / 960f));
		this.addChild(sprite,0);
		// adHeight is added to the y of the bottom-row buttons and the stick, raising them by that
		// amount.
		float adHeight = ShareActivity.adHeight;
		/** テキスト入力バー */
		sprite = CCSprite.sprite("ShareLayer/share_textbar@2x.png");
		sprite.setAnchorPoint(0.5f,0.5f);
		sprite.setPosition(size.width/2, size.height/1.1f);
		// With Auto.version() true the bar starts at scale 0 and is grown at intro frame 175 to
		// scaleSize*1.07, or to twice that in the other mode.
		sprite.setScale((AutomaticCreation.Auto.version()) ?  0f : 1f);
		this.addChild(sprite,0,TAG_INPUT_TEXT);

		/** コメント表示ラベル */
		inputMessage = CCLabel.makeLabel("コメント入力", "DroidSansJapanese", 44);
		// The label sits 10 units above the bar's centre. upDateText and addComment repeat this
		// placement, so the bar must exist before any of them run.
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x,getChild(TAG_INPUT_TEXT).getPosition().y + 10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		this.addChild(inputMessage, 1, TAG_COMMENT);
		// The label stays hidden until intro frame 220. After that, draw keeps replacing it
		// through upDateText.
		getChild(TAG_COMMENT).setVisible(false);

		/** 各種SNSボタン */
		sprite = CreateButton(
			"ShareLayer/share_facebook_btn_off@2x.png",
			"ShareLayer/share_facebook_btn@2x.png",
			size.width / 2, size.height / 3
		);
		sprite.setScale((AutomaticCreation.Auto.version()) ?  scaleSize : scaleSize*2);
		this.addChild(sprite, 5, TAG_FACEBOOK);

		sprite = CreateButton(
			"ShareLayer/share_twitter_btn_off@2x.png",
			"ShareLayer/share_twitter_btn@2x.png",
			size.width / 1.3f, size.height / 2.5f
		);
		sprite.setScale((AutomaticCreation.Auto.version()) ?  scaleSize : scaleSize*2);
		this.addChild(sprite, 5, TAG_TWITTER);

		sprite = CreateButton(
			"ShareLayer/share_mixi_btn_off@2x.png",
			"ShareLayer/share_mixi_btn@2x.png",
			size.width / 4, size.height / 2.5f
		);
		sprite.setScale((AutomaticCreation.Auto.version()) ?  scaleSize : scaleSize*2);
		this.addChild(sprite, 5, TAG_MIXI);

		sprite = CreateButton("ShareLayer/share_line_btn_off@2x.png", "ShareLayer/share_line_btn@2x.png", size.width / 3.5f, size.height / 10 + adHeight);
		// LINE gets an extra child, tag 2: a pressed image whose top-right corner sits on child
		// 1's top-right corner. The touch handlers toggle child 2 for LINE and child 1 for every
		// other button, while LINE's child 1 is kept visible at intro frame 220 when
		// ShareActivity.lineFlg is set.
		sprite.addChild(CCSprite.sprite("ShareLayer/share_line_btn_selected@2x.png"), 2, 2);
		sprite.getChild(2).setPosition(CGPoint.ccp(sprite.getChild(1).getContentSize().width, sprite.getChild(1).getContentSize().height));
		sprite.getChild(2).setAnchorPoint(1, 1);
		sprite.getChild(2).setVisible(false);
		this.addChild(sprite, 5, TAG_LINE);

		sprite = CreateButton("ShareLayer/share_mail_btn@2x.png","ShareLayer/share_mail_btn_selected@2x.png",size.width/10,size.height/10 + adHeight);
		this.addChild(sprite,5,TAG_MAIL);

		sprite = CreateButton("ShareLayer/share_logout_btn_off@2x.png","ShareLayer/share_logout_btn@2x.png",size.width/2,size.height/10 + adHeight);
		this.addChild(sprite,5,TAG_LOGOUT);

		// Every button starts at scale 0 and pops to scale 1 at intro frame 160, which replaces
		// any scale set above.
		getChild(TAG_FACEBOOK).setScale(0);
		getChild(TAG_TWITTER).setScale(0);
		getChild(TAG_MIXI).setScale(0);
		getChild(TAG_LINE).setScale(0);
		getChild(TAG_MAIL).setScale(0);
		getChild(TAG_LOGOUT).setScale(0);

		/** スティック */
		sprite = CCSprite.sprite("ShareLayer/share_sendstick_btn@2x.png");
		sprite.setScale((AutomaticCreation.Auto.version()) ? scaleSize : scaleSize*2);
		// With the anchor near the bottom, the rotations at intro frames 100, 140 and 200 swing
		// the stick around its lower end.
		sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.1f));
		sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn@2x.png"),0,0);
		sprite.getChild(0).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.getChild(0).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height));
		sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_selected@2x.png"),1,1);
		sprite.getChild(1).setAnchorPoint(0.5f, 0.5f);
		sprite.getChild(1).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height));
		sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_shine@2x.png"),1,2);
		sprite.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.getChild(2).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height));
		sprite.addChild(CCSprite.sprite("ShareLayer/share_send_btn_go@2x.png"),1,3);
		sprite.getChild(3).setRotation(25);
		sprite.getChild(3).setAnchorPoint(0.5f, 0.5f);
		sprite.getChild(3).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height));
		sprite.getChild(3).setVisible(false);
		// The stick starts tilted 25° at the bottom-right corner. Intro frame 100 turns it to
		// -25°, the same angle the send flash is given.
		sprite.setRotation(25);
		sprite.setPosition(CGPoint.ccp(size.width - size.width/40,adHeight));
		this.addChild(sprite, 2, TAG_STICK);

		/** 光線 */
		String s_shine = "ShareLayer/shere_sendshine.png";
		// The flash sheet is cut into four 441x441 regions at (0,0), (441,0), (0,441) and
		// (441,441). The parent uses the first region, and children 1 to 3 use the others, stacked
		// on its centre. The send timeline reveals 1, 2 and 3 and then hides them in reverse, five
		// frames apart, twice.
		sprite = CCSprite.sprite(s_shine, CGRect.make(0,0,441,441));
		sprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(441,0,441,441)),1,1);
		sprite.getChild(1).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.getChild(1).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height / 2));
		sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(0,441,441,441)),2,2);
		sprite.getChild(2).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.getChild(2).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2,sprite.getContentSize().height / 2));
		sprite.addChild(CCSprite.sprite(s_shine, CGRect.make(441,441,441,441)),3,3);
		sprite.getChild(3).setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		sprite.getChild(3).setPosition(CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height / 2));
		this.addChild(sprite, 1, TAG_FLASH);
		getChild(TAG_FLASH).setVisible(false);

		/** 雲に載せる写真の縮尺 */
		float scale;
		// The photo is fitted to a 3.5th of the screen height, but never enlarged. For example, a
		// 1920-pixel-high screen with an 800-pixel-high bitmap gives 548.6/800 ≈ 0.69, while a
		// 400-pixel bitmap would give 1.37 and is capped at 1.
		scale = (layerH / 3.5f / ShareActivity.resizeBmp.getHeight());
		if(scale > 1f) scale = 1f;

		// ** 雲生成*/
		sprite = CCSprite.sprite("ShareLayer/share_cloud.png");
		sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		// The cloud starts 500 units above the top edge. Intro frame 5 and re-show frame 5 drop it
		// to height/1.5.
		sprite.setPosition(CGPoint.ccp(size.width / 2,size.height + 500));

		// The launching intent must carry extras; otherwise getExtras() returns null and this line
		// throws.
		CCTextureCache.sharedTextureCache().resizeBmp = CCDirector.sharedDirector().getActivity().getIntent().getExtras().getByteArray("image");
		CCTexture2D creater = CCTextureCache.sharedTextureCache().addImage(
				ShareActivity.resizeBmp);
		creater.image_Path = "shareImage";
		sprite.addChild(CCSprite.sprite(creater),0,0);
		// The photo is anchored at its bottom centre, a quarter of the way up the cloud, so
		// scaling keeps its base fixed there.
		sprite.getChild(0).setAnchorPoint(0.5f,0);
		sprite.getChild(0).setPosition(sprite.getContentSize().width / 2,sprite.getContentSize().height / 4);
		sprite.getChild(0).setScale(scale);
		this.addChild(sprite,2,TAG_CLOUD);

		// ** 雲の背景の星 */
		float cloudHeight = layerH / 10 * 3;
		// ** 星1生成 */
		sprite = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		this.addChild(sprite, 2, TAG_STAR_1);
		// ** 星2生成 */
		sprite = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		this.addChild(sprite, 2, TAG_STAR_2);
		// ** 星3生成 */
		sprite = CCSprite.sprite("ShareLayer/share_ster@2x.png");
		this.addChild(sprite, 2, TAG_STAR_3);
		// ** 星は最初不可視 */
		getChild(TAG_STAR_1).setVisible(false);
		getChild(TAG_STAR_2).setVisible(false);
		getChild(TAG_STAR_3).setVisible(false);

		// ** ハート(キラ)生成 */
		for(int i = TAG_HEART_1;i < TAG_HEART_6 + 1;i++){
			if(i % 2 == 1){
				this.addChild(CCSprite.sprite("ShareLayer/share_kira@2x.png"), 2, i);
				getChild(i).setScale((AutomaticCreation.Auto.version()) ? scaleSize : scaleSize*2);
			}else{
				this.addChild(CCSprite.sprite("ShareLayer/share_kira.png"), 2, i);
				getChild(i).setScale((AutomaticCreation.Auto.version()) ? scaleSize : scaleSize*2);
			}
			switch(i){
			// ** FB **
			case TAG_HEART_1:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width * 1.8f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y + getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height / 1.5f
				);
				break;
			case TAG_HEART_2:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width * 1.3f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height / 2.5f
				);
				break;
			// ** TW **
			case TAG_HEART_3:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x + getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width / 1.5f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height / 2.0f
				);
				break;
			case TAG_HEART_4:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x + getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width / 3.0f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height * 1.3f
				);
				break;
			// ** MIXI **
			case TAG_HEART_5:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width * 2.0f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y + getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height / 2.0f
				);
				break;
			case TAG_HEART_6:
				getChild(i).setPosition(
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().x - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().width * 1.5f,
					getChild((i - TAG_HEART_1) / 2 + 20).getPosition().y - getChild((i - TAG_HEART_1) / 2 + 20).getContentSize().height / 3.0f
				);
				break;
			}
			// ** 最初は不可視 */
			getChild(i).setVisible(false);
		}
		//**  矢印生成:Mixi */
		CCSprite Tarrow = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));
		Tarrow.setScale(0);
		Tarrow.setAnchorPoint(0.5f, 1f);
		Tarrow.setPosition(100, 300);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
		Tarrow.getChild(0).setAnchorPoint(0.5f,1);
		Tarrow.getChild(0).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		Tarrow.getChild(0).setScaleX(0.5f);
		Tarrow.getChild(0).setScaleY(0);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
		Tarrow.getChild(1).setAnchorPoint(0.5f,0.5f);
		Tarrow.getChild(1).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		this.addChild(Tarrow, 7, TAG_ARROW_1);

		//**  矢印生成:Facebook */
		Tarrow = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));
		Tarrow.setScale(0);
		Tarrow.setAnchorPoint(0.5f, 1f);
		Tarrow.setPosition(100, 300);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
		Tarrow.getChild(0).setAnchorPoint(0.5f,1);
		Tarrow.getChild(0).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		Tarrow.getChild(0).setScaleX(0.5f);
		Tarrow.getChild(0).setScaleY(0);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
		Tarrow.getChild(1).setAnchorPoint(0.5f,0.5f);
		Tarrow.getChild(1).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		this.addChild(Tarrow, 7, TAG_ARROW_2);

		//**  矢印生成:Twitter */
		Tarrow = CCSprite.sprite("ShareLayer/share_arrow_stick.png", CGRect.make(0, 0, 5, 5));
		Tarrow.setScale(0);
		Tarrow.setAnchorPoint(0.5f, 1f);
		Tarrow.setPosition(100, 300);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow_stick.png"),0,0);
		Tarrow.getChild(0).setAnchorPoint(0.5f,1);
		Tarrow.getChild(0).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		Tarrow.getChild(0).setScaleX(0.5f);
		Tarrow.getChild(0).setScaleY(0);
		Tarrow.addChild(CCSprite.sprite("ShareLayer/share_arrow@2x.png"),1,1);
		Tarrow.getChild(1).setAnchorPoint(0.5f,0.5f);
		Tarrow.getChild(1).setPosition(Tarrow.getContentSize().width / 2, Tarrow.getContentSize().height / 2);
		this.addChild(Tarrow, 7, TAG_ARROW_3);

		//**  紙吹雪生成 */
		sprite = CCSprite.sprite("ShareLayer/share_kira@2x.png");
		// This makes a pool of 29 confetti sprites, tags 900 to 928. draw's heartCnt wraps at
		// TAG_HEARTS_MAX - 1 = 29, so it cycles through exactly these tags.
		for(int i = TAG_HEARTS;i<TAG_HEARTS + TAG_HEARTS_MAX - 1;i++){
			sprite = CCSprite.sprite("ShareLayer/share_kira@2x.png");
			this.addChild(sprite, 1, i);
			getChild(i).setVisible(false);
		}
		//**  完了パネル */
		sprite = CCSprite.sprite("ShareLayer/share_completionframe@2x.png");
		sprite.setAnchorPoint(0.5f,0.5f);
		CCSprite sprite02 = CCSprite.sprite("ShareLayer/share_completionframe_selected@2x.png");
		sprite02.setPosition(sprite.getContentSize().width / 2,sprite.getContentSize().height / 2);
		sprite.addChild(sprite02,1,1);
		this.addChild(sprite, 3, TAG_SEND_OK);
		getChild(TAG_SEND_OK).setScale(0);
		getChild(TAG_SEND_OK).getChild(1).setVisible(false);

		//**  戻るボタン生成 */
		switch(ShareActivity.changeMode) {
	  	 	case 0:
	  	 		sprite = CCSprite.sprite("home_btn2x.png");
	  			sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
	  			sprite.setPosition(CGPoint.ccp(size.width/10,size.height/1.1f));
	  			sprite.addChild(CCSprite.sprite("home_btn_selected2x.png"), 0, 1);
	  			sprite.getChild(1).setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
				sprite.getChild(1).setPosition(
					CGPoint.ccp(sprite.getContentSize().width / 2, sprite.getContentSize().height / 2)
				);
				sprite.getChild(1).setVisible(false);
	  			this.addChild(sprite, 3, TAG_HOME);
	  			break;
		  	case 1:
		  		sprite = CCSprite.sprite("ShareLayer/back_btn_2x.png");
		  		sprite.setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		  		sprite.setPosition(CGPoint.ccp(size.width/10,size.height/1.1f));
		  		sprite.addChild(CCSprite.sprite("ShareLayer/back_btn_selected_2x.png"), 0, 1);
		  		sprite.getChild(1).setAnchorPoint(CGPoint.ccp(0.5f,0.5f));
		  		sprite.getChild(1).setPosition(CGPoint.ccp(
					sprite.getContentSize().width / 2, sprite.getContentSize().height / 2)
				);
		  		sprite.getChild(1).setVisible(false);
		  		this.addChild(sprite,3,TAG_HOME);
		  		break;
		  	default:
		}

		/** 最初は各種SNSボタンフェードイン */
		animFlg[0] = true;

		//**  ハートの表示範囲 */
		minX = (int) (getChild(TAG_MIXI).getPosition().x - getChild(TAG_MIXI).getContentSize().width);
		minY = (int) (getChild(TAG_MIXI).getPosition().y - getChild(TAG_MIXI).getContentSize().height);
		maxX = (int) (size.width / 1.5f);
		maxY = (int) (getChild(TAG_MIXI).getContentSize().height * 3f);
	}

	/**
	 * A white, opaque colour layer is placed at z 1 under the share layer at z 2, so any area the
	 * background sprite leaves uncovered shows white.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		CCLayer layer = new Share();
		CCColorLayer cccl = CCColorLayer.node(ccColor4B.ccc4(255,255,255,255));
		scene.addChild(cccl,1,1);
		scene.addChild(layer,2);
		return scene;
	}

	/**
	 * draw is called once per frame, so each case number below counts frames rather than seconds,
	 * and real timing follows the frame rate. The three timelines share animcnt: each one
	 * increments it only while its own flag is set and resets it to 0 at its last case. The work
	 * after the timelines runs every frame: arrowhead placement, checkmarks, the logout and send
	 * highlights, and the comment label refresh.
	 */
	@Override
	public void draw(GL10 gl) {

		/** ---- 各種SNSフェードアニメーション ---- */
		if (animFlg[0]) {
			animcnt++;
			switch (animcnt) {
			case 5:
				// MoveTo brings the cloud from above the screen to height/1.5 in 0.4 s. A single
				// jump of height/70 in place then gives the landing bounce.
				CCSequence seq = CCSequence.actions(
					CCMoveTo.action(
						0.4f, CGPoint.ccp(size.width / 2, size.height/1.5f)
					),
					CCJumpTo.action(
						0.4f, CGPoint.ccp(size.width / 2, size.height/1.5f),
						size.height / 70, 1
					)
				);
				getChild(TAG_CLOUD). runAction(seq);
				break;
			case 20:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width / 1.2f, size.height / 1.6f);
				getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width / 1.1f, size.height / 1.5f)));
				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width / 3.2f, size.height / 2.0f);
				getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp(size.width / 10, size.height / 1.8f)));
				break;
			case 45:
				getChild(TAG_STAR_1).setPosition(size.width / 1.1f, size.height / 2.0f);
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
				break;
			case 50:
				getChild(TAG_STAR_1).setPosition(size.width / 1.1f, size.height / 1.5f);
				break;
			case 55:
				getChild(TAG_STAR_1).setVisible(false);
				getChild(TAG_STAR_2).setVisible(false);
				break;
			case 100:
				// The stick turns from its initial 25° to -25°.
				getChild(TAG_STICK).runAction(CCRotateTo.action(0.5f, -25));
				break;
			case 140:
				// The stick rotates +5°, then -10°, then +5°: a wobble with no net turn, so it
				// ends at -25° again.
				CCSequence swing = CCSequence.actions(
					CCRotateBy.action(0.2f, 5f),
					CCRotateBy.action(0.1f, -10f),
					CCRotateBy.action(0.05f, 5f)
				);
				getChild(TAG_STICK).runAction(swing);
				break;
			case 160:
				getChild(TAG_FACEBOOK).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_TWITTER).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_MIXI).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_LINE).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_MAIL).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_LOGOUT).runAction(CCScaleTo.action(0.1f, 1f));
				getChild(TAG_HEART_1).runAction(CCBlink.action(0.3f, 1));
				getChild(TAG_HEART_3).runAction(CCBlink.action(0.3f, 1));
				getChild(TAG_HEART_5).runAction(CCBlink.action(0.3f, 1));
				break;
			case 165:
				getChild(TAG_HEART_2).runAction(CCBlink.action(0.3f, 1));
				getChild(TAG_HEART_4).runAction(CCBlink.action(0.3f, 1));
				getChild(TAG_HEART_6).runAction(CCBlink.action(0.3f, 1));
				break;
			case 175:
				// The arrows hang under the cloud, at its centre and a quarter of its width to
				// each side, height/3.5 below its position. Each one is rotated toward its button,
				// and its stick is stretched to the distance, less half the arrowhead's height on
				// the vertical.
				getChild(TAG_ARROW_1).setPosition(
					getChild(TAG_CLOUD).getPosition().x - getChild(TAG_CLOUD).getContentSize().getWidth() / 4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_2).setPosition(
					getChild(TAG_CLOUD).getPosition().x,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_3).setPosition(
					getChild(TAG_CLOUD).getPosition().x + getChild(TAG_CLOUD).getContentSize().getWidth() / 4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_1).setRotation(targetRotation(getChild(TAG_MIXI), getChild(TAG_ARROW_1)));
				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK), getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER), getChild(TAG_ARROW_3)));
				getChild(TAG_ARROW_1).getChild(0).runAction(
					CCScaleTo.action(
						0.3f, 0.5f,
						targetMeature(
							getChild(TAG_MIXI), getChild(TAG_ARROW_1),
							getChild(TAG_ARROW_1).getChild(1).getContentSize().height / 2
						)
					)
				);
				getChild(TAG_ARROW_2).getChild(0).runAction(
					CCScaleTo.action(
						0.3f, 0.5f,
						targetMeature(
							getChild(TAG_FACEBOOK),
							getChild(TAG_ARROW_2),
							getChild(TAG_ARROW_2).getChild(1).getContentSize().height / 2
						)
					)
				);
				getChild(TAG_ARROW_3).getChild(0).runAction(
					CCScaleTo.action(
						0.3f, 0.5f,
						targetMeature(
							getChild(TAG_TWITTER), getChild(TAG_ARROW_3),
							getChild(TAG_ARROW_3).getChild(1).getContentSize().height / 2
						)
					)
				);
				// Each arrow grows from scale 0 to 1 while its stick lengthens, so the whole arrow
				// appears and extends at the same time.
				getChild(TAG_ARROW_1).runAction(CCScaleTo.action(0.3f, 1.0f));
				getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1.0f));
				getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 1.0f));
				getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f, ((AutomaticCreation.Auto.version()) ? (scaleSize*1.07f) : (scaleSize*2*1.07f))));
				getChild(TAG_INPUT_TEXT).runAction(CCFadeIn.action(0.3f));
				break;
			case 200:
				swing = CCSequence.actions(
					CCRotateBy.action(0.2f, 5f),
					CCRotateBy.action(0.1f, -10f),
					CCRotateBy.action(0.05f, 5f)
				);
				getChild(TAG_STICK).runAction(swing);
				break;
			case 220:
				// □画像をそれぞれチェックが入っていない状態に戻す
				// ☆コメント表示
				getChild(TAG_FACEBOOK).getChild(1).setVisible(false);
				getChild(TAG_TWITTER).getChild(1).setVisible(false);
				getChild(TAG_MIXI).getChild(1).setVisible(false);
				if(!ShareActivity.lineFlg){
					getChild(TAG_LINE).getChild(1).setVisible(false);
				}
				getChild(TAG_MAIL).getChild(1).setVisible(false);
				getChild(TAG_LOGOUT).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(1).setVisible(false);
				getChild(TAG_STICK).getChild(2).setVisible(false);
				getChild(TAG_COMMENT).setVisible(true);
				break;
			case 265:
				if(!ShareActivity.sendAdFlg){
					// The background step is empty. AsyncTask runs onPostExecute on the main
					// thread, and that is where the popup is created and shown. The popup is
					// skipped when ShareActivity.sendAdFlg is set.
					AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){
						@Override
						protected Void doInBackground(Void... params) {
							return null;
						}
						@Override
						protected void onPostExecute(Void result){
							super.onPostExecute(result);
							ShareActivity.ossmPopup = new SharePopup(CCDirector.sharedDirector().getActivity(),CCDirector.sharedDirector().getActivity());
							ShareActivity.ossmPopup.show();
						}
					};
					task.execute();
				}
				break;
			case 280:
				// Clearing the flag and the counter hands animcnt back for the next timeline and
				// re-enables the idle checks and touches.
				animFlg[0] = false;
				animcnt = 0;
				break;
			}
		}
		/** ---- 送信完了アニメーション ---- */
		if (animFlg[1]) {
			animcnt++;
			switch (animcnt) {
			case 5:
				CGPoint point = getChild(TAG_STICK).getPosition();
				CGSize s_size = getChild(TAG_STICK).getContentSize();
				CGSize flash = getChild(TAG_FLASH).getContentSize();
				// An anchor y below 0 places the whole flash above the stick's position, and -25°
				// matches the stick's tilt. The region visibilities are reset so that every send
				// starts from the same state.
				getChild(TAG_FLASH).setPosition(point.x, point.y);
				getChild(TAG_FLASH).setAnchorPoint(
					0.5f, -1.0f * ((flash.height / 2) / s_size.height / 16)
				);
				getChild(TAG_FLASH).setRotation(-25);
				getChild(TAG_FLASH).setVisible(false);
				getChild(TAG_FLASH).getChild(1).setVisible(false);
				getChild(TAG_FLASH).getChild(2).setVisible(false);
				getChild(TAG_FLASH).getChild(3).setVisible(false);
				getChild(TAG_FLASH).setVisible(true);
				randomHeartFlg = true;
				break;
			case 10:
				// ☆コメントを未入力にする
				if(!snsFlg[TWITTER]){
					getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 0.5f, 0));
				}
				if(!snsFlg[FACEBOOK]){
					getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 0.5f, 0));
				}
				if(!snsFlg[MIXI]){
					getChild(TAG_ARROW_1).runAction(CCScaleTo.action(0.3f, 0.5f, 0));
				}
				getChild(TAG_INPUT_TEXT).runAction(CCScaleTo.action(0.3f, 0f));
				// backText keeps the comment so re-show frame 130 can rebuild the label with
				// addComment. While the panel is open or a timeline runs, draw does not recreate
				// the label.
				this.backText = catchText[0];
				removeComment();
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
				this.getChild(TAG_STICK).getChild(3).setVisible(false);
				this.getChild(TAG_STICK).getChild(2).setVisible(false);
				this.getChild(TAG_STICK).getChild(1).setVisible(false);
				break;
			case 120:
				// From this frame until frame 260, the arrowCling block repositions and re-aims
				// the arrows every frame at the moving cloud.
				arrowCling = true;
				// The cloud moves to x = maxX while tilting to -55°.
				this.getChild(TAG_CLOUD).runAction(
					CCMoveTo.action(0.4f, CGPoint.ccp(maxX,getChild(TAG_CLOUD).getPosition().y))
				);
				this.getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f, -55));
				break;
			case 125:
				randomHeartFlg = false;
				break;
			case 140:
				// The cloud then leaves the screen at x = -500 while tilting to 55°.
				this.getChild(TAG_CLOUD).runAction(
					CCMoveTo.action(0.4f, CGPoint.ccp(-500f, getChild(TAG_CLOUD).getPosition().y))
				);
				this.getChild(TAG_CLOUD).runAction(CCRotateTo.action(0.3f, 55));
				break;
			case 170:
				// Buttons of the services that were posted slide off to x = -100. Frame 260 and
				// the panel tap hide any button left at x < 0, and re-show frame 70 then hides
				// that button's arrow.
				if(snsFlg[MIXI]){
					this.getChild(TAG_MIXI).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(-100,getChild(TAG_MIXI).getPosition().y)));
				}
				if(snsFlg[FACEBOOK]){
					this.getChild(TAG_FACEBOOK).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(-100,getChild(TAG_FACEBOOK).getPosition().y)));
				}
				if(snsFlg[TWITTER]){
					this.getChild(TAG_TWITTER).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(-100,getChild(TAG_TWITTER).getPosition().y)));
				}
				break;
			case 220:
				// The scale runs 0.2, 1.1, 1, 1.05, 1: a pop with overshoot. The nonzero scale
				// also marks the panel as open from here on.
				CCSequence seq = CCSequence.actions(
					CCScaleTo.action(0.05f, 0.2f),
					CCScaleTo.action(0.1f, 1.1f),
					CCScaleTo.action(0.1f, 1f),
					CCScaleTo.action(0.05f, 1.05f),
					CCScaleTo.action(0.05f, 1f)
				);
				getChild(TAG_SEND_OK).setPosition(size.width / 2, size.height / 1.5f);
				getChild(TAG_SEND_OK).runAction(seq);
				break;
			case 240:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width / 1.2f, size.height / 1.6f);
				getChild(TAG_STAR_1).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width / 1.1f, size.height / 1.5f)));
				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width / 3.2f, size.height / 2.0f);
				getChild(TAG_STAR_2).runAction(CCMoveTo.action(0.1f, CGPoint.ccp(size.width / 10, size.height / 1.8f)));
				getChild(TAG_STAR_3).setVisible(true);
				getChild(TAG_STAR_3).setPosition(size.width / 1.3f, size.height / 2.2f);
				getChild(TAG_STAR_3).runAction(CCMoveTo.action(0.2f, CGPoint.ccp(size.width / 1.1f, size.height / 2.0f)));
				break;
			case 250:
				getChild(TAG_STAR_1).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f, 2));
				getChild(TAG_STAR_3).runAction(CCBlink.action(0.4f, 2));
				break;
			case 260:
				// The end of the timeline resets the counter, unrotates the cloud, stops the
				// arrows' actions and collapses their sticks to length 0. It also hides the
				// buttons that flew off and closes the loading dialog opened by the stick tap.
				animFlg[1] = false;
				animcnt = 0;
				getChild(TAG_CLOUD).setRotation(0);
				arrowCling = false;
				getChild(TAG_ARROW_1).stopAllActions();
				getChild(TAG_ARROW_1).getChild(0).stopAllActions();
				getChild(TAG_ARROW_1).getChild(0).setScaleY(0);
				getChild(TAG_ARROW_2).stopAllActions();
				getChild(TAG_ARROW_2).getChild(0).stopAllActions();
				getChild(TAG_ARROW_2).getChild(0).setScaleY(0);
				getChild(TAG_ARROW_3).stopAllActions();
				getChild(TAG_ARROW_3).getChild(0).stopAllActions();
				getChild(TAG_ARROW_3).getChild(0).setScaleY(0);
				if(getChild(TAG_MIXI).getPosition().x < 0){
					getChild(TAG_MIXI).setVisible(false);
				}
				if(getChild(TAG_FACEBOOK).getPosition().x < 0){
					getChild(TAG_FACEBOOK).setVisible(false);
				}
				if(getChild(TAG_TWITTER).getPosition().x < 0){
					getChild(TAG_TWITTER).setVisible(false);
				}
				if (loading_Dialog != null) {
					loading_Dialog.dismiss();
				}
				break;
			}
			// Every fifth frame while randomHeartFlg is set, three pooled sprites are placed at
			// random inside the bounds, shown at scale 1, and faded and shrunk to 0 over 0.9 s.
			// Frames 5 to 120 give 24 bursts, which is 72 placements over 29 sprites, so heartCnt
			// wraps and the oldest sprites are reused.
			if (randomHeartFlg) {
				if (animcnt % 5 == 0) {
					for (int num = 0; num < 3; num++) {
						if (heartCnt >= TAG_HEARTS_MAX - 1) heartCnt = 0;
						Random rand = new Random();
						// nextInt needs maxX and maxY to be above 0. For example, minX = 50 with
						// maxX = 720 gives x between 50 and 769.
						int x = minX + rand.nextInt(maxX);
						int y = minY + rand.nextInt(maxY);
						getChild(heartCnt + TAG_HEARTS).setPosition(x, y);
						getChild(heartCnt + TAG_HEARTS).setVisible(true);
						getChild(heartCnt + TAG_HEARTS).setScale(1);
						getChild(heartCnt + TAG_HEARTS).runAction(
								CCFadeOut.action(0.9f));
						getChild(heartCnt + TAG_HEARTS).runAction(
								CCScaleTo.action(0.9f, 0f));
						heartCnt++;
					}
				}
			}
			// While arrowCling is set, each arrow is re-placed and re-aimed from the cloud's
			// current position every frame. Its stick length is set directly instead of animated,
			// so it tracks the moving cloud.
			if (arrowCling) {
				getChild(TAG_ARROW_1).setPosition(
					getChild(TAG_CLOUD).getPosition().x - getChild(TAG_CLOUD).getContentSize().getWidth() / 4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_2).setPosition(
					getChild(TAG_CLOUD).getPosition().x,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_3).setPosition(
					getChild(TAG_CLOUD).getPosition().x + getChild(TAG_CLOUD).getContentSize().getWidth() / 4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_1).setRotation(targetRotation(getChild(TAG_MIXI), getChild(TAG_ARROW_1)));
				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK), getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER), getChild(TAG_ARROW_3)));
				getChild(TAG_ARROW_1).getChild(0).setScaleY(targetMeature(
					getChild(TAG_MIXI), getChild(TAG_ARROW_1),
					getChild(TAG_ARROW_1).getChild(1).getContentSize().height / 2
				));
				getChild(TAG_ARROW_2).getChild(0).setScaleY(targetMeature(
					getChild(TAG_FACEBOOK), getChild(TAG_ARROW_2),
					getChild(TAG_ARROW_2).getChild(1).getContentSize().height / 2
				));
				getChild(TAG_ARROW_3).getChild(0).setScaleY(targetMeature(
					getChild(TAG_TWITTER), getChild(TAG_ARROW_3),
					getChild(TAG_ARROW_3).getChild(1).getContentSize().height / 2
				));
			}
		}

		/** ---- 送信完了後の再表示アニメーション ---- */
		if (animFlg[2]) {
			animcnt++;
			switch (animcnt) {
			case 5:
				// The cloud is reset above the screen first, because the send timeline left it off
				// to the left.
				this.getChild(TAG_CLOUD).setPosition(
					CGPoint.ccp(size.width / 2, size.height + 500)
				);
				CCSequence seq = CCSequence.actions(
					CCMoveTo.action(
						0.5f, CGPoint.ccp(size.width / 2, size.height / 1.5f)
					),
					CCJumpTo.action(
						0.4f, CGPoint.ccp(size.width / 2, size.height / 1.5f),
						size.height / 70, 1
					),
					CCJumpTo.action(
						0.4f, CGPoint.ccp(size.width / 2, size.height / 1.5f),
						size.height / 70, 1
					)
				);
				getChild(TAG_CLOUD). runAction(seq);
				break;
			case 30:
				getChild(TAG_STAR_1).setVisible(true);
				getChild(TAG_STAR_1).setPosition(size.width / 1.2f, size.height / 1.6f);
				getChild(TAG_STAR_1).runAction(
					CCMoveTo.action(0.2f, CGPoint.ccp(size.width / 1.1f, size.height / 1.5f))
				);
				getChild(TAG_STAR_2).setVisible(true);
				getChild(TAG_STAR_2).setPosition(size.width / 3.2f, size.height / 2.0f);
				getChild(TAG_STAR_2).runAction(
					CCMoveTo.action(0.1f, CGPoint.ccp(size.width / 10, size.height / 1.8f))
				);
				getChild(TAG_STAR_3).setVisible(true);
				getChild(TAG_STAR_3).setPosition(size.width / 1.2f, size.height / 2.2f);
				getChild(TAG_STAR_3).runAction(
					CCMoveTo.action(0.2f, CGPoint.ccp(size.width / 1.1f, size.height / 2.0f))
				);
				break;
			case 45:
				getChild(TAG_STAR_1).runAction(CCBlink.action(0.4f,2));
				getChild(TAG_STAR_2).runAction(CCBlink.action(0.4f,2));
				getChild(TAG_STAR_3).runAction(CCBlink.action(0.4f,2));
				break;
			case 55:
				getChild(TAG_STAR_1).setVisible(false);
				getChild(TAG_STAR_2).setVisible(false);
				getChild(TAG_STAR_3).setVisible(false);
				break;
			case 70:
				// The input bar returns, and the arrows are re-aimed from the cloud's landed
				// position. An arrow whose button was hidden after posting is hidden instead of
				// regrown.
				this.getChild(TAG_INPUT_TEXT).runAction(
					CCScaleTo.action(0.3f, ((AutomaticCreation.Auto.version()) ? (scaleSize*1.07f) : (scaleSize*2*1.07f)))
				);

				//矢印位置更新
				getChild(TAG_ARROW_1).setPosition(
					getChild(TAG_CLOUD).getPosition().x - getChild(TAG_CLOUD).getContentSize().getWidth() / 4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_2).setPosition(
					getChild(TAG_CLOUD).getPosition().x,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);
				getChild(TAG_ARROW_3).setPosition(
					getChild(TAG_CLOUD).getPosition().x + getChild(TAG_CLOUD).getContentSize().getWidth()/4,
					getChild(TAG_CLOUD).getPosition().y - getChild(TAG_CLOUD).getContentSize().getHeight() / 3.5f
				);

				//矢印角度調整
				getChild(TAG_ARROW_1).setRotation(targetRotation(getChild(TAG_MIXI), getChild(TAG_ARROW_1)));
				getChild(TAG_ARROW_2).setRotation(targetRotation(getChild(TAG_FACEBOOK), getChild(TAG_ARROW_2)));
				getChild(TAG_ARROW_3).setRotation(targetRotation(getChild(TAG_TWITTER), getChild(TAG_ARROW_3)));

				//Mixi
				if(getChild(TAG_MIXI).getVisible()){
					getChild(TAG_ARROW_1).getChild(0).runAction(
						CCScaleTo.action(
							0.3f, 0.5f,
							targetMeature(
								getChild(TAG_MIXI), getChild(TAG_ARROW_1),
								getChild(TAG_ARROW_1).getChild(1).getContentSize().height / 2
							)
						)
					);
					getChild(TAG_ARROW_1).runAction(CCScaleTo.action(0.3f, 1));
				}else{
					getChild(TAG_ARROW_1).setVisible(false);
				}

				//Facebook
				if(getChild(TAG_FACEBOOK).getVisible()){
					getChild(TAG_ARROW_2).getChild(0).runAction(
						CCScaleTo.action(
							0.3f, 0.5f,
							targetMeature(
								getChild(TAG_FACEBOOK), getChild(TAG_ARROW_2),
								getChild(TAG_ARROW_2).getChild(1).getContentSize().height / 2
							)
						)
					);
					getChild(TAG_ARROW_2).runAction(CCScaleTo.action(0.3f, 1f));
				}else{
					getChild(TAG_ARROW_2).setVisible(false);
				}
				if(getChild(TAG_TWITTER).getVisible()){
					getChild(TAG_ARROW_3).getChild(0).runAction(
						CCScaleTo.action(
							0.3f, 0.5f,
							targetMeature(
								getChild(TAG_TWITTER), getChild(TAG_ARROW_3),
								getChild(TAG_ARROW_3).getChild(1).getContentSize().height / 2
							)
						)
					);
					getChild(TAG_ARROW_3).runAction(CCScaleTo.action(0.3f, 1f));
				}else{
					getChild(TAG_ARROW_3).setVisible(false);
				}
				break;
			case 130:
				// Clearing every selection means posted services must be picked again. The comment
				// label is rebuilt from backText.
				animFlg[2] = false;
				animcnt = 0;
				for(int cnt = 0;cnt < snsFlg.length;cnt++){
					snsFlg[cnt] = false;
				}
				addComment();
				break;
			}
		}

		// ◇矢印の伸縮に合わせて先端位置を更新
		float ancY = getChild(TAG_ARROW_1).getChild(0).getScaleY();
		getChild(TAG_ARROW_1).getChild(1).setPosition(
			getChild(TAG_ARROW_1).getChild(1).getPosition().x,
			getChild(TAG_ARROW_1).getChild(0).getContentSize().height * ancY * -1.0f
		);
		ancY = getChild(TAG_ARROW_2).getChild(0).getScaleY();
		getChild(TAG_ARROW_2).getChild(1).setPosition(
			getChild(TAG_ARROW_2).getChild(1).getPosition().x,
			getChild(TAG_ARROW_2).getChild(0).getContentSize().height * ancY * -1.0f
		);
		ancY = getChild(TAG_ARROW_3).getChild(0).getScaleY();
		getChild(TAG_ARROW_3).getChild(1).setPosition(
			getChild(TAG_ARROW_3).getChild(1).getPosition().x,
			getChild(TAG_ARROW_3).getChild(0).getContentSize().height * ancY * -1.0f
		);

		// Checkmarks are driven only while no timeline runs. Facebook and Twitter show child 1
		// when selected and logged in, hide it when not selected, and leave it as it is when
		// selected but not yet logged in. Mixi hides it in every case except selected and
		// authorized. Index 3 has no case.
		if (checkBoolean(animFlg,true) == 0) {
			for (int cnt = 0; cnt < snsFlg.length; cnt++) {
				switch (cnt) {
				case FACEBOOK:
					if (ShareActivity.cfb.getAuthorization() && snsFlg[FACEBOOK]) {
						getChild(TAG_FACEBOOK).getChild(1).setVisible(true);
					} else if(!snsFlg[FACEBOOK]){
						getChild(TAG_FACEBOOK).getChild(1).setVisible(false);
					}
					break;
				case TWITTER:
					if (ShareActivity.ct.getStatus() && snsFlg[TWITTER]) {
						getChild(TAG_TWITTER).getChild(1).setVisible(true);
					} else if(!snsFlg[TWITTER]){
						getChild(TAG_TWITTER).getChild(1).setVisible(false);
					}
					break;
				case MIXI:
					if (ShareActivity.mContainer.isAuthorized() && snsFlg[MIXI]) {
						getChild(TAG_MIXI).getChild(1).setVisible(true);
					} else {
						getChild(TAG_MIXI).getChild(1).setVisible(false);
					}
					break;
				}
			}
		}
		// ☆ログアウトチェック
		if(!ShareActivity.ct.getStatus() && !ShareActivity.cfb.getAuthorization() 
				&& !ShareActivity.mContainer.isAuthorized()){
			this.getChild(TAG_LOGOUT).getChild(1).setVisible(false);
		}else{
			this.getChild(TAG_LOGOUT).getChild(1).setVisible(true);
		}

		// ☆送信可能チェック
		if((snsFlg[TWITTER] && ShareActivity.ct.getStatus())
				|| (snsFlg[MIXI] && ShareActivity.mContainer.isAuthorized())
				|| (snsFlg[FACEBOOK] && ShareActivity.cfb.getAuthorization())){
			this.getChild(TAG_STICK).getChild(1).setVisible(true);
			this.getChild(TAG_STICK).getChild(3).setVisible(true);
		}else{
			this.getChild(TAG_STICK).getChild(1).setVisible(false);
			this.getChild(TAG_STICK).getChild(3).setVisible(false);
		}
		// ☆コメントセット
		try{
			if(!this.td.isShowing() && checkBoolean(animFlg,true)==0 && getChild(TAG_SEND_OK).getScale() == 0){
				upDateText(catchText[0]);
			}
		}catch(NullPointerException e){
			// td未生成の場合は何もしない
		}
	}

	/**
	 * This only shows pressed images and records where the touch started. Every action happens in
	 * ccTouchesEnded, which needs startTouchPoint.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// While waitFlg is set (a login, dialog or external intent is pending), the touch is
		// ignored.
		if(waitFlg){
			return super.ccTouchesEnded(event);
		}
		// Raw screen coordinates are converted into GL space so they can be compared with sprite
		// bounding boxes.
		CGPoint glLocation = CCDirector.sharedDirector().convertToGL(
			CGPoint.ccp(event.getRawX(), event.getRawY())
		);
		List<CCNode> child = this.getChildren();
		startTouchPoint = glLocation;

		//アニメーション処理中は不可
		if (animFlg[0] || animFlg[1] || animFlg[2]
		|| getChild(TAG_SEND_OK).getScale() != 0) {
			if (CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), glLocation)) {
				this.getChild(TAG_SEND_OK).getChild(1).setVisible(true);
			}
			return super.ccTouchesEnded(event);
		} else {
			int l = child.size();
			int tmp = 0;
			// The loop walks the children in order and tests the first child carrying each child's
			// tag. The IndexOutOfBoundsException guard ends the walk if the list is shorter than
			// l.
			for (int i = 0; i < l; i++) {
				try {
					tmp = child.get(i).getTag();
				} catch (IndexOutOfBoundsException e) {
					break;
				}
				if (CGRect.containsPoint(getChild(tmp).getBoundingBox(), glLocation)) {
					switch (tmp) {
					case TAG_HOME:
						this.getChild(TAG_HOME).getChild(1).setVisible(true);
						break;

					case TAG_FACEBOOK:
						this.getChild(tmp).getChild(1).setVisible(true);
						break;

					case TAG_TWITTER:
						this.getChild(tmp).getChild(1).setVisible(true);
						break;

					case TAG_MIXI:
						this.getChild(tmp).getChild(1).setVisible(true);
						break;

					case TAG_MAIL:
						this.getChild(tmp).getChild(1).setVisible(true);
						break;

					case TAG_LINE:
						this.getChild(tmp).getChild(2).setVisible(true);
						break;

					case TAG_LOGOUT:
						this.getChild(tmp).getChild(1).setVisible(true);
						break;

					case TAG_SEND_OK:
						this.getChild(TAG_SEND_OK).getChild(1).setVisible(true);
						break;
					}
				}
			}
		}
		return super.ccTouchesBegan(event);
	}

	/**
	 * A button acts only if both the start point and the end point fall inside its bounding box. A
	 * touch that started on a button but ended elsewhere only clears its pressed image.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Nothing happens if no press was recorded or touches are locked.
		if(startTouchPoint == null || waitFlg) return super.ccTouchesEnded(event);;
		CGPoint glLocation = CCDirector.sharedDirector().convertToGL(
			CGPoint.ccp(event.getRawX(), event.getRawY())
		);
		List<CCNode> child = this.getChildren();
		//アニメーション処理中は不可
		if (animFlg[0] || animFlg[1] || animFlg[2]
		|| getChild(TAG_SEND_OK).getScale() != 0) {
			// In the busy state, releasing on the panel closes it and starts the re-show timeline,
			// while a press that slid off the panel just clears its pressed image.
			if (CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), glLocation)) {
				this.getChild(TAG_SEND_OK).getChild(1).setVisible(false);
				this.getChild(TAG_SEND_OK).setScale(0);
				animFlg[2] = true;
			} else if(CGRect.containsPoint(getChild(TAG_SEND_OK).getBoundingBox(), startTouchPoint)) {
				try{
					this.getChild(TAG_SEND_OK).getChild(1).setVisible(false);
				}catch(NullPointerException e){
					e.printStackTrace();
				}
			}
		} else {
			int l = child.size();
			int tmp = 0;
			for (int i = 0; i < l; i++) {
				try {
					tmp = child.get(i).getTag();
				} catch (IndexOutOfBoundsException e) {
					break;
				}
				if (CGRect.containsPoint(getChild(tmp).getBoundingBox(), glLocation)
					&& CGRect.containsPoint(getChild(tmp).getBoundingBox(), startTouchPoint)) {
					switch (tmp) {

					case TAG_HOME:
						this.getChild(TAG_HOME).getChild(1).setVisible(false);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "BACK", 1L);

						// changeMode 0 sets HomelayerScroll to page 2 and finishes the activity.
						// changeMode 1 opens GalleryLayer with FLAG_ACTIVITY_CLEAR_TOP and then
						// finishes. Both pause the director and clear the GL view first.
						switch(ShareActivity.changeMode) {
							case 0:
								CCDirector.sharedDirector().onPause();
								ShareActivity.clearGLSurfaceView();
								HomelayerScroll.setPageNum(2);
								CCDirector.sharedDirector().getActivity().finish();
								break;
							case 1:
								Intent backGallery = new Intent(CCDirector.sharedDirector().getActivity(), GalleryLayer.class);
								backGallery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								CCDirector.sharedDirector().onPause();
								ShareActivity.clearGLSurfaceView();
								CCDirector.sharedDirector().getActivity().startActivity(backGallery);
								CCDirector.sharedDirector().getActivity().finish();
								break;
							default:
						}
						// The layer is detached from ct and cfb, and touches are unlocked before
						// leaving.
						globalDestroy();
						break;
					case TAG_FACEBOOK:
						// Selecting Facebook always starts a login, shows the loading dialog and
						// locks touches. The flag turns true at once, but the checkmark, the stick
						// and the post also require cfb.getAuthorization(). Touches stay locked
						// until touchUnLock is called through the WaitListener handed to cfb.
						// Deselecting only clears the flag.
						if (!snsFlg[FACEBOOK]) {
							touchWait();
							showLoading_Dialog();
							loading_Dialog.show();
							// The old listener is removed before the new one is set. The new
							// listener only closes the loading dialog when the Facebook login
							// completes.
							ShareActivity.cfb.removeSNSProcessListner();
							ShareActivity.cfb.setWaitListener(this);
							ShareActivity.cfb.setSNSProcessListener(new SNSProcessListner() {
								@Override
								public void sendComplite(){}
								@Override
								public void loginComplite(){}
								@Override
								public void faceBook_sendComplite(){}
								@Override
								public void faceBook_loginComplite(){
									if (loading_Dialog != null) {
										loading_Dialog.dismiss();
									}
								}
							});
							ShareActivity.cfb.loginSession();
							snsFlg[FACEBOOK] = true;
						} else {
							snsFlg[FACEBOOK] = false;
						}
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "Facebook",1L);
						break;

					case TAG_TWITTER:
						if (!snsFlg[TWITTER]) {
							// A login runs only when Twitter is not already logged in; in both
							// cases the flag becomes true. Here the loading dialog is shown after
							// loginTwitter returns.
							if(!ShareActivity.ct.getStatus()) {
								touchWait();
								ShareActivity.ct.removeSNSProcessListner();
								ShareActivity.ct.setWaitListener(this);
								ShareActivity.ct.setSNSProcessListner(new SNSProcessListner() {
									@Override
									public void sendComplite(){}
									@Override
									public void loginComplite(){
										if (loading_Dialog != null) {
											loading_Dialog.dismiss();
										}
									}
									@Override
									public void faceBook_sendComplite(){}
									@Override
									public void faceBook_loginComplite(){}
								});
								ShareActivity.ct.loginTwitter();
								showLoading_Dialog();
								loading_Dialog.show();
							}
							snsFlg[TWITTER] = true;
						} else {
							snsFlg[TWITTER] = false;
						}
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "Twitter", 1L);
						break;

					case TAG_MIXI:
						if (!snsFlg[MIXI]) {
							// When Mixi is not authorized, it is initialised and authorized with
							// the w_voice scope. The callbacks later set the flag from the
							// outcome, unlock touches and close the dialog. Meanwhile the
							// assignment after this block already marks Mixi selected, so onError,
							// onFatal or onCancel clears it again.
							if(!ShareActivity.mContainer.isAuthorized()) {
								touchWait();
								showLoading_Dialog();
								loading_Dialog.show();
								ShareActivity.mContainer.init(CCDirector.sharedDirector().getActivity());
								ShareActivity.mContainer.authorize(
									CCDirector.sharedDirector().getActivity(),
									new String[] { "w_voice" }, 1, new CallbackListener() {
										@Override
										public void onFatal(ErrorInfo errorInfo) {
											snsFlg[MIXI] = false;
											Toast.makeText(activity, R.string.request_error__, Toast.LENGTH_SHORT).show();
											touchUnLock();
											loading_Dialog.dismiss();
										}
										@Override
										public void onError(ErrorInfo errorInfo) {
											snsFlg[MIXI] = false;
											touchUnLock();
											loading_Dialog.dismiss();
										}
										@Override
										public void onComplete(Bundle values) {
											snsFlg[MIXI] = true;
											touchUnLock();
											loading_Dialog.dismiss();
										}
										@Override
										public void onCancel() {
											snsFlg[MIXI] = false;
											touchUnLock();
											loading_Dialog.dismiss();
										}
									}
								);
							}
							snsFlg[MIXI] = true;
						} else {
							snsFlg[MIXI] = false;
						}
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "Mixi", 1L);
						break;

					case TAG_LINE:
						PackageManager pm = CCDirector.sharedDirector().getActivity().getPackageManager();
						try {
							// getApplicationInfo throws NameNotFoundException when the package is
							// not installed, so the catch branch is the "LINE missing" case.
							pm.getApplicationInfo("jp.naver.line.android", 0);
							// The shared image path is external storage plus
							// /Android/data/com.<app_name>/ShareImage/<app_name>_ShareImage.png.
							// The mail and send cases use the same file.
							File direc = new File(Environment.getExternalStorageDirectory().getPath() +"/Android/data/com."+ activity.getString(org.cocos2d.R.string.app_name) + "/ShareImage");
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(
								Uri.parse("line://msg/image/file://" + direc.getAbsolutePath() + "/" + CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name) + "_ShareImage.png")
							);
							// This opens LINE's image-message URI with that file, using request
							// code 10000, and locks touches until touchUnLock is called.
							CCDirector.sharedDirector().getActivity().startActivityForResult(intent, 10000);

							touchWait();
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
							// The toast toggles: a first miss shows it, the next miss cancels it
							// and clears the field, and the one after that shows a new toast.
							if (ToastLine == null) {
								ToastLine = Toast.makeText(activity, R.string.not_download_line, Toast.LENGTH_SHORT);
								ToastLine.show();
							} else {
								ToastLine.cancel();
								ToastLine = null;
							}
						}
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LINE", 1L);
						// LINE's pressed image is child 2, so that child is the one cleared.
						this.getChild(tmp).getChild(2).setVisible(false);
						break;

					case TAG_MAIL:
						File direc = new File(Environment.getExternalStorageDirectory().getPath() +"/Android/data/com."+ activity.getString(org.cocos2d.R.string.app_name) + "/ShareImage");
						// The same PNG is offered as an attachment through a chooser, using
						// request code 10000. The message/rfc822 type asks for mail apps.
						Intent intent2 = new Intent(Intent.ACTION_SEND);
						intent2.putExtra(
							Intent.EXTRA_STREAM,
							Uri.parse("file://" + direc.getAbsolutePath() + "/" + CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name) + "_ShareImage.png")
						);
						intent2.setType("message/rfc822");
						CCDirector.sharedDirector().getActivity().startActivityForResult(Intent.createChooser(intent2, "メーラーを選択してね☆"), 10000);
						touchWait();
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "メール", 1L);
						this.getChild(tmp).getChild(1).setVisible(false);
						break;

					case TAG_SEND_OK:
						this.getChild(TAG_SEND_OK).getChild(1).setVisible(false);
						this.getChild(TAG_SEND_OK).setScale(0);
						// Posted buttons are hidden just as at the send timeline's last frame, and
						// then the re-show timeline starts.
						if(getChild(TAG_MIXI).getPosition().x < 0){
							getChild(TAG_MIXI).setVisible(false);
						}
						if(getChild(TAG_FACEBOOK).getPosition().x < 0){
							getChild(TAG_FACEBOOK).setVisible(false);
						}
						if(getChild(TAG_TWITTER).getPosition().x < 0){
							getChild(TAG_TWITTER).setVisible(false);
						}
						animFlg[2] = true;
						break;

					case TAG_LOGOUT:
						// With no service logged in, nothing happens.
						if (!ShareActivity.ct.getStatus() && !ShareActivity.mContainer.isAuthorized()
								&& !ShareActivity.cfb.getAuthorization()){
							break;
						}
						this.getChild(tmp).getChild(1).setVisible(false);
						AlertDialog.Builder ad = new AlertDialog.Builder(
							CCDirector.sharedDirector().getActivity()
						);
						ad.setMessage(
							CCDirector.sharedDirector().getActivity().getResources().getString(R.string.logout_of_all_share_services__)
						);
						ad.setPositiveButton(
							CCDirector.sharedDirector().getActivity().getResources().getString(R.string.logout__),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									allLogout();
									touchUnLock();
								}
							}
						);
						ad.setNegativeButton(
							CCDirector.sharedDirector().getActivity().getResources().getString(R.string.cameraroll_cancel_btn_msg),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									touchUnLock();
								}
							}
						);
						// The confirmation dialog cannot be cancelled, so touches unlock only
						// through one of its two buttons; the positive one also logs out
						// everywhere.
						ad.setCancelable(false);
						ad.show();
						touchWait();
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "LOGOUT", 1L);
						break;

					case TAG_STICK:
						// The send runs only if any flag is set, and index 3 is counted too.
						if (checkBoolean(snsFlg, true) != 0) {
							sendFlg = true;
							String message = catchText[0];
							String optionMessage =
								CCDirector.sharedDirector().getActivity().getResources().getString(R.string.likeme_app_name);
							String app_url =
								CCDirector.sharedDirector().getActivity().getResources().getString(R.string.app_link);
							String comment_input =
								CCDirector.sharedDirector().getActivity().getResources().getString(R.string.comment_input);
							// The placeholder text (the comment_input string) counts as no
							// comment. An untouched input gives message "" and optionMessage =
							// app_link + likeme_app_name.
							if (message != null && comment_input != null && message.equals(comment_input)) {
								message = "";
							} else if (message == null) {
								message = "";
							}
							optionMessage = message + app_url + optionMessage;

							InputStream is = null;
							Bitmap image = null;
							File dir = new File(
								Environment.getExternalStorageDirectory().getPath()
								+"/Android/data/com."
								+ CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name)
								+ "/ShareImage"
							);
							// If the folder exists but the PNG does not, break leaves the switch
							// and nothing is posted. If the folder is missing, image and is stay
							// null and posting goes on with them.
							if (dir.exists()) {
								File file = new File(
									dir.getAbsolutePath() + "/" + CCDirector.sharedDirector().getActivity().getString(org.cocos2d.R.string.app_name) + "_ShareImage.png"
								);
								if (file.exists()) {
									// is feeds the Twitter post and image feeds the Facebook post.
									try {
										is = CCDirector.sharedDirector().getActivity().getContentResolver()
											.openInputStream(
												Uri.parse(
													"file://" + file
													.getPath()
												)
											);
									} catch (FileNotFoundException e) {
										e.printStackTrace();
									}
									image = BitmapFactory.decodeFile(file.getPath());
								} else {
									break;
								}
							}
							// Each service is posted only when it is selected and logged in;
							// otherwise its flag is cleared. The send timeline then keeps the
							// arrows, and flies off the buttons, only for the services actually
							// posted.
							if (snsFlg[FACEBOOK] && ShareActivity.cfb.getAuthorization()) {
								ShareActivity.cfb.removeSNSProcessListner();
								ShareActivity.cfb.SendFeed(optionMessage, image);
							} else {
								snsFlg[FACEBOOK] = false;
							}
							if (snsFlg[MIXI] && ShareActivity.mContainer.isAuthorized()) {
								// The status passes through ConvertURLEncoder, which only turns
								// spaces and newlines into "+", before it goes into the query
								// string. available() is used as the stream length.
								String statuses = message + "+似顔絵アプリLike+me+!";
								String contentType = "image/jpeg";
								try {
									// mixi reads its own stream of the file; is is left for Twitter.
									InputStream mixiIs = activity.getContentResolver().openInputStream(Uri.parse("file://" + dir.getAbsolutePath() + "/" + activity.getString(org.cocos2d.R.string.app_name) + "_ShareImage.png"));
									ShareActivity.mContainer.send("/voice/statuses/update?status=" + ConvertURLEncoder(statuses), contentType, mixiIs, mixiIs.available(), new CallbackListener() {
											@Override
											public void onCancel() {}
											@Override
											public void onComplete(Bundle values) {}
											@Override
											public void onError(ErrorInfo errorInfo) {}
											@Override
											public void onFatal(ErrorInfo errorInfo) {}
										}
									);
								} catch (IOException e) {
									e.printStackTrace();
								}
							} else {
								snsFlg[MIXI] = false;
							}
							if (snsFlg[TWITTER] && ShareActivity.ct.getStatus()) {
								ShareActivity.ct.removeSNSProcessListner();
								ShareActivity.ct.sendTweet(optionMessage, is);
							} else {
								snsFlg[TWITTER] = false;
							}
							// The timeline and the loading dialog start only if at least one post
							// went out. The dialog is dismissed at send frame 260.
							if ((snsFlg[TWITTER] && ShareActivity.ct.getStatus())
								|| (snsFlg[FACEBOOK] && ShareActivity.cfb.getAuthorization())
								|| (snsFlg[MIXI] && ShareActivity.mContainer.isAuthorized())) {
								showLoading_Dialog();
								loading_Dialog.show();
								animFlg[1] = true;
							}
							EasyTracker.getInstance().setContext(activity);
							EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "送信", 1L);
						}
						break;
					case TAG_INPUT_TEXT:
						// コメント入力ダイアログ
						Bitmap bmp = null;
						// The bytes in ResizeLayer.bin are decoded into an RGB_565 copy only when
						// the intent has extras; otherwise the dialog gets null. catchText is
						// handed over as the one-element array that draw reads catchText[0] from.
						if (CCDirector.sharedDirector().getActivity().getIntent().getExtras() != null) {

							bmp = BitmapFactory.decodeByteArray(ResizeLayer.bin, 0, ResizeLayer.bin.length).copy(
								Bitmap.Config.RGB_565, false
							);
						}
						td = new TextDialog(CCDirector.sharedDirector().getActivity(), catchText, bmp);
						td.setWaitListener(this);
						td.show();
						EasyTracker.getInstance().setContext(activity);
						EasyTracker.getTracker().sendEvent("Event", "Share ButtonTap", "コメント入力", 1L);
						touchWait();
						break;
					}
				} else if (CGRect.containsPoint(getChild(tmp).getBoundingBox(), startTouchPoint)) {
					try {
						if (tmp != TAG_LINE){
							this.getChild(tmp).getChild(1).setVisible(false);
						}else {
							this.getChild(tmp).getChild(2).setVisible(false);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
				}
			}

			// This check uses only the flags, not the login state. draw's per-frame check
			// overrides it from the next frame on.
			if (checkBoolean(this.snsFlg,true) > 0) {
			 this.getChild(TAG_STICK).getChild(1).setVisible(true);
			 this.getChild(TAG_STICK).getChild(3).setVisible(true);
			} else {
			 this.getChild(TAG_STICK).getChild(1).setVisible(false);
			 this.getChild(TAG_STICK).getChild(3).setVisible(false);
			}
			return super.ccTouchesEnded(event);
		}
		return super.ccTouchesEnded(event);
	}

	public void upDateText(String str) {
		// The old label is removed first, so only one child carries TAG_COMMENT.
		removeChild(TAG_COMMENT, true);
		int maxLength = str.length();
		int length = 0;
		int cnt = 0;
		int max = 18;
		int point = 0;
		int ascnt = 0;
		// Each char's byte count comes from the default charset: UTF-8 on Android, so 1 for ASCII
		// and 3 for common Japanese characters. length adds those bytes, plus one extra per ASCII
		// char while cnt is below 18. point counts the chars taken while cnt, which rises 2 per
		// ASCII char and 3 otherwise, is below 18. So 10 ASCII chars give length 10 + 9 = 19 and
		// are shown whole, while 11 give 20 and show the first 9 plus "...". Seven Japanese chars
		// give 21 and show the first 6 plus "...".
		for (int i = 0; i < maxLength; i++) {
			ascnt = new StringBuilder(String.valueOf(str.charAt(i))).toString().getBytes().length;
			length += ascnt;
			if (cnt < max) {
				ascnt = new StringBuilder(String.valueOf(str.charAt(i))).toString().getBytes().length;
				if (ascnt > 1) {
					cnt += 3;
				} else {
					cnt += 2;
					length++;
				}
				point++;
			}
		}
		String convStr;
		// length > 19 selects truncation. An empty string becomes a single space, so the label is
		// never made from empty text.
		if (length > 19) {
			convStr = new StringBuilder(String.valueOf(str.substring(0, point))).append("...").toString();
		} else {
			convStr = str;
			if (convStr.length() == 0) {
				convStr = " ";
			}
		}

		inputMessage = CCLabel.makeLabel(convStr, "DroidSansJapanese", 44);
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y + 10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		this.addChild(inputMessage,1,TAG_COMMENT);
	}

	private void removeComment() {
		removeChild(TAG_COMMENT, true);
	}

	private void addComment() {
		// The label is rebuilt from backText, which was saved at send frame 10, with the same
		// placement as upDateText. draw's refresh replaces it on the next eligible frame.
		inputMessage = CCLabel.makeLabel(backText, "DroidSansJapanese", 44);
		inputMessage.setPosition(getChild(TAG_INPUT_TEXT).getPosition().x, getChild(TAG_INPUT_TEXT).getPosition().y + 10);
		inputMessage.setColor(ccColor3B.ccBLACK);
		inputMessage.setScale(scaleSize);
		this.addChild(inputMessage,1,TAG_COMMENT);
	}

	/**
	 * Counts the entries equal to judge; an empty array gives 0. With judge true, 0 means nothing
	 * is selected or no timeline runs.
	 */
	private int checkBoolean(boolean[] bool, boolean judge) {
		int num = 0;
		int maxLength = bool.length;
		for (int cnt = 0; cnt < maxLength; cnt++) {
			if (bool[cnt] == judge) {
				num++;
			}
		}
		return num;
	}

	/**
	 * Static setter that returns true once the value is written. Only NullPointerException is
	 * caught, so an index outside 0..3 throws ArrayIndexOutOfBoundsException.
	 */
	public static boolean setSnsFlg(int sns, boolean bool) {
		boolean rnt = false;
		try {
			Share.snsFlg[sns] = bool;
			rnt = true;
		} catch (NullPointerException e) {
		}
		return rnt;
	}

	/**
	 * The pressed image is child tag 1, drawn over the idle image from its bottom-left. The anchor
	 * (1,1) puts the button's top-right corner at (x + pushWidth/2, y + pushHeight/2). For
	 * example, a 100x60 pressed image at x=50, y=100 places that corner at (100, 130).
	 */
	public CCSprite CreateButton(String waitFile, String pushFile, float x, float y) {
		CCSprite wait = CCSprite.sprite(waitFile);
		CCSprite push = CCSprite.sprite(pushFile);
		push.setAnchorPoint(CGPoint.ccp(0, 0));
		wait.addChild(push, 1, 1);
		wait.setPosition(
			CGPoint.ccp(
				push.getContentSize().width / 2 + x,
				push.getContentSize().height / 2 + y
			)
		);
		wait.setAnchorPoint(1, 1);
		return wait;
	}

	private void allLogout() {
		// Facebook is logged off only when its session is open, and Mixi only when it is
		// authorized, with a callback that clears the Mixi flag again on completion; Twitter's
		// logout is called unconditionally.
		if (CFacebook.session.isOpened()) {
			ShareActivity.cfb.logoffSession();
		}
		ShareActivity.ct.logoutTwitter();
		if (ShareActivity.mContainer.isAuthorized()) {
			ShareActivity.mContainer.logout(CCDirector.sharedDirector().getActivity(), 2, new CallbackListener() {
				@Override
				public void onCancel() {}
				@Override
				public void onComplete(Bundle values) {
					snsFlg[MIXI] = false;
				}
				@Override
				public void onError(ErrorInfo errorInfo) {}
				@Override
				public void onFatal(ErrorInfo errorInfo) {}
			});
		}
		// For z = 0..3 this clears each flag and hides child 1 of tags 20 to 23, so the LINE
		// button's child 1 is hidden as well.
		for (int z = 0; z < snsFlg.length; z++) {
			snsFlg[z] = false;
			getChild(z + 20).getChild(1).setVisible(false);
		}
	}

	/**
	 * 2点間の距離から矢印の縦方向の縮尺を求める
	 * @param t1 対象ボタン
	 * @param t2 矢印
	 * @param minus 距離から差し引く高さ
	 * @return 縮尺
	 */
	private float targetMeature(CCNode t1, CCNode t2, float minus) {
		// The arrow's length scale is the distance from the arrow to the button's top edge centre
		// (the x minus half the width, with CreateButton's anchor (1,1)), with minus taken off the
		// vertical part, divided by 20. For example, an arrow at (300, 500), a button at (200,
		// 300) of width 100 and minus 10 give dx 150, dy 190, a distance of ≈ 242.07 and a scale
		// of ≈ 12.1.
		float contentsize = 20f;

		float x = t2.getPosition().x - (t1.getPosition().x - t1.getContentSize().width / 2);
		float y = t2.getPosition().y - t1.getPosition().y - minus;
		return (float)Math.sqrt(x * x + y * y) / contentsize;
	}

	// 2点間の角度から矢印の回転角を求める
	private float targetRotation(CCNode t1, CCNode t2) {
		// dx is the same as in targetMeature, and dy is negated because cocos2d rotation turns
		// clockwise. The result is 90° plus atan2 in degrees. A button straight below gives atan2
		// = -90° and rotation 0, the arrow's resting downward direction. A button level with the
		// arrow and to its left gives 90°. With dx 150 and dy -200 the angle is 90 - 53.13 ≈
		// 36.87°.
		float x = t2.getPosition().x - (t1.getPosition().x - t1.getContentSize().width / 2);
		float y = (t2.getPosition().y - t1.getPosition().y) * -1f;
		// ラジアンから角度へ
		return (90 + (float)(180 * (Math.atan2(y, x) / Math.PI)));
	}

	//空白と改行を+に置換する
	public static String ConvertURLEncoder(String str){

		// Only space (0x20) and line feed (0x0A) become '+' (0x2B); the length never changes. For
		// example, "a b\nc" becomes "a+b+c", while '&', '+' and non-ASCII letters pass through as
		// they are.
		int len = str.length();
		int sp = 0x0020;
		int ln = 0x000a;
		ArrayList<Integer> array = new ArrayList<Integer>();

		for(int i = 0;i < len;i++){
			if (str.charAt(i) == sp) {
				array.add(0x002B);
			} else if(str.charAt(i) == ln) {
				array.add(0x002B);
			} else {
				array.add((int) str.charAt(i));
			}
		}
		// The list holds exactly len entries, one per char, so copying back fills strs completely.
		char[] strs = new char[len];
		for (int i=0;i<len;i++) {
			strs[i] = (char) (array.get(i)).intValue();
		}
		return String.copyValueOf(strs);
	}

	public void globalDestroy(){
		// Detaches this layer as the wait listener of ct and cfb and unlocks touches. It is called
		// when leaving the screen through the home or back button.
		ShareActivity.ct.removeWaitListener();
		ShareActivity.cfb.removeWiatListener();
		waitFlg = false;
	}

	/**
	 * WaitListener callbacks that clear and set the static waitFlg. While the flag is true, both
	 * touch handlers ignore all input.
	 */
	@Override
	public void touchUnLock(){
		waitFlg = false;
	}
	@Override
	public void touchWait(){
		waitFlg = true;
	}

	/**
	 * Dismissing also clears loading_Dialog through the dismiss override.
	 */
	@Override
	public void dismissDialog() {
		if(loading_Dialog != null)loading_Dialog.dismiss();
	}

	/**
	 * A dialog is created and shown only when none is open; if one exists, this call does nothing.
	 * The callers then call show() on loading_Dialog themselves.
	 */
	private void showLoading_Dialog(){
		if(loading_Dialog == null){
			loading_Dialog = new Dialog(
				CCDirector.sharedDirector().getActivity(), R.style.CustomDialog
			){
				// Clearing the static field on dismiss makes the next showLoading_Dialog call
				// build a fresh dialog, and makes the null checks elsewhere mean "no dialog open".
				@Override
				public void dismiss() {
					super.dismiss();
					loading_Dialog = null;
				}
			};
			loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading_Dialog.setContentView(R.layout.alpha_progress_dialog);
			loading_Dialog.setCancelable(false);
			loading_Dialog.show();
		}
	}
}
