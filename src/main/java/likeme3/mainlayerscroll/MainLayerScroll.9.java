package likeme3.mainlayerscroll;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.facebook.UiLifecycleHelper;
import com.google.analytics.tracking.android.EasyTracker;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class MainLayerScroll extends Activity implements
		BillingDialogListner, SensorEventListener {

	/**
	 * Set by onPause. onStop reads it to avoid repeating the pause work.
	 */
	private boolean ccPauseJudge;

	public static int select_big_categoly = 0;
	public static ImageView small_category_back;
	private LinearLayout small_category_linear;
	public static float winsizeX;
	public static float scale_size;
	public static HashMap<String, Object> retention;
	static CCScene scene;
	private CCGLSurfaceView mGLSurfaceView;

	public static HashMap<String, Object> faceparts_Information_Hash;// 顔のデータ
	public static HashMap<String, Object> faceopparts_Information_Hash;// 顔オプションのデータ
	public static ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;// 顔用のリスト
	public static HashMap<String, Object> fhairparts_Information_Hash;// 前髪のデータ
	public static HashMap<String, Object> hairparts_Information_Hash;// 横髪のデータ
	public static HashMap<String, Object> mouthparts_Information_Hash;// 口のデータ
	public static HashMap<String, Object> eyeparts_Information_Hash;// 目のデータ
	public static HashMap<String, Object> eyebrowparts_Information_Hash;// 眉のデータ
	public static HashMap<String, Object> backparts_Information_Hash;// 背景のデータ
	public static HashMap<String, Object> accparts_Information_Hash;// 装飾品のデータ
	public static HashMap<String, Object> giftparts_Information_Hash;// ぷれぜんと
	public static HashMap<String, Object> noseparts_Information_Hash;// 鼻のデータ

	public static ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	public static ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;

	public static int faceop_tag = 200;
	public static int acc_flame_tag = 1000;
	public static int acc_color_tag = 1100;
	public static int gift_flame_tag = 2000;
	public static int gift_color_tag = 2100;

	public static HorizontalScrollView hsv;
	public static HorizontalOverScrollView small;
	/**
	 * Static so the chosen mode survives recreation of the activity. The handled values are 0,
	 * 100, 200, 300 and 600.
	 */
	private static int readMode = 0;// パーツの読み込み、再結合を行うか否か
	private Dialog loading_Dialog;

	private static boolean setPartsJudge = false;// 同じパーツの読み込みがないようにするためのもの

	private static String compilationDATE = "null";// 編集ファイルの最新の更新日
	private SensorManager sensorManager; // 加速度センサー
	private Timer timer;
	Context context = this;
	private boolean categoly_Button_Swich;
	UiLifecycleHelper helper;

	/**
	 * 
	 * パーツデータの初期化 該当項目のtagを設定 現在の画像の縮小率を指定 retention ---> リテンションとは拠点のこと。画像データを作成する際に必ず必要な項目の集合
	 */
	public void Retention() {
		// パーツの情報用
		retention = new HashMap<String, Object>();// 必ず使用する一時的保存場所
		// Every table is replaced by a new instance, so any caller still holding an old reference
		// keeps the previous data.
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
		int faceop_num = faceop_tag;
		int[] fhair_num = { 301, 300 };// 前髪のtag
		int[] hair_num = { 401, 400 };// 横髪のtag
		int nose_num = 500;// 鼻のtag
		int[] eye_num = { 601, 611, 600, 610 };// 目のtagを左右枠、左右色の順に
		int[] mouth_num = { 701, 700 };// 口のtag枠と色の順に
		int[] ebrow_num = { 800, 801 };// 眉のtagを左右
		int background = 900;// 背景
		int[] acc_num = { acc_color_tag, acc_flame_tag };
		int gift_num[] = { gift_color_tag, gift_flame_tag };
		// パーツデータHashMap用の色
		int[] faceparts_Information_color = { 254, 240, 219 };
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

		// Colours are stored as Integer RGB components in the range 0–255 under colorRED,
		// colorGREEN and colorBLUE.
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

		// Tags follow the category. For categories 1 to 9 the hundreds digit equals
		// select_big_categoly, e.g. mouth 700/701 with category 7. Accessory and gift use
		// 1000/1100 and 2000/2100 for categories 10 and 11.
		faceparts_Information_Hash.put("tag_c", face_num[0]);// 該当項目のTAGの設定
		faceparts_Information_Hash.put("tag_f", face_num[1]);
		faceopparts_Information_Hash.put("tag_c", faceop_num);
		fhairparts_Information_Hash.put("tag_c", fhair_num[0]);
		fhairparts_Information_Hash.put("tag_f", fhair_num[1]);
		hairparts_Information_Hash.put("tag_c", hair_num[0]);
		hairparts_Information_Hash.put("tag_f", hair_num[1]);
		noseparts_Information_Hash.put("tag_f", nose_num);
		eyeparts_Information_Hash.put("tag_left_c", eye_num[0]);
		eyeparts_Information_Hash.put("tag_rhight_c", eye_num[1]);
		eyeparts_Information_Hash.put("tag_left_f", eye_num[2]);
		eyeparts_Information_Hash.put("tag_rhight_f", eye_num[3]);
		mouthparts_Information_Hash.put("tag_c", mouth_num[0]);
		mouthparts_Information_Hash.put("tag_f", mouth_num[1]);
		eyebrowparts_Information_Hash.put("tag_left_c", ebrow_num[0]);
		eyebrowparts_Information_Hash.put("tag_rhight_c", ebrow_num[1]);
		backparts_Information_Hash.put("tag_f", background);
		accparts_Information_Hash.put("tag_f", acc_num[0]);
		accparts_Information_Hash.put("tag_c", acc_num[1]);
		giftparts_Information_Hash.put("tag_f", gift_num[0]);
		giftparts_Information_Hash.put("tag_c", gift_num[1]);

		// Positions are taken from PickerLayer at the moment this runs. Later changes there are
		// not reflected in these maps.
		faceparts_Information_Hash.put("position",
				PickerLayer.get_Face_Position());// 該当項目の位置を記録
		fhairparts_Information_Hash.put("position",
				PickerLayer.get_Fhair_Position());
		hairparts_Information_Hash.put("position",
				PickerLayer.get_Hair_Position());
		noseparts_Information_Hash.put("position",
				PickerLayer.get_Nose_Position());

		// Index 0 of each eye and eyebrow position array is X, and index 1 is Y.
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

		accparts_Information_Hash.put("position_Y",
				PickerLayer.get_Acc_Position());
		// Accessory and gift are centred horizontally. winsizeX and scale_size are read at call
		// time, so they must be set before Retention runs. If they are unset, both are 0.
		accparts_Information_Hash.put("position_X", winsizeX / 2);

		giftparts_Information_Hash.put("position_Y",
				PickerLayer.get_Gift_Position());
		giftparts_Information_Hash.put("position_X", winsizeX / 2);

		// The background map gets no scale or rotate keys. Face options get only colour, tag_c,
		// category and imageType.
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

		// retention ends up as the very same map object as the face data, so a write through
		// either one is seen by both.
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
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		PickerLayer.touchMODE_ON();
		DownloadPartsSet();
	}

	@Override
	protected void onPause() {
		super.onPause();
		helper.onPause();
		EasyTracker.getInstance().activityStop(this);
		CCDirector.sharedDirector().onPause();
		ccPauseJudge = true;
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Repeats the pause steps only when a resume has completed and onPause has not already run
		// them, as recorded by ccPauseJudge.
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
		super.onResume();
		EasyTracker.getInstance().activityStart(this);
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

		// readMode is static, so it outlives this instance. The intent is read only while it is 0,
		// and the reset path below puts it back to 0.
		if (readMode == 0) {
			readMode = intent.getIntExtra("readMODE", 0);// 読み込みtagmodeを取得
		}

		boolean compilationJudge = pref.getBoolean("compilationJudge", false);
		// Static copy, refreshed from preferences on every resume.
		setPartsJudge = pref.getBoolean("partsSetJudge", false);
		Log.d("compilationJudge=", compilationJudge + "");
		Log.d("setPartsJudge=", setPartsJudge + "");
		Log.d("readMode=", readMode + "");

		// The temporary archive is reloaded only when one was saved, the mode is not 200 or 300,
		// and parts are not already set. Setting partsSetJudge afterwards makes the switch below
		// skip its setup.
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
		// Each mode runs its setup at most once. The flag is committed before the setup call, so a
		// setup that throws is not retried on the next resume. Modes not listed set nothing.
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

		// Registered on every resume and unregistered in onPause, so the two calls must stay
		// paired.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);

		// Marks that a resume has completed. onStop and the director resume check above both
		// depend on it.
		categoly_Button_Swich = true;
		CCTextureCache.sharedTextureCache().removeUnusedTextures();

		// Leaves the director resumed whether or not the check above resumed it.
		CCDirector.sharedDirector().onPause();
		CCDirector.sharedDirector().onResume();
		// The scene must have child 0 holding a node tagged 100. Any exception here (no scene,
		// missing child) resets all part data to defaults, returns readMode to 0, sets
		// compilationDATE to "null" and clears both preference flags, so a saved temporary edit is
		// not reloaded on the next resume.
		try {
			scene.getChild(0).getChild(100).setVisible(true);
		} catch (Exception e) {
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
		super.onDestroy();
		helper.onDestroy();
		// Static view references are cleared so they do not keep this activity's views alive after
		// it is destroyed.
		small = null;
		hsv = null;

		// The director is ended here only on API level 10 and below.
		if (Build.VERSION.SDK_INT <= 10) {
			CCDirector.sharedDirector().end();
		}

		// The dialog is dismissed and dropped only if it is still showing.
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
		pref.edit().putBoolean("partsSetJudge", false);
		PickerLayer.touchMODE_OFF();

		CCTextureCache.sharedTextureCache().removeUnusedTextures();

		mGLSurfaceView.destroyDrawingCache();
		mGLSurfaceView = null;

		// Static fields outlive the activity, so their contents are reset here.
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
		// Returns false on any parse error, when the reader fails (after resetting to the
		// first-run parts), and whenever readMode is 0. It returns true only when the archive
		// loads under a nonzero mode.
		try {
			SharedPreferences pref = getSharedPreferences("pref",
					Activity.MODE_PRIVATE);
			pref.edit();
			boolean i = true;
			HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();

			try {
				String compilationData = pref.getString("compilationData", "");

				// org.json parses the stored text first. Its output is then bound by Jackson into
				// a HashMap of plain values, nested maps and lists.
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

			// The reader is closed in finally on both success and failure.
			CreatePartsReadController momentaryReder = null;
			try {
				momentaryReder = new CreatePartsReadController(HashMapPartsData,
						true);
				momentaryReder.DataRead();
				momentaryReder.ReadDataSet();
				momentaryReder.ReportsStateSet();
			} catch (Exception e) {
				Log.d("CompilationItemSet()", e.getMessage() + "");
				// A failed read rebuilds the tables, deletes all stored parts and creates the
				// first-run set in place of whatever was read.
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

			if (readMode == 0) {
				return false;
			} else {
				return true;
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
