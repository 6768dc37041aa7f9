package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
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

}
