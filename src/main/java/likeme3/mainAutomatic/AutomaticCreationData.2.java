package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import java.util.HashMap;
import java.util.Random;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/*
 * Holds the sprite fields and the routine that picks and places the face, hair, eye,
 * nose, accessory and background parts for the male character.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {

	/**
	 * This is the same map object as AutomaticCreation.Auto.Data, not a copy, so ManVer reads
	 * whatever the map holds at call time. Keys 1 to 10 are read with get and unboxed in
	 * comparisons and switches, so an absent key gives null and a NullPointerException there.
	 */
	HashMap<Integer,Integer> data = AutomaticCreation.Auto.Data;

	Random random = new Random();

	/**
	 * ScaleSize, versionSize and version are copied once when the layer is constructed; later
	 * changes on AutomaticCreation.Auto are not seen by this instance.
	 */
	float ScaleSize = AutomaticCreation.Auto.Scale;

	/**
	 * versionSize replaces ScaleSize for every part scale wherever version is false.
	 */
	float versionSize = AutomaticCreation.Auto.VersionSize();
	boolean version = AutomaticCreation.Auto.version();

	/**
	 * The window size is read at construction, so the director must already report a size by then.
	 * Every part position below is a fraction of, or an offset from, these two values. Example: on
	 * a 480 by 800 window, height / 1.25f is 640.
	 */
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width;
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height;

	//Character details///
	int randomNum = 0;
	/**
	 * randomAcc keeps the accessory variant after its switch ends, because Piercing and Tribal
	 * test it again to decide which sprite gets the color.
	 */
	int randomAcc = 0;
	/**
	 * randomAccColor1 to randomAccColor7 hold one ACOLOR() index per accessory sprite in Flowers;
	 * randomAccColor is the single index used by the other cases.
	 */
	int randomAccColor = 0;
	int randomAccColor1 = 0;
	int randomAccColor2 = 0;
	int randomAccColor3 = 0;
	int randomAccColor4 = 0;
	int randomAccColor5 = 0;
	int randomAccColor6 = 0;
	int randomAccColor7 = 0;
	int randomBack = 0;
	int randomBackColor = 0;
	int randomMouth =0;
	int randomEbrow =0;
	int randomEbrowColor =0;

	/**
	 * Most parts come as a pair: the ...Flame sprite from a t folder and the plain sprite from the
	 * matching b folder with the same number. Where ManVer tints a part, it tints the b sprite
	 * only, except glasses, where both get the color.
	 */
	CCSprite contour =null;
	CCSprite contourSkin= null;
	CCSprite hairFlame =null;
	CCSprite hair = null;
	CCSprite fhairFlame =null;
	CCSprite fhair =null;
	CCSprite eyeFlameLeft =null;
	CCSprite eyePupilLeft =null;
	CCSprite eyeFlameRight =null;
	CCSprite eyePupilRight =null;
	CCSprite nose =null;
	CCSprite glassesFlame=null;
	CCSprite glasses =null;
	CCSprite acc1_Flame =null;
	CCSprite acc1 =null;
	CCSprite mouthFlame=null;
	CCSprite mouth =null;
	CCSprite eyeBrowLeft=null;
	CCSprite eyeBrowRight=null;
	CCSprite acc2_Flame =null;
	CCSprite acc2 =null;
	CCSprite acc3_Flame =null;
	CCSprite acc3 =null;
	CCSprite acc4_Flame =null;
	CCSprite acc4 =null;
	CCSprite acc5_Flame =null;
	CCSprite acc5 =null;
	CCSprite acc6_Flame =null;
	CCSprite acc6 =null;
	CCSprite acc7_Flame =null;
	CCSprite acc7 =null;


	CCSprite Background = null;

	CCSprite FaceOption1 = null;
	CCSprite FaceOption2 = null;

	CCSprite mustache1 = null;
	CCSprite mustache2 = null;

	//Data Saving
	String[] SpriteNameArray;

	//File Route
	String PartsFolder = "MainScreenLayer/Parts/";

	/**
	 * Initial background color, kept only when data.get(10) matches no accessory case, since those
	 * cases are the only places that replace it. Alpha 255 is fully opaque.
	 */
	ccColor4B backColor = ccColor4B.ccc4(153, 76, 0, 255);
	/**
	 * Each accessory case builds a new CCColorLayer instead of recoloring this one, so anything
	 * holding the earlier node keeps the old color.
	 */
	CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);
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



}
