package likeme3.mainlayerscroll;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.facebook.UiLifecycleHelper;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import jp.oblato.android.sdk.MixiContainer;

import likeme3.IInAppBillingService.Billing;
import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.sharelayer.CFacebook;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainLayerScroll extends Activity implements SensorEventListener,
		BillingDialogListner {
	StateSaveManagerAdapter dbAdapter;
	private Bundle savedInstance;

	/**
	 * This holds the four-letter text "null", not a null reference. A null check does not see it
	 * as unset.
	 */
	private static String compilationDATE = "null";

	
	public static int select_big_categoly = 0;
	/**
	 * This starts at -1, outside the range of any array index.
	 */
	public static int contentsFlg = -1;
	public static boolean categoly_Delite_Button_Situation = false;

	public static boolean pareParts_button_Judge = false;
	
	public static final int LANG_NO_COUNTRY_MAIN = 0;
	public static final int LANG_JP_MAIN = 1;
	public static final int LANG_US_MAIN = 2;
	public static final int LANG_CH_MAIN = 3;
	public static final int LANG_TW_MAIN = 4;
	public static final int LANG_KR_MAIN = 5;

	/**
	 * The initial 0 equals LANG_NO_COUNTRY_MAIN.
	 */
	public static int LOCALIZE_MAIN = 0;
	public static final String Billing_KEY_Yellow = "billing_key_yellow";
	public static final String Billing_KEY_Blue = "billing_key_blue";
	public static final String Billing_KEY_Violet = "billing_key_violet";

	UiLifecycleHelper helper;
	/**
	 * A static view keeps the context it was created with reachable until the field is overwritten
	 * or cleared.
	 */
	public static HorizontalOverScrollView small;
	public static HorizontalScrollView hsv;

	public static float winsizeX, winsizeY;

	boolean version;

	static final String TAG = "SQLiteTest1";

	private Dialog loading_Dialog;

	/**
	 * These bitmaps stay referenced after the activity finishes, until the fields are reassigned.
	 */
	private static Bitmap CaptureGallaye;
	private static Bitmap HomeCapture;
	private static Bitmap Capture;
	public static Bitmap galleryThumbnailImage;
	public static boolean OkFlag = false;
	public static boolean HomeFlag = false;
	public static boolean savejudge = false;

	public static float scale_size;
	public static float scale_size_set;
	static float baroon_harf_size;
	float versionSize;


	/**
	 * These are the values stored in create_Judge_Decision. Keep false at 0 so the array's default
	 * fill means "false".
	 */
	static final int create_Judge_false = 0;
	static final int create_Judge_true = 1;

	/**
	 * Both arrays have 11 slots, the same count as the eleven *_Information_Hash maps and
	 * blowing_Standard_Position fields. Java zero-fills int arrays, so every entry starts equal to
	 * create_Judge_false.
	 */
	public static int[] create_Judge_Decision = new int[11];
	public static boolean[] create_parts_JudgeArray = new boolean[11];

	/**
	 * Each array has 100 slots. Any index used with them must stay within 0-99 or the access
	 * throws.
	 */
	public static int[] create_faceopTag_Array = new int[100];
	public static int[] create_accTag_flame_Array = new int[100];
	public static int[] create_accTag_color_Array = new int[100];
	public static int[] create_giftTag_flame_Array = new int[100];
	public static int[] create_giftTag_color_Array = new int[100];

	/**
	 * Java fills boolean arrays with false, so every slot starts false.
	 */
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];

	/**
	 * These are used as positions in the 100-slot arrays above and start at the first slot.
	 */
	public static int ManyCreateItem_faceop_IndexNumber = 0;
	public static int ManyCreateItem_acc_IndexNumber = 0;
	public static int ManyCreateItem_gift_IndexNumber = 0;

	/**
	 * This layer number is above all part depths in the 100-500 range.
	 */
	private static final int pareParts_button_layernum = 10000;

	/**
	 * cocos2d draws a higher z value later. Back to front: faceop (100), then acc (300), then gift
	 * (500).
	 */
	public static int faceop_depth = 100;
	public static int faceop_tag = 200;
	public static int acc_flame_depth = 300;
	public static int acc_color_depth = 300;
	/**
	 * The tag bases 1000/1100 and 2000/2100 are 100 apart. That matches the 100-slot create_*Tag
	 * arrays.
	 */
	public static int acc_flame_tag = 1000;
	public static int acc_color_tag = 1100;
	public static int gift_flame_depth = 500;
	public static int gift_color_depth = 500;
	public static int gift_flame_tag = 2000;
	public static int gift_color_tag = 2100;

	static boolean baloon_back_judge = false;

	static final int MENUITEM_ID_DELETE = 1;
	static Display disp;

	public static boolean sendAdFlg_main = false;
	private CCGLSurfaceView mGLSurfaceView;

	static CCIntervalAction action2;
	/**
	 * Static maps, lists and bitmaps belong to the class, not to one activity. They persist for as
	 * long as the class stays loaded, and every instance shares them.
	 */
	private static HashMap<String, Object> Momentary_State_HashMap = new HashMap<String, Object>();

	public static boolean OSUSUME_judge = false;

	public static HashMap<String, Object> retention;

	public static boolean Synchronization_position_Judge = true;

	/**
	 * The wipe depths of 20001/20002 are above every normal part depth (100-500) and above the
	 * 10000 button layer. Nodes added with them therefore draw over all of those.
	 */
	static int wipe_faceop_depth = 20001;
	static int wipe_faceop_tag = 20001;
	static int wipe_acc_flame_depth = 20002;
	static int wipe_acc_color_depth = 20001;
	static int wipe_acc_flame_tag = 20001;
	static int wipe_acc_color_tag = 20002;
	/**
	 * For both acc and gift, the frame wipe depth (20002) is one above the colour wipe depth
	 * (20001), so the frame draws on top.
	 */
	static int wipe_gift_flame_depth = 20002;
	static int wipe_gift_color_depth = 20001;
	static int wipe_gift_flame_tag = 20001;
	static int wipe_gift_color_tag = 20002;

	static ArrayList<String> DL_Parts_TH_Select_array = new ArrayList<String>();

	/**
	 * Each start/end pair starts at -1, a value no array index can take.
	 */
	static int startNum_Pink = -1;
	static int endNum_Pink = -1;
	static int startNum_Yellow = -1;
	static int endNum_Yellow = -1;
	static int startNum_Blue = -1;
	static int endNum_Blue = -1;
	static int startNum_Violet = -1;
	static int endNum_Violet = -1;

	public static HashMap<String, Object> faceparts_Information_Hash;
	public static HashMap<String, Object> faceopparts_Information_Hash;
	public static HashMap<String, Object> hairparts_Information_Hash;
	public static HashMap<String, Object> noseparts_Information_Hash;
	public static HashMap<String, Object> eyeparts_Information_Hash;
	public static HashMap<String, Object> mouthparts_Information_Hash;
	public static HashMap<String, Object> eyebrowparts_Information_Hash;
	public static HashMap<String, Object> accparts_Information_Hash;
	public static HashMap<String, Object> giftparts_Information_Hash;
	public static HashMap<String, Object> backparts_Information_Hash;
	public static HashMap<String, Object> fhairparts_Information_Hash;

	/**
	 * All four colour flags start true.
	 */
	static boolean PINK_judge = true;
	static boolean YELLOW_judge = true;
	static boolean BLUE_judge = true;
	static boolean VIOLET_judge = true;

	public static ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();

	public static String fowaerdputDATE = "";

	public static boolean clearBackgroundJudge = false;

	static CCScene scene;

	public static CFacebook cfb_pop;

	private Save_Suggest_Dialog sug_Dialog;
	MainPopUp share;

	public static MixiContainer mContainer_main;


	private static boolean setPartsJudge = false;
	private static boolean Dialog_Show_Judge = false;
	private static boolean shaked_judge = false;

	static WindowManager windowmanager;

	private LinearLayout small_category_linear;
	public static ImageView small_category_back;
	public static int small_category_select_num = 0;
	private LinearLayout big_category_linear;
	public static ImageView big_category_back;


	public static ImageButton categoly_Delite_Button;

	private ImageView[] big_category_btn;
	private ImageView[] parts_btn;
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

	private boolean ccPauseJudge;

	ImageView home_btn;
	ImageView ok_btn;
	private CCSprite GlayBtn;
	private int GlayTag;
	private SensorManager mSensorManager;
	private boolean mRegisteredSensor;

	private long lastUpdate;
	private SensorManager sensorManager;

	private Billing billing;


	private boolean[] DL_Parts_Adition_Judge_Array;

	private boolean button_press = false;

	boolean home_capture_clear = false;

	int count = 0;


	/**
	 * This is a blank final. Every constructor must assign it exactly once, and it can never be
	 * reassigned afterwards.
	 */
	private final Runnable wipefunc;

	private final Runnable func;

	private static final String TEXT_HAIR_T = "hair_t_flame.csv";
	private static final String TEXT_FACE_T = "face_t_flame.csv";

	ImageView blowing;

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

	public static int X, Y;
	static int num;

	/**
	 * These tag finals have no initializer, so each must be set once per constructor.
	 */
	private final int ROTATE_BUTTON_LEFT_TAG;

	private final int ROTATE_BUTTON_RHIGHT_TAG;

	private final int DISTANCE_BUTTON_WIDER_TAG;

	private final int DISTANCE_BUTTON_CLOSER_TAG;

	private static int readMode = 0;

	/**
	 * Like the tag finals above, these range bounds are blank finals and are fixed per instance
	 * once constructed.
	 */
	final int face_start_num_B;
	final int face_end_num_B;
	final int face_start_num_V;
	final int face_end_num_V;

	final int hair_start_num_Y;
	final int hair_end_num_Y;
	final int hair_start_num_B;
	final int hair_end_num_B;
	final int hair_start_num_V;
	final int hair_end_num_V;

	final int fhair_start_num_Y;
	final int fhair_end_num_Y;
	final int fhair_start_num_B;
	final int fhair_end_num_B;
	final int fhair_start_num_V;
	final int fhair_end_num_V;

	final int faceoption_start_num_V;
	final int faceoption_end_num_V;

	final int nose_start_num_Y;
	final int nose_end_num_Y;
	final int nose_start_num_B;
	final int nose_end_num_B;
	final int nose_start_num_V;
	final int nose_end_num_V;

	final int eye_start_num_Y;
	final int eye_end_num_Y;
	final int eye_start_num_B;
	final int eye_end_num_B;
	final int eye_start_num_V;
	final int eye_end_num_V;

	final int mouth_start_num_Y;
	final int mouth_end_num_Y;
	final int mouth_start_num_B;
	final int mouth_end_num_B;
	final int mouth_start_num_V;
	final int mouth_end_num_V;

	final int eblow_start_num_B;
	final int eblow_end_num_B;
	final int eblow_start_num_V;
	final int eblow_end_num_V;

	final int back_start_num_Y;
	final int back_end_num_Y;

	final int back_start_num_V;
	final int back_end_num_V;

	final int acc_start_num_Y;
	final int acc_end_num_Y;
	final int acc_start_num_B;
	final int acc_end_num_B;

	final int acc_start_num_V;
	final int acc_end_num_V;

	InputStream face_t;
	InputStream face_b;
	InputStream faceop_b;
	InputStream fhair_t;
	InputStream fhair_b;
	InputStream hair_t;
	InputStream hair_b;
	InputStream nose_t;
	InputStream mouth_t;
	InputStream mouth_b;
	InputStream eyel_t;
	InputStream eyel_b;
	InputStream eyer_t;
	InputStream eyer_b;
	InputStream ebrowl_b;
	InputStream ebrowr_b;
	InputStream back_t;
	InputStream acc_t;
	InputStream acc_b;
	InputStream gift_t;
	InputStream gift_b;

	ArrayList<HashMap<String, String>> facepartsArray;
	ArrayList<HashMap<String, String>> faceoppartsArray;
	ArrayList<HashMap<String, String>> fhairpartsArray;
	ArrayList<HashMap<String, String>> hairpartsArray;
	/**
	 * This is a blank final and public, so other code can read it but never reassign it.
	 */
	public final String ROTENTION_GET_PARTS_TYPE;

	ArrayList<String> DL_Parts_face_th;
	ArrayList<String> DL_Parts_faceop_th;
	ArrayList<String> DL_Parts_fhair_th;
	ArrayList<String> DL_Parts_hair_th;
	ArrayList<String> DL_Parts_nose_th;
	ArrayList<String> DL_Parts_eyel_th;
	ArrayList<String> DL_Parts_mouth_th;
	ArrayList<String> DL_Parts_ebrowl_th;
	ArrayList<String> DL_Parts_back_th;
	ArrayList<String> DL_Parts_acc_th;
	ArrayList<String> DL_Parts_gift_th;

	ArrayList<String> DL_Parts_face_t;
	ArrayList<String> DL_Parts_fhair_t;
	ArrayList<String> DL_Parts_hair_t;
	ArrayList<String> DL_Parts_faceop_t;
	ArrayList<String> DL_Parts_eyel_t;
	ArrayList<String> DL_Parts_eyer_t;
	ArrayList<String> DL_Parts_mouth_t;
	ArrayList<String> DL_Parts_ebrowl_t;
	ArrayList<String> DL_Parts_ebrowr_t;
	ArrayList<String> DL_Parts_acc_t;
	ArrayList<String> DL_Parts_gift_t;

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

	ArrayList<HashMap<String, String>> facepartsArray_Addition;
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

	ArrayList<HashMap<String, String>> nosepartsArray;
	ArrayList<HashMap<String, String>> eyepartsArray;
	ArrayList<HashMap<String, String>> mouthpartsArray;
	ArrayList<HashMap<String, String>> eyebrowpartsArray;
	ArrayList<HashMap<String, String>> backpartsArray;
	ArrayList<HashMap<String, String>> accpartsArray;

	HashMap<String, String> wipe_parts_Image_Name_HashMap;
	ArrayList<HashMap<String, String>> giftpartsArray;

	public static ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;
	public static ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	public static ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;
	/**
	 * These are created once when the class loads, and every instance shares them.
	 */
	static ArrayList<HashMap<String, String>> array = new ArrayList<HashMap<String, String>>();
	static ArrayList<HashMap<String, String>> arrayDL_Parts = new ArrayList<HashMap<String, String>>();
	ArrayList<Integer> next;

	boolean BILLING_judge_flag = false;
	/**
	 * This is a blank final, assigned once during construction.
	 */
	private final String KEY;

	boolean sound_judge = false;
	/**
	 * This is the activity itself. It only works for Context calls once the framework has attached
	 * the activity, from onCreate onward.
	 */
	Context context = this;
	CCIntervalAction action;

	MediaPlayer mpGood;

	private boolean categoly_Button_Swich;

	GradientDrawable menuDrawable_P;
	GradientDrawable menuDrawable_Y;
	GradientDrawable menuDrawable_B;
	GradientDrawable menuDrawable_V;

	GradientDrawable menuDrawableLast_P;
	GradientDrawable menuDrawableLast_Y;
	GradientDrawable menuDrawableLast_B;
	GradientDrawable menuDrawableLast_V;

	private Timer timer;
	// Removes the picker's bar and tone sprites from the scene.
	private static final Runnable run = new Runnable() {
		@Override
		public void run() {
			// Calling this needs the static scene to be set, or getChild(0) throws. Both removals
			// act on the scene's first child; passing true also has cocos2d clean up each removed
			// node.
			MainLayerScroll.scene.getChild(0).removeChild(PickerLayer.BarTag,
					true);
			MainLayerScroll.scene.getChild(0).removeChild(
					PickerLayer.ToneChange, true);
			// This flag is reset only after both removals return. If either call throws, it stays
			// set.
			PickerLayer.delete = false;
		}
	};
	/**
	 * This is static, so its contents are shared across instances and are not reset by a new
	 * activity.
	 */
	private static ArrayList<Integer> ClearPixelArray = new ArrayList<Integer>();

	CCSprite baloon_back;

}
