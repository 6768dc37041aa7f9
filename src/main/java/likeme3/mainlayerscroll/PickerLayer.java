/*
 * Builds a cocos2d scene whose single layer has a solid-colour background, and provides static
 * helpers that turn a face's base position into screen positions for individual face parts. The
 * position helpers read the "position" entry of MainLayerScroll.faceparts_Information_Hash and
 * scale it by a fixed ratio for each part. They cache the result in a static field, and
 * OptionParts also writes its result back into MainLayerScroll.faceopparts_Information_Hash. The
 * scale factor used by the eye and eyebrow helpers is set by setScaleSize, which scene() runs, so
 * those helpers give window-relative offsets only after a scene has been created. While a button
 * is held, its action repeats on a background thread through runnables that poll the shared press
 * flag.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer{
	
	/**
	 * Category numbers grouped by where OptionParts places an option part vertically; OptionParts
	 * checks the groups in the order high_top, top, center, center_bottom, under, right, and the
	 * first match wins.
	 */
	static final int[] high_top = {17};
	/**
	 * A one-element int array starts as zero, so category number 0 is the only one that matches
	 * this group.
	 */
	static final int[] top = new int[1];
	static final int[] center = {1, 2, 3, 16, 18};
	static final int[] center_bottom ={5, 6, 7, 8, 12};
	static final int[] under ={4, 9, 10, 11, 19, 20};
	static final int[] right ={13, 14, 15};
	static boolean wype_Position_judge = false;
	static boolean smallber_create_judge=true;
	/**
	 * Both window sizes are read once when the class is initialised, so CCDirector must already
	 * have a window size by then, and later size changes are not seen here.
	 */
	static float winSizeY = CCDirector.sharedDirector().winSize().height;
	static float winSizeX = CCDirector.sharedDirector().winSize().width;
	private static boolean pare_parts_Select_Judge = false;
	static float[] pare_parts_rotate = {0.0f,0.0f,};
	static float[] pare_parts_position = {0.0f,0.0f};
	/**
	 * Compared against the three pare_parts_select_* constants below, which hold 0, 1 and 2.
	 */
	static int pare_parts_select=0;
	private static final int pare_parts_select_no=0;
	private static final int pare_parts_select_eyes=1;
	private static final int pare_parts_select_blows=2;
	public static int getParePartsButtomCount=0;
	/**
	 * These touch constants are the values DRAG_MODE takes; it starts at TOUCH_NONE.
	 */
	private static final int TOUCH_NONE = 0;
	private static final int TOUCH_DRAG = 1;
	private static final int TOUCH_ZOOM = 2;
	private static int DRAG_MODE = TOUCH_NONE;
	private static final int DRAG_NO = 0;
	private static final int DRAG_UPSIDE_DOWN = 1;
	private static final int DRAG_EVERY_DIRECTION = 2;
	private static ArrayList<Integer> selectPartsTagsArray = new ArrayList<Integer>();
	static ArrayList<Integer> selectPartsTagsArray2 = new ArrayList<Integer>();
	/**
	 * Volatile so that a button runnable looping on another thread sees a write of false and
	 * leaves its loop.
	 */
	private static volatile boolean press = false;
	private static CCSprite ROTATE_BUTTON_RHIGHT=null;
	private static CCSprite ROTATE_BUTTON_LEFT=null;
	private static CCSprite DISTANCE_BUTTON_WIDER=null;
	private static CCSprite DISTANCE_BUTTON_CLOSER=null;
	private static CGPoint originPostion;
	public static boolean delete=false;
	public static  int BarTag=5;
	public static  int ToneChange=1;
	public static int MenuTag=2;
	public static boolean createBallon=false;
	public static boolean ColorBarCreate=false;
	static CCColorLayer coLayer;
	static CCSprite ballon_sprite1;
	static CCSprite ballon_sprite2;
	static CCSprite ballon_sprite3;
	static CCSprite ballon_sprite4;
	static CCSprite color11;
	static CCSprite flame11;
	static CCSprite color12;
	static CCSprite flame12;
	static CCSprite color13;
	static CCSprite flame13;
	static CCSprite flame1;
	static CCSprite color2;
	static CCSprite flame2;
	static CCSprite color3;
	static CCSprite flame3;
	static CCSprite color4;
	static CCSprite flame4;
	static CCSprite color5;
	static CCSprite color9;
	static CCSprite flame6;
	static CCSprite color10;
	static CCSprite flame7;
	static CCSprite color7;
	static CCSprite flame8;
	static CCSprite color8;
	
	final int create_Judge_false=0;
	final int create_Judge_true=1;
	private float select_Parts_Scale = 1.0f;
	private float select_Parts_Rotate = 0.0f;
	private float select_Parts_Rotate_left= 0.0f;	
	private int[] select_Parts_Color = new int[3];
	private int[] select_Parts_position = new int[2];
	private int[] select_Parts_position_pare_rhight= new int[2];
	private float _fPinchScale = 1.0f;
	private PointF _ptPinchStart = new PointF();
	private float _fPinchStartDistance = 0;
	private float _fPinchMoveX = 0, _fPinchMoveY = 0;
	private float _standardDistance = 0;
	private int _nTouchMode = 0;
	private float selectPartScaleSize=1.0f;
	private final float rotatespeed=2.0f;
	private boolean touch_Mode_Holder=false;
	private int touchPartern = 0;
	private final static int touchPartern_no =0;
	private final static int touchPartern_single =1;
	private final static int touchPartern_double =2;
	private final static int touchPartern_Rotate =3;
	private static int scale_Face_Position;
	private static int scale_Fhair_Position;
	private static int scale_Hair_Position;
	private static int scale_Nose_Position;
	private static int[] scale_Eyel_Position;
	private static int[] scale_Eyer_Position;
	private static int scale_Mouth_Position;
	private static int[] scale_Ebrowl_Position;
	private static int[] scale_Ebrowr_Position;
	private static int scale_Acc_Position;
	private static int scale_Gift_Position;
	private int pointerselect = 0;
	/**
	 * Stays at 1.0 until setScaleSize runs, so eye and eyebrow offsets computed before any scene()
	 * call use unscaled pixel offsets.
	 */
	private static float scale_size_cocos = 1.0f;
	private static float scale_wallpaper_size = 1.0f;
	private int historySize = 0;
	private float scalespeed = 250.0f;
	static int ccsprite_retern_count_num=0;
	static int ballon_return_count_num=0;
	private float MODE_SELECT_Distance = 0f;
	private int selectTone=1;
	private static int selectParts;
	private int BallonTag=3;
	private int ToneChange2=6;
	public int GlayTag=-111;
	private int MenuTag2=7;
	boolean menuToneTouched=false;
	boolean toneChangeTouced=false;
	static CCNode color1;
	int Hair_Change_swicher=0;
	final int W_Change_Hair=1;
	final int W_Change_fHair=2;
	final int W_Change_non=0;
	static ccColor4B color;
	CCSprite ColorBtn;
	CCSprite ColorBtn2;
	boolean colorSelectMode=false;
	private  boolean SELECT_COLOR_MODE = false;
	CGPoint OLDselectfingerX;
	CGPoint OLDselectfingerY;
	static int BackGraundTag=901;
	private  CCSprite ballon;
	private float colorBarMaxY;
	private float colorBarMinY;
	private float colorButtonHeight;
	public float colorButtonMaxY;
	public CCSprite colorbar;
	public CCSprite colorbtn;
	private CGPoint beforePlace;
	/**
	 * Both values are taken from AutomaticCreation.Auto each time an instance is constructed.
	 */
	float versionSize=AutomaticCreation.Auto.VersionSize();
	boolean version=AutomaticCreation.Auto.version();
	private static boolean cc_TouchSwitch = false;
	CGPoint pare_parts_position_Left;
	CGPoint pare_parts_position_Right;
	CGPoint selectfinger;
	CGPoint selectfingerY;
	CGPoint fingerp1;
	CGPoint fingerp2;
	private CCSprite menuTone;

	// The button runnables repeat their action every 50 ms while a button is held.
	private final Runnable func_ROTATE_BUTTON_RHIGHT = new Runnable() {
		// The press flag is read again on each pass, so the thread keeps calling the action for as
		// long as press stays true.
		public void run() {
			while (press == true) {
				try {
					Thread.sleep(50);
					RotateButtonAction_Rhight();
				} catch (Exception e) {
					// Any exception, whether an interrupt during sleep or one thrown by the
					// action, ends this thread's loop even if press is still true.
					return;
				}
			}
		}
	};

	private final Runnable func_ROTATE_BUTTON_LEFT = new Runnable() {
		// This is the same polling loop as the right-rotate runnable, but it drives
		// RotateButtonAction_Left.
		public void run() {
			while (press == true) {
				try {
					Thread.sleep(50);
					RotateButtonAction_Left();
				} catch (Exception e) {
					return;
				}
			}
		}
	};
	
	private final Runnable func_DISTANCE_BUTTON_WIDER = new Runnable() {
		// This is the same polling loop again, driving DistanceButtonAction_Wider.
		public void run() {
			while (press == true) {
				try {
					Thread.sleep(50);
					DistanceButtonAction_Wider();
				} catch (Exception e) {
					return;
				}
			}
		}
	};

	private final Runnable func_DISTANCE_BUTTON_CLOSER = new Runnable() {
		// This is the same polling loop again, driving DistanceButtonAction_Closer.
		public void run() {
			while (press == true) {
				try {
					Thread.sleep(50);
					DistanceButtonAction_Closer();
				} catch (Exception e) {
					return;
				}
			}
		}
	};

	CGPoint select_Part_Point = CGPoint.make(0, 0);
	CGPoint select_Part_Point2 = CGPoint.make(0, 0);
	MainLayerScroll main = new MainLayerScroll();

	/**
	 * Removes the children tagged with the current BarTag and ToneChange values (5 and 1 unless
	 * reassigned), then clears the delete flag; passing true also stops those nodes' actions and
	 * scheduled callbacks.
	 */
	private final Runnable run = new Runnable() {
		public void run() {
			removeChild(BarTag, true);
			removeChild(ToneChange, true);
			delete = false;
		}
	};

	protected PickerLayer(){

			// Touch input is enabled before any children exist, and cc_TouchSwitch is a static
			// flag that stays set for every later instance.
			setIsTouchEnabled(true);
			cc_TouchSwitch=true;
			// RGBA components 255, 125, 0 with full alpha; the colour lives in a static field
			// shared by all instances.
			color = ccColor4B.ccc4(255,125,0,255);
			
			coLayer = CCColorLayer.node(color);
	        // At z-order 0 the background sits behind children added at higher z; the
	        // BackGraundTag tag (901) lets it be looked up or removed by tag.
	        addChild(coLayer, 0,BackGraundTag);
	        
	    	// The centre of the window, e.g. 360,640 on a 720x1280 window.
	    	originPostion = CGPoint.make(winSizeX/2.0f,winSizeY/2.0f);

			// Color() runs after the background is attached, so anything it adds is drawn after
			// coLayer at equal z.
			Color();
	}  
 
	 @Override
	  public void draw(GL10 render){
		super.draw(render);
 } 

    /**
     * Scales drawing to the window width against a base width chosen by version(). For example,
     * with a width of 720 and version() true, the first division gives 1.2, and the second
     * assignment then sets both fields to 720/576 = 1.25. When the method returns, both scale
     * fields always hold the wallpaper-based value.
     */
    private static void setScaleSize(){
	    float basicSize = (AutomaticCreation.Auto.version()) ? 600 : 300;
	    float winsizeX = CCDirector.sharedDirector().winSize().width;	    
	    scale_size_cocos = winsizeX / basicSize; 
	    
	    float basic_wallpaper_Size = (AutomaticCreation.Auto.version()) ? 576 : 288;
	    scale_wallpaper_size = scale_size_cocos = winsizeX / basic_wallpaper_Size; 
    }
    
	public static CCScene scene(){

		CCScene scene = CCScene.node_2();
		// The layer is built before setScaleSize runs, so the constructor and Color() see the
		// scale from the previous call (1.0 on the first call).
		CCLayer	layer			= new PickerLayer();
		
		setScaleSize();
		
		// The layer goes in at z-order 1 with tag 0.
		scene.addChild(layer,1,0);
		return scene;
	} 

	public static void setWype_Position_judge(boolean _wype_Position_judge){
		    wype_Position_judge = _wype_Position_judge;
	  }
	public static boolean getWype_Position_judge(boolean _wype_Position_judge){
	    return _wype_Position_judge;
	  }
	
	public static  float getScaleSize(){
		
		return scale_size_cocos;
		
	}
	
	public static  float getScaleWallpaperSize(){
		
		return scale_wallpaper_size;
	}
	
	/**
	 * Half the window height, truncated to int; for a height of 1281 the result is 640.
	 */
	public static int get_Face_Position(){
		
		scale_Face_Position = (int)((winSizeY / 2));
		return scale_Face_Position;
	}
	
	public static int get_Fhair_Position(){
		
		// This helper and get_Hair_Position both return the raw base position. A value that is not
		// integer text makes parseInt throw NumberFormatException, and a missing "position" key
		// makes toString throw NullPointerException.
		scale_Fhair_Position = Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString());
		return scale_Fhair_Position;		
	}
	
    public static int get_Hair_Position(){
		scale_Hair_Position = Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString());
		return scale_Hair_Position;
	}
    
	public static int get_Nose_Position(){
		// Integer division happens before the multiply, so the last digit of the position is
		// dropped: 405/10 = 40, then 40*8.5 = 340.0, which becomes 340.
		scale_Nose_Position = (int)(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString()) / 10 * 8.5);
		return scale_Nose_Position;
	}
    
	public static int[] get_EyeLeft_Position(){
		scale_Eyel_Position = new int[2];
		// X is offset from the window centre by 18 or 9 scaled pixels; with a width of 720,
		// version() true and a scale of 1.25, 360+22.5 = 382.5, which is truncated to 382. Y uses
		// the same 9.25 ratio as get_Acc_Position.
		scale_Eyel_Position[0] = (int)((AutomaticCreation.Auto.version())? (winSizeX / 2) + 18 * scale_size_cocos : (winSizeX / 2) + 9 * scale_size_cocos);
		scale_Eyel_Position[1] =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 9.25f);		
		return scale_Eyel_Position;
	}
	
	public static int[] get_EyeRight_Position(){
		scale_Eyer_Position = new int[2];
		// This mirrors get_EyeLeft_Position with the offset subtracted; with the same numbers,
		// 360-22.5 = 337.5, which is truncated to 337.
		scale_Eyer_Position[0] = (int)((AutomaticCreation.Auto.version())? (winSizeX / 2) - 18 * scale_size_cocos : (winSizeX / 2) - 9 * scale_size_cocos);
		scale_Eyer_Position[1] =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 9.25f);		
		return scale_Eyer_Position;
	}
	
	public static int get_Mouth_Position(){
		// The position is reduced to whole tens first, as with the nose: 400 gives 40*6.75 = 270.
		scale_Mouth_Position = (int)(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString()) / 10 * 6.75);
		return scale_Mouth_Position;
	}
	
	public static int[] get_EbrowLeft_Position(){
		scale_Ebrowl_Position = new int[2];
		scale_Ebrowl_Position[0] = (int)((AutomaticCreation.Auto.version())? (winSizeX/ 2) + 18 * scale_size_cocos : (winSizeX / 2) + 9 * scale_size_cocos);
		// Unlike the eyes, the eyebrow's Y is the base position itself, with no ratio applied.
		scale_Ebrowl_Position[1] =Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString());		
		return scale_Ebrowl_Position;
	}

	public static int[] get_EbrowRight_Position(){
		scale_Ebrowr_Position = new int[2];
		scale_Ebrowr_Position[0] = (int)((AutomaticCreation.Auto.version())? (winSizeX/ 2) - 18 * scale_size_cocos : (winSizeX / 2) - 9 * scale_size_cocos);
		scale_Ebrowr_Position[1] =Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString()) ;		
		return scale_Ebrowr_Position;
	}
		
	public static int get_Acc_Position(){
		scale_Acc_Position = (int)(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString()) / 10 * 9.25);
		return scale_Acc_Position;
	}
	
	public static int get_Gift_Position(){
		// There is no division by 10 here, so a position of 400 gives 400*1.625 = 650, above the
		// base position.
		scale_Gift_Position = (int)(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString()) * 1.625);
		return scale_Gift_Position;
	}
	
	/**
	 * Looks up MainLayerScroll.small_category_select_num in the category groups and returns {x, y}
	 * for the option part, storing the same pair under "position_X" and "position_Y" in
	 * faceopparts_Information_Hash. For example, category 2 in the center group with a position of
	 * 400 gives x = half the width and y = 40*8.25 = 330.
	 */
	public static int[] OptionParts(){
		
		int faceoption_positionX =(int) winSizeX / 2;
        int faceoption_positionY =(int) winSizeY / 2;
        int[] faceoption_position = new int[2];
       
        for(int i =0;i<PickerLayer.high_top.length;i++){
      	  if(MainLayerScroll.small_category_select_num == PickerLayer.high_top[i]){
                faceoption_positionX =(int) winSizeX / 2;
                // The high_top ratio of 11.5 places the part above the base position: 400 gives
                // 40*11.5 = 460.
                faceoption_positionY =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 11.5);
                faceoption_position[0]=faceoption_positionX;
                faceoption_position[1]=faceoption_positionY;
                MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
        		return faceoption_position;
        	  }
        }
        for(int i =0;i<PickerLayer.top.length;i++){
          	  if(MainLayerScroll.small_category_select_num == PickerLayer.top[i]){
            	  	faceoption_positionX =(int) winSizeX / 2;
                    faceoption_positionY =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 9.25);
                    faceoption_position[0]=faceoption_positionX;
                    faceoption_position[1]=faceoption_positionY;
                    MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                    MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
            		return faceoption_position;          		  
        	  }
        }
        for(int i =0;i<PickerLayer.center.length;i++){
          	  if(MainLayerScroll.small_category_select_num == PickerLayer.center[i]){
            	  	faceoption_positionX =(int) winSizeX / 2;
                    faceoption_positionY =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 8.25);
                    faceoption_position[0]=faceoption_positionX;
                    faceoption_position[1]=faceoption_positionY;
                    MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                    MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
            		return faceoption_position;          		  
        	  }
        }
        for(int i =0;i<PickerLayer.center_bottom.length;i++){
          	  if(MainLayerScroll.small_category_select_num == PickerLayer.center_bottom[i]){
            	  	faceoption_positionX =(int) winSizeX / 2;
                    faceoption_positionY =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 7.8);
                    faceoption_position[0]=faceoption_positionX;
                    faceoption_position[1]=faceoption_positionY;
                    MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                    MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
            		return faceoption_position;          		  
        	  }
        }
        for(int i =0;i<PickerLayer.under.length;i++){
          	  if(MainLayerScroll.small_category_select_num == PickerLayer.under[i]){
            	  	faceoption_positionX =(int) winSizeX / 2;
                    // For the under group, 400 gives 40*6 = 240, the lowest of the group ratios.
                    faceoption_positionY =(int)(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 *6);
                    faceoption_position[0]=faceoption_positionX;
                    faceoption_position[1]=faceoption_positionY;
                    MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                    MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
            		return faceoption_position;          		  
        	  }
        }
        for(int i =0;i<PickerLayer.right.length;i++){
        	if(MainLayerScroll.small_category_select_num == PickerLayer.right[i]){
            	  	// The right group shifts X by a fixed 90 pixels, without multiplying by
            	  	// scale_size_cocos as the eye offsets do.
            	  	faceoption_positionX =(int) (winSizeX / 2 +90);
                    faceoption_positionY =(int) (Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())/ 10 * 8.5);
                    faceoption_position[0]=faceoption_positionX;
                    faceoption_position[1]=faceoption_positionY;
                    MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
                    MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
            		return faceoption_position;
            }	
        }
        	  // A category number in no group falls back to the window centre, but the pair is
        	  // still written to the hash.
        	  faceoption_positionX =(int) winSizeX / 2;
              faceoption_positionY =(int)winSizeY / 2;
              faceoption_position[0]=faceoption_positionX;
              faceoption_position[1]=faceoption_positionY;
              MainLayerScroll.faceopparts_Information_Hash.put("position_X", faceoption_positionX);
              MainLayerScroll.faceopparts_Information_Hash.put("position_Y", faceoption_positionY);
        	  return faceoption_position;                       
	}
}
