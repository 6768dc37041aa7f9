package likeme3.mainlayerscroll;

import android.app.Activity;
import android.hardware.SensorEventListener;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import likeme3.mainAutomatic.AutomaticCreation;

public class MainLayerScroll extends Activity implements SensorEventListener , BillingDialogListner{
	
	/**
	 * Static, so it reaches only static state: it removes the bar and tone-change nodes from the
	 * scene's first child and then clears PickerLayer.delete. Posting it is only valid while that
	 * first child exists.
	 */
	private static final Runnable run= new Runnable(){
		public void run(){
			scene.getChild(0).removeChild(PickerLayer.BarTag, true);
			scene.getChild(0).removeChild(PickerLayer.ToneChange, true);
			PickerLayer.delete =false;
		}
	};
	boolean sound_judge=false;
	
	/**
	 * These four button tags are consecutive and must stay distinct from each other.
	 */
	private final int ROTATE_BUTTON_LEFT_TAG = 10000;
	private final int ROTATE_BUTTON_RHIGHT_TAG =10001;
	private final int DISTANCE_BUTTON_WIDER_TAG = 10002;
	private final int DISTANCE_BUTTON_CLOSER_TAG =10003;
	
	final int face_start_num_B	=11;
	final int face_end_num_B 	=13;
	final int face_start_num_V	=14;
	final int face_end_num_V	=16;
	final int faceoption_start_num_V	=18;
	final int faceoption_end_num_V		=20;

	/**
	 * For each part, the Y, B and V ranges follow on without a gap. Front hair, for example, runs
	 * 24–35, 36–70 and then 71–85, so moving one end means moving the next start.
	 */
	final int fhair_start_num_Y	=24;
	final int fhair_end_num_Y 	=35;
	final int fhair_start_num_B	=36;
	final int fhair_end_num_B 	=70;
	final int fhair_start_num_V	=71;
	final int fhair_end_num_V 	=85;

	/**
	 * Back hair follows the same pattern: 26–41, 42–64 and 65–79.
	 */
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

	//******Download Parts InputStream ************************
	//**メインのパーツタイプ**//
	InputStream face_t = null;
	/**
	 * Each stream stays null until its part is opened.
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
	
	ArrayList<HashMap<String,String>> facepartsArray			=new ArrayList<HashMap<String,String>>();//顔のパーツタイプ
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
	
	/**
	 * This is the key under which the selected part type is passed along.
	 */
	public final String ROTENTION_GET_PARTS_TYPE		= "SelectPartsType"; 
	//******Download PartsName Array************************
	
	ArrayList<String> DL_Parts_face_th = new ArrayList<String>();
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
	
	/**
	 * Eyes and eyebrows have separate left and right name lists here, while the thumbnail lists
	 * above have only a left-side list.
	 */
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
	 * Android builds an Activity through this public no-argument constructor before onCreate runs,
	 * so everything set here is ready before any lifecycle callback.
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
		
		// There is one flag per download category, eleven in all, matching the eleven _Addition
		// lists below. A new category needs a larger array.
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
		
		// Billing starts out unflagged for every new activity instance.
		BILLING_judge_flag = false;
		
		GlayTag =-111;
		categoly_Button_Swich=true;
		
		button_press = false;
		ccPauseJudge = false;

		home_capture_clear = false;
		
		//*******有料バージョンか無料バージョンか
		versionSize = AutomaticCreation.Auto.VersionSize();
		version = AutomaticCreation.Auto.version();
		
		// This wraps Wipewindow in a Runnable so it can be posted for later. It is built here
		// because it captures this instance.
		wipefunc = new Runnable(){
			@Override
			public void run() {
				Wipewindow();
			}
		};
		// This only clears sound_judge, so running it twice has no further effect.
		func = new Runnable(){
			public void run(){
				if(sound_judge){
					sound_judge=false;
				}
			}
		};
	}
}
