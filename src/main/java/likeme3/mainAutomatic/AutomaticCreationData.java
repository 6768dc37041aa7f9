package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import com.google.analytics.tracking.android.EasyTracker;
import likeme3.mainlayerscroll.MainLayerScroll;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Suppresses the lint hint to swap Integer-keyed HashMaps, such as data, for SparseArray.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {
	
	//画像の基本情報を保存する際に必要（ジャンル2あり）
	public HashMap<String, Object> Accessary1_Info_Hash;
	public HashMap<String, Object> Accessary2_Info_Hash;
	public HashMap<String, Object> Accessary3_Info_Hash;
	public HashMap<String, Object> Accessary4_Info_Hash;
	public HashMap<String, Object> Accessary5_Info_Hash;
	public HashMap<String, Object> Accessary6_Info_Hash;
	public HashMap<String, Object> Accessary7_Info_Hash;
	public HashMap<String, Object> Accessary8_Info_Hash;
	public HashMap<String, Object> Accessary9_Info_Hash;
	public HashMap<String, Object> Accessary10_Info_Hash;
	public HashMap<String, Object> Accessary_Info_Hash;
	public ArrayList<HashMap<String, Object>> Accessary_Info_Array;
	
	public HashMap<String, Object> Background_Info_Hash;
	public HashMap<String, Object> Hair_Info_Hash;
	public HashMap<String, Object> fHair_Info_Hash;
	public HashMap<String, Object> Eye_Info_Hash;
	public HashMap<String, Object> Nose_Info_Hash;
	public HashMap<String, Object> Eyebrow_Info_Hash;
	public HashMap<String, Object> Mouth_Info_Hash;
	public HashMap<String, Object> Face_Info_Hash;
	
	public HashMap<String, Object> FaceOption1_Info_Hash;
	public HashMap<String, Object> FaceOption2_Info_Hash;
	public HashMap<String, Object> FaceOption3_Info_Hash;
	public HashMap<String, Object> FaceOption4_Info_Hash;
	
	public ArrayList<HashMap<String, Object>> FaceOption_Info_Array;
	public ArrayList<HashMap<String, Object>> Gift_Info_Array;
	/**
	 * Static, so one map is shared by every instance and outlives each layer.
	 */
	public static HashMap<String, Object> Retention_Info_Hash;
	
	String SpriteName;
	String[] SpriteNameArray;
	Integer[] backColorArray;
	boolean dialog_jadge;
	boolean nextMode;
	boolean retryMode;
	
	//データ取得のための宣言（ジャンル１）
	HashMap<Integer, Integer> data = AutomaticCreation.Auto.Data;
	/**
	 * This field points at the same map object, so entries added to or removed from it later are
	 * seen here.
	 */
	Random random = new Random();
	/**
	 * These values are read from AutomaticCreation.Auto when the object is built, before the
	 * constructor body runs.
	 */
	float ScaleSize = AutomaticCreation.Auto.Scale;
	float ScaleWallSize = AutomaticCreation.Auto.ScaleWallpaperSize;
	float versionSize = AutomaticCreation.Auto.VersionSize();
	boolean version = AutomaticCreation.Auto.version();
	//デバイスを取得（キャンバスサイズなど）
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width;
	/**
	 * The window size is read once, when the layer is built, and does not follow later size
	 * changes.
	 */
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height;
	Context context_1;
	
	//種類選択処理か選択した後の最終処理化判定
	boolean NotAgainFlag;
	boolean RetryFlag;
	
	//背景色＆座標を代入するための変数
	boolean isDoubleCheck = false;
	boolean isDoubleCheck2 = false;
	
	//パーツの種類数をランダムで返すための変数（ジャンル２）
	int randomNum = 0;
	int randomAcc = 0;
	int randomAccColor = 0;
	int randomEyeColor = 0;
	int randomAccColor1 = 0;
	int randomAccColor2 = 0;
	int randomAccColor3 = 0;
	int randomAccColor4 = 0;
	int randomAccColor5 = 0;
	int randomAccColor6 = 0;
	int randomAccColor7 = 0;
	int randomAccColor8 = 0;
	int randomAccColor9 = 0;
	int randomAccColor10 = 0;
	int randomBack = 0;
	int randomBackColor = 0;
	int randomMouth = 0;
	int randomEbrow = 0;
	int randomEbrowColor = 0;
	int randomMouthColor = 0;
	
	//表示させるスプライト((ARGB)の一文字目を大文字にしてAをつけることで同じ区分のキャラを並び替え可能)（ジャンル５）
	CCSprite contour = null;
	CCSprite contourSkin = null;
	
	CCSprite hairFlame = null;
	CCSprite hair = null;
	CCSprite fhairFlame = null;
	CCSprite fhair = null;
	
	CCSprite eyeFlameLeft = null;
	CCSprite eyePupilLeft = null;
	CCSprite eyeFlameRight = null;
	CCSprite eyePupilRight = null;
	
	CCSprite nose = null;
	
	CCSprite glassesFlame = null;
	CCSprite glasses = null;
	
	CCSprite acc1_Flame = null;			//帽子
	CCSprite acc1 = null;
	
	CCSprite mouthFlame = null;
	CCSprite mouth = null;
	
	CCSprite eyeBrowLeft = null;
	CCSprite eyeBrowRight = null;
	
	CCSprite acc2_Flame = null;		//耳
	CCSprite acc2 = null;
	CCSprite acc3_Flame = null;		//口（男・その他）
	CCSprite acc3 = null;
	CCSprite acc4_Flame = null;		//頭（虹毛じゃない後ろ側）
	CCSprite acc4 = null;
	CCSprite acc5_Flame = null;		//頭の後ろ（前髪なし毛型など）
	CCSprite acc5 = null;
	CCSprite acc6_Flame = null;		//髪の毛飾り後ろ側（虹毛じゃないツインテールなど）
	CCSprite acc6 = null;
	CCSprite acc7_Flame = null;		//リボン
	CCSprite acc7 = null;
	CCSprite acc8_Flame = null;		//胸の部分
	CCSprite acc8 = null;
	CCSprite acc9_Flame = null;		//体front
	CCSprite acc9 = null;
	CCSprite acc10_Flame = null;	//肩・首など
	CCSprite acc10 = null;
	
	CCSprite Background = null;
	CCSprite FaceOption1 = null;
	CCSprite FaceOption2 = null;
	CCSprite mustache1 = null;
	CCSprite mustache2 = null;
	
	//パーツ画像のフォルダ
	String PartsFolder = "MainScreenLayer/Parts/";
	
	//リトライ・ネクストボタン
	CCSprite RETRY_NEXT_BACK = null;
	CCSprite RETRY_BTN = null;
	CCSprite NEXT_BTN = null;
	CCSprite RETRY_BTN_SELSECTED = null;
	CCSprite NEXT_BTN_SELECTED = null;
	int ALLBUTTON_TAG = -10;
	
	//背景色のレイヤー設定
	ccColor4B backColor = ccColor4B.ccc4(153, 76, 00, 255);
	/**
	 * Field initializers run in textual order, so backColor must stay declared above this line or
	 * the layer is built from null.
	 */
	CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);		//背景色
	
	
	//コンストラクタ（メイン処理・セット群）
	public AutomaticCreationData(){
		//画像の最下層にする
		addChild(cclayerbackcolor, 0, 111);
				
		//セットするキャラのバージョンにより、オートのデータのセット方法を変更
		//０は共通項目なので条件には加えれません(1：男性2:女性3：その他)
		if(data.get(0)==1){
			// data.get(0) is unboxed for the compare, so a map with no key 0 throws
			// NullPointerException here. Any value other than 1, 2 or 3 runs no setup and leaves
			// only the colour layer.
			ManVer();		//男性版セット群
		}else if(data.get(0)==2){
			WomanVer();		//女性版セット群
		}else if(data.get(0)==3){
			OtherVer();	//その他版セット群
		}
	}

	/*
	 * Holds the sprite fields and the routine that picks and places the face, hair, eye,
	 * nose, accessory and background parts for the male character.
	 */
	/////////////////////////////////////////////////////For Male////////////////////////////////////////////////////////////

	private void ManVer(){

		// Picks every part of the male character from the selections in data, then hands over to
		// Creating(). The array is new on every call, so a slot for a part not chosen this time is
		// null rather than a name from an earlier call; the sprite fields are not cleared here.
		// Slot layout as filled below: 0 background, 1-2 face, 3-4 facial hair, 5-6 hair, 7 nose,
		// 8-11 eyes, 12-13 mouth, 14-15 eyebrows, 16-17 mustache1 and mustache2, 18-19 FaceOption1
		// and FaceOption2, 20-21 glasses, 22-35 acc1 to acc7 in t/b pairs. Slots 36 to 41 are not
		// written by this method.
		SpriteNameArray = new String[42];
		////////////////////////////////////////////////////////////////////////////////////////////////
		//Face Shape
		//Face shape set

		switch(data.get(1)){

		// data.get(1) picks the face family, and each family draws one of its variants. The t and
		// b files of one variant share a number and are always loaded together into contour and
		// contourSkin. A value outside 1 to 4 leaves both as they were.
		case 1: //Square 


			// nextInt(3) returns 0, 1 or 2, one per case. Adding a variant means raising the bound
			// and adding a case together, otherwise the new case is never reached or a draw
			// matches no case and loads nothing.
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_000.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_000.png");

				// Each path is written twice, once to load the sprite and once into its name slot.
				// Both lines must change together so the saved name matches what is shown.
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_000.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_000.png";

				break;
			case 1:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_001.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_001.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_001.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_001.png";

				break;
			case 2:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_009.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_009.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_009.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_009.png";

				break;

			}

			break;

		case 2: //Round
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_005.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_005.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_005.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_005.png";

				break;
			case 1:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_006.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_006.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_006.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_006.png";

				break;
			case 2:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_010.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_010.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_010.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_010.png";

				break;
			}
			break;

		case 3: //Rectangle

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_003.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_003.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_003.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_003.png";

				break;
			case 1:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_007.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_007.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_007.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_007.png";

				break;
			}
			break;

		case 4://Tall 
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_002.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_002.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_002.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_002.png";

				break;
			case 1:

				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_008.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_008.png");

				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_008.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_008.png";

				break;
			}
			break;
		}
		//////////////////////////////////////////////////////////////////////////
		/////Hair Shape/////////////////////////////////////////////////////////////////

		if(data.get(2) == 1 && data.get(3) == 1){  //Short
			// Hair depends on data.get(2) and data.get(3) together. data.get(3) is also read by
			// the facial hair choice below, so changing its meaning changes both parts.
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_045.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_045.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_045.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_045.png";

				break;
			case 1:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_049.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_049.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_049.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_049.png";

				break;
			case 2:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_052.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_052.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_052.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_052.png";

				break;
			}

		}else if(data.get(2) == 1 && data.get(3) == 2){ //Medium 
			randomNum = random.nextInt(7);

			switch (randomNum) {
			case 0:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_032.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_032.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_032.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_032.png";

				break;
			case 1:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_034.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_034.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_034.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_034.png";

				break;
			case 2:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_036.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_036.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_036.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_036.png";

				break;
			case 3:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_038.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_038.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_038.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_038.png";

				break;
			case 4:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_039.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_039.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_039.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_039.png";

				break;
			case 5:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_040.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_040.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_040.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_040.png";

				break;
			case 6:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_044.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_044.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_044.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_044.png";

				break;
			}


		}else if(data.get(2) == 1 && data.get(3) == 3){ //Long 
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_035.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_035.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_035.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_035.png";

				break;
			case 1:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_059.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_059.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_059.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_059.png";

				break;
			}

		}else if(data.get(2) == 1 && data.get(3) == 4){//Shaggy
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_053.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_053.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_053.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_053.png";
		}

		else if(data.get(2) == 2 && data.get(3) == 1){//Side Parted
			// All four data.get(3) values under data.get(2) == 2 load the same sprite 056.
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_056.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_056.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_056.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_056.png";
		}

		else if(data.get(2) == 2 && data.get(3) == 2){//Side Parted
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_056.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_056.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_056.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_056.png";
		}

		else if(data.get(2) == 2 && data.get(3) == 3){//Side Parted
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_056.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_056.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_056.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_056.png";
		}

		else if(data.get(2) == 2 && data.get(3) == 4){//Side Parted
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_056.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_056.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_056.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_056.png";
		}


		else if(data.get(2) == 3 && data.get(3) == 1){//Quiff
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_042.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_042.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_042.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_042.png";
		}

		else if(data.get(2) == 3 && data.get(3) == 2){//Quiff
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_051.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_051.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_051.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_051.png";
		}

		else if(data.get(2) == 3 && data.get(3) == 3){//Quiff
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_047.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_047.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_047.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_047.png";
		}

		else if(data.get(2) == 3 && data.get(3) == 4){//Quiff
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_050.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_050.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_050.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_050.png";
		}


		else if(data.get(2) == 4 && data.get(3) == 1){//Wild 
			// Same sprite 059 as the second Long variant and as the pair 4 and 3 below.
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_059.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_059.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_059.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_059.png";
		}

		else if(data.get(2) == 4 && data.get(3) == 2){//Wild 
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_043.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_043.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_043.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_043.png";

				break;
			case 1:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_057.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_057.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_057.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_057.png";

				break;
			case 2:

				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_058.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_058.png");

				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_058.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_058.png";

				break;
			}
		}

		else if(data.get(2) == 4 && data.get(3) == 3){//Wild 
			// The pair 4 and 4 after this branch loads nothing, so hair, hairFlame and slots 5 and
			// 6 keep their earlier state and the hair color step then tints only fhair, if set.
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_059.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_059.png");

			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_059.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_059.png";
		}	
		else if(data.get(2) == 4 && data.get(3) == 4){//Wild 
		}

		//End Hair Shape

		//Beard Shape
		if(data.get(3) == 1 && data.get(4) == 1){
			// Facial hair is chosen from data.get(3) and data.get(4). The pairs 1/3 and 3/3 load
			// nothing, leaving fhair, fhairFlame and slots 3 and 4 as they were.
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_055.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_055.png");

			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_055.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_055.png";

		}else if(data.get(3) == 1 && data.get(4) == 2){
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_044.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_044.png");

			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_044.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_044.png";
		}
		else if(data.get(3) == 1 && data.get(4) == 3){
		}
		else if(data.get(3) == 1 && data.get(4) == 4){
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_049.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_049.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_049.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_049.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_050.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_050.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_050.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_050.png";

				break;
			}
		}
		else if(data.get(3) == 2 && data.get(4) == 1){ 
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_040.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_040.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_040.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_040.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_046.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_046.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_046.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_046.png";

				break;
			}
		}
		else if(data.get(3) == 2 && data.get(4) == 2){
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_030.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_030.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_030.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_030.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_042.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_042.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_042.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_042.png";

				break;
			}
		}
		else if(data.get(3) == 2 && data.get(4) == 3){
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_054.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_054.png");

			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_054.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_054.png";
		}
		else if(data.get(3) == 2 && data.get(4) == 4){
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_049.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_049.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_049.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_049.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_051.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_051.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_051.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_051.png";

				break;
			}
		}
		else if(data.get(3) == 3 && data.get(4) == 1){
			randomNum = random.nextInt(4);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_035.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_035.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_035.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_035.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_036.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_036.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_036.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_036.png";

				break;
			case 2:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_037.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_037.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_037.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_037.png";
				break;
			case 3:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_064.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_064.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_064.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_064.png";

				break;
			}
		}
		else if(data.get(3) == 3 && data.get(4) == 2){
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_026.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_026.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_026.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_026.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_033.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_033.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_033.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_033.png";

				break;
			}

		}
		else if(data.get(3) == 3 && data.get(4) == 3){
		}
		else if(data.get(3) == 3 && data.get(4) == 4){
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_049.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_049.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_049.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_049.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_050.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_050.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_050.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_050.png";

				break;
			}
		}
		else if(data.get(3) == 4 && data.get(4) == 1){
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_038.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_038.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_038.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_038.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_039.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_039.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_039.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_039.png";

				break;
			case 2:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_061.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_061.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_061.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_061.png";

				break;
			}
		}
		else if(data.get(3) == 4 && data.get(4) == 2){
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_058.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_058.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_058.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_058.png";

				break;
			case 1:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_057.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_057.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_057.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_057.png";

				break;
			case 2:

				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_059.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_059.png");

				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_059.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_059.png";

				break;
			}
		}
		else if(data.get(3) == 4 && data.get(4) == 3){
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_062.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_062.png");

			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_062.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_062.png";
		}
		else if(data.get(3) == 4 && data.get(4) == 4){
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_060.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_060.png");

			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_060.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_060.png";
		}

		///// Hair Color
		switch (data.get(5)) {
		case 1: //Blonde

			// Blonde and Brown pick one of two fixed shades, and hair and facial hair get the same
			// shade. The three branches amount to tinting each of hair and fhair that is not null;
			// with both null nothing is tinted. hairFlame and fhairFlame are never tinted.
			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				if(hair != null && fhair != null){

					hair.setColor(ccColor3B.ccc3(138, 68, 4));
					fhair.setColor(ccColor3B.ccc3(138, 68, 4));
				}else if(hair != null){

					hair.setColor(ccColor3B.ccc3(138, 68, 4));
				}else if(fhair != null){

					fhair.setColor(ccColor3B.ccc3(138, 68, 4));
				}
				break;
			case 1:

				if(hair != null && fhair != null){

					hair.setColor(ccColor3B.ccc3(193, 111, 43));
					fhair.setColor(ccColor3B.ccc3(193, 111, 43));
				}else if(hair != null){

					hair.setColor(ccColor3B.ccc3(193, 111, 43));
				}else if(fhair != null){

					fhair.setColor(ccColor3B.ccc3(193, 111, 43));
				}
				break;
			}

			break;
		case 2: //Brown

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				if(hair != null && fhair != null){

					hair.setColor(ccColor3B.ccc3(69, 33, 14));
					fhair.setColor(ccColor3B.ccc3(69, 33, 14));
				}else if(hair != null){

					hair.setColor(ccColor3B.ccc3(69, 33, 14));
				}else if(fhair != null){

					fhair.setColor(ccColor3B.ccc3(69, 33, 14));
				}
				break;
			case 1:

				if(hair != null && fhair != null){

					hair.setColor(ccColor3B.ccc3(27, 27, 27));
					fhair.setColor(ccColor3B.ccc3(27, 27, 27));
				}else if(hair != null){

					hair.setColor(ccColor3B.ccc3(27, 27, 27));
				}else if(fhair != null){

					fhair.setColor(ccColor3B.ccc3(27, 27, 27));
				}
				break;
			}

			break;
		case 3: //Color Random
			// One index is drawn and used for both hair and facial hair so they always match.
			// HairColor() must give a color for every index 0 to 43, since nextInt(44) can return
			// 43; HairColor() is invoked once per use.
			randomNum = random.nextInt(44);

			if(hair != null && fhair != null){

				fhair.setColor(HairColor().get(randomNum));
				hair.setColor(HairColor().get(randomNum));
			}else if(hair != null){

				hair.setColor(HairColor().get(randomNum));
			}else if(fhair != null){

				fhair.setColor(HairColor().get(randomNum));
			}
			break;

		}

		//Eye Shape
		switch (data.get(6)) {
		case 1://Deer

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:
				// Left and right always use the same variant number; the four paths fill slots 8
				// to 11 in the order left t, left b, right t, right b.
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_049.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_049.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_049.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_049.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_049.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_049.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_049.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_049.png";

				break;
			case 1:

				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_046.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_046.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_046.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_046.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_046.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_046.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_046.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_046.png";

				break;
			}

			break;
		case 2://Cat
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_038.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_038.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_038.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_038.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_038.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_038.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_038.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_038.png";

				break;
			case 1:

				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_039.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_039.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_039.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_039.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_039.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_039.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_039.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_039.png";

				break;
			case 2:

				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_044.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_044.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_044.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_044.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_044.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_044.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_044.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_044.png";

				break;
			}

			break;
		case 3://Fox

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_041.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_041.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_041.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_041.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_041.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_041.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_041.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_041.png";

				break;
			case 1:

				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_043.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_043.png");

				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_043.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_043.png");

				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_043.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_043.png";

				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_043.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_043.png";

				break;
			}

			break;
		}

		//Eye Color
		randomNum = random.nextInt(4);

		// Runs for every character and tints only the pupils, both with the same color. Both
		// pupils are used without a null check, so this step depends on the eye shape switch above
		// having loaded them.
		switch (randomNum) {
		case 0:
			eyePupilLeft.setColor(ccColor3B.ccc3(234, 94, 0)); //orange
			eyePupilRight.setColor(ccColor3B.ccc3(234, 94, 0));
			break;
		case 1:
			eyePupilLeft.setColor(ccColor3B.ccc3(22, 161, 0));//green
			eyePupilRight.setColor(ccColor3B.ccc3(22, 161, 0)); 
			break;
		case 2:
			eyePupilLeft.setColor(ccColor3B.ccc3(0, 156, 144));
			eyePupilRight.setColor(ccColor3B.ccc3(0, 156, 144));
			break;
		case 3:
			eyePupilLeft.setColor(ccColor3B.ccc3(227, 0, 127));//pink
			eyePupilRight.setColor(ccColor3B.ccc3(227, 0, 127));
			break;
		}

		//Face Nose

		switch (data.get(7)) {
		case 1: //bent

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_005.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_005.png";

				break;
			case 1:

				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_011.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_011.png";

				break;
			}

			break;


		case 2: //Straight
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_000.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_000.png";

				break;
			case 1:

				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_008.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_008.png";

				break;
			case 2:

				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_015.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_015.png";

				break;
			}

			break;

		case 3: //Flat or Normal

			// Flat has a single variant, so no random draw is taken.
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_016.png");
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_016.png";

			break;
		}


		//Face Option
		switch (data.get(8)) {
		// data.get(8) picks the mustache sprites. A value outside 1 to 3 loads neither, and
		// mustache1 and mustache2 keep their earlier values.
		case 1: //Lips

			randomNum = random.nextInt(2);

			switch (randomNum) {
			case 0:

				mustache1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_007.png");
				SpriteNameArray[16] = PartsFolder + "faceoption/b/p_faceop_b_007.png";
				// Mustache sprites sit on the vertical center line, below the window middle by a
				// multiple of ScaleSize. Example: height 800 and ScaleSize 1 give y = 400 - 110 =
				// 290 here and 400 - 210 = 190 for mustache2.
				mustache1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2 - 110*ScaleSize));

				// With version true the sprite is scaled by ScaleSize, otherwise by versionSize;
				// every positioned part below follows the same rule.
				if(version){
					mustache1.setScale(ScaleSize);
				}else{
					mustache1.setScale(versionSize);}

				mustache2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_010.png");
				SpriteNameArray[17] = PartsFolder + "faceoption/b/p_faceop_b_010.png";
				mustache2.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2 - 210*ScaleSize));
				if(version){
					mustache2.setScale(ScaleSize);
				}else{
					mustache2.setScale(versionSize);}

				break;
			case 1:

				mustache2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_011.png");
				SpriteNameArray[17] = PartsFolder + "faceoption/b/p_faceop_b_011.png";
				mustache2.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2 - 210*ScaleSize));

				if(version){
					mustache2.setScale(ScaleSize);
				}else{
					mustache2.setScale(versionSize);}


				mustache1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_012.png");
				SpriteNameArray[16] = PartsFolder + "faceoption/b/p_faceop_b_012.png";
				// In this variant mustache1 sits 160 times ScaleSize below the middle, between the
				// two offsets of the first variant.
				mustache1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2 - 160*ScaleSize));

				if(version){
					mustache1.setScale(ScaleSize);
				}else{
					mustache1.setScale(versionSize);}



				break;
			}

			break;

		case 2: //Beard

			// Beard and Mustached set only mustache1; mustache2 keeps its earlier value and slot
			// 17 stays null.
			mustache1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_016.png");
			SpriteNameArray[16] = PartsFolder + "faceoption/b/p_faceop_b_016.png";
			mustache1.setPosition(CGPoint.make(ContentSize_width/ 2, ContentSize_height / 2 - 210*ScaleSize));
			if(version){
				// Under version this part is drawn at a third of ScaleSize; the other branch uses
				// versionSize unchanged.
				mustache1.setScale(ScaleSize/3);
			}else{
				mustache1.setScale(versionSize);}
			break;

		case 3: //mustached
			mustache1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_007.png");
			SpriteNameArray[16] = PartsFolder + "faceoption/b/p_faceop_b_007.png";
			mustache1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2 - 110*ScaleSize));
			if(version){
				mustache1.setScale(ScaleSize);
			}else{
				mustache1.setScale(versionSize);}

			break;
		}

		//Accessories (Glasses)
		switch (data.get(9)) {
		// Glasses appear only when data.get(9) is 1. They use their own fields and slots 20 and
		// 21, apart from acc1, so a character can wear glasses and another accessory at once.
		case 1:

			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:

				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_001.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_001.png");

				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_001.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_001.png";

				break;
			case 1:

				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_003.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_003.png");

				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_003.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_003.png";

				break;
			case 2:

				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_063.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_063.png");

				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_063.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_063.png";

				break;
			}

			// Colored after the variant switch; frame and lens sprite get the same color, unlike
			// acc1, where only the b sprite is tinted.
			randomNum = random.nextInt(3);

			switch (randomNum) {
			case 0:
				glassesFlame.setColor(ccColor3B.ccc3(214, 21, 24)); //red
				glasses.setColor(ccColor3B.ccc3(214, 21, 24));
				break;
			case 1:
				glassesFlame.setColor(ccColor3B.ccc3(0, 75, 108)); // blue
				glasses.setColor(ccColor3B.ccc3(0, 75, 108));
				break;
			case 2:
				glassesFlame.setColor(ccColor3B.ccc3(138, 68, 4)); // brown
				glasses.setColor(ccColor3B.ccc3(138, 68, 4));
				break;
			}


			break;
		}

		//Accessories
		switch (data.get(10)) {
		// Besides the accessory, each case here also picks the background sprite, its color layer,
		// the mouth and the eyebrows from its own lists. A data.get(10) outside 1 to 6 sets none
		// of these, and backColor keeps its initial value.
		case 1: //Hat

			randomAcc = random.nextInt(4);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";

				// Each hat variant has its own anchor. The t and b sprites always share position,
				// scale and rotation so they line up. Example: height 800 gives y = 640 here.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}
				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";

				// Example: width 480 gives x about 73.8, and height 800 gives y about 533.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.5f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				break;
			case 2:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_019.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_019.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3f));

				if(version){
					// This variant is drawn at 0.6 of the normal scale on both sprites.
					acc1_Flame.setScale(ScaleSize*0.6f);
				}else{
					acc1_Flame.setScale(versionSize*0.6f);}


				if(version){
					acc1.setScale(ScaleSize*0.6f);
				}else{
					acc1.setScale(versionSize*0.6f);
				}
				break;
			case 3:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_065.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_065.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_065.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_065.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 3.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 3.5f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;
			}
			// Only acc1, the b sprite, is tinted; acc1_Flame keeps its drawn colors. ACOLOR() is
			// indexed 0 to 11 here, so it must give a color for every index in that range.
			randomAccColor = random.nextInt(12);
			acc1.setColor(ACOLOR().get(randomAccColor));

			randomBack = random.nextInt(3);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_007.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_007.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_015.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_015.png";

				break;
			case 2:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_016.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_016.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			// colorChanger is applied three times to the same BCOLOR() entry; elements 0, 1 and 2
			// of its result become red, green and blue of the opaque layer color. BCOLOR() must
			// give a color for every index 0 to 11.
			backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0], colorChanger(BCOLOR().get(randomBackColor))[1], colorChanger(BCOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(3);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_004.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_004.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_004.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_004.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_032.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_032.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_032.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_032.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_034.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_034.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_034.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_034.png";
				break;
			}

			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_004.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_004.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_004.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_004.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_005.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_005.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_005.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_005.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_008.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_008.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_008.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_008.png";
				break;
			}

			// Eyebrows are black in every accessory case except Flowers, which draws their color
			// from ALLCOLOR().
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0)); //black
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));



			break;

		case 2: //Earrings

			randomAcc = random.nextInt(4);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.6f, ContentSize_height / 1.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.6f, ContentSize_height / 1.3f));

				// The earring variant reuses hat sprite 010 at another anchor, tilted by 15
				// degrees.
				acc1.setRotation(15);
				acc1_Flame.setRotation(15);

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_035.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_035.png";

				// height / 10f * 4 is 0.4 of the height, for example 320 on an 800 window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 10f*4));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 10f*4));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;
			case 2:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_043.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_043.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_043.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_043.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 3.5f, ContentSize_height / 1.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 3.5f, ContentSize_height / 1.3f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}
				break;
			case 3:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_044.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_044.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_044.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_044.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 3.5f, ContentSize_height / 4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 3.5f, ContentSize_height / 4f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);
				}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;
			}
			randomAccColor = random.nextInt(12);
			acc1.setColor(ACOLOR().get(randomAccColor));

			randomBack = random.nextInt(4);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_000.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_000.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_001.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_001.png";

				break;
			case 2:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_006.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_006.png";

				break;
			case 3:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_013.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_013.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0], colorChanger(BCOLOR().get(randomBackColor))[1], colorChanger(BCOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(2);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_003.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_003.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_003.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_003.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_036.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_036.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_036.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_036.png";
				break;
			}

			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_003.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_003.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_004.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_004.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_004.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_004.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_005.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_005.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_005.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_005.png";
				break;
			}

			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0)); //black
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));

			break;

		case 3: //Piercing
			randomAcc = random.nextInt(4);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_008.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_008.png";
				// width / 20f * 6.5f is 0.325 of the width, for example 156 on a 480 window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 20f*6.5f, ContentSize_height / 2.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 20f*6.5f, ContentSize_height / 2.4f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_020.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_020.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_020.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_020.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 1.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 1.3f));

				acc1_Flame.setRotation(30);
				acc1.setRotation(30);

				if(version){
					acc1_Flame.setScale(ScaleSize*0.7f);
				}else{
					acc1_Flame.setScale(versionSize*0.7f);}
				if(version){
					acc1.setScale(ScaleSize*0.7f);
				}else{
					acc1.setScale(versionSize*0.7f);}


				break;
			case 2:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_049.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_049.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_049.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_049.png";

				// Offset right of the center line by 110 times ScaleSize, for example 240 + 110 =
				// 350 with width 480 and ScaleSize 1.
				acc1_Flame.setPosition(CGPoint.make((ContentSize_width / 2) + 110*ScaleSize, ContentSize_height / 2.3f));
				acc1.setPosition(CGPoint.make((ContentSize_width / 2) + 110*ScaleSize, ContentSize_height / 2.3f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}


				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;

			case 3:

				// This variant uses FaceOption1 and slot 18 instead of acc1, so acc1 and slots 22
				// and 23 are not set in it.
				FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_015.png");
				SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_015.png";

				FaceOption1.setPosition(CGPoint.make((ContentSize_width / 2) + 110*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption1.setScale(ScaleSize);
				}else{
					FaceOption1.setScale(versionSize);}

				break;


			}

			randomAccColor = random.nextInt(12);
			// randomAcc 3 is the FaceOption1 variant, which loads no acc1 in this branch. That
			// variant always gets the fixed color at index 11; the other variants tint acc1 with
			// the drawn index.
			if(randomAcc == 3){
				FaceOption1.setColor(ACOLOR().get(11));
			}else{
				acc1.setColor(ACOLOR().get(randomAccColor));
			}


			randomBack = random.nextInt(2);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_003.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_003.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_009.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_009.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0], colorChanger(BCOLOR().get(randomBackColor))[1], colorChanger(BCOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(2);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_002.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_002.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_002.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_002.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_015.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_015.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_015.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_015.png";
				break;
			}

			randomEbrow = random.nextInt(2);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_002.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_002.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_002.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_002.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_003.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_003.png";
				break;
			}

			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0)); //black
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));


			break;

		case 4: //Tattoo
			randomAcc = random.nextInt(2);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_025.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_025.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_025.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_025.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.5f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_033.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.35f, ContentSize_height / 1.35f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.35f, ContentSize_height / 1.35f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				break;


			}
			randomAccColor = random.nextInt(12);
			acc1.setColor(ACOLOR().get(randomAccColor));

			randomBack = random.nextInt(3);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_005.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_005.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_008.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_008.png";

				break;
			case 2:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_012.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_012.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			// Tattoo takes the background color from ACOLOR() instead of BCOLOR(), so the
			// background is drawn from the accessory palette.
			backColor = ccColor4B.ccc4(colorChanger(ACOLOR().get(randomBackColor))[0], colorChanger(ACOLOR().get(randomBackColor))[1], colorChanger(ACOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(3);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_002.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_002.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_002.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_002.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_015.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_015.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_015.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_015.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_033.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_033.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_033.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_033.png";
				break;
			}

			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_000.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_000.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_000.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_000.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_003.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_003.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_006.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_006.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_006.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_006.png";
				break;
			}

			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0)); //black
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));

			break;

		case 5: //Tribal

			randomAcc = random.nextInt(5);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_016.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_016.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_016.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_016.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5, ContentSize_height / 1.2f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5, ContentSize_height / 1.2f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_019.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_019.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3f));

				if(version){
					acc1_Flame.setScale(ScaleSize*0.7f);
				}else{
					acc1_Flame.setScale(versionSize*0.7f);}


				if(version){
					acc1.setScale(ScaleSize*0.7f);
				}else{
					acc1.setScale(versionSize*0.7f);
				}
				acc1_Flame.setRotation(-15);
				acc1.setRotation(-15);

				break;
			case 2:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_036.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_036.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_036.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_036.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 4f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}
				acc1_Flame.setRotation(10);
				acc1.setRotation(10);

				break;
			case 3:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_046.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_046.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_046.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_046.png";

				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.3f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}
				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				break;


			case 4:

				// Two copies of faceop 013 are placed mirrored about the center line, 100 times
				// ScaleSize to each side, in slots 18 and 19; acc1 is not loaded in this variant.
				FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption1.setPosition(CGPoint.make((ContentSize_width / 2) - 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption1.setScale(ScaleSize);
				}else{
					FaceOption1.setScale(versionSize);}
				FaceOption1.setColor(ACOLOR().get(0));


				FaceOption2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[19] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption2.setPosition(CGPoint.make((ContentSize_width / 2) + 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption2.setScale(ScaleSize);
				}else{
					FaceOption2.setScale(versionSize);}

				break;


			}

			randomAccColor = random.nextInt(12);
			// randomAcc 4 is the FaceOption pair, which loads no acc1 in this branch. FaceOption2
			// gets color 0 here, matching the color 0 that FaceOption1 got inside the case.
			if(randomAcc == 4){
				FaceOption2.setColor(ACOLOR().get(0));
			}else{
				acc1.setColor(ACOLOR().get(randomAccColor));
			}


			randomBack = random.nextInt(3);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_002.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_002.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_004.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_004.png";

				break;
			case 2:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_010.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_010.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0], colorChanger(BCOLOR().get(randomBackColor))[1], colorChanger(BCOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(2);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_004.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_004.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_004.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_004.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_035.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_035.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_035.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_035.png";
				break;
			}

			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_004.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_004.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_004.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_004.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_005.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_005.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_005.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_005.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_008.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_008.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_008.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_008.png";
				break;
			}

			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0)); //black
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));

			break;

		// Flowers fills up to seven accessory pairs, acc1 to acc7, in slots 22 to 35; every other
		// accessory case uses acc1 alone.
		case 6: //Flowers

			randomAcc = random.nextInt(4);

			switch (randomAcc) {
			case 0:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";
				// (height / 5) * 2 is 0.4 of the height, for example 320 on an 800 window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 6, (ContentSize_height / 5)*2));
				acc1.setPosition(CGPoint.make(ContentSize_width / 6, (ContentSize_height / 5)*2));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				////////////////////////////////
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_070.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_070.png");

				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_070.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_070.png";
				// (height / 6) * 4.5f is 0.75 of the height, for example 600 on an 800 window.
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 6)*4.5f));
				acc2.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 6)*4.5f));

				if(version){
					acc2_Flame.setScale(ScaleSize);
				}else{
					acc2_Flame.setScale(versionSize);}

				if(version){
					acc2.setScale(ScaleSize);
				}else{
					acc2.setScale(versionSize);}

				/////////////////////////////////////////

				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_053.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_053.png");

				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_053.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_053.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 9)*6.5f));
				acc3.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 9)*6.5f));

				if(version){
					acc3_Flame.setScale(ScaleSize);
				}else{
					acc3_Flame.setScale(versionSize);}

				if(version){
					acc3.setScale(ScaleSize);
				}else{
					acc3.setScale(versionSize);}

				//////////////////////////////

				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_076.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_076.png");

				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_076.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_076.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*3.8f));
				acc4.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*3.8f));

				if(version){
					acc4_Flame.setScale(ScaleSize);
				}else{
					acc4_Flame.setScale(versionSize);}

				if(version){
					acc4.setScale(ScaleSize);
				}else{
					acc4.setScale(versionSize);}

				// One index per accessory sprite in this variant; the loop below tries to make
				// them pairwise different.
				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);


				// Each pass rerolls only the first index that clashes with an earlier one, then
				// rechecks from the start; it stops once no clash is left. After ten passes it
				// stops anyway, so a repeated color can remain. Example: with colors 1 and 2 both
				// 5, the first pass rerolls only color 2. Four draws from twelve are all different
				// at the start with chance 12·11·10·9 / 12^4, about 57 percent.
				for(int i=0;i<10;i++){ //random color double check
					if(randomAccColor2 == randomAccColor1){
						randomAccColor2 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3){
						randomAccColor3 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4|| randomAccColor3 == randomAccColor4){
						randomAccColor4 = random.nextInt(12);
						continue;
					}
					break;
				}

				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				break;
			case 1:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_037.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_037.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_037.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_037.png";
				// (height / 20) * 15.5f is 0.775 of the height, for example 620 on an 800 window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 20)*15.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 20)*15.5f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}

				/////////////////////////////////

				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_038.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_038.png");

				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_038.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_038.png";
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*3f));
				acc2.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*3f));

				// A rotation of -180 turns this sprite upside down.
				acc2_Flame.setRotation(-180);
				acc2.setRotation(-180);

				if(version){
					acc2_Flame.setScale(ScaleSize*0.7f);
				}else{
					acc2_Flame.setScale(versionSize*0.7f);}

				if(version){
					acc2.setScale(ScaleSize*0.7f);
				}else{
					acc2.setScale(versionSize*0.7f);}

				/////////////////////////////////////////

				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_050.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_050.png");

				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_050.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_050.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*6.5f));
				acc3.setPosition(CGPoint.make(ContentSize_width / 2, (ContentSize_height / 10)*6.5f));

				if(version){
					acc3_Flame.setScale(ScaleSize*0.8f);
				}else{
					acc3_Flame.setScale(versionSize*0.8f);}

				if(version){
					acc3.setScale(ScaleSize*0.8f);
				}else{
					acc3.setScale(versionSize*0.8f);}

				//////////////

				FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption1.setPosition(CGPoint.make((ContentSize_width / 2) - 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption1.setScale(ScaleSize);
				}else{
					FaceOption1.setScale(versionSize);}
				FaceOption1.setColor(ACOLOR().get(0));


				FaceOption2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[19] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption2.setPosition(CGPoint.make((ContentSize_width / 2) + 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption2.setScale(ScaleSize);
				}else{
					FaceOption2.setScale(versionSize);}

				// This variant combines accessory pairs with the FaceOption pair from Tribal.
				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");

				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_035.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_035.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width / 5, (ContentSize_height / 10)*4));
				acc4.setPosition(CGPoint.make(ContentSize_width / 5, (ContentSize_height / 10)*4));

				if(version){
					acc4_Flame.setScale(ScaleSize);
				}else{
					acc4_Flame.setScale(versionSize);}

				if(version){
					acc4.setScale(ScaleSize);
				}else{
					acc4.setScale(versionSize);}
				//////////////////////////

				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);

				// Same pass rules as the loop in case 0, extended by one more index.
				for(int i=0;i<10;i++){ //random color double check
					if(randomAccColor2 == randomAccColor1){
						randomAccColor2 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3){
						randomAccColor3 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4|| randomAccColor3 == randomAccColor4){
						randomAccColor4 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5|| randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5){
						randomAccColor5 = random.nextInt(12);
						continue;
					}
					break;
				}

				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));

				// FaceOption1 and FaceOption2 both end with color 0, as in Tribal.
				FaceOption2.setColor(ACOLOR().get(0));

				break;
			case 2:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_022.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_022.png";

				// (width / 10) * 2.2f is 0.22 of the width, for example about 105.6 on a 480
				// window.
				acc1_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 2.2f, (ContentSize_height / 10)*7.5f));
				acc1.setPosition(CGPoint.make((ContentSize_width / 10) * 2.2f, (ContentSize_height / 10)*7.5f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);}


				// acc1 and acc2 use opposite rotations, 150 and -150, at the same height on
				// opposite sides.
				acc1_Flame.setRotation(150);
				acc1.setRotation(150);

				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_026.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_026.png");

				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_026.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_026.png";
				acc2_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 8, (ContentSize_height / 10)*7.5f));
				acc2.setPosition(CGPoint.make((ContentSize_width / 10) * 8, (ContentSize_height / 10)*7.5f));

				if(version){
					acc2_Flame.setScale(ScaleSize);
				}else{
					acc2_Flame.setScale(versionSize);}

				if(version){
					acc2.setScale(ScaleSize);
				}else{
					acc2.setScale(versionSize);}

				acc2_Flame.setRotation(-150);
				acc2.setRotation(-150);

				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_036.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_036.png");

				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_036.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_036.png";
				acc3_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 1.7f, (ContentSize_height / 10)*6));
				acc3.setPosition(CGPoint.make((ContentSize_width / 10) * 1.7f, (ContentSize_height / 10)*6));

				if(version){
					acc3_Flame.setScale(ScaleSize*0.6f);
				}else{
					acc3_Flame.setScale(versionSize*0.6f);}

				if(version){
					acc3.setScale(ScaleSize*0.6f);
				}else{
					acc3.setScale(versionSize*0.6f);}

				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_039.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_039.png");

				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_039.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_039.png";
				acc4_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 8, (ContentSize_height / 10)*2.5f));
				acc4.setPosition(CGPoint.make((ContentSize_width / 10) * 8, (ContentSize_height / 10)*2.5f));

				if(version){
					acc4_Flame.setScale(ScaleSize);
				}else{
					acc4_Flame.setScale(versionSize);}

				if(version){
					acc4.setScale(ScaleSize);
				}else{
					acc4.setScale(versionSize);}

				acc4_Flame.setRotation(-10);
				acc4.setRotation(-10);

				acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_044.png");
				acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_044.png");

				SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_044.png";
				SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_044.png";
				acc5_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 2.3f, (ContentSize_height / 10)*2.5f));
				acc5.setPosition(CGPoint.make((ContentSize_width / 10) * 2.3f, (ContentSize_height / 10)*2.5f));

				if(version){
					acc5_Flame.setScale(ScaleSize);
				}else{
					acc5_Flame.setScale(versionSize);}

				if(version){
					acc5.setScale(ScaleSize);
				}else{
					acc5.setScale(versionSize);}



				FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption1.setPosition(CGPoint.make((ContentSize_width / 2) - 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption1.setScale(ScaleSize);
				}else{
					FaceOption1.setScale(versionSize);}
				FaceOption1.setColor(ACOLOR().get(0));


				FaceOption2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_013.png");
				SpriteNameArray[19] = PartsFolder + "faceoption/b/p_faceop_b_013.png";
				FaceOption2.setPosition(CGPoint.make((ContentSize_width / 2) + 100*ScaleSize, ContentSize_height / 2.4f));

				if(version){
					FaceOption2.setScale(ScaleSize);
				}else{
					FaceOption2.setScale(versionSize);}
				/////////////////


				//////////

				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);
				randomAccColor6 = random.nextInt(12);


				// Same pass rules extended to six indices; each later index is compared with every
				// earlier one.
				for(int i=0;i<10;i++){ //random color double check
					if(randomAccColor2 == randomAccColor1){
						randomAccColor2 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3){
						randomAccColor3 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4|| randomAccColor3 == randomAccColor4){
						randomAccColor4 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5|| randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5){
						randomAccColor5 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6|| randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6|| randomAccColor5 == randomAccColor6){
						randomAccColor6 = random.nextInt(12);
						continue;
					}
					break;
				}

				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				acc5.setColor(ACOLOR().get(randomAccColor5));

				// As in case 1, FaceOption2 gets color 0 to match FaceOption1.
				FaceOption2.setColor(ACOLOR().get(0));

				break;
			case 3:

				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_017.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_017.png");

				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_017.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_017.png";

				acc1_Flame.setPosition(CGPoint.make((ContentSize_width / 2), ContentSize_height / 2.4f));
				acc1.setPosition(CGPoint.make((ContentSize_width / 2), ContentSize_height / 2.4f));

				if(version){
					acc1_Flame.setScale(ScaleSize);
				}else{
					acc1_Flame.setScale(versionSize);}

				if(version){
					acc1.setScale(ScaleSize);
				}else{
					acc1.setScale(versionSize);
				}

				// Sprite 033 is loaded separately into acc2 to acc5, each a node of its own at its
				// own anchor and rotation, and each name slot records the same path.
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");

				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc2_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 1.3f, (ContentSize_height / 10)*6.5f));
				acc2.setPosition(CGPoint.make((ContentSize_width / 10) * 1.3f, (ContentSize_height / 10)*6.5f));

				if(version){
					acc2_Flame.setScale(ScaleSize);
				}else{
					acc2_Flame.setScale(versionSize);}

				if(version){
					acc2.setScale(ScaleSize);
				}else{
					acc2.setScale(versionSize);}

				//////// Bottom-Left flower
				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");

				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc3_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 2.5f, (ContentSize_height / 10)*2.5f));
				acc3.setPosition(CGPoint.make((ContentSize_width / 10) * 2.5f, (ContentSize_height / 10)*2.5f));

				if(version){
					acc3_Flame.setScale(ScaleSize);
				}else{
					acc3_Flame.setScale(versionSize);}

				if(version){
					acc3.setScale(ScaleSize);
				}else{
					acc3.setScale(versionSize);}

				acc3_Flame.setRotation(-30);
				acc3.setRotation(-30);

				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");

				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc4_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 8.9f, (ContentSize_height / 10)*7.75f));
				acc4.setPosition(CGPoint.make((ContentSize_width / 10) * 8.9f, (ContentSize_height / 10)*7.75f));

				if(version){
					acc4_Flame.setScale(ScaleSize);
				}else{
					acc4_Flame.setScale(versionSize);}

				if(version){
					acc4.setScale(ScaleSize);
				}else{
					acc4.setScale(versionSize);}

				acc4_Flame.setRotation(-30);
				acc4.setRotation(-30);

				acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");

				SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc5_Flame.setPosition(CGPoint.make((ContentSize_width / 10) * 7.8f, (ContentSize_height / 10)*3));
				acc5.setPosition(CGPoint.make((ContentSize_width / 10) * 7.8f, (ContentSize_height / 10)*3));

				if(version){
					acc5_Flame.setScale(ScaleSize);
				}else{
					acc5_Flame.setScale(versionSize);}

				if(version){
					acc5.setScale(ScaleSize);
				}else{
					acc5.setScale(versionSize);}

				acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_045.png");
				acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_045.png");

				SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_045.png";
				SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_045.png";
				acc6_Flame.setPosition(CGPoint.make((ContentSize_width / 2), (ContentSize_height / 10)*5.5f));
				acc6.setPosition(CGPoint.make((ContentSize_width / 2), (ContentSize_height / 10)*5.5f));

				if(version){
					acc6_Flame.setScale(ScaleSize*0.9f);
				}else{
					acc6_Flame.setScale(versionSize*0.9f);}

				if(version){
					acc6.setScale(ScaleSize*0.9f);
				}else{
					acc6.setScale(versionSize*0.9f);}

				/////////////
				acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_046.png");
				acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_046.png");

				SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_046.png";
				SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_046.png";
				acc7_Flame.setPosition(CGPoint.make((ContentSize_width / 2), ContentSize_height / 1.3f));
				acc7.setPosition(CGPoint.make((ContentSize_width / 2), ContentSize_height / 1.3f));

				if(version){
					acc7_Flame.setScale(ScaleSize);
				}else{
					acc7_Flame.setScale(versionSize);}

				if(version){
					acc7.setScale(ScaleSize);
				}else{
					acc7.setScale(versionSize);
				}

				//////////////////////

				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);
				randomAccColor6 = random.nextInt(12);
				randomAccColor7 = random.nextInt(12);

				// Same pass rules, now over seven indices and up to 21 pairs. Seven draws from
				// twelve are all different at the start with chance 12·11·10·9·8·7·6 / 12^7, about
				// 11 percent, so this loop usually needs several of its ten passes.
				for(int i=0;i<10;i++){ //random color double check
					if(randomAccColor2 == randomAccColor1){
						randomAccColor2 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3){
						randomAccColor3 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4|| randomAccColor3 == randomAccColor4){
						randomAccColor4 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5|| randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5){
						randomAccColor5 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6|| randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6|| randomAccColor5 == randomAccColor6){
						randomAccColor6 = random.nextInt(12);
						continue;
					}else if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7|| randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7|| randomAccColor5 == randomAccColor7|| randomAccColor6 == randomAccColor7){
						randomAccColor7 = random.nextInt(12);
						continue;
					}
					break;
				}

				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				acc5.setColor(ACOLOR().get(randomAccColor5));
				acc6.setColor(ACOLOR().get(randomAccColor6));
				acc7.setColor(ACOLOR().get(randomAccColor7));


				break;
			}


			// Four background variants here, so the bound is 4.
			randomBack = random.nextInt(4);

			switch (randomBack) {
			case 0:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_000.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_000.png";
				break;
			case 1:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_008.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_008.png";

				break;
			case 2:

				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_011.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_011.png";

				break;
			case 3:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_021.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_021.png";

				break;
			}

			randomBackColor = random.nextInt(12);
			// Flowers, like Tattoo, takes the background color from ACOLOR().
			backColor = ccColor4B.ccc4(colorChanger(ACOLOR().get(randomBackColor))[0], colorChanger(ACOLOR().get(randomBackColor))[1], colorChanger(ACOLOR().get(randomBackColor))[2],255);
			cclayerbackcolor = CCColorLayer.node(backColor);

			randomMouth = random.nextInt(4);

			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_015.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_015.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_015.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_015.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_029.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_029.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_029.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_029.png";
				break;
			case 2:

				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_035.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_035.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_035.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_035.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_036.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_036.png");

				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_036.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_036.png";
				break;
			}

			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_000.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_000.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_000.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_000.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_002.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_002.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_002.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_002.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder+"ebrow/b/p_ebrowr_b_003.png");

				SpriteNameArray[14] = PartsFolder+"ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder+"ebrow/b/p_ebrowr_b_003.png";
				break;
			}
			// Declared here as a local, so the randomEbrowColor field of the same name is not
			// written. ALLCOLOR() must give a color for every index 0 to 47, and both brows get
			// the same entry.
			int randomEbrowColor = random.nextInt(48);
			eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));

			break;

		}//End of choosing Accessories

		// No sprite is added to the layer anywhere above. This call comes last, after every sprite
		// field, color and name slot for this character has been set.
		Creating();

	}

	/*
	 * Builds a randomly generated character: picks and places sprites for the face, hair, eyes,
	 * nose, glasses, accessories, mouth, eyebrows and background, then colours them.
	 */

	// Zone - Woman
	private void WomanVer() {
		// Forty-two slots are allocated, but this method writes only slots 0 to 15 and 20 to 31.
		// The layout is: 0 background, 1-2 contour/contourSkin, 3-4 fhairFlame/fhair, 5-6
		// hairFlame/hair, 7 nose, 8-11 eyes (left t, left b, right t, right b), 12-13 mouth, 14-15
		// brows, 20-21 glasses, and 22-31 acc1 to acc5 in t/b pairs. Slots of parts not picked in
		// this call stay null. The array is rebuilt on every call, but the sprite fields are not
		// cleared. A part skipped in this call keeps whatever sprite an earlier call left in its
		// field. Every key from 1 to 10 read below must be present in data. A missing key makes
		// get return null, and unboxing that null for switch or == throws NullPointerException.
		SpriteNameArray = new String[42];
		// 컨투어+피부 Create( 조건 ) //
		switch (data.get(1)) {
		// data.get(1) picks the face. Values 1 and 2 draw among two and three faces, and 3 and 4
		// are fixed. A value outside 1 to 4 leaves contour and contourSkin as they were and slots
		// 1-2 null. The t and b images of a face always share one number.
		case 1:
			// nextInt(2) returns only 0 or 1, so the default branch below never runs. The same
			// holds for every switch in this method whose cases cover 0 to n-1 of its nextInt(n).
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_000.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_000.png");
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_000.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_000.png";
				break;
			case 1:
				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_006.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_006.png");
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_006.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_006.png";
				break;
			default:
				break;
			}
			break;

		case 2:
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_001.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_001.png");
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_001.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_001.png";
				break;
			case 1:
				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_004.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_004.png");
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_004.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_004.png";
				break;
			case 2:
				contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_005.png");
				contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_005.png");
				SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_005.png";
				SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_005.png";
				break;
			default:
				break;
			}
			break;

		case 3:
			contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_003.png");
			contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_003.png");
			SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_003.png";
			SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_003.png";
			break;

		case 4:
			contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_002.png");
			contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_002.png");
			SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_002.png";
			SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_002.png";
			break;
		}

		// 추가헤어 Create( 조건 ) //
		if (data.get(2) == 1 && data.get(3) == 1) {
			// The hair pick depends on the pair data.get(2), data.get(3), each 1 to 3, which gives
			// nine branches. The pair (1,3) is fixed to 015, and 014 can come from both (2,2) and
			// (2,3). data.get(3) also drives the fhair chain below, so changing its range changes
			// both parts. Comparing the Integer from get with an int literal unboxes it, so the
			// test compares values, not references. A pair outside 1 to 3 picks no hair, and the
			// hair colour step and the fhair copy then need hair from an earlier call.
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_016.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_016.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_016.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_016.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_017.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_017.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_017.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_017.png";
				break;
			case 2:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_018.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_018.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_018.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_018.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 1 && data.get(3) == 2) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_015.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_015.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_015.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_015.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_019.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_019.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_019.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_019.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 1 && data.get(3) == 3) {
			hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_015.png");
			hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_015.png");
			SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_015.png";
			SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_015.png";
		} else if (data.get(2) == 2 && data.get(3) == 1) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_005.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_005.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_005.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_005.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_008.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_008.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_008.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_008.png";
				break;
			case 2:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_009.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_009.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_009.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_009.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 2 && data.get(3) == 2) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_010.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_010.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_010.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_010.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_013.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_013.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_013.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_013.png";
				break;
			case 2:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_014.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_014.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_014.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_014.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 2 && data.get(3) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_012.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_012.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_012.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_012.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_014.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_014.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_014.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_014.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 3 && data.get(3) == 1) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_002.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_002.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_002.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_002.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_011.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_011.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_011.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_011.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 3 && data.get(3) == 2) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_000.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_000.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_000.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_000.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_003.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_003.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_003.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_003.png";
				break;
			case 2:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_004.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_004.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_004.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_004.png";
				break;
			default:
				break;
			}
		} else if (data.get(2) == 3 && data.get(3) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_006.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_006.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_006.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_006.png";
				break;
			case 1:
				hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_007.png");
				hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_007.png");
				SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_007.png";
				SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_007.png";
				break;
			default:
				break;
			}
		}
		// 추가앞머리 Create( 조건 ) //
		if (data.get(3) == 1 && data.get(4) == 1) {
			// fhair is chosen from the pair data.get(3), data.get(4), nine branches in all. Pairs
			// (1,3) and (2,1) are fixed and draw nothing. The remaining pairs draw among two to
			// four options. The t and b images always carry the same number, so outline and fill
			// match.
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_009.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_009.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_009.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_009.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_010.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_010.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_010.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_010.png";
				break;
			case 2:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_013.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_013.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_013.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_013.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 1 && data.get(4) == 2) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_003.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_003.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_003.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_003.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_006.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_006.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_006.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_006.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 1 && data.get(4) == 3) {
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_003.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_003.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_003.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_003.png";
		} else if (data.get(3) == 2 && data.get(4) == 1) {
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_009.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_009.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_009.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_009.png";
		} else if (data.get(3) == 2 && data.get(4) == 2) {
			randomNum = random.nextInt(4);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_005.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_005.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_005.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_005.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_006.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_006.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_006.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_006.png";
				break;
			case 2:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_008.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_008.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_008.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_008.png";
				break;
			case 3:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_015.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_015.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_015.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_015.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 2 && data.get(4) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_002.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_002.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_002.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_002.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_003.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_003.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_003.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_003.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 3 && data.get(4) == 1) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_000.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_000.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_000.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_000.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_011.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_011.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_011.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_011.png";
				break;
			case 2:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_012.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_012.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_012.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_012.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 3 && data.get(4) == 2) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_001.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_001.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_001.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_001.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_014.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_014.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_014.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_014.png";
				break;
			case 2:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_017.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_017.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_017.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_017.png";
				break;
			default:
				break;
			}
		} else if (data.get(3) == 3 && data.get(4) == 3) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_001.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_001.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_001.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_001.png";
				break;
			case 1:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_002.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_002.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_002.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_002.png";
				break;
			case 2:
				fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_017.png");
				fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_017.png");
				SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_017.png";
				SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_017.png";
				break;
			default:
				break;
			}
		}
		// 헤어 색 지정 //
		switch (data.get(5)) {
		// data.get(5) picks the hair palette: values 1 and 2 draw between two colours, and value 3
		// draws among 44. Any other value leaves hair with the colour it already had, and the
		// fhair copy below takes that same colour.
		case 1:
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hair.setColor(ccColor3B.ccc3(209, 152, 103));
				break;
			case 1:
				hair.setColor(ccColor3B.ccc3(193, 111, 43));
				break;
			default:
				break;
			}
			break;

		case 2:
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				hair.setColor(ccColor3B.ccc3(69, 33, 14));
				break;
			case 1:
				hair.setColor(ccColor3B.ccc3(27, 27, 27));
				break;
			default:
				break;
			}
			break;

		case 3:
			// The 44 cases cover every value nextInt(44) can return. Adding a colour needs both a
			// new case and a higher bound; otherwise the new case is never drawn.
			randomNum = random.nextInt(44);
			switch (randomNum) {
			case 0:
				hair.setColor(ccColor3B.ccc3(214, 21, 24));
				break;
			case 1:
				hair.setColor(ccColor3B.ccc3(234, 94, 0));
				break;
			case 2:
				hair.setColor(ccColor3B.ccc3(232, 145, 18));
				break;
			case 3:
				hair.setColor(ccColor3B.ccc3(243, 231, 39));
				break;
			case 4:
				hair.setColor(ccColor3B.ccc3(157, 188, 29));
				break;
			case 5:
				hair.setColor(ccColor3B.ccc3(0, 160, 62));
				break;
			case 6:
				hair.setColor(ccColor3B.ccc3(0, 156, 144));
				break;
			case 7:
				hair.setColor(ccColor3B.ccc3(0, 128, 203));
				break;
			case 8:
				hair.setColor(ccColor3B.ccc3(0, 65, 152));
				break;
			case 9:
				hair.setColor(ccColor3B.ccc3(74, 28, 134));
				break;
			case 10:
				hair.setColor(ccColor3B.ccc3(127, 16, 131));
				break;
			case 11:
				hair.setColor(ccColor3B.ccc3(227, 0, 127));
				break;
			case 12:
				hair.setColor(ccColor3B.ccc3(236, 167, 136));
				break;
			case 13:
				hair.setColor(ccColor3B.ccc3(249, 195, 105));
				break;
			case 14:
				hair.setColor(ccColor3B.ccc3(247, 216, 146));
				break;
			case 15:
				hair.setColor(ccColor3B.ccc3(255, 245, 178));
				break;
			case 16:
				hair.setColor(ccColor3B.ccc3(198, 220, 117));
				break;
			case 17:
				hair.setColor(ccColor3B.ccc3(202, 221, 158));
				break;
			case 18:
				hair.setColor(ccColor3B.ccc3(169, 219, 231));
				break;
			case 19:
				hair.setColor(ccColor3B.ccc3(71, 188, 255));
				break;
			case 20:
				hair.setColor(ccColor3B.ccc3(192, 162, 255));
				break;
			case 21:
				hair.setColor(ccColor3B.ccc3(255, 206, 250));
				break;
			case 22:
				hair.setColor(ccColor3B.ccc3(239, 135, 125));
				break;
			case 23:
				hair.setColor(ccColor3B.ccc3(255, 99, 105));
				break;
			case 24:
				hair.setColor(ccColor3B.ccc3(255, 0, 60));
				break;
			case 25:
				hair.setColor(ccColor3B.ccc3(174, 0, 255));
				break;
			case 26:
				hair.setColor(ccColor3B.ccc3(255, 0, 240));
				break;
			case 27:
				hair.setColor(ccColor3B.ccc3(255, 255, 0));
				break;
			case 28:
				hair.setColor(ccColor3B.ccc3(0, 255, 0));
				break;
			case 29:
				hair.setColor(ccColor3B.ccc3(0, 255, 255));
				break;
			case 30:
				hair.setColor(ccColor3B.ccc3(0, 0, 255));
				break;
			case 31:
				hair.setColor(ccColor3B.ccc3(113, 20, 22));
				break;
			case 32:
				hair.setColor(ccColor3B.ccc3(0, 66, 54));
				break;
			case 33:
				hair.setColor(ccColor3B.ccc3(0, 75, 108));
				break;
			case 34:
				hair.setColor(ccColor3B.ccc3(71, 7, 62));
				break;
			case 35:
				hair.setColor(ccColor3B.ccc3(153, 0, 36));
				break;
			case 36:
				hair.setColor(ccColor3B.ccc3(254, 240, 219));
				break;
			case 37:
				hair.setColor(ccColor3B.ccc3(250, 216, 175));
				break;
			case 38:
				hair.setColor(ccColor3B.ccc3(244, 201, 156));
				break;
			case 39:
				hair.setColor(ccColor3B.ccc3(136, 68, 4));
				break;
			case 40:
				hair.setColor(ccColor3B.ccc3(76, 77, 77));
				break;
			case 41:
				hair.setColor(ccColor3B.ccc3(110, 111, 111));
				break;
			case 42:
				hair.setColor(ccColor3B.ccc3(157, 158, 158));
				break;
			case 43:
				hair.setColor(ccColor3B.ccc3(255, 255, 255));
				break;		
			}
			break;

		}
		// This copy has to stay after the hair colour switch, because it takes whatever colour
		// hair holds at this moment. Moving it above the switch would give fhair the sprite's
		// starting colour instead of the drawn one. Both hair and fhair must be assigned by this
		// point. That holds when data.get(2), data.get(3) and data.get(4) each fall in 1 to 3.
		fhair.setColor(hair.getColor());

		// 눈 Create( 조건 ) //
		if (data.get(6) == 1 && data.get(7) == 1) {
			// The eyes come from the pair data.get(6) (1 to 3) and data.get(7) (1 to 4), twelve
			// branches in all. One draw sets all four eye sprites and slots 8 to 11 from a single
			// number, so the left and right eyes stay a matched set. The pair (1,4) is fixed to
			// 016.
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_017.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_017.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_017.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_017.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_017.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_017.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_017.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_017.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_019.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_019.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_019.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_019.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_019.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_019.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_019.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_019.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 1 && data.get(7) == 2) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_016.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_016.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_016.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_016.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_016.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_016.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_016.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_016.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_018.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_018.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_018.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_018.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_018.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_018.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_018.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_018.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_033.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_033.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_033.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_033.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_033.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_033.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_033.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_033.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 1 && data.get(7) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_021.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_021.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_021.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_021.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_021.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_021.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_021.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_021.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_024.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_024.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_024.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_024.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_024.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_024.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_024.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_024.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 1 && data.get(7) == 4) {
			eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_016.png");
			eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_016.png");
			eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_016.png");
			eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_016.png");
			SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_016.png";
			SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_016.png";
			SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_016.png";
			SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_016.png";
		} else if (data.get(6) == 2 && data.get(7) == 1) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_004.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_004.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_004.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_004.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_004.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_004.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_004.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_004.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_005.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_005.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_005.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_005.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_005.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_005.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_005.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_005.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_029.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_029.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_029.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_029.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_029.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_029.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_029.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_029.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 2 && data.get(7) == 2) {
			randomNum = random.nextInt(4);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_001.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_001.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_001.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_001.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_001.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_001.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_001.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_001.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_011.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_011.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_011.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_011.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_011.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_011.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_011.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_011.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_012.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_012.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_012.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_012.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_012.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_012.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_012.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_012.png";
				break;
			case 3:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_013.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_013.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_013.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_013.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_013.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_013.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_013.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_013.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 2 && data.get(7) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_030.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_030.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_030.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_030.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_030.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_030.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_030.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_030.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_034.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_034.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_034.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_034.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_034.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_034.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_034.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_034.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 2 && data.get(7) == 4) {
			randomNum = random.nextInt(6);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_002.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_002.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_002.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_002.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_002.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_002.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_002.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_002.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_003.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_003.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_003.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_003.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_003.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_003.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_003.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_003.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_006.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_006.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_006.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_006.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_006.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_006.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_006.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_006.png";
				break;
			case 3:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_007.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_007.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_007.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_007.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_007.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_007.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_007.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_007.png";
				break;
			case 4:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_008.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_008.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_008.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_008.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_008.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_008.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_008.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_008.png";
				break;
			case 5:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_010.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_010.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_010.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_010.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_010.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_010.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_010.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_010.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 3 && data.get(7) == 1) {
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_020.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_020.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_020.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_020.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_020.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_020.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_020.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_020.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_031.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_031.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_031.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_031.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_031.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_031.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_031.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_031.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_032.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_032.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_032.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_032.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_032.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_032.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_032.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_032.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 3 && data.get(7) == 2) {
			randomNum = random.nextInt(4);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_000.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_000.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_000.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_000.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_000.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_000.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_000.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_000.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_009.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_009.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_009.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_009.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_009.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_009.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_009.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_009.png";
				break;
			case 2:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_014.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_014.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_014.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_014.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_014.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_014.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_014.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_014.png";
				break;
			case 3:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_033.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_033.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_033.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_033.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_033.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_033.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_033.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_033.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 3 && data.get(7) == 3) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_022.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_022.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_022.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_022.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_022.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_022.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_022.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_022.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_023.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_023.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_023.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_023.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_023.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_023.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_023.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_023.png";
				break;
			default:
				break;
			}
		} else if (data.get(6) == 3 && data.get(7) == 4) {
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_002.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_002.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_002.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_002.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_002.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_002.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_002.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_002.png";
				break;
			case 1:
				eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_015.png");
				eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_015.png");
				eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_015.png");
				eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_015.png");
				SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_015.png";
				SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_015.png";
				SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_015.png";
				SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_015.png";
				break;
			default:
				break;
			}
		}
		// The pupil colour is drawn separately from the eye shape, and both pupils get the same
		// RGB triple. This step needs eyePupilLeft and eyePupilRight assigned, which requires
		// data.get(6) and data.get(7) to fall in range above. nextInt(4) covers all four cases.
		randomNum = random.nextInt(4);
		switch (randomNum) {
		case 0:
			eyePupilLeft.setColor(ccColor3B.ccc3(234, 94, 0));
			eyePupilRight.setColor(ccColor3B.ccc3(234, 94, 0));
			break;
		case 1:
			eyePupilLeft.setColor(ccColor3B.ccc3(22, 161, 0));
			eyePupilRight.setColor(ccColor3B.ccc3(22, 161, 0));
			break;
		case 2:
			eyePupilLeft.setColor(ccColor3B.ccc3(0, 156, 144));
			eyePupilRight.setColor(ccColor3B.ccc3(0, 156, 144));
			break;
		case 3:
			eyePupilLeft.setColor(ccColor3B.ccc3(227, 0, 127));
			eyePupilRight.setColor(ccColor3B.ccc3(227, 0, 127));
			break;
		}

		// 코 Create( 조건 ) //
		switch (data.get(8)) {
		// The nose is a single t sprite with no b layer, so only slot 7 is written and no colour
		// is applied. data.get(8) must be 1 to 3; any other value keeps nose from an earlier call.
		case 1:
			randomNum = random.nextInt(4);
			switch (randomNum) {
			case 0:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_002.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_002.png";
				break;
			case 1:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_005.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_005.png";
				break;
			case 2:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_010.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_010.png";
				break;
			case 3:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_011.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_011.png";
				break;
			default:
				break;
			}
			break;

		case 2:
			randomNum = random.nextInt(6);
			switch (randomNum) {
			case 0:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_000.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_000.png";
				break;
			case 1:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_003.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_003.png";
				break;
			case 2:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_007.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_007.png";
				break;
			case 3:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_008.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_008.png";
				break;
			case 4:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_009.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_009.png";
				break;
			case 5:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_012.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_012.png";
				break;
			default:
				break;
			}
			break;

		case 3:
			randomNum = random.nextInt(2);
			switch (randomNum) {
			case 0:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_001.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_001.png";
				break;
			case 1:
				nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_004.png");
				SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_004.png";
				break;
			default:
				break;
			}
			break;
		}

		// 안경 악세사리 //
		switch (data.get(9)) {
		// Glasses are placed only when data.get(9) is 1. Any other value leaves glassesFlame,
		// glasses and slots 20-21 untouched.
		case 1:
			randomNum = random.nextInt(4);
			switch (randomNum) {
			case 0:
				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_001.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_001.png");
				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_001.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_001.png";
				break;
			case 1:
				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_002.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_002.png");
				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_002.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_002.png";
				break;
			case 2:
				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_003.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_003.png");
				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_003.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_003.png";
				break;
			case 3:
				glassesFlame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_004.png");
				glasses = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_004.png");
				SpriteNameArray[20] = PartsFolder + "acc/t/p_acc_t_004.png";
				SpriteNameArray[21] = PartsFolder + "acc/b/p_acc_b_004.png";
				break;
			default:
				break;
			}
			// Only the b sprite glasses is tinted. In this method no Flame sprite ever gets
			// setColor, so the t layers keep their own image colours. This draw is independent of
			// which frame was picked.
			randomNum = random.nextInt(3);
			switch (randomNum) {
			case 0:
				glasses.setColor(ccColor3B.ccc3(214, 21, 24));
				break;
			case 1:
				glasses.setColor(ccColor3B.ccc3(0, 75, 108));
				
				break;
			case 2:
				glasses.setColor(ccColor3B.ccc3(138, 68, 4));
				break;
			default:
				break;
			}
			break;
		}

		// 악세서리 + 배경 + 입 + 눈썹 //
		switch (data.get(10)) {
		// data.get(10) picks a theme that sets the accessories, background image and colour, mouth
		// and brows together. Values run 1 to 6. Any other value skips all of them:
		// cclayerbackcolor keeps the default from the field initializer, and slots 0, 12-15 and
		// 22-31 stay null.
		case 1:
			randomAcc = random.nextInt(6);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
				// Positions are fractions of the window size read when the layer was built. The t
				// and b sprites of a pair get the same point and scale so they overlap exactly.
				// Example: on a 720x1280 window, width / 2 = 360 and height / 1.25 = 1024, 80% of
				// the height from the bottom edge, which is cocos2d's y origin.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				// When version is true the sprite uses ScaleSize, otherwise versionSize. Every
				// accessory in this method follows this rule, with some scaled further by a
				// constant factor.
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";
				// width / 6.5 is about 15.4% of the width, roughly 111 on a 720-wide window.
				// height / 1.5 is about 66.7% of the height.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_019.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_019.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.25f, ContentSize_height / 1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.25f, ContentSize_height / 1.5f));
				// The 0.6 factor applies under both settings of the flag. With ScaleSize 1.5 the
				// sprite draws at 0.9.
				acc1_Flame.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				acc1.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				break;
			case 3:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_044.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_044.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_044.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_044.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 4, ContentSize_height / 4));
				acc1.setPosition(CGPoint.make(ContentSize_width / 4, ContentSize_height / 4));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 4:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_046.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_046.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_046.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_046.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 5:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_051.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_051.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_051.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_051.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 3f, ContentSize_height / 3.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 3f, ContentSize_height / 3.25f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			default:
				break;
			}
			// 액세서리1 색
			randomAccColor = random.nextInt(12);
			// randomAccColor is 0 to 11, so ACOLOR() must return at least 12 entries. Only acc1 is
			// tinted; acc1_Flame keeps its own colour.
			acc1.setColor(ACOLOR().get(randomAccColor));

			// 백그라운드 사진 + 백그라운드 색
			randomBack = random.nextInt(3);
			// The background image is a single sprite stored in slot 0. Each theme draws from its
			// own set of background numbers, with 009 shared by themes 3 and 6.
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_007.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_007.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_015.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_015.png";
				break;
			case 2:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_016.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_016.png";
				break;
			default:
				break;
			}
			// This draw is independent of the accessory colour, so the background can get the same
			// list index as acc1.
			randomBackColor = random.nextInt(12);
			// The alpha of 255 makes the colour layer opaque. The node built just below replaces
			// the layer held in cclayerbackcolor, so the layer from the field initializer is used
			// only when no theme matches. colorChanger is called three times on the same entry,
			// and each result must have at least three elements.
			backColor = ccColor4B
					.ccc4(
							colorChanger(BCOLOR().get(randomBackColor))[0],
							colorChanger(BCOLOR().get(randomBackColor))[1],
							colorChanger(BCOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(9);
			// nextInt(9) covers cases 0 to 8, so mouth is always assigned here before the tint
			// further down reads it.
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_003.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_003.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_003.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_003.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_004.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_004.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_004.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_004.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_005.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_005.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_005.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_005.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_011.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_011.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_011.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_011.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_014.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_014.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_014.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_014.png";
				break;
			case 5:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_016.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_016.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_016.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_016.png";
				break;
			case 6:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_024.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_024.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_024.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_024.png";
				break;
			case 7:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_025.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_025.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_025.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_025.png";
				break;
			case 8:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
				break;

			}

			// 눈썹
			randomEbrow = random.nextInt(3);
			// Brows exist only as b images, one per side, stored in slots 14 and 15. They have no
			// Flame layer.
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_001.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_001.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_001.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_001.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_003.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_003.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_004.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_004.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_004.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_004.png";
				break;
			default:
				break;
			}
			// 눈썹
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0));
			// Brows and mouth are tinted after both picks, because setColor needs the sprite that
			// was just chosen. In this theme the brows are tinted with one fixed RGB triple and
			// the mouth with another.
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));
			// Every mouth switch in themes 1 to 5 covers its whole nextInt range, so mouth is set
			// before this call.
			mouth.setColor(ccColor3B.ccc3(214, 21, 24));

			break;

		// Theme 2 follows the same steps as theme 1 with different image sets: six accessories,
		// four backgrounds, five mouths and two brow pairs.
		case 2:
			randomAcc = random.nextInt(6);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_017.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_017.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_017.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_017.png";
				// height / 2.4 is about 41.7% of the height, 533 on a 1280-high window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2.4f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";
				// acc 018 sits at height / 1.6 here (62.5%), a little lower than the height / 1.5
				// used for the same image in theme 1.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.6f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.6f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_019.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_019.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.25f, ContentSize_height / 1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.25f, ContentSize_height / 1.5f));
				acc1_Flame.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				acc1.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				break;
			case 3:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_043.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_043.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_043.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_043.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 4:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_044.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_044.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_044.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_044.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 4, ContentSize_height / 4));
				acc1.setPosition(CGPoint.make(ContentSize_width / 4, ContentSize_height / 4));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 5:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_051.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_051.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_051.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_051.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 3f, ContentSize_height / 3.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 3f, ContentSize_height / 3.25f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			default:
				break;
			}
			// 액세서리1 색
			randomAccColor = random.nextInt(12);
			acc1.setColor(ACOLOR().get(randomAccColor));

			// 백그라운드 사진 + 백그라운드 색
			randomBack = random.nextInt(4);
			// Four background images here, against three in themes 1, 4 and 5 and two in theme 3.
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_000.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_000.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_001.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_001.png";
				break;
			case 2:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_006.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_006.png";
				break;
			case 3:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_013.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_013.png";
				break;
			default:
				break;
			}
			randomBackColor = random.nextInt(12);
			backColor = ccColor4B
					.ccc4(
							colorChanger(BCOLOR().get(randomBackColor))[0],
							colorChanger(BCOLOR().get(randomBackColor))[1],
							colorChanger(BCOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(5);
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_000.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_000.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_000.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_000.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_001.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_001.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_001.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_001.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_007.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_007.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_007.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_007.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_010.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_010.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_010.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_010.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_011.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_011.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_011.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_011.png";
				break;
			}

			// 눈썹
			randomEbrow = random.nextInt(2);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_007.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_007.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_007.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_007.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_009.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_009.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_009.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_009.png";
				break;
			default:
				break;
			}
			// 눈썹
			
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0));
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));
			mouth.setColor(ccColor3B.ccc3(214, 21, 24));
			break;

		// Theme 3 has four accessories, two backgrounds and twelve mouths. Its brows are fixed
		// instead of drawn, and its accessory tint comes from BCOLOR().
		case 3:
			randomAcc = random.nextInt(4);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_008.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_008.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 3, ContentSize_height / 2.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 3, ContentSize_height / 2.4f));
				// Accessory 008 uses a 0.6 factor and 020 below uses 0.7; both factors apply under
				// either setting of the flag.
				acc1_Flame.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				acc1.setScale(version ? ScaleSize * 0.6f : versionSize * 0.6f);
				break;
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_020.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_020.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_020.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_020.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1_Flame.setScale(version ? ScaleSize * 0.7f : versionSize * 0.7f);
				acc1.setScale(version ? ScaleSize * 0.7f : versionSize * 0.7f);
				break;
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_043.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_043.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_043.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_043.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 5f, ContentSize_height / 3.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 3:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_049.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_049.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_049.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_049.png";
				// The x offset 110 * ScaleSize is added to the screen centre. It scales with
				// ScaleSize whichever way the version flag points, while the sprite scale below
				// follows the flag. Example: on a 720-wide window with ScaleSize 1.5, x = 360 +
				// 165 = 525. The y is height / 2.3, about 43.5% up.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2 + (110 * ScaleSize), ContentSize_height / 2.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2 + (110 * ScaleSize), ContentSize_height / 2.3f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			default:
				break;
			}
			// 액세서리1 색
			randomAccColor = random.nextInt(12);
			// In this theme the accessory tint is read from BCOLOR(), not ACOLOR() as in the other
			// themes. With an index of 0 to 11, BCOLOR() must hold at least 12 entries.
			acc1.setColor(BCOLOR().get(randomAccColor));

			// 백그라운드 사진
			randomBack = random.nextInt(2);
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_003.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_003.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_009.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_009.png";
				break;
			default:
				break;
			}
			// 백그라운드 색
			randomBackColor = random.nextInt(12);
			backColor = ccColor4B
					.ccc4(
							colorChanger(BCOLOR().get(randomBackColor))[0],
							colorChanger(BCOLOR().get(randomBackColor))[1],
							colorChanger(BCOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(12);
			// nextInt(12) covers cases 0 to 11, so mouth is set before its tint.
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_002.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_002.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_002.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_002.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_006.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_006.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_006.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_006.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_008.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_008.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_008.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_008.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_010.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_010.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_010.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_010.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_013.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_013.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_013.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_013.png";
				break;
			case 5:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_017.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_017.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_017.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_017.png";
				break;
			case 6:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_021.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_021.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_021.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_021.png";
				break;
			case 7:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_022.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_022.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_022.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_022.png";
				break;
			case 8:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_023.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_023.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_023.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_023.png";
				break;
			case 9:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
				break;
			case 10:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_027.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_027.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_027.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_027.png";
				break;
			case 11:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_028.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_028.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_028.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_028.png";
				break;
			}

			// 눈썹
			eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_002.png");
			// No draw happens for the brows in this theme, so randomEbrow keeps its value from an
			// earlier theme or call.
			eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_002.png");
			SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_002.png";
			SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_002.png";
			// 눈썹
			
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0));
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));
			mouth.setColor(ccColor3B.ccc3(214, 21, 24));
			break;
		// Theme 4 has four accessories, three backgrounds, fifteen mouth draws and three brow
		// pairs. Its background colour comes from ACOLOR().
		case 4:
			randomAcc=random.nextInt(4);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.6f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 6.5f, ContentSize_height / 1.6f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_030.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_030.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_030.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_030.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 3.0f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 3.0f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);	
				break;
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_033.png";
				// The expression divides first and then multiplies. Example: 720 / 10 * 7.5 = 540
				// and 1280 / 10 * 7.5 = 960, so the point is at 75% of each side.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /10*7.5f, ContentSize_height /10 *7.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width /10*7.5f, ContentSize_height /10 *7.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);	
				break;
			case 3: 
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_047.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_047.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_047.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_047.png";
				// height / 1.4 is about 71.4% of the height, 914 on a 1280-high window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.4f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);	
				break;
			default:
				break;
			}
			// 악세서리1 색
			randomAccColor = random.nextInt(12);
			// The index is 0 to 11, so ACOLOR() needs at least 12 entries.
			acc1.setColor(ACOLOR().get(randomAccColor));

			// 백그라운드 사진
			randomBack = random.nextInt(3);
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_005.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_005.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_008.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_008.png";
				break;
			case 2:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_012.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_012.png";
				break;
			default:
				break;
			}
			randomBackColor = random.nextInt(12);
			// Themes 4 and 6 take the background colour from ACOLOR(); themes 1, 2, 3 and 5 take
			// it from BCOLOR(). colorChanger is called three times on the same entry, and only
			// elements 0, 1 and 2 of each result are read. It must therefore return at least three
			// values and give the same result each time for the same input.
			backColor = ccColor4B
					.ccc4(
							colorChanger(ACOLOR().get(randomBackColor))[0],
							colorChanger(ACOLOR().get(randomBackColor))[1],
							colorChanger(ACOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(15);
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_000.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_000.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_000.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_000.png";
				break;
			// Draws 1 and 2 load the same mouth pair. So mouth 002 comes up 2 times in 15, and
			// every other mouth here 1 time in 15.
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_002.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_002.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_002.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_002.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_002.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_002.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_002.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_002.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_008.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_008.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_008.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_008.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_009.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_009.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_009.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_009.png";
				break;
			case 5:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_010.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_010.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_010.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_010.png";
				break;
			case 6:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_013.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_013.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_013.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_013.png";
				break;
			case 7:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_017.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_017.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_017.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_017.png";
				break;
			case 8:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_018.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_018.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_018.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_018.png";
				break;
			case 9:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_021.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_021.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_021.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_021.png";
				break;
			case 10:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_022.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_022.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_022.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_022.png";
				break;
			case 11:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_023.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_023.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_023.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_023.png";
				break;
			case 12:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
				break;
			case 13:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_027.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_027.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_027.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_027.png";
				break;
			case 14:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_028.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_028.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_028.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_028.png";
				break;
			}

			// 눈썹
			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_000.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_000.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_000.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_000.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_006.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_006.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_006.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_006.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_008.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_008.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_008.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_008.png";
				break;
			default:
				break;
			}
			// 눈썹
			
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0));
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));
			mouth.setColor(ccColor3B.ccc3(214, 21, 24));
			break;

		// Theme 5 has six accessories, three backgrounds, six mouths and three brow pairs. Its
		// background colour comes from BCOLOR().
		case 5:
			randomAcc=random.nextInt(6);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_000.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_000.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_000.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_000.png";
				// width / 1.3 is about 76.9% of the width and height / 1.55 about 64.5% of the
				// height, 554 by 826 on a 720x1280 window.
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 1.55f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 1.3f, ContentSize_height / 1.55f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;	
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_007.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_007.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_007.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_007.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;	
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_016.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_016.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_016.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_016.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /5, ContentSize_height /1.7f));
				acc1.setPosition(CGPoint.make(ContentSize_width /5, ContentSize_height /1.7f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;	
			case 3:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_025.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_025.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_025.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_025.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.4f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;	
			case 4:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_036.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_036.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_036.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_036.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /4));
				acc1.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /4));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;								
			case 5:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_038.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_038.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_038.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_038.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.5f));
				acc1.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.5f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				break;
			default:
				break;
			}
			// 액세서리1 색
			randomAccColor = random.nextInt(12);
			acc1.setColor(ACOLOR().get(randomAccColor));

			// 백그라운드 사진 + 백그라운드 색
			randomBack = random.nextInt(3);
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_002.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_002.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_004.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_004.png";
				break;
			case 2:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_010.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_010.png";
				break;
			default:
				break;
			}
			
			randomBackColor = random.nextInt(12);
			backColor = ccColor4B
					.ccc4(
							colorChanger(BCOLOR().get(randomBackColor))[0],
							colorChanger(BCOLOR().get(randomBackColor))[1],
							colorChanger(BCOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(6);
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_003.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_003.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_003.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_003.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_004.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_004.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_004.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_004.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_005.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_005.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_005.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_005.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_011.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_011.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_011.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_011.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_014.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_014.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_014.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_014.png";
				break;
			case 5:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_024.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_024.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_024.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_024.png";
				break;
			}

			// 눈썹
			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_001.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_001.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_001.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_001.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_004.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_004.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_004.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_004.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_005.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_005.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_005.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_005.png";
				break;
			default:
				break;
			}
			// 눈썹
			mouth.setColor(ccColor3B.ccc3(214, 21, 24));
			// The order of the mouth and brow tints does not matter, because they act on separate
			// sprites. What matters is that all three come after their picks above.
			eyeBrowLeft.setColor(ccColor3B.ccc3(0, 0, 0));
			eyeBrowRight.setColor(ccColor3B.ccc3(0, 0, 0));
			break;

		// Theme 6 can place several accessories at once. randomAcc decides how many: draws 0, 2
		// and 3 place five, and draw 1 places four. The background, mouth and brows are picked
		// after the accessory switch and are shared by all four draws. Background colour comes
		// from ACOLOR(); mouth and brow colours come from ALLCOLOR().
		case 6:
			randomAcc=random.nextInt(4);
			switch (randomAcc) {
			case 0:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 1.25f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				// acc2 to acc5 are assigned only in this theme. Their paths go to slots 24 to 31,
				// two slots per accessory.
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_018.png";
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width /5, ContentSize_height /1.4f));
				acc2.setPosition(CGPoint.make(ContentSize_width /5, ContentSize_height /1.4f));
				acc2_Flame.setScale(version ? ScaleSize : versionSize);
				acc2.setScale(version ? ScaleSize : versionSize);
				// acc2 and acc3 load the same images as separate CCSprite objects, so each copy
				// can hold its own position, here one on each side of the screen.
				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_018.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width /1.25f, ContentSize_height /1.4f));
				acc3.setPosition(CGPoint.make(ContentSize_width /1.25f, ContentSize_height /1.4f));
				acc3_Flame.setScale(version ? ScaleSize : versionSize);
				acc3.setScale(version ? ScaleSize : versionSize);	
				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");
				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_022.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_022.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /3.25f));
				acc4.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /3.25f));
				acc4_Flame.setScale(version ? ScaleSize : versionSize);
				acc4.setScale(version ? ScaleSize : versionSize);
				acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png");
				acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
				SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_023.png";
				SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_023.png";
				acc5_Flame.setPosition(CGPoint.make(ContentSize_width /4, ContentSize_height /3.5f));
				acc5.setPosition(CGPoint.make(ContentSize_width /4, ContentSize_height /3.5f));
				acc5_Flame.setScale(version ? ScaleSize : versionSize);
				acc5.setScale(version ? ScaleSize : versionSize);

				// 악세서리 색: 최대 10번까지 겹치는 색을 다시 뽑음
				randomAccColor1 = random.nextInt(12);
				// All five indices are drawn before the loop, so a maintainer adding a sixth
				// accessory must add its draw here and a matching check below.
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);
				// Each pass re-rolls at most one index and then starts again from the top. A
				// re-roll that lands on an earlier colour is therefore caught on the next pass.
				// The checks run in a fixed order: colour 2 against 1, then 3 against 1 and 2,
				// then 4 against 1 to 3, then 5 against 1 to 4. Example: picks 3, 3, 5, 5, 7. The
				// first pass re-rolls colour 2. If it comes back as 9, the second pass re-rolls
				// colour 4 because it matches colour 3.
				for (int i = 0; i < 10; i++) {		
					if (randomAccColor2 == randomAccColor1) {
						randomAccColor2 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor3
							|| randomAccColor2 == randomAccColor3) {
						randomAccColor3 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor4
							|| randomAccColor2 == randomAccColor4
							|| randomAccColor3 == randomAccColor4) {
						randomAccColor4 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor5
							|| randomAccColor2 == randomAccColor5
							|| randomAccColor3 == randomAccColor5
							|| randomAccColor4 == randomAccColor5) {
						randomAccColor5 = random.nextInt(12);
					} else {
						// The break is reached only when no two of the five indices match, so
						// leaving the loop here means the five colours are distinct.
						break;
					}
				}
				// After ten passes the loop stops even if a clash remains, so two accessories can
				// still share an ACOLOR() entry. Code that reads these indices cannot count on
				// them being different. Every index is in 0 to 11, so ACOLOR() must return at
				// least 12 entries.
				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				acc5.setColor(ACOLOR().get(randomAccColor5));
				break;
			// This draw fills acc1 to acc4 only. acc5, acc5_Flame and slots 30-31 are not set here
			// and keep their earlier contents, and the loop below compares four indices.
			case 1:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_017.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_017.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_017.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_017.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2.4f));
				acc1.setPosition(CGPoint.make(ContentSize_width / 2, ContentSize_height / 2.4f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_016.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_016.png");
				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_016.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_016.png";
				// height / 10 * 3.5 is 35% of the height, 448 on a 1280-high window. width / 4.5
				// is about 22.2% of the width.
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width /4.5f, ContentSize_height /10 *3.5f));
				acc2.setPosition(CGPoint.make(ContentSize_width /4.5f, ContentSize_height /10 *3.5f));
				acc2_Flame.setScale(version ? ScaleSize : versionSize);
				acc2.setScale(version ? ScaleSize : versionSize);
				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_016.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_016.png");
				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_016.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_016.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width /1.2f, ContentSize_height /10 *5.75f));
				acc3.setPosition(CGPoint.make(ContentSize_width /1.2f, ContentSize_height /10 *5.75f));
				acc3_Flame.setScale(version ? ScaleSize : versionSize);
				acc3.setScale(version ? ScaleSize : versionSize);	
				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_046.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_046.png");
				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_046.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_046.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.3f));
				acc4.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /1.3f));
				acc4_Flame.setScale(version ? ScaleSize : versionSize);
				acc4.setScale(version ? ScaleSize : versionSize);

				// 악세서리 색: 최대 10번까지 겹치는 색을 다시 뽑음 (4개)
				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				// This is the same ten-pass rule as in the first draw, limited to four colours. If
				// clashes remain after ten passes, two of these accessories keep the same colour.
				for (int i = 0; i < 10; i++) {
					if (randomAccColor2 == randomAccColor1) {
						randomAccColor2 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor3
							|| randomAccColor2 == randomAccColor3) {
						randomAccColor3 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor4
							|| randomAccColor2 == randomAccColor4
							|| randomAccColor3 == randomAccColor4) {
						randomAccColor4 = random.nextInt(12);
					} else {
						break;
					}
				}
				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				break;
			case 2:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_054.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_054.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_054.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_054.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /10 *7.7f));
				acc1.setPosition(CGPoint.make(ContentSize_width /2, ContentSize_height /10 *7.7f));
				// The 0.7 factor shrinks only accessory 054; the other four keep the full scale
				// for their flag.
				acc1_Flame.setScale(version ? ScaleSize * 0.7f : versionSize * 0.7f);
				acc1.setScale(version ? ScaleSize * 0.7f : versionSize * 0.7f);
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_031.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_031.png");
				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_031.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_031.png";
				// width / 10 * 2.5 is 25% of the width and height / 10 * 3.25 is 32.5% of the
				// height, 180 by 416 on a 720x1280 window.
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width /10 *2.5f, ContentSize_height /10 *3.25f));
				acc2.setPosition(CGPoint.make(ContentSize_width /10 *2.5f, ContentSize_height /10 *3.25f));
				acc2_Flame.setScale(version ? ScaleSize : versionSize);
				acc2.setScale(version ? ScaleSize : versionSize);
				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_030.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_030.png");
				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_030.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_030.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width /10 *8.5f, ContentSize_height / 2));
				acc3.setPosition(CGPoint.make(ContentSize_width /10 *8.5f, ContentSize_height / 2));
				acc3_Flame.setScale(version ? ScaleSize : versionSize);
				acc3.setScale(version ? ScaleSize : versionSize);	
				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width /7.2f, ContentSize_height /10 *5.25f));
				acc4.setPosition(CGPoint.make(ContentSize_width /7.2f, ContentSize_height /10 *5.25f));
				acc4_Flame.setScale(version ? ScaleSize : versionSize);
				acc4.setScale(version ? ScaleSize : versionSize);
				// acc4 and acc5 both load image 033 at different points. Like acc2 and acc3 in the
				// first draw, each needs its own sprite object.
				acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
				acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
				SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_033.png";
				SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_033.png";
				acc5_Flame.setPosition(CGPoint.make(ContentSize_width /10 *8.0f, ContentSize_height /10 *2.5f));
				acc5.setPosition(CGPoint.make(ContentSize_width /10 *8.0f, ContentSize_height /10 *2.5f));
				acc5_Flame.setScale(version ? ScaleSize : versionSize);
				acc5.setScale(version ? ScaleSize : versionSize);

				// 악세서리 색: 최대 10번까지 겹치는 색을 다시 뽑음
				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);
				// This is the same ten-pass distinct-colour rule as in the first draw, over five
				// indices.
				for (int i = 0; i < 10; i++) {		
					if (randomAccColor2 == randomAccColor1) {
						randomAccColor2 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor3
							|| randomAccColor2 == randomAccColor3) {
						randomAccColor3 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor4
							|| randomAccColor2 == randomAccColor4
							|| randomAccColor3 == randomAccColor4) {
						randomAccColor4 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor5
							|| randomAccColor2 == randomAccColor5
							|| randomAccColor3 == randomAccColor5
							|| randomAccColor4 == randomAccColor5) {
						randomAccColor5 = random.nextInt(12);
					} else {
						break;
					}
				}
				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				acc5.setColor(ACOLOR().get(randomAccColor5));
				break;
			case 3:
				acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png");
				acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");
				SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_019.png";
				SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_019.png";
				acc1_Flame.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /1.3f));
				acc1.setPosition(CGPoint.make(ContentSize_width /1.3f, ContentSize_height /1.3f));
				acc1_Flame.setScale(version ? ScaleSize : versionSize);
				acc1.setScale(version ? ScaleSize : versionSize);
				acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
				acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
				SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_018.png";
				SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_018.png";
				acc2_Flame.setPosition(CGPoint.make(ContentSize_width /6.5f, ContentSize_height /1.6f));
				acc2.setPosition(CGPoint.make(ContentSize_width /6.5f, ContentSize_height /1.6f));
				acc2_Flame.setScale(version ? ScaleSize : versionSize);
				acc2.setScale(version ? ScaleSize : versionSize);
				acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
				acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
				SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_010.png";
				SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_010.png";
				acc3_Flame.setPosition(CGPoint.make(ContentSize_width /2.5f, ContentSize_height /1.3f));
				acc3.setPosition(CGPoint.make(ContentSize_width /2.5f, ContentSize_height /1.3f));
				acc3_Flame.setScale(version ? ScaleSize : versionSize);
				acc3.setScale(version ? ScaleSize : versionSize);	
				// cocos2d rotation is in degrees. Both sprites of the pair get the same -30 so the
				// outline and fill stay aligned. acc4 below is turned the same way.
				acc3_Flame.setRotation(-30);
				acc3.setRotation(-30);
				acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_036.png");
				acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_036.png");
				SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_036.png";
				SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_036.png";
				acc4_Flame.setPosition(CGPoint.make(ContentSize_width /4f, ContentSize_height /4.5f));
				acc4.setPosition(CGPoint.make(ContentSize_width /4f, ContentSize_height /4.5f));
				acc4_Flame.setScale(version ? ScaleSize : versionSize);
				acc4.setScale(version ? ScaleSize : versionSize);
				acc4_Flame.setRotation(-30);
				acc4.setRotation(-30);
				acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_043.png");
				acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_043.png");
				SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_043.png";
				SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_043.png";
				acc5_Flame.setPosition(CGPoint.make(ContentSize_width /1.35f, ContentSize_height /3.5f));
				acc5.setPosition(CGPoint.make(ContentSize_width /1.35f, ContentSize_height /3.5f));
				acc5_Flame.setScale(version ? ScaleSize : versionSize);
				acc5.setScale(version ? ScaleSize : versionSize);

				// 악세서리 색: 최대 10번까지 겹치는 색을 다시 뽑음
				randomAccColor1 = random.nextInt(12);
				randomAccColor2 = random.nextInt(12);
				randomAccColor3 = random.nextInt(12);
				randomAccColor4 = random.nextInt(12);
				randomAccColor5 = random.nextInt(12);
				// This is the same ten-pass distinct-colour rule again. The five accessories drawn
				// here include 010, 018 and 019, which other themes place alone.
				for (int i = 0; i < 10; i++) {		
					if (randomAccColor2 == randomAccColor1) {
						randomAccColor2 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor3
							|| randomAccColor2 == randomAccColor3) {
						randomAccColor3 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor4
							|| randomAccColor2 == randomAccColor4
							|| randomAccColor3 == randomAccColor4) {
						randomAccColor4 = random.nextInt(12);
					} else if (randomAccColor1 == randomAccColor5
							|| randomAccColor2 == randomAccColor5
							|| randomAccColor3 == randomAccColor5
							|| randomAccColor4 == randomAccColor5) {
						randomAccColor5 = random.nextInt(12);
					} else {
						break;
					}
				}
				acc1.setColor(ACOLOR().get(randomAccColor1));
				acc2.setColor(ACOLOR().get(randomAccColor2));
				acc3.setColor(ACOLOR().get(randomAccColor3));
				acc4.setColor(ACOLOR().get(randomAccColor4));
				acc5.setColor(ACOLOR().get(randomAccColor5));
				break;
			default:
				break;
			}

			// 백그라운드 사진 + 백그라운드 색
			randomBack = random.nextInt(4);
			// The background is drawn after the accessory switch, so every randomAcc result shares
			// the same four background images.
			switch (randomBack) {
			case 0:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_009.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_009.png";
				break;
			case 1:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_011.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_011.png";
				break;
			case 2:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_014.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_014.png";
				break;
			case 3:
				Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_021.png");
				SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_021.png";
				break;
			default:
				break;
			}

			// The background index is drawn separately from the accessory indices, so the
			// background can match one of the accessory colours.
			randomBackColor = random.nextInt(12);
			backColor = ccColor4B
					.ccc4(
							colorChanger(ACOLOR().get(randomBackColor))[0],
							colorChanger(ACOLOR().get(randomBackColor))[1],
							colorChanger(ACOLOR().get(randomBackColor))[2],
							255);

			// 배경 설정 //
			cclayerbackcolor = CCColorLayer.node(backColor);

			// 입
			randomMouth = random.nextInt(5);
			// nextInt(5) covers cases 0 to 4, so mouth is set before the ALLCOLOR() tint below.
			switch (randomMouth) {
			case 0:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_008.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_008.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_008.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_008.png";
				break;
			case 1:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_019.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_019.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_019.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_019.png";
				break;
			case 2:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_020.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_020.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_020.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_020.png";
				break;
			case 3:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
				break;
			case 4:
				mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_028.png");
				mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_028.png");
				SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_028.png";
				SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_028.png";
				break;
			}

			// 입 색
			
			int randomMouthColor = random.nextInt(48);
			// This local int hides the field randomMouthColor, so the field is not updated by this
			// draw. The index runs 0 to 47, so ALLCOLOR() must return at least 48 entries. Case 6
			// is the only theme whose mouth colour comes from a list; the other five use one fixed
			// RGB triple.
			mouth.setColor(ALLCOLOR().get(randomMouthColor));

			// In this theme the brows are picked after the mouth colour. Brows in the other themes
			// are picked before their tint as well, so the only ordering rule is pick first, tint
			// second.
			randomEbrow = random.nextInt(3);
			switch (randomEbrow) {
			case 0:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_000.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_000.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_000.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_000.png";
				break;
			case 1:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_002.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_002.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_002.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_002.png";
				break;
			case 2:
				eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_003.png");
				eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_003.png");
				SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_003.png";
				SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_003.png";
				break;
			default:
				break;
			}
			// 눈썹 색
			int randomEbrowColor = random.nextInt(48);
			// One draw feeds both brows, so left and right always get the same colour. As with the
			// mouth, the local randomEbrowColor hides the field of the same name. The 0 to 47
			// range again needs at least 48 entries in ALLCOLOR().
			eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
			break;
		}
		// Creating() is called last, after every part, colour, position and path slot above has
		// been set. Any new part or tint belongs above this call.
		Creating();
	}

	/**
	 * Layer that assembles a random face from the per-category theme numbers stored in
	 * AutomaticCreation.Auto.Data. Each category picks one of a few fixed image pairs. An outline ("t"
	 * folder, the *Flame fields) is drawn over a tintable base ("b" folder). The lint suppression
	 * covers the HashMap<Integer, Integer> field, for which Android lint would otherwise suggest a
	 * SparseArray.
	 */
	
	
	/**
	 * Builds every face part for the current theme map and then calls Creating. Keys 1..5 of data
	 * select face, hair and front hair, eyes, nose, and a combined theme for accessories,
	 * background, mouth and eyebrows. Sprite fields are not cleared first. A part skipped on this
	 * pass keeps whatever the field already held, which is null on a fresh instance.
	 */
	private void OtherVer(){
	
	//얼굴의 베이스를 구현하는 함수
	SpriteNameArray = new String[42];
	// data.get returns an Integer that is unboxed for the switch, so a missing key 1 throws
	// NullPointerException. The value must be 1..4; any other value leaves contour and contourSkin
	// null, and the colour step below then fails on contourSkin.
	switch(data.get(1))
	{
	
	case 1:
		
	 // nextInt(2) yields 0 or 1, and both have a case, so within themes 1..4 a face is always
	 // chosen.
	 randomNum= random.nextInt(2);
	
	
		switch(randomNum)
		{
		case 0: 
		    // Outline and base are always created, scaled and rotated identically so the outline
		    // stays registered over the base. Changing one without the other misaligns the face.
		    contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_001.png"); 
		    contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_001.png"); 	
		    SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_001.png";
			SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_001.png";
		    // Example: version false and versionSize 0.8 give scale 0.8. Version true and
		    // ScaleSize 1.5 give 1.5.
		    contour.setScale(!version?versionSize:ScaleSize);
			contourSkin.setScale(!version?versionSize:ScaleSize);
		    // The face textures are rotated into place per file, for example −132° here and 90° or
		    // 180° elsewhere. The angle belongs to the file, so swapping images means revisiting
		    // it.
		    contour.setRotation(-132);		
		    contourSkin.setRotation(-132);  
		    break;
		case 1:
		    contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_008.png"); 
		    contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_008.png");
		    SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_008.png";
			SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_008.png";
		    contour.setScale(!version?versionSize:ScaleSize);
		    contourSkin.setScale(!version?versionSize:ScaleSize);
		    contour.setRotation(90);	
		    contourSkin.setRotation(90);  
		    break;
		}
		break;
		
	case 2:
		
		 randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_012.png"); 
			contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_012.png");
			SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_012.png";
			SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_012.png";
			// Scale is 1.2 times the base factor; with ScaleSize 1.5 that is 1.8.
			contour.setScale(!version?versionSize*1.2f:ScaleSize*1.2f);
			contourSkin.setScale(!version?versionSize*1.2f:ScaleSize*1.2f);  
			break;
		case 1:
			 contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_010.png"); 
			 contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_010.png");
			 SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_010.png";
			 SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_010.png";
			 contour.setScale(!version?versionSize:ScaleSize);
			 contourSkin.setScale(!version?versionSize:ScaleSize);
			 contour.setRotation(180);
			 contourSkin.setRotation(180);
			break;
		}
		break;
	
	case 3:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0:
		    contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_011.png"); 
		    contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_011.png");
		    SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_011.png";
			 SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_011.png";
		    // The pair of setScale calls right after this one overwrites these values, so this
		    // face ends up at 1.2 times the base factor.
		    contour.setScale(!version?versionSize:ScaleSize);
		    contourSkin.setScale(!version?versionSize:ScaleSize);
		    contour.setScale(!version?versionSize*1.2f:ScaleSize*1.2f);
		    contourSkin.setScale(!version?versionSize*1.2f:ScaleSize*1.2f);  
		    break;
		case 1: 
		    contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_007.png");
		    contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_007.png"); 
		    SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_007.png";
			 SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_007.png";
			contour.setScale(!version?versionSize:ScaleSize);
			contourSkin.setScale(!version?versionSize:ScaleSize);
			contour.setRotation(180);
			contourSkin.setRotation(180);
			break;
		}
		break;
	
	case 4:		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
		contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_005.png"); 
		contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_005.png"); 
		SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_005.png";
		 SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_005.png";
		contour.setScale(!version?versionSize:ScaleSize);
		contourSkin.setScale(!version?versionSize:ScaleSize); 
		contour.setRotation(180);  
		contourSkin.setRotation(180);
		break;
		
		case 1: 
		// This is the same file as theme 3, option 0, and uses the same 1.2 scale. The two themes
		// share this face.
		contour = CCSprite.sprite(PartsFolder + "face/t/p_face_t_011.png"); 
		contourSkin = CCSprite.sprite(PartsFolder + "face/b/p_face_b_011.png");
		SpriteNameArray[1] = PartsFolder + "face/t/p_face_t_011.png";
		 SpriteNameArray[2] = PartsFolder + "face/b/p_face_b_011.png";
		contour.setScale(!version?versionSize*1.2f:ScaleSize*1.2f); 
		contourSkin.setScale(!version?versionSize*1.2f:ScaleSize*1.2f);
		break;
		}	
		break;
	}

	
		
	
	//얼굴색을 결정할 난수
	int randomContour = random.nextInt(48);
	
	// Only the base is tinted; the outline keeps its texture colours. This line needs contourSkin
	// to be non-null, which holds only for face themes 1..4.
	contourSkin.setColor(ALLCOLOR().get(randomContour));
	
	

	//머리모양 구현
	
	switch(data.get(2))
	{
	case 1:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_001.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_001.png"); 
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_001.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_001.png";
			 // The hair is centred horizontally and placed at height / 1.2. On a 1280-pixel screen
			 // that is about 1066.7.
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 break;
		case 1: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_003.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_003.png");
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_003.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_003.png";
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 hairFlame.setRotation(180); 
			 hair.setRotation(180);
			 break;	
		}
		break;
		
	case 2:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_002.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_002.png");
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_002.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_002.png";
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 break;
		case 1: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_016.png");
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_016.png");
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_016.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_016.png";
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setRotation(180);
			 hair.setRotation(180); 
			 // A 0.82 factor for this hair only. With ScaleSize 1.5 the result is 1.23.
			 hairFlame.setScale(!version?versionSize*0.82f:ScaleSize*0.82f);
			 hair.setScale(!version?versionSize*0.82f:ScaleSize*0.82f); 
			 break;
		}
		break;
		
	case 3:
		
		randomNum= random.nextInt(2);
		
		// Only a draw of 1 has a case, so for theme 3 half of all faces get no hair and hair stays
		// null. The colour step checks for that.
		switch(randomNum)
		{
		case 1: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_030.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_030.png");
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_030.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_030.png";
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 hairFlame.setRotation(180); 
			 hair.setRotation(180); 
			 break;
		}
		break;
	
	case 4:		
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_017.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_017.png"); 
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_017.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_017.png";
			 // This hair is centred at height / 2 rather than height / 1.2.
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 break;
		case 1: 
			 hairFlame = CCSprite.sprite(PartsFolder + "hair/t/p_hair_t_013.png"); 
			 hair = CCSprite.sprite(PartsFolder + "hair/b/p_hair_b_013.png"); 
			 SpriteNameArray[5] = PartsFolder + "hair/t/p_hair_t_013.png";
			 SpriteNameArray[6] = PartsFolder + "hair/b/p_hair_b_013.png";
			 hairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/1.2f));
			 hairFlame.setScale(!version?versionSize:ScaleSize);
			 hair.setScale(!version?versionSize:ScaleSize); 
			 hairFlame.setRotation(180); 
			 hair.setRotation(180); 
			 break;
		}
		break;
	}
	
	//앞머리 구현
	
	switch(data.get(2))
	{
	case 1:
		
		// nextInt(3) can give 0, which has no case, so one face in three under this theme has no
		// front hair and fhair may stay null.
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 1: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_045.png"); 
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_045.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_045.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_045.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhairFlame.setRotation(180); 
			fhair.setRotation(180);
			fhairFlame.setScale(!version?versionSize:ScaleSize);
			fhair.setScale(!version?versionSize:ScaleSize); 
			break;
		case 2: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_048.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_048.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_048.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_048.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			// 0.7 times the base factor. With versionSize 1.0 the scale is 0.7.
			fhairFlame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			fhair.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			break;
		}
		break;
		
	case 2:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_060.png"); 
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_060.png"); 
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_060.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_060.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhairFlame.setScale(!version?versionSize:ScaleSize);
			fhair.setScale(!version?versionSize:ScaleSize); 
			break;
		case 1: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_046.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_046.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_046.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_046.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhairFlame.setRotation(180); 
			fhair.setRotation(180);
			fhairFlame.setScale(!version?versionSize*0.78f:ScaleSize*0.78f);
			fhair.setScale(!version?versionSize*0.78f:ScaleSize*0.78f); 
			break;
		}
		break;
	
	case 3:
		
		// As in theme 1, a draw of 0 adds no front hair.
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 1: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_062.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_062.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_062.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_062.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhairFlame.setScale(!version?versionSize:ScaleSize);
			fhair.setScale(!version?versionSize:ScaleSize); 
			break;
		case 2: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_049.png"); 
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_049.png");
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_049.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_049.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			// Scaled to 1.11 times the base factor, slightly larger than normal.
			fhairFlame.setScale(!version?versionSize*1.11f:ScaleSize*1.11f); 
			fhair.setScale(!version?versionSize*1.11f:ScaleSize*1.11f); 
			break;
		}
		break;
	
	case 4:		
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_035.png"); 
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_035.png"); 
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_035.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_035.png";
			// This front hair sits lower than the others, at height / 3; on a 1280-pixel screen
			// that is about 426.7.
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/3.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/3.0f));
			fhairFlame.setScale(!version?versionSize*0.65f:ScaleSize*0.65f); 
			fhair.setScale(!version?versionSize*0.65f:ScaleSize*0.65f); 
			break;
		case 1: 
			fhairFlame = CCSprite.sprite(PartsFolder + "fhair/t/p_fhair_t_039.png");
			fhair = CCSprite.sprite(PartsFolder + "fhair/b/p_fhair_b_039.png"); 
			SpriteNameArray[3] = PartsFolder + "fhair/t/p_fhair_t_039.png";
			SpriteNameArray[4] = PartsFolder + "fhair/b/p_fhair_b_039.png";
			fhairFlame.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhair.setPosition(CGPoint.make(ContentSize_width/2, ContentSize_height/2.0f));
			fhairFlame.setRotation(180); 
			fhair.setRotation(180);
			fhairFlame.setScale(!version?versionSize*1.2f:ScaleSize*1.2f); 
			fhair.setScale(!version?versionSize*1.2f:ScaleSize*1.2f); 
			break;
		}
		break;
	}
	
	
	
	//앞머리 색 구현
	int randomHair = random.nextInt(48);
	// Hair or front hair may be absent, so each is checked before tinting.
	if(hair != null)
		hair.setColor(ALLCOLOR().get(randomHair));
	if(fhair != null)
		fhair.setColor(ALLCOLOR().get(randomHair));
	
	
	//눈 구현
	switch(data.get(3))
	{
	// Every eye theme 1..4 sets all four eye sprites on both draws, so the pupils are non-null
	// afterwards. Any other key-3 value leaves them null.
	case 1:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 // Left and right eyes come from separate files (eyel and eyer), each with its own
			 // outline and base.
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_010.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_010.png"); 
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_010.png"); 
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_010.png");
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_010.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_010.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_010.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_010.png";
			 break;
		case 1:
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_020.png");
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_020.png");
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_020.png");
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_020.png"); 
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_020.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_020.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_020.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_020.png";
			 break;	
		}
		break;
		
	case 2:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_027.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_027.png");
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_027.png");
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_027.png"); 
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_027.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_027.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_027.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_027.png";
			 break;
		case 1:
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_025.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_025.png"); 
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_025.png"); 
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_025.png");
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_025.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_025.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_025.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_025.png";
			 break;	
		}
		break;
	
	case 3:
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0:
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_026.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_026.png"); 
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_026.png"); 
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_026.png"); 
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_026.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_026.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_026.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_026.png";
			 break;
		case 1: 
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_023.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_023.png"); 
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_023.png"); 
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_023.png");
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_023.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_023.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_023.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_023.png";
			 break;
		}
		break;
	
	case 4:		
		
		randomNum= random.nextInt(2);
		
		switch(randomNum)
		{
		case 0: 
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_034.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_034.png"); 
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_034.png"); 
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_034.png"); 
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_034.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_034.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_034.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_034.png";
			 break;
		case 1: 
			 eyeFlameLeft = CCSprite.sprite(PartsFolder + "eye/t/p_eyel_t_030.png"); 
			 eyePupilLeft = CCSprite.sprite(PartsFolder + "eye/b/p_eyel_b_030.png");
			 eyeFlameRight = CCSprite.sprite(PartsFolder + "eye/t/p_eyer_t_030.png");
			 eyePupilRight = CCSprite.sprite(PartsFolder + "eye/b/p_eyer_b_030.png");
			 SpriteNameArray[8] = PartsFolder + "eye/t/p_eyel_t_030.png";
			 SpriteNameArray[9] = PartsFolder + "eye/b/p_eyel_b_030.png";
			 SpriteNameArray[10] = PartsFolder + "eye/t/p_eyer_t_030.png";
			 SpriteNameArray[11] = PartsFolder + "eye/b/p_eyer_b_030.png";
			 break;
		}
		break;
	}
	
	//눈 색깔 구현
	randomEyeColor = random.nextInt(48);
	
	// These have no null check; they depend on data.get(3) being 1..4.
	eyePupilLeft.setColor(ALLCOLOR().get(randomEyeColor));
	eyePupilRight.setColor(ALLCOLOR().get(randomEyeColor));
	
	
	//코 구현
	switch(data.get(4))
	{
	case 1:
		
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 0:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_005.png"); 
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_005.png";
			break;
		case 1:
			 nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_010.png");
			 SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_010.png"; 
			 break;	
		case 2:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_013.png");
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_013.png";
			break;
		}
		break;
		
	case 2:
		
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 0:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_012.png");
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_012.png"; 
			break;
		case 1:
			 nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_009.png"); 
			 SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_009.png";
			 break;	
		case 2:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_014.png");
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_014.png"; 
			break;
		}
		break;
	
	case 3:
		
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 0:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_000.png"); 
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_000.png";
			 break;
		case 1:
			 // A draw of 1 adds no nose under this theme, so nose may stay null and slot 7 stays
			 // null.
			 break;	
		case 2:
			nose	= CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_015.png"); 
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_015.png";
			break;
		}
		break;
	
	case 4:		
		
		randomNum= random.nextInt(3);
		
		switch(randomNum)
		{
		case 0:
			nose	= CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_011.png");
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_011.png"; 
			break;
		case 1:
			 nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_007.png");
			 SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_007.png";
			 break;	
		case 2:
			nose = CCSprite.sprite(PartsFolder + "nose/t/p_nose_t_017.png"); 
			SpriteNameArray[7] = PartsFolder + "nose/t/p_nose_t_017.png";
			break;
		}
		break;
	}
	
	
	//액세사리 구현
	switch(data.get(5))
	{
	case 1:
		   // randomAcc picks one of three fixed layouts. Each layout sets its own count of
		   // accessories, from one to ten.
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
			   // x = width / 10 × 3.5 is 35% of the width; on 720 that is 252. The matching
			   // accessory below uses 6.5 (65%, 468), which mirrors it about the centre.
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/10.0f*3.5f, ContentSize_height/1.35f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/10.0f*3.5f, ContentSize_height/1.35f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   // The same texture is loaded again as a separate sprite. Each accessory needs its
			   // own node, with its own position, scale and colour.
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/10.0f*6.5f, ContentSize_height/1.35f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/10.0f*6.5f, ContentSize_height/1.35f));
			   acc2_Flame.setScale(!version?versionSize:ScaleSize);
			   acc2.setScale(!version?versionSize:ScaleSize); 
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png");
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.30f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.30f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/10.0f*3.5f, ContentSize_height/1.5f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/10.0f*3.5f, ContentSize_height/1.5f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.5f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.5f));
			   acc5_Flame.setScale(!version?versionSize:ScaleSize);
			   acc5.setScale(!version?versionSize:ScaleSize); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png");
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png"); 
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc6_Flame.setScale(!version?versionSize:ScaleSize);
			   acc6.setScale(!version?versionSize:ScaleSize); 
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/7.5f, ContentSize_height/1.6f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/7.5f, ContentSize_height/1.6f));
			   // Small side accessories at 0.6 times the base factor. With ScaleSize 1.5 that is
			   // 0.9.
			   acc7_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc7.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   // This side uses −35° and the matching one 35°, so the pair mirrors left and right.
			   acc7_Flame.setRotation(-35);
			   acc7.setRotation(-35); 
			   acc8_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc8 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
			   SpriteNameArray[36] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[37] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc8_Flame.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/1.6f));
			   acc8.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/1.6f));
			   acc8_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc8.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc8_Flame.setRotation(35);
			   acc8.setRotation(35); 
			   // Each accessory colour is an index 0..11 into ACOLOR(). ACOLOR() must hold at
			   // least 12 entries.
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   randomAccColor8 = random.nextInt(12);
			   // This bounded loop removes repeated accessory colours. Each pass looks for the
			   // first index, from 2 upward, that matches an earlier one, redraws that single
			   // index and then counts down. Once no index collides, it breaks. After ten passes
			   // it stops anyway, so some duplicates can survive. For example, if 1 and 2 start
			   // equal and 3 also matches, at least two passes are spent before index 4 is even
			   // checked. With eight colours drawn from 12 that happens often.
			   int count = 10;
			   while(count>0)
			   {
				   // Index 2 is redrawn first. A later index is checked only once all the earlier
				   // ones are distinct.
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   if(randomAccColor1 == randomAccColor8 || randomAccColor2 == randomAccColor8 || randomAccColor3 == randomAccColor8 || randomAccColor4 == randomAccColor8 || randomAccColor5 == randomAccColor8 || randomAccColor6 == randomAccColor8 || randomAccColor7 == randomAccColor8)
										   {
											   randomAccColor8 = random.nextInt(12);
										   }
										   else
										   {
											   // All indices are distinct, so the loop stops before
											   // count reaches zero.
											   break;
										   }
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   // Colours are applied only after the loop, so each accessory gets its final,
				   // possibly still duplicated, index. Only the bases are tinted.
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
				   acc8.setColor(ACOLOR().get(randomAccColor8));
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_014.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_014.png"); 
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_014.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_014.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/3.2f, ContentSize_height/1.31f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/3.2f, ContentSize_height/1.31f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   acc1_Flame.setRotation(135);
			   acc1.setRotation(135);
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_014.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_014.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_014.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_014.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.3f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.3f));
			   acc2_Flame.setScale(!version?versionSize:ScaleSize);
			   acc2.setScale(!version?versionSize:ScaleSize);
			   acc2_Flame.setRotation(-140);
			   acc2.setRotation(-140);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.5f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.5f));
			   acc3_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc3.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/2.5f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/2.5f));
			   acc4_Flame.setScale(!version?versionSize*0.9f:ScaleSize*0.9f);
			   acc4.setScale(!version?versionSize*0.9f:ScaleSize*0.9f); 
			   acc4_Flame.setRotation(-60);
			   acc4.setRotation(-60);
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   // count was declared under case 0 of this switch. That declaration's scope is the
			   // whole switch block, so this case reuses the variable and assigns it before use.
			   count = 10;
			   while(count>0)
			   {
				   // This is the same bounded duplicate check as above, covering four colours; ten
				   // passes is usually enough for four out of twelve.
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
			   break;
			   
		   case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/7.0f, ContentSize_height/1.7f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/7.0f, ContentSize_height/1.7f));
			   acc1_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc1.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc1_Flame.setRotation(-75);
			   acc1.setRotation(-75); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.2f, ContentSize_height/1.7f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.2f, ContentSize_height/1.7f));
			   acc2_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc2.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc2_Flame.setRotation(75);
			   acc2.setRotation(75);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.3f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.3f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_017.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_017.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_017.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_017.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.3f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.3f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
			   break;
		   }
		   
		   // Theme 1 chooses among three backgrounds. Slot 0 always receives the chosen file.
		   randomBack = random.nextInt(3);
		   
		   switch(randomBack)
		   {
		   case 0:
			   
			   // The background has only an outline file. Its colour comes from the colour layer,
			   // not from tinting.
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_007.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_007.png";
			   break;
			   
		   case 1:
			   
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_015.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_015.png";
			   break;
			   
		   case 2:
			   
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_016.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_016.png";
			   break;
		   }
		   
		   // 0..11 indexes BCOLOR() for this theme.
		   randomBackColor = random.nextInt(12);
		   
           // colorChanger is called three times on the same BCOLOR entry, once for each component,
           // so it must return the same values every time. Indexes 0, 1 and 2 become red, green
           // and blue. Alpha is fixed at 255, so the layer is fully opaque. randomBackColor is
           // 0..11, and that index must exist in BCOLOR().
           backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0],colorChanger(BCOLOR().get(randomBackColor))[1],colorChanger(BCOLOR().get(randomBackColor))[2],255);
		   
	       // This replaces the reference built from the brown default at field initialisation. If
	       // data.get(5) matches none of the themes, that default layer stays. Nothing in this
	       // method adds either layer to the scene.
	       cclayerbackcolor = CCColorLayer.node(backColor);
	       
		   // A draw of 0 means no mouth, so mouth stays null.
		   randomMouth = random.nextInt(4);
		   
		   switch(randomMouth)
		   {
		   case 0:
			   break;
		   case 1:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_004.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_004.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_004.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_004.png";
			   break;
		   case 2:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_014.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_014.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_014.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_014.png";
			   break;
		   case 3:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_020.png");
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_020.png"); 
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_020.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_020.png"; 
			   break;
		   }
		   
		   //입술 컬러
		   
		   int randomMouthColor = random.nextInt(48);
		   
		   // The mouth may be absent, hence the check. Its colour index is 0..47 into ALLCOLOR().
		   if(mouth != null)
			   mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   //눈썹 
		    randomEbrow = random.nextInt(2);
		   
		   switch(randomEbrow)
		   {
		   case 0:
			   break;
		   case 1:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_001.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_001.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_001.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_001.png";
			   break;
		   }
		   
		   // The colour is drawn even when no eyebrows were chosen, which keeps the number of
		   // random draws the same either way.
		   randomEbrowColor = random.nextInt(48);
		   
		   // Left and right eyebrows are always assigned together, so checking the left one is
		   // enough to colour both.
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
			   
		   break;
		   
	case 2:
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
			   // Theme 2 places this first accessory at width / 6 and height / 1.8; on 720 × 1280
			   // that is 120 and about 711.1.
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/6.0f, ContentSize_height/1.8f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/6.0f, ContentSize_height/1.8f));
			   acc1_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc1.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc1_Flame.setRotation(-45);
			   acc1.setRotation(-45); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.6f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.6f));
			   acc2_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc2.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc2_Flame.setRotation(40);
			   acc2.setRotation(40);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_044.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_044.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_044.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_044.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.35f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.35f));
			   acc3_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc3.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc3_Flame.setRotation(-10);
			   acc3.setRotation(-10); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_043.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_043.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_043.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_043.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.7f, ContentSize_height/1.35f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.7f, ContentSize_height/1.35f));
			   acc4_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc4.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc4_Flame.setRotation(-20);
			   acc4.setRotation(-20);
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   // This is a new switch block, so count is declared again here and shared by the
			   // later cases of this switch.
			   int count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_051.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_051.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_051.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_051.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.6f, ContentSize_height/1.35f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.6f, ContentSize_height/1.35f));
			   acc1_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc1.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc1_Flame.setRotation(-30);
			   acc1.setRotation(-30); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_051.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_051.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_051.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_051.png";
			   // width / 1.55 is about 64.5% of the width and height / 1.36 about 73.5% of the
			   // height, close to the mirror of the accessory before it.
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.36f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.36f));
			   acc2_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc2.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc2_Flame.setRotation(5);
			   acc2.setRotation(5);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_040.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_040.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_040.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_040.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/3.6f, ContentSize_height/1.41f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/3.6f, ContentSize_height/1.41f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc3_Flame.setRotation(150);
			   acc3.setRotation(150);
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_040.png");
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_040.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_040.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_040.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.37f, ContentSize_height/1.4f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.37f, ContentSize_height/1.4f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   // Rotations of 150° and 210° are mirror images about the vertical axis.
			   acc4_Flame.setRotation(210);
			   acc4.setRotation(210); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_040.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_040.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_040.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_040.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.35f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.35f));
			   acc5_Flame.setScale(!version?versionSize:ScaleSize);
			   acc5.setScale(!version?versionSize:ScaleSize); 
			   acc5_Flame.setRotation(180);
			   acc5.setRotation(180); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_050.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_050.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_050.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_050.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.1f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.1f));
			   acc6_Flame.setScale(!version?versionSize:ScaleSize);
			   acc6.setScale(!version?versionSize:ScaleSize); 
			   acc6_Flame.setRotation(-45);
			   acc6.setRotation(-45); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   break;
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
			   break;
			   
		   case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_025.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_025.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_025.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_025.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_037.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_037.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_037.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_037.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc2_Flame.setScale(!version?versionSize*0.9f:ScaleSize*0.9f);
			   acc2.setScale(!version?versionSize*0.9f:ScaleSize*0.9f); 
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png");
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/3.5f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/3.5f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc3_Flame.setRotation(30);
			   acc3.setRotation(30); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/3.25f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/3.25f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame.setRotation(-30);
			   acc4.setRotation(-30); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.0f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.0f));
			   acc5_Flame.setScale(!version?versionSize:ScaleSize);
			   acc5.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   break;
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
			   
			   break;
		   }
		   
		   // Theme 2 chooses among four backgrounds.
		   randomBack = random.nextInt(4);
		   
		   switch(randomBack)
		   {
		   case 0:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_000.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_000.png";
			   break;
		   case 1:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_001.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_001.png";
			   break;
		   case 2:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_006.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_006.png";
			   break;
		   case 3:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_013.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_013.png";
			   break;
		   }
		   // Background colour index 0..11 into BCOLOR().
		   randomBackColor = random.nextInt(12);
		   
           backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0],colorChanger(BCOLOR().get(randomBackColor))[1],colorChanger(BCOLOR().get(randomBackColor))[2],255);
		   
	       cclayerbackcolor = CCColorLayer.node(backColor);
	      
		   randomMouth = random.nextInt(4);
		   
		   switch(randomMouth)
		   {
		   case 0: break;
		   case 1:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_000.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_000.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_000.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_000.png";
			   break;
		   case 2:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_007.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_007.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_007.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_007.png";
			   break;
		   case 3:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_013.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_013.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_013.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_013.png";
			   break;
		   }
		   
		   // This assigns the local declared in theme 1's block, not the field.
		   randomMouthColor = random.nextInt(48);
		   
		   if(mouth != null)
			   mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   // nextInt(3): 0 means no eyebrows, and 1 or 2 picks a style.
		   randomEbrow = random.nextInt(3);
		   
		   switch(randomEbrow)
		   {
		   case 0:
			   break;
		   case 1:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_007.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_007.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_007.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_007.png";
			   break;
		   case 2:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_009.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_009.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_009.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_009.png";
			   break;
		   }
		   
		   randomEbrowColor = random.nextInt(48);
		   
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
		   
		   break;
		   
	case 3:
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_020.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_020.png"); 
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_020.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_020.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.4f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.4f));
			   acc1_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc1.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc1_Flame.setRotation(-15);
			   acc1.setRotation(-15);
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_020.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_020.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_020.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_020.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.4f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.4f));
			   acc2_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc2.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc2_Flame.setRotation(20);
			   acc2.setRotation(20);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_008.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/4.15f, ContentSize_height/1.9f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/4.15f, ContentSize_height/1.9f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   // The face option has no outline, only a base. It goes to slot 18.
			   FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_015.png");
			   SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_015.png";
			   FaceOption1.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/2.45f));
			   FaceOption1.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   // Four colours are drawn and deduplicated. The loop runs the same way regardless of
			   // how many are applied below.
			   int count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   // The face option uses a fixed ACOLOR index 11 rather than a random draw, so it
				   // looks the same on every face built from this layout.
				   FaceOption1.setColor(ACOLOR().get(11)); 
			   
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.44f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.44f));
			   acc1_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc1.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc1_Flame.setRotation(-30);
			   acc1.setRotation(-30); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/1.44f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/1.44f));
			   acc2_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc2.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc2_Flame.setRotation(10);
			   acc2.setRotation(10);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.42f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.42f));
			   acc3_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc3.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc3_Flame.setRotation(-10);
			   acc3.setRotation(-10);
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/3.4f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/3.4f));
			   acc4_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc4.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc4_Flame.setRotation(220);
			   acc4.setRotation(220); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png"); 
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/3.4f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/3.4f));
			   acc5_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc5.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc5_Flame.setRotation(160);
			   acc5.setRotation(160); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png"); 
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/3.5f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/3.5f));
			   acc6_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc6.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc6_Flame.setRotation(190);
			   acc6.setRotation(190);
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_008.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/3.5f, ContentSize_height/1.9f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/3.5f, ContentSize_height/1.9f));
			   acc7_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc7.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   acc8_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc8 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
			   SpriteNameArray[36] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[37] = PartsFolder + "acc/b/p_acc_b_008.png";
			   acc8_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.7f));
			   acc8.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.7f));
			   acc8_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc8.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc9_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc9 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png"); 
			   SpriteNameArray[38] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[39] = PartsFolder + "acc/b/p_acc_b_008.png";
			   acc9_Flame.setPosition(CGPoint.make(ContentSize_width/2.7f, ContentSize_height/2.5f));
			   acc9.setPosition(CGPoint.make(ContentSize_width/2.7f, ContentSize_height/2.5f));
			   acc9_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc9.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   acc10_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc10 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
			   SpriteNameArray[40] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[41] = PartsFolder + "acc/b/p_acc_b_008.png";
			   // width / 1.45 is about 69% of the width; on 720 that is about 496.6.
			   acc10_Flame.setPosition(CGPoint.make(ContentSize_width / 1.45f, ContentSize_height/2.35f));
			   acc10.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/2.35f));
			   acc10_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc10.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   randomAccColor8 = random.nextInt(12);
			   randomAccColor9 = random.nextInt(12);
			   randomAccColor10 = random.nextInt(12);
			   // Ten colours out of twelve leave few free values, so this loop is the likeliest to
			   // use up its ten passes with duplicates still left.
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   if(randomAccColor1 == randomAccColor8 || randomAccColor2 == randomAccColor8 || randomAccColor3 == randomAccColor8 || randomAccColor4 == randomAccColor8 || randomAccColor5 == randomAccColor8 || randomAccColor6 == randomAccColor8 || randomAccColor7 == randomAccColor8)
										   {
											   randomAccColor8 = random.nextInt(12);
										   }
										   else
										   {
											   if(randomAccColor1 == randomAccColor9 || randomAccColor2 == randomAccColor9 || randomAccColor3 == randomAccColor9 || randomAccColor4 == randomAccColor9 || randomAccColor5 == randomAccColor9 || randomAccColor6 == randomAccColor9 || randomAccColor7 == randomAccColor9 || randomAccColor8 == randomAccColor9)
											   {
												   randomAccColor9 = random.nextInt(12);
											   }
											   else
											   {
												   if(randomAccColor1 == randomAccColor10 || randomAccColor2 == randomAccColor10 || randomAccColor3 == randomAccColor10 || randomAccColor4 == randomAccColor10 || randomAccColor5 == randomAccColor10 || randomAccColor6 == randomAccColor10 || randomAccColor7 == randomAccColor10 || randomAccColor8 == randomAccColor10 || randomAccColor9 == randomAccColor10)
												   {
													   randomAccColor10 = random.nextInt(12);
												   }
												   else
												   {
													   break;
												   }
											   }
										   }
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
				   acc8.setColor(ACOLOR().get(randomAccColor8));
				   acc9.setColor(ACOLOR().get(randomAccColor9));
				   acc10.setColor(ACOLOR().get(randomAccColor10));
			   
			   break;
		
		case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_006.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_006.png"); 
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_006.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_006.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_006.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_006.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_006.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_006.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.20f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.20f));
			   acc2_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc2.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   acc2_Flame.setRotation(10);
			   acc2.setRotation(10);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/9.0f, ContentSize_height/1.4f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/9.0f, ContentSize_height/1.4f));
			   acc3_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc3.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc3_Flame.setRotation(20);
			   acc3.setRotation(20); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.2f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.2f));
			   acc4_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc4.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc4_Flame.setRotation(-10);
			   acc4.setRotation(-10); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/1.4f, ContentSize_height/1.1f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/1.4f, ContentSize_height/1.1f));
			   acc5_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc5.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc5_Flame.setRotation(15);
			   acc5.setRotation(15); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/1.45f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/1.45f));
			   acc6_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc6.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc6_Flame.setRotation(-15);
			   acc6.setRotation(-15); 
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_008.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_008.png");
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_008.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_008.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/3.3f, ContentSize_height/2.4f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/3.3f, ContentSize_height/2.4f));
			   acc7_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc7.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   break;
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
			   
			   break;
		   }
		   
		   // Theme 3 chooses between two backgrounds.
		   randomBack = random.nextInt(2);
		   
		   switch(randomBack)
		   {
		   case 0: Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_003.png");
		   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_003.png"; break;
		   case 1: Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_009.png");
		   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_009.png"; break;
		   }
		   randomBackColor = random.nextInt(12);
		   
		   
           backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0],colorChanger(BCOLOR().get(randomBackColor))[1],colorChanger(BCOLOR().get(randomBackColor))[2],255);
		   
	       cclayerbackcolor = CCColorLayer.node(backColor);
		   
		   randomMouth = random.nextInt(4);
		   
		   switch(randomMouth)
		   {
		   // Case order does not matter here. Case 0 adds no mouth wherever it appears in the
		   // list.
		   case 1:  
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
			   break;
		   case 0: break;
		   case 2: 
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_028.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_028.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_028.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_028.png";
			   break;
		   case 3: 
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_021.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_021.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_021.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_021.png";
			   break;
		   }
		   
		   randomMouthColor = random.nextInt(48);
		   
		   if(mouth != null)
			   mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   randomEbrow = random.nextInt(2);
		   
		   switch(randomEbrow)
		   {
		   case 0: break;
		   // This is the last case, so reaching the end of the switch has the same effect as a
		   // break.
		   case 1: 
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_002.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_002.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_002.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_002.png";
		   }
		   
		   randomEbrowColor = random.nextInt(48);
		   
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
		   
		   break;
		   
	case 4:
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/5.25f, ContentSize_height/1.55f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/5.25f, ContentSize_height/1.55f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.25f, ContentSize_height/2.9f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.25f, ContentSize_height/2.9f));
			   acc2_Flame.setScale(!version?versionSize:ScaleSize);
			   acc2.setScale(!version?versionSize:ScaleSize); 
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_024.png");
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_024.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_024.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_024.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.0f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.0f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_080.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_080.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_080.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_080.png"; 
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.8f, ContentSize_height/2.2f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.8f, ContentSize_height/2.2f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   int count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
			   
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_033.png";
			   // height / 4.5 places this accessory low on the screen, about 284.4 on a 1280-pixel
			   // screen.
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/4.50f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/4.50f));
			   acc1_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc1.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/1.5f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/1.5f));
			   acc2_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc2.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_031.png");
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_031.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_031.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_031.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/2.5f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/2.5f));
			   acc3_Flame.setScale(!version?versionSize*0.9f:ScaleSize*0.9f);
			   acc3.setScale(!version?versionSize*0.9f:ScaleSize*0.9f); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_030.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_030.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_030.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_030.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/2.5f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/2.5f));
			   acc4_Flame.setScale(!version?versionSize*0.9f:ScaleSize*0.9f);
			   acc4.setScale(!version?versionSize*0.9f:ScaleSize*0.9f); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
			   break;
			   
		   case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_031.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_031.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_031.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_031.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/1.5f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/1.5f));
			   acc1_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc1.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   acc1_Flame.setRotation(-25);
			   acc1.setRotation(-25); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_030.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_030.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_030.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_030.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.4f, ContentSize_height/1.5f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.4f, ContentSize_height/1.5f));
			   acc2_Flame.setScale(!version?versionSize*0.7f:ScaleSize*0.7f);
			   acc2.setScale(!version?versionSize*0.7f:ScaleSize*0.7f); 
			   acc2_Flame.setRotation(20);
			   acc2.setRotation(20);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_080.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_080.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_080.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_080.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.4f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.4f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/8.0f, ContentSize_height/2.0f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/8.0f, ContentSize_height/2.0f));
			   acc4_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc4.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/4.0f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/4.0f));
			   acc5_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc5.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/4.0f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/1.5f, ContentSize_height/4.0f));
			   acc6_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc6.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/2.0f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/1.15f, ContentSize_height/2.0f));
			   acc7_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc7.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc8_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc8 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png"); 
			   SpriteNameArray[36] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[37] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc8_Flame.setPosition(CGPoint.make(ContentSize_width/4.5f, ContentSize_height/3.25f));
			   acc8.setPosition(CGPoint.make(ContentSize_width/4.5f, ContentSize_height/3.25f));
			   acc8_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc8.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc8_Flame.setRotation(30);
			   acc8.setRotation(30);
			   acc9_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc9 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png"); 
			   SpriteNameArray[38] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[39] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc9_Flame.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/3.25f));
			   acc9.setPosition(CGPoint.make(ContentSize_width/1.3f, ContentSize_height/3.25f));
			   acc9_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc9.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   acc9_Flame.setRotation(-35);
			   acc9.setRotation(-35); 
			   acc10_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_033.png"); 
			   acc10 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_033.png");
			   SpriteNameArray[40] = PartsFolder + "acc/t/p_acc_t_033.png";
			   SpriteNameArray[41] = PartsFolder + "acc/b/p_acc_b_033.png";
			   acc10_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.25f));
			   acc10.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.25f));
			   acc10_Flame.setScale(!version?versionSize*0.5f:ScaleSize*0.5f);
			   acc10.setScale(!version?versionSize*0.5f:ScaleSize*0.5f); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   randomAccColor8 = random.nextInt(12);
			   randomAccColor9 = random.nextInt(12);
			   randomAccColor10 = random.nextInt(12);
			   // Ten distinct colours from twelve; see the note on the eight-colour loop about
			   // leftover duplicates.
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   if(randomAccColor1 == randomAccColor8 || randomAccColor2 == randomAccColor8 || randomAccColor3 == randomAccColor8 || randomAccColor4 == randomAccColor8 || randomAccColor5 == randomAccColor8 || randomAccColor6 == randomAccColor8 || randomAccColor7 == randomAccColor8)
										   {
											   randomAccColor8 = random.nextInt(12);
										   }
										   else
										   {
											   if(randomAccColor1 == randomAccColor9 || randomAccColor2 == randomAccColor9 || randomAccColor3 == randomAccColor9 || randomAccColor4 == randomAccColor9 || randomAccColor5 == randomAccColor9 || randomAccColor6 == randomAccColor9 || randomAccColor7 == randomAccColor9 || randomAccColor8 == randomAccColor9)
											   {
												   randomAccColor9 = random.nextInt(12);
											   }
											   else
											   {
												   if(randomAccColor1 == randomAccColor10 || randomAccColor2 == randomAccColor10 || randomAccColor3 == randomAccColor10 || randomAccColor4 == randomAccColor10 || randomAccColor5 == randomAccColor10 || randomAccColor6 == randomAccColor10 || randomAccColor7 == randomAccColor10 || randomAccColor8 == randomAccColor10 || randomAccColor9 == randomAccColor10)
												   {
													   randomAccColor10 = random.nextInt(12);
												   }
												   else
												   {
													   break;
												   }
											   }
										   }
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
				   acc8.setColor(ACOLOR().get(randomAccColor8));
				   acc9.setColor(ACOLOR().get(randomAccColor9));
				   acc10.setColor(ACOLOR().get(randomAccColor10));
			   
			   
			   break;
		   }

		   // Theme 4 chooses among three backgrounds.
		   randomBack = random.nextInt(3);
		   
		   switch(randomBack)
		   {
		   case 0:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_005.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_005.png";
			   break;
			   
		   case 1:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_008.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_008.png";
			   break;
			   
		   case 2:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_012.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_012.png";
			   break;
		   }
		   randomBackColor = random.nextInt(12);
		   
           // Unlike themes 1, 2, 3 and 5, this theme takes its background colour from ACOLOR()
           // rather than BCOLOR(). The same 0..11 index then has to be valid in ACOLOR().
           backColor = ccColor4B.ccc4(colorChanger(ACOLOR().get(randomBackColor))[0],colorChanger(ACOLOR().get(randomBackColor))[1],colorChanger(ACOLOR().get(randomBackColor))[2],255);
		   
	       cclayerbackcolor = CCColorLayer.node(backColor);
		   
		   randomMouth = random.nextInt(4);
		   
		   switch(randomMouth)
		   {
		   case 0: break;
		   case 1:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_013.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_013.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_013.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_013.png";
			   break;
		   case 2:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_015.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_015.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_015.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_015.png";
			   break;
		   case 3:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_011.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_011.png"); 
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_011.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_011.png";
			   break;
		   }
		   
		   randomMouthColor = random.nextInt(48);
		   
		   if(mouth != null)
		      mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   // nextInt(4): 0 means no eyebrows, and 1..3 pick a style.
		   randomEbrow = random.nextInt(4);
		   
		   switch(randomEbrow)
		   {
		   case 0:
			   break;
		   case 1:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_000.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_000.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_000.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_000.png";
			   break;
		   case 2:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_006.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_006.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_006.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_006.png";
			   break;
		   case 3:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_008.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_008.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_008.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_008.png";
			   break;
		   }
		   
		   randomEbrowColor = random.nextInt(48);
		   
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
		   
		   break;
		   
	case 5:
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0: 
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_007.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_007.png"); 
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_007.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_007.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc1_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc1.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_016.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_016.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_016.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_016.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc2_Flame.setScale(!version?versionSize*0.8f:ScaleSize*0.8f);
			   acc2.setScale(!version?versionSize*0.8f:ScaleSize*0.8f); 
			   // Two face options share one file and sit at 30% and 70% of the width (216 and 504
			   // on 720), at height / 2.4.
			   FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_014.png"); 
			   SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_014.png";
			   FaceOption1.setPosition(CGPoint.make(ContentSize_width/10.0f*3.0f, ContentSize_height/2.4f));
			   FaceOption1.setScale(!version?versionSize:ScaleSize); 
			   // Both face options in this theme use BCOLOR index 3, so the pair always matches.
			   // The colour is set at creation here, while FaceOption2's colour is applied after
			   // the loop.
			   FaceOption1.setColor(BCOLOR().get(3));
			   FaceOption2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_014.png"); 
			   SpriteNameArray[19] = PartsFolder + "faceoption/b/p_faceop_b_014.png";
			   FaceOption2.setPosition(CGPoint.make(ContentSize_width/10.0f*7.0f, ContentSize_height/2.4f));
			   FaceOption2.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   // Four colours are drawn and deduplicated here.
			   int count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							  break;
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   FaceOption2.setColor(BCOLOR().get(3));
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/3.5f, ContentSize_height/1.50f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/3.5f, ContentSize_height/1.50f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize); 
			   acc1_Flame.setRotation(-24);
			   acc1.setRotation(-24); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.50f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.45f, ContentSize_height/1.50f));
			   acc2_Flame.setScale(!version?versionSize:ScaleSize);
			   acc2.setScale(!version?versionSize:ScaleSize);
			   acc2_Flame.setRotation(28);
			   acc2.setRotation(28);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.4f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_036.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_036.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_036.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_036.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.6f));
			   acc4_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc4.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc4_Flame.setRotation(13);
			   acc4.setRotation(13); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/7.0f, ContentSize_height/2.0f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/7.0f, ContentSize_height/2.0f));
			   acc5_Flame.setScale(!version?versionSize:ScaleSize);
			   acc5.setScale(!version?versionSize:ScaleSize); 
			   acc5_Flame.setRotation(-12);
			   acc5.setRotation(-12); 
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_009.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_009.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_009.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_009.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/1.2f, ContentSize_height/1.9f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/1.2f, ContentSize_height/1.9f));
			   acc6_Flame.setScale(!version?versionSize:ScaleSize);
			   acc6.setScale(!version?versionSize:ScaleSize); 
			   acc6_Flame.setRotation(12);
			   acc6.setRotation(12); 
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_049.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_049.png");
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_049.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_049.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.3f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/2.3f));
			   acc7_Flame.setScale(!version?versionSize:ScaleSize);
			   acc7.setScale(!version?versionSize:ScaleSize); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   break;
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
			   
			   break;
			   
		   case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_010.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_010.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_010.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_010.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc1_Flame.setScale(!version?versionSize:ScaleSize);
			   acc1.setScale(!version?versionSize:ScaleSize);
			   FaceOption1 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_014.png"); 
			   SpriteNameArray[18] = PartsFolder + "faceoption/b/p_faceop_b_014.png";
			   // This offset uses ScaleSize even when version is false and the sprites themselves
			   // are scaled by versionSize. The pair sits 90 × ScaleSize either side of centre.
			   // Example: width 720 and ScaleSize 1.5 put FaceOption1 at x = 360 − 135 = 225 and
			   // FaceOption2 at 495.
			   FaceOption1.setPosition(CGPoint.make(ContentSize_width/2.0f-90.0f*ScaleSize, ContentSize_height/2.1f));
			   FaceOption1.setScale(!version?versionSize:ScaleSize); 
			   FaceOption1.setColor(BCOLOR().get(3));
			   FaceOption2 = CCSprite.sprite(PartsFolder + "faceoption/b/p_faceop_b_014.png"); 
			   SpriteNameArray[19] = PartsFolder + "faceoption/b/p_faceop_b_014.png";
			   FaceOption2.setPosition(CGPoint.make(ContentSize_width/2.0f+90.0f*ScaleSize, ContentSize_height/2.1f));
			   FaceOption2.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_068.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_068.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_068.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_068.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.0f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/4.0f));
			   // 1.1 times the base factor; with ScaleSize 1.5 that is 1.65.
			   acc4_Flame.setScale(!version?versionSize*1.1f:ScaleSize*1.1f);
			   acc4.setScale(!version?versionSize*1.1f:ScaleSize*1.1f); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_077.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_077.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_077.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_077.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/3.0f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/3.0f));
			   // 1.26 times the base factor, turned 180°.
			   acc5_Flame.setScale(!version?versionSize*1.26f:ScaleSize*1.26f);
			   acc5.setScale(!version?versionSize*1.26f:ScaleSize*1.26f); 
			   acc5_Flame.setRotation(180);
			   acc5.setRotation(180); 
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
				   	   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   break;
							   }
						   }
					   }
				   }
				   count--;
			   }
				   // In this layout only acc1, acc4 and acc5 are created, so only those take
				   // accessory colours. FaceOption2 gets the same fixed BCOLOR index 3 that
				   // FaceOption1 received when it was created.
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   FaceOption2.setColor(BCOLOR().get(3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
			   
			   break;
		   }
		   
		   // Theme 5 chooses among three backgrounds.
		   randomBack = random.nextInt(3);
		   
		   switch(randomBack)
		   {
		   case 0: 
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_002.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_002.png";
			   break;
		   case 1:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_004.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_004.png";
			   break;
		   case 2:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_010.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_010.png";
			   break;
		   }
		   
		   randomBackColor = random.nextInt(12);
	       // Background colour index 0..11 into BCOLOR().
	       backColor = ccColor4B.ccc4(colorChanger(BCOLOR().get(randomBackColor))[0],colorChanger(BCOLOR().get(randomBackColor))[1],colorChanger(BCOLOR().get(randomBackColor))[2],255);
		   
	       cclayerbackcolor = CCColorLayer.node(backColor);
		   
		   randomMouth = random.nextInt(4);
		   
		   switch(randomMouth)
		   {
		   case 0: break;
		   case 1: 
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_005.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_005.png"); 
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_005.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_005.png";
			   break; 
		   case 2:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_011.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_011.png"); 
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_011.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_011.png";
			   break;
		   case 3:
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_014.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_014.png"); 
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_014.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_014.png";
			   break;
		   }
		   
		   randomMouthColor = random.nextInt(48);
		   
		   if(mouth != null)
		      mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   // nextInt(4): 0 means no eyebrows.
		   randomEbrow = random.nextInt(4);
		   
		   switch(randomEbrow)
		   {
		   case 0:
			   break;
		   case 1: 
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_001.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_001.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_001.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_001.png";
			   break;
		   case 2:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_004.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_004.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_004.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_004.png";
			   break;
		   case 3:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_005.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_005.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_005.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_005.png";
			   break;
		   }
		   
		   randomEbrowColor = random.nextInt(48);
		   
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
		   
		   break;
		   
	case 6:
		   randomAcc = random.nextInt(3);
		   
		   switch(randomAcc)
		   {
		   case 0:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_029.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_029.png"); 
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_029.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_029.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.40f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.40f));
			   // 1.27 times the base factor, the largest in this layout.
			   acc1_Flame.setScale(!version?versionSize*1.27f:ScaleSize*1.27f);
			   acc1.setScale(!version?versionSize*1.27f:ScaleSize*1.27f); 
			   // −180° gives the same orientation as 180°.
			   acc1_Flame.setRotation(-180);
			   acc1.setRotation(-180); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_019.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_019.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_019.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_019.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.45f));
			   acc2_Flame.setScale(!version?versionSize*0.71f:ScaleSize*0.71f);
			   acc2.setScale(!version?versionSize*0.71f:ScaleSize*0.71f); 
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png");
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png"); 
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/1.2f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/4.0f, ContentSize_height/1.2f));
			   // Small repeated accessories at 0.51 times the base factor, spread along height /
			   // 1.2 and height / 1.25.
			   acc3_Flame.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc3.setScale(!version?versionSize*0.51f:ScaleSize*0.51f); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/2.7f, ContentSize_height/1.25f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/2.7f, ContentSize_height/1.25f));
			   acc4_Flame.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc4.setScale(!version?versionSize*0.51f:ScaleSize*0.51f); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/1.57f, ContentSize_height/1.25f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/1.57f, ContentSize_height/1.25f));
			   acc5_Flame.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc5.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.2f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.2f));
			   acc6_Flame.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc6.setScale(!version?versionSize*0.51f:ScaleSize*0.51f);
			   acc7_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc7 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png"); 
			   SpriteNameArray[34] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[35] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc7_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.25f));
			   acc7.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.25f));
			   acc7_Flame.setScale(!version?versionSize*0.73f:ScaleSize*0.73f);
			   acc7.setScale(!version?versionSize*0.73f:ScaleSize*0.73f);
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   randomAccColor7 = random.nextInt(12);
			   // Seven colours drawn and deduplicated for this layout.
			   int count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   if(randomAccColor1 == randomAccColor7 || randomAccColor2 == randomAccColor7 || randomAccColor3 == randomAccColor7 || randomAccColor4 == randomAccColor7 || randomAccColor5 == randomAccColor7 || randomAccColor6 == randomAccColor7)
									   {
										   randomAccColor7 = random.nextInt(12);
									   }
									   else
									   {
										   break;
									   }
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
				   acc7.setColor(ACOLOR().get(randomAccColor7));
			   
			   break;
			   
		   case 1:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/5.24f, ContentSize_height/1.51f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/5.24f, ContentSize_height/1.51f));
			   acc1_Flame.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc1.setScale(!version?versionSize*0.48f:ScaleSize*0.48f); 
			   acc1_Flame.setRotation(-18);
			   acc1.setRotation(-18); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.43f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/3.0f, ContentSize_height/1.43f));
			   acc2_Flame.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc2.setScale(!version?versionSize*0.48f:ScaleSize*0.48f); 
			   acc2_Flame.setRotation(-10);
			   acc2.setRotation(-10);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/2.1f, ContentSize_height/1.40f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/2.1f, ContentSize_height/1.40f));
			   acc3_Flame.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc3.setScale(!version?versionSize*0.48f:ScaleSize*0.48f); 
			   // Fractional angles such as 1.95°, 11.1° and 22.6° fan the five repeated
			   // accessories out from left to right.
			   acc3_Flame.setRotation(1.95f);
			   acc3.setRotation(1.95f); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.64f, ContentSize_height/1.42f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.64f, ContentSize_height/1.42f));
			   acc4_Flame.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc4.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc4_Flame.setRotation(11.10f);
			   acc4.setRotation(11.10f);
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_035.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_035.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_035.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_035.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.47f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/1.35f, ContentSize_height/1.47f));
			   acc5_Flame.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc5.setScale(!version?versionSize*0.48f:ScaleSize*0.48f);
			   acc5_Flame.setRotation(22.6f);
			   acc5.setRotation(22.6f);
			   acc6_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_018.png"); 
			   acc6 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_018.png");
			   SpriteNameArray[32] = PartsFolder + "acc/t/p_acc_t_018.png";
			   SpriteNameArray[33] = PartsFolder + "acc/b/p_acc_b_018.png";
			   acc6_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.7f));
			   acc6.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.7f));
			   acc6_Flame.setScale(!version?versionSize*0.52f:ScaleSize*0.52f);
			   acc6.setScale(!version?versionSize*0.52f:ScaleSize*0.52f);
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   randomAccColor6 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   if(randomAccColor1 == randomAccColor6 || randomAccColor2 == randomAccColor6 || randomAccColor3 == randomAccColor6 || randomAccColor4 == randomAccColor6 || randomAccColor5 == randomAccColor6)
								   {
									   randomAccColor6 = random.nextInt(12);
								   }
								   else
								   {
									   break;
								   }
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
				   acc6.setColor(ACOLOR().get(randomAccColor6));
			   
			   break;
			   
		   case 2:
			   acc1_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_023.png"); 
			   acc1 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_023.png");
			   SpriteNameArray[22] = PartsFolder + "acc/t/p_acc_t_023.png";
			   SpriteNameArray[23] = PartsFolder + "acc/b/p_acc_b_023.png";
			   acc1_Flame.setPosition(CGPoint.make(ContentSize_width/2.6f, ContentSize_height/1.65f));
			   acc1.setPosition(CGPoint.make(ContentSize_width/2.6f, ContentSize_height/1.65f));
			   acc1_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc1.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc1_Flame.setRotation(180);
			   acc1.setRotation(180); 
			   acc2_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_022.png"); 
			   acc2 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_022.png");
			   SpriteNameArray[24] = PartsFolder + "acc/t/p_acc_t_022.png";
			   SpriteNameArray[25] = PartsFolder + "acc/b/p_acc_b_022.png";
			   acc2_Flame.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.65f));
			   acc2.setPosition(CGPoint.make(ContentSize_width/1.55f, ContentSize_height/1.65f));
			   acc2_Flame.setScale(!version?versionSize*0.6f:ScaleSize*0.6f);
			   acc2.setScale(!version?versionSize*0.6f:ScaleSize*0.6f); 
			   acc2_Flame.setRotation(180);
			   acc2.setRotation(180);
			   acc3_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_031.png"); 
			   acc3 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_031.png");
			   SpriteNameArray[26] = PartsFolder + "acc/t/p_acc_t_031.png";
			   SpriteNameArray[27] = PartsFolder + "acc/b/p_acc_b_031.png";
			   acc3_Flame.setPosition(CGPoint.make(ContentSize_width/4.5f, ContentSize_height/3.0f));
			   acc3.setPosition(CGPoint.make(ContentSize_width/4.5f, ContentSize_height/3.0f));
			   acc3_Flame.setScale(!version?versionSize:ScaleSize);
			   acc3.setScale(!version?versionSize:ScaleSize); 
			   acc4_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_030.png"); 
			   acc4 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_030.png"); 
			   SpriteNameArray[28] = PartsFolder + "acc/t/p_acc_t_030.png";
			   SpriteNameArray[29] = PartsFolder + "acc/b/p_acc_b_030.png";
			   acc4_Flame.setPosition(CGPoint.make(ContentSize_width/1.31f, ContentSize_height/3.0f));
			   acc4.setPosition(CGPoint.make(ContentSize_width/1.31f, ContentSize_height/3.0f));
			   acc4_Flame.setScale(!version?versionSize:ScaleSize);
			   acc4.setScale(!version?versionSize:ScaleSize); 
			   acc5_Flame = CCSprite.sprite(PartsFolder + "acc/t/p_acc_t_054.png"); 
			   acc5 = CCSprite.sprite(PartsFolder + "acc/b/p_acc_b_054.png");
			   SpriteNameArray[30] = PartsFolder + "acc/t/p_acc_t_054.png";
			   SpriteNameArray[31] = PartsFolder + "acc/b/p_acc_b_054.png";
			   acc5_Flame.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.35f));
			   acc5.setPosition(CGPoint.make(ContentSize_width/2.0f, ContentSize_height/1.35f));
			   acc5_Flame.setScale(!version?versionSize*0.54f:ScaleSize*0.54f);
			   acc5.setScale(!version?versionSize*0.54f:ScaleSize*0.54f);
			   randomAccColor1 = random.nextInt(12); 
			   randomAccColor2 = random.nextInt(12);
			   randomAccColor3 = random.nextInt(12);
			   randomAccColor4 = random.nextInt(12);
			   randomAccColor5 = random.nextInt(12);
			   count = 10;
			   while(count>0)
			   {
				   if(randomAccColor2 == randomAccColor1)
				   {
					   randomAccColor2 = random.nextInt(12);
				   }
				   else
				   {
					   if(randomAccColor1 == randomAccColor3 || randomAccColor2 == randomAccColor3)
					   {
						   randomAccColor3 = random.nextInt(12);
					   }
					   else
					   {
						   if(randomAccColor1 == randomAccColor4 || randomAccColor2 == randomAccColor4 || randomAccColor3 == randomAccColor4)
						   {
							   randomAccColor4 = random.nextInt(12);
						   }
						   else
						   {
							   if(randomAccColor1 == randomAccColor5 || randomAccColor2 == randomAccColor5 || randomAccColor3 == randomAccColor5 || randomAccColor4 == randomAccColor5)
							   {
								   randomAccColor5 = random.nextInt(12);
							   }
							   else
							   {
								   break;
							   }
						   }
					   }
				   }
				   count--;
			   }
				   acc1.setColor(ACOLOR().get(randomAccColor1));
				   acc2.setColor(ACOLOR().get(randomAccColor2));
				   acc3.setColor(ACOLOR().get(randomAccColor3));
				   acc4.setColor(ACOLOR().get(randomAccColor4));
				   acc5.setColor(ACOLOR().get(randomAccColor5));
			   
			   break;
		   }

		   // Theme 6 chooses among four backgrounds. File 009 is shared with theme 3.
		   randomBack = random.nextInt(4);
		   
		   switch(randomBack)
		   {
		   case 0:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_009.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_009.png";
			   break;
			   
		   case 1:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_011.png"); 
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_011.png";
			   break;
			   
		   case 2:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_014.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_014.png";
			   break;
			   
		   case 3:
			   Background = CCSprite.sprite(PartsFolder + "back/t/p_background_t_021.png");
			   SpriteNameArray[0] = PartsFolder + "back/t/p_background_t_021.png";
			   break;
		   }
		   randomBackColor = random.nextInt(12);
		   
           // Like theme 4, this theme draws the background colour from ACOLOR(), not BCOLOR().
           backColor = ccColor4B.ccc4(colorChanger(ACOLOR().get(randomBackColor))[0],colorChanger(ACOLOR().get(randomBackColor))[1],colorChanger(ACOLOR().get(randomBackColor))[2],255);
		   
	       cclayerbackcolor = CCColorLayer.node(backColor);
		   
		   // nextInt(5): 0 means no mouth, and 1..4 pick one of four mouths.
		   randomMouth = random.nextInt(5);
		   
		   switch(randomMouth)
		   {
		   case 0:  break;
		   case 1:  
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_020.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_020.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_020.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_020.png";
			   break;
		   case 2:  
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_026.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_026.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_026.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_026.png";
			   break;
		   case 3:  
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_030.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_030.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_030.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_030.png";
			   break;
		   case 4:  
			   mouthFlame = CCSprite.sprite(PartsFolder + "mouth/t/p_mouth_t_032.png"); 
			   mouth = CCSprite.sprite(PartsFolder + "mouth/b/p_mouth_b_032.png");
			   SpriteNameArray[12] = PartsFolder + "mouth/t/p_mouth_t_032.png";
			   SpriteNameArray[13] = PartsFolder + "mouth/b/p_mouth_b_032.png";
			   break;
		   }
		   
		   randomMouthColor = random.nextInt(48);
		   
		   if(mouth != null)
		      mouth.setColor(ALLCOLOR().get(randomMouthColor));
		   
		   // nextInt(4): 0 means no eyebrows.
		   randomEbrow = random.nextInt(4);
		   
		   switch(randomEbrow)
		   {
		   case 0:
			   break;
		   case 1: 
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_000.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_000.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_000.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_000.png";
			   break;
		   case 2:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_002.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_002.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_002.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_002.png";
			   break;
		   case 3:
			   eyeBrowLeft = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowl_b_003.png"); 
			   eyeBrowRight = CCSprite.sprite(PartsFolder + "ebrow/b/p_ebrowr_b_003.png");
			   SpriteNameArray[14] = PartsFolder + "ebrow/b/p_ebrowl_b_003.png";
			   SpriteNameArray[15] = PartsFolder + "ebrow/b/p_ebrowr_b_003.png";
			   break;
		   }
		   
		   randomEbrowColor = random.nextInt(48);
		   
		   if(eyeBrowLeft != null)
		   {
			   eyeBrowLeft.setColor(ALLCOLOR().get(randomEbrowColor));
			   eyeBrowRight.setColor(ALLCOLOR().get(randomEbrowColor));
		   }
		   
		   break;
	}
	
	// Creating runs only after every part, colour and the background layer have been chosen.
	// Whatever it reads from the sprite fields, SpriteNameArray or cclayerbackcolor is therefore
	// this pass's result. Moving it earlier would leave those values from the previous call or
	// null.
	Creating();
	
	}

	/**
	 * A HashMap with Integer keys triggers the SparseArray lint hint; this silences it.
	 */
    /**
     * Background, contour, contourSkin and all four eye sprites are used without a null check, so
     * they must be set before Creating runs.
     */
    void Creating()	
       {	
    	// 배경
    	addChild(cclayerbackcolor);
    	Background.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2));
    	// Without version the wallpaper uses twice ScaleWallSize.
    	Background.setScale(version? ScaleWallSize:ScaleWallSize*2);
    	addChild(Background, 1, 900);
    	
    	// Only hair is checked, so hairFlame must be set whenever hair is. Mouth, brows, front
    	// hair, glasses and each accessory pair the same way.
    	if(hair !=null){
    	hairFlame.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2)); // (0) 뒷 배경 헤어 모양 및 상하 조절.
    	hair.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2)); // (0)
    	// Key 0 must be in data, or the null from the map fails when unboxed. Only values 1 and 2
    	// rescale; any other value leaves each sprite at the scale it already has.
    	if(data.get(0) == 1 || data.get(0) == 2){ //(0)
    	hairFlame.setScale(version? ScaleSize:versionSize);
    	hair.setScale(version? ScaleSize:versionSize); //(0)
    	}
    	
    	// Each outline sits one z above its fill. Back hair at 3-4 stays under the face at 5-6.
    	addChild(hairFlame, 4, 400);				
		addChild(hair, 3, 401);	
        }
		
		contour.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2));   
		contourSkin.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2));  
		if(data.get(0) == 1 || data.get(0) == 2){ //(0) 
		contour.setScale(version? ScaleSize:versionSize); 
		contourSkin.setScale(version? ScaleSize:versionSize);
		contourSkin.setColor(ccColor3B.ccc3(254, 240, 219));
		  }
		
			
		addChild(contour, 6, 100); 
		addChild(contourSkin, 5,101); 
		
		if(mouth != null){
		// Offsets use ScaleSize in both modes. With height 960 and ScaleSize 1 the mouth centers
		// at y 335.
		mouthFlame.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2-145*ScaleSize)); // (1)
		mouth.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2-145*ScaleSize)); // (1)
		// The mouth draws at 70% of the face scale.
		mouthFlame.setScale(version? ScaleSize*0.7f:versionSize*0.7f); // (1)
		mouth.setScale(version? ScaleSize*0.7f:versionSize*0.7f); // (1)
		addChild(mouthFlame, 8, 700);		
		addChild(mouth, 7, 701);		
		  }
		
		if(nose != null){	
		nose.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2.2f)); // (2)
		nose.setScale(version? ScaleSize:versionSize); // (2)
		addChild(nose, 201, 500);
		  }
		// 눈
		eyeFlameLeft.setPosition(CGPoint.make(ContentSize_width/2+90*ScaleSize,ContentSize_height/2.1f)); // (3)
		// The Left eye sits 90 points right of center and the Right eye 90 points left. On a
		// 640x960 screen at ScaleSize 1 they land at x 410 and 230, with y about 457.
		eyePupilLeft.setPosition(CGPoint.make(ContentSize_width/2+90*ScaleSize,ContentSize_height/2.1f)); // (3)
		eyeFlameLeft.setScale(version? ScaleSize:versionSize); // (3)
		eyePupilLeft.setScale(version? ScaleSize:versionSize); // (3)
		addChild(eyeFlameLeft, 203, 600);
		addChild(eyePupilLeft, 202, 601);
		
		eyeFlameRight.setPosition(CGPoint.make(ContentSize_width/2-90*ScaleSize,ContentSize_height/2.1f)); // (4)
		eyePupilRight.setPosition(CGPoint.make(ContentSize_width/2-90*ScaleSize,ContentSize_height/2.1f)); // (4)
		eyeFlameRight.setScale(version? ScaleSize:versionSize); // (4)
		eyePupilRight.setScale(version? ScaleSize:versionSize); // (4)
		addChild(eyeFlameRight, 203, 610);
		addChild(eyePupilRight, 202, 611);  
		
		if(eyeBrowLeft != null){
		// At ScaleSize 1 on a 960-high screen the brows sit at 960/2.15 + 60, about 506, just
		// above the eyes.
		eyeBrowLeft.setPosition(CGPoint.make(ContentSize_width/2+80*ScaleSize,ContentSize_height/2.15f+60*ScaleSize)); // (5)
		eyeBrowRight.setPosition(CGPoint.make(ContentSize_width/2-80*ScaleSize,ContentSize_height/2.15f+60*ScaleSize)); // (5)
		eyeBrowLeft.setScale(version? ScaleSize:versionSize); // (5)
		eyeBrowRight.setScale(version? ScaleSize:versionSize); // (5)		
		addChild(eyeBrowLeft, 204, 800);
		addChild(eyeBrowRight, 204, 801);
		  }
		
		// fhair only gets its scale and position when data 0 is 1 or 2.
		if(fhair !=null){
		if(data.get(0) == 1 || data.get(0) == 2){ //(0)
		fhairFlame.setScale(version? ScaleSize:versionSize); // (6)
		fhair.setScale(version? ScaleSize:versionSize); // (6)	
		fhairFlame.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/1.99f)); // (6)
		fhair.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/1.99f)); // (6)
		        }
		
		// Front hair at 205-206 covers the eyes at 202-203 and the brows at 204.
		addChild(fhairFlame, 206, 300);			
		addChild(fhair, 205, 301);				
		 }	
		
        if(mustache1 != null){
        mustache1.setColor(ccColor3B.ccc3(0, 0, 0)); // (5)	
		addChild(mustache1, 100, 200);		
		  }
        
        if(mustache2 != null){
		mustache2.setColor(ccColor3B.ccc3(0, 0, 0)); // (5)					
		addChild(mustache2, 101, 201);		
		  }
        
		if(FaceOption1 != null){			
		addChild(FaceOption1, 102, 202);								
		   }
		
		if(FaceOption2 != null){						
		addChild(FaceOption2, 103, 203);		
		   }
		

		if(glassesFlame != null){
		glassesFlame.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2.1f)); // (7)
		glasses.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/2.1f)); // (7)
		glassesFlame.setScale(version? ScaleSize:versionSize); // (7)
		glasses.setScale(version? ScaleSize:versionSize); // (7)
		
		addChild(glasses, 300, 1000);				
		addChild(glassesFlame, 300, 1000);			
		   }		
		
		if(acc1 != null){
		addChild(acc1, 301, 1100);				
		addChild(acc1_Flame, 301, 1001);
	    }	
		
		if(acc2 != null){
		addChild(acc2, 302, 1101);				
		addChild(acc2_Flame, 302, 1002);			
		}	
		
		if(acc3 != null){		
		addChild(acc3, 303, 1102);	
		addChild(acc3_Flame, 303, 1003);					
		}	
		
		if(acc4 != null){		
		addChild(acc4, 304, 1103);				
		addChild(acc4_Flame, 304, 1004);					
		}
		
		if(acc5 != null){		
		addChild(acc5, 305, 1104);		
		addChild(acc5_Flame, 305, 1005);					
		}	
		
		if(acc6 != null){		
        addChild(acc6, 306, 1105);	
		addChild(acc6_Flame, 306, 1006);						
		}	
		
		if(acc7 != null){		
		addChild(acc7, 307, 1106);	
		addChild(acc7_Flame, 307, 1007);						
		}	
		
		if(acc8 != null){		
		addChild(acc8, 308, 1107);	
		addChild(acc8_Flame, 308, 1008);						
		}
		
		if(acc9 != null){		
		addChild(acc9, 309, 1108);	
		addChild(acc9_Flame, 309, 1009);						
		}
		
		if(acc10 != null){		
		addChild(acc10, 310, 1109);	
		addChild(acc10_Flame, 310, 1010);						
		}	
        	
	//****재시도,다음,뒤로 버튼********************************************************
		
		RETRY_NEXT_BACK = CCSprite.sprite("MainScreenLayer/Automatic/retry_next_backbtn@2x.png");
	    RETRY_NEXT_BACK.setScale(version? ScaleSize:versionSize);
        RETRY_NEXT_BACK.setPosition(CGPoint.make(ContentSize_width/2,ContentSize_height/8));        
    	// All three buttons share ALLBUTTON_TAG, so a lookup by tag finds only one of them; reach
    	// a given button through its field.
    	addChild(RETRY_NEXT_BACK, 400 , ALLBUTTON_TAG);
    	
    	RETRY_BTN = CCSprite.sprite("MainScreenLayer/Automatic/retry_btn@2x.png");
        RETRY_BTN.setScale(version? ScaleSize:versionSize);
        // On a 640-wide screen retry lands near x 197 and next near x 457, on either side of the
        // bar centered at 320.
        RETRY_BTN.setPosition(CGPoint.make(ContentSize_width/3.25f,ContentSize_height/8)); 
        addChild(RETRY_BTN, 401 , ALLBUTTON_TAG);
    	  	this.setIsTouchEnabled(true);
    	  	
    	  	
    	NEXT_BTN = CCSprite.sprite("MainScreenLayer/Automatic/next_btn@2x.png");
        NEXT_BTN.setScale(version? ScaleSize:versionSize);
        NEXT_BTN.setPosition(CGPoint.make(ContentSize_width/1.4f,ContentSize_height/8)); 
        addChild(NEXT_BTN, 401 , ALLBUTTON_TAG);
    	  	this.setIsTouchEnabled(true);
    	 	
        }

	/**
	 * Silences Android lint's suggestion to swap HashMap for SparseArray. Every map built here is
	 * keyed by String, so nothing needs changing for it.
	 */

		/**
		 * Builds Retention_Info_Hash from the current sprites. Background, contour, contourSkin
		 * and all four eye sprites are dereferenced without a check, so they must be non-null. Any
		 * other part that is present must have its paired frame or right-hand sprite set too.
		 */
		public void Retention(){
			Retention_Info_Hash = new HashMap<String,Object>();//データ保存用の配列生成
			// Stored by reference, so entries added to Gift_Info_Array after this call also appear
			// under "gift_Data". Nothing in this method adds any.
			Gift_Info_Array = new ArrayList<HashMap<String,Object>>();//ギフト情報の配列を生成

			// Key strings such as "wallpapar_Data", "tag_rhight_c" and "browsData" are the stored
			// layout as spelled. Changing one changes the saved map.
			Retention_Info_Hash.put("gift_Data", Gift_Info_Array);
			Background_Info_Hash = new HashMap<String,Object>();//背景情報を格納
													
			Background_Info_Hash.put("imageName_Flame",SpriteNameArray[0]);
			//背景名を受け取る
			Background_Info_Hash.put("create_parts_Judge",true);
			Background_Info_Hash.put("tag_f",Background.getTag());
			//背景タグを受け取る
			Background_Info_Hash.put("colorRED", cclayerbackcolor.getColor().r);
			//赤カラーを格納
			Background_Info_Hash.put("colorGREEN",cclayerbackcolor.getColor().g);
			//緑カラーを格納
			Background_Info_Hash.put("colorBLUE", cclayerbackcolor.getColor().b);
			//青カラーを格納
			Background_Info_Hash.put("imageType", true);
			//画像タイプを格納
						
			Retention_Info_Hash.put("wallpapar_Data", Background_Info_Hash);
			
			Face_Info_Hash = new HashMap<String,Object>();
			//顔輪郭情報を格納
			Face_Info_Hash.put("imageName_Flame",SpriteNameArray[1]);
			//顔輪郭名を受け取る
			Face_Info_Hash.put("imageName_Color",SpriteNameArray[2]);
			//顔輪郭名を受け取る
			Face_Info_Hash.put("create_parts_Judge",true);
			// Colour, scale and rotation come from the skin sprite, while the Y position comes
			// from the outline sprite.
			Face_Info_Hash.put("tag_c", contourSkin.getTag());
			Face_Info_Hash.put("tag_f",contour.getTag());
			//顔輪郭タグを受け取る
			
			Face_Info_Hash.put("colorRED", contourSkin.getColor().r);
			//赤カラーを格納
			Face_Info_Hash.put("colorGREEN",contourSkin.getColor().g);
			//緑カラーを格納
			Face_Info_Hash.put("colorBLUE", contourSkin.getColor().b);
			//青カラーを格納
	
			Face_Info_Hash.put("position", (int)contour.getPosition().y);
			//Y軸ポジションを格納
			Face_Info_Hash.put("scale",(float)contourSkin.getScale());
			//倍率を受け取る
			Face_Info_Hash.put("rotate",(float)contourSkin.getRotation());
			//角度を受け取る
			
			Face_Info_Hash.put("imageType", true);
			//画像タイプを格納
						
			Retention_Info_Hash.put("face_Data",Face_Info_Hash);
			
			fHair_Info_Hash = new HashMap<String,Object>();
			// Presence is decided by fhair alone. When it is present, fhairFlame is dereferenced
			// as well.
			if(fhair != null){
			fHair_Info_Hash.put("imageName_Flame",SpriteNameArray[3]);
			//前髪名を受け取る
			fHair_Info_Hash.put("imageName_Color",SpriteNameArray[4]);
			//前髪カラー名を受け取る
			fHair_Info_Hash.put("create_parts_Judge",true);
			fHair_Info_Hash.put("tag_c",fhair.getTag());
			//スプライトのタグを受け取る
			fHair_Info_Hash.put("tag_f",fhairFlame.getTag());
			//フレームスプライトのタグを受け取る
			
			fHair_Info_Hash.put("colorRED", fhair.getColor().r);
			//赤カラーを格納
			fHair_Info_Hash.put("colorGREEN",fhair.getColor().g);
			//緑カラーを格納
			fHair_Info_Hash.put("colorBLUE", fhair.getColor().b);
			//青カラーを格納
	
			fHair_Info_Hash.put("position", (int)fhair.getPosition().y);
			//Y軸ポジションを格納
			fHair_Info_Hash.put("scale",(float)fhair.getScale());
			//倍率を受け取る
			fHair_Info_Hash.put("rotate",(float)fhair.getRotation());
			//角度を受け取る
			
			fHair_Info_Hash.put("imageType", true);
			//画像タイプを格納
			
			Retention_Info_Hash.put("hairFront_Data",fHair_Info_Hash);
		}else{
			// An absent part still gets its key, holding a map whose only entry is
			// create_parts_Judge=false. Readers can rely on the key existing.
			fHair_Info_Hash.put("create_parts_Judge",false);
			Retention_Info_Hash.put("hairFront_Data",fHair_Info_Hash);
		}
		Hair_Info_Hash = new HashMap<String,Object>();
		//情報を格納
		
		if(hair != null){
			
		Hair_Info_Hash.put("imageName_Flame",SpriteNameArray[5]);
		//髪名を受け取る		
		Hair_Info_Hash.put("imageName_Color",SpriteNameArray[6]);
		//髪名を受け取る
		Hair_Info_Hash.put("create_parts_Judge",true);
		Hair_Info_Hash.put("tag_c",hair.getTag());
		//スプライトのタグを受け取る
		Hair_Info_Hash.put("tag_f",hairFlame.getTag());
		//フレームスプライトのタグを受け取る
		
		Hair_Info_Hash.put("colorRED", hair.getColor().r);
		Hair_Info_Hash.put("colorGREEN",hair.getColor().g);
		Hair_Info_Hash.put("colorBLUE", hair.getColor().b);

		Hair_Info_Hash.put("position", (int)hair.getPosition().y);
		//Y軸ポジションを格納
		Hair_Info_Hash.put("scale",(float)hair.getScale());
		//倍率を受け取る
		Hair_Info_Hash.put("rotate",(float)hair.getRotation());
		//角度を受け取る
		
		Hair_Info_Hash.put("imageType", true);
		//画像タイプを格納
		Retention_Info_Hash.put("hairBack_Data",Hair_Info_Hash);//髪情報を格納
	}else{
		Hair_Info_Hash.put("create_parts_Judge",false);
		Retention_Info_Hash.put("hairBack_Data",Hair_Info_Hash);//髪情報を格納	
	}
	
	Nose_Info_Hash = new HashMap<String,Object>();
	//鼻情報を格納

		if(nose != null){
		Nose_Info_Hash.put("imageName_Flame",SpriteNameArray[7]);
		//鼻名を受け取る
		Nose_Info_Hash.put("create_parts_Judge",true);
		Nose_Info_Hash.put("tag_f",nose.getTag());
	
		Nose_Info_Hash.put("position", (int)nose.getPosition().y);
		Nose_Info_Hash.put("scale",nose.getScale());
		// Rotation is always saved as 0 for the nose, mouth, eyes, brows and face options,
		// whatever the sprite's rotation is.
		Nose_Info_Hash.put("rotate",0f);
	
		Nose_Info_Hash.put("imageType", true);
		//画像タイプを格納
		
		Retention_Info_Hash.put("nose_Data",Nose_Info_Hash);
	}else{
		Nose_Info_Hash.put("create_parts_Judge",false);
		Retention_Info_Hash.put("nose_Data",Nose_Info_Hash);
	}	
		
		Eye_Info_Hash = new HashMap<String,Object>();
		// Eyes have no null branch, so eyes_Data always has create_parts_Judge=true.
		Eye_Info_Hash.put("imageName_Flame_Left",SpriteNameArray[8]);
		//まつ毛名左を受け取る
		Eye_Info_Hash.put("imageName_Color_Left",SpriteNameArray[9]);
		//目の色の名前を受け取る
		
		Eye_Info_Hash.put("imageName_Flame_Right",SpriteNameArray[10]);
		//まつ毛名右を受け取る
		Eye_Info_Hash.put("imageName_Color_Right",SpriteNameArray[11]);
		//目の色の名前を受け取る
		
		Eye_Info_Hash.put("create_parts_Judge",true);
	
		Eye_Info_Hash.put("tag_left_c",eyePupilLeft.getTag());
		Eye_Info_Hash.put("tag_rhight_c",eyePupilRight.getTag());
		
		Eye_Info_Hash.put("tag_left_f",eyeFlameLeft.getTag());
		Eye_Info_Hash.put("tag_rhight_f",eyeFlameRight.getTag());
		
		// One colour and one scale are saved for both eyes, taken from the left pupil.
		Eye_Info_Hash.put("colorRED", eyePupilLeft.getColor().r);
		Eye_Info_Hash.put("colorGREEN",eyePupilLeft.getColor().g);
		Eye_Info_Hash.put("colorBLUE", eyePupilLeft.getColor().b);
		
		// Stores the left pupil's left edge: x minus half its width times the scale. Example:
		// x=200, width 40, scale 1.5 gives 200-20*1.5 = 170. version() picks ScaleSize or
		// VersionSize() as the scale.
		Eye_Info_Hash.put("positionLeft_X",
				(int) (AutomaticCreation.Auto.version()? eyePupilLeft.getPosition().x-(eyePupilLeft.getContentSize().width/2.0f*ScaleSize):
				eyePupilLeft.getPosition().x-(eyePupilLeft.getContentSize().width/2.0f*AutomaticCreation.Auto.VersionSize())));
	
		
		Eye_Info_Hash.put("positionLeft_Y", (int)eyePupilLeft.getPosition().y);
		
		// Stores the right pupil's right edge, x plus the same half-width term. The width is the
		// left pupil's. Example: x=300, width 40, scale 1.5 gives 330.
		Eye_Info_Hash.put("positionRight_X",
				(int) (AutomaticCreation.Auto.version()? eyePupilRight.getPosition().x+(eyePupilLeft.getContentSize().width/2.0f*ScaleSize):
				eyePupilRight.getPosition().x+(eyePupilLeft.getContentSize().width/2.0f*AutomaticCreation.Auto.VersionSize())));
	
		Eye_Info_Hash.put("positionRight_Y", (int)eyePupilRight.getPosition().y);
		
		Eye_Info_Hash.put("scale",(float)eyePupilLeft.getScale());
		Eye_Info_Hash.put("rotate_Left",0f);
		Eye_Info_Hash.put("rotate_Right",0f);

		Eye_Info_Hash.put("imageType", true);
		//画像タイプを格納
			
		Retention_Info_Hash.put("eyes_Data",Eye_Info_Hash);	
		
		Mouth_Info_Hash = new HashMap<String,Object>();								
	// Presence is decided by mouth alone. When it is present, mouthFlame is dereferenced as well.
	if(mouth != null){
		Mouth_Info_Hash.put("imageName_Flame",SpriteNameArray[12]);
		//口名を受け取る
		Mouth_Info_Hash.put("imageName_Color",SpriteNameArray[13]);
		//口名を受け取る
		Mouth_Info_Hash.put("create_parts_Judge",true);
		Mouth_Info_Hash.put("tag_f",mouthFlame.getTag());
		//フレームのタグを受け取る
		Mouth_Info_Hash.put("tag_c",mouth.getTag());
		//スプライトのタグを受け取る
		
		Mouth_Info_Hash.put("colorRED", mouth.getColor().r);
		Mouth_Info_Hash.put("colorGREEN",mouth.getColor().g);
		Mouth_Info_Hash.put("colorBLUE", mouth.getColor().b);
		
		Mouth_Info_Hash.put("position", (int)mouth.getPosition().y);
		Mouth_Info_Hash.put("scale",mouth.getScale());
		Mouth_Info_Hash.put("rotate",0f);

		Mouth_Info_Hash.put("imageType", true);
		//画像タイプを格納
		Retention_Info_Hash.put("mouth_Data",Mouth_Info_Hash);
	}else{
		Mouth_Info_Hash.put("create_parts_Judge",false);
		Retention_Info_Hash.put("mouth_Data",Mouth_Info_Hash);
	}
		
	Eyebrow_Info_Hash = new HashMap<String,Object>();
	
	
// Presence is decided by eyeBrowLeft alone. When it is present, eyeBrowRight is dereferenced as
// well. Colour and scale are taken from the left brow.
if(eyeBrowLeft != null){
	
	Eyebrow_Info_Hash.put("imageName_Color_Left",SpriteNameArray[14]);
	//眉の名前を受け取る
	Eyebrow_Info_Hash.put("imageName_Color_Right",SpriteNameArray[15]);
	//眉の名前を受け取る
		
	Eyebrow_Info_Hash.put("create_parts_Judge",true);

	Eyebrow_Info_Hash.put("tag_left_c",eyeBrowLeft.getTag());
	Eyebrow_Info_Hash.put("tag_rhight_c",eyeBrowRight.getTag());
	
	Eyebrow_Info_Hash.put("colorRED", eyeBrowLeft.getColor().r);
	Eyebrow_Info_Hash.put("colorGREEN",eyeBrowLeft.getColor().g);
	Eyebrow_Info_Hash.put("colorBLUE", eyeBrowLeft.getColor().b);
	
	// Same edge rule as the eyes, but always scaled by ScaleSize with no version() choice.
	// Example: x=150, width 30, ScaleSize 2 gives 150-15*2 = 120.
	Eyebrow_Info_Hash.put("positionLeft_X",(int) (eyeBrowLeft.getPosition().x-(eyeBrowLeft.getContentSize().width/2.0f*ScaleSize)));

	Eyebrow_Info_Hash.put("positionLeft_Y", (int)eyeBrowLeft.getPosition().y);
	
	// The right brow's outer edge uses the left brow's width.
	Eyebrow_Info_Hash.put("positionRight_X", (int)(eyeBrowRight.getPosition().x+(eyeBrowLeft.getContentSize().width/2.0f*ScaleSize)));

	Eyebrow_Info_Hash.put("positionRight_Y", (int)eyeBrowRight.getPosition().y);
	
	
	Eyebrow_Info_Hash.put("scale",(float)eyeBrowLeft.getScale());
	Eyebrow_Info_Hash.put("rotate_Left",0f);
	Eyebrow_Info_Hash.put("rotate_Right",0f);

	Eyebrow_Info_Hash.put("imageType", true);
	//画像タイプを格納
		
	Retention_Info_Hash.put("browsData",Eyebrow_Info_Hash);
	}else{
		Eyebrow_Info_Hash.put("create_parts_Judge",false);
		Retention_Info_Hash.put("browsData",Eyebrow_Info_Hash);
	}
		
	// Face options are appended only when present, in the order mustache1, mustache2, FaceOption1,
	// FaceOption2. A list index therefore does not identify the slot, and the list is empty when
	// none exist.
	FaceOption_Info_Array = new ArrayList<HashMap<String,Object>>();
	
	// mustache1 and mustache2 fill FaceOption1_Info_Hash and FaceOption2_Info_Hash. The
	// FaceOption1 and FaceOption2 sprites fill FaceOption3 and FaceOption4.
	if(mustache1 != null){
	
	FaceOption1_Info_Hash = new HashMap<String,Object>();								
		
	FaceOption1_Info_Hash.put("imageName_Color",SpriteNameArray[16]);
	//口ひげ名を受け取る
	FaceOption1_Info_Hash.put("create_parts_Judge",true);

	FaceOption1_Info_Hash.put("tag_c",mustache1.getTag());
	
	FaceOption1_Info_Hash.put("colorRED", mustache1.getColor().r);
	FaceOption1_Info_Hash.put("colorGREEN",mustache1.getColor().g);
	FaceOption1_Info_Hash.put("colorBLUE", mustache1.getColor().b);
	
	// Face options and accessories store both X and Y. Face, hair, nose and mouth store only Y.
	FaceOption1_Info_Hash.put("position_X", (int)mustache1.getPosition().x);
	FaceOption1_Info_Hash.put("position_Y", (int)mustache1.getPosition().y);
	//mustache1_positionセット
	
	FaceOption1_Info_Hash.put("rotate",0f);
	FaceOption1_Info_Hash.put("scale",mustache1.getScale());

	FaceOption1_Info_Hash.put("imageType", true);
	//画像タイプを格納

	FaceOption_Info_Array.add(FaceOption1_Info_Hash);
	}

	if(mustache2 != null){

	FaceOption2_Info_Hash = new HashMap<String,Object>();								
		
	FaceOption2_Info_Hash.put("imageName_Color",SpriteNameArray[17]);
	//口ひげ名を受け取る
	FaceOption2_Info_Hash.put("create_parts_Judge",true);

	FaceOption2_Info_Hash.put("tag_c",mustache2.getTag());
	
	FaceOption2_Info_Hash.put("colorRED", mustache2.getColor().r);
	FaceOption2_Info_Hash.put("colorGREEN",mustache2.getColor().g);
	FaceOption2_Info_Hash.put("colorBLUE", mustache2.getColor().b);
	
	FaceOption2_Info_Hash.put("position_X", (int)mustache2.getPosition().x);
	FaceOption2_Info_Hash.put("position_Y", (int)mustache2.getPosition().y);
	//mustache2_positionセット
	
	FaceOption2_Info_Hash.put("scale",mustache2.getScale());
	FaceOption2_Info_Hash.put("rotate",0f);

	FaceOption2_Info_Hash.put("imageType", true);
	//画像タイプを格納

	FaceOption_Info_Array.add(FaceOption2_Info_Hash);
	}
	
	// The FaceOption1 sprite goes into FaceOption3_Info_Hash, with its name from slot 18.
	if(FaceOption1 != null){

	FaceOption3_Info_Hash = new HashMap<String,Object>();								
		
	FaceOption3_Info_Hash.put("imageName_Color",SpriteNameArray[18]);
	//顔オプション名を受け取る
	FaceOption3_Info_Hash.put("create_parts_Judge",true);

	FaceOption3_Info_Hash.put("tag_c",FaceOption1.getTag());
	
	FaceOption3_Info_Hash.put("colorRED", FaceOption1.getColor().r);
	FaceOption3_Info_Hash.put("colorGREEN",FaceOption1.getColor().g);
	FaceOption3_Info_Hash.put("colorBLUE", FaceOption1.getColor().b);
	
	FaceOption3_Info_Hash.put("position_X", (int)FaceOption1.getPosition().x);
	FaceOption3_Info_Hash.put("position_Y", (int)FaceOption1.getPosition().y);
	//FaceOption1_positionセット
	
	FaceOption3_Info_Hash.put("scale",FaceOption1.getScale());
	FaceOption3_Info_Hash.put("rotate",0f);

	FaceOption3_Info_Hash.put("imageType", true);
	//画像タイプを格納

	FaceOption_Info_Array.add(FaceOption3_Info_Hash);
	}

	// The FaceOption2 sprite goes into FaceOption4_Info_Hash, with its name from slot 19.
	if(FaceOption2 != null){

	FaceOption4_Info_Hash = new HashMap<String,Object>();								
		
	FaceOption4_Info_Hash.put("imageName_Color",SpriteNameArray[19]);
	//顔オプション名を受け取る
	FaceOption4_Info_Hash.put("create_parts_Judge",true);

	FaceOption4_Info_Hash.put("tag_c",FaceOption2.getTag());
	
	FaceOption4_Info_Hash.put("colorRED", FaceOption2.getColor().r);
	FaceOption4_Info_Hash.put("colorGREEN",FaceOption2.getColor().g);
	FaceOption4_Info_Hash.put("colorBLUE", FaceOption2.getColor().b);
	
	FaceOption4_Info_Hash.put("position_X", (int)FaceOption2.getPosition().x);
	FaceOption4_Info_Hash.put("position_Y", (int)FaceOption2.getPosition().y);
	//FaceOption2_positionセット
	
	FaceOption4_Info_Hash.put("scale",FaceOption2.getScale());
	FaceOption4_Info_Hash.put("rotate",0f);

	FaceOption4_Info_Hash.put("imageType", true);
	//画像タイプを格納

	FaceOption_Info_Array.add(FaceOption4_Info_Hash);
	}
	
	// Stored even when empty, so "faceOption_Data" is always a list.
	Retention_Info_Hash.put("faceOption_Data",FaceOption_Info_Array);				

	// Accessories are appended in the order glasses, acc1..acc10, skipping null ones. A list index
	// does not map to a fixed accessory.
	Accessary_Info_Array = new ArrayList<HashMap<String,Object>>();
	
	// The glasses entry has no create_parts_Judge or SECRET key. Entries acc1..acc10 set
	// SECRET=false. When glasses is present, glassesFlame is dereferenced as well.
	if(glasses != null){

	Accessary_Info_Hash = new HashMap<String,Object>();								
		
	Accessary_Info_Hash.put("imageName_Flame",SpriteNameArray[20]);
	//メガネ名を受け取る
	Accessary_Info_Hash.put("imageName_Color",SpriteNameArray[21]);
	//メガネカラー名を受け取る
	
	Accessary_Info_Hash.put("tag_f",glassesFlame.getTag());
	//メガネフレームのタグを受け取る
	Accessary_Info_Hash.put("tag_c",glasses.getTag());
	//メガネ本体のタグを受け取る
	Accessary_Info_Hash.put("colorRED", glasses.getColor().r);
	Accessary_Info_Hash.put("colorGREEN",glasses.getColor().g);
	Accessary_Info_Hash.put("colorBLUE", glasses.getColor().b);

	Accessary_Info_Hash.put("position_X", (int)glasses.getPosition().x);
	Accessary_Info_Hash.put("position_Y", (int)glasses.getPosition().y);
	//メガネ_positionセット
	Accessary_Info_Hash.put("scale",glasses.getScale());
	// Accessories keep their actual rotation, unlike the face parts above that save 0.
	Accessary_Info_Hash.put("rotate",(float)glasses.getRotation());

	Accessary_Info_Hash.put("imageType", true);
	//画像タイプを格納

	Accessary_Info_Array.add(Accessary_Info_Hash);
	}
	
	// Each accessN block dereferences accN_Flame once accN is non-null. Names come from slots
	// 20+2N and 21+2N, so acc1 uses 22-23 and acc10 uses 40-41.
	if(acc1 != null){

	Accessary1_Info_Hash = new HashMap<String,Object>();								
		
	Accessary1_Info_Hash.put("imageName_Flame",SpriteNameArray[22]);
	//アクセサリー1名を受け取る
	Accessary1_Info_Hash.put("imageName_Color",SpriteNameArray[23]);
	//アクセサリー1名を受け取る
	Accessary1_Info_Hash.put("tag_f",acc1_Flame.getTag());
	//アクセサリー1のタグを受け取る
	Accessary1_Info_Hash.put("tag_c",acc1.getTag());
	//アクセサリー1のタグを受け取る
	Accessary1_Info_Hash.put("colorRED", acc1.getColor().r);
	Accessary1_Info_Hash.put("colorGREEN",acc1.getColor().g);
	Accessary1_Info_Hash.put("colorBLUE", acc1.getColor().b);

	Accessary1_Info_Hash.put("position_X", (int)acc1.getPosition().x);
	Accessary1_Info_Hash.put("position_Y", (int)acc1.getPosition().y);
	//アクセサリー1_positionセット
	
	Accessary1_Info_Hash.put("scale",acc1.getScale());
	Accessary1_Info_Hash.put("rotate",(float)acc1.getRotation());

	Accessary1_Info_Hash.put("imageType", true);
	//画像タイプを格納
	
	Accessary1_Info_Hash.put("SECRET", false);
	
	Accessary_Info_Array.add(Accessary1_Info_Hash);
	}
	
	if(acc2 != null){

	Accessary2_Info_Hash = new HashMap<String,Object>();								
		
	Accessary2_Info_Hash.put("imageName_Flame",SpriteNameArray[24]);
	//アクセサリー2名を受け取る
	Accessary2_Info_Hash.put("imageName_Color",SpriteNameArray[25]);
	//アクセサリー2名を受け取る
	Accessary2_Info_Hash.put("tag_f",acc2_Flame.getTag());
	//アクセサリー2のタグを受け取る
	Accessary2_Info_Hash.put("tag_c",acc2.getTag());
	//アクセサリー2のスプライトタグを受け取る
	Accessary2_Info_Hash.put("colorRED", acc2.getColor().r);
	Accessary2_Info_Hash.put("colorGREEN",acc2.getColor().g);
	Accessary2_Info_Hash.put("colorBLUE", acc2.getColor().b);

	Accessary2_Info_Hash.put("position_X", (int)acc2.getPosition().x);
	Accessary2_Info_Hash.put("position_Y", (int)acc2.getPosition().y);
	//アクセサリー2_positionセット
	
	Accessary2_Info_Hash.put("scale",acc2.getScale());
	Accessary2_Info_Hash.put("rotate",(float)acc2.getRotation());

	Accessary2_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary2_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary2_Info_Hash);
	}
	
	if(acc3 != null){

	Accessary3_Info_Hash = new HashMap<String,Object>();								
		
	Accessary3_Info_Hash.put("imageName_Flame",SpriteNameArray[26]);
	//アクセサリー3名を受け取る
	Accessary3_Info_Hash.put("imageName_Color",SpriteNameArray[27]);
	//アクセサリー3名を受け取る
	Accessary3_Info_Hash.put("tag_f",acc3_Flame.getTag());
	//アクセサリー3のタグを受け取る
	Accessary3_Info_Hash.put("tag_c",acc3.getTag());
	//アクセサリー3のスプライトタグを受け取る
	Accessary3_Info_Hash.put("colorRED", acc3.getColor().r);
	Accessary3_Info_Hash.put("colorGREEN",acc3.getColor().g);
	Accessary3_Info_Hash.put("colorBLUE", acc3.getColor().b);

	Accessary3_Info_Hash.put("position_X", (int)acc3.getPosition().x);
	Accessary3_Info_Hash.put("position_Y", (int)acc3.getPosition().y);
	//アクセサリー3_positionセット
	
	Accessary3_Info_Hash.put("scale",acc3.getScale());
	Accessary3_Info_Hash.put("rotate",(float)acc3.getRotation());

	Accessary3_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary3_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary3_Info_Hash);
	}
	
	if(acc4 != null){

	Accessary4_Info_Hash = new HashMap<String,Object>();								
		
	Accessary4_Info_Hash.put("imageName_Flame",SpriteNameArray[28]);
	//アクセサリー4名を受け取る
	Accessary4_Info_Hash.put("imageName_Color",SpriteNameArray[29]);
	//アクセサリー4名を受け取る
	Accessary4_Info_Hash.put("tag_f",acc4_Flame.getTag());
	//アクセサリー4のタグを受け取る
	Accessary4_Info_Hash.put("tag_c",acc4.getTag());
	//アクセサリー4のタグを受け取る
	Accessary4_Info_Hash.put("colorRED", acc4.getColor().r);
	Accessary4_Info_Hash.put("colorGREEN",acc4.getColor().g);
	Accessary4_Info_Hash.put("colorBLUE", acc4.getColor().b);

	Accessary4_Info_Hash.put("position_X", (int)acc4.getPosition().x);
	Accessary4_Info_Hash.put("position_Y", (int)acc4.getPosition().y);
	//アクセサリー4_positionセット
	
	Accessary4_Info_Hash.put("scale",acc4.getScale());
	Accessary4_Info_Hash.put("rotate",(float)acc4.getRotation());

	Accessary4_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary4_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary4_Info_Hash);
	}
	
	if(acc5 != null){

	Accessary5_Info_Hash = new HashMap<String,Object>();								
		
	Accessary5_Info_Hash.put("imageName_Flame",SpriteNameArray[30]);
	//アクセサリー5名を受け取る
	Accessary5_Info_Hash.put("imageName_Color",SpriteNameArray[31]);
	//アクセサリー5名を受け取る
	Accessary5_Info_Hash.put("tag_f",acc5_Flame.getTag());
	//アクセサリー5のタグを受け取る
	Accessary5_Info_Hash.put("tag_c",acc5.getTag());
	//アクセサリー5のタグを受け取る
	Accessary5_Info_Hash.put("colorRED", acc5.getColor().r);
	Accessary5_Info_Hash.put("colorGREEN",acc5.getColor().g);
	Accessary5_Info_Hash.put("colorBLUE", acc5.getColor().b);

	Accessary5_Info_Hash.put("position_X", (int)acc5.getPosition().x);
	Accessary5_Info_Hash.put("position_Y", (int)acc5.getPosition().y);
	//アクセサリー5_positionセット
	
	Accessary5_Info_Hash.put("scale",acc5.getScale());
	Accessary5_Info_Hash.put("rotate",(float)acc5.getRotation());

	Accessary5_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary5_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary5_Info_Hash);
	}
	
	if(acc6 != null){

	Accessary6_Info_Hash = new HashMap<String,Object>();								
		
	Accessary6_Info_Hash.put("imageName_Flame",SpriteNameArray[32]);
	//アクセサリー6名を受け取る
	Accessary6_Info_Hash.put("imageName_Color",SpriteNameArray[33]);
	//アクセサリー6名を受け取る
	Accessary6_Info_Hash.put("tag_f",acc6_Flame.getTag());
	//アクセサリー6のタグを受け取る
	Accessary6_Info_Hash.put("tag_c",acc6.getTag());
	//アクセサリー6のタグを受け取る
	Accessary6_Info_Hash.put("colorRED", acc6.getColor().r);
	Accessary6_Info_Hash.put("colorGREEN",acc6.getColor().g);
	Accessary6_Info_Hash.put("colorBLUE", acc6.getColor().b);

	Accessary6_Info_Hash.put("position_X", (int)acc6.getPosition().x);
	Accessary6_Info_Hash.put("position_Y", (int)acc6.getPosition().y);
	//アクセサリー6_positionセット
	
	Accessary6_Info_Hash.put("scale",acc6.getScale());
	Accessary6_Info_Hash.put("rotate",(float)acc6.getRotation());

	Accessary6_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary6_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary6_Info_Hash);
	}
	
	if(acc7 != null){

	Accessary7_Info_Hash = new HashMap<String,Object>();								
		
	Accessary7_Info_Hash.put("imageName_Flame",SpriteNameArray[34]);
	//アクセサリー7名を受け取る
	Accessary7_Info_Hash.put("imageName_Color",SpriteNameArray[35]);
	//アクセサリー7名を受け取る
	Accessary7_Info_Hash.put("tag_f",acc7_Flame.getTag());
	//アクセサリー7のタグを受け取る
	Accessary7_Info_Hash.put("tag_c",acc7.getTag());
	//アクセサリー7のタグを受け取る
	Accessary7_Info_Hash.put("colorRED", acc7.getColor().r);
	Accessary7_Info_Hash.put("colorGREEN",acc7.getColor().g);
	Accessary7_Info_Hash.put("colorBLUE", acc7.getColor().b);

	Accessary7_Info_Hash.put("position_X", (int)acc7.getPosition().x);
	Accessary7_Info_Hash.put("position_Y", (int)acc7.getPosition().y);
	//アクセサリー7_positionセット
	
	Accessary7_Info_Hash.put("scale",acc7.getScale());
	Accessary7_Info_Hash.put("rotate",(float)acc7.getRotation());

	Accessary7_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary7_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary7_Info_Hash);
	}
	
	if(acc8 != null){

	Accessary8_Info_Hash = new HashMap<String,Object>();								
		
	Accessary8_Info_Hash.put("imageName_Flame",SpriteNameArray[36]);
	//アクセサリー8名を受け取る
	Accessary8_Info_Hash.put("imageName_Color",SpriteNameArray[37]);
	//アクセサリー8名を受け取る
	Accessary8_Info_Hash.put("tag_f",acc8_Flame.getTag());
	//アクセサリー8のタグを受け取る
	Accessary8_Info_Hash.put("tag_c",acc8.getTag());
	//アクセサリー8のタグを受け取る
	Accessary8_Info_Hash.put("colorRED", acc8.getColor().r);
	Accessary8_Info_Hash.put("colorGREEN",acc8.getColor().g);
	Accessary8_Info_Hash.put("colorBLUE", acc8.getColor().b);

	Accessary8_Info_Hash.put("position_X", (int)acc8.getPosition().x);
	Accessary8_Info_Hash.put("position_Y", (int)acc8.getPosition().y);
	//アクセサリー8_positionセット
	
	Accessary8_Info_Hash.put("scale",acc8.getScale());
	Accessary8_Info_Hash.put("rotate",(float)acc8.getRotation());

	Accessary8_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary8_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary8_Info_Hash);
	}
	
	if(acc9 != null){

	Accessary9_Info_Hash = new HashMap<String,Object>();								
		
	Accessary9_Info_Hash.put("imageName_Flame",SpriteNameArray[38]);
	//アクセサリー9名を受け取る
	Accessary9_Info_Hash.put("imageName_Color",SpriteNameArray[39]);
	//アクセサリー9名を受け取る
	Accessary9_Info_Hash.put("tag_f",acc9_Flame.getTag());
	//アクセサリー9のタグを受け取る
	Accessary9_Info_Hash.put("tag_c",acc9.getTag());
	//アクセサリー9のタグを受け取る
	Accessary9_Info_Hash.put("colorRED", acc9.getColor().r);
	Accessary9_Info_Hash.put("colorGREEN",acc9.getColor().g);
	Accessary9_Info_Hash.put("colorBLUE", acc9.getColor().b);

	Accessary9_Info_Hash.put("position_X", (int)acc9.getPosition().x);
	Accessary9_Info_Hash.put("position_Y", (int)acc9.getPosition().y);
	//アクセサリー9_positionセット
	
	Accessary9_Info_Hash.put("scale",acc9.getScale());
	Accessary9_Info_Hash.put("rotate",(float)acc9.getRotation());

	Accessary9_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary9_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary9_Info_Hash);
	}
	
	if(acc10 != null){

	Accessary10_Info_Hash = new HashMap<String,Object>();								
		
	Accessary10_Info_Hash.put("imageName_Flame",SpriteNameArray[40]);
	//アクセサリー10名を受け取る
	Accessary10_Info_Hash.put("imageName_Color",SpriteNameArray[41]);
	//アクセサリー10名を受け取る
	Accessary10_Info_Hash.put("tag_f",acc10_Flame.getTag());
	//アクセサリー10のタグを受け取る
	Accessary10_Info_Hash.put("tag_c",acc10.getTag());
	//アクセサリー10のタグを受け取る
	Accessary10_Info_Hash.put("colorRED", acc10.getColor().r);
	Accessary10_Info_Hash.put("colorGREEN",acc10.getColor().g);
	Accessary10_Info_Hash.put("colorBLUE", acc10.getColor().b);

	Accessary10_Info_Hash.put("position_X", (int)acc10.getPosition().x);
	Accessary10_Info_Hash.put("position_Y", (int)acc10.getPosition().y);
	//アクセサリー10_positionセット
	
	Accessary10_Info_Hash.put("scale",acc10.getScale());
	Accessary10_Info_Hash.put("rotate",(float)acc10.getRotation());

	Accessary10_Info_Hash.put("imageType", true);
	//画像タイプを格納
	Accessary10_Info_Hash.put("SECRET", false);
	Accessary_Info_Array.add(Accessary10_Info_Hash);
	}
	
	// Stored even when empty, so "accessory_Data" is always a list.
	Retention_Info_Hash.put("accessory_Data",Accessary_Info_Array);				

}

	/**
	 * Layer with the retry and next buttons for automatic creation, plus the color tables used to tint
	 * sprites. The lint check is suppressed so the tables can stay HashMap<Integer, ...> instead of
	 * SparseArray.
	 */

	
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
