package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import java.util.HashMap;
import java.util.Random;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

/**
 * Layer that assembles a random face from the per-category theme numbers stored in
 * AutomaticCreation.Auto.Data. Each category picks one of a few fixed image pairs. An outline ("t"
 * folder, the *Flame fields) is drawn over a tintable base ("b" folder). The lint suppression
 * covers the HashMap<Integer, Integer> field, for which Android lint would otherwise suggest a
 * SparseArray.
 */
@SuppressLint("UseSparseArrays") public class AutomaticCreationData extends CCLayer {

	String[] SpriteNameArray;
	
	//정보 획득	
	HashMap<Integer, Integer> data = AutomaticCreation.Auto.Data;
	Random random = new Random();
	float ScaleSize = AutomaticCreation.Auto.Scale;
	float versionSize = AutomaticCreation.Auto.VersionSize();
	/**
	 * When version is false, every part is scaled by versionSize. When it is true, ScaleSize is
	 * used. Each setScale below repeats this test.
	 */
	boolean version = AutomaticCreation.Auto.version();

	/**
	 * The window size is read once at construction. Every position below is a fraction of these
	 * two values, so a later resize is not reflected.
	 */
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width; //화면 넓
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height; //화면 높
	
	/**
	 * One draw variable is reused by every part switch in turn, so after the method it holds only
	 * the last part's draw.
	 */
	int randomNum = 0; //얼굴 부위를 결정 할 랜덤변수
	
	/**
	 * Picks the accessory layout, 0..2, within the theme given by key 5.
	 */
	int randomAcc = 0; 	//액세사리 결정을 할 랜덤변수
	int randomEyeColor = 0; //눈동자 색깔을 결정 할 변수
	/**
	 * The accessory colour fields hold ACOLOR indexes 0..11. Only those used by the chosen layout
	 * are redrawn on a pass.
	 */
	int randomAccColor1 = 0; // 액세사리1의 색을 결정 할 랜덤변수
	int randomAccColor2 = 0; // 액세사리2의 색을 결정 할 랜덤변수
	int randomAccColor3 = 0; // 액세사리3의 색을 결정 할 랜덤변수
	int randomAccColor4 = 0; // 액세사리4의 색을 결정 할 랜덤변수
	int randomAccColor5 = 0; // 액세사리5의 색을 결정 할 랜덤변수
	int randomAccColor6 = 0; // 액세사리6의 색을 결정 할 랜덤변수
	int randomAccColor7 = 0; // 액세사리7의 색을 결정 할 랜덤변수
	int randomAccColor8 = 0; // 액세사리8의 색을 결정 할 랜덤변수
	int randomAccColor9 = 0; // 액세사리9의 색을 결정 할 랜덤변수
	int randomAccColor10 = 0; // 액세사리10의 색을 결정 할 랜덤변수
	
	/**
	 * Background choice. Its range depends on the theme: 3, 4, 2, 3, 3 or 4 options.
	 */
	int randomBack = 0; //배경에 따른 랜덤함수
	/**
	 * BCOLOR or ACOLOR index 0..11, depending on the theme.
	 */
	int randomBackColor = 0; //배경색깔에 따른 색상 변화 변수
	int randomMouth = 0; //입 모양 결정 함수
	int randomEbrow = 0; // 눈썹 양식
	int randomEbrowColor = 0;//눈썹 색깔
	int randomMouthColor = 0;// 입색깔
	
	
	//전역변수
	CCSprite contour = null; //얼굴의 테두리
	CCSprite contourSkin = null; // 얼굴의 베이스
	CCSprite hairFlame = null; // 머리모양의 테두리
	CCSprite hair = null; // 머리모양의 베이스
	CCSprite fhairFlame = null; // 앞머리모양의 테두리
	CCSprite fhair = null; // 앞머리모양의 베이스
	CCSprite eyeFlameLeft = null; // 왼쪽 눈모양의 테두리
	CCSprite eyePupilLeft = null; // 왼쪽 눈모양의 베이스
	CCSprite eyeFlameRight = null; // 오른쪽 눈모양의 테두리
	CCSprite eyePupilRight = null; // 오른쪽 눈모양의 베이스
	CCSprite nose = null; // 코
	CCSprite acc1_Flame = null; //액세사리 1의 테두리
	CCSprite acc1 = null; //액세사리 1의 베이스
	CCSprite mouthFlame = null; //입모양의 테두리
	CCSprite mouth = null; //입모양의 베이스
	CCSprite eyeBrowLeft = null; // 왼쪽 눈썹
	CCSprite eyeBrowRight = null; // 오른쪽 눈썹
	CCSprite acc2_Flame = null; //액세사리 2
	CCSprite acc2 = null; 
	CCSprite acc3_Flame = null; //액세사리 3
	CCSprite acc3 = null;
	CCSprite acc4_Flame = null; //액세사리 4
	CCSprite acc4 = null;
	CCSprite acc5_Flame = null; //액세사리 5
	CCSprite acc5 = null;
	CCSprite acc6_Flame = null; //액세사리 6
	CCSprite acc6 = null;
	CCSprite acc7_Flame = null; //액세사리 7
	CCSprite acc7 = null;
	CCSprite acc8_Flame = null; //액세사리 8
	CCSprite acc8 = null;
	CCSprite acc9_Flame = null; //액세사리 9
	CCSprite acc9 = null;
	CCSprite acc10_Flame = null; //액세사리 10
	CCSprite acc10 = null;
	CCSprite Background = null; //배경
	CCSprite FaceOption1 = null; //얼굴옵션 1번
	CCSprite FaceOption2 = null; //얼굴옵션 2번

	//파일을 불러오기 위한 변수
	String PartsFolder = "MainScreenLayer/Parts/";


	
	/**
	 * Default background colour and layer. These are used only if data.get(5) selects none of the
	 * six themes, since every theme replaces both.
	 */
	ccColor4B backColor = ccColor4B.ccc4(153, 76, 0, 255);
	CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);
	
	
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
}
