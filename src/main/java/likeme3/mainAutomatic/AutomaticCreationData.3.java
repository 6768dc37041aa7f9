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
 * Builds a randomly generated character: picks and places sprites for the face, hair, eyes,
 * nose, glasses, accessories, mouth, eyebrows and background, then colours them.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {
	// Character Data Get & Parts Setting & Create Layer
	HashMap<Integer, Integer> data = AutomaticCreation.Auto.Data;
	// For - Random
	Random random = new Random();

	// Scale Size
	float ScaleSize = AutomaticCreation.Auto.Scale;
	// Phone Version Size
	float versionSize = AutomaticCreation.Auto.VersionSize();
	// Phone Version
	boolean version = AutomaticCreation.Auto.version();
	// Phone Resolution
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width;
	/**
	 * The window size is read once, when the layer is built. Every position in this class is a
	 * fraction of these two values, so a later size change is not picked up.
	 */
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height;

	// Random Zone
	int randomNum = 0;
	/**
	 * These fields hold the last draw of each kind and are overwritten on every call that reaches
	 * the matching step. randomAccColor1 to randomAccColor5 are used only by theme 6.
	 */
	int randomAcc = 0;
	int randomAccColor = 0;
	int randomAccColor1 = 0;
	int randomAccColor2 = 0;
	int randomAccColor3 = 0;
	int randomAccColor4 = 0;
	int randomAccColor5 = 0;
	int randomBack = 0;
	int randomBackColor = 0;
	int randomMouth = 0;
	int randomEbrow = 0;
	/**
	 * As with randomMouthColor, theme 6 uses a local of this name, so this field is not written by
	 * the brow colour draw.
	 */
	int randomEbrowColor = 0;
	/**
	 * No draw in this method writes this field, because theme 6 declares a local of the same name;
	 * it stays at its initial 0 unless set elsewhere.
	 */
	int randomMouthColor = 0;

	/**
	 * Most parts come as a pair loaded from matching t and b folders: contour and contourSkin,
	 * hairFlame and hair, fhairFlame and fhair, eye frame and pupil, glassesFlame and glasses,
	 * mouthFlame and mouth, and each accN_Flame with accN. The b sprite is the one that gets
	 * tinted.
	 */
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
	/**
	 * Background is a single sprite with no b layer, so it gets no setColor. The colour behind it
	 * comes from cclayerbackcolor.
	 */
	CCSprite Background = null;

	// Images Path
	String PartsFolder = "MainScreenLayer/Parts/";

	ccColor4B backColor = ccColor4B.ccc4(153, 76, 0, 255);
	/**
	 * The layer is built from the default backColor when the object is created. It is replaced
	 * whenever data.get(10) is 1 to 6; for any other value this default layer stays in place.
	 */
	CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);

	/**
	 * Holds the asset path of each chosen sprite at a fixed slot, filled in parallel with the
	 * sprite fields. The field stays null until WomanVer runs.
	 */
	String[] SpriteNameArray;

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
}
