package likeme3.mainAutomatic;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

/**
 * Silences Android lint's suggestion to swap HashMap for SparseArray. Every map built here is
 * keyed by String, so nothing needs changing for it.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {
			/**ここから自動生成時のファイル保存機能**/	
		float ScaleSize = AutomaticCreation.Auto.Scale;
		public HashMap<String,Object> Background_Info_Hash;//背景組み立て情報を格納
		public HashMap<String,Object> Face_Info_Hash;//顔輪郭組み立て情報を格納
		public HashMap<String,Object> fHair_Info_Hash;//前髪組み立て情報を格納
		public HashMap<String,Object> Hair_Info_Hash;//髪組み立て情報を格納
		public HashMap<String,Object> Eye_Info_Hash;//目情報を格納
		public HashMap<String,Object> Nose_Info_Hash;//鼻組み立て情報を格納
		public HashMap<String,Object> Mouth_Info_Hash;//口組み立て情報を格納
		public HashMap<String,Object> Eyebrow_Info_Hash;//眉組み立て情報を格納
		
		public ArrayList<HashMap<String,Object>> Gift_Info_Array;//ギフト情報を格納
		/**
		 * Static, so one map is shared by every instance. Each Retention() call replaces it, and
		 * the last call wins.
		 */
		public static HashMap<String,Object> Retention_Info_Hash;//データ作成情報を格納
		public ArrayList<HashMap<String,Object>> FaceOption_Info_Array;//顔オプションを格納
		public ArrayList<HashMap<String,Object>> Accessary_Info_Array;//アクセサリー情報を格納
				
		/**
		 * FaceOption1..4 and Accessary..Accessary10 maps are reassigned only when their sprite is
		 * non-null. Otherwise they keep the map from an earlier call, so read the saved lists, not
		 * these fields.
		 */
		public HashMap<String,Object> FaceOption1_Info_Hash;//顔オプション情報を格納
		public HashMap<String,Object> FaceOption2_Info_Hash;//顔オプション情報を格納
		public HashMap<String,Object> FaceOption3_Info_Hash;//顔オプション情報を格納
		public HashMap<String,Object> FaceOption4_Info_Hash;//顔オプション情報を格納

		public HashMap<String,Object> Accessary_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary1_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary2_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary3_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary4_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary5_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary6_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary7_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary8_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary9_Info_Hash;//アクセサリー情報を格納
		public HashMap<String,Object> Accessary10_Info_Hash;//アクセサリー情報を格納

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
		
		CCSprite acc1_Flame = null;
		CCSprite acc1 = null;
		
		CCSprite mouthFlame = null;
		CCSprite mouth = null;
		
		CCSprite eyeBrowLeft = null;
		CCSprite eyeBrowRight = null;
		
		CCSprite acc2_Flame = null;
		CCSprite acc2 = null;
		
		CCSprite acc3_Flame = null;
		CCSprite acc3 = null;
		
		CCSprite acc4_Flame = null;
		CCSprite acc4 = null;
		
		CCSprite acc5_Flame = null;
		CCSprite acc5 = null;
		
		CCSprite acc6_Flame = null;
		CCSprite acc6 = null;
		
		CCSprite acc7_Flame = null;
		CCSprite acc7 = null;
		
		CCSprite acc8_Flame = null;
		CCSprite acc8 = null;
		
		CCSprite acc9_Flame = null;
		CCSprite acc9 = null;
		
		CCSprite acc10_Flame = null;
		CCSprite acc10 = null;
		
		CCSprite Background = null;
		
		CCSprite FaceOption1 = null;
		CCSprite FaceOption2 = null;
		
	
		CCSprite mustache1 = null;
		CCSprite mustache2 = null;
		
		
		/**
		 * Fixed slot layout read by Retention(). 0 is the background, 1-2 the face, 3-4 the front
		 * hair, 5-6 the back hair, 7 the nose, 8-11 the eyes, 12-13 the mouth and 14-15 the brows.
		 * 16-19 are the face options, 20-21 the glasses and 22-41 are acc1..acc10 in pairs. It
		 * must hold at least 42 entries before Retention() runs.
		 */
		String[] SpriteNameArray;
		
		/**
		 * Created when the instance is constructed. Retention() saves the background colour from
		 * this layer, not from the Background sprite.
		 */
		CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);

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
}
