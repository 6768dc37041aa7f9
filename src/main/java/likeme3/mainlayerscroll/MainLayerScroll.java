/*
 * Runs the portrait editor: a cocos2d scene fills the activity, and Android views laid over it
 * hold the big-category bar, the scrolling part bar, a pointer strip, a delete button and the OK
 * and HOME buttons. Tapping a category points the static lists array, arrayDL_Parts and
 * DL_Parts_TH_Select_array at that category's part names, builds the part bar and loads the
 * category's saved map into the shared retention map. Tapping a part adds sprites at fixed depths
 * and tags and writes their image names back through retention into the per-category maps. Most
 * state is static and outlives the activity, so the order of Retention, Overwriting,
 * RetentionItem_Conbert and Information_Hash_Conbert_RetentionItem matters. OK and HOME capture
 * the canvas and save it, a timer offers a save every minute, and a hard shake adds or removes a
 * set of secret accessories.
 */
package likeme3.mainlayerscroll;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.alletro.SurfaceViewCaptureListener;
import com.facebook.UiLifecycleHelper;
import com.google.analytics.tracking.android.EasyTracker;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import jp.mixi.android.sdk.Config;
import jp.mixi.android.sdk.MixiContainer;
import jp.mixi.android.sdk.MixiContainerFactory;

import likeme3.IInAppBillingService.Billing;
import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainAutomatic.AutomaticCreationData;
import likeme3.resizelayer.ResizeLayer;
import likeme3.sharelayer.CFacebook;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class MainLayerScroll extends Activity implements SensorEventListener,
		BillingDialogListner {
	StateSaveManagerAdapter dbAdapter;
	/**
	 * Kept from onCreate so that Pop_Language, which runs later in onCreate, can pass the same
	 * bundle to CFacebook and to the UI lifecycle helper.
	 */
	private Bundle savedInstance;

	/**
	 * The default is the four-letter string "null", not a null reference.
	 */
	//保持リストの日付
	private static String compilationDATE = "null";

	
	/**
	 * Values 1-11 are used by the switches below. create_parts_JudgeArray has 11 slots, one per
	 * category, at index category minus one.
	 */
	// カテゴリ選択数保持変数
	//選択されている大カテゴリごと
	// 選択中のメニュータブ(1:顔〜11:小物)
	//画像管理
	public static int select_big_categoly = 0;
	/**
	 * Index j (0 to 10) of the category whose part bar is open, or -1 when no bar is open. A
	 * second tap on the same category finds its index here and closes the bar instead of
	 * rebuilding it.
	 */
	public static int contentsFlg = -1;
	/**
	 * True while the delete button is shown, which Smallcategory does for every category except 1
	 * and 9. The delete click handler does nothing while this is false, so a hidden button cannot
	 * delete anything.
	 */
	public static boolean categoly_Delite_Button_Situation = false;

	/**
	 * True while the four pair-part buttons (tags 10000 to 10003) are in the scene. The category
	 * tap shows them for categories 6 and 8 only when this is false, so they are never added twice
	 * under the same tags.
	 */
	public static boolean pareParts_button_Judge = false;
	
	/**
	 * Result codes of checkLocal. LOCALIZE_MAIN holds one of them, and Pop_Language tests only for
	 * LANG_JP_MAIN.
	 */
	public static final int LANG_NO_COUNTRY_MAIN = 0;
	public static final int LANG_JP_MAIN = 1;
	public static final int LANG_US_MAIN = 2;
	public static final int LANG_CH_MAIN = 3;
	public static final int LANG_TW_MAIN = 4;
	public static final int LANG_KR_MAIN = 5;

	/**
	 * Set in onCreate from checkLocal before Pop_Language reads it; it stays 0 (no country) until
	 * then.
	 */
	public static int LOCALIZE_MAIN = 0;
	/**
	 * Bliing_Flag_Preferences uses each of these strings as both the preferences file name and the
	 * key inside it, and compares the key it was given against them to decide which colour flag to
	 * set.
	 */
	public static final String Billing_KEY_Yellow = "billing_key_yellow";
	public static final String Billing_KEY_Blue = "billing_key_blue";
	public static final String Billing_KEY_Violet = "billing_key_violet";

	/**
	 * Created in Pop_Language. onPause, onDestroy and onActivityResult call it with no null check,
	 * so Pop_Language has to run in onCreate before the activity can pause.
	 */
	UiLifecycleHelper helper;
	/**
	 * small is replaced by each Smallcategory call. hsv is the pointer strip, made once by
	 * Blowing. Both are static and set to null in onDestroy; the scroll callback and the category
	 * tap check hsv for null before moving it.
	 */
	public static HorizontalOverScrollView small;
	public static HorizontalScrollView hsv;

	//画面サイズ
	public static float winsizeX, winsizeY;

	/**
	 * Read in the constructor from AutomaticCreation.Auto.version(). It selects the larger (true)
	 * or smaller (false) balloon and wipe positions, and the base width used by setScaleSize: 600
	 * when true, 300 when false.
	 */
	boolean version;

	static final String TAG = "SQLiteTest1";

	/**
	 * Loading dialog of the OK, HOME and timed-save paths. showLoading_Dialog and
	 * SugestSAVE_AsyncTask both write a new dialog here, and onDestroy dismisses whichever one is
	 * still showing.
	 */
	private Dialog loading_Dialog;

	/**
	 * Capture and CaptureGallaye are filled by setCapture and HomeCapture by setHomeCapture. They
	 * are static, so they stay reachable through the getters after this activity has finished.
	 */
	private static Bitmap CaptureGallaye;
	private static Bitmap HomeCapture;
	private static Bitmap Capture;
	public static Bitmap galleryThumbnailImage;
	/**
	 * Scene() sets this at the very end of its clean-up. The OK handler waits for it before it
	 * starts the capture.
	 */
	public static boolean OkFlag = false;
	public static boolean HomeFlag = false;
	public static boolean savejudge = false;

	//スケール
	public static float scale_size;
	/**
	 * scale_size (above) and scale_size_set are set by setScaleSize. Every Android view size and
	 * margin here is written for a 600-unit-wide layout and multiplied by scale_size_set: on a 720
	 * px wide display it is 1.2, so the 450-unit big bar becomes 540 px wide.
	 */
	public static float scale_size_set;
	/**
	 * Half the on-screen width of the balloon sprite at scale_size, measured once in onCreate.
	 * Balloon and wipe positions add it to a scaled corner offset, so the sprite's centre lands at
	 * that offset plus half its size.
	 */
	static float baroon_harf_size;
	float versionSize;


	/**
	 * create_Judge_Decision, below, holds one of these per category, at index category minus one.
	 * The value is 0 until a part is placed and 1 afterwards; at 1, a new pick first removes the
	 * old sprites. Categories 2, 10 and 11 are never set to 1, so every pick in them adds another
	 * item.
	 */
	static final int create_Judge_false = 0;
	static final int create_Judge_true = 1;

	//カテゴリーごとの生成判断フラグ
	public static int[] create_Judge_Decision = new int[11];
	//生成されたパーツの判定配列 true＝生成されている。(大カテゴリの列挙と同じ順序)
	/**
	 * One flag per big category 1 to 11, stored at category minus 1.
	 */
	//初期描画アイテム判断
	public static boolean[] create_parts_JudgeArray = new boolean[11];

	// 作成フェイスオプションタグ確保配列
	public static int[] create_faceopTag_Array = new int[100];
	// 作成アクセサリタグ確保配列[フレーム用]
		//ランダムアイテム作成
	public static int[] create_accTag_flame_Array = new int[100];
	// 作成アクセサリタグ確保配列[カラー用]
	public static int[] create_accTag_color_Array = new int[100];
	// 作成プレゼントタグ確保配列[フレーム用]
	public static int[] create_giftTag_flame_Array = new int[100];
	// 作成プレゼントタグ確保配列[カラー用]
	public static int[] create_giftTag_color_Array = new int[100];

	/**
	 * Slot-in-use flags for the categories whose items stack. Slot i owns face-option tag 200+i,
	 * accessory tags 1000+i and 1100+i, and gift tags 2000+i and 2100+i (see ManyCreateItemSet). A
	 * new item takes the lowest free slot, and deletion frees a slot by mapping its colour tag
	 * back to i.
	 */
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];

	/**
	 * Index, in each stacked list, of the item that is currently selected. Deletion and shaking
	 * move it to the last entry, and RetentionItem_Conbert loads the entry at this index into
	 * retention.
	 */
	public static int ManyCreateItem_faceop_IndexNumber = 0;
	//ランダムアイテム作成用
	public static int ManyCreateItem_acc_IndexNumber = 0;
	public static int ManyCreateItem_gift_IndexNumber = 0;

	private static final int pareParts_button_layernum = 10000;

	// メイクアップ位置用定数
	public static int faceop_depth = 100;
	/**
	 * faceop_tag and the accessory and gift tags below hold the tags of the item placed most
	 * recently; each placement rewrites them from the slot tables. Retention copies whatever
	 * values they have at that moment into the default maps.
	 */
	public static int faceop_tag = 200;
	// 帽子・アクセサリ位置用
	public static int acc_flame_depth = 300;
	/**
	 * Frame and colour sprites share one depth, 300. Shaken secret items put both of their sprites
	 * at acc_flame_depth.
	 */
	public static int acc_color_depth = 300;
	// アクセサリタグ定数
	public static int acc_flame_tag = 1000;
	public static int acc_color_tag = 1100;
	// プレゼント描画位置用
	public static int gift_flame_depth = 500;
	public static int gift_color_depth = 500;
	// プレゼント位置用タグ
	public static int gift_flame_tag = 2000;
	public static int gift_color_tag = 2100;

	/**
	 * False until the balloon has been raised by the first opening of a part bar.
	 * ResetStaticItemFormatting sets it back so that the next editor raises the balloon again.
	 */
	static boolean baloon_back_judge = false;

	static final int MENUITEM_ID_DELETE = 1;
	static Display disp;

	public static boolean sendAdFlg_main = false;
	/**
	 * The GL view that becomes the whole content in onCreate. Every other view is laid over it
	 * with addContentView.
	 */
	private CCGLSurfaceView mGLSurfaceView;

	/**
	 * Static because transAnimation_BOTTOM is static and cannot use the instance field action.
	 */
	static CCIntervalAction action2;
	private static HashMap<String, Object> Momentary_State_HashMap = new HashMap<String, Object>();

	/*------おすすめの時の設定値-----------*/	
	public static boolean OSUSUME_judge = false;

    //各パーツのデータを保持するHash
	// リテンション情報保持変数
	//前のパーツパラメータを保持する
	public static HashMap<String, Object> retention;

	/**
	 * Set false when a part bar opens and true when it closes through a repeated tap, and set back
	 * to true by ResetStaticItemFormatting.
	 */
	public static boolean Synchronization_position_Judge = true;

	//ワイプの深度とタグ
	static int wipe_faceop_depth = 20001;
	/**
	 * Wipe (small preview) sprites use depths 20001 and 20002 and tags 20001 to 20004. Dreate
	 * removes only those four tags, so the wipe of any category has to stay inside them.
	 */
	static int wipe_faceop_tag = 20001;
	static int wipe_acc_flame_depth = 20002;
	static int wipe_acc_color_depth = 20001;
	static int wipe_acc_flame_tag = 20001;
	static int wipe_acc_color_tag = 20002;
	static int wipe_gift_flame_depth = 20002;
	static int wipe_gift_color_depth = 20001;
	static int wipe_gift_flame_tag = 20001;
	static int wipe_gift_color_tag = 20002;

	/**
	 * Thumbnail paths of the downloaded parts for the open category. Overwriting points this at
	 * one of the DL_Parts_*_th lists, and smallcategoly_Adition_Buttom_CREATE makes one button per
	 * entry.
	 */
	static ArrayList<String> DL_Parts_TH_Select_array = new ArrayList<String>();

	/*-----色付きで表示する範囲（-1は範囲なし）--------*/	
	static int startNum_Pink = -1;
	/**
	 * Inclusive part-index ranges of the current category's colour bands. Rating_Color_Change
	 * fills them and sets a bought band to -1, OSUSUME_color_billing paints button backgrounds
	 * from them, and Charge_Popup_Access blocks taps inside the unbought ones.
	 */
	static int endNum_Pink = -1;
	static int startNum_Yellow = -1;
	static int endNum_Yellow = -1;
	static int startNum_Blue = -1;
	static int endNum_Blue = -1;
	static int startNum_Violet = -1;
	static int endNum_Violet = -1;

	//顔
	public static HashMap<String, Object> faceparts_Information_Hash;
	/**
	 * One map per single-part category. Retention fills each with colour, tags, position, scale,
	 * rotation and category number. While a category is open, retention points at that category's
	 * map, so writes through retention land in it.
	 */
	public static HashMap<String, Object> faceopparts_Information_Hash;
	public static HashMap<String, Object> hairparts_Information_Hash;
	public static HashMap<String, Object> noseparts_Information_Hash;
	public static HashMap<String, Object> eyeparts_Information_Hash;
	public static HashMap<String, Object> mouthparts_Information_Hash;
	public static HashMap<String, Object> eyebrowparts_Information_Hash;
	// 一時格納サイズ変数(アクセサリのみ)
	public static HashMap<String, Object> accparts_Information_Hash;
	/**
	 * accparts_Information_Hash (above) and this map are templates rather than item records:
	 * Sprite_create reads the accessory scale from accparts_Information_Hash, while placed
	 * accessories and gifts live in the *_HashArray lists.
	 */
	public static HashMap<String, Object> giftparts_Information_Hash;
	public static HashMap<String, Object> backparts_Information_Hash;
	public static HashMap<String, Object> fhairparts_Information_Hash;

	/**
	 * PINK_judge is cleared by Rating_Color_Change once OSUSUME_judge is true, and pink bands are
	 * drawn only while it is still true. The yellow, blue and violet flags are set by
	 * Bliing_Flag_Preferences as the opposite of each bought flag.
	 */
	static boolean PINK_judge = true;
	static boolean YELLOW_judge = true;
	static boolean BLUE_judge = true;
	static boolean VIOLET_judge = true;

	/**
	 * Tags of the shaken secret accessories, frame tag then colour tag per item, so two entries
	 * per item. A second shake removes every node listed here and takes half the list size as its
	 * item count.
	 */
	public static ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();

	// fowaerdputDATE[保存時のDATE]
	public static String fowaerdputDATE = "";

	// 背景白抜き判断boolean
	public static boolean clearBackgroundJudge = false;

	// パーツ保持変数一覧
	// 描画先シーン
	static CCScene scene;

	public static CFacebook cfb_pop;

	// 保存サジェストダイアログ
	private Save_Suggest_Dialog sug_Dialog;
	/**
	 * The recommend popup made by the last popup_Osusume call. onActivityResult reports a sent
	 * mail to it.
	 */
	MainPopUp share;

	/**
	 * Created only for the Japanese locale, so onActivityResult checks it for null before passing
	 * on the authorization result.
	 */
	public static MixiContainer mContainer_main;


	/**
	 * Copy of the partsSetJudge preference taken in onResume. True means the parts for this launch
	 * are already set up, so onResume does not load them again.
	 */
	private static boolean setPartsJudge = false;
	/**
	 * True while the timed save dialog is showing or saving, and while setDialog_OFF holds it.
	 * Task1 opens the dialog only while this is false, and SugestSAVE_AsyncTask's onPostExecute
	 * waits until it turns false.
	 */
	private static boolean Dialog_Show_Judge = false;
	/**
	 * True once a shake has added a secret set; the next shake removes that set instead of adding
	 * another. Deleting the last secret accessory also sets it back to false.
	 */
	private static boolean shaked_judge = false;

	static WindowManager windowmanager;

	/**
	 * Row of part buttons inside the part bar. Smallcategory replaces it for each bar, and the
	 * download buttons are appended to the same row.
	 */
	private LinearLayout small_category_linear;
	public static ImageView small_category_back;
	/**
	 * Index of the last tapped part button. Built-in parts use their position in next; downloaded
	 * parts use next.size() plus their position in the download list. popup_Osusume reads it.
	 */
	public static int small_category_select_num = 0;
	private LinearLayout big_category_linear;
	public static ImageView big_category_back;


	public static ImageButton categoly_Delite_Button;

	/**
	 * One image button per big category, indexed 0 to 10 in the order of the category drawable
	 * list built in onCreate.
	 */
	private ImageView[] big_category_btn;
	private ImageView[] parts_btn;
	/**
	 * Horizontal scroller that holds the big-category row. Its scroll callback drives the pointer
	 * strip.
	 */
	private CustomeHorizontalScrollView bighsv;

	private static final String TEXT_FHAIR_T = "fhair_t_flame.csv";

	private static final String TEXT_FACE_B = "face_b_color.csv";
	private static final String TEXT_FHAIR_B = "fhair_b_color.csv";
	private static final String TEXT_HAIR_B = "hair_b_color.csv";

	private static final String TEXT_FACEOP_B = "faceop_b_color.csv";
	private static final String TEXT_NOSE_T = "nose_t_flame.csv";

	private static final String TEXT_EYEL_T = "eyel_t_flame.csv";
	private static final String TEXT_EYEL_B = "eyel_b_color.csv";

	private static final String TEXT_EYER_T = "eyer_t_flame.csv";
	private static final String TEXT_EYER_B = "eyer_b_color.csv";

	private static final String TEXT_EBROWL_B = "ebrowl_b_color.csv";
	private static final String TEXT_EBROWR_B = "ebrowr_b_color.csv";

	private static final String TEXT_MOUTH_T = "mouth_t_flame.csv";
	private static final String TEXT_MOUTH_B = "mouth_b_color.csv";

	private static final String TEXT_BACK_T = "back_t_flame.csv";

	private static final String TEXT_ACC_T = "acc_t_flame.csv";
	private static final String TEXT_ACC_B = "acc_b_color.csv";

	private static final String TEXT_GIFT_T = "gift_t_flame.csv";
	private static final String TEXT_GIFT_B = "gift_b_color.csv";

	/**
	 * Set by onPause. onStop repeats the pause steps only while this is false, so a normal pause
	 * is not run twice.
	 */
	private boolean ccPauseJudge;

	ImageView home_btn;
	ImageView ok_btn;
//gray	
	private CCSprite GlayBtn;
	/**
	 * -111. The same value is in Scene's removal list, so the grey cover never appears in a
	 * capture.
	 */
	private int GlayTag;
	private SensorManager mSensorManager;
	private boolean mRegisteredSensor;

	/**
	 * Time of the last shake reading that was accepted. Readings less than 100 ms after it are
	 * ignored.
	 */
	private long lastUpdate;
	private SensorManager sensorManager;

	private Billing billing;


	/**
	 * One flag per category (index category minus one): true when DL_PartsAdjuster built at least
	 * one downloaded part for that category. smallcategoly_Adition_Buttom_SET adds download
	 * buttons only where it is true.
	 */
	private boolean[] DL_Parts_Adition_Judge_Array;

	/**
	 * Set by the first press of OK or HOME. A second press then shows the plain image and returns
	 * false, and Android sends the rest of that gesture elsewhere, so the save is not started
	 * twice. A cancelled press clears it. Save_Suggest_Dialog starts no save while it is set.
	 */
	private boolean button_press = false;

	/**
	 * When true, Scene() also replaces the special background with a flat layer. OK sets it before
	 * its capture; HOME sets it only before its second capture, so the home picture keeps the real
	 * background.
	 */
	boolean home_capture_clear = false;

	int count = 0;


	private final Runnable wipefunc;

	/**
	 * Posted one second after an accepted shake. It clears sound_judge so getAccelerometer accepts
	 * the next shake.
	 */
	private final Runnable func;

	private static final String TEXT_HAIR_T = "hair_t_flame.csv";
	private static final String TEXT_FACE_T = "face_t_flame.csv";

//Blowing	
	ImageView blowing;

	/**
	 * Scroll offsets of the pointer strip for categories 1 to 11, computed in onCreate from the
	 * screen width. Blowing_setPosition adds the big bar's current scroll X to the offset of the
	 * open category.
	 */
	int blowing_Standard_Position_1;
	int blowing_Standard_Position_2;
	int blowing_Standard_Position_3;
	int blowing_Standard_Position_4;
	int blowing_Standard_Position_5;
	int blowing_Standard_Position_6;
	int blowing_Standard_Position_7;
	int blowing_Standard_Position_8;
	int blowing_Standard_Position_9;
	int blowing_Standard_Position_10;
	int blowing_Standard_Position_11;

	/**
	 * Last scroll position of the big-category bar, written by its scroll callback.
	 */
	public static int X, Y;
	/**
	 * Index of the part button being built. Smallcategory sets it just before calling
	 * OSUSUME_color_billing, which compares this value with the bands and uses its argument only
	 * to pick the button.
	 */
	static int num;
	
	/**
	 * These are the same four values as the pair-part button tags that ParePartsVISIBLE_ON adds.
	 */
	private final int ROTATE_BUTTON_LEFT_TAG = 10000;
	private final int ROTATE_BUTTON_RHIGHT_TAG =10001;
	private final int DISTANCE_BUTTON_WIDER_TAG = 10002;
	private final int DISTANCE_BUTTON_CLOSER_TAG =10003;
	
	/**
	 * These start and end indexes are the same literals that Rating_Color_Change assigns to the
	 * blue, violet and yellow bands of each category; for example, the face's blue band 11 to 13
	 * matches face_start_num_B and face_end_num_B.
	 */
	final int face_start_num_B	=11;
	final int face_end_num_B 	=13;
	final int face_start_num_V	=14;
	final int face_end_num_V	=16;
	final int faceoption_start_num_V	=18;
	final int faceoption_end_num_V		=20;

	final int fhair_start_num_Y	=24;
	final int fhair_end_num_Y 	=35;
	final int fhair_start_num_B	=36;
	final int fhair_end_num_B 	=70;
	final int fhair_start_num_V	=71;
	final int fhair_end_num_V 	=85;

	final int hair_start_num_Y	=26;
	final int hair_end_num_Y 	=41;
	final int hair_start_num_B	=42;
	final int hair_end_num_B 	=64;
	final int hair_start_num_V	=65;
	final int hair_end_num_V 	=79;

	final int nose_start_num_Y	=10;
	final int nose_end_num_Y 	=13;
	final int nose_start_num_B	=14;
	final int nose_end_num_B 	=19;
	final int nose_start_num_V	=20;
	final int nose_end_num_V 	=21;

	final int eye_start_num_Y	=29;
	final int eye_end_num_Y 	=42;
	final int eye_start_num_B	=43;
	final int eye_end_num_B 	=52;
	final int eye_start_num_V	=53;
	final int eye_end_num_V  	=59;

	final int mouth_start_num_Y	=19;
	final int mouth_end_num_Y 	=31;
	final int mouth_start_num_B	=32;
	final int mouth_end_num_B 	=39;
	final int mouth_start_num_V	=40;
	final int mouth_end_num_V  	=46;

	final int eblow_start_num_B	=16;
	final int eblow_end_num_B  	=20;
	final int eblow_start_num_V	=21;
	final int eblow_end_num_V  	=23;

	final int back_start_num_Y	=18;
	final int back_end_num_Y 	=25;
	final int back_start_num_V	=26;
	final int back_end_num_V 	=30;

	final int acc_start_num_Y	=35;
	final int acc_end_num_Y 	=62;
	final int acc_start_num_B	=63;
	final int acc_end_num_B 	=84;
	final int acc_start_num_V	=85;
	final int acc_end_num_V 	=93;

    //assetsファルダ内のCSVファイル読み込み用
	//******Download Parts InputStream ************************
	//**メインのパーツタイプ**//
	InputStream face_t = null;
	/**
	 * Asset streams opened by TB_Parts, T_Parts and B_Parts. getText closes each one through its
	 * reader once every line has been read.
	 */
	InputStream face_b = null;
	InputStream faceop_b = null;
	
	InputStream fhair_t  = null;
	InputStream fhair_b = null;
	
	InputStream hair_t = null;
	InputStream hair_b = null;
	
	InputStream nose_t = null;
	
	InputStream mouth_t = null;
	InputStream mouth_b = null;
	
	
	InputStream eyel_t = null;
	InputStream eyel_b = null;
	
	InputStream eyer_t = null;
	InputStream eyer_b = null;
	
	InputStream ebrowl_b = null;
	InputStream ebrowr_b = null;
	
	InputStream back_t = null;
	
	InputStream acc_t = null;
	InputStream acc_b = null;
	
	InputStream gift_t = null;
	InputStream gift_b = null;
	//**メインのパーツタイプ**//
	
	//******Download ArrayList ************************
	
	//TBパーツ格納用配列
	ArrayList<HashMap<String,String>> facepartsArray			=new ArrayList<HashMap<String,String>>();//顔のパーツタイプ
	/**
	 * Built-in part names per category: one map per part, holding the frame and colour file names
	 * under category-specific keys. Overwriting hands one of these lists to the static array, and
	 * Sprite_create looks up the tapped index there.
	 */
	ArrayList<HashMap<String,String>> faceoppartsArray		= new ArrayList<HashMap<String,String>>();//オプションのパーツタイプ
	ArrayList<HashMap<String,String>> fhairpartsArray	= new ArrayList<HashMap<String,String>>();//前髪のパーツタイプ
	ArrayList<HashMap<String,String>> hairpartsArray	= new ArrayList<HashMap<String,String>>();//後髪のパーツタイプ
	ArrayList<HashMap<String,String>> nosepartsArray	= new ArrayList<HashMap<String,String>>();//鼻のパーツタイプ
	ArrayList<HashMap<String,String>> eyepartsArray	= new ArrayList<HashMap<String,String>>();//目のパーツタイプ
	ArrayList<HashMap<String,String>> mouthpartsArray	= new ArrayList<HashMap<String,String>>();//口のパーツタイプ
	ArrayList<HashMap<String,String>> eyebrowpartsArray	= new ArrayList<HashMap<String,String>>();//眉毛のパーツタイプ
	ArrayList<HashMap<String,String>> backpartsArray	= new ArrayList<HashMap<String,String>>();//後ろバックのパーツタイプ
	ArrayList<HashMap<String,String>> accpartsArray	= new ArrayList<HashMap<String,String>>();//アクセサリのパーツタイプ
	ArrayList<HashMap<String,String>> giftpartsArray	= new ArrayList<HashMap<String,String>>();//ギフトのパーツタイプ
	
	public final String ROTENTION_GET_PARTS_TYPE		= "SelectPartsType"; 
	//******Download PartsName Array************************
	
	//配列構成用arrayList
	//ダウンロードしたパーツの格納Listの宣言
	ArrayList<String> DL_Parts_face_th = new ArrayList<String>();
	/**
	 * Downloaded files sorted by name fragment in DownloadPartsReader. The *_th lists hold
	 * thumbnails, and the *_t and *_b lists hold the image paths that DL_PartsAdjuster pairs into
	 * the *_Addition maps.
	 */
	ArrayList<String> DL_Parts_faceop_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_fhair_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_hair_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_nose_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_eyel_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_mouth_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_ebrowl_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_back_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_acc_th	= new ArrayList<String>();
	ArrayList<String> DL_Parts_gift_th	= new ArrayList<String>();
	
	ArrayList<String> DL_Parts_face_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_faceop_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_fhair_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_hair_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_eyel_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_eyer_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_mouth_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_ebrowl_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_ebrowr_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_acc_t	= new ArrayList<String>();
	ArrayList<String> DL_Parts_gift_t	= new ArrayList<String>();
	//******Download PartsName Array************************
	
	private final String KEY = "osu_key";

	/**
	 * How the editor was opened. onResume takes it from the readMODE extra while it is 0. 0 runs
	 * FirstPartsCreate, 100 readMODE_NEW_DEFAULT, 200 readMODE_NEW_PARTICLE, 300
	 * readMODE_EDIT_DEFAULT and 600 readMODE_AUTMATIC. Saving sets it to 300 or back to 0.
	 */
	private static int readMode = 0;

	/**
	 * Created in the constructor, and emptied and refilled by DownloadPartsReader on each start.
	 */
	ArrayList<String> DL_Parts_face_b;
	ArrayList<String> DL_Parts_fhair_b;
	ArrayList<String> DL_Parts_hair_b;
	ArrayList<String> DL_Parts_nose_b;
	ArrayList<String> DL_Parts_eyel_b;
	ArrayList<String> DL_Parts_eyer_b;
	ArrayList<String> DL_Parts_mouth_b;
	ArrayList<String> DL_Parts_back_b;
	ArrayList<String> DL_Parts_acc_b;
	ArrayList<String> DL_Parts_gift_b;

	//ダウンロードしたパーツを大カテゴリーごとに分けて格納する配列
	ArrayList<HashMap<String, String>> facepartsArray_Addition;
	/**
	 * Downloaded parts grouped per category, one map of image paths per part. Overwriting hands
	 * one list to arrayDL_Parts, and Sprite_create_Adition reads it by position.
	 */
	ArrayList<HashMap<String, String>> faceoppartsArray_Addition;
	ArrayList<HashMap<String, String>> fhairpartsArray_Addition;
	ArrayList<HashMap<String, String>> hairpartsArray_Addition;
	ArrayList<HashMap<String, String>> nosepartsArray_Addition;
	ArrayList<HashMap<String, String>> eyepartsArray_Addition;
	ArrayList<HashMap<String, String>> mouthpartsArray_Addition;
	ArrayList<HashMap<String, String>> eyebrowpartsArray_Addition;
	ArrayList<HashMap<String, String>> backpartsArray_Addition;
	ArrayList<HashMap<String, String>> accpartsArray_Addition;
	ArrayList<HashMap<String, String>> giftpartsArray_Addition;

	HashMap<String, String> wipe_parts_Image_Name_HashMap;

    //複数生成パーツにつき、データを保存するArray
	// フェイスオプション情報格納配列
	public static ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;
	// アクセサリ情報格納配列
//変数
	//配列
	public static ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	// プレゼント情報格納配列
	public static ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;
	/**
	 * These are static, so all instances share them. After Overwriting, they refer to the lists of
	 * whichever instance called it last.
	 */
	// 画像情報格納配列
	static ArrayList<HashMap<String, String>> array = new ArrayList<HashMap<String, String>>();
	/**
	 * arrayDL_Parts is indexed by a part's position within the download list, not by its position
	 * in the part bar.
	 */
	static ArrayList<HashMap<String, String>> arrayDL_Parts = new ArrayList<HashMap<String, String>>();
	//既存のスモールカテゴリーボタン
	ArrayList<Integer> next;

	boolean BILLING_judge_flag = false;

	/**
	 * True from an accepted shake until func runs one second later. getAccelerometer ignores
	 * shakes while it is set.
	 */
	boolean sound_judge = false;
	//コンテクスト宣言
	Context context = this;
	CCIntervalAction action;

	MediaPlayer mpGood;

	/**
	 * False during onCreate setup and once OK or HOME starts. onResume sets it true and resumes a
	 * paused director only while it is true, and onStop pauses only while it is true.
	 */
	private boolean categoly_Button_Swich;

	/**
	 * Rounded backgrounds for the first button of each colour band. A single drawable per colour
	 * is shared by every band start, and its colour is set again before each use.
	 */
	GradientDrawable menuDrawable_P;
	GradientDrawable menuDrawable_Y;
	GradientDrawable menuDrawable_B;
	GradientDrawable menuDrawable_V;

	/**
	 * Rounded backgrounds for the last button of each colour band, shared in the same way as the
	 * start drawables.
	 */
	GradientDrawable menuDrawableLast_P;
	GradientDrawable menuDrawableLast_Y;
	GradientDrawable menuDrawableLast_B;
	GradientDrawable menuDrawableLast_V;

	/**
	 * Created by TimerSet. OK, HOME and onDestroy cancel it and set it to null.
	 */
	private Timer timer;
	/**
	 * Static, so it reaches only static state: it removes the bar and tone-change nodes from the
	 * scene's first child and then clears PickerLayer.delete. Posting it is only valid while that
	 * first child exists.
	 */
	// Removes the picker's bar and tone sprites from the scene.
	private static final Runnable run = new Runnable() {
		@Override
		public void run() {
			MainLayerScroll.scene.getChild(0).removeChild(PickerLayer.BarTag,
					true);
			MainLayerScroll.scene.getChild(0).removeChild(
					PickerLayer.ToneChange, true);
			PickerLayer.delete = false;
		}
	};
	/**
	 * Extra pixel values that BackPartsClear turns transparent. ClearPixelArraySet samples them;
	 * onCreate samples only while the list is empty, and the list is static, so that happens once
	 * per process.
	 */
	private static ArrayList<Integer> ClearPixelArray = new ArrayList<Integer>();

	/**
	 * Balloon sprite placed in onCreate under tag 20000, behind the wipe previews.
	 */
	CCSprite baloon_back;
	
	/**
	 * Runs before onCreate. It creates the download lists and their judge flags and reads the
	 * version values, so setScaleSize and the balloon layout in onCreate already see version.
	 */
	public MainLayerScroll(){
		// 他の部分で宣言されたフィールドの初期化
		DL_Parts_face_b	= new ArrayList<String>();
		DL_Parts_fhair_b	= new ArrayList<String>();
		DL_Parts_hair_b	= new ArrayList<String>();
		DL_Parts_nose_b	= new ArrayList<String>();
		DL_Parts_eyel_b	= new ArrayList<String>();
		DL_Parts_eyer_b	= new ArrayList<String>();
		DL_Parts_mouth_b	= new ArrayList<String>();
		DL_Parts_back_b	= new ArrayList<String>();
		DL_Parts_acc_b	= new ArrayList<String>();
		DL_Parts_gift_b	= new ArrayList<String>();
		
		DL_Parts_Adition_Judge_Array= new boolean[11];
		
		facepartsArray_Addition				=new ArrayList<HashMap<String,String>>();//顔のパーツタイプ
		faceoppartsArray_Addition			= new ArrayList<HashMap<String,String>>();//オプションのパーツタイプ
		fhairpartsArray_Addition		= new ArrayList<HashMap<String,String>>();//前髪のパーツタイプ
		hairpartsArray_Addition			= new ArrayList<HashMap<String,String>>();//後髪のパーツタイプ
		nosepartsArray_Addition			= new ArrayList<HashMap<String,String>>();//鼻のパーツタイプ
		eyepartsArray_Addition				= new ArrayList<HashMap<String,String>>();//目のパーツタイプ
		mouthpartsArray_Addition			= new ArrayList<HashMap<String,String>>();//口のパーツタイプ
		eyebrowpartsArray_Addition		= new ArrayList<HashMap<String,String>>();//眉毛のパーツタイプ
		backpartsArray_Addition			= new ArrayList<HashMap<String,String>>();//後ろバックのパーツタイプ
		accpartsArray_Addition				= new ArrayList<HashMap<String,String>>();//アクセサリのパーツタイプ
		giftpartsArray_Addition			= new ArrayList<HashMap<String,String>>();//ギフトのパーツタイプ
		
		BILLING_judge_flag = false;
		
		// The grey cover's tag. Glay adds and removes the cover by it.
		GlayTag =-111;
		categoly_Button_Swich=true;
		
		button_press = false;
		ccPauseJudge = false;

		home_capture_clear = false;
		
		//*******有料バージョンか無料バージョンか
		versionSize = AutomaticCreation.Auto.VersionSize();
		// The same call supplies the value that transAnimation_TOP and _BOTTOM read again directly
		// for some cases.
		version = AutomaticCreation.Auto.version();
		
		wipefunc = new Runnable(){
			@Override
			public void run() {
				Wipewindow();
			}
		};
		// func only re-arms shake detection; see getAccelerometer.
		func = new Runnable(){
			public void run(){
				if(sound_judge){
					sound_judge=false;
				}
			}
		};
	}

// Members used here and declared in other parts:
//   private boolean BUTTON_OK()
//   private boolean BUTTON_HOME()
//   private void setScaleSize()
//   private void CreateJudgeSet()
//   private void PartsCreateJudge_ArraySet()
//   private void PartsCreateJudge_UNCREATED()
//   private void Smallcategory(int partsNumber)
//   public void Glay(boolean colorBarJadge)
//   public void Blowing()
//   public void Blowing_setPosition()
//   public void Rating_Item_BackgroundColor()
//   public static void Rating_Color_Change()
//   private void CategolyDeliteButton()
//   private void RetentionItem_Conbert()
//   public void TB_Parts()
//   public void T_Parts()
//   public void B_Parts()
//   public void Overwriting(int parts_categoly_num)
//   public void Retention()
//   private void Wipe_CategolyDeliteButton()
//   public static void Wipewindow()
//   public void transAnimation_TOP()
//   public static void transAnimation_BOTTOM()
//   public static void PickerDelete()
//   private void Pop_Language()
//   private int checkLocal()
//   private void initPreferences(String key)
//   private void Bliing_Flag_Preferences(String key)
//   private void TimerSet()
//   private void ClearPixelArraySet()

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		// ステータスバーを表示しない
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The full-screen flag above is set before super.onCreate and before any content is set,
		// so the window is built without a status bar.
		super.onCreate(savedInstanceState);
		dbAdapter = new StateSaveManagerAdapter(this.getApplicationContext());
		savedInstance = savedInstanceState;
		//加速度センサの初期化
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        // Starting value for the shake time check, so no reading inside the first 100 ms is
        // accepted.
        lastUpdate = System.currentTimeMillis();
        //初期化終了
        TimerSet();
		// TimerSet, just above, has scheduled the first save offer one minute ahead. The GL view
		// becomes the whole content, and every view after it is laid over it with addContentView.
		mGLSurfaceView = new CCGLSurfaceView(this);

		setContentView(mGLSurfaceView);
		
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// FPS描画の有無
		CCDirector.sharedDirector().setDisplayFPS(false);

		// 1.0 / 60 -> 60 frame/sec
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60f);
		
	    // The director gets this activity before the scene is built and run.
	    CCDirector.theApp=this;

		// PickerLayer builds the scene. Its first child, scene.getChild(0), is the layer that
		// every sprite in this class is added to and removed from by tag.
		scene = PickerLayer.scene();
		CCDirector.sharedDirector().runWithScene(scene);
		
		// Kept false until onResume, so onResume resumes a paused director only after setup has
		// finished.
		categoly_Button_Swich=false;
		
		//画面サイズの取得
		setScaleSize();
		
		//拡張解像度の取得
		winsizeX=CCDirector.sharedDirector().winSize().width;
		// winsizeX and winsizeY come from the director and are read after setScaleSize, which uses
		// only the display width.
		winsizeY=CCDirector.sharedDirector().winSize().height;

		//IABに使う初期化
		initPreferences("osu_key");
		// Purchase flags have to be read before Rating_Color_Change below and before any part bar
		// is built, because the colour bands depend on them.
		Bliing_Flag_Preferences("billing_key_yellow");
		Bliing_Flag_Preferences("billing_key_blue");
		Bliing_Flag_Preferences("billing_key_violet");
		
		// OK and HOME are built before Retention and use scale_size_set, which setScaleSize has
		// already set.
		BUTTON_OK();
		BUTTON_HOME();
		
		//復元ここから
		Retention();
		
		// The balloon is added once only to measure its scaled width, then removed.
		// baroon_harf_size has to be known before the balloon is placed.
		baloon_back = CCSprite.sprite("wypeview_back.png");
		baloon_back.setScale(scale_size);
		scene.getChild(0).addChild(baloon_back, 20000, 1111);
		
		baroon_harf_size = (scene.getChild(0).getChild(1111).getBoundingBox().size.width)/2;

		scene.getChild(0).removeChild(1111, true);
		
		
		// A second sprite of the same image is the one that stays in the scene.
		baloon_back = CCSprite.sprite("wypeview_back.png");
		
		// For the large layout with scale_size 1.2 and a measured half width of 60, the centre
		// goes to (20 x 1.2 + 60, 127 x 1.2 + 60) = (84, 212.4). The smaller layout uses 10 and
		// 68.5 instead of 20 and 127.
		baloon_back.setPosition(
				( version ? (CGPoint
						.make((20 * scale_size) + baroon_harf_size, (127 * scale_size) + baroon_harf_size))
				:(CGPoint
						.make((10 * scale_size) + baroon_harf_size, (68.5f * scale_size) + baroon_harf_size))));
		baloon_back.setScale(scale_size);
		baloon_back.setColor(ccColor3B.ccc3(255, 255, 255));
		// Tag 20000 is the balloon that the first bar opening and transAnimation_TOP and _BOTTOM
		// move. It is also in Scene's removal list.
		scene.getChild(0).addChild(baloon_back, 20000, 20000);
		Blowing();
		// No category is chosen yet, so the switch matches no case; on this call only the
		// recommend flag reaches PINK_judge.
		Rating_Color_Change();
		//ローカライズ
		LOCALIZE_MAIN = checkLocal();
		// Pop_Language has to run here: it creates helper, which onPause and onDestroy call.
		Pop_Language();
					
		// Width of one category slot used for the pointer offsets. For a 720 px wide screen:
		// (int)(720 / 7.5) = 96.
		int widthplus=(int)(winsizeX/7.5);
		
		blowing_Standard_Position_1=(widthplus*11/2)+(widthplus/2);
		blowing_Standard_Position_2=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.5));
		blowing_Standard_Position_3=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.5)*2);
		// Category 1 starts at 5.5 slots plus half a slot; categories 2 and 3 step back by
		// winsizeX/6.5 each, categories 4 onwards by winsizeX/6.25. For 720 px: category 1 is 528
		// + 48 = 576, category 2 is (int)(576 - 110.77) = 465, and category 4 is (int)(576 -
		// 345.6) = 230.
		blowing_Standard_Position_4=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*3);
		blowing_Standard_Position_5=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*4);
		blowing_Standard_Position_6=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*5);
		blowing_Standard_Position_7=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*6);
		blowing_Standard_Position_8=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*7);
		blowing_Standard_Position_9=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*8);
		blowing_Standard_Position_10=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*9);
		blowing_Standard_Position_11=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*10);
					

			// Scroller for the big-category row. It is given the application context rather than
			// the activity.
			bighsv = new CustomeHorizontalScrollView(this.getApplicationContext());


				
				// Each scroll of the big bar stores its offset in X and Y and re-aims the pointer
				// strip, so the pointer stays under its category button while the bar scrolls.
				bighsv.setScrollListner(new CustomeScrollViewListner(){

					@Override
					public void onScrollChangedme(int x, int y, int oldx,
							int oldy) {
						X=x;
				    	Y=y;
						    if(hsv!=null){
					    		Blowing_setPosition();
						    }
						}
					
				});
		
				
				// The band drawables must exist before any part bar is built, because
				// OSUSUME_color_billing sets their colour.
				Rating_Item_BackgroundColor();
				//サブビュー作成
			    big_category_linear = new LinearLayout(this);

			    //大カテゴリに必要な画像パス
			    int[] category={
				      R.drawable.make_contour_btn,
			    	  R.drawable.make_faceoption_btn,
					  R.drawable.make_fronthair_btn,
					  R.drawable.make_backhair_btn, 
					  R.drawable.make_nose_btn,
			    	  R.drawable.make_eye_btn,
			    	  R.drawable.make_mouth_btn,
			    	  R.drawable.make_eyebrow_btn,
			    	  R.drawable.make_background_btn,
			    	  R.drawable.make_acc_btn,
			    	  R.drawable.make_gift_btn,
			    };
			    
			    bighsv.setPadding(10, 0, 10, 0);
			      
			    // Eleven buttons, one per drawable in the category list; button j stands for
			    // category j + 1.
			    big_category_btn = new ImageView[11];//大カテゴリー数
			    big_category_back=new ImageView(this.getApplicationContext());
			    categoly_Delite_Button= new ImageButton(this.getApplicationContext());
			    big_category_linear.setOrientation(LinearLayout.HORIZONTAL);
			    
			    
			    //メインレイアウト作成
			    for( int i=0; i<category.length; i++){
					  
			    	//ボタン分作成
			    	final int j = i;
			    	    
			    	    
					    // j is a final copy of the loop index so that the touch listener keeps its
					    // own category.
					    big_category_btn[j]= new ImageView(this.getApplicationContext());
					    big_category_btn[j].setPadding(0,12,0,12);
					    Drawable d = getResources().getDrawable(category[i]);
					    
					    // The shared resource drawable is detached from any earlier view callback
					    // before the new button takes it.
					    d.setCallback(null);

					    big_category_btn[j].setImageDrawable(d);
						
						// ACTION_DOWN switches PickerLayer's touch mode off and ACTION_CANCEL
						// switches it back on. ACTION_UP does the work and switches it on at the
						// end. Only DOWN returns true, which keeps the gesture on this button
						// until UP or CANCEL.
						big_category_btn[j].setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									boolean MOVE_JUDGE=true;
									
									//ボタンの挙動
									if (event.getAction() == MotionEvent.ACTION_DOWN) {
										PickerLayer.touchMODE_OFF();
										
									} else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
										PickerLayer.touchMODE_ON();
										MOVE_JUDGE=false;
									} else if (MotionEvent.ACTION_UP == event.getAction()) {
										
										// PickerLayer is told the one-based category number before
										// anything else changes.
										PickerLayer.setSelectParts(j+1);
										//j番目のCategory部分取り出し
										FacePart parts =new FacePart(j);
										// next holds the drawable ids of the category's built-in
										// part buttons, which Smallcategory lays out in order.
										next=parts.getCategoryPart();
										
										//スモールカテゴリ作成
										if ((small_category_back != null) && (small != null)) {
											
											// A part bar already exists, so it is always torn down
											// first. The branch below then either closes it (same
											// category tapped again) or builds the bar for the new
											// category.
											small.removeAllViews();
											
											small_category_back.destroyDrawingCache();
											
											small_category_back
													.setVisibility(View.INVISIBLE);
											if (hsv != null) {
												hsv.setVisibility(View.INVISIBLE);
											}
											//パーツ削除ボタン削除
											categoly_Delite_Button
											.setVisibility(View.INVISIBLE);
											categoly_Delite_Button_Situation=false;
											
											// Same category tapped again: the bar stays closed and
											// the balloon and wipe move back down.
											if (contentsFlg == j) {
												contentsFlg = -1;
												Synchronization_position_Judge=true;
												
												transAnimation_BOTTOM();//スライドアニメーションを逆方向にする
												//十字カーソル作成の許可を出す
												PickerLayer.smallber_create_judge=true;
											} else {
												// Switching categories. The order matters: the
												// category is chosen, its saved map is loaded into
												// retention, PartSwitcher is called only if the
												// category already has a part, Overwriting points
												// the lists, and then Smallcategory builds buttons
												// from those lists.
												contentsFlg = j;
												//大カテゴリ変更
												select_big_categoly=(j+1);
												// Loads the new category's record into retention
												// before anything reads it.
												RetentionItem_Conbert();//復元
												if(create_parts_JudgeArray[j]){
													PickerLayer.PartSwitcher(j+1);
												}
												
												// Overwriting must come before Smallcategory, since
												// the bar and Sprite_create read the lists it sets.
												Overwriting(j);//上書き保存
												PickerLayer.smallber_create_judge=false;
												//カラーピッカー削除
												if(PickerLayer.ColorBarCreate){
												
													// An open colour picker is closed when the category
													// changes.
													PickerDelete();
												
												}
											
												// Builds the new bar; it also shows the delete
												// button for categories other than 1 and 9.
												Smallcategory(j);//小カテゴリ作成
												if (hsv != null) {
													Blowing_setPosition();
													hsv.setVisibility(View.VISIBLE);
													hsv.bringToFront();
												}
												
												// The bar is open, so this flag is false until the
												// bar closes.
												Synchronization_position_Judge=false;
												
												//UPアニメーション 
												transAnimation_TOP();
												
												// The thread pauses for 50 ms before the wipe is
												// redrawn for the new category. An interrupt skips
												// the redraw.
												try {
													Thread.sleep(50);
													Wipewindow();
												} catch (InterruptedException e) {
													e.printStackTrace();
												}
												
												//ペアパーツボタンの表示切り替え
												if (!pareParts_button_Judge) {
													// Pair buttons are shown for categories 6 and 8 (the
													// eye and eyebrow buttons in the category list) and
													// removed when the user switches to any other
													// category.
													switch (select_big_categoly) {
													case 6:
													case 8:
														ParePartsVISIBLE_ON();
														pareParts_button_Judge=true;
														break;
													default:
														break;
													}
												} else if (pareParts_button_Judge
														&& select_big_categoly != 6
														&& select_big_categoly != 8) {
													ParePartsVISIBLE_OFF();
													pareParts_button_Judge=false;
												}
											}
											
											
										}

										//小カテゴリがまだ無い場合
										else {
											// First bar opening since onCreate. Here Overwriting
											// and Smallcategory run before RetentionItem_Conbert,
											// and PartSwitcher is always called.
											select_big_categoly=(j+1);
											
											// The flag is changed only when PickerLayer's bar flag
											// is false; the next line clears that flag in either
											// case.
											if (!PickerLayer.smallber_create_judge) {
												Synchronization_position_Judge=false;
											}
											PickerLayer.smallber_create_judge=false;
											// Overwriting must still come before Smallcategory
											// here.
											Overwriting(j);//上書き保存
										
										
											Smallcategory(j);//小カテゴリ作成
											
											// Loads the category's record into retention after the
											// bar exists.
											RetentionItem_Conbert();//復元
											
											if (hsv != null) {
												Blowing_setPosition();
												hsv.setVisibility(View.VISIBLE);
												hsv.bringToFront();
												
											}
											select_big_categoly=(j+1);
											//パーツ生成
											PickerLayer.PartSwitcher(select_big_categoly);
											
											//バルーンフラグ処理
										
											CGPoint point = (CGPoint
													.make((20 * scale_size) + baroon_harf_size, 
															((127 * scale_size) + baroon_harf_size)+(baroon_harf_size*2)+(12 * scale_size)));
											
											// Raised balloon position: the resting position plus a
											// full balloon height plus 12 scaled units (6.5 in the
											// smaller layout), the same target that
											// transAnimation_TOP uses. With scale 1.2 and half
											// width 60, the large layout moves from y 212.4 to
											// 212.4 + 120 + 14.4 = 346.8.
											CGPoint CGVersionSize = (CGPoint
						    						.make((10 * scale_size) + baroon_harf_size, 
						    								((68.5f* scale_size) + baroon_harf_size)+(baroon_harf_size*2)+(6.5f * scale_size)));
											
											// Only the first opening raises the balloon here;
											// later openings go through transAnimation_TOP.
											if(!baloon_back_judge){
												
												action = CCMoveTo
														.action(0.1f,
																( !(version) ? 
																		CGVersionSize
																		:point));
												
												// The balloon is tag 20000 in the scene layer; the
												// move takes 0.1 s.
												scene.getChild(0).getChild(20000).runAction(action);
												baloon_back_judge=true;
												PickerLayer.smallber_create_judge=false;
												Synchronization_position_Judge=false;
												
											}
											
											//ペアパーツボタンの表示
											if (!pareParts_button_Judge) {
												switch (select_big_categoly) {
												case 6:
												case 8:
													ParePartsVISIBLE_ON();
													pareParts_button_Judge=true;
													break;
												default:
													break;
												}
											}
										}
										
										// Category 5 always gets the grey cover over the colour
										// control. Other categories get it only until a part has
										// been placed (create_parts_JudgeArray at category minus
										// one).
										if(select_big_categoly==5){
											Glay(false);
										}else{
											// select_big_categoly is at least 1 here, since both
											// branches above set it to j + 1.
											if(!create_parts_JudgeArray[select_big_categoly-1]){//パーツが作成されていないときのUI表示
												Glay(false);
											}else{
												Glay(true);
											}
										}
										
										PickerLayer.touchMODE_ON();
										MOVE_JUDGE=false;

									} else {
										MOVE_JUDGE=false;
									}
									
								return MOVE_JUDGE;
								}
							});
					    

					    FrameLayout.LayoutParams params;
						
					
						// Each category button is 97 units square in the 600-unit layout, e.g. 116
						// px at scale 1.2.
						params = new FrameLayout.LayoutParams(
					    	    (int) (97f*scale_size_set), (int) (97f*scale_size_set)
					    	    );
						
						//ライナーレイアウトにbtn追加
						big_category_linear.addView(big_category_btn[j], params);
						
					}
			    
			    //パーツ削除ボタン作成
					categoly_Delite_Button = new ImageButton(this);

					// This replaces the button created earlier in onCreate; the listener and
					// layout below belong to this one.
					categoly_Delite_Button.setImageDrawable(getResources().getDrawable(R.drawable.make_delete_btn));
					categoly_Delite_Button.setScaleType(ImageView.ScaleType.FIT_XY);
					categoly_Delite_Button.setBackgroundColor(Color.argb(
						(int)255, 255, 255, 255));
				// The delete runs only while the bar shows the button and PickerLayer's touch mode
				// is on. Touch mode is off while the scene, the wipe and the created flag are
				// updated, in that order.
				categoly_Delite_Button.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						if(categoly_Delite_Button_Situation){

							// Checking touch mode first means a delete cannot start while another
							// handler has switched it off.
							if(PickerLayer.getTouch_MODE()){
								PickerLayer.touchMODE_OFF();
								CategolyDeliteButton();
								Wipe_CategolyDeliteButton();
								PartsCreateJudge_UNCREATED();	
								PickerLayer.touchMODE_ON();
							}
						}
						
					}

				});

				FrameLayout.LayoutParams categoly_Delite_Button_params;

				// The button is 100 x 97 units, anchored at the bottom and lifted 127 units.
				// Smallcategory leaves a blank first slot in the bar for exactly the categories
				// that show this button.
				categoly_Delite_Button_params = new FrameLayout.LayoutParams(
						 (int)(100f*scale_size_set), (int)(97f*scale_size_set)
		    	    );
				
				categoly_Delite_Button_params.gravity =Gravity.BOTTOM;
				categoly_Delite_Button_params.
				bottomMargin=(int)(127f*scale_size_set);
				categoly_Delite_Button_params.
				leftMargin=(int)(26f*scale_size_set);
				
				// Added hidden. Smallcategory shows it and brings it to the front.
				addContentView(categoly_Delite_Button, categoly_Delite_Button_params);
				
				 categoly_Delite_Button.setVisibility(View.INVISIBLE);
			    
			    // The big-category row goes into its scroller only after every button has been
			    // added.
			    bighsv.addView(big_category_linear);
		
				//上部パーツ設置
			    TB_Parts();
			    // These three loaders fill this instance's built-in name lists from assets. They
			    // must run before any Overwriting call hands those lists to Sprite_create.
			    T_Parts();
			    B_Parts();
			    
		    	// The big bar hides its scrollbar; the pointer strip shows position instead.
		    	bighsv.setHorizontalScrollBarEnabled(false);
			    big_category_back.setImageDrawable(getResources().getDrawable(R.drawable.make_hdpartsbar));
			    big_category_back.setScaleType(ImageView.ScaleType.FIT_XY);
			    		
			    		
			    FrameLayout.LayoutParams params;
				                 
				// The big bar is 450 x 100 units at the bottom left, 20 units in on both sides.
				params = new FrameLayout.LayoutParams(
			    	    (int)(450f*scale_size_set), (int)(100f*scale_size_set)
			    	    );
				
				params.gravity =Gravity.BOTTOM;
				params.bottomMargin=(int)(20f*scale_size_set);
				params.leftMargin=(int)(20f*scale_size_set);
		
		    	// Background first, then the scroller with the same layout params, so the buttons
		    	// lie over the bar image.
		    	addContentView(big_category_back, params);
		    	addContentView(bighsv, params);
				
				
				// Starting state of the two judge tables: face and background count as created and
				// everything else is empty.
				CreateJudgeSet();
				PartsCreateJudge_ArraySet();
				
				// Every stack slot starts free.
				ManyCreateItemSet();
				
				// get(0) throws on an empty list, and that is the signal to sample the clear
				// colours. The list is static, so a later onCreate in the same process skips the
				// extra capture.
				try{
					ClearPixelArray.get(0);
				}catch(Exception e){
					ClearPixelArraySet();
				}
		
	}
	
	/**
	 * Resets the slot tables: slot i maps to face-option tag 200+i, accessory tags 1000+i and
	 * 1100+i, and gift tags 2000+i and 2100+i; slot 7, for example, gives 207, 1007, 1107, 2007
	 * and 2107. Every slot is marked free.
	 */
	private void ManyCreateItemSet() {
		// 生成アイテムのタグ番号と生成フラグの初期化
		for (int i = 0; i < 100; i++) {
			create_faceopTag_Array[i] = i+200;
			create_accTag_flame_Array[i]=i+1000;
			create_accTag_color_Array[i]=i+1100;
			create_giftTag_flame_Array[i]=i+2000;
			create_giftTag_color_Array[i]=i+2100;
			create_faceopTag_boolean[i]=false;
			create_accTag_boolean[i]=false;
			create_giftTag_boolean[i]=false;
		}
	}

	/**
	 * Adds four buttons from PickerLayer at depth 10000 under tags 10000 to 10003. Callers check
	 * pareParts_button_Judge first, because a second call would add a second set under the same
	 * tags.
	 */
	public static void ParePartsVISIBLE_ON() {// 胴体用ペアパーツ表出ボタン
		
		pareParts_button_Judge=true;
		for (int i=0;i<4;i++){
			scene.getChild(0).addChild(PickerLayer.getParePartsButtom(), 10000, 10000+i);
			scene.getChild(0).getChild(10000+i).setVisible(true);
		}
	
	}
	
	/**
	 * Removes the four pair-part button tags; missing tags are removed without effect.
	 */
	public static void ParePartsVISIBLE_OFF() {//10000~10003用
		pareParts_button_Judge=false;
		for (int i=0;i<4;i++){
			scene.getChild(0).removeChild(10000+i, true);
		}
		
	}
	
	public static HashMap<String, Object> getMomentary_State_HashMap() {
		return Momentary_State_HashMap;
	}
	public static void setMomentary_State_HashMap(
			HashMap<String, Object> momentary_State_HashMap) {
		Momentary_State_HashMap = momentary_State_HashMap;
	}
	
	/**
	 * The key of the saved entry being edited, or the text "null" when there is none. The save
	 * paths pass it to DELITE_ITEM and then replace it with the new key or with "null".
	 */
	public static String getcompilationDATE() {
		return compilationDATE;
	}
	public static void setcompilationDATE(String DATE) {
		compilationDATE = DATE;
	}
	/**
	 * readMode can be read and set from outside; onResume reads the intent extra only while it is
	 * 0.
	 */
	public static int getREAD_MODE() {
		return readMode;
	}
	public static void setREAD_MODE(int readMODE) {
		readMode = readMODE;
	}


	/**
	 * Builds the 92-unit save button at the top right together with its touch handler. The return
	 * value is always true, and onCreate ignores it.
	 */
	private boolean BUTTON_OK() {
		FrameLayout.LayoutParams params_ok_btn = new FrameLayout.LayoutParams(
				(int) (92 * scale_size_set), (int) (92 * scale_size_set));
		ok_btn = new ImageView(getApplicationContext());
		params_ok_btn.gravity = Gravity.TOP;
		params_ok_btn.topMargin = (int) (18 * scale_size_set);
		// The left margin is the screen width minus 80 and 18 units. For 720 px at 1.2: 720 - (96
		// + 21.6) = 602.4, so the margin is 602.
		params_ok_btn.leftMargin = (int) (winsizeX - ((int) (80 * scale_size_set) + 18 * scale_size_set));
		ok_btn.setImageDrawable(getResources().getDrawable(
				R.drawable.make_save_btn));
		addContentView(ok_btn, params_ok_btn);
		// The handler returns true only for the first DOWN, so the UP that starts the save belongs
		// to that same gesture.
		ok_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean touch_Judge = false;
				// 3 is MotionEvent.ACTION_CANCEL and 1 is ACTION_UP. A cancelled press switches
				// touch mode back on and allows another press.
				if (3 == event.getAction()) {
					button_press = false;
					PickerLayer.touchMODE_ON();
				} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ok_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.make_save_btn_selected));
					// A second DOWN while a save is already running shows the plain image again
					// and returns false.
					if (button_press) {
						ok_btn.setImageDrawable(getResources().getDrawable(
								R.drawable.make_save_btn));
					} else {
						button_press = true;
						touch_Judge = true;
					}

				} else if (1 == event.getAction()) {
					// The save path: a loading dialog, the timer stopped so no save offer appears
					// meanwhile, the in-progress flags cleared, then the scene clean-up and the
					// capture.
					showLoading_Dialog();

					button_press = true;
					categoly_Button_Swich = false;
					PickerLayer.touchMODE_OFF();
					EasyTracker.getTracker().sendEvent("Event",
							"MainLayerScroll ButtonTap", "OK", 1L);
					// The resize screen is started from the capture listener only after the
					// picture exists.
					final Intent intent = new Intent(MainLayerScroll.this,
							ResizeLayer.class);
					PickerLayer.ColorBarCreate = false;

					// Stopping the timer here keeps Task1 from opening the save dialog during the
					// save.
					timer.cancel();
					timer = null;

					// compilationJudge false stops the next onResume from restoring the portrait
					// kept by HOME; partsSetJudge false lets the next onResume set parts up again.
					SharedPreferences pref = getSharedPreferences("pref",
							MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("compilationJudge", false);
					editor.putBoolean("partsSetJudge", false);
					editor.commit();

					// Set before Scene() so that the special background is swapped for the flat
					// layer that BackPartsClear can cut out.
					home_capture_clear = true;
					OkFlag = false;
					// Removes the UI nodes and sets OkFlag.
					Scene();
					// Wait until Scene() has cleared the layers, then capture the screen
					int i;
					// Scene() runs on this thread and sets OkFlag before it returns, so the first
					// check after the 100 ms sleep finds the flag and starts the capture. An
					// interrupted sleep leaves without capturing.
					do {
						i = 0;
						i++;
						try {
							Thread.sleep(100);
						} catch (Exception e) {
							return touch_Judge;
						}
						if (OkFlag == true) {
							OkFlag = false;
							// The save, the intent extras and finish() all happen inside this
							// listener, after the frame without the UI nodes has been read.
							CCDirector.sharedDirector().setCaptureListener(
									new SurfaceViewCaptureListener() {
										@Override
										public void capture(Bitmap bmp) {
											Log.d("キャプチャ", "bmp"
													+ bmp);
											try {
												// Scene() has already swapped this background for a
												// flat layer; setting the flag here makes the
												// capture go through BackPartsClear so the flat
												// colour is cut out.
												if (backparts_Information_Hash
														.get("imageName_Flame") != null)
													if (((String) backparts_Information_Hash
															.get("imageName_Flame"))
															.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {
														clearBackgroundJudge = true;
													}
											} catch (Exception e) {
											}

											Log.d("ログ", "clearBackgroundJudge"
													+ clearBackgroundJudge);

											// setCapture keeps the picture and its gallery
											// thumbnail for the screens that follow.
											if (clearBackgroundJudge) {
												MainLayerScroll
														.setCapture(BackPartsClear(bmp));
											} else {
												Log.d("ログ2", "OkFlag" + OkFlag);
												setCapture(bmp);
											}

											// The new entry key: fourteen digits of the current
											// local time from createDataGet.
											fowaerdputDATE = createDataGet();

											// Editing with the key not yet known: take it from the intent.
											if (compilationDATE.equals("null") && readMode == 300) {
												String CREATE_DATA_String = "null";
												Intent intent = getIntent();
												try {
													CREATE_DATA_String = intent
															.getStringExtra("CREATE_DATA");
												} catch (Exception e) {
													if (readMode == 300) {
														readMode = 0;
													}
												}
												compilationDATE = CREATE_DATA_String;
											}
											// With no key yet, the controller runs DataSet,
											// NewSave and ALL_PARTS_DELITE, and the resize screen
											// gets the new key in CREATE_DATA.
											if (compilationDATE
													.equals("null")) {
												CreatePartsSaveController SC = new CreatePartsSaveController(context);
												SC.DataSet();
												SC.NewSave();
												SC.ALL_PARTS_DELITE();
												SC.close();
												intent.putExtra(
														"CREATE_DATA",
														fowaerdputDATE);
												compilationDATE = "null";
											} else {
												// When editing (readMode 300), the same steps run
												// with DELITE_ITEM on the old key between NewSave
												// and ALL_PARTS_DELITE. With a key but another mode,
												// nothing is saved here.
												if (readMode == 300) {
													CreatePartsSaveController SC = new CreatePartsSaveController(context);
													SC.DataSet();
													SC.NewSave();
													SC.DELITE_ITEM(compilationDATE);
													SC.ALL_PARTS_DELITE();
													SC.close();
													intent.putExtra(
															"CREATE_DATA",
															fowaerdputDATE);
												}
												compilationDATE = "null";
											}
											// readMode and compilationDATE go back to their
											// neutral values, since the editor is about to finish.
											readMode = 0;
											intent.putExtra("resizeMODE", true);
											savejudge = false;
											startActivity(intent);
											finish();

										}
									});
							// The capture covers the full director size in RGB_565, which has no
							// alpha; BackPartsClear makes an ARGB copy when transparency is
							// needed.
							CCDirector.sharedDirector().startCapture(
									(int) winsizeX, (int) winsizeY,
									Bitmap.Config.RGB_565);
							break;
						}
					} while (i <= 100000);
				} else {
					touch_Judge = true;
				}
				return touch_Judge;
			}
		});
		return true;
	}

	// ホーム
	private boolean BUTTON_HOME() {

		// 80-unit home button at the top left, 18 units in. It uses the same press guard as OK,
		// but DOWN also switches touch mode off, and UP shows the loading dialog and runs
		// HomeTask.
		FrameLayout.LayoutParams params_home_btn = new FrameLayout.LayoutParams(
				(int) (80 * scale_size_set), (int) (80 * scale_size_set));
		home_btn = new ImageView(getApplicationContext());
		params_home_btn.gravity = Gravity.TOP;
		params_home_btn.topMargin = (int) (18 * scale_size_set);
		params_home_btn.leftMargin = (int) (18 * scale_size_set);
		home_btn.setImageDrawable(getResources().getDrawable(
				R.drawable.home_btn_2x));
		addContentView(home_btn, params_home_btn);
		// DOWN returns true only for the first press, so one UP runs HomeTask once.
		home_btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean touch_Judge = false;
				if (3 == event.getAction()) {
					button_press = false;
					PickerLayer.touchMODE_ON();
				}

				else if (event.getAction() == MotionEvent.ACTION_DOWN) {

					home_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.home_btn_selected_2x));
					if (button_press) {
						home_btn.setImageDrawable(getResources().getDrawable(
								R.drawable.home_btn_2x));
					} else {
						button_press = true;
						PickerLayer.touchMODE_OFF();
						touch_Judge = true;
					}

				}

				else if (1 == event.getAction()) {
					// The work runs in HomeTask so that the handler returns at once.
					showLoading_Dialog();
					new HomeTask().execute();
				}
				return touch_Judge;
			}
		});
		return true;
	}

	/**
	 * The director's capture listener is dropped whenever the activity finishes, so a listener
	 * made by this activity does not stay attached to the shared director.
	 */
	@Override
	public void finish() {
		super.finish();
		CCDirector.sharedDirector().removeCaptureListener();
	}

	/**
	 * Hides the editing UI from the capture by removing listed nodes from the scene layer by tag:
	 * the balloon (20000), the wipe sprites (20001 to 20004), the pair buttons (10000 to 10003),
	 * the grey cover (-111) and tags 1, 2, 3, 5, 6 and 7. Missing nodes are ignored. The method is
	 * synchronized and sets OkFlag last, which the OK handler waits for.
	 */
	private synchronized void Scene() {
		int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003,
				20004, 10000, 10001, 10002, 10003, -111 };

		for (int i = 0; i < DeliteItemIndex.length; i++) {
			try {
				scene.getChild(0).removeChild(DeliteItemIndex[i], true);
			} catch (Exception e) {

			}
		}
		// The same removal list is run a second time.
		for (int i = 0; i < DeliteItemIndex.length; i++) {
			try {
				scene.getChild(0).removeChild(DeliteItemIndex[i], true);
			} catch (Exception e) {

			}
		}
		// With home_capture_clear set and the chosen background being the named image, its frame
		// sprite and the background node are replaced by a flat (244, 245, 246) layer, the same
		// colour ClearPixelArraySet samples, and clearBackgroundJudge tells the capture to cut
		// that colour out. home_capture_clear is cleared only when the swap happens.
		if (home_capture_clear) {
			try {
				if (backparts_Information_Hash.get("imageName_Flame") != null)
					if (((String) backparts_Information_Hash
							.get("imageName_Flame"))
							.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {
						int backTag = Integer
								.parseInt(backparts_Information_Hash
										.get("tag_f").toString());
						scene.getChild(0).removeChild(backTag, true);
						scene.getChild(0).removeChild(
								PickerLayer.BackGraundTag, true);
						ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);
						CCColorLayer coLayer = CCColorLayer.node(color);
						scene.getChild(0).addChild(coLayer, 0,
								PickerLayer.BackGraundTag);
						clearBackgroundJudge = true;
						home_capture_clear = false;
					}
			} catch (Exception e) {
			}
		}
		// Set even when some removals failed, so a waiting OK handler always goes on.
		OkFlag = true;
	}

	/**
	 * Both scales come from the display width: scale_size is width/600 when version is true and
	 * width/300 otherwise, and scale_size_set is width/600. A 720 px display gives 1.2 and 1.2, or
	 * 2.4 and 1.2. The local winsizeX hides the static field, which onCreate sets afterwards from
	 * the director.
	 */
	private void setScaleSize() {

		WindowManager windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = windowmanager.getDefaultDisplay();
		float basicSize = 300;
		float basicSize2 = 600;

		if (version == true)
			basicSize = 600;

		float winsizeX = disp.getWidth();
		scale_size = winsizeX / basicSize;
		scale_size_set = winsizeX / basicSize2;
	}

	/**
	 * Starting state of create_Judge_Decision: 1 for the face (index 0) and the background (index
	 * 8), 0 for the rest, so a first pick in those two categories removes the current sprites
	 * before adding new ones.
	 */
	private void CreateJudgeSet() {
		int judge_face = 1;
		int judge_faceoption = 0;
		int judge_fhair = 0;
		int judge_hair = 0;
		int judge_nose = 0;
		int judge_eye = 0;
		int judge_mouth = 0;
		int judge_ebrow = 0;
		int judge_background = 1;
		int judge_acc = 0;
		int judge_gift = 0;

		create_Judge_Decision[0] = judge_face;
		create_Judge_Decision[1] = judge_faceoption;
		create_Judge_Decision[2] = judge_fhair;
		create_Judge_Decision[3] = judge_hair;
		create_Judge_Decision[4] = judge_nose;
		create_Judge_Decision[5] = judge_eye;
		create_Judge_Decision[6] = judge_mouth;
		create_Judge_Decision[7] = judge_ebrow;
		create_Judge_Decision[8] = judge_background;
		create_Judge_Decision[9] = judge_acc;
		create_Judge_Decision[10] = judge_gift;

	}

	/**
	 * Matching starting state in create_parts_JudgeArray: face and background count as created.
	 * This flag decides the grey cover, whether Wipewindow draws, and whether PartSwitcher runs
	 * when a bar opens.
	 */
	private void PartsCreateJudge_ArraySet() {
		boolean face_createJudge = true;
		boolean faceoption_createJudge = false;
		boolean fhair_createJudge = false;
		boolean hair_createJudge = false;
		boolean nose_createJudge = false;
		boolean eye_createJudge = false;
		boolean mouth_createJudge = false;
		boolean ebrow_createJudge = false;
		boolean background_createJudge = true;
		boolean acc_createJudge = false;
		boolean gift_createJudge = false;

		create_parts_JudgeArray[0] = face_createJudge;
		create_parts_JudgeArray[1] = faceoption_createJudge;
		create_parts_JudgeArray[2] = fhair_createJudge;
		create_parts_JudgeArray[3] = hair_createJudge;
		create_parts_JudgeArray[4] = nose_createJudge;
		create_parts_JudgeArray[5] = eye_createJudge;
		create_parts_JudgeArray[6] = mouth_createJudge;
		create_parts_JudgeArray[7] = ebrow_createJudge;
		create_parts_JudgeArray[8] = background_createJudge;
		create_parts_JudgeArray[9] = acc_createJudge;
		create_parts_JudgeArray[10] = gift_createJudge;

	}

	/**
	 * Marks the open category as having a part. Category 9 has no case, so its flag keeps the true
	 * set by PartsCreateJudge_ArraySet.
	 */
	private void PartsCreateJudge_CREATED() {

		switch (select_big_categoly) {
		case 1:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 2:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 3:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 4:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;

		case 5:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 6:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 7:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 8:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;

		case 10:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 11:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		}
	}

	/**
	 * Called after a delete. Single-part categories become empty at once. For 2, 10 and 11 the
	 * flag is cleared only when slots 0 and 1 are both free; CategolyDeliteButton has already set
	 * the flag from the list size for those categories.
	 */
	private void PartsCreateJudge_UNCREATED() {

		switch (select_big_categoly) {
		case 1:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 2:
			// Only the first two face-option slots are checked.
			if (create_faceopTag_boolean[0] == false
					&& create_faceopTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 3:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 4:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;

		case 5:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 6:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 7:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 8:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;

		case 10:
			if (create_accTag_boolean[0] == false
					&& create_accTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 11:
			if (create_giftTag_boolean[0] == false
					&& create_giftTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		}
	}

	// スモールカテゴリ生成
	private void Smallcategory(int partsNumber) {

		// Builds a new part bar for the current category: a blank spacer first (except for
		// categories 1 and 9), one button per drawable id in next, then any downloaded parts, all
		// over a 560 x 110 unit bar image 121 units above the bottom. partsNumber is not read; the
		// category comes from select_big_categoly, and Rating_Color_Change runs first so the
		// colour bands match it.
		small = new HorizontalOverScrollView(this);
		small.setPadding(10, 0, 10, 0);
		Rating_Color_Change();

		small_category_linear = new LinearLayout(this);
		small_category_linear.setPadding(5, 13, 5, 13);
		small_category_linear.setGravity(Gravity.CENTER);

		small_category_back = new ImageView(getApplicationContext());

		small_category_back.getHeight();

		small_category_linear.setOrientation(LinearLayout.HORIZONTAL);

		ImageView brank = new ImageView(getApplicationContext());

		// Categories 1 and 9 get no spacer, because they show no delete button.
		if (select_big_categoly == 1 || select_big_categoly == 9) {

		} else {

			FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
					(int) (105 * scale_size_set),
					(int) (107 * scale_size_set));

			small_category_linear.addView(brank, params2);
		}

		// With an empty next, parts_btn is not replaced here and keeps the previous bar's array.
		for (int i = 0; i < next.size(); i++) {
			final int j = i;
			num = j;
			if (i == 0) {
				// The array is sized for the built-in buttons; smallcategoly_Adition_Buttom_CREATE
				// grows it for downloads.
				parts_btn = new ImageView[next.size()];
			}
			parts_btn[i] = new ImageView(this);
			parts_btn[i].setPadding(0, 15, 0, 15);
			Drawable d = getResources().getDrawable(next.get(i));
			d.setCallback(null);
			parts_btn[i].setImageDrawable(d);
			parts_btn[i].setAdjustViewBounds(true);
			// num was set to j just above, and OSUSUME_color_billing compares num with the bands.
			OSUSUME_color_billing(j);

			// Every event first sets the grey cover: always present for category 5, otherwise
			// removed. DOWN dims the button; UP restores it and then runs the recommend check and
			// the paid-band check, either of which may stop the pick with a popup.
			parts_btn[i].setOnTouchListener(new OnTouchListener() {
				@SuppressLint("NewApi")
				@TargetApi(11)
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean touch_Judge = true;
					if (select_big_categoly == 5) {
						Glay(false);
					} else {
						Glay(true);
					}

					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						parts_btn[j].setAlpha(120);

					} else if (1 == event.getAction()) {

						// Stored before popup_Osusume, which reads it to find the tapped index.
						small_category_select_num = j;

						PickerLayer.touchMODE_OFF();
						parts_btn[j].setAlpha(255);

						// False means the recommend popup is showing, so nothing is placed.
						boolean recommend_Judge = popup_Osusume();
						if (recommend_Judge == false){
							PickerLayer.touchMODE_ON();
							touch_Judge = false;
						}else{
							// False means the purchase dialog is showing, so nothing is placed.
							boolean charges_Judge = Charge_Popup_Access(j);
							if (charges_Judge == false) {
								PickerLayer.touchMODE_ON();
								touch_Judge = false;
							} else {
								// At 0 nothing of this category is on screen yet: the decision
								// goes to 1 (except for the stacked categories 2, 10 and 11), then
								// the part is placed and the wipe redrawn.
								if (create_Judge_Decision[select_big_categoly - 1] == 0) {
									if (select_big_categoly != 2
											&& select_big_categoly != 10
											&& select_big_categoly != 11)
										create_Judge_Decision[select_big_categoly - 1] = 1;

									small_category_select_num = j;
									PartsCreateJudge_CREATED();
									Sprite_create(j);
									Wipewindow();
								} else if (create_Judge_Decision[select_big_categoly - 1] == 1) {
									// At 1 a part is already on screen: its sprites are removed by
									// tag first, so the new pick replaces it.
									small_category_select_num = j;
									PartsCreateJudge_CREATED();
									Created_Sprite_Remove();
									Sprite_create(j);
									Wipewindow();
								}
								// Textures no longer used by any node are dropped after each pick.
								CCTextureCache.sharedTextureCache()
										.removeUnusedTextures();
								// The director is paused and resumed after a single-part swap; the
								// stacked categories skip this.
								if (select_big_categoly != 2
										&& select_big_categoly != 10
										&& select_big_categoly != 11) {
									CCDirector.sharedDirector().onPause();
									CCDirector.sharedDirector().onResume();
								}
								PickerLayer.touchMODE_ON();
								touch_Judge = false;
							}

						}
					} else if (3 == event.getAction()) {
						// A cancelled press restores the button and switches touch mode back on
						// without placing anything.
						parts_btn[j].setAlpha(255);
						PickerLayer.touchMODE_ON();
						touch_Judge = false;
					} else {
						touch_Judge = false;
					}
					return touch_Judge;
				}

			});

			// Each part button is 98 x 107 units; the spacer is 105 x 107.
			FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
					(int) (98 * scale_size_set),
					(int) (107 * scale_size_set));

			small_category_linear.addView(parts_btn[i], params2);

		}

		// Downloaded part buttons are appended after the built-in ones, so their indexes start at
		// next.size().
		smallcategoly_Adition_Buttom_SET();

		small.addView(small_category_linear);
		small.setHorizontalScrollBarEnabled(false);

		small.setOverScrollMode(View.OVER_SCROLL_NEVER);

		small.setHorizontalFadingEdgeEnabled(true);

		small_category_back.setImageDrawable(getResources().getDrawable(
				R.drawable.make_materialbar_a));
		small_category_back.setScaleType(ScaleType.FIT_XY);

		brank.setImageDrawable(getResources().getDrawable(R.drawable.p_brank));
		brank.setScaleType(ScaleType.FIT_XY);

		// Bar image and scroller share one layout, so the buttons lie over the image.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) (560 * scale_size_set),
				(int) (110 * scale_size_set));
		params.gravity = Gravity.BOTTOM;
		params.bottomMargin = (int) (121 * scale_size_set);
		params.leftMargin = (int) (20 * scale_size_set);
		addContentView(small_category_back, params);
		addContentView(small, params);

		small_category_back.setVisibility(View.VISIBLE);
		small.setVisibility(View.VISIBLE);

		// Categories 1 and 9 never show the delete button.
		if (select_big_categoly == 1 || select_big_categoly == 9) {

		} else {
			categoly_Delite_Button_Situation = true;
			categoly_Delite_Button.bringToFront();
			categoly_Delite_Button.setVisibility(View.VISIBLE);

		}
	}

	// カラーバーが使えないときはグレーのボタンを重ねて表示する
	public void Glay (boolean colorBarJadge) {
		// false adds a grey image over the colour control at 87.5% of the width and 6.9% of the
		// height (winSizeY / 10 x 0.69), at the menu's scale and depth 3002; any earlier one is
		// removed first so only one exists. true only removes it.
		if(colorBarJadge == false){
			float scale = scene.getChild(0).getChild(PickerLayer.MenuTag).getScale();
			scene.getChild(0).removeChild(GlayTag, true);
			GlayBtn = CCSprite.sprite("MainScreenLayer/make_color_btn_nega.png");
			GlayBtn.setPosition(CGPoint.make(PickerLayer.winSizeX * 0.875f, PickerLayer.winSizeY / 10.0f * 0.69f));
			GlayBtn.setScale( scale );
			scene.getChild(0).addChild( GlayBtn , 3002 , GlayTag);
		}
		else{
			scene.getChild(0).removeChild(GlayTag, true);
		}
	}

	/**
	 * Builds the pointer strip: a 1067 x 30 unit image inside a 450-unit scroll view just above
	 * the big bar, hidden until a bar opens. Its touch listener consumes every touch, so it moves
	 * only through smoothScrollTo.
	 */
	public void Blowing(){
		LinearLayout blowinglinear = new LinearLayout(this);
		blowinglinear.setOrientation(LinearLayout.HORIZONTAL);

		hsv = new HorizontalScrollView(this);
		hsv.setVisibility(View.INVISIBLE);
		hsv.setHorizontalScrollBarEnabled(false);
		// 手動でのスクロールを無効にする
		hsv.setOnTouchListener(new View.OnTouchListener(){
			// Returning true consumes the touch, so the strip cannot be scrolled by hand.
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
			return true;
			}
			});

		blowing = new ImageView(this);

		// The image is much wider than the 450-unit view, so scrolling moves the pointer under the
		// category buttons.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( (int)(1067*scale_size_set),(int)( 30*scale_size_set));
		params.gravity = Gravity.BOTTOM;
		blowinglinear.addView(blowing, params);

			hsv.addView(blowinglinear);

			blowing.setImageDrawable(getResources().getDrawable(R.drawable.make_materialbar_b_));

			// 450 x 35 units, 105 units above the bottom and 20 in from the left.
			FrameLayout.LayoutParams params_test = new FrameLayout.LayoutParams((int)(450*scale_size_set),(int)(35*scale_size_set));
			params_test.gravity = Gravity.BOTTOM;
			params_test.bottomMargin = (int)(105*scale_size_set);
			params_test.leftMargin  = (int)(20*scale_size_set);
			addContentView(hsv,params_test);
			
			if(hsv != null){
				Blowing_setPosition();
			}		
	}
		
	/**
	 * Scrolls the strip to the open category's offset plus the big bar's scroll X. For 720 px with
	 * category 2 and the big bar scrolled by 40: 465 + 40 = 505. Category 0 (none chosen) matches
	 * no case.
	 */
	@SuppressLint("NewApi") public void Blowing_setPosition(){
		switch(select_big_categoly){
		case 1:
			hsv.smoothScrollTo( X + blowing_Standard_Position_1 ,Y);
			break;
		case 2:
			hsv.smoothScrollTo( X + blowing_Standard_Position_2 ,Y);
			break;
		case 3:
			hsv.smoothScrollTo( X + blowing_Standard_Position_3 ,Y);
			break;
		case 4:
			hsv.smoothScrollTo( X + blowing_Standard_Position_4 ,Y);
			break;
		case 5:
			hsv.smoothScrollTo( X + blowing_Standard_Position_5 ,Y);
			break;
		case 6:
			hsv.smoothScrollTo( X + blowing_Standard_Position_6 ,Y);
			break;
		case 7:
			hsv.smoothScrollTo( X + blowing_Standard_Position_7 ,Y);
			break;
		case 8:
			hsv.smoothScrollTo( X + blowing_Standard_Position_8 ,Y);
			break;
		case 9:
			hsv.smoothScrollTo( X + blowing_Standard_Position_9 ,Y);
			break;
		case 10:
			hsv.smoothScrollTo( X + blowing_Standard_Position_10 ,Y);
			break;
		case 11:
			hsv.smoothScrollTo( X + blowing_Standard_Position_11 ,Y);
			break;
			default :
				break;
		}
	}
		
	/*----大カテゴリーと課金状態から色の範囲を決める-----*/	
		public static void Rating_Color_Change(){
			// PINK_judge is not set back to true anywhere in this class, so once the recommend
			// flag is seen, pink bands stay off.
			if(OSUSUME_judge == true){
				PINK_judge = false;
			}
			
			// For each category, each band is either its fixed index range or -1 when bought
			// (Billing.bgYELLOW, bgBLUE, bgVIOLET). Pink ranges exist only for 9 and 10 and follow
			// PINK_judge. Example for category 3 with only blue bought: yellow 24 to 35, blue -1,
			// violet 71 to 85.
			switch(select_big_categoly){
				case 1:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					if(!Billing.bgBLUE){
						startNum_Blue = 11;
						endNum_Blue = 13;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 14;
						endNum_Violet = 16;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 2:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					startNum_Blue = -1;
					endNum_Blue = -1;
					if(!Billing.bgVIOLET){
						startNum_Violet = 18;
						endNum_Violet = 20;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				// Front hair has all three paid bands and no pink band.
				case 3:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 24;
						endNum_Yellow = 35;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 36;
						endNum_Blue = 70;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 71;
						endNum_Violet = 85;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 4:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 26;
						endNum_Yellow = 41;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 42;
						endNum_Blue = 64;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 65;
						endNum_Violet = 79;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 5:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 10;
						endNum_Yellow = 13;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 14;
						endNum_Blue = 19;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 20;
						endNum_Violet = 21;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 6:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 29;
						endNum_Yellow = 42;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 43;
						endNum_Blue = 52;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 53;
						endNum_Violet = 59;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 7:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 19;
						endNum_Yellow = 31;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 32;
						endNum_Blue = 39;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 40;
						endNum_Violet = 46;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 8:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					if(!Billing.bgBLUE){
						startNum_Blue = 16;
						endNum_Blue = 20;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 21;
						endNum_Violet = 23;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 9:
					// The background's pink range 13 to 17 is the same range popup_Osusume guards.
					if(PINK_judge == true){
						startNum_Pink = 13;
						endNum_Pink = 17;
					}else{
						startNum_Pink = -1;
						endNum_Pink = -1;
					}

					if(!Billing.bgYELLOW){
						startNum_Yellow = 18;
						endNum_Yellow = 25;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					startNum_Blue = -1;
					endNum_Blue = -1;
					if(!Billing.bgVIOLET){
						startNum_Violet = 26;
						endNum_Violet = 30;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 10:
					if(PINK_judge == true){
						startNum_Pink = 30;
						endNum_Pink = 34;
					}else{
						startNum_Pink = -1;
						endNum_Pink = -1;
					}
					if(!Billing.bgYELLOW){
						startNum_Yellow = 35;
						endNum_Yellow = 62;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 63;
						endNum_Blue = 84;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 85;
						endNum_Violet = 93;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 11:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					startNum_Blue = -1;
					endNum_Blue = -1;
					startNum_Violet = -1;
					endNum_Violet = -1;
					break;
				default:
					break;
			}
		}
	
	// 範囲の先頭と末尾は角丸、途中は単色の背景にする
	public void OSUSUME_color_billing(int j){
		// Paints button j from the bands: the start index gets the left-rounded drawable, indexes
		// strictly inside get the plain colour, and the end index gets the right-rounded drawable.
		// A band of -1 matches nothing, since num is never negative. For yellow 24 to 35: 24 is
		// rounded left, 25 to 34 are plain and 35 is rounded right. A later colour's match
		// overwrites an earlier one.
		if((num == startNum_Pink) && (startNum_Pink != -1)){
			menuDrawable_P.setColor(Color.argb(255, 255, 204, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_P);
		}
		else if((num > startNum_Pink) && (num < endNum_Pink)){
			parts_btn[j].setBackgroundColor(Color.argb(255, 255, 204, 255));
		}
		else if(num == endNum_Pink){
			menuDrawableLast_P.setColor(Color.argb(255, 255, 204, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_P);
		}
		if((num == startNum_Yellow) && (startNum_Yellow != -1)){
			menuDrawable_Y.setColor(Color.argb(255, 255, 255, 0));
			parts_btn[j].setBackgroundDrawable(menuDrawable_Y);
		}
		else if((num > startNum_Yellow) && (num < endNum_Yellow)){
			parts_btn[j].setBackgroundColor(Color.YELLOW);
		}
		else if(num == endNum_Yellow){
			menuDrawableLast_Y.setColor(Color.argb(255, 255, 255, 0));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_Y);
		}
		
		
		if((num == startNum_Blue) && (startNum_Blue != -1)){
			menuDrawable_B.setColor(Color.argb(255, 0, 255, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_B);
		}
		else if((num > startNum_Blue) && (num < endNum_Blue)){
			parts_btn[j].setBackgroundColor(Color.CYAN);
		}
		else if(num == endNum_Blue){
			menuDrawableLast_B.setColor(Color.argb(255, 0, 255, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_B);
		}
		
		
		if((num == startNum_Violet) && (startNum_Violet != -1)){
			menuDrawable_V.setColor(Color.argb(255, 255, 0, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_V);
		}
		else if((num > startNum_Violet) && (num < endNum_Violet)){
			parts_btn[j].setBackgroundColor(Color.MAGENTA);
		}
		else if(num == endNum_Violet){
			menuDrawableLast_V.setColor(Color.argb(255, 255, 0, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_V);
		}
	}

	/*--------おすすめの時のポップアップメソッド---*/
	public boolean popup_Osusume() {
		    // Returns false and shows the recommend popup when the recommend flag is not set and
		    // the tapped index is in the pink range: 13 to 17 for category 9, 30 to 34 for 10, the
		    // same ranges Rating_Color_Change paints. A new MainPopUp is made on each call, even
		    // when it is not shown.
		    share = new MainPopUp(this,this);
			if(OSUSUME_judge == false && select_big_categoly == 9){
					if(small_category_select_num >= 13 && small_category_select_num <= 17){
						share.show();
						return false;
					}
			}else if(OSUSUME_judge == false && select_big_categoly == 10){
					if(small_category_select_num >= 30 && small_category_select_num <= 34){
						share.show();
						return false;
					}
			}
			return true;
	}

/*------Rating item background color---*/
	public void Rating_Item_BackgroundColor(){
		Log.d("設定トーッsているかい","");
								// Corner radii come in x/y pairs for top-left, top-right,
								// bottom-right and bottom-left. The start drawables round the left
								// side (150 by 30) and the end drawables the right side, with 5 on
								// the inner corners.
								menuDrawable_P = new GradientDrawable();
								menuDrawableLast_P = new GradientDrawable();
							menuDrawable_P.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_P.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_Y = new GradientDrawable();
								menuDrawableLast_Y = new GradientDrawable();
							menuDrawable_Y.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_Y.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_B = new GradientDrawable();
								menuDrawableLast_B = new GradientDrawable();
							menuDrawable_B.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_B.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_V = new GradientDrawable();
								menuDrawableLast_V = new GradientDrawable();
							menuDrawable_V.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_V.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
	}
	

    /**
     * Deletes the selected item of the open category. Stacked categories (2, 10, 11) remove the
     * selected record's sprites, free its slot, drop it from the list and select the new last
     * item; single-part categories just remove their fixed tags. Categories 1 and 9 have no case.
     */
    private void CategolyDeliteButton(){

		switch (select_big_categoly) {
        case 2://感情表現
                // Nothing happens with an empty list.
                if(faceopparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);

                        // The sprites are found by the tags stored in the selected record; a
                        // missing record or tag is ignored.
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//200-299
                        // The slot is found from retention's colour tag, e.g. tag 203 frees slot
                        // 3.
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+200) ){
                            create_faceopTag_boolean[i] = false;
                            break;
                        }
                    }
                    //配列からも削除
                    faceopparts_Information_HashArray.remove(ManyCreateItem_faceop_IndexNumber);
                    // After the removal the last entry is selected: with three items and the
                    // middle one deleted, two remain and the index becomes 1.
                    ManyCreateItem_faceop_IndexNumber = faceopparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(faceopparts_Information_HashArray.size()>0){
                        // The index is at least 0 whenever the list is not empty, so the last
                        // record becomes retention and is shown through PartSwitcher.
                        if(ManyCreateItem_faceop_IndexNumber <0){
                            ManyCreateItem_faceop_IndexNumber = 0;
                        }
                        else{
                            create_parts_JudgeArray[select_big_categoly-1] = true;
                            retention =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);
                            PickerLayer.PartSwitcher(2);
                        }
                    }
                    else{
                        // The list is now empty: the category counts as having nothing, and
                        // retention has no record to point at.
                        ManyCreateItem_faceop_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        retention = null;
                    }
                }
                break;
            case 3:
                // Single-part categories lose their sprites by the fixed tags Sprite_create uses.
                // Wipe_CategolyDeliteButton resets their maps afterwards.
                scene.getChild(0).removeChild(300, true); //髪レイヤー(左)
                scene.getChild(0).removeChild(301, true); //髪レイヤー(右)
                break;
            case 4:
                scene.getChild(0).removeChild(400, true); //髪レイヤー(左)
                scene.getChild(0).removeChild(401, true); //髪レイヤー(右)
                break;
            case 5: //鼻
                scene.getChild(0).removeChild(500, true);
                break;
            case 6://目
                scene.getChild(0).removeChild(600, true);//白目
                scene.getChild(0).removeChild(610, true);
                scene.getChild(0).removeChild(601, true);//瞳
                scene.getChild(0).removeChild(611, true);
                break;
            case 7: //口
                scene.getChild(0).removeChild(700, true); //顔の口マスクレイヤー(左)
                scene.getChild(0).removeChild(701, true); //顔の口マスクレイヤー(右)
                break;
            case 8:
                scene.getChild(0).removeChild(800, true); //眉毛レイヤー(左)
                scene.getChild(0).removeChild(801, true); //眉毛レイヤー(右)
                break;

            case 10: //アクセ
                // Accessories follow the face-option steps, plus the secret-item bookkeeping.
                if(accparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);

                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //シークレットパーツならタグをシークレット配列から外す
                    if(Boolean.parseBoolean(retention.get("SECRET").toString())){
                        // A deleted secret item takes its colour tag and frame tag out of the
                        // secret list; when the list is empty a later shake adds a new set.
                        for (int i=0; i<seacret_Parts_Tag_Array.size(); i++){
                            int tag= seacret_Parts_Tag_Array.get(i);

                            if(tag== Integer.parseInt(retention.get("tag_c").toString())){
                                seacret_Parts_Tag_Array.remove(i);
                                break;
                            }
                        }

                        for (int i=0; i<seacret_Parts_Tag_Array.size(); i++){
                            int tag= seacret_Parts_Tag_Array.get(i);

                            if(tag== Integer.parseInt(retention.get("tag_f").toString())){
                                seacret_Parts_Tag_Array.remove(i);
                                break;
                            }
                        }

                        // Deleting the last secret accessory clears shaked_judge, so the next
                        // shake adds again.
                        if(seacret_Parts_Tag_Array.size()==0){
                            shaked_judge=false;
                        }
                    }
                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//1100-1199
                        // Colour tags 1100 to 1199 map to slots 0 to 99, e.g. 1105 frees slot 5.
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+1100) ){
                            create_accTag_boolean[i] = false;
                            break;
                        }
                    }

                    //配列からも削除
                    accparts_Information_HashArray.remove(ManyCreateItem_acc_IndexNumber);
                    // The selected index moves to the last remaining accessory.
                    ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(accparts_Information_HashArray.size()>0){
                        if(ManyCreateItem_acc_IndexNumber <0){
                            ManyCreateItem_acc_IndexNumber = 0;
                        }
                        else{
                            create_parts_JudgeArray[select_big_categoly-1] = true;
                            retention =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);
                            PickerLayer.PartSwitcher(10);
                        }
                    }
                    else{
                        ManyCreateItem_acc_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        retention = null;
                    }

                    // The secret list is rebuilt from the remaining SECRET records, frame tag then
                    // colour tag, only when it still had entries. Records without a readable
                    // SECRET value stop the rebuild.
                    try{
                        if(seacret_Parts_Tag_Array.size()>0){

                            seacret_Parts_Tag_Array.clear();
                            for(int i=0; i<accparts_Information_HashArray.size();++i){
                                HashMap<String, Object> secret_put_Map = new HashMap<String, Object>();
                                secret_put_Map =accparts_Information_HashArray.get(i);

                                if(Boolean.parseBoolean(secret_put_Map.get("SECRET").toString())){
                                    seacret_Parts_Tag_Array.add(Integer.parseInt(secret_put_Map.get("tag_f").toString()));
                                    seacret_Parts_Tag_Array.add(Integer.parseInt(secret_put_Map.get("tag_c").toString()));
                                }
                            }

                        }
                    }catch( Exception e){

                    }
                }
                break;
            case 11: //ギフトギミック
                // Gifts follow the face-option steps, with colour tags 2100 to 2199.
                if(giftparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);

                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//2100-2199
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+2100) ){
                            create_giftTag_boolean[i] = false;
                            break;
                        }
                    }
                    //配列からも削除
                    giftparts_Information_HashArray.remove(ManyCreateItem_gift_IndexNumber);
                    ManyCreateItem_gift_IndexNumber = giftparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(giftparts_Information_HashArray.size()>0){
                        if(ManyCreateItem_gift_IndexNumber <0){
                            ManyCreateItem_gift_IndexNumber = 0;
                        }
                        else{
                            // Index 10 is category 11 minus one.
                            create_parts_JudgeArray[10] = true;
                            retention =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);
                            PickerLayer.PartSwitcher(11);
                        }
                    }
                    else{
                        ManyCreateItem_gift_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        retention = null;
                    }
                }
                break;
		}

    }


    /**
     * Writes retention back. For single-part categories it compares retention's own
     * select_big_categoly with the open one: if equal, retention becomes the category map; if
     * different, missing or unreadable, retention is reset to the category map instead, so a map
     * from another category is never stored. For 2, 10 and 11 retention is stored at the selected
     * index, and only when the list is not empty.
     */
    public static void  Information_Hash_Conbert_RetentionItem(){
        // Category 0 or any value outside 1 to 11 leaves everything unchanged.
        switch (select_big_categoly) {
            case 1: //顔のパーツ
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==1){
                        faceparts_Information_Hash =retention;
                    }
                    else{
                        retention = faceparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = faceparts_Information_Hash;
                }
                break;
            case 2: //感情表現
                // Replaces the record at the selected index; a new record is not appended here.
                if(faceopparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    faceopparts_Information_HashArray.set(ManyCreateItem_faceop_IndexNumber, retention);
                }
                break;
            case 3: //（前髪）
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==3){
                        fhairparts_Information_Hash =retention;
                    }
                    else{
                        retention = fhairparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = fhairparts_Information_Hash;
                }
                break;
            case 4: //髪の毛
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==4){
                        hairparts_Information_Hash =retention;
                    }
                    else{
                        retention = hairparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = hairparts_Information_Hash;
                }
                break;
            case 5: //鼻
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==5){
                        noseparts_Information_Hash =retention;
                    }
                    else{
                        retention = noseparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = noseparts_Information_Hash;
                }
                break;
            case 6: //目
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==6){
                        eyeparts_Information_Hash =retention;
                    }
                    else{
                        retention = eyeparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = eyeparts_Information_Hash;
                }
                break;
            case 7: //口
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==7){
                        mouthparts_Information_Hash =retention;
                    }
                    else{
                        retention = mouthparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = mouthparts_Information_Hash;
                }
                break;
            case 8: //眉毛
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==8){
                        eyebrowparts_Information_Hash =retention;
                    }
                    else{
                        retention = eyebrowparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = eyebrowparts_Information_Hash;
                }
                break;
            case 9: //背景
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==9){
                        backparts_Information_Hash =retention;
                    }
                    else{
                        retention = backparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = backparts_Information_Hash;
                }
                break;
            case 10:
                if(accparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    accparts_Information_HashArray.set(ManyCreateItem_acc_IndexNumber, retention);
                }
                break;
            case 11:
                if(giftparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    giftparts_Information_HashArray.set(ManyCreateItem_gift_IndexNumber, retention);
                }
                break;
        }
    }


	//選択中のカテゴリの保存データをretentionに読み込む
    private void RetentionItem_Conbert() {

        // Reverse of Information_Hash_Conbert_RetentionItem: points retention at the open
        // category's map, or at the selected record of a stacked list. With an empty stacked list
        // retention keeps its previous value.
        switch (select_big_categoly) {
            case 1: //顔のパーツ
                    retention = faceparts_Information_Hash;
                    break;
            case 2:
                if(faceopparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);
                }
                break;
            case 3: //(前髪)
                retention = fhairparts_Information_Hash;
                break;
            case 4: //髪の毛
                retention = hairparts_Information_Hash;
                break;
            case 5: //鼻
                retention = noseparts_Information_Hash;
                break;
            case 6: //目
                retention = eyeparts_Information_Hash;
                break;
            case 7: //口
                retention = mouthparts_Information_Hash;
                break;
            case 8: //眉毛
                retention = eyebrowparts_Information_Hash;
                break;

            case 9: //背景
						retention = backparts_Information_Hash;
                break;
            case 10:
                if(accparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);
                }
                break;
            case 11:
                if(giftparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);
                }
                break;
        }
    }


	    
    //TBパーツのリソース読み込み用
	public void TB_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    // Opens paired frame (_t) and colour (_b) lists, reads each into lines, and builds one map
	    // per line index. The frame list's length drives each loop, so every colour file needs at
	    // least as many lines; eyes combine four files by the left-frame index.
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        face_t = am.open("face_t_flame.csv");
	        face_b = am.open("face_b_color.csv");
	        fhair_t = am.open("fhair_t_flame.csv");
	        fhair_b = am.open("fhair_b_color.csv");
	        hair_t = am.open("hair_t_flame.csv");
	        hair_b = am.open("hair_b_color.csv");
	        mouth_t = am.open("mouth_t_flame.csv");
	        mouth_b = am.open("mouth_b_color.csv");
	        eyel_t = am.open("eyel_t_flame.csv");
	        eyel_b = am.open("eyel_b_color.csv");
	        eyer_t = am.open("eyer_t_flame.csv");
	        eyer_b = am.open("eyer_b_color.csv");
	        acc_t = am.open("acc_t_flame.csv");
	        acc_b = am.open("acc_b_color.csv");
	        gift_t = am.open("gift_t_flame.csv");
	        gift_b = am.open("gift_b_color.csv");
				        
			// getText also closes each stream after reading it.
			ArrayList<String> face_flame_Image_Name = getText(face_t);
			ArrayList<String> face_color_Image_Name = getText(face_b);
			ArrayList<String> fhair_flame_Image_Name = getText(fhair_t);
			ArrayList<String> fhair_color_Image_Name = getText(fhair_b);
			ArrayList<String> hair_flame_Image_Name = getText(hair_t);
			ArrayList<String> hair_color_Image_Name = getText(hair_b);
			ArrayList<String> mouth_flame_Image_Name = getText(mouth_t);
			ArrayList<String> mouth_color_Image_Name = getText(mouth_b);
			ArrayList<String> eyel_flame_Image_Name = getText(eyel_t);
			ArrayList<String> eyel_color_Image_Name = getText(eyel_b);
			ArrayList<String> eyer_flame_Image_Name = getText(eyer_t);
			ArrayList<String> eyer_color_Image_Name = getText(eyer_b);
			ArrayList<String> acc_flame_Image_Name = getText(acc_t);
			ArrayList<String> acc_color_Image_Name = getText(acc_b);
			ArrayList<String> gift_flame_Image_Name = getText(gift_t);
			ArrayList<String> gift_color_Image_Name = getText(gift_b);
			
			//顔
        	for(int i = 0; i < face_flame_Image_Name.size();i++){
        		// A fresh map per part, so entries share nothing.
        		HashMap<String, String> faceparts_Hash_Map = new HashMap<String, String>();
        		faceparts_Hash_Map.put("face_flame_Image_Name",face_flame_Image_Name.get(i));
        		faceparts_Hash_Map.put("face_color_Image_Name",face_color_Image_Name.get(i));
    			facepartsArray.add(faceparts_Hash_Map); 
        	}
			//前髪
        	for(int i = 0; i < fhair_flame_Image_Name.size();i++){
        		HashMap<String, String> fhairparts_Hash_Map = new HashMap<String, String>();
        		fhairparts_Hash_Map.put("fhair_flame_Image_Name",fhair_flame_Image_Name.get(i));
        		fhairparts_Hash_Map.put("fhair_color_Image_Name",fhair_color_Image_Name.get(i));
    			fhairpartsArray.add(fhairparts_Hash_Map); 
        	}    
			//髪
        	for(int i = 0; i < hair_flame_Image_Name.size();i++){
        		HashMap<String, String> hairparts_Hash_Map = new HashMap<String, String>();
        		hairparts_Hash_Map.put("hair_flame_Image_Name",hair_flame_Image_Name.get(i));
        		hairparts_Hash_Map.put("hair_color_Image_Name",hair_color_Image_Name.get(i));
    			hairpartsArray.add(hairparts_Hash_Map); 
        	}   
			//目
        	for(int i = 0; i < eyel_flame_Image_Name.size();i++){
        		// One eye map holds the left and right frame and colour names of the same line.
        		HashMap<String, String> eyeparts_Hash_Map = new HashMap<String, String>();
        		eyeparts_Hash_Map.put("eyel_flame_Image_Name",eyel_flame_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyer_flame_Image_Name",eyer_flame_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyel_color_Image_Name",eyel_color_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyer_color_Image_Name",eyer_color_Image_Name.get(i));
    			eyepartsArray.add(eyeparts_Hash_Map); 
        	}   
			//口
        	for(int i = 0; i < mouth_flame_Image_Name.size();i++){
        		HashMap<String, String> mouthparts_Hash_Map = new HashMap<String, String>();
        		mouthparts_Hash_Map.put("mouth_flame_Image_Name",mouth_flame_Image_Name.get(i));
        		mouthparts_Hash_Map.put("mouth_color_Image_Name",mouth_color_Image_Name.get(i));
    			mouthpartsArray.add(mouthparts_Hash_Map); 
        	}   
			//アクセサリー
        	for(int i = 0; i < acc_flame_Image_Name.size();i++){
        		HashMap<String, String> accparts_Hash_Map = new HashMap<String, String>();
        		accparts_Hash_Map.put("acc_flame_Image_Name",acc_flame_Image_Name.get(i));
        		accparts_Hash_Map.put("acc_color_Image_Name",acc_color_Image_Name.get(i));
    			accpartsArray.add(accparts_Hash_Map); 
        	}   
			//ギフト
        	for(int i = 0; i < gift_flame_Image_Name.size();i++){
        		HashMap<String, String> giftparts_Hash_Map = new HashMap<String, String>();
        		giftparts_Hash_Map.put("gift_flame_Image_Name",gift_flame_Image_Name.get(i));
        		giftparts_Hash_Map.put("gift_color_Image_Name",gift_color_Image_Name.get(i));
    			giftpartsArray.add(giftparts_Hash_Map); 
        	}

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				// The close calls run when at least one stream was opened; an IOException during
				// closing is ignored.
				if(face_t != null||face_b != null||fhair_t != null||fhair_b != null||hair_t != null||hair_b != null||mouth_t != null||mouth_b != null||eyel_t != null||eyel_b != null||eyer_t != null||eyer_b != null||acc_t != null||acc_b != null||gift_t != null||gift_b != null){
					try{
						face_t.close();
						face_b.close();
						fhair_t.close();
						fhair_b.close();
						hair_t.close();
						hair_b.close();
						mouth_t.close();
						mouth_b.close();
						eyel_t.close();
						eyel_b.close();
						eyer_t.close();
						eyer_b.close();
						acc_t.close();
						acc_b.close();
						gift_t.close();
						gift_b.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   
    
	//Tパーツのリソース読み込み用
	public void T_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    // Nose and background have frame lists only.
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        nose_t = am.open("nose_t_flame.csv");
	        back_t = am.open("back_t_flame.csv");
				        
			ArrayList<String> nose_flame_Image_Name = getText(nose_t);
			ArrayList<String> back_flame_Image_Name = getText(back_t);

			//鼻
        	for(int i = 0; i < nose_flame_Image_Name.size();i++){
        		HashMap<String, String> noseparts_Hash_Map = new HashMap<String, String>();
        		noseparts_Hash_Map.put("nose_flame_Image_Name",nose_flame_Image_Name.get(i));
    			nosepartsArray.add(noseparts_Hash_Map); 
        	}   
			//後ろ
        	for(int i = 0; i < back_flame_Image_Name.size();i++){
        		HashMap<String, String> backparts_Hash_Map = new HashMap<String, String>();
        		backparts_Hash_Map.put("back_flame_Image_Name",back_flame_Image_Name.get(i));
    			backpartsArray.add(backparts_Hash_Map); 
        	}   

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				if(nose_t != null||back_t != null){
					try{
						nose_t.close();
						back_t.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   

	//Bパーツのリソース読み込み用
	public void B_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    // Face options and eyebrows have colour lists only; the left and right eyebrow files are
	    // paired by line.
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        faceop_b = am.open("faceop_b_color.csv");
	        ebrowl_b = am.open("ebrowl_b_color.csv");
	        ebrowr_b = am.open("ebrowr_b_color.csv");
				        
			ArrayList<String> faceop_color_Image_Name = getText(faceop_b);
			ArrayList<String> ebrowl_color_Image_Name = getText(ebrowl_b);
			ArrayList<String> ebrowr_color_Image_Name = getText(ebrowr_b);
			
			//目元
        	for(int i = 0; i < faceop_color_Image_Name.size();i++){
        		HashMap<String, String> faceopparts_Hash_Map = new HashMap<String, String>();
        		faceopparts_Hash_Map.put("faceop_color_Image_Name",faceop_color_Image_Name.get(i));
    			faceoppartsArray.add(faceopparts_Hash_Map); 
        	}
			//眉
        	for(int i = 0; i < ebrowl_color_Image_Name.size();i++){
    			HashMap<String, String> eyebrowparts_Hash_Map = new HashMap<String, String>();
        		eyebrowparts_Hash_Map.put("ebrowl_color_Image_Name",ebrowl_color_Image_Name.get(i));
        		eyebrowparts_Hash_Map.put("ebrowr_color_Image_Name",ebrowr_color_Image_Name.get(i));
    			eyebrowpartsArray.add(eyebrowparts_Hash_Map); 
        	}   

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				if(faceop_b != null||ebrowl_b != null||ebrowr_b != null){
					try{
						faceop_b.close();
						ebrowl_b.close();
						ebrowr_b.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   

	
	//Parts Image ArrayListにする処理
	public ArrayList<String> getText(InputStream face) throws IOException {
		// Reads every line, empty lines included, as one entry, in file order, so the part index
		// equals the line number minus one. Closing the reader also closes the stream passed in.
		BufferedReader br = new BufferedReader(new InputStreamReader(face));
		 
		ArrayList<String> stackArray = new ArrayList<String>();;
		for (;;) {
		    String line = br.readLine();
		    if (line == null) break;
		    stackArray.add(line);
		}
		br.close();
		return stackArray;
	}

	
	//パーツカテゴリ選択によるArrayの中身の変更
	public void Overwriting(int parts_categoly_num){
		// Points the three static lists at this instance's lists for big-category index 0 to 10
		// (category minus one). Both tap paths call it before Smallcategory, because the bar,
		// Sprite_create and Sprite_create_Adition read array, DL_Parts_TH_Select_array and
		// arrayDL_Parts. An index outside 0 to 10 leaves them unchanged.
		switch(parts_categoly_num){
			//顔の時
			case 0:
				array = null;
				array = facepartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_face_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = facepartsArray_Addition;	
				break;
			//目元の時
			case 1:
				array = null;
				array = faceoppartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_faceop_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = faceoppartsArray_Addition;	
				break;
			//前髪
			case 2:
				array = null;
				array = fhairpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_fhair_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = fhairpartsArray_Addition;	
				break;
			//髪の時
			case 3:
				array = null;
				array = hairpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_hair_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = hairpartsArray_Addition;	
				break;
			//鼻の時
			case 4:
				array = null;
				array = nosepartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_nose_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = nosepartsArray_Addition;	
				break;
			//目の時
			case 5:
				array = null;
				array = eyepartsArray;
				DL_Parts_TH_Select_array = null;
				// Eyes and eyebrows show thumbnails from the left-side lists only.
				DL_Parts_TH_Select_array = DL_Parts_eyel_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = eyepartsArray_Addition;	
				break;
			//口の時
			case 6:
				array = null;
				array = mouthpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_mouth_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = mouthpartsArray_Addition;	
				break;
			//眉の時
			case 7:
				array = null;
				array = eyebrowpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_ebrowl_th;
				arrayDL_Parts = null;
				arrayDL_Parts = eyebrowpartsArray_Addition;	
				break;
			//後ろ髪の時
			case 8:
				array = null;
				array = backpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_back_th;
				arrayDL_Parts = null;
				arrayDL_Parts = backpartsArray_Addition;	
				break;
			//アクセサリーの時
			case 9:
				array = null;
				array = accpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_acc_th;
				arrayDL_Parts = null;
				arrayDL_Parts = accpartsArray_Addition;	
				break;
			//ギフトの時
			case 10:
				array = null;
				array = giftpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_gift_th;
				arrayDL_Parts = null;
				arrayDL_Parts = giftpartsArray_Addition;	
				break;
		}
	}   
	

	// スプライト生成メソット
	public void Sprite_create(int small_category_select_num) {
		// Looks up the tapped built-in part in array (set by Overwriting), calls
		// PickerLayer.PartSwitcher for the category, then adds the sprites at fixed depths and
		// tags and records their image paths in retention. Colour sprites sit one depth below
		// their frame: face 5/6, front hair 205/206, hair 3/4, mouth 7/8, eyes 202/203.
		HashMap<String, String> parts_Image_Name_HashMap = array
		.get(small_category_select_num);

		// パーツ画像表示の可否を指定(追加)
		if (retention != null) {
			// imageType true marks a built-in asset part; Sprite_create_Adition writes false for
			// downloaded parts.
			retention.put("imageType", true);
		}

		// PartSwitcher runs before the sprites are added.
		PickerLayer.PartSwitcher(select_big_categoly);
		// 顔 通常パーツ確認処理
		if (select_big_categoly == 1) {
			// Index 0 is the colour image and index 1 the frame, each prefixed with its asset
			// folder.
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/face/b/" + parts_Image_Name_HashMap
					.get("face_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/face/t/" + parts_Image_Name_HashMap
					.get("face_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// Face colour goes under tag 101 and the frame under tag 100; FirstPartsCreate and
			// Created_Sprite_Remove use the same tags.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 5,
					101);
			// フレーム
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 6,
					100);
		}
		// フェイスオプション確認処理
		else if (select_big_categoly == 2) {
			// 100以上数がでないようになっている
			if (faceopparts_Information_HashArray.size() < 100) {
				// Both lines only print the first two face-option tags.
				System.out.println("はいれつ１は" + create_faceopTag_Array[0]);
				System.out.println("はいれつ２は" + create_faceopTag_Array[1]);

				// The first free slot gives the tag, and the sprite goes at depth 100. If all 100
				// slots are taken nothing is added.
				for (int i = 0; i < create_faceopTag_boolean.length; i++) {
					if (create_faceopTag_boolean[i] == false) {
						faceop_tag = create_faceopTag_Array[i];
						create_faceopTag_boolean[i] = true;
						// パーツのカラー画像ファイル
						String imageNameString = ("MainScreenLayer/Parts/faceoption/b/" + parts_Image_Name_HashMap
								.get("faceop_color_Image_Name"));
						// Only the colour image exists for face options, so one sprite is added.
						scene.getChild(0).addChild(
								PickerLayer.getSprite(select_big_categoly,
										imageNameString), faceop_depth,
								faceop_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);

						break;
					}
				}
			}
		}
		// べーすヘア(前髪)
		else if (select_big_categoly == 3) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/fhair/b/" + parts_Image_Name_HashMap
					.get("fhair_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/fhair/t/" + parts_Image_Name_HashMap
					.get("fhair_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// Front hair: colour tag 301, frame tag 300.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 205,
					301);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 206,
					300);

		}
		// べーすヘア(後ろ髪)
		else if (select_big_categoly == 4) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/hair/b/" + parts_Image_Name_HashMap
					.get("hair_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/hair/t/" + parts_Image_Name_HashMap
					.get("hair_flame_Image_Name"));

			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// Back hair: colour tag 401 at depth 3, frame tag 400 at depth 4.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 3, 401);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 4, 400);
		}
		// 鼻のみの表示
		else if (select_big_categoly == 5) {
			// パーツのフレーム画像ファイル
			String imageNameString = ("MainScreenLayer/Parts/nose/t/" + parts_Image_Name_HashMap
					.get("nose_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Flame", imageNameString);

			// Nose: a single frame sprite under tag 500.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString), 201,
					500);
		}
		// 目の表示
		else if (select_big_categoly == 6) {
			// Left colour, right colour, left frame and right frame, in that order.
			String[] imageNameString = new String[4];

			// パーツのカラー画像ファイル左
			imageNameString[0] = ("MainScreenLayer/Parts/eye/b/" + parts_Image_Name_HashMap
					.get("eyel_color_Image_Name"));
			// パーツのカラー画像ファイル右
			imageNameString[1] = ("MainScreenLayer/Parts/eye/b/" + parts_Image_Name_HashMap
					.get("eyer_color_Image_Name"));
			// パーツのフレーム画像ファイル左
			imageNameString[2] = ("MainScreenLayer/Parts/eye/t/" + parts_Image_Name_HashMap
					.get("eyel_flame_Image_Name"));
			// パーツのフレーム画像ファイル右
			imageNameString[3] = ("MainScreenLayer/Parts/eye/t/" + parts_Image_Name_HashMap
					.get("eyer_flame_Image_Name"));

			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color_Left", imageNameString[0]);
			retention.put("imageName_Color_Right", imageNameString[1]);
			retention.put("imageName_Flame_Left", imageNameString[2]);
			retention.put("imageName_Flame_Right", imageNameString[3]);

			// 左
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 202, 601);
			// 右
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 202, 611);
			// 左
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[2]), 203, 600);
			// 右
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[3]), 203, 610);

		}
		// 口の表示
		else if (select_big_categoly == 7) {

			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/mouth/b/" + parts_Image_Name_HashMap
					.get("mouth_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/mouth/t/" + parts_Image_Name_HashMap
					.get("mouth_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 7,
					701);
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 8, 700);
		}
		// 眉の表示
		else if (select_big_categoly == 8) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル左
			imageNameString[0] = ("MainScreenLayer/Parts/ebrow/b/" + parts_Image_Name_HashMap.get("ebrowl_color_Image_Name")); 
			// パーツのカラー画像ファイル右
			imageNameString[1] = ("MainScreenLayer/Parts/ebrow/b/" + parts_Image_Name_HashMap.get("ebrowr_color_Image_Name")); 
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color_Left", imageNameString[0]);
			retention.put("imageName_Color_Right", imageNameString[1]);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 204,
					800);
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 204,
					801);
		}
		// 背景の表示
		else if (select_big_categoly == 9) {

			// パーツのフレーム画像ファイル
			String imageNameString = ("MainScreenLayer/Parts/back/t/" + parts_Image_Name_HashMap
					.get("back_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Flame", imageNameString);

			// The background frame goes at depth 1, under every face part, with tag 900.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString), 1,
					900);

		}
		// アクセサリパーツ情報設置処理
		else if (select_big_categoly == 10) {
			// Accessories are capped at 100 records, matching the slot count.
			if (accparts_Information_HashArray.size() < 100) {

				// The first free slot gives both tags, e.g. slot 4 gives frame 1004 and colour
				// 1104.
				for (int i = 0; i < create_accTag_boolean.length; i++) {
					if (create_accTag_boolean[i] == false) {
						acc_flame_tag = create_accTag_flame_Array[i];
						acc_color_tag = create_accTag_color_Array[i];
						create_accTag_boolean[i] = true;
						String[] imageNameString = new String[2];

						// パーツのカラー画像ファイル
						imageNameString[0] = ("MainScreenLayer/Parts/acc/b/" + (String) parts_Image_Name_HashMap
								.get("acc_color_Image_Name"));							
						
						// パーツのフレーム画像ファイル
						imageNameString[1] = ("MainScreenLayer/Parts/acc/t/" + (String) parts_Image_Name_HashMap
								.get("acc_flame_Image_Name"));
						// Both sprites take the scale stored in accparts_Information_Hash.
						CCSprite accSprite_Color = PickerLayer.getSprite(select_big_categoly, imageNameString[0]);
						CCSprite accSprite_Flame = PickerLayer.getSprite(select_big_categoly, imageNameString[1]);
						
						// 配列のスケール数を指定
						accSprite_Color.setScale(Float.parseFloat(( MainLayerScroll.accparts_Information_Hash.get("scale")
								).toString()));
						accSprite_Flame.setScale(Float.parseFloat(( MainLayerScroll.accparts_Information_Hash.get("scale")
								).toString()));
						// 縮小表示するアクセサリ画像
						String[] recommendAcc = { "MainScreenLayer/Parts/acc/b/p_acc_b_054.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_055.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_056.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_057.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_058.png" };
						// The five named colour images are drawn at 70% of PickerLayer's scale
						// instead.
						for (int j = 0; j <= recommendAcc.length - 1; j++) {
							if (imageNameString[0].equals(recommendAcc[j])) {
								accSprite_Color.setScale( PickerLayer.getScaleSize() * 0.7f );
								accSprite_Flame.setScale( PickerLayer.getScaleSize() * 0.7f );
							}
						}
						// 追加
						scene.getChild(0).addChild(accSprite_Color,acc_color_depth, acc_color_tag);
						// Colour and frame share depth 300; the tags tell them apart.
						scene.getChild(0).addChild(accSprite_Flame,acc_flame_depth, acc_flame_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);
						break;
					}
				}
			}
		}
		// プレゼント情報情報設置処理
		else if (select_big_categoly == 11) {
			// Gifts follow the accessory steps with tags 2000+i and 2100+i.
			if (giftparts_Information_HashArray.size() < 100) {

				for (int i = 0; i < create_giftTag_boolean.length; i++) {
					if (create_giftTag_boolean[i] == false) {
						gift_flame_tag = create_giftTag_flame_Array[i];
						gift_color_tag = create_giftTag_color_Array[i];
						create_giftTag_boolean[i] = true;
						String[] imageNameString = new String[2];

						// パーツのカラー画像ファイル
						imageNameString[0] = ("MainScreenLayer/Parts/gift/b/" + (String) parts_Image_Name_HashMap
								.get("gift_color_Image_Name"));

						// パーツのフレーム画像ファイル
						imageNameString[1] = ("MainScreenLayer/Parts/gift/t/" + (String) parts_Image_Name_HashMap
								.get("gift_flame_Image_Name"));
						// 追加
						scene.getChild(0).addChild(PickerLayer.getSprite(
								select_big_categoly, imageNameString[0]),
								gift_color_depth, gift_color_tag);
						// フレーム
						scene.getChild(0).addChild(PickerLayer.getSprite(
								select_big_categoly, imageNameString[1]),
								gift_flame_depth, gift_flame_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);
						break;
					}
				}
			}
		}
		
		// 作成パーツの情報を配列に継ぎ足す
		Information_Hash_Conbert_RetentionItem();
	}

	// スプライト削除
	public void Created_Sprite_Remove() {
		// Removes the current sprites of a single-part category by the tags Sprite_create uses.
		// Categories 2, 10 and 11 have no case, because each pick in them adds a new item.
		switch (select_big_categoly) {
		// add中のスプライトのタグを指定して削除
		case 1://顔
			scene.getChild(0).removeChild(101, true); 
			scene.getChild(0).removeChild(100, true);
			break; 
		case 3://前髪
			scene.getChild(0).removeChild(301, true);
			scene.getChild(0).removeChild(300, true);
			break; 
		case 4://後髪
			scene.getChild(0).removeChild(401, true);
			scene.getChild(0).removeChild(400, true);
			break; 
		case 5://鼻
			scene.getChild(0).removeChild(500, true);
			break;
		case 6://目
			scene.getChild(0).removeChild(601, true);
			scene.getChild(0).removeChild(611, true);
			scene.getChild(0).removeChild(600, true);
			scene.getChild(0).removeChild(610, true);
			break;
		case 7://口
			scene.getChild(0).removeChild(701, true);
			scene.getChild(0).removeChild(700, true);
			break;
		case 8://眉毛
			scene.getChild(0).removeChild(800, true);
			scene.getChild(0).removeChild(801, true);
			break;
		case 9://背景
			scene.getChild(0).removeChild(900, true);
			break;
		default:
			break;
		}
	}


	/**
	 * 
	 * パーツデータの初期化 該当項目のtagを設定 現在の画像の縮小率を指定 retention ---> リテンションとは拠点のこと。画像データを作成する際に必ず必要な項目の集合
	 */
	public void Retention() {
		// パーツの情報用
		retention = new HashMap<String, Object>();// 必ず使用する一時的保存場所
		// Rebuilds every per-category map from defaults and empties the stacked lists, discarding
		// the records of the whole portrait; retention ends pointing at the face map.
		faceparts_Information_Hash = new HashMap<String, Object>();// 顔の肌色のデータ
		faceopparts_Information_Hash = new HashMap<String, Object>();// 顔オプションのデータ
		faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();// 顔オプションのデータ
		fhairparts_Information_Hash = new HashMap<String, Object>();// 前髪のデータ
		hairparts_Information_Hash = new HashMap<String, Object>();// 横髪のデータ
		noseparts_Information_Hash = new HashMap<String, Object>();// 鼻のデータ
		eyeparts_Information_Hash = new HashMap<String, Object>();// 目のデータ
		mouthparts_Information_Hash = new HashMap<String, Object>();// 口のデータ
		eyebrowparts_Information_Hash = new HashMap<String, Object>();// 眉のデータ
		backparts_Information_Hash = new HashMap<String, Object>();// 背景のデータ
		accparts_Information_Hash = new HashMap<String, Object>();// 装飾品のデータ
		giftparts_Information_Hash = new HashMap<String, Object>();// ギフトのデータ
		accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();// リスト化したやつ
		giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();// リスト化したやつ

		// パーツ情報HashMap用tag
		int[] face_num = { 101, 100 }; // 顔の肌の枠と色のtag
		// The face-option tag is read from faceop_tag as it stands, 200 right after start.
		int faceop_num = faceop_tag;
		int[] fhair_num = { 301, 300 };// 前髪のtag
		int[] hair_num = { 401, 400 };// 横髪のtag
		int nose_num = 500;// 鼻のtag
		int[] eye_num = { 601, 611, 600, 610 };// 目のtagを左右枠、左右色の順に
		int[] mouth_num = { 701, 700 };// 口のtag枠と色の順に
		int[] ebrow_num = { 800, 801 };// 眉のtagを左右
		int background = 900;// 背景
		// Colour tag first, then frame, as they stand (1100 and 1000 right after start).
		int[] acc_num = { acc_color_tag, acc_flame_tag };
		int gift_num[] = { gift_color_tag, gift_flame_tag };
		// パーツデータHashMap用の色
		int[] faceparts_Information_color = { 254, 240, 219 };
		// Default colours, stored as colorRED, colorGREEN and colorBLUE; FirstPartsCreate tints
		// the face from its entry.
		int[] faceopparts_Infomation_color = { 0, 0, 0 };
		int[] fhairparts_Information_color = { 22, 161, 0 };// 前髪の色
		int[] hairparts_Information_color = { 22, 161, 0 };// 横髪の色
		int[] eyeparts_Information_color = { 234, 94, 0 };// 目の色
		int[] mouthparts_Information_color = { 214, 21, 24 };// 口の色
		int[] eyebrowparts_Information_color = { 0, 0, 0 };// 眉の色
		int[] backparts_Information_color = { 225, 125, 0 };// 背景の色
		int[] accparts_Information_color = { 255, 255, 255 };// 装飾品の色
		int[] giftparts_Information_color = { 255, 255, 255 };// ぷれぜんとの色
		int[] noseparts_Information_color = { 255, 0, 0 };// 鼻の色

		faceparts_Information_Hash.put("colorRED",
				faceparts_Information_color[0]);// 該当項目のパラメーターの設定
		faceparts_Information_Hash.put("colorGREEN",
				faceparts_Information_color[1]);
		faceparts_Information_Hash.put("colorBLUE",
				faceparts_Information_color[2]);

		faceopparts_Information_Hash.put("colorRED",
				faceopparts_Infomation_color[0]);
		faceopparts_Information_Hash.put("colorGREEN",
				faceopparts_Infomation_color[1]);
		faceopparts_Information_Hash.put("colorBLUE",
				faceopparts_Infomation_color[2]);

		fhairparts_Information_Hash.put("colorRED",
				fhairparts_Information_color[0]);
		fhairparts_Information_Hash.put("colorGREEN",
				fhairparts_Information_color[1]);
		fhairparts_Information_Hash.put("colorBLUE",
				fhairparts_Information_color[2]);

		hairparts_Information_Hash
				.put("colorRED", hairparts_Information_color[0]);
		hairparts_Information_Hash.put("colorGREEN",
				hairparts_Information_color[1]);
		hairparts_Information_Hash.put("colorBLUE",
				hairparts_Information_color[2]);

		eyeparts_Information_Hash.put("colorRED", eyeparts_Information_color[0]);
		eyeparts_Information_Hash.put("colorGREEN",
				eyeparts_Information_color[1]);
		eyeparts_Information_Hash.put("colorBLUE", eyeparts_Information_color[2]);

		mouthparts_Information_Hash.put("colorRED",
				mouthparts_Information_color[0]);
		mouthparts_Information_Hash.put("colorGREEN",
				mouthparts_Information_color[1]);
		mouthparts_Information_Hash.put("colorBLUE",
				mouthparts_Information_color[2]);

		eyebrowparts_Information_Hash.put("colorRED",
				eyebrowparts_Information_color[0]);
		eyebrowparts_Information_Hash.put("colorGREEN",
				eyebrowparts_Information_color[1]);
		eyebrowparts_Information_Hash.put("colorBLUE",
				eyebrowparts_Information_color[2]);

		backparts_Information_Hash.put("colorRED",
				backparts_Information_color[0]);
		backparts_Information_Hash.put("colorGREEN",
				backparts_Information_color[1]);
		backparts_Information_Hash.put("colorBLUE",
				backparts_Information_color[2]);

		accparts_Information_Hash.put("colorRED", accparts_Information_color[0]);
		accparts_Information_Hash
				.put("colorGREEN", accparts_Information_color[1]);
		accparts_Information_Hash
				.put("colorBLUE", accparts_Information_color[2]);

		giftparts_Information_Hash.put("colorRED",
				giftparts_Information_color[0]);
		giftparts_Information_Hash.put("colorGREEN",
				giftparts_Information_color[1]);
		giftparts_Information_Hash.put("colorBLUE",
				giftparts_Information_color[2]);

		eye_num[0] = 601;
		eye_num[1] = 611;
		eye_num[2] = 600;
		eye_num[3] = 610;

		// tag_c is the colour sprite's tag and tag_f the frame's. FirstPartsCreate probes tag_c,
		// and deletion frees slots by it.
		faceparts_Information_Hash.put("tag_c", face_num[0]);// 該当項目のTAGの設定
		faceparts_Information_Hash.put("tag_f", face_num[1]);
		faceopparts_Information_Hash.put("tag_c", faceop_num);
		fhairparts_Information_Hash.put("tag_c", fhair_num[0]);
		fhairparts_Information_Hash.put("tag_f", fhair_num[1]);
		hairparts_Information_Hash.put("tag_c", hair_num[0]);
		hairparts_Information_Hash.put("tag_f", hair_num[1]);
		noseparts_Information_Hash.put("tag_f", nose_num);
		// Eyes and eyebrows use separate left and right keys.
		eyeparts_Information_Hash.put("tag_left_c", eye_num[0]);
		eyeparts_Information_Hash.put("tag_rhight_c", eye_num[1]);
		eyeparts_Information_Hash.put("tag_left_f", eye_num[2]);
		eyeparts_Information_Hash.put("tag_rhight_f", eye_num[3]);
		mouthparts_Information_Hash.put("tag_c", mouth_num[0]);
		mouthparts_Information_Hash.put("tag_f", mouth_num[1]);
		eyebrowparts_Information_Hash.put("tag_left_c", ebrow_num[0]);
		eyebrowparts_Information_Hash.put("tag_rhight_c", ebrow_num[1]);
		backparts_Information_Hash.put("tag_f", background);
		accparts_Information_Hash.put("tag_c", acc_num[0]);
		accparts_Information_Hash.put("tag_f", acc_num[1]);
		giftparts_Information_Hash.put("tag_c", gift_num[0]);
		giftparts_Information_Hash.put("tag_f", gift_num[1]);

		// Positions come from PickerLayer's defaults, the same getters that
		// Wipe_CategolyDeliteButton uses to reset them.
		faceparts_Information_Hash.put("position",
				PickerLayer.get_Face_Position());// 該当項目の位置を記録
		fhairparts_Information_Hash.put("position",
				PickerLayer.get_Fhair_Position());
		hairparts_Information_Hash.put("position",
				PickerLayer.get_Hair_Position());
		noseparts_Information_Hash.put("position",
				PickerLayer.get_Nose_Position());

		eyeparts_Information_Hash.put("positionLeft_X",
				PickerLayer.get_EyeLeft_Position()[0]);
		eyeparts_Information_Hash.put("positionLeft_Y",
				PickerLayer.get_EyeLeft_Position()[1]);
		eyeparts_Information_Hash.put("positionRight_X",
				PickerLayer.get_EyeRight_Position()[0]);
		eyeparts_Information_Hash.put("positionRight_Y",
				PickerLayer.get_EyeRight_Position()[1]);

		mouthparts_Information_Hash.put("position",
				PickerLayer.get_Mouth_Position());

		eyebrowparts_Information_Hash.put("positionLeft_X",
				PickerLayer.get_EbrowLeft_Position()[0]);
		eyebrowparts_Information_Hash.put("positionLeft_Y",
				PickerLayer.get_EbrowLeft_Position()[1]);
		eyebrowparts_Information_Hash.put("positionRight_X",
				PickerLayer.get_EbrowRight_Position()[0]);
		eyebrowparts_Information_Hash.put("positionRight_Y",
				PickerLayer.get_EbrowRight_Position()[1]);

		// Accessories and gifts start horizontally centred, at PickerLayer's default height.
		accparts_Information_Hash.put("position_Y",
				PickerLayer.get_Acc_Position());
		accparts_Information_Hash.put("position_X", winsizeX / 2);

		giftparts_Information_Hash.put("position_Y",
				PickerLayer.get_Gift_Position());
		giftparts_Information_Hash.put("position_X", winsizeX / 2);

		// Every part starts at scale_size; the background map gets no scale.
		faceparts_Information_Hash.put("scale", scale_size);
		fhairparts_Information_Hash.put("scale", scale_size);
		hairparts_Information_Hash.put("scale", scale_size);
		noseparts_Information_Hash.put("scale", scale_size);
		eyeparts_Information_Hash.put("scale", scale_size);
		mouthparts_Information_Hash.put("scale", scale_size);
		eyebrowparts_Information_Hash.put("scale", scale_size);
		accparts_Information_Hash.put("scale", scale_size);
		giftparts_Information_Hash.put("scale", scale_size);

		faceparts_Information_Hash.put("rotate", 0);
		fhairparts_Information_Hash.put("rotate", 0);
		hairparts_Information_Hash.put("rotate", 0);
		noseparts_Information_Hash.put("rotate", 0);
		eyeparts_Information_Hash.put("rotate_Left", 0);
		eyeparts_Information_Hash.put("rotate_Right", 0);
		mouthparts_Information_Hash.put("rotate", 0);
		eyebrowparts_Information_Hash.put("rotate_Left", 0);
		eyebrowparts_Information_Hash.put("rotate_Right", 0);
		accparts_Information_Hash.put("rotate", 0);
		giftparts_Information_Hash.put("rotate", 0);

		// Each map records its own category number, which Information_Hash_Conbert_RetentionItem
		// compares against the open category.
		faceparts_Information_Hash.put("select_big_categoly", 1);
		faceopparts_Information_Hash.put("select_big_categoly", 2);
		fhairparts_Information_Hash.put("select_big_categoly", 3);
		hairparts_Information_Hash.put("select_big_categoly", 4);
		noseparts_Information_Hash.put("select_big_categoly", 5);
		eyeparts_Information_Hash.put("select_big_categoly", 6);
		mouthparts_Information_Hash.put("select_big_categoly", 7);
		eyebrowparts_Information_Hash.put("select_big_categoly", 8);
		backparts_Information_Hash.put("select_big_categoly", 9);
		accparts_Information_Hash.put("select_big_categoly", 10);
		giftparts_Information_Hash.put("select_big_categoly", 11);

		// Every map starts as a built-in (imageType true) part.
		faceparts_Information_Hash.put("imageType", true);
		faceopparts_Information_Hash.put("imageType", true);
		fhairparts_Information_Hash.put("imageType", true);
		hairparts_Information_Hash.put("imageType", true);
		noseparts_Information_Hash.put("imageType", true);
		eyeparts_Information_Hash.put("imageType", true);
		mouthparts_Information_Hash.put("imageType", true);
		eyebrowparts_Information_Hash.put("imageType", true);
		backparts_Information_Hash.put("imageType", true);
		accparts_Information_Hash.put("imageType", true);
		giftparts_Information_Hash.put("imageType", true);

		// The face is the starting selection.
		retention = faceparts_Information_Hash;
	}

	/**
	 * 選択中の大カテゴリを返す
	 * 
	 * @return 大カテゴリの番号
	 */

	public static int getBigCategory() {
		return select_big_categoly;
	}

	@Override
	protected void onStart() {
		// Every start switches touch mode on and rereads the downloaded parts, since
		// DownloadPartsSet rebuilds those lists from preferences each time.
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		PickerLayer.touchMODE_ON();
		// Runs before any bar is opened, so the download flags are ready for Smallcategory.
		DownloadPartsSet();
	}

	@Override
	protected void onPause() {
		// Stops the director and the accelerometer. ccPauseJudge tells onStop that the pause
		// already ran.
		super.onPause();
		helper.onPause();
		EasyTracker.getInstance().activityStop(this);
		CCDirector.sharedDirector().onPause();
		// Never set back to false in the code shown.
		ccPauseJudge = true;
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onStop() {
		// Runs the pause steps only when onPause has not run them and the editor is not finishing
		// through OK or HOME.
		super.onStop();
		if (categoly_Button_Swich && !ccPauseJudge) {
			sensorManager.unregisterListener(this);
			super.onPause();
			helper.onPause();
			CCDirector.sharedDirector().onPause();
			EasyTracker.getInstance().activityStop(this);
		}
	}

	@Override
	protected void onResume() {
		// Resumes the director, works out how the editor was opened, restores or creates the
		// portrait once per launch, and re-registers the accelerometer. If no face frame is in the
		// scene afterwards, everything is reset to a new default portrait.
		super.onResume();
		EasyTracker.getInstance().activityStart(this);
		// The director resumes only after onCreate has finished and while no save has started.
		try {
			if (CCDirector.sharedDirector().getIsPaused()) {
				if (categoly_Button_Swich) {
					CCDirector.sharedDirector().onResume();
				}
			}
		} catch (Exception e) {
		}

		SharedPreferences pref = getSharedPreferences("pref",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		Intent intent = this.getIntent();

		// The intent extra is read only while readMode is 0, so a value set by a save (300) is
		// kept.
		if (readMode == 0) {
			readMode = intent.getIntExtra("readMODE", 0);// 読み込みtagmodeを取得
		}

		// compilationJudge true means HOME kept a portrait in progress; partsSetJudge true means
		// parts are already set up for this launch.
		boolean compilationJudge = pref.getBoolean("compilationJudge", false);
		setPartsJudge = pref.getBoolean("partsSetJudge", false);
		Log.d("compilationJudge=", compilationJudge + "");
		Log.d("setPartsJudge=", setPartsJudge + "");
		Log.d("readMode=", readMode + "");

		// The kept portrait is restored only when one exists, the mode is neither 200 nor 300, and
		// parts are not yet set up. Restoring marks parts as set, so the switch below skips its
		// own loading.
		if (!compilationJudge || readMode == 200 || readMode == 300
				|| setPartsJudge) {

		} else {
			Log.d("いま", "一時保存読み込み");
			CompilationItemSet();
			setPartsJudge = true;
			editor.putBoolean("partsSetJudge", true);
			editor.commit();
		}

		Log.d("readMode=", readMode + "");
		// Each mode runs its loader once: partsSetJudge is written first, so a later onResume in
		// the same launch skips the loader.
		switch (readMode) {
		case 0:
			// 初回起動(読み込み<ダウンロード、編集>文字列配列のセット)
			if (setPartsJudge) {

			} else {
				editor.putBoolean("partsSetJudge", true);
				editor.commit();
				FirstPartsCreate();
			}
			break;
		case 100:
			// NEWスタート
			if (setPartsJudge) {

			} else {
				editor.putBoolean("partsSetJudge", true);
				editor.commit();
				readMODE_NEW_DEFAULT();
			}
			break;
		case 200:
			// NEWスタート
			if (setPartsJudge) {

			} else {
				editor.putBoolean("partsSetJudge", true);
				editor.commit();
				readMODE_NEW_PARTICLE();
			}
			break;
		case 300:
			// DEAFAULT編集
			if (setPartsJudge) {

			} else {
				editor.putBoolean("partsSetJudge", true);
				editor.commit();
				readMODE_EDIT_DEFAULT();
			}
			break;
		case 600:
			if (setPartsJudge) {

			} else {
				editor.putBoolean("partsSetJudge", true);
				editor.commit();
				readMODE_AUTMATIC();
			}
			break;
		default:
			break;
		}

		// The accelerometer listener that onPause removed is registered again.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);

		// From now on onResume may resume the director, and onStop may pause it.
		categoly_Button_Swich = true;
		CCTextureCache.sharedTextureCache().removeUnusedTextures();

		// The director is paused and resumed after the texture purge.
		CCDirector.sharedDirector().onPause();
		CCDirector.sharedDirector().onResume();
		// The face frame (tag 100) is the sign that a portrait is on screen. If it is missing, all
		// judge tables, maps and stored modes are reset and the default face is drawn.
		try {
			scene.getChild(0).getChild(100).setVisible(true);
		} catch (Exception e) {
			// The catch resets the tables, records and preferences in the same order that
			// readMODE_NEW_PARTICLE uses.
			CreateJudgeSet();
			PartsCreateJudge_ArraySet();
			ManyCreateItemSet();
			Retention();
			// パーツの初期値のセットとデータのデリート
			readMODE_NEW_DEFAULT();
			compilationDATE = "null";
			readMode = 0;
			CCDirector.sharedDirector().onPause();
			CCDirector.sharedDirector().onResume();
			editor.putBoolean("compilationJudge", false);
			editor.putBoolean("partsSetJudge", false);
			editor.commit();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases views and the timer and resets static selection state. The partsSetJudge
		// preference is cleared so that the next start sets parts up again.
		super.onDestroy();
		helper.onDestroy();
		small = null;
		hsv = null;

		// The director is ended only on API level 10 and below.
		if (Build.VERSION.SDK_INT <= 10) {
			CCDirector.sharedDirector().end();
		}

		if (loading_Dialog != null) {
			if (loading_Dialog.isShowing()) {
				loading_Dialog.dismiss();
				loading_Dialog = null;
			}
		}
		try {
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		SharedPreferences pref = getSharedPreferences("pref",
				Activity.MODE_PRIVATE);
		// The preference is written at once with commit().
		pref.edit().putBoolean("partsSetJudge", false).commit();
		PickerLayer.touchMODE_OFF();

		CCTextureCache.sharedTextureCache().removeUnusedTextures();

		mGLSurfaceView.destroyDrawingCache();
		mGLSurfaceView = null;

		// Static state is reset before this instance's lists and views.
		ResetStaticItemFormatting();
		ResetItemFormatting();

		small_category_back = null;
		small_category_linear = null;
		System.gc();
	}

	/**
	 * 一時アーカイブ読み込みメソッド
	 */
	private boolean CompilationItemSet() {
		// Restores the portrait in progress that HOME stored as a JSON string under
		// compilationData. It is parsed by org.json, converted to a HashMap with Jackson and
		// handed to CreatePartsReadController. A parse failure returns false without touching the
		// scene; a failure in the reader resets all state and draws the default face. It returns
		// true only when readMode is not 0.
		try {
			SharedPreferences pref = getSharedPreferences("pref",
					Activity.MODE_PRIVATE);
			pref.edit();
			boolean i = true;
			HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();

			try {
				String compilationData = pref.getString("compilationData", "");

				// An empty or missing string fails here with JSONException, which returns false.
				final JSONObject obj = new JSONObject(compilationData);
				final ObjectMapper mapper = new ObjectMapper();
				final Map<String, Object> result = mapper.readValue(obj.toString(),
						HashMap.class);
				HashMapPartsData = (HashMap<String, Object>) result;

				HashMapPartsData.put("result", true);

				i = (Boolean) HashMapPartsData.get("result");
				if (i) {
				} else {
					CreateJudgeSet();
					PartsCreateJudge_ArraySet();
					ManyCreateItemSet();
					Retention();
					CreatePartsReadController delite = new CreatePartsReadController(
							context);
					delite.ALL_PARTS_DELITE();
					FirstPartsCreate();
					Log.d("onResume()", "一時編集データの読み込みに失敗しました");
					return false;
				}
			} catch (JsonParseException e1) {
				e1.printStackTrace();
				return false;
			} catch (JsonMappingException e1) {
				e1.printStackTrace();
				return false;
			} catch (IOException e1) {
				e1.printStackTrace();
				return false;
			} catch (JSONException e) {
				e.printStackTrace();
				Log.d("JSON", "エラーが発生しました");
				return false;
			}

			// The reader is closed in the finally block whether reading worked or not.
			CreatePartsReadController momentaryReder = null;
			try {
				// The second argument picks the constructor that takes a map.
				momentaryReder = new CreatePartsReadController(HashMapPartsData,
						true);
				momentaryReder.DataRead();
				momentaryReder.ReadDataSet();
				momentaryReder.ReportsStateSet();
			} catch (Exception e) {
				Log.d("CompilationItemSet()", e.getMessage() + "");
				CreateJudgeSet();
				PartsCreateJudge_ArraySet();
				ManyCreateItemSet();
				Retention();
				CreatePartsReadController delite = new CreatePartsReadController(
						context);
				delite.ALL_PARTS_DELITE();
				FirstPartsCreate();
				return false;
			} finally {
				if (momentaryReder != null) {
					momentaryReder.close();
				}
			}

			// The return value reports the mode, not the restore itself; onResume ignores it.
			if (readMode == 0) {
				return false;
			} else {
				return true;
			}
		} catch (Throwable undeclared$) {
			// Any throwable, checked or not, leaves the method unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}


	
	//新規作成の場合
	private void readMODE_NEW_DEFAULT(){
		// A new portrait only needs the default face; FirstPartsCreate draws it unless one is
		// already there.
		FirstPartsCreate();
	}
	
	//新規パーティクル作成の場合
	private void readMODE_NEW_PARTICLE(){
    	//保存リスト読込許可判定の削除
    	SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		// Clears the kept-portrait flag so that the next onResume does not restore it.
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("compilationJudge", false);
		editor.commit();
		
		//既存の情報を消す
		CreatePartsReadController reder = new CreatePartsReadController(context);
		// Clears the stored part records, then resets the judge tables, the slots and the maps
		// before drawing the default face.
		reder.ALL_PARTS_DELITE();
		CreateJudgeSet();
		PartsCreateJudge_ArraySet();
		ManyCreateItemSet();
		//リテンションを取得
		Retention();
		// 求める画像を全て表示
		FirstPartsCreate();
	
	}

	//編集の場合
	private boolean readMODE_EDIT_DEFAULT(){
		//インテントから日付を取得
		Intent intent = getIntent();
		// Loads the saved portrait whose key arrives in the CREATE_DATA extra and keeps the key in
		// compilationDATE, so the next save passes it to DELITE_ITEM. An empty key loads nothing;
		// a reader failure resets everything and draws the default face.
		String getKEY_DATE = "";
		try{
			getKEY_DATE = intent.getStringExtra("CREATE_DATA");
			compilationDATE = getKEY_DATE;
			//取得した日付を出力
			Log.d("いま","取得して保持した日付＝"+compilationDATE);
			
		}catch(Exception e){
			Log.d("いま","取得して保持した日付＝"+getKEY_DATE);
			//デフォルトキャラクターを表示
			FirstPartsCreate();
			return false;
		}

		try{
			//読み込み
			if(!getKEY_DATE.equals("")){
				
				// The key goes to the reader through its constructor together with the application
				// context.
				CreatePartsReadController partreader = new CreatePartsReadController(getApplicationContext(),getKEY_DATE);//ここで日付を渡している
				//読み取り
				partreader.DataRead();
				partreader.ReadDataSet();
				//判定配列のセット
				partreader.ReportsStateSet();
			}
		}catch(Exception e){
			// On failure: the same reset as the new-portrait path, then the default face.
			CreateJudgeSet();
			PartsCreateJudge_ArraySet();
			ManyCreateItemSet();
			//リテンションを取得
			Retention();
			//既存の情報を消す
			CreatePartsReadController reder = new CreatePartsReadController(context);
			reder.ALL_PARTS_DELITE();
			//再読み込み
			FirstPartsCreate();
			return false;	
		}
		return true;
	}
	
	//戻るの場合
	private void readMODE_BACK(){
		
	}

	//自動生成の場合
	private boolean readMODE_AUTMATIC(){
		// Takes the map left in AutomaticCreationData.Retention_Info_Hash and reads it through
		// CreatePartsReadController, as a kept portrait is read. Any failure resets everything and
		// draws the default face.
		HashMap<String,Object> autmatic_DATA = new HashMap<String,Object>();
		try{
			autmatic_DATA = AutomaticCreationData.Retention_Info_Hash;
		}catch(Exception e){
			FirstPartsCreate();
			return false;
		}finally{
			// The shared map is cleared in every case, so it is used once.
			AutomaticCreationData.Retention_Info_Hash = null;	
		}
		// A null map reaches the reader and its failure leads to the reset below.
		try{
			//読み込み
			CreatePartsReadController momentaryReder = new CreatePartsReadController(autmatic_DATA);//HashMapを流してる
			//読み取り
			momentaryReder.DataRead();
			momentaryReder.ReadDataSet();
			//判定配列のセット
			momentaryReder.ReportsStateSet();
			
		}catch(Exception e){
			CreateJudgeSet();
			PartsCreateJudge_ArraySet();
			ManyCreateItemSet();
			//リテンションを取得
			Retention();
			//既存の情報を消す
			CreatePartsReadController reder = new CreatePartsReadController(context);
			reder.ALL_PARTS_DELITE();
			//再読み込み
			FirstPartsCreate();
			return false;
		}

		return true;
	}
	
	
	//指定のワイプボタンを削除
	private void Wipe_CategolyDeliteButton(){
		//SELECTからの情報を元に判断＆削除を呼び出す
		switch (select_big_categoly) {
		// Removes the wipe of the deleted item. Single-part categories also reset position, scale
		// and rotation to PickerLayer's defaults; the stacked ones redraw the wipe for the newly
		// selected item.
		case 2://表情補正
			scene.getChild(0).removeChild(wipe_faceop_tag, true);
			break;
			//fringe
		case 3:
			// Every wipe tag is removed, whichever ones the category used.
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			fhairparts_Information_Hash.put("position", PickerLayer.get_Fhair_Position());	
			fhairparts_Information_Hash.put("scale", scale_size);
			fhairparts_Information_Hash.put("rotate", 0);
			break;
			//hair
		case 4:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			hairparts_Information_Hash.put("position", PickerLayer.get_Hair_Position());
			hairparts_Information_Hash.put("scale", scale_size);
			hairparts_Information_Hash.put("rotate", 0);
			break;
			//nose
		case 5:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			noseparts_Information_Hash.put("position", PickerLayer.get_Nose_Position());
			noseparts_Information_Hash.put("scale", scale_size);
			noseparts_Information_Hash.put("rotate", 0);
			break;
			//eye
		case 6:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			eyeparts_Information_Hash.put("positionLeft_X", PickerLayer.get_EyeLeft_Position()[0]);
			eyeparts_Information_Hash.put("positionLeft_Y", PickerLayer.get_EyeLeft_Position()[1]);
			eyeparts_Information_Hash.put("positionRight_X", PickerLayer.get_EyeRight_Position()[0]);
			eyeparts_Information_Hash.put("positionRight_Y", PickerLayer.get_EyeRight_Position()[1]);
			eyeparts_Information_Hash.put("scale", scale_size);
			eyeparts_Information_Hash.put("rotate_Left", 0);
			eyeparts_Information_Hash.put("rotate_Right", 0);
			break;
			//mouth
		case 7:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			mouthparts_Information_Hash.put("position", PickerLayer.get_Mouth_Position());
			mouthparts_Information_Hash.put("scale", scale_size);
			mouthparts_Information_Hash.put("rotate", 0);
			break;
			//eyebrow
		case 8:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);	
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			eyebrowparts_Information_Hash.put("positionLeft_X", PickerLayer.get_EbrowLeft_Position()[0]);
			eyebrowparts_Information_Hash.put("positionLeft_Y", PickerLayer.get_EbrowLeft_Position()[1]);
			eyebrowparts_Information_Hash.put("positionRight_X", PickerLayer.get_EbrowRight_Position()[0]);
			eyebrowparts_Information_Hash.put("positionRight_Y",PickerLayer.get_EbrowRight_Position()[1]);
			eyebrowparts_Information_Hash.put("scale", scale_size);
			eyebrowparts_Information_Hash.put("rotate_Left", 0);
			eyebrowparts_Information_Hash.put("rotate_Right", 0);
			break;
			//acc
		case 10:
			scene.getChild(0).removeChild(wipe_acc_flame_tag, true);
			scene.getChild(0).removeChild(wipe_acc_color_tag, true);
			break;
			//gift
		case 11:
			scene.getChild(0).removeChild(wipe_gift_flame_tag, true);
			scene.getChild(0).removeChild(wipe_gift_color_tag, true);
			break;
		}
		// Only the stacked categories can still have an item after a delete, so only they redraw
		// the wipe.
		if((select_big_categoly == 2) 
		  ||(select_big_categoly == 10)
	      ||(select_big_categoly == 11))
			//ワイプ再生成
			Wipewindow();
	}
	
	/**
	 * Redraws the small preview from retention. Dreate removes the old wipe nodes; then, if the
	 * open category has a part, PickerLayer small-window sprites are added for the image names in
	 * retention. A missing name skips the draw, and any exception is swallowed, so a category
	 * without recorded image names shows no wipe.
	 */
	public static void Wipewindow() {
		//ワイプ削除
		Dreate();
		//判定がtrueなら
		if (select_big_categoly > 0 && create_parts_JudgeArray[select_big_categoly - 1]) {
			// Each case repeats the category test; the break inside a try leaves the switch.
			switch (select_big_categoly) {
			case 1:
				if (select_big_categoly == 1) {
					try {
						// Two-image parts put the colour at depth 20001 under tag 20002 and the
						// frame at depth 20002 under tag 20001.
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						//リテンションから画像のファイル名抜き取り
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						//ファイル名から枠を生成
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						//ファイル名から枠を生成
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 2:
				if (select_big_categoly == 2) {
					try {
						if (retention.get("imageName_Color") == null)
							break;
						String imageNameString_wipe = (String) retention.get("imageName_Color");
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe), wipe_faceop_depth,
								wipe_faceop_tag);
					} catch (Exception e) {
					}
				}
				break;
			case 3:
				if (select_big_categoly == 3) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 4:
				if (select_big_categoly == 4) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 5:
				if (select_big_categoly == 5) {
					try {
						if (retention.get("imageName_Flame") == null)
							break;
						String imageNameString_wipe = (String) retention.get("imageName_Flame");
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe), 20001, 
								20001);
					} catch (Exception e) {
					}
				}
				break;
			case 6:
				if (select_big_categoly == 6) {
					try {
						if ((retention.get("imageName_Color_Left") == null)
								|| (retention.get("imageName_Color_Right") == null)
								|| (retention.get("imageName_Flame_Left") == null)
								|| (retention.get("imageName_Flame_Right") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color_Left"),
								(String) retention.get("imageName_Color_Right"),
								(String) retention.get("imageName_Flame_Left"),
								(String) retention.get("imageName_Flame_Right") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]), 20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]), 20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[2]), 20002, 20003);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[3]), 20002, 20004);
					} catch (Exception e) {
					}
				}
				break;
			case 7:
				if (select_big_categoly == 7) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;

						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 8:
				if (select_big_categoly == 8) {
					try {

						if ((retention.get("imageName_Color_Left") == null)
								|| (retention.get("imageName_Color_Right") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color_Left"),
								(String) retention.get("imageName_Color_Right") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20001, 20002);
					} catch (Exception e) {
					}
				}
				break;
			case 9:
				if (select_big_categoly == 9) {
					try {
						if (retention.get("imageName_Flame") == null)
							break;
						// The background wipe pairs a fixed colour image with the frame name from
						// retention.
						String[] imageameString_wipe = { "wype_p_background_color.png",
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageameString_wipe[0]),
								20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageameString_wipe[1]),
								20002, 20002);
					} catch (Exception e) {
					}
				}
				break;
			case 10:
				if (select_big_categoly == 10) {
					try {
						// Only the accessory case checks retention for null, since deleting the
						// last accessory sets it to null.
						if (retention == null || (retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								wipe_acc_color_depth, wipe_acc_color_tag);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								wipe_acc_flame_depth, wipe_acc_flame_tag);
					} catch (Exception e) {
					}
				}
				break;
			case 11:
				if (select_big_categoly == 11) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								wipe_gift_color_depth, wipe_gift_color_tag);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								wipe_gift_flame_depth, wipe_gift_flame_tag);
					} catch (Exception e) {
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Removes each wipe tag only when PickerLayer's matching balloon sprite field is set.
	 */
	public static void Dreate() {

		if (PickerLayer.ballon_sprite1 != null)
			scene.getChild(0).removeChild(20001, true);
		if (PickerLayer.ballon_sprite2 != null)
			scene.getChild(0).removeChild(20002, true);
		if (PickerLayer.ballon_sprite3 != null)
			scene.getChild(0).removeChild(20003, true);
		if (PickerLayer.ballon_sprite4 != null)
			scene.getChild(0).removeChild(20004, true);

	}

	
	/**
	 * Moves the balloon (tag 20000) in 0.05 s and the current wipe sprites in 0.1 s up by one
	 * balloon height plus a margin. For the large layout with scale 1.2 and half width 60 the
	 * target is x 84 and y 127 x 1.2 + 60 + 120 + 14.4 = 346.8. Eye and eyebrow wipes shift 24
	 * right (tags 20001, 20003 for eyes) or left (20002, 20004).
	 */
	public void transAnimation_TOP() {
		
		// version が true の場合の位置
		CGPoint CGSize = CGPoint.make(
				20f * scale_size + baroon_harf_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);
		
		// (186 - 59) is 127, the same base height as the balloon's resting position.
		CGPoint CG_EYE_UP = CGPoint.make(
				20f * scale_size
						+ baroon_harf_size + 20f * scale_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);

		CGPoint CG_Eyebrows_UP = CGPoint.make(
				20f * scale_size
						+ baroon_harf_size - 20f * scale_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);

		// version が false の場合の位置
		CGPoint CGVersionSize = CGPoint.make(
				10f * scale_size + baroon_harf_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);

		// The smaller layout uses 10, 68.5 and 6.5 units and shifts eye wipes by 10 units.
		CGPoint CGVersion_EYE_UP = CGPoint.make(
				10f * scale_size
						+ baroon_harf_size + 10f * scale_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);

		CGPoint CGVersion_Eyebrows_UP = CGPoint.make(
				10f * scale_size
						+ baroon_harf_size - 10f * scale_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);
		
		// The balloon move runs outside the try, so it needs tag 20000 in the scene.
		if (version) {
			action = CCMoveTo.action(0.05f, CGSize);// 顔のカテゴリ選択肢をアップ
		} else {
			action = CCMoveTo.action(0.05f, CGVersionSize);
		}

		// The balloon moves first; the wipe pieces follow inside the try.
		scene.getChild(0).getChild(20000).runAction(action);
		
		// A missing wipe node throws inside the try, which stops the remaining moves without a
		// message.
		try {

			CCIntervalAction face_action_sprite1, face_action_sprite2, faceop_action_sprite1, fhair_action_sprite1, fhair_action_sprite2, hair_action_sprite1, hair_action_sprite2, nose_action_sprite1, eye_action_sprite1, eye_action_sprite2, eye_action_sprite3, eye_action_sprite4, mouth_action_sprite1, mouth_action_sprite2, eblow_action_sprite1, eblow_action_sprite2, back_action_sprite1, back_action_sprite2, acc_action_sprite1, acc_action_sprite2, gift_action_sprite1, gift_action_sprite2;

			switch (select_big_categoly) {
			case 1:// 顔

				if (version) {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 顔のカテゴリ選択肢をアップ
				} else {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 顔のサイズをアップ
				} else {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(face_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(face_action_sprite2);

				break;
			case 2:// 顔オプション

				if (version) {
					faceop_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 顔オプションのカテゴリ選択肢をアップ
				} else {
					faceop_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(faceop_action_sprite1);
				break;

			case 3:// 眉毛
				if (version) {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 眉毛の選択肢をアップ
				} else {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 眉毛のサイズをアップ
				} else {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}
				scene.getChild(0).getChild(20001)
						.runAction(fhair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(fhair_action_sprite2);
				break;

			case 4:// 前髪
				if (version) {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 前髪の選択肢をアップ
				} else {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 前髪のサイズをアップ
				} else {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(hair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(hair_action_sprite2);
				break;

			case 5:// 鼻

				if (version) {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 鼻の選択肢をアップ
				} else {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(nose_action_sprite1);
				break;
			case 6:// 目

				// Eye and eyebrow cases read the version directly; the constructor filled version
				// from the same call.
				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 目の選択肢をアップ
				} else {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛選択肢をアップ
				} else {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 目のサイズ大アップ
				} else {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛のサイズをアップ
				} else {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				
				scene.getChild(0).getChild(20001)
						.runAction(eye_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eye_action_sprite2);
				scene.getChild(0).getChild(20003)
						.runAction(eye_action_sprite3);
				scene.getChild(0).getChild(20004)
						.runAction(eye_action_sprite4);
				break;

			case 7:// 口

				if (version) {
					mouth_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 口の色選択肢をアップ
				} else {
					mouth_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					mouth_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 口のサイズをアップ
				} else {
					mouth_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(mouth_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(mouth_action_sprite2);
				break;

			case 8:// 眉毛オプション

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 眉毛のオプション選択肢をアップ
				} else {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛オプションのサイズをアップ
				} else {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eblow_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eblow_action_sprite2);
				break;

			case 9:// 後ろ髪

				if (version) {
					back_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 後ろ髪の選択肢をアップ
				} else {
					back_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					back_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 後ろ髪のサイズをアップ
				} else {
					back_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(back_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(back_action_sprite2);
				break;

			case 10:// アクセサリー

				if (version) {
					acc_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// アクセサリー選択肢をアップ
				} else {
					acc_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					acc_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// アクセサリーのサイズをアップ
				} else {
					acc_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(acc_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(acc_action_sprite2);
				break;

			case 11:// 小物

				if (version) {
					gift_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 小物の選択肢をアップ
				} else {
					gift_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					gift_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 小物のサイズをアップ
				} else {
					gift_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(gift_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(gift_action_sprite2);
				break;

			}

		} catch (Exception e) {

		}

	}

	/**
	 * Static counterpart of transAnimation_TOP: moves the balloon and wipe back to the resting
	 * height, y 127 x scale + half width (212.4 for scale 1.2 and half width 60), keeping the same
	 * sideways shifts for eyes and eyebrows.
	 */
	public static void transAnimation_BOTTOM() {
		
		// Auto.version() が true の場合の位置
		CGPoint CGSizeDOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size, (186 - 59f)
				* scale_size + baroon_harf_size);

		CGPoint CG_EYE_DOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size + (20f * scale_size),
				(186 - 59f) * scale_size + baroon_harf_size);

		CGPoint CG_Eyebrows_DOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size - (20f * scale_size),
				(186 - 59f) * scale_size + baroon_harf_size);
		
		// Auto.version() が false の場合の位置
		CGPoint CGVersionSizeDOWN = CGPoint.make(10f
				* scale_size + baroon_harf_size, 68.5f
				* scale_size + baroon_harf_size);

		CGPoint CGVersion_EYE_DOWN = CGPoint.make(10f
				* scale_size + baroon_harf_size + (10f * scale_size),
				68.5f * scale_size
						+ baroon_harf_size);

		CGPoint CGVersion_Eyebrows_DOWN = CGPoint.make(
				10f * scale_size + baroon_harf_size
						- (10f * scale_size), 68.5f
						* scale_size + baroon_harf_size);

		// The version is read directly because this static method cannot use the instance field.
		if (AutomaticCreation.Auto.version()) {
			action2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のカテゴリ選択肢をダウン
		} else {
			action2 = CCMoveTo.action(0.1f, CGVersionSizeDOWN);
		}

		// action2 is a static field, since the instance field action is not reachable here.
		scene.getChild(0).getChild(20000).runAction(action2);
		
		try {

			CCIntervalAction face_action_sprite1, face_action_sprite2, faceop_action_sprite1, fhair_action_sprite1, fhair_action_sprite2, hair_action_sprite1, hair_action_sprite2, nose_action_sprite1, eye_action_sprite1, eye_action_sprite2, eye_action_sprite3, eye_action_sprite4, mouth_action_sprite1, mouth_action_sprite2, eblow_action_sprite1, eblow_action_sprite2, back_action_sprite1, back_action_sprite2, acc_action_sprite1, acc_action_sprite2, gift_action_sprite1, gift_action_sprite2;

			switch (select_big_categoly) {
			case 1:// 顔
				if (AutomaticCreation.Auto.version()) {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のカテゴリ選択肢をダウン
				} else {
					face_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のサイズをダウン
				} else {
					face_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}


				scene.getChild(0).getChild(20001)
						.runAction(face_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(face_action_sprite2);

				break;
			case 2:// 顔オプション

				if (AutomaticCreation.Auto.version()) {
					faceop_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔オプションのカテゴリ選択肢をダウン
				} else {
					faceop_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(faceop_action_sprite1);
				break;

			case 3:// 眉毛
				if (AutomaticCreation.Auto.version()) {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 眉毛の選択肢をダウン
				} else {
					fhair_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 眉毛のサイズをダウン
				} else {
					fhair_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}
				scene.getChild(0).getChild(20001)
						.runAction(fhair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(fhair_action_sprite2);
				break;

			case 4:// 前髪
				if (AutomaticCreation.Auto.version()) {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 前髪の選択肢をダウン
				} else {
					hair_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 前髪のサイズをダウン
				} else {
					hair_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(hair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(hair_action_sprite2);
				break;

			case 5:// 鼻

				if (AutomaticCreation.Auto.version()) {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 鼻の選択肢をダウン
				} else {
					nose_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(nose_action_sprite1);
				break;
			case 6:// 目、眉毛、それぞれのカテゴリ選択メニュー

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 目の選択肢をダウン
				} else {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛選択肢をダウン
				} else {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 目のサイズ大ダウン
				} else {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛のサイズをダウン
				} else {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eye_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eye_action_sprite2);
				scene.getChild(0).getChild(20003)
						.runAction(eye_action_sprite3);
				scene.getChild(0).getChild(20004)
						.runAction(eye_action_sprite4);
				break;

			case 7:// 口

				if (AutomaticCreation.Auto.version()) {
					mouth_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 口の色選択肢をダウン
				} else {
					mouth_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					mouth_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 口のサイズをダウン
				} else {
					mouth_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}
				scene.getChild(0).getChild(20001)
						.runAction(mouth_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(mouth_action_sprite2);
				break;

			case 8:// 眉毛オプション

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 眉毛のオプション選択肢をダウン
				} else {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛オプションのサイズをダウン
				} else {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eblow_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eblow_action_sprite2);
				break;

			case 9:// 後ろ髪

				if (AutomaticCreation.Auto.version()) {
					back_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 後ろ髪の選択肢をダウン
				} else {
					back_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					back_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 後ろ髪のサイズをダウン
				} else {
					back_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(back_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(back_action_sprite2);
				break;

			case 10:// アクセサリー

				if (AutomaticCreation.Auto.version()) {
					acc_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// アクセサリー選択肢をダウン
				} else {
					acc_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					acc_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// アクセサリーのサイズをダウン
				} else {
					acc_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(acc_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(acc_action_sprite2);
				break;

			case 11:// 小物

				if (AutomaticCreation.Auto.version()) {
					gift_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 小物の選択肢をダウン
				} else {
					gift_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					gift_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 小物のサイズをダウン
				} else {
					gift_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(gift_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(gift_action_sprite2);
				break;

			}

		} catch (Exception e) {

		}
	}

	/**
	 * Builds a digit string from the current local time, yyyyMMddHHmmss. Each field is zero-padded,
	 * so month 1 day 11 ("0111") and month 11 day 1 ("1101") give different strings.
	 */
	private String createDataGet() {

		// 現在日時を管理するためのオブジェクト
		HashMap<String, Integer> DateMap = new HashMap<String, Integer>();

		// インスタンス取得
		Calendar cal1 = java.util.Calendar.getInstance();

		// 現在の年月日時分秒を取得
		int year = cal1.get(Calendar.YEAR); // 現在の年
		int month = cal1.get(Calendar.MONTH) + 1; // 現在の月(+1すること)
		int day = cal1.get(Calendar.DAY_OF_MONTH); // 今日の日にちを取得
		int hour = cal1.get(Calendar.HOUR_OF_DAY);// 現在の時間を取得
		int minute = cal1.get(Calendar.MINUTE);// 現在の分を取得
		int second = cal1.get(Calendar.SECOND);// 現在の秒を取得

		// Map に格納
		DateMap.put("YEAR", year);
		// The map only carries the values to String.format; %04d and %02d pad them to fourteen
		// digits in all, which the save paths use as the entry key.
		DateMap.put("MONTH", month);
		DateMap.put("DATE", day);
		DateMap.put("HOUR_OF_DAY", hour);
		DateMap.put("MINUTE", minute);
		DateMap.put("SECOND", second);

		// 取得した日時を桁をそろえて連結
		String str = String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", DateMap.get("YEAR"),
				DateMap.get("MONTH"), DateMap.get("DATE"),
				DateMap.get("HOUR_OF_DAY"), DateMap.get("MINUTE"),
				DateMap.get("SECOND"));

		return str;
	}

	// -----------------------------------------------------------------------------------------------------/
			// ダウンロード判定のリセット

			private void DownloadPartsSet() {

				// 初期リセット
				for (int i = 0; i < DL_Parts_Adition_Judge_Array.length; i++) {
					// The flags are cleared on every start before the files are counted.
					DL_Parts_Adition_Judge_Array[i] = false;
				}

				// 有料パーツ
				int FC = PreferenceManager.getDefaultSharedPreferences(
						this.getApplicationContext()).getInt("FileCount", 0);

				// -----------------------------------------------------コンテント数が0より大きい場合
				if (FC > 0) {
					// FileCount is the number of paths stored as FileNeim1 to FileNeimN in the
					// default preferences.
					DownloadPartsReader();
				}

			}


	/**
	 * Sorts each downloaded file path into lists by the name fragment it contains. The three
	 * fragment groups are tested separately, so one path can join one list from each group; within
	 * a group the first fragment that matches wins, in array order.
	 */
	private void DownloadPartsReader(){
		String[] partsNameTh={"p_face_th","p_faceop_th","p_fhair_th","p_hair_th"
				,"p_nose_th","p_eyel_th","p_mouth_th","p_ebrowl_th","p_background_th","p_acc_th","p_gift_th"};
		String[] partsNameB={"p_face_b_","p_faceop_b_","p_fhair_b_","p_hair_b_","p_eyel_b_","p_eyer_b_"
				,"p_mouth_b_","p_ebrowl_b_","p_ebrowr_b_","p_acc_b_","p_gift_b_"};
		String[] partsNameT={"p_face_t_","p_fhair_t_","p_hair_t_","p_nose_t_","p_eyel_t_","p_eyer_t_"
				,"p_mouth_t_","p_background_t_","p_acc_t_","p_gift_t_"};
		// onStart reads again after each stop: the lists are emptied first, so each part stands once.
		for (ArrayList<?> list : java.util.Arrays.asList(DL_Parts_face_th, DL_Parts_faceop_th, DL_Parts_fhair_th,
				DL_Parts_hair_th, DL_Parts_nose_th, DL_Parts_eyel_th, DL_Parts_mouth_th, DL_Parts_ebrowl_th,
				DL_Parts_back_th, DL_Parts_acc_th, DL_Parts_gift_th, DL_Parts_face_t, DL_Parts_faceop_t, DL_Parts_fhair_t,
				DL_Parts_hair_t, DL_Parts_eyel_t, DL_Parts_eyer_t, DL_Parts_mouth_t, DL_Parts_ebrowl_t, DL_Parts_ebrowr_t,
				DL_Parts_acc_t, DL_Parts_gift_t, DL_Parts_face_b, DL_Parts_fhair_b, DL_Parts_hair_b, DL_Parts_nose_b,
				DL_Parts_eyel_b, DL_Parts_eyer_b, DL_Parts_mouth_b, DL_Parts_back_b, DL_Parts_acc_b, DL_Parts_gift_b,
				facepartsArray_Addition, faceoppartsArray_Addition, fhairpartsArray_Addition, hairpartsArray_Addition,
				nosepartsArray_Addition, eyepartsArray_Addition, mouthpartsArray_Addition, eyebrowpartsArray_Addition,
				backpartsArray_Addition, accpartsArray_Addition, giftpartsArray_Addition)) {
			list.clear();
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// All lists are emptied just above, so a restart rebuilds them without repeats.
		int FC = pref.getInt("FileCount", 0);
		for (int i = 1; i <= FC; i++) {
			// A missing entry reads as the text "null", which matches no fragment.
			String fileName = pref.getString("FileNeim"+ i, "null");
			BitmapFactory.decodeFile(fileName);
			// Thumbnail group: p_face_th, p_faceop_th and so on, one list per category.
			if(fileName.contains(partsNameTh[0])){
				DL_Parts_face_th.add(fileName);
			}else if(fileName.contains(partsNameTh[1])){
				DL_Parts_faceop_th.add(fileName);
			}else if(fileName.contains(partsNameTh[2])){
				DL_Parts_fhair_th.add(fileName);
			}else if(fileName.contains(partsNameTh[3])){
				DL_Parts_hair_th.add(fileName);
			}else if(fileName.contains(partsNameTh[4])){
				DL_Parts_nose_th.add(fileName);
			}else if(fileName.contains(partsNameTh[5])){
				DL_Parts_eyel_th.add(fileName);
			}else if(fileName.contains(partsNameTh[6])){
				DL_Parts_mouth_th.add(fileName);
			}else if(fileName.contains(partsNameTh[7])){
				DL_Parts_ebrowl_th.add(fileName);
			}else if(fileName.contains(partsNameTh[8])){
				DL_Parts_back_th.add(fileName);
			}else if(fileName.contains(partsNameTh[9])){
				DL_Parts_acc_th.add(fileName);
			}else if(fileName.contains(partsNameTh[10])){
				DL_Parts_gift_th.add(fileName);
			}
			// Fragments of the partsNameB group land in the DL_Parts_*_t lists.
			if(fileName.contains(partsNameB[0])){
				DL_Parts_face_t.add(fileName);
			}else if(fileName.contains(partsNameB[1])){
				DL_Parts_faceop_t.add(fileName);
			}else if(fileName.contains(partsNameB[2])){
				DL_Parts_fhair_t.add(fileName);
			}else if(fileName.contains(partsNameB[3])){
				DL_Parts_hair_t.add(fileName);
			}else if(fileName.contains(partsNameB[4])){
				DL_Parts_eyel_t.add(fileName);
			}else if(fileName.contains(partsNameB[5])){
				DL_Parts_eyer_t.add(fileName);
			}else if(fileName.contains(partsNameB[6])){
				DL_Parts_mouth_t.add(fileName);
			}else if(fileName.contains(partsNameB[7])){
				DL_Parts_ebrowl_t.add(fileName);
			}else if(fileName.contains(partsNameB[8])){
				DL_Parts_ebrowr_t.add(fileName);
			}else if(fileName.contains(partsNameB[9])){
				DL_Parts_acc_t.add(fileName);
			}else if(fileName.contains(partsNameB[10])){
				DL_Parts_gift_t.add(fileName);
			}
			// Fragments of the partsNameT group land in the DL_Parts_*_b lists, which
			// DL_PartsAdjuster reads as frame paths.
			if(fileName.contains(partsNameT[0])){
				DL_Parts_face_b.add(fileName);
			}else if(fileName.contains(partsNameT[1])){
				DL_Parts_fhair_b.add(fileName);
			}else if(fileName.contains(partsNameT[2])){
				DL_Parts_hair_b.add(fileName);
			}else if(fileName.contains(partsNameT[3])){
				DL_Parts_nose_b.add(fileName);
			}else if(fileName.contains(partsNameT[4])){
				DL_Parts_eyel_b.add(fileName);
			}else if(fileName.contains(partsNameT[5])){
				DL_Parts_eyer_b.add(fileName);
			}else if(fileName.contains(partsNameT[6])){
				DL_Parts_mouth_b.add(fileName);
			}else if(fileName.contains(partsNameT[7])){
				DL_Parts_back_b.add(fileName);
			}else if(fileName.contains(partsNameT[8])){
				DL_Parts_acc_b.add(fileName);
			}else if(fileName.contains(partsNameT[9])){
				DL_Parts_gift_b.add(fileName);
			}
		}
		// The sorted lists are paired into maps right after sorting.
		DL_PartsAdjuster();
	}
	// 新しい画像が追加された場合の処理
	//パーツ配列順番は大カテゴリー順
	//Face,Faceop,Fhair,Hair,Nose,Eye,Mouth,ebrow,background,accessary,present
	public void DL_PartsAdjuster(){
		//まず各候補配列の宣言
		ArrayList<String> face_flame_Image_Path=DL_Parts_face_b;//大
		// Frame paths come from the *_b lists and colour paths from the *_t lists, as
		// DownloadPartsReader filled them.
		ArrayList<String> face_color_Image_Path=DL_Parts_face_t;
		ArrayList<String> faceop_color_Image_Path=DL_Parts_faceop_t;
		ArrayList<String> fhair_flame_Image_Path=DL_Parts_fhair_b;//大
		ArrayList<String> fhair_color_Image_Path=DL_Parts_fhair_t;
		ArrayList<String> hair_flame_Image_Path=DL_Parts_hair_b;//大
		ArrayList<String> hair_color_Image_Path=DL_Parts_hair_t;
		ArrayList<String> nose_flame_Image_Path=DL_Parts_nose_b;//大
		ArrayList<String> eyel_flame_Image_Path=DL_Parts_eyel_b;//大
		ArrayList<String> eyel_color_Image_Path=DL_Parts_eyel_t;
		ArrayList<String> eyer_flame_Image_Path=DL_Parts_eyer_b;
		ArrayList<String> eyer_color_Image_Path=DL_Parts_eyer_t;
		ArrayList<String> mouth_flame_Image_Path=DL_Parts_mouth_b;//大
		ArrayList<String> mouth_color_Image_Path=DL_Parts_mouth_t;
		ArrayList<String> eyebrowl_color_Image_Path=DL_Parts_ebrowl_t;//大
		ArrayList<String> eyebrowr_color_Image_Path=DL_Parts_ebrowr_t;
		ArrayList<String> back_flame_Image_Path=DL_Parts_back_b;//大
		ArrayList<String> acc_flame_Image_Path=DL_Parts_acc_b;//大
		ArrayList<String> acc_color_Image_Path=DL_Parts_acc_t;
		ArrayList<String> gift_flame_Image_Path=DL_Parts_gift_b;//大
		ArrayList<String> gift_color_Image_Path=DL_Parts_gift_t;
		//Hashmapの作成
		HashMap <String,String> faceparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> faceopparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> fhairparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> hairparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> noseparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> eyeparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> mouthparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> eyebrowparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> backparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> accparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> giftparts_Hash_Map =new HashMap<String,String>();
		// One shared index counter runs through every category loop.
		int i;
		// The frame list drives each loop, so the matching colour list must be at least as long.
		for(i=0;i<face_flame_Image_Path.size();i++){
			faceparts_Hash_Map=new HashMap<String,String>();
			faceparts_Hash_Map.put("face_flame_Image_Path", face_flame_Image_Path.get(i));
			faceparts_Hash_Map.put("face_color_Image_Path", face_color_Image_Path.get(i));
			// Entries are appended; DownloadPartsReader empties these lists before each read.
			facepartsArray_Addition.add(faceparts_Hash_Map);
		}
		for(i=0;i<faceop_color_Image_Path.size();i++){
			faceopparts_Hash_Map=new HashMap<String,String>();
			faceopparts_Hash_Map.put("faceop_color_Image_Path", faceop_color_Image_Path.get(i));
			faceoppartsArray_Addition.add(faceopparts_Hash_Map);
		}
		for(i=0;i<fhair_flame_Image_Path.size();i++){
			fhairparts_Hash_Map=new HashMap<String,String>();
			fhairparts_Hash_Map.put("fhair_flame_Image_Path", fhair_flame_Image_Path.get(i));
			fhairparts_Hash_Map.put("fhair_color_Image_Path", fhair_color_Image_Path.get(i));
			fhairpartsArray_Addition.add(fhairparts_Hash_Map);
		}
		for(i=0;i<hair_flame_Image_Path.size();i++){
			hairparts_Hash_Map=new HashMap<String,String>();
			hairparts_Hash_Map.put("hair_flame_Image_Path", hair_flame_Image_Path.get(i));
			hairparts_Hash_Map.put("hair_color_Image_Path", hair_color_Image_Path.get(i));
			hairpartsArray_Addition.add(hairparts_Hash_Map);
		}
		for(i=0;i<nose_flame_Image_Path.size();i++){
			noseparts_Hash_Map=new HashMap<String,String>();
			noseparts_Hash_Map.put("nose_flame_Image_Path", nose_flame_Image_Path.get(i));
			nosepartsArray_Addition.add(noseparts_Hash_Map);
		}
		// Eyes combine four lists by the left-frame index.
		for(i=0;i<eyel_flame_Image_Path.size();i++){
			eyeparts_Hash_Map=new HashMap<String,String>();
			eyeparts_Hash_Map.put("eyel_flame_Image_Path", eyel_flame_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyel_color_Image_Path", eyel_color_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyer_flame_Image_Path", eyer_flame_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyer_color_Image_Path", eyer_color_Image_Path.get(i));
			eyepartsArray_Addition.add(eyeparts_Hash_Map);
		}
		for(i=0;i<mouth_flame_Image_Path.size();i++){
			mouthparts_Hash_Map=new HashMap<String,String>();
			mouthparts_Hash_Map.put("mouth_flame_Image_Path", mouth_flame_Image_Path.get(i));
			mouthparts_Hash_Map.put("mouth_color_Image_Path", mouth_color_Image_Path.get(i));
			mouthpartsArray_Addition.add(mouthparts_Hash_Map);
		}
		for(i=0;i<eyebrowl_color_Image_Path.size();i++){
			eyebrowparts_Hash_Map=new HashMap<String,String>();
			eyebrowparts_Hash_Map.put("eyebrowl_color_Image_Path", eyebrowl_color_Image_Path.get(i));
			eyebrowparts_Hash_Map.put("eyebrowr_color_Image_Path", eyebrowr_color_Image_Path.get(i));
			eyebrowpartsArray_Addition.add(eyebrowparts_Hash_Map);
		}
		for(i=0;i<back_flame_Image_Path.size();i++){
			backparts_Hash_Map=new HashMap<String,String>();
			backparts_Hash_Map.put("back_flame_Image_Path", back_flame_Image_Path.get(i));
			backpartsArray_Addition.add(backparts_Hash_Map);
		}
		for(i=0;i<acc_flame_Image_Path.size();i++){
			accparts_Hash_Map=new HashMap<String,String>();
			accparts_Hash_Map.put("acc_flame_Image_Path", acc_flame_Image_Path.get(i));
			accparts_Hash_Map.put("acc_color_Image_Path", acc_color_Image_Path.get(i));
			accpartsArray_Addition.add(accparts_Hash_Map);
		}
		for(i=0;i<gift_flame_Image_Path.size();i++){
			giftparts_Hash_Map=new HashMap<String,String>();
			giftparts_Hash_Map.put("gift_flame_Image_Path", gift_flame_Image_Path.get(i));
			giftparts_Hash_Map.put("gift_color_Image_Path", gift_color_Image_Path.get(i));
			giftpartsArray_Addition.add(giftparts_Hash_Map);
		}
		//大カテゴリーごとにスモールカテゴリーを表示させるかの判断フラグ
		for(i=0;i<11;i++){
			// The flags are rebuilt from scratch after every pairing.
			DL_Parts_Adition_Judge_Array[i]=false;
		}
		// A category's flag is true when at least one map was built, because the per-category map
		// variable is replaced only inside its loop and starts empty.
		if(faceparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[0]=true;}
		if(faceopparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[1]=true;}
		if(fhairparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[2]=true;}
		if(hairparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[3]=true;}
		if(noseparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[4]=true;}
		if(eyeparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[5]=true;}
		if(mouthparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[6]=true;}
		if(eyebrowparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[7]=true;}
		if(backparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[8]=true;}
		if(accparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[9]=true;}
		if(giftparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[10]=true;}
	}
	//選択中の大カテゴリーに追加パーツがあればボタンを生成する
	private void smallcategoly_Adition_Buttom_SET(){
		// The index is category minus one, so this runs only after a category tap has set one.
		if(DL_Parts_Adition_Judge_Array[select_big_categoly-1]){
			smallcategoly_Adition_Buttom_CREATE();
		}
	}
	//追加パーツ用スモールカテゴリーボタン生成のメソッド
	private void smallcategoly_Adition_Buttom_CREATE(){
		int total_num;

		// Total count of buttons in the bar, e.g. 20 built-in plus 3 downloaded gives 23.
		total_num=next.size()+DL_Parts_TH_Select_array.size();
		// Arrays.copyOf keeps the built-in buttons and adds empty slots for the downloads.
		parts_btn=java.util.Arrays.copyOf(parts_btn, total_num);

		for (int i = 0; i <DL_Parts_TH_Select_array.size(); i++) {
			// Each download button knows two indexes: its place in the whole bar (e.g. 20 + 2 =
			// 22) and its place in the download list (2), which Sprite_create_Adition uses.
			final int total_select_num=next.size()+i;
			final int select_num=i;
			String str=DL_Parts_TH_Select_array.get(i);
			// The thumbnail is decoded from its file path at bar build time.
			Bitmap AditionImageBit=BitmapFactory.decodeFile(str);
			parts_btn[total_select_num]=new ImageView(getApplicationContext());
			parts_btn[total_select_num].setImageBitmap(AditionImageBit);
			parts_btn[total_select_num].setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// DOWN returns true to keep the gesture; UP places the part; every other event
					// and the UP itself return false.
					switch(event.getAction()){
					case  MotionEvent.ACTION_DOWN:
						return true;
					case MotionEvent.ACTION_UP:
						//ボタンが離された時に処理する
							if(create_Judge_Decision[select_big_categoly-1]==0){
								//カテゴリーでまだ何も生成されていない時
									if(select_big_categoly!=2&&select_big_categoly!=10&&select_big_categoly!=11){
										create_Judge_Decision[select_big_categoly-1]=1;
										}
									// Download picks skip the recommend and purchase checks, the
									// texture purge and the wipe redraw of the built-in path.
									small_category_select_num=total_select_num;
									//選択された画像の位置番号を格納する
									//小カテゴリーで選択した結果をメインにも表示する
									PartsCreateJudge_CREATED();
									Sprite_create_Adition(select_num);
								}else if(create_Judge_Decision[select_big_categoly-1]==1){
									//カテゴリーにおいてなんらかのものが生成されてる時は置き換える
									PartsCreateJudge_CREATED();
									small_category_select_num=total_select_num;//選択された画像の位置番号を格納する変数
									Created_Sprite_Remove();
									Sprite_create_Adition(select_num);
								}
						break;

					}
					return false;
				}

			});

			//複数のボタンのサイズの設定
			FrameLayout.LayoutParams params2=new FrameLayout.LayoutParams((int)(98*scale_size_set),(int)(107*scale_size_set));

			small_category_linear.addView(parts_btn[total_select_num], params2);
		}

	}

	
	
	/**
	 * Same placement as Sprite_create, but from downloaded file paths in arrayDL_Parts at the
	 * part's index within the download list, through PickerLayer.getSprite_Adition, and with
	 * imageType false. Face options, accessories and gifts take the first free slot but record no
	 * image names here. It ends by reloading retention from the category map and writing it back.
	 */
	public void Sprite_create_Adition(int small_category_select_num)
	{
		//パーツ情報ハッシュのリストを取得
		HashMap<String,String> parts_Image_Name_HashMap = arrayDL_Parts.get(small_category_select_num);
		//選択された項目がどのパーツかを判断しライトのパーツを最新にする
		PickerLayer.PartSwitcher(select_big_categoly);
		
		//リテンションに追加
		if(select_big_categoly == 1)
		{
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//肌のとき
			String imageName_Color=parts_Image_Name_HashMap.get("face_color_Image_Path");
			// Downloaded paths are stored as they are, without an asset folder prefix.
			String imageName_Flame=parts_Image_Name_HashMap.get("face_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),5,101);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),6,100);
		}
		else if(select_big_categoly == 2)
		{
			
			// Face options take the first free slot; if none is free nothing is added.
			for(int i =0 ;i<create_faceopTag_boolean.length;i++)
			{
				if(create_faceopTag_boolean[i] == false)
				{
					faceop_tag = create_faceopTag_Array[i];
					
					//管理用にブール値変更
					create_faceopTag_boolean[i] = true;
					
					//フェイスオプションのとき
					String imageName_Color=parts_Image_Name_HashMap.get("faceop_color_Image_Path");
					
					//貼り付ける
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),faceop_depth,faceop_tag);
					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					
					break;
				}
			}
		}
		else if(select_big_categoly == 3)
		{			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//前髪のとき			
			String imageName_Color=parts_Image_Name_HashMap.get("fhair_color_Image_Path");
			String imageName_Flame=parts_Image_Name_HashMap.get("fhair_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),205,301);			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),206,300);
		}
		else if(select_big_categoly == 4)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//髪のとき
			String imageName_Color=parts_Image_Name_HashMap.get("hair_color_Image_Path");
			String imageName_Flame=parts_Image_Name_HashMap.get("hair_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),3,401);			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),4,400);
		}
		else if(select_big_categoly == 5)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//鼻のとき
			String imageName_Flame=parts_Image_Name_HashMap.get("nose_flame_Image_Path");
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),201,500);
		}
		else if(select_big_categoly == 6)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//目のとき
			//左右をそれぞれ表示させる
			String imageName_Color_Left = parts_Image_Name_HashMap.get("eyel_color_Image_Path");
			String imageName_Color_Right = parts_Image_Name_HashMap.get("eyer_color_Image_Path");
			String imageName_Flame_Left = parts_Image_Name_HashMap.get("eyel_flame_Image_Path");
			String imageName_Flame_Right = parts_Image_Name_HashMap.get("eyer_flame_Image_Path");
			
			retention.put("imageName_Color_Left",imageName_Color_Left);
			retention.put("imageName_Color_Right",imageName_Color_Right);
			retention.put("imageName_Flame_Left",imageName_Flame_Left);
			retention.put("imageName_Flame_Right",imageName_Flame_Right);			
			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Left),202,601);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Right),202,611);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame_Left),203,600);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame_Right),203,610);			
		}
		else if(select_big_categoly == 7)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//口のとき
			String imageName_Color = parts_Image_Name_HashMap.get("mouth_color_Image_Path");
			String imageName_Flame = parts_Image_Name_HashMap.get("mouth_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),7,701);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),8,700);
		}
		else if(select_big_categoly == 8)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//眉のとき
			//左右をそれぞれ表示させる
			String imageName_Color_Left = parts_Image_Name_HashMap.get("eyebrowl_color_Image_Path");
			String imageName_Color_Right = parts_Image_Name_HashMap.get("eyebrowr_color_Image_Path");
			
			retention.put("imageName_Color_Left",imageName_Color_Left);
			retention.put("imageName_Color_Right",imageName_Color_Right);

			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Left),204,800);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Right),204,801);
		}
		else if(select_big_categoly == 9)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//背景のとき
			String imageName_Flame = parts_Image_Name_HashMap.get("back_flame_Image_Path");
			retention.put("imageName_Flame",imageName_Flame);
			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),1,900);			
		}
		else if(select_big_categoly == 10)
		{
			// Accessories take frame and colour tags from the same free slot.
			for(int i =0 ;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)
				{
					acc_flame_tag = create_accTag_flame_Array[i];
					acc_color_tag = create_accTag_color_Array[i];
					
					create_accTag_boolean[i] = true;
					
					//アクセサリーのとき
					String imageName_Color = parts_Image_Name_HashMap.get("acc_color_Image_Path");
					String imageName_Flame = parts_Image_Name_HashMap.get("acc_flame_Image_Path");
					
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),acc_color_depth,acc_color_tag);
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),acc_flame_depth,acc_flame_tag);					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					break;
				}
			}
		}
		else if(select_big_categoly == 11)
		{
			for(int i =0 ;i<create_giftTag_boolean.length;i++)
			{
				if(create_giftTag_boolean[i] == false)
				{
					gift_flame_tag = create_giftTag_flame_Array[i];
					gift_color_tag = create_giftTag_color_Array[i];
					
					create_giftTag_boolean[i] = true;
					
					//ギフトのとき
					String imageName_Color = parts_Image_Name_HashMap.get("gift_color_Image_Path");
					String imageName_Flame = parts_Image_Name_HashMap.get("gift_flame_Image_Path");
					
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),gift_color_depth,gift_color_tag);
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),gift_flame_depth,gift_flame_tag);
					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					break;
				}
			}
		}
		
		// retention is reloaded first so that the following write-back stores the category's
		// current record.
		RetentionItem_Conbert();
		
		Information_Hash_Conbert_RetentionItem();
	}

	
	public static boolean getShakedJudge()
	{
		return shaked_judge;
	}
	public static void setShakedJudge(boolean getJudge)
	{
		shaked_judge = getJudge;
	}
	public static ArrayList<Integer> getSeacretPartsTagArray()
	{
		return seacret_Parts_Tag_Array;
	}
	public static void setSeacretPartsTagArray(ArrayList<Integer> getArray)
	{
		seacret_Parts_Tag_Array = getArray;
	}
	/**
	 * The first shake picks one of five secret sets at random (nextInt(5) + 1 gives 1 to 5), marks
	 * accessories as created, and, if the accessory bar is open, selects the last added item and
	 * redraws the wipe. The second shake removes every secret node, deletes one SECRET record per
	 * item and frees its slot, then re-arms.
	 */
	public void Shake_Parts_Create()
	{
        Random rnd = new Random();
		
        if(shaked_judge == false)
        {        
	        // Each value from 1 to 5 runs exactly one set builder.
	        int create_type =rnd.nextInt(5)+1;
			switch(create_type)  
	        {  
	            case 1:
	            	ShakeCreateItemMAIKO();
	            	break;
	            case 2:
	            	ShakeCreateItemPHARAOH();
	            	break;
	            case 3:
	            	ShakeCreateItemRYUKYUMAIKO();
	            	break;
	            case 4:
	            	ShakeCreateItemINDIANA();
	            	break;
	            case 5:
	            	ShakeCreateItemMONGOL();
	            	break;
			}
			// Index 9 is accessories (category 10).
			create_parts_JudgeArray[9] = true;
			
			//今の大カテゴリがアクセサリだったら最後のアイテムをパーツライトに反映
			if(select_big_categoly == 10)
			{
				PickerLayer.PartSwitcher(10);
			}
			
			//シェイク成功判定変更
			shaked_judge = true;
			
			//今の大カテゴリがアクセサリだったら最後のアイテムを選択した状態に
			if(select_big_categoly == 10)
			{
				// The last record is the newest item of the set.
				retention = accparts_Information_HashArray.get(accparts_Information_HashArray.size()-1);
				ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
				
				Wipewindow();
			}
        }
        else if(shaked_judge == true)
        {
        	// Removes every secret sprite by its tag before the records are deleted.
        	for(int i =0;i<seacret_Parts_Tag_Array.size();i++)
        	{
          		scene.getChild(0).removeChild(seacret_Parts_Tag_Array.get(i),true);
        	}
        	
			
        	// Each pass deletes the first SECRET record it finds; the set from INDIANA has three
        	// items, so six tags and three passes.
        	for(int a=0;a<seacret_Parts_Tag_Array.size()/2;a++)
			{
        		for(int i=0; i<accparts_Information_HashArray.size(); i++)
        		{
					HashMap<String,Object> information_HashMap = new HashMap<String,Object>();
					information_HashMap = accparts_Information_HashArray.get(i);//アイテム配置用パーツ変形情報リスト
					try
					{
						if(Boolean.parseBoolean(information_HashMap.get("SECRET").toString()))
	    				{
	    					accparts_Information_HashArray.remove(i);
	    					// Frees the tag slot of the removed entry (colour tag 1100+slot).
	    					create_accTag_boolean[Integer.parseInt(information_HashMap.get("tag_c").toString()) - 1100] = false;
	    					
	    					break;
	    				}
					}
					catch(Exception e)
					{
					}	  				
        		}
			}
        	// Emptied after the records go, so the next shake starts a fresh list.
        	seacret_Parts_Tag_Array.clear();
	  				
        	// With no accessories left the category counts as empty.
        	if(accparts_Information_HashArray.size() == 0)
        	{
        		create_parts_JudgeArray[9] = false;
        		ManyCreateItem_acc_IndexNumber = 0;
        	}
        	else
        	{
				//今の大カテゴリがアクセサリだったら最後のアイテムを選択した状態に
				if(select_big_categoly == 10)
				{
					retention = accparts_Information_HashArray.get(accparts_Information_HashArray.size()-1);
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
				}
        	}
        	//ふたたび生成できるようにする
        	shaked_judge = false;				
			
  				Wipewindow();
        }
	}
	private void ShakeCreateItemMAIKO()
	{
		// Adds one secret accessory: a shake frame image and a plain colour image, both at
		// accessory depth in the first free slot. The while loop runs once; if all 100 slots are
		// used nothing is added and shaked_judge is left as it was.
		HashMap<String,Object> seacret_Infomation_Hash = new HashMap<String,Object>();
		String maiko_flame_imageName;
		String maiko_color_imageName;
		
		maiko_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_000@2x.png";
		maiko_color_imageName = "p_skeleton.png";
		
		CCSprite maiko_flame = CCSprite.sprite(maiko_flame_imageName);
		CCSprite maiko_color = CCSprite.sprite(maiko_color_imageName);
		  
        // Raised from the centre by a quarter width times scale: 720 x 1280 at 1.2 gives y = 640 +
        // 180 x 1.2 = 856.
        maiko_flame.setPosition(CGPoint.make(winsizeX/2, (winsizeY/2) + (winsizeX/4)*scale_size));
        maiko_color.setPosition(CGPoint.make(winsizeX/2 , (winsizeY/2) + (winsizeX/4)*scale_size));
	    
        // winsizeX/600 for the large layout and twice that otherwise; 720 px gives 1.2 or 2.4. The
        // record stores scale_size.
        maiko_flame.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
        maiko_color.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
	    
        maiko_flame.setRotation(0);
        maiko_color.setRotation(0);
	
		
		// The outer loop ends after one pass of the slot search.
		while(true)
		{
			//どのかぶってないアクセサリータグの中にうまりこむ
			for(int i=0;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)//かぶってなければ変更
				{
					acc_flame_tag=create_accTag_flame_Array[i];
					acc_color_tag=create_accTag_color_Array[i];
					
					//管理用にブール値変更
					create_accTag_boolean[i] = true;
					
					
					// Frame tag then colour tag, the pair order the second shake relies on.
					seacret_Parts_Tag_Array.add(acc_flame_tag);
					seacret_Parts_Tag_Array.add(acc_color_tag);
					scene.getChild(0).addChild(maiko_flame,acc_flame_depth,acc_flame_tag);
					scene.getChild(0).addChild(maiko_color,acc_flame_depth,acc_color_tag);
				
					
					//構造体用に数値をいれる			
					seacret_Infomation_Hash.put("imageName_Flame",maiko_flame_imageName);
					seacret_Infomation_Hash.put("imageName_Color",maiko_color_imageName);
					seacret_Infomation_Hash.put("tag_f",acc_flame_tag);			
					seacret_Infomation_Hash.put("tag_c",acc_color_tag);
					seacret_Infomation_Hash.put("position_X",winsizeX/2);
					seacret_Infomation_Hash.put("position_Y",(winsizeY/2)+(winsizeX/4)*scale_size);
					seacret_Infomation_Hash.put("scale",scale_size);
					seacret_Infomation_Hash.put("rotate",0);
					seacret_Infomation_Hash.put("colorRED",0);
					seacret_Infomation_Hash.put("colorGREEN",0);
					seacret_Infomation_Hash.put("colorBLUE",0);
					
					//シークレットかどうかを判定する
					seacret_Infomation_Hash.put("SECRET",true);//シークレットかどうか
					
					//画像の変更ができるかできないかの判定をする
					seacret_Infomation_Hash.put("imageType",true);
					
					
					//パーツ配置用情報一覧リスト追加
					seacret_Infomation_Hash.put("select_big_categoly",10);//今選択されているアクセサリーかどうか				
					// Appended at the end, so the new item becomes the selected index.
					accparts_Information_HashArray.add(seacret_Infomation_Hash);
					//インデックスを最新に変更
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
					
					//シェイクに成功したことに変更
					shaked_judge = true;
					break;
				}
			}
			break;
		}		
	}
	private void ShakeCreateItemPHARAOH()
	{
		// Same steps as the other single-item set, centred on the screen.
		HashMap<String,Object> seacret_Infomation_Hash = new HashMap<String,Object>();
		String pharaoh_flame_imageName;
		String pharaoh_color_imageName;
		
		pharaoh_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_001@2x.png";
		pharaoh_color_imageName = "p_skeleton.png";	
		
		CCSprite pharaoh_flame = CCSprite.sprite(pharaoh_flame_imageName);
		CCSprite pharaoh_color = CCSprite.sprite(pharaoh_color_imageName);
		  
        // Centred exactly: (winsizeX/2, winsizeY/2).
        pharaoh_flame.setPosition(CGPoint.make(winsizeX/2, winsizeY/2));
        pharaoh_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2));
	    
        pharaoh_flame.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
        pharaoh_color.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
	    
        pharaoh_flame.setRotation(0);
        pharaoh_color.setRotation(0);
	
		
		while(true)
		{
			//どのかぶってないアクセサリータグの中にうまりこむ
			for(int i=0;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)//かぶってなければ変更
				{
					acc_flame_tag=create_accTag_flame_Array[i];
					acc_color_tag=create_accTag_color_Array[i];
					
					//管理用にブール値変更
					create_accTag_boolean[i] = true;
					
					
					seacret_Parts_Tag_Array.add(acc_flame_tag);
					seacret_Parts_Tag_Array.add(acc_color_tag);
					scene.getChild(0).addChild(pharaoh_flame,acc_flame_depth,acc_flame_tag);
					scene.getChild(0).addChild(pharaoh_color,acc_flame_depth,acc_color_tag);
				
					
					//構造体用に数値をいれる			
					seacret_Infomation_Hash.put("imageName_Flame",pharaoh_flame_imageName);
					seacret_Infomation_Hash.put("imageName_Color",pharaoh_color_imageName);
					seacret_Infomation_Hash.put("tag_f",acc_flame_tag);			
					seacret_Infomation_Hash.put("tag_c",acc_color_tag);
					seacret_Infomation_Hash.put("position_X",winsizeX/2);
					seacret_Infomation_Hash.put("position_Y",winsizeY/2);
					seacret_Infomation_Hash.put("scale",scale_size);
					seacret_Infomation_Hash.put("rotate",0);
					seacret_Infomation_Hash.put("colorRED",0);
					seacret_Infomation_Hash.put("colorGREEN",0);
					seacret_Infomation_Hash.put("colorBLUE",0);
					
					//シークレットかどうかを判定する
					seacret_Infomation_Hash.put("SECRET",true);//シークレットかどうか
					
					//画像の変更ができるかできないかの判定をする
					seacret_Infomation_Hash.put("imageType",true);
					
					
					//パーツ配置用情報一覧リスト追加
					seacret_Infomation_Hash.put("select_big_categoly",10);//今選択されているアクセサリーかどうか				
					accparts_Information_HashArray.add(seacret_Infomation_Hash);
					//インデックスを最新に変更
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
					
					//シェイクに成功したことに変更
					shaked_judge = true;
					break;
				}
			}
			break;
		}		
	}
//アイテム作成*********************************************************************************
private void ShakeCreateItemRYUKYUMAIKO(){
	//髪
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		// Two items, hair then hat, each in its own free slot. Only the hat updates the selected
		// index and shaked_judge, so if no slot is left for the hat the hair stays added without
		// shaked_judge set.
		if(create_accTag_boolean[change]==false){
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String ryukyuHAIR_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_003@2x.png";
			String ryukyuHAIR_color_imageName ="p_skeleton.png";
			
			CCSprite ryukyuHAIR_flame = CCSprite.sprite(ryukyuHAIR_flame_imageName);
			CCSprite ryukyuHAIR_color = CCSprite.sprite(ryukyuHAIR_color_imageName);
			ryukyuHAIR_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8));
			ryukyuHAIR_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8));

			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				ryukyuHAIR_flame.setScale(winsizeX/600);
				ryukyuHAIR_color.setScale(winsizeX/600);
			}else{
				ryukyuHAIR_flame.setScale(winsizeX*2/600);
				ryukyuHAIR_color.setScale(winsizeX*2/600);
			}
			ryukyuHAIR_flame.setRotation(0);
			ryukyuHAIR_color.setRotation(0);
			
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
			//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			scene.getChild(0).addChild(ryukyuHAIR_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(ryukyuHAIR_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",ryukyuHAIR_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",ryukyuHAIR_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",winsizeX/2);
			seacret_Infomation_Hash.put("position_Y",winsizeY/2+winsizeX/8);
			seacret_Infomation_Hash.put("scale",scale_size);
			seacret_Infomation_Hash.put("rotate", 0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);

			accparts_Information_HashArray.add(seacret_Infomation_Hash);
			
	
			// Stops after the first free slot.
			break;
			}
		}
	
	//帽子
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		// The hat searches again, so it takes the next free slot after the hair.
		if(create_accTag_boolean[change]==false){
		HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
		
		String ryukyuHAT_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_002@2x.png";
		String ryukyuHAT_color_imageName = "p_skeleton.png";
		
		CCSprite ryukyuHAT_flame = CCSprite.sprite(ryukyuHAT_flame_imageName);
		CCSprite ryukyuHAT_color = CCSprite.sprite(ryukyuHAT_color_imageName);
		// The hat sits winsizeX/2.2 above the centre, e.g. 327 px higher for 720 px.
		ryukyuHAT_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+(float)(winsizeX/2.2)));
		ryukyuHAT_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+(float)(winsizeX/2.2)));
		
		//端末の判断を行う
		if(AutomaticCreation.Auto.version() == true){
			ryukyuHAT_flame.setScale(winsizeX/600);
			ryukyuHAT_color.setScale(winsizeX/600);
		}else{
			ryukyuHAT_flame.setScale(winsizeX*2/600);
			ryukyuHAT_color.setScale(winsizeX*2/600);
		}
		ryukyuHAT_flame.setRotation(0);
		ryukyuHAT_color.setRotation(0);
		
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
		//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(ryukyuHAT_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(ryukyuHAT_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",ryukyuHAT_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",ryukyuHAT_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2+(float)(winsizeX/2.2));
		seacret_Infomation_Hash.put("scale", scale_size);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;
		
		break;
		}
	}
	
}
private void ShakeCreateItemINDIANA(){
	
	//インディアナ左かんざし
	
	for(int change=0; change < create_accTag_boolean.length; change++){
		// Three items: left pin, right pin and hat. Only the hat updates the selected index and
		// shaked_judge.
		if(create_accTag_boolean[change]==false){
			
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String LEFT_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_005@2x.png";
			String LEFT_color_imageName = "p_skeleton.png";
			
			CCSprite LEFT_flame = CCSprite.sprite(LEFT_flame_imageName);
			CCSprite LEFT_color = CCSprite.sprite(LEFT_color_imageName);
			
			// (winsizeX/2 / scale - 90) x scale is winsizeX/2 - 90 x scale: 720 px at 1.2 gives
			// 252, and the right pin 468, both at 40% of the height.
			LEFT_flame.setPosition(CGPoint.make(((winsizeX/2)/scale_size - 90) * scale_size ,(float)(winsizeY/2.5)));
			LEFT_color.setPosition(CGPoint.make(((winsizeX/2)/scale_size - 90) * scale_size ,(float)(winsizeY/2.5)));
			
			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				LEFT_flame.setScale(winsizeX/600);
				LEFT_color.setScale(winsizeX/600);
			}else{
				LEFT_flame.setScale(winsizeX*2/600);
				LEFT_color.setScale(winsizeX*2/600);
			}
			LEFT_flame.setRotation(0);
			LEFT_color.setRotation(0);
			
			
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			scene.getChild(0).addChild(LEFT_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(LEFT_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",LEFT_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",LEFT_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",((winsizeX/2)/scale_size - 90) * scale_size);
			seacret_Infomation_Hash.put("position_Y",(float)(winsizeY/2.5));
			seacret_Infomation_Hash.put("scale", scale_size);
			seacret_Infomation_Hash.put("rotate",0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);
			
			accparts_Information_HashArray.add(seacret_Infomation_Hash);
				
			
			
			
			break;
		}
	}
	
	//インディアナ右かんざし
	
	for(int change=0; change < create_accTag_boolean.length; change++){
		// The right pin takes the next free slot after the left one.
		if(create_accTag_boolean[change]==false){
			
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String RIGHT_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_006@2x.png";
			String RIGHT_color_imageName = "p_skeleton.png";
			
			CCSprite RIGHT_flame = CCSprite.sprite(RIGHT_flame_imageName);
			CCSprite RIGHT_color = CCSprite.sprite(RIGHT_color_imageName);
			
			RIGHT_flame.setPosition(CGPoint.make(((winsizeX/2)/scale_size + 90) * scale_size,(float)(winsizeY/2.5)));
			RIGHT_color.setPosition(CGPoint.make(((winsizeX/2)/scale_size + 90) * scale_size,(float)(winsizeY/2.5)));
			
			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				RIGHT_flame.setScale(winsizeX/600);
				RIGHT_color.setScale(winsizeX/600);
			}else{
				RIGHT_flame.setScale(winsizeX*2/600);
				RIGHT_color.setScale(winsizeX*2/600);
			}
			RIGHT_flame.setRotation(0);
			RIGHT_color.setRotation(0);
			
			
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
			//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			scene.getChild(0).addChild(RIGHT_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(RIGHT_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",RIGHT_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",RIGHT_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",((winsizeX/2)/scale_size + 90) * scale_size);
			seacret_Infomation_Hash.put("position_Y",(float)(winsizeY/2.5));
			seacret_Infomation_Hash.put("scale", scale_size);
			seacret_Infomation_Hash.put("rotate",0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);
			
			accparts_Information_HashArray.add(seacret_Infomation_Hash);
				
			
			
			
			break;
		}
	}
	
	
	
	//インディアナ帽子
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		// The hat takes the slot after both pins.
		if(create_accTag_boolean[change]==false){
		HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
		
		String INDIANA_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_004@2x.png";
		String INDIANA_color_imageName = "p_skeleton.png";
		
		CCSprite INDIANA_flame = CCSprite.sprite(INDIANA_flame_imageName);
		CCSprite INDIANA_color = CCSprite.sprite(INDIANA_color_imageName);
		// The hat is raised by an eighth of the width times scale.
		INDIANA_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8 * scale_size));
		INDIANA_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8 * scale_size));
		
		//端末の判断を行う
		if(AutomaticCreation.Auto.version() == true){
			INDIANA_flame.setScale(winsizeX/600);
			INDIANA_color.setScale(winsizeX/600);
		}else{
			INDIANA_flame.setScale(winsizeX*2/600);
			INDIANA_color.setScale(winsizeX*2/600);
		}
		INDIANA_flame.setRotation(0);
		INDIANA_color.setRotation(0);
		
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(INDIANA_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(INDIANA_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",INDIANA_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",INDIANA_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2+winsizeX/8 * scale_size);
		seacret_Infomation_Hash.put("scale", scale_size);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;
		
		break;
		}
	}
	
}

//モンゴル
private void ShakeCreateItemMONGOL(){
	
	// One item, built before the slot search, so the sprites exist even when no slot is free.
	HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
	
	String MONGOL_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_007@2x.png";
	String MONGOL_color_imageName = "p_skeleton.png";
	

	CCSprite MONGOL_flame = CCSprite.sprite(MONGOL_flame_imageName);
	CCSprite MONGOL_color = CCSprite.sprite(MONGOL_color_imageName);

	MONGOL_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2-winsizeX/10));
	MONGOL_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2-winsizeX/10));

	// Drawn at 80% of scale_size, and the record stores the same value.
	MONGOL_flame.setScale(scale_size * 0.8f);
	MONGOL_color.setScale(scale_size * 0.8f);

	MONGOL_flame.setRotation(0);
	MONGOL_color.setRotation(0);
	
	// The first free slot takes the item.
	for(int change=0; change < create_accTag_boolean.length; change++){
		if(create_accTag_boolean[change]==false){
			
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(MONGOL_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(MONGOL_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",MONGOL_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",MONGOL_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2-winsizeX/10);
		seacret_Infomation_Hash.put("scale",scale_size * 0.8f);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;			
			
			break;
		}
	}
	
}

//初期表示と顔の色チェック*******************************************************************************************************************
		private void FirstPartsCreate() {
			// Draws the default face only when none is on screen. The probe reads the colour of
			// the sprite under the face map's tag_c (101 by default). If that fails, the default
			// frame and colour images are added at the centre under tags 100 and 101, the colour
			// comes from the face map, and the face becomes the selected category with retention
			// pointing at its map.
			String face_flame_imageName;
			String face_color_imageName;
				// A face that already exists keeps its images, colour and position.
				try{
					// Any failure in this lookup, such as a missing key, an unparsable number or
					// no child with that tag, sends control to the catch block, which rebuilds the
					// face.
					CCSprite judgesp = (CCSprite) scene.getChild(0).getChild(Integer.parseInt(faceparts_Information_Hash.get("tag_c").toString()));//顔のカラータグからスプライトを取得
					int r = judgesp.getColor().r;//取得できなければ顔を新しく作成する
				}catch(Exception e){
					face_flame_imageName ="MainScreenLayer/Parts/face/t/p_face_t_000.png";
					face_color_imageName ="MainScreenLayer/Parts/face/b/p_face_b_000.png";
					CCSprite face_flame = CCSprite.sprite(face_flame_imageName);
					CCSprite face_color = CCSprite.sprite(face_color_imageName);
					
					// Centred on the director's size.
					face_flame.setPosition(winsizeX/2,winsizeY/2);
					face_color.setPosition(winsizeX/2,winsizeY/2);
					
					//顔の固定動作
					if(AutomaticCreation.Auto.version() == true){
						face_flame.setScale(winsizeX/600);
						face_color.setScale(winsizeX/600);
					}else{
						face_flame.setScale(winsizeX*2/600);
						face_color.setScale(winsizeX*2/600);
					}
					//顔の色を指定する（管理しているHashから読み出す）
					int color_Red =Integer.parseInt((String) faceparts_Information_Hash.get("colorRED").toString());
					// The colour values are read as text and parsed, so both Integer and String
					// values in the map work.
					int color_Green =Integer.parseInt((String) faceparts_Information_Hash.get("colorGREEN").toString());
					int color_Blue =Integer.parseInt((String) faceparts_Information_Hash.get("colorBLUE").toString());
					
					// Only the colour sprite is tinted.
					face_color.setColor(ccColor3B.ccc3(color_Red,color_Green,color_Blue));
					//各層へ追加（タグ番号補完）
					scene.getChild(0).addChild(face_flame,6,100);
					// Tags 100 and 101 are the same ones Sprite_create uses for the face.
					scene.getChild(0).addChild(face_color,5,101);
					
					// The face becomes the open category.
					select_big_categoly=1;
					
					faceparts_Information_Hash.put("imageType",true);
					faceparts_Information_Hash.put("imageName_Color",face_color_imageName);
					faceparts_Information_Hash.put("imageName_Flame",face_flame_imageName);
					
					// retention points at the face map, which now holds the default image names.
					retention = faceparts_Information_Hash;
					create_parts_JudgeArray[0]=true;
					//PickerLayer側での処理を実行する
					PickerLayer.setSelectParts(1);
				    PickerLayer.PartSwitcher(select_big_categoly);
					PickerLayer.smallber_create_judge=true;
				}
		}
	//加速度センサ使用_ランダムアイテム*********************************************************************************************
		@Override
		public void onSensorChanged(SensorEvent event) {
			
		
			// Only accelerometer readings are handled.
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { 
			    getAccelerometer(event); }
			
		};

	/**
	 * Runs HOME's save and capture off the UI thread. It stores the portrait in progress, then
	 * takes two captures chained through listeners. The first keeps the background for the home
	 * picture; the second, after Scene() has swapped the special background (home_capture_clear
	 * now true), goes to setCapture and finishes the activity.
	 */
	private class HomeTask extends AsyncTask<Void, Void, Void> {
		SurfaceViewCaptureListener alphaListener = null;
		SurfaceViewCaptureListener normalListener = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Same guards as OK: no further presses, no onResume restart, and touch mode off.
			button_press = true;
			categoly_Button_Swich = false;
			PickerLayer.touchMODE_OFF();

			// The tracker gets the activity context before it sends the event.
			EasyTracker.getInstance().setContext(context);
			EasyTracker.getTracker().sendEvent("Event",
					"MainLayerScroll ButtonTap", "HOME", Long.valueOf(1));

			SharedPreferences pref = getSharedPreferences("pref",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();

			// Unlike OK, HOME sets compilationJudge true, so the next onResume restores this work
			// through CompilationItemSet.
			editor.putBoolean("compilationJudge", true);

			editor.putBoolean("partsSetJudge", false);

			// Editing with the key not yet known: take it from the intent.
			if (compilationDATE.equals("null") && readMode == 300) {
				// The key comes from the CREATE_DATA extra.
				String CREATE_DATA_String = "null";

				Intent intent = getIntent();

				try {
					CREATE_DATA_String = intent.getStringExtra("CREATE_DATA");
					readMode = 300;
				} catch (Exception e) {
					if (readMode == 300)
						readMode = 0;
				}
				compilationDATE = CREATE_DATA_String;
			}

			// The no-argument controller serialises the current portrait for the compilationData
			// preference.
			CreatePartsSaveController momentarySaver = new CreatePartsSaveController();

			try {
				editor.remove("compilationData");
			} catch (Exception e) {

			}

			// Replaces any earlier kept portrait; commit writes it before the captures start.
			String momentaryData = momentarySaver.getMomentaryData();
			editor.putString("compilationData", momentaryData);
			editor.commit();

			// With home_capture_clear normally still false here, the first Scene() only removes
			// the UI nodes.
			Scene();

			// Second capture: the flag is cleared before BackPartsClear, which clears it as well.
			// Then the mode and key are reset, home page 2 is selected, and the activity finishes.
			alphaListener = new SurfaceViewCaptureListener() {
				@Override
				public void capture(Bitmap bmp) {
					if (clearBackgroundJudge) {
						clearBackgroundJudge = false;
						setCapture(BackPartsClear(bmp));
					} else {
						setCapture(bmp);
					}
					readMode = 0;
					compilationDATE = "null";
					PickerLayer.ColorBarCreate = false;
					HomelayerScroll.setPageNum(2);
					finish();
				}
			};
			// First capture: kept as the home picture; then the background swap and a second
			// capture through alphaListener.
			normalListener = new SurfaceViewCaptureListener() {
				@Override
				public void capture(Bitmap bmp) {
					setHomeCapture(bmp);
					home_capture_clear = true;
					Scene();
					// The second listener replaces the first before its capture starts.
					CCDirector.sharedDirector().setCaptureListener(alphaListener);
					CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
							Bitmap.Config.RGB_565);

				}
			};
			// Starts the chain; the rest happens in the two listeners.
			CCDirector.sharedDirector().setCaptureListener(normalListener);
			CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
					Bitmap.Config.RGB_565);

			// The timer stops here so no save offer appears while the captures run.
			timer.cancel();
			timer = null;

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	// 指定背景抜きメソッド
	private Bitmap BackPartsClear(Bitmap GetCapture) {
		// Returns an ARGB_8888 copy of the capture in which each pixel equal to one of three fixed
		// values, or to any value in ClearPixelArray, becomes 0, fully transparent. The check runs
		// per pixel over the whole list, so the cost is width x height x list size. It also clears
		// clearBackgroundJudge.
		int width = GetCapture.getWidth(); // 横取得
		int height = GetCapture.getHeight(); // 縦取得
		int[] pixels = new int[width * height]; // バッファ作成
		int c = -526345;
		int c2 = -527369;
		int c3 = -1051665;
		int array_count = 0;
		int arraysize = 0;
		int x = 0; // X座標
		int y = 0; // Y座標

		// A new ARGB_8888 bitmap is made because the capture is RGB_565, which has no alpha
		// channel.
		Bitmap SetCapture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		// Row-major buffer: pixel (x, y) is at y x width + x.
		GetCapture.getPixels(pixels, 0, width, 0, 0, width, height); // バッファに色情報取得

		// arraysize stays 0 if the list is missing, so only the three fixed values are cleared.
		try {
			arraysize = ClearPixelArray.size();
		} catch (Exception e) {
		}

		for (y = 0; y < height; y++) { // 画像の縦サイズ
			for (x = 0; x < width; x++) { // 画像の横サイズ
				if (pixels[y * width + x] == c) {
					pixels[y * width + x] = 0x00000000;
				}
				if (pixels[y * width + x] == c2) {
					pixels[y * width + x] = 0x00000000;
				}

				if (pixels[y * width + x] == c3) {
					pixels[y * width + x] = 0x00000000;
				}

				// Every listed value is tested even after a match.
				for (array_count = 0; array_count < arraysize; array_count++) {
					if (pixels[y * width + x] == ClearPixelArray.get(array_count)) {
						pixels[y * width + x] = 0x00000000;
					}

				}
			}
		}
		// The whole buffer is written back in one call.
		SetCapture.setPixels(pixels, 0, width, 0, 0, width, height); // バッファから色情報設定
		clearBackgroundJudge = false;

		return SetCapture;
	}

	private void setClearPixelArray(ArrayList<Integer> array) {
		MainLayerScroll.ClearPixelArray = array;
	}

	private void ClearPixelArraySet() {

		// Samples how the flat background colour (244, 245, 246) comes out in a capture. A
		// full-screen colour layer is added under tag 100000 at depth 0, a capture is taken, the
		// layer is removed, and the first pixel of each of the first 100 rows is collected without
		// repeats. Those values become ClearPixelArray, which BackPartsClear turns transparent.
		ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);

		CCColorLayer coLayer = CCColorLayer.node(color);

		// Depth 0 puts the layer under the scene's other nodes.
		scene.getChild(0).addChild(coLayer, 0, 100000);

		// This listener replaces any earlier one on the director.
		CCDirector.sharedDirector().setCaptureListener(new SurfaceViewCaptureListener() {
			@Override
			public void capture(Bitmap bmp) {
				scene.getChild(0).removeChild(100000, true);

				int width = bmp.getWidth(); /* 横取得 */
				int height = bmp.getHeight(); /* 縦取得 */

				int[] c = new int[width * height]; /* バッファ作成 */

				bmp.getPixels(c, 0, width, 0, 0, width, height); /* バッファに色情報取得 */

				ArrayList<Integer> array = new ArrayList<Integer>();

				// x counts rows here: c[x x width] is column 0 of row x.
				for (int x = 0; x < 100; x++) {
					if (array.size() == 0)
						array.add(c[x * width]);
					else if (!array.contains(c[x * width]))
						array.add(c[x * width]);
				}

				// The old list is cleared and given one value, then setClearPixelArray replaces it
				// with the sampled list.
				if (ClearPixelArray != null) {
					ClearPixelArray.clear();
					ClearPixelArray.add(-526345);
				}

				// The sampled list becomes the static ClearPixelArray.
				setClearPixelArray(array);

				for (int i = 0; i < array.size(); i++)
					Log.d("色情報取得1", "" + String.valueOf(array.get(i)));

				for (int i = 0; i < ClearPixelArray.size(); i++)
					Log.d("色情報取得1", "" + String.valueOf(ClearPixelArray.get(i)));
			}

		});
		CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
				Bitmap.Config.RGB_565);
	}

	/**
	 * 保存処理AsyncTask
	 */
	public class SaveAsyncTask extends AsyncTask<Void, Void, String> {

		private WeakReference<Activity> m_Activity;
		Intent intent = new Intent(MainLayerScroll.this, ResizeLayer.class);

		public SaveAsyncTask(Activity activity) {
			this.m_Activity = new WeakReference<Activity>(activity);
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Void... params) {

			String status = "normality";

			return status;

		}

		@Override
		protected void onPostExecute(String result) {
			startActivity(intent);
			finish();

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}

	}

	public class Save_Suggest_Dialog extends Dialog {
		/**
		 * Timed save offer. Only touches on OK are handled: ACTION_UP marks the save as wanted and
		 * dismisses. dismiss hides the UI nodes and starts SugestSAVE_AsyncTask unless OK or HOME
		 * is already running. Any dismiss clears Dialog_Show_Judge, so Task1 may offer again.
		 */
		private Button save_OK;// ボタン
		private boolean save_pursue_Judge = false;
		private WeakReference<Activity> _activity;
		private Context _context;

		public Save_Suggest_Dialog(Context context, Activity activity) {
			super(context);
			_activity = new WeakReference<Activity>(activity);
			_context = context;
		}

		/** 生成処理 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			this.setContentView(R.layout.main_savesuggest);// レイアウト指定
			getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 背景指定

			save_OK = (Button) findViewById(R.id.suggest_ok);// ボタン生成

			// DOWN returns true so that the UP comes back to this button.
			save_OK.setOnTouchListener(new View.OnTouchListener() {

				/** タッチ時処理 */
				public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						return true;
					} else if (MotionEvent.ACTION_CANCEL == event.getAction()) {

						Dialog_Show_Judge = false;
						return false;
					} else if (MotionEvent.ACTION_UP == event.getAction()) {// 閉じて保存する場合

						save_pursue_Judge = true;

						dismiss();
						return false;
					}
					return false;
				}
			});

		}

		/**
		 * Nodes are hidden rather than removed, so the save can show them again after its capture.
		 */
		public void dismiss() {
			super.dismiss();
			Dialog_Show_Judge = false;

			// Same node list as Scene().
			int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003, 20004, 10000,
					10001, 10002, 10003, -111 };

			for (int index = 0; index < DeliteItemIndex.length; index++) {
				try {
					scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
				} catch (Exception e) {

				}
			}

			for (int index = 0; index < DeliteItemIndex.length; index++) {
				try {
					scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
				} catch (Exception e) {

				}
			}

			// button_press means OK or HOME has already started its own save.
			if (save_pursue_Judge && !button_press) {
				SugestSAVE_AsyncTask savetask = new SugestSAVE_AsyncTask(_activity.get());
				savetask.execute();

			}
		}
	}

	/**
	 * Timer task. Each run posts to the handler made when the task was created, so the dialog is
	 * built on that thread, not on the timer's.
	 */
	public class Task1 extends TimerTask {
		private Handler handler = new Handler();
		private Context __context;
		WeakReference<Activity> __activity;

		public Task1(Context context, Activity activity) {
			this.__activity = new WeakReference<Activity>(activity);
			this.__context = context;
		}

		/**
		 * Runs once a minute on the timer thread.
		 */
		public void run() {
			handler.post(new Runnable() {
				public void run() {
					// Dialog_Show_Judge both prevents a second dialog and pauses offers while the
					// canvas is being touched.
					if (!Dialog_Show_Judge) {
						Dialog_Show_Judge = true;

						sug_Dialog = new Save_Suggest_Dialog(context, __activity.get());
						sug_Dialog.setCancelable(false);
						sug_Dialog.show();
					}
				}
			});
		}
	}

	// 指定時間制御自動保存ダイアログ
	public class SugestSAVE_AsyncTask extends AsyncTask<Void, Void, String> {

		/**
		 * Saves the portrait without leaving the editor: shows a blocking loading dialog, hides
		 * the UI nodes, swaps the special background, captures, saves under a new key and restores
		 * the scene. onPostExecute waits until the capture listener clears Dialog_Show_Judge
		 * before it shows the nodes again and reports success.
		 */
		private WeakReference<Activity> m_Activity;

		public SugestSAVE_AsyncTask(Activity activity) {
			this.m_Activity = new WeakReference<Activity>(activity);
		}

		@Override
		protected void onPreExecute() {

			// Made in onPreExecute, on the UI thread, with the activity from the weak reference.
			loading_Dialog = new Dialog(this.m_Activity.get());

			loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading_Dialog.setContentView(R.layout.progress_dialog);
			loading_Dialog.setCancelable(false);
			loading_Dialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			String status = "normality";

			// Held true until the capture listener finishes, which onPostExecute waits for.
			Dialog_Show_Judge = true;

			SugestSAVE();

			return status;

		}

		private void SugestSAVE() {
			try {

				// A kept HOME portrait no longer applies once this save exists.
				SharedPreferences pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putBoolean("compilationJudge", false);

				editor.putBoolean("partsSetJudge", false);

				editor.commit();
				
				// The same node list as Scene(), hidden twice.
				final int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003,
						20004, 10000, 10001, 10002, 10003, -111 };

				for (int index = 0; index < DeliteItemIndex.length; index++) {
					try {
						scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
					} catch (Exception e) {

					}
				}

				for (int index = 0; index < DeliteItemIndex.length; index++) {
					try {
						scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
					} catch (Exception e) {

					}
				}

				// The special background is replaced for the capture, exactly as Scene() does it.
				String backImageName = null;
				/** 背景フレームを外して単色レイヤーに差し替え */

				try {
					if (backparts_Information_Hash.get("imageName_Flame") != null) {

						backImageName = (String) backparts_Information_Hash.get("imageName_Flame");

						if (backImageName
								.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {

							int backTag = Integer.parseInt(backparts_Information_Hash.get("tag_f")
									.toString());
							scene.getChild(0).removeChild(backTag, true);

							scene.getChild(0).removeChild(PickerLayer.BackGraundTag, true);

							ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);

							CCColorLayer coLayer = CCColorLayer.node(color);

							scene.getChild(0).addChild(coLayer, 0, PickerLayer.BackGraundTag);

							clearBackgroundJudge = true;
							home_capture_clear = false;
						}

					}
				} catch (Exception e) {

				}

				// After the capture the real background colour layer and frame image are put back,
				// then the portrait is saved and the nodes are shown again.
				CCDirector.sharedDirector().setCaptureListener(new SurfaceViewCaptureListener() {
					@Override
					public void capture(Bitmap bmp) {

						// setCapture stores the picture for the save.
						if (clearBackgroundJudge) {
							setCapture(BackPartsClear(bmp));
						} else {
							setCapture(bmp);
						}

						// The flat layer is replaced with the map's own colour, and the frame
						// sprite is added again at depth 1 under its saved tag.
						try {
							if (backparts_Information_Hash.get("imageName_Flame") != null) {
								String backImageName = (String) backparts_Information_Hash
										.get("imageName_Flame");

								if (backImageName
										.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {

									int backTag = Integer.parseInt(backparts_Information_Hash.get(
											"tag_f").toString());
									int red = Integer.parseInt(backparts_Information_Hash.get(
											"colorRED").toString());
									int green = Integer.parseInt(backparts_Information_Hash.get(
											"colorGREEN").toString());
									int blue = Integer.parseInt(backparts_Information_Hash.get(
											"colorBLUE").toString());

									try {

										scene.getChild(0).removeChild(PickerLayer.BackGraundTag,
												true);

										ccColor4B color = ccColor4B.ccc4(red, green, blue, 255);

										CCColorLayer coLayer = CCColorLayer.node(color);

										scene.getChild(0).addChild(coLayer, 0,
												PickerLayer.BackGraundTag);

									} catch (Exception e) {

									}

									// The frame uses PickerLayer's wallpaper scale and the screen
									// centre.
									CCSprite back_frame = CCSprite.sprite(backImageName);
									back_frame.setPosition(CGPoint.make(winsizeX / 2, winsizeY / 2));
									back_frame.setScale(PickerLayer.getScaleWallpaperSize());

									scene.getChild(0).addChild(back_frame, 1, backTag);
								}

							}
						} catch (Exception e) {

						}

						// The new key: fourteen digits of local time.
						fowaerdputDATE = createDataGet();

						// With no key yet: NewSave, then DELITE_ITEM with the text "null". In
						// every branch the new key becomes compilationDATE, and readMode becomes
						// 300 below, so later saves take the edit path.
						if (compilationDATE.equals("null")) {

							CreatePartsSaveController newSaveController = new CreatePartsSaveController(
									context);

							newSaveController.DataSet();

							newSaveController.NewSave();

							newSaveController.DELITE_ITEM(compilationDATE);

							newSaveController.close();

							compilationDATE = fowaerdputDATE;

						} else {

							// With a key and readMode 300: NewSave, then DELITE_ITEM with the old
							// key.
							if (readMode == 300) {
								CreatePartsSaveController newSaveController = new CreatePartsSaveController(
										context);

								newSaveController.DataSet();

								newSaveController.NewSave();

								newSaveController.DELITE_ITEM(compilationDATE);

								newSaveController.close();
							}

							compilationDATE = fowaerdputDATE;

						}

						for (int index = 0; index < DeliteItemIndex.length; index++) {
							try {
								scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
							} catch (Exception e) {

							}
						}

						for (int index = 0; index < DeliteItemIndex.length; index++) {
							try {
								scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
							} catch (Exception e) {

							}
						}

						// From now on the editor counts as editing the entry just saved.
						readMode = 300;
						Dialog_Show_Judge = false;
						Log.d("SUGEST", "保存終了");
					}

				});
				CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
						Bitmap.Config.RGB_565);

			} catch (Exception e) {
				// A failure before the capture starts only closes the loading dialog.
				onCancelled();
			}

		}

		@Override
		protected void onPostExecute(String result) {

			// onPostExecute runs on the UI thread, and this loop polls every 100 ms until the
			// capture listener has cleared Dialog_Show_Judge.
			while (true) {
				try {
					Thread.sleep(100);
				} catch (Exception e) {
				}
				if (!Dialog_Show_Judge) {

					int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003, 20004,
							10000, 10001, 10002, 10003, -111 };

					for (int index = 0; index < DeliteItemIndex.length; index++) {
						try {
							scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
						} catch (Exception e) {

						}
					}

					for (int index = 0; index < DeliteItemIndex.length; index++) {
						try {
							scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
						} catch (Exception e) {

						}
					}

					PickerLayer.touchMODE_ON();

					Log.d("SUGEST", "終了");

					break;
				}
			}

			// The loading dialog closes only after the wait.
			if (loading_Dialog != null && loading_Dialog.isShowing()) {
				loading_Dialog.dismiss();
				loading_Dialog.cancel();
			}

			// The toast is shown after every save that ends through the listener.
			Toast toast = Toast.makeText(context, R.string.cameraroll_success_msg,
					Toast.LENGTH_SHORT);
			toast.setGravity(8, 0, 0);
			toast.show();

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if (loading_Dialog != null) {
				Log.v("loading_Dialog.isShowing()", "" + loading_Dialog.isShowing());
				if (loading_Dialog.isShowing()) {
					loading_Dialog.dismiss();
					loading_Dialog.cancel();
				}
			}

		}

	}

	public class LoadDialog extends Dialog {

		public LoadDialog(Context context) {
			super(context);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

		}

		public void show() {
			super.show();
		}

		public void dismiss() {
			if (isShowing()) {
				super.dismiss();
				cancel();
			}
		}

	}


	// Starts the timed save suggestion: Task1 shows Save_Suggest_Dialog. Called from onCreate, so
	// Task1's Handler belongs to the UI thread. OK, HOME and onDestroy cancel the timer. The delay
	// and period are not in the code: 60 s each is a plain choice.
	private void TimerSet() {
		timer = new Timer();
		timer.schedule(new Task1(context, this), 60 * 1000, 60 * 1000);
	}

	// Reads the recommend flag (file and key "osu_key", written by Recommend_Add_Dialog).
	private void initPreferences(String key) {
		OSUSUME_judge = getSharedPreferences(key, MODE_PRIVATE).getBoolean(key, false);
	}

	// Reads one purchase flag (file and key billing_key_yellow/blue/violet, written by
	// Billing.write_BillingPreferences) into Billing's colour flags.
	private void Bliing_Flag_Preferences(String key) {
		boolean bought = getSharedPreferences(key, MODE_PRIVATE).getBoolean(key, false);
		if (Billing_KEY_Yellow.equals(key)) {
			Billing.bgYELLOW = bought;
			YELLOW_judge = !bought;
		} else if (Billing_KEY_Blue.equals(key)) {
			Billing.bgBLUE = bought;
			BLUE_judge = !bought;
		} else if (Billing_KEY_Violet.equals(key)) {
			Billing.bgVIOLET = bought;
			VIOLET_judge = !bought;
		}
	}

	// Same rule as ShareActivity.checkLocal: an exact language and country match, else no country.
	private int checkLocal() {
		// Locale.equals needs language and country to match; English in the United Kingdom, for
		// example, gives LANG_NO_COUNTRY_MAIN.
		Locale locale = Locale.getDefault();
		return locale.equals(Locale.JAPAN) ? LANG_JP_MAIN :
				locale.equals(Locale.US) ? LANG_US_MAIN :
						locale.equals(Locale.KOREA) ? LANG_KR_MAIN :
								locale.equals(Locale.CHINA) ? LANG_CH_MAIN :
										locale.equals(Locale.TAIWAN) ? LANG_TW_MAIN :
												LANG_NO_COUNTRY_MAIN;
	}

	// Creates the SNS objects the recommend popup uses, as ShareActivity does: mixi for Japan,
	// then Facebook. Facebook is made for every locale, because onPause/onDestroy (helper) and
	// MainPopUp on every part tap (cfb_pop) use them without a locale check.
	private void Pop_Language() {
		if (LOCALIZE_MAIN == LANG_JP_MAIN) {
			Config config = new Config();
			config.clientId = getResources().getString(R.string.mixi_consumerkey);
			config.selector = 2;
			mContainer_main = MixiContainerFactory.getContainer(config);
		}
		cfb_pop = new CFacebook(this, savedInstance);
		helper = new UiLifecycleHelper(this, cfb_pop.callback);
		helper.onCreate(savedInstance);
	}

	// Closes the colour picker when another big category is chosen: the flags at once, the bar
	// and tone nodes through the static run (as PickerLayer's own close does).
	public static void PickerDelete() {
		PickerLayer.ColorBarCreate = false;
		PickerLayer.createBallon = false;
		// new Handler() binds to the calling thread's looper, so this must be called on a thread
		// that has one; the node removal runs on a later pass of that loop.
		new Handler().post(run);
	}

	// Non-cancellable loading dialog for OK and HOME (same form as SugestSAVE_AsyncTask's);
	// onDestroy dismisses it.
	private void showLoading_Dialog() {
		loading_Dialog = new Dialog(this);
		loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loading_Dialog.setContentView(R.layout.progress_dialog);
		loading_Dialog.setCancelable(false);
		loading_Dialog.show();
	}

	// Keeps the full capture and a separate gallery thumbnail; the save compresses and recycles
	// both, so they must be two Bitmaps. The thumbnail is the centred square (the face sits at
	// the screen's middle) scaled to 168 px: GalleryLayer shows thumbnails at their own size,
	// scaled by width/700 on tall screens, and ImageCreate draws them at 24% of the width
	// (0.24 x 700 = 168).
	public static void setCapture(Bitmap bmp) {
		Capture = bmp;
		int side = Math.min(bmp.getWidth(), bmp.getHeight());
		Bitmap square = Bitmap.createBitmap(bmp, (bmp.getWidth() - side) / 2,
				(bmp.getHeight() - side) / 2, side, side);
		Bitmap thumb = Bitmap.createScaledBitmap(square, 168, 168, true);
		// createBitmap can return its source when the crop covers it whole, and createScaledBitmap
		// can return its input when no scaling is needed, so the square is recycled only when it
		// is neither.
		if (square != bmp && square != thumb) {
			square.recycle();
		}
		// A 168 x 168 capture would give back the capture itself; it is copied so the save can
		// compress and recycle the two bitmaps separately.
		CaptureGallaye = (thumb == bmp) ? bmp.copy(bmp.getConfig(), false) : thumb;
	}

	public static Bitmap getCapture() {
		return Capture;
	}

	public static Bitmap getCaptureGallaye() {
		return CaptureGallaye;
	}

	// The editor picture HOME keeps; home page 2 shows it after this activity has finished.
	public static void setHomeCapture(Bitmap bmp) {
		HomeCapture = bmp;
	}

	public static Bitmap getHomeCapture() {
		return HomeCapture;
	}

	// The timed save suggestion (Task1) waits while the user touches the canvas.
	public static void setDialog_OFF() {
		Dialog_Show_Judge = true;
	}

	public static void setDialog_ON() {
		Dialog_Show_Judge = false;
	}

	// False (and the purchase dialog shown) when part j lies in a not-yet-bought yellow, blue or
	// violet range of the current category (Rating_Color_Change sets a bought range to -1).
	private boolean Charge_Popup_Access(int j) {
		int item;
		// With yellow 24 to 35 not bought, j = 30 opens the yellow purchase and returns false,
		// while j = 10 returns true.
		if (startNum_Yellow != -1 && j >= startNum_Yellow && j <= endNum_Yellow) {
			item = Billing_Dialog.yerrowItemNum;
		} else if (startNum_Blue != -1 && j >= startNum_Blue && j <= endNum_Blue) {
			item = Billing_Dialog.waterBlueItemNum;
		} else if (startNum_Violet != -1 && j >= startNum_Violet && j <= endNum_Violet) {
			item = Billing_Dialog.vioretItemNum;
		} else {
			return true;
		}
		Billing_Dialog dialog = new Billing_Dialog(this);
		dialog.setPurcashItem(item);
		dialog.setBillingDialogListner(this);
		dialog.show();
		return false;
	}

	// BillingDialogListner: buy, or look up the purchase history of, that colour's item.
	public void onBillingClick(int itemNum) {
		billing = new Billing(this, itemNum, false);
	}

	public void onHistoryClick(int itemNum) {
		billing = new Billing(this, itemNum, true);
	}

	// Resets the editor's static selection state, which outlives this activity. The part maps,
	// judge arrays, captures, readMode and compilationDATE stay: they are used after finish()
	// (home page 2, the kept in-progress portrait) and onCreate/onResume set them again.
	private void ResetStaticItemFormatting() {
		select_big_categoly = 0;
		contentsFlg = -1;
		small_category_select_num = 0;
		categoly_Delite_Button_Situation = false;
		pareParts_button_Judge = false;
		baloon_back_judge = false;
		Synchronization_position_Judge = true;
		ManyCreateItem_faceop_IndexNumber = 0;
		ManyCreateItem_acc_IndexNumber = 0;
		ManyCreateItem_gift_IndexNumber = 0;
		seacret_Parts_Tag_Array = new ArrayList<Integer>();
		shaked_judge = false;
		Dialog_Show_Judge = false;
		clearBackgroundJudge = false;
		categoly_Delite_Button = null;
		big_category_back = null;
	}

	// Empties this instance's part-name lists and drops its views.
	private void ResetItemFormatting() {
		ArrayList<?>[] lists = { facepartsArray, faceoppartsArray, fhairpartsArray, hairpartsArray,
				nosepartsArray, eyepartsArray, mouthpartsArray, eyebrowpartsArray, backpartsArray,
				accpartsArray, giftpartsArray, facepartsArray_Addition, faceoppartsArray_Addition,
				fhairpartsArray_Addition, hairpartsArray_Addition, nosepartsArray_Addition,
				eyepartsArray_Addition, mouthpartsArray_Addition, eyebrowpartsArray_Addition,
				backpartsArray_Addition, accpartsArray_Addition, giftpartsArray_Addition };
		for (ArrayList<?> list : lists) {
			if (list != null) {
				list.clear();
			}
		}
		big_category_btn = null;
		parts_btn = null;
		bighsv = null;
		big_category_linear = null;
		blowing = null;
		home_btn = null;
		ok_btn = null;
		GlayBtn = null;
		baloon_back = null;
		next = null;
	}

	// Shake detection: a reading above about 1.4 g counts as a shake (at most one reading per
	// 100 ms); one shake runs Shake_Parts_Create once, then func re-arms it after 1 s.
	private void getAccelerometer(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		float g = (x * x + y * y + z * z)
				/ (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);
		long now = System.currentTimeMillis();
		// g is the squared magnitude over gravity squared. At rest (0, 0, 9.81) it is 1 and is
		// ignored; a reading of magnitude 15 gives 225 / 96.2 = 2.34 and counts.
		if (g < 2 || now - lastUpdate < 100) {
			return;
		}
		lastUpdate = now;
		// While sound_judge is set, further readings are ignored until func clears it.
		if (!sound_judge) {
			sound_judge = true;
			Shake_Parts_Create();
			new Handler().postDelayed(func, 1000);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	// Results of the screens the popups start.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1: // mixi authorization (MainPopUp.SnsDialog)
			if (mContainer_main != null) {
				mContainer_main.authorizeCallback(requestCode, resultCode, data);
			}
			break;
		case 1001: // in-app purchase (Billing.sendBilling)
			if (billing != null && data != null) {
				try {
					billing.getBillingResult(requestCode, resultCode, data);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 64206: // Facebook sign-in (Session's default authorize code), as ShareActivity
			helper.onActivityResult(requestCode, resultCode, data);
			cfb_pop.unLockWaitListener();
			break;
		case 99999: // recommend mail chooser: coming back counts as sent
			if (share != null) {
				share.setMailResult(true);
			}
			break;
		default:
			break;
		}
	}

	// Rethrows t unchanged without declaring it (a decompiler form of a checked rethrow).
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
		// The cast to the type parameter is erased at run time, so any throwable, checked ones
		// included, leaves unchanged. The RuntimeException return type lets callers write throw
		// rethrow$(t).
		throw (T) t;
	}

}
