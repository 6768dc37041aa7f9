package likeme3.mainAutomatic;

import android.annotation.SuppressLint;
import java.util.HashMap;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * A HashMap with Integer keys triggers the SparseArray lint hint; this silences it.
 */
@SuppressLint("UseSparseArrays")
public class AutomaticCreationData extends CCLayer {
	/**
	 * This is the same map object held by AutomaticCreation.Auto, while the scale and version
	 * fields below are copied once when this layer is built.
	 */
	HashMap<Integer, Integer> data =  AutomaticCreation.Auto.Data;
	float ScaleSize = AutomaticCreation.Auto.Scale; 
	float ScaleWallSize = AutomaticCreation.Auto.ScaleWallpaperSize; 
	float versionSize = AutomaticCreation.Auto.VersionSize(); 
	boolean version = AutomaticCreation.Auto.version();
	final float ContentSize_width = CCDirector.sharedDirector().winSize().width;
	final float ContentSize_height = CCDirector.sharedDirector().winSize().height;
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
	CCSprite RETRY_NEXT_BACK = null;
	CCSprite RETRY_BTN = null;
	CCSprite NEXT_BTN = null;
	int ALLBUTTON_TAG = -10;
	
	CCColorLayer cclayerbackcolor = CCColorLayer.node(backColor);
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
	
}
