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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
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

	static CGPoint firstItemLocation;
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

	// The button runnables repeat their action every 50 ms while a button is held, each step on
	// the render thread, where the scene is drawn and touched.
	private final Runnable func_ROTATE_BUTTON_RHIGHT = new Runnable() {
		// The press flag is read again on each pass, so the thread keeps calling the action for as
		// long as press stays true.
		public void run() {
			while (press == true) {
				try {
					Thread.sleep(50);
					CCDirector.sharedDirector().getOpenGLView().queueEvent(new Runnable() {
						public void run() {
							RotateButtonAction_Rhight();
						}
					});
				} catch (Exception e) {
					// Any exception, such as an interrupt during sleep, ends this thread's loop
					// even if press is still true.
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
					CCDirector.sharedDirector().getOpenGLView().queueEvent(new Runnable() {
						public void run() {
							RotateButtonAction_Left();
						}
					});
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
					CCDirector.sharedDirector().getOpenGLView().queueEvent(new Runnable() {
						public void run() {
							DistanceButtonAction_Wider();
						}
					});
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
					CCDirector.sharedDirector().getOpenGLView().queueEvent(new Runnable() {
						public void run() {
							DistanceButtonAction_Closer();
						}
					});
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

		CCScene scene = CCScene.node();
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
	    return wype_Position_judge;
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

	/*
	 * Builds cocos2d sprites for avatar parts chosen by a category number. Each sprite's position,
	 * rotation, scale and tint come from the part hashes held statically in MainLayerScroll. Most
	 * parts are drawn as a tinted color sprite plus an untinted pattern sprite, so getSprite is called
	 * several times for one part. A static counter decides which piece each call builds, and the
	 * caller must make the calls in the order that counter expects. For face options, accessories and
	 * gifts it also appends a record to the matching MainLayerScroll list, points the edit index and
	 * retention at it, and calls PartSwitcher.
	 */
	/**
	 * All state is static, so every caller shares one counter and one set of sprite references.
	 * Building two parts at once, or stopping halfway through a part's sequence, leaves the counter
	 * mid-sequence for the next caller.
	 */

	/**
	 * Each call builds one sprite for the given category from the given image path and returns it,
	 * or null when the category and counter pair has no branch. Every value is read with
	 * toString() and then parsed, so a missing key throws NullPointerException. Integer.parseInt
	 * also throws NumberFormatException on text such as "240.0", which is why the integer keys
	 * must hold whole-number values.
	 */
	public static CCSprite getSprite(int graphNumber, String select_Image_Name) {

		// The counter selects the piece. Color pieces come first and advance the counter. The
		// final piece resets it to 0, so the next part starts clean.
		switch (graphNumber) {

		// Face takes two calls: the first builds the tinted color sprite, the second builds the
		// pattern sprite at the same transform.
		case 1: // 顔
			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color3 = CCSprite.sprite(select_Image_Name);
				// 顔の座標
				color3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color3.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				color3.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));
				// カラーのセット
				color3.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorBLUE").toString())));
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call for any category takes its second-piece
				// branch.
				return color3;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite gets no setColor, so it keeps the sprite's default color and
				// the tint shows only on the color layer.
				flame3 = CCSprite.sprite(select_Image_Name);
				// 顔の座標
				flame3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame3.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame3.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is back to 0, so the face sequence is complete.
				return flame3;
			}
			// Reached only if the counter was neither 0 nor 1, for example left at 2 or 3 by an
			// unfinished eye sequence. The method then returns null.
			break;

		// A face option is a single call. It builds one tinted sprite and registers it as a new
		// entry in faceopparts_Information_HashArray.
		case 2: // 顔オプションを追加

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color5 = CCSprite.sprite(select_Image_Name);
				// オプションの座標を取得
				int[] face_op_potision = OptionParts();
				// OptionParts() supplies the position as an array read as [0] = x and [1] = y. The
				// same two values are stored in the record below.
				color5.setPosition(CGPoint.make(face_op_potision[0],
						face_op_potision[1]));
				// スケールを設定
				color5.setScale(scale_size_cocos);
				// カラーのセット
				color5.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorRED").toString()),

						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorGREEN").toString()),

						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorBLUE").toString())));
				// ハッシュ配列用に一時的に保存

				HashMap<String, Object> faceopparts_Information_Hash = new HashMap<String, Object>();

				// A new record is created for each call, so options accumulate in the list instead
				// of overwriting each other.
				faceopparts_Information_Hash.put("position_X",
						face_op_potision[0]);

				faceopparts_Information_Hash.put("position_Y",
						face_op_potision[1]);
				// faceop_tag is copied at creation time. Later changes to
				// MainLayerScroll.faceop_tag do not alter this record.
				faceopparts_Information_Hash.put("tag_c", MainLayerScroll.faceop_tag);

				// The record stores color 0,0,0 and rotation 0 rather than the color just applied
				// to the sprite from faceopparts_Information_Hash.
				faceopparts_Information_Hash.put("colorRED", 0);
				faceopparts_Information_Hash.put("colorGREEN", 0);
				faceopparts_Information_Hash.put("colorBLUE", 0);
				// The scale is stored as a Float object, while rotate and the colors are stored as
				// Integer.
				faceopparts_Information_Hash.put("scale", scale_size_cocos);
				faceopparts_Information_Hash.put("rotate", 0);
				faceopparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				// imageType and select_big_categoly record this as category 2. Accessories and
				// gifts use the same keys with 10 and 11.
				faceopparts_Information_Hash.put("imageType", true);
				faceopparts_Information_Hash.put("select_big_categoly", 2);

				// The record is added before the index is set, so size() - 1 below always points
				// at this record.
				MainLayerScroll.faceopparts_Information_HashArray
						.add(faceopparts_Information_Hash);

				if (MainLayerScroll.faceopparts_Information_HashArray.size() == 0) {
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = 0;
				}

				// With one existing entry, for example, the list grows to 2 and the index becomes
				// 1, the new option.
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber = MainLayerScroll.faceopparts_Information_HashArray
						.size() - 1;
				// retention and the index both refer to the same newly added map, so edits made
				// through either reach the list entry.
				MainLayerScroll.retention = faceopparts_Information_Hash;
				// Called after the record and retention are set, so PartSwitcher(2) runs with the
				// new option already registered.
				PartSwitcher(2);

				return color5;
			}

		// Front hair takes two calls: color, then pattern. Its tint depends on
		// create_parts_JudgeArray[3].
		case 3: // 前髪

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color11 = CCSprite.sprite(select_Image_Name);
				// Prints the raw position value to standard output before it is parsed.
				System.out.println(""
						+ MainLayerScroll.fhairparts_Information_Hash.get("position"));
				// 座標
				color11.setPosition(CGPoint.make(winSizeX / 2,
						Integer
								.parseInt(MainLayerScroll.fhairparts_Information_Hash.get(
										"position").toString())));
				// 角度を設定
				color11.setRotation(Float
						.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate")
								.toString()));
				// スケールを設定
				color11.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash
						.get("scale").toString()));

				// カラーと髪の毛の色を一致させる
				if (MainLayerScroll.create_parts_JudgeArray[3] == false) {
					// With flag 3 false, the front hair keeps its own stored color.
					color11.setColor(ccColor3B.ccc3(
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString())));

				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// 後髪の色に合わせる
					color11.setColor(ccColor3B.ccc3(
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));

					// With flag 3 true, the back-hair color is applied and also written into the
					// front-hair hash, so both hashes then hold the same RGB values as Integers.
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorRED", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorRED").toString()));

					MainLayerScroll.fhairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorGREEN").toString()));

					MainLayerScroll.fhairparts_Information_Hash.put("colorBLUE",
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString()));

				}

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// The counter is now 1, so the next call must be the front-hair pattern.
				return color11;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite shares the color sprite's position, rotation and scale but
				// has no tint.
				flame11 = CCSprite.sprite(select_Image_Name);
				// 前髪の座標
				flame11.setPosition(CGPoint.make(winSizeX / 2,
						Integer
								.parseInt(MainLayerScroll.fhairparts_Information_Hash.get(
										"position").toString())));
				// 角度を設定
				flame11.setRotation(Float
						.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate")
								.toString()));
				// スケールを設定
				flame11.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the front hair.
				return flame11;
			}
			break;

		// Back hair takes two calls: color, then pattern.
		case 4: // 後髪
			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color2 = CCSprite.sprite(select_Image_Name);
				// 後髪の座標
				color2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color2.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("rotate").toString()));

				// スケールを設定
				color2.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("scale").toString()));

				// If flag 2 is false, the back hair uses its own color. Otherwise the front-hair
				// color is applied and copied into the back-hair hash.
				if (MainLayerScroll.create_parts_JudgeArray[2] == false) {
					// カラーと髪の毛の色を一致させる
					color2.setColor(ccColor3B.ccc3(
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));

				} else if (MainLayerScroll.create_parts_JudgeArray[2] == true) {
					// 前髪の色に合わせる
					color2.setColor(ccColor3B.ccc3(
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString())));

					// Overwrites the back-hair RGB with the front-hair values, so a later read of
					// hairparts_Information_Hash sees the shared color.
					MainLayerScroll.hairparts_Information_Hash.put("colorRED",
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()));

					MainLayerScroll.hairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()));

					MainLayerScroll.hairparts_Information_Hash
							.put("colorBLUE", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString()));

				}
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the pattern call comes next.
				return color2;

			} else if (ccsprite_retern_count_num == 1) {
				// The back-hair pattern is built at the same position, rotation and scale as its
				// color sprite.
				flame2 = CCSprite.sprite(select_Image_Name);

				// 後髪の座標
				flame2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame2.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("rotate").toString()));

				// スケールを設定
				flame2.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the back hair.
				return flame2;

			}
			break;

		// The nose takes one untinted sprite and does not change the counter.
		case 5: // 鼻
			// Only handled with the counter at 0. If a previous sequence was left open, this case
			// returns null.
			if (ccsprite_retern_count_num == 0) {
				// カラーはなし
				flame6 = CCSprite.sprite(select_Image_Name);
				// 鼻の座標
				flame6.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.noseparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame6.setRotation(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame6.setScale(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash
						.get("scale").toString()));
				// The counter stays 0, so the next call starts a fresh part.
				return flame6;
			}
			break;

		// Eyes take four calls in a fixed order: left color, right color, left pattern, right
		// pattern. The counter moves 0→1→2→3→0.
		case 6: // 目

			// Left and right use separate X/Y and rotation keys but share one scale and one color.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color7 = CCSprite.sprite(select_Image_Name);
				// 左目の座標
				color7.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_Y").toString())));
				// 角度を設定
				color7.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Left").toString()));

				// スケールを設定
				color7.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get(
						"scale").toString()));

				// カラーのセット
				color7.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorRED")
						.toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash
						.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE")
								.toString())));

				// 左端を基準にする
				color7.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を2に設定
				ccsprite_retern_count_num = 1;

				// Anchor (0, 0.5) puts the sprite's left-edge midpoint at the position, so the
				// left eye extends rightward from positionLeft_X.
				return color7;
			} else if (ccsprite_retern_count_num == 1) {
				// カラー画像用
				color8 = CCSprite.sprite(select_Image_Name);
				// 右目の座標
				color8.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_Y").toString())));
				// スケールを設定
				color8.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				color8.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Right").toString()));
				// カラーを設定
				color8.setColor(ccColor3B.ccc3(

				Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
						"colorRED").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE")
								.toString())));

				// 右端を基準にする
				color8.setAnchorPoint(1f, 0.5f);
				// スプライト枚数を3に設定
				ccsprite_retern_count_num = 2;

				// Anchor (1, 0.5) puts the right-edge midpoint at positionRight_X, so the right
				// eye extends leftward. The counter is now 2.
				return color8;

			} else if (ccsprite_retern_count_num == 2) {
				// カラーなし、模様あり
				flame7 = CCSprite.sprite(select_Image_Name);

				// 左目の座標
				flame7.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_Y").toString())));
				// 角度を設定
				flame7.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Left").toString()));
				// スケールを設定
				flame7.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get(
						"scale").toString()));
				// 左端を基準にする
				flame7.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を4に設定
				ccsprite_retern_count_num = 3;

				// The left pattern repeats the left color sprite's position, rotation and anchor
				// without a tint. The counter is now 3.
				return flame7;
			} else if (ccsprite_retern_count_num == 3) {

				// カラーなし、模様あり
				flame8 = CCSprite.sprite(select_Image_Name);
				// 右目の座標
				flame8.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_Y").toString())));
				// スケールを設定
				flame8.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				flame8.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Right").toString()));
				// 右端を基準にする
				flame8.setAnchorPoint(1f, 0.5f);

				// スプライト枚数を1に設定
				ccsprite_retern_count_num = 0;

				// The right pattern mirrors the right color sprite. Resetting the counter to 0
				// ends the four-call eye sequence.
				return flame8;
			}
			break;

		// Mouth takes two calls: tinted color sprite, then untinted pattern, both at the mouth
		// position.
		case 7: // タラコ

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color4 = CCSprite.sprite(select_Image_Name);
				// Only Y is read from the hash. X is always the screen center.
				color4.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color4.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				color4.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("scale").toString()));

				// カラーのセット
				color4.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorBLUE").toString())));
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the pattern call comes next.
				return color4;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite shares the mouth transform but has no tint.
				flame4 = CCSprite.sprite(select_Image_Name);
				// 口の座標
				flame4.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame4.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame4.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the mouth.
				return flame4;
			}
			break;

		// Eyebrows take two tinted calls, left then right. Both are color sprites, and no pattern
		// piece is built.
		case 8: // まゆげ

			// The left brow is anchored at its left edge, the same way as the left eye.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color9 = CCSprite.sprite(select_Image_Name);

				// 左眉の座標
				color9.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("positionLeft_Y").toString())));
				// スケールを設定
				color9.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				color9.setRotation(Float
						.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"rotate_Left").toString()));
				// カラー
				color9.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"colorBLUE").toString())));

				// 左端を基準にする

				color9.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を2に設定
				ccsprite_retern_count_num = 1;

				// 特定のまゆげ画像の時は中央に配置
				if (select_Image_Name
						.equals("MainScreenLayer/Parts/ebrow/b/p_ebrowl_b_019.png")) {
					// For this one image, the left brow is centered unless
					// create_parts_JudgeArray[7] is true. Its stored position is rewritten to
					// match.
					if (MainLayerScroll.create_parts_JudgeArray[7] == false) {
						// The sprite is moved to the screen center at the current positionLeft_Y,
						// which is read before the hash is changed below.
						color9.setPosition(CGPoint
								.make(winSizeX / 2,
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionLeft_Y")
														.toString())));
						// The cast applies before the division, so integer division is used:
						// winSizeX 481.0 gives 481 / 2 = 240.
						MainLayerScroll.eyebrowparts_Information_Hash.put("positionLeft_X",
								(int) winSizeX / 2);

						// positionLeft_Y is replaced with positionRight_Y, so the stored left Y
						// can differ from the Y the sprite was just placed at.
						MainLayerScroll.eyebrowparts_Information_Hash
								.put("positionLeft_Y",
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString()));
					}
				}

				// The counter was set to 1 above, so the next call builds the right brow.
				return color9;

			} else if (ccsprite_retern_count_num == 1) {

				// The right brow uses its own position and rotation keys, with the shared scale
				// and color, anchored at its right edge.
				color10 = CCSprite.sprite(select_Image_Name);

				// 右眉の座標
				color10.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("positionRight_Y").toString())));
				// スケールを設定
				color10.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("scale").toString()));
				// 角度を設定
				color10.setRotation(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("rotate_Right").toString()));
				// カラー
				color10.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"colorBLUE").toString())));
				// 右端を基準にする
				color10.setAnchorPoint(1f, 0.5f);
				// スプライト枚数を1に設定
				ccsprite_retern_count_num = 0;

				// 特定のまゆげ画像の時は中央に配置
				if (select_Image_Name
						.equals("MainScreenLayer/Parts/ebrow/b/p_ebrowr_b_019.png")) {
					// The same centering rule applies to the matching right-brow image, again
					// skipped when flag 7 is true.
					if (MainLayerScroll.create_parts_JudgeArray[7] == false) {

						// The right brow is moved to the screen center at its own stored Y.
						color10.setPosition(CGPoint
								.make(winSizeX / 2,
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString())));
						// The stored X becomes (int) winSizeX / 2, using the same integer division
						// as the left brow.
						MainLayerScroll.eyebrowparts_Information_Hash.put("positionRight_X",
								(int) winSizeX / 2);

						MainLayerScroll.eyebrowparts_Information_Hash
								.put("positionRight_Y",
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString()));

					}
				}

				// The counter was reset to 0 above, completing the eyebrows.
				return color10;
			}
			break;

		// The wallpaper takes one untinted sprite centered on the screen and does not change the
		// counter.
		case 9: // 壁紙
			// Only handled with the counter at 0. Otherwise this case returns null.
			if (ccsprite_retern_count_num == 0) {
				// 名前のみ
				flame1 = CCSprite.sprite(select_Image_Name);
				// 座標を中央に
				flame1.setPosition(CGPoint.make(winSizeX / 2, winSizeY / 2));
				// スケールを設定
				flame1.setScale(scale_wallpaper_size);

				// The counter stays 0.
				return flame1;
			}
			break;

		// An accessory takes two calls. The first builds the color sprite and appends a new
		// record. The second adds the pattern image to that record and registers it.
		case 10: // アクセサリー

			// Position is taken from the template hash MainLayerScroll.accparts_Information_Hash,
			// and X is always the screen center.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color12 = CCSprite.sprite(select_Image_Name);

				// 座標を中央に
				color12.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("position_Y").toString())));

				// Images in this list get a reduced stored scale in the loop below.
				String[] recommendAcc = {
						"MainScreenLayer/Parts/acc/b/p_acc_b_054.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_055.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_056.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_057.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_058.png" };

				// This sprite gets no setScale, so its scale is not taken from the hash.
				color12.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorBLUE").toString())));

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// A fresh record per accessory, so several accessories can coexist in the list.
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();

				// X is stored as a Float (for example 240.0 for width 480). A reader parsing it
				// with Integer.parseInt on its text would throw.
				accparts_Information_Hash.put("position_X", winSizeX / 2);

				accparts_Information_Hash.put("position_Y", Integer
						.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("position_Y").toString()));
				// Both tags are copied now. The second call does not change them.
				accparts_Information_Hash.put("tag_c", MainLayerScroll.acc_color_tag);
				accparts_Information_Hash.put("tag_f", MainLayerScroll.acc_flame_tag);

				// The record starts with white 255,255,255 and rotation 0, whatever tint was just
				// applied to the sprite.
				accparts_Information_Hash.put("colorRED", 255);
				accparts_Information_Hash.put("colorGREEN", 255);
				accparts_Information_Hash.put("colorBLUE", 255);
				accparts_Information_Hash.put("select_big_categoly", 10);
				accparts_Information_Hash.put("rotate", 0);
				// On a match, scale becomes scale_size_cocos × 0.7 (1.0 gives 0.7) and the loop
				// stops. On each miss the template's scale is stored, so a non-listed image ends
				// with the template scale.
				for (int i = 0; i <= recommendAcc.length - 1; i++) {
					if (select_Image_Name.equals(recommendAcc[i])) {
						accparts_Information_Hash.put("scale", scale_size_cocos
								* 0.7f);
						break;
					} else {
						accparts_Information_Hash
								.put("scale", MainLayerScroll.accparts_Information_Hash
										.get("scale"));

					}
				}
				accparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				// Every new accessory record is marked with "SECRET" false.
				accparts_Information_Hash.put("SECRET", false);
				accparts_Information_Hash.put("imageType", true);

				// The record is left last in the list, and the second call relies on that
				// position.
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);

				// The counter is now 1. The next call must be the accessory pattern, or the last
				// list entry will not receive imageName_Flame.
				return color12;

			} else if (ccsprite_retern_count_num == 1) {

				// The record to finish is the list's last entry. If the list were empty,
				// get(size() - 1) would throw IndexOutOfBoundsException.
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();

				accparts_Information_Hash = MainLayerScroll.accparts_Information_HashArray
						.get(MainLayerScroll.accparts_Information_HashArray.size() - 1);

				// This mutates the map already in the list. Removing and re-adding it below leaves
				// it as the last entry.
				accparts_Information_Hash.put("imageName_Flame",
						select_Image_Name);

				MainLayerScroll.accparts_Information_HashArray
						.remove(MainLayerScroll.accparts_Information_HashArray.size() - 1);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);

				// The pattern sprite is placed at the template's Y but gets no scale or color.
				flame12 = CCSprite.sprite(select_Image_Name);
				// 座標を中央に
				flame12.setPosition(CGPoint.make(winSizeX / 2, Integer
						.parseInt(MainLayerScroll.accparts_Information_Hash.get(
								"position_Y").toString())));

				// retention and the index both point at the completed record before PartSwitcher
				// runs.
				MainLayerScroll.retention = accparts_Information_Hash;

				// The index is the last position, which is the record just completed.
				MainLayerScroll.ManyCreateItem_acc_IndexNumber = MainLayerScroll.accparts_Information_HashArray
						.size() - 1;

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset before PartSwitcher(10), so that call sees a finished
				// sequence.
				PartSwitcher(10);
				return flame12;
			}
			break;

		// A gift item takes two calls with the same list handling as accessories. The stored scale
		// is always scale_size_cocos, with no image-specific adjustment.
		case 11: // ギフトアイテム

			// The first call builds the tinted color sprite and appends a new gift record.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color13 = CCSprite.sprite(select_Image_Name);

				// 座標
				color13.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString())));

				// Both gift sprites use scale_size_cocos directly rather than a scale from the
				// template hash.
				color13.setScale(scale_size_cocos);

				// Tint comes from the template hash, while the record below stores white.
				color13.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.giftparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash.get(
								"colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash.get("colorBLUE")
								.toString())));

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// A fresh record per gift, appended to the end of giftparts_Information_HashArray.
				HashMap<String, Object> giftparts_Information_Hash = new HashMap<String, Object>();

				// X is stored as a Float, while Y is stored as an Integer parsed from the
				// template.
				giftparts_Information_Hash.put("position_X",
						(float) (winSizeX / 2));

				giftparts_Information_Hash.put("position_Y", Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString()));
				// Color and pattern tags are copied from MainLayerScroll at creation time.
				giftparts_Information_Hash.put("tag_c", MainLayerScroll.gift_color_tag);
				giftparts_Information_Hash.put("tag_f", MainLayerScroll.gift_flame_tag);

				// Initial white color, scale, rotation 0 and category 11 are stored on the record.
				giftparts_Information_Hash.put("colorRED", 255);
				giftparts_Information_Hash.put("colorGREEN", 255);
				giftparts_Information_Hash.put("colorBLUE", 255);
				giftparts_Information_Hash.put("scale", scale_size_cocos);
				giftparts_Information_Hash.put("rotate", 0);
				giftparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				giftparts_Information_Hash.put("imageType", true);
				giftparts_Information_Hash.put("select_big_categoly", 11);

				// The record must stay last, because the pattern call looks it up by size() - 1.
				MainLayerScroll.giftparts_Information_HashArray
						.add(giftparts_Information_Hash);

				// The counter is now 1, so the pattern call comes next.
				return color13;

			} else if (ccsprite_retern_count_num == 1) {

				// Takes the last list entry, the record added by the previous call. This throws
				// IndexOutOfBoundsException if the list is empty.
				HashMap<String, Object> giftparts_Information_Hash = new HashMap<String, Object>();

				giftparts_Information_Hash = MainLayerScroll.giftparts_Information_HashArray
						.get(MainLayerScroll.giftparts_Information_HashArray.size() - 1);

				// Records the pattern image on the existing record. Remove and add keep it as the
				// final element.
				giftparts_Information_Hash.put("imageName_Flame",
						select_Image_Name);

				MainLayerScroll.giftparts_Information_HashArray
						.remove(MainLayerScroll.giftparts_Information_HashArray.size() - 1);
				MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash);

				// The pattern sprite is centered at the template Y and scaled like the color
				// sprite, with no tint.
				flame13 = CCSprite.sprite(select_Image_Name);

				// 柄の座標
				flame13.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString())));
				// スケールを設定
				flame13.setScale(scale_size_cocos);

				// retention now refers to the completed gift record.
				MainLayerScroll.retention = giftparts_Information_Hash;

				// The index points at the last entry, the record just completed.
				MainLayerScroll.ManyCreateItem_gift_IndexNumber = MainLayerScroll.giftparts_Information_HashArray
						.size() - 1;

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset first, then PartSwitcher(11) runs with the gift registered.
				PartSwitcher(11);
				return flame13;
			}
			break;

		// Category numbers outside 1–11 build nothing.
		default:
			break;

		}
		// Reached for an unknown category or for a counter value with no branch in that category.
		// Callers must handle the null.
		return null;

	}

	/*
	 * Builds one cocos2d sprite per call from an image path, then places, scales, tints and rotates it
	 * according to a numeric figure kind and to settings read from MainLayerScroll. Small_Window first
	 * computes a set of candidate points from MainLayerScroll.scale_size and
	 * MainLayerScroll.baroon_harf_size. It then picks one of them using two flags:
	 * MainLayerScroll.Synchronization_position_Judge chooses the upper or lower row, and
	 * AutomaticCreation.Auto.version() chooses between the two point sets. The static counter
	 * ballon_return_count_num makes consecutive calls step through the pieces of a figure, so callers
	 * must request those pieces in sequence. Color and rotation are parsed from string values held in
	 * MainLayerScroll.retention.
	 */
	/**
	 * Only the static fields and the static factory method are used here; nothing in the class touches
	 * the CCLayer instance it extends.
	 */

	//balloon
	
	/**
	 * Creates a new balloon sprite for the given graph number and positions it.
	 * ballon_return_count_num tracks which of the paired sprites is returned next.
	 */
	public static CCSprite Small_Window(int balloon_num,String Ballon_pic) {
	ballon_sprite1 = CCSprite.sprite(Ballon_pic);
	ballon_sprite1.setTag(20001);
	ballon_sprite2 = CCSprite.sprite(Ballon_pic);
	ballon_sprite2.setTag(20002);
	ballon_sprite3 = CCSprite.sprite(Ballon_pic);
	ballon_sprite3.setTag(20003);
	ballon_sprite4 = CCSprite.sprite(Ballon_pic);
	ballon_sprite4.setTag(20004);
	
	//balloon&laugh
	final CGPoint ballon_laugh_size_UP=CGPoint.make(20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	// Write s for MainLayerScroll.scale_size and h for MainLayerScroll.baroon_harf_size. The
	// upper-row base point just above is then (20s+h, 127s+3h+12s), which for s = 1 and h = 30 is
	// (50, 229). This eye point adds 20s to x, giving (70, 229), and the eyebrows point below
	// subtracts 20s, giving (30, 229); all three share the same y.
	final CGPoint ballon_laugh_size_EYE_UP=CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	// This point mirrors the eye point around the base x, so the two pieces of a paired figure sit
	// symmetrically on either side of it.
	final CGPoint ballon_laugh_size_Eyebrows_UP=CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	
	//balloon&laugh&version
	final CGPoint ballon_laugh_size_VersionSizeUP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	
	
	//Smile&version
	final CGPoint laugh_size_VersionSizeEye_UP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+10.0f*MainLayerScroll.scale_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	// The version point set halves the offsets. Its base is (10s+h, 68.5s+3h+6.5s), which for s =
	// 1 and h = 30 is (40, 165); the eye point above is (50, 165) and this eyebrows point is (30,
	// 165).
	final CGPoint laugh_size_VersionSizeEyebrows_UP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size-10.0f*MainLayerScroll.scale_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	
	
	
	//balloon&laugh
	final CGPoint ballon_laugh_size_DOWN=CGPoint.make(20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
			127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size);
	
	
	// Lower-row points drop the 2h+12s (or 2h+6.5s) lift used by the upper row. With s = 1 and h =
	// 30, ballon_laugh_size_DOWN just above is (50, 157) and this point is (40, 98.5). The double
	// literal 68.5 turns the sum into a double, hence the float cast for CGPoint.make.
	final CGPoint ballon_laugh_size_VersionSizeDown=CGPoint.make((10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size),
										(float) ((68.5*MainLayerScroll.scale_size)+MainLayerScroll.baroon_harf_size));

				// Each case is one figure kind, and within a case the counter selects which piece
				// to build. The position comes from Synchronization_position_Judge, which picks
				// the row; inside that row, a false result from AutomaticCreation.Auto.version()
				// selects the Version points. Any balloon_num outside 1 to 11 reaches default, and
				// the method returns null.
				switch (balloon_num) {
				case 1:	
						// The first piece is tinted from retention and rotated by "rotate", then
						// the counter moves to 1 so the next call builds the second piece.
						if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								// The flag is boolean, so the else-if runs whenever this if does
								// not, and exactly one setPosition call is always made.
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite1.setScale(0.15f*scale_size_cocos);
									// Color channels come from retention as strings.
									// Integer.parseInt throws NumberFormatException on non-numeric
									// text, and toString throws NullPointerException if get
									// returns null, so colorRED, colorGREEN and colorBLUE must be
									// present before this is called.
									ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);			
										// "rotate" is parsed with Float.parseFloat, so the same
										// missing-key and non-numeric rules apply to it as to the
										// color keys.
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										// Setting the counter before returning is what sends the
										// next call with the same kind into the second branch.
										ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							// The second piece shares position, scale and rotation with the first
							// but gets no setColor, so it keeps the sprite's default color. The
							// counter then returns to 0, ready for the next figure.
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setScale(0.15f*scale_size_cocos);
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
							ballon_return_count_num=0;
							return ballon_sprite2;
						}
						
					// Execution reaches this break only when the counter holds a value this case
					// has no branch for, such as 2 or 3 left by case 6; the method then returns
					// null.
					break;
				case 2:
					// Case 2 builds a single tinted piece at scale 0.2 and never changes the
					// counter. While the counter is 0, every call returns a new sprite; if it is
					// not 0, the call returns null.
					if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_sprite1.setScale(0.2f*scale_size_cocos);
									ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
								return ballon_sprite1;
					}
					
					break;
				case 3:
					// Case 3 follows the same two-step pattern as case 1 at scale 0.15: a tinted
					// first piece, then an untinted second piece.
					if(ballon_return_count_num==0){
					ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
								ballon_sprite1.setScale(0.15f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_return_count_num=1;
								return ballon_sprite1;
					}else if(ballon_return_count_num==1){
						ballon_sprite2 = CCSprite.sprite(Ballon_pic);
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite2.setScale(0.15f*scale_size_cocos);
						ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
						ballon_return_count_num=0;
						return ballon_sprite2;
					}
					
					break;
				case 4:
					// Case 4 repeats the two-step pattern at scale 0.1, with the tint again
					// applied only to the first piece.
					if(ballon_return_count_num==0){
					ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
								ballon_sprite1.setScale(0.1f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										ballon_return_count_num=1;
									return ballon_sprite1;
					}else if(ballon_return_count_num==1){
						ballon_sprite2 = CCSprite.sprite(Ballon_pic);
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite2.setScale(0.1f*scale_size_cocos);
						ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
						ballon_return_count_num=0;
						return ballon_sprite2;
					}
					break;
				case 5:
					// Case 5 builds one untinted sprite at scale 0.7 and, like case 2, leaves the
					// counter as it was.
					if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
										ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
									}
									ballon_sprite1.setScale(0.7f*scale_size_cocos);
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									return ballon_sprite1;
					}
						
					break;
				case 6:
						// Case 6 runs a four-piece cycle. Pieces 1 and 3 sit at the eye point and
						// use rotate_Left, pieces 2 and 4 sit at the eyebrows point and use
						// rotate_Right, and only pieces 1 and 2 are tinted. Four calls starting
						// with the counter at 0 return the pieces in that order and leave the
						// counter at 0 again.
						if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										// The lower-row position here is built inline rather than
										// taken from a point set, so
										// AutomaticCreation.Auto.version() is not consulted. x is
										// 20s+h+20s as for the eye point and y is 127s+h, which
										// gives (70, 157) for s = 1 and h = 30.
										ballon_sprite1.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
												127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
										}
									ballon_sprite1.setScale(0.3f*scale_size_cocos);
									ballon_sprite1.setColor(ccColor3B.ccc3(
											Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
											);
									// Left and right pieces read separate keys, rotate_Left and
									// rotate_Right, so both must be present in retention before a
									// case 6 or case 8 figure is requested.
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
										ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								// This mirrors the inline eye position: x is 20s+h-20s, which for
								// s = 1 and h = 30 gives (30, 157).
								ballon_sprite2.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
								}
							ballon_sprite2.setScale(0.3f*scale_size_cocos);
							ballon_sprite2.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
								// The counter goes to 2 rather than 0, so the next call builds the
								// untinted copy of the eye piece.
								ballon_return_count_num=2;
							return ballon_sprite2;
						}else if(ballon_return_count_num==2){
							// The third piece repeats the first piece's position, scale and
							// rotation but skips setColor.
							ballon_sprite3 = CCSprite.sprite(Ballon_pic);
											if(!MainLayerScroll.Synchronization_position_Judge)
												ballon_sprite3.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
											else if(MainLayerScroll.Synchronization_position_Judge){
												ballon_sprite3.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
														127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
												}
											ballon_sprite3.setScale(0.3f*scale_size_cocos);
											ballon_sprite3.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
												// Moving to 3 makes the next call build the last
												// piece, the untinted copy at the eyebrows point.
												ballon_return_count_num=3;
													return ballon_sprite3;
						}else if(ballon_return_count_num==3){
							ballon_sprite4 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite4.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										ballon_sprite4.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
												127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
										}
									ballon_sprite4.setScale(0.3f*scale_size_cocos);
									ballon_sprite4.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
										// Resetting the counter to 0 closes the four-piece cycle,
										// so the next call can start any figure from its first
										// piece.
										ballon_return_count_num=0;
										return ballon_sprite4;
						}		
						break;
				case 7:

							 // Case 7 is the two-step pattern at scale 0.4, with the first piece
							 // tinted and both pieces rotated by "rotate".
							 if(ballon_return_count_num==0){
								ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
								ballon_sprite1.setScale(0.4f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
											ballon_return_count_num=1;
									return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite2.setScale(0.4f*scale_size_cocos);
									ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										ballon_return_count_num=0;
									return ballon_sprite2;
							}
							 
					break;
				case 8:
							// Case 8 pairs an eye-point piece rotated by rotate_Left with an
							// eyebrows-point piece rotated by rotate_Right, both tinted and at
							// scale 0.25. Its lower-row positions are computed inline like case 6
							// and ignore the version flag.
							if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
								}
							ballon_sprite1.setScale(0.25f*scale_size_cocos);
							ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
							ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
								ballon_return_count_num=1;
							return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
											127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
									}
									
									ballon_sprite2.setColor(ccColor3B.ccc3(
											Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
											);
									ballon_sprite2.setScale(0.25f*scale_size_cocos);
								ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
									ballon_return_count_num=0;
								return ballon_sprite2;
							}

					break;
				case 9:
						// Case 9 is the two-step pattern at scale 0.065 with no setRotation call,
						// so both pieces keep their default rotation and the rotate key is not
						// read.
						if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);	
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);
						ballon_sprite1.setScale(0.065f*scale_size_cocos);
							ballon_return_count_num=1;
						return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setScale(0.065f*scale_size_cocos);
							ballon_return_count_num=0;
							return ballon_sprite2;
						}

					
					break;
				case 10:
							// Case 10 is the two-step pattern at scale 0.18. Its first piece is
							// tinted and both pieces use "rotate".
							if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
						ballon_sprite1.setScale(0.18f*scale_size_cocos);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
										ballon_sprite1.setColor(ccColor3B.ccc3(
										Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
										Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
										Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
										);
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
											ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
								ballon_sprite2.setScale(0.18f*scale_size_cocos);
								ballon_return_count_num=0;
							return ballon_sprite2;
							
						}

					break;
				case 11:
							// Case 11 scales its first piece by 0.16 and its second by 0.15, so
							// the two pieces of this figure differ slightly in size.
							if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
									ballon_sprite1.setScale(0.16f*scale_size_cocos);
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_return_count_num=1;
								return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
								ballon_sprite2.setScale(0.15f*scale_size_cocos);
								ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
								ballon_return_count_num=0;
								return ballon_sprite2;
							}
					
					break;
				// An unknown kind leaves the counter untouched and falls through to the null
				// return.
				default:
					break;
				}
		// Callers must handle null. It is returned for an unknown balloon_num and whenever the
		// current counter value has no branch in the chosen case.
		return null;

	}

	/*
	 * Handles touch input on a cocos2d layer where the user picks, drags, rotates, scales and recolors
	 * parts chosen by a category number. ccTouchesBegan converts the touch to GL space, loads colors
	 * and paired-part rotation and position from MainLayerScroll's shared maps, checks the four adjust
	 * buttons, and for categories 2, 10 and 11 hit-tests the stored items to pick the one being
	 * edited. ccTouchesMoved then sends one-finger moves to dragging and two-finger moves to rotation
	 * or scaling, depending on touchPartern. Most state is static and shared with MainLayerScroll, so
	 * selectParts, cc_TouchSwitch and the retention map must be set before touches arrive.
	 */

	/**
	 * Values outside 0..12 are ignored and the previous selection stays, e.g. setSelectParts(13)
	 * changes nothing.
	 */
	public static void setSelectParts(int select_big_categoly) {
		if (-1 < select_big_categoly && select_big_categoly < 13)
			PickerLayer.selectParts = select_big_categoly;
	}

	/**
	 * Builds and hides four new button sprites on every call, then returns one of them chosen by
	 * the rotating counter, so four calls in a row yield left rotate, right rotate, wider, closer.
	 */
	public static CCSprite getParePartsButtom() {

		ROTATE_BUTTON_LEFT = CCSprite
				.sprite("MainScreenLayer/make_angle_a_btn@2x.png");
		ROTATE_BUTTON_RHIGHT = CCSprite
				.sprite("MainScreenLayer/make_angle_b_btn@2x.png");
		DISTANCE_BUTTON_WIDER = CCSprite
				.sprite("MainScreenLayer/make_glabella_b_btn@2x.png");
		DISTANCE_BUTTON_CLOSER = CCSprite
				.sprite("MainScreenLayer/make_glabella_a_btn@2x.png");

		// All buttons share x = 33/36 of the width and sit at 28, 24, 20 and 16 fortieths of the
		// height; on an 800x480 window this one lands at (733.3, 336).
		ROTATE_BUTTON_RHIGHT.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 28));

		ROTATE_BUTTON_LEFT.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 24));

		DISTANCE_BUTTON_WIDER.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 20));
		DISTANCE_BUTTON_CLOSER.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 16));
		ROTATE_BUTTON_LEFT.setScale(scale_size_cocos);
		ROTATE_BUTTON_RHIGHT.setScale(scale_size_cocos);
		DISTANCE_BUTTON_WIDER.setScale(scale_size_cocos);
		DISTANCE_BUTTON_CLOSER.setScale(scale_size_cocos);

		ROTATE_BUTTON_LEFT.setVisible(false);
		ROTATE_BUTTON_RHIGHT.setVisible(false);
		DISTANCE_BUTTON_WIDER.setVisible(false);
		DISTANCE_BUTTON_CLOSER.setVisible(false);

		// 呼ばれるたびに4つのボタンを順番に返す
		switch (getParePartsButtomCount) {
		case 0:
			getParePartsButtomCount++;
			return ROTATE_BUTTON_LEFT;
		case 1:
			getParePartsButtomCount++;
			return ROTATE_BUTTON_RHIGHT;
		case 2:
			getParePartsButtomCount++;
			return DISTANCE_BUTTON_WIDER;
		case 3:
			getParePartsButtomCount = 0;
			return DISTANCE_BUTTON_CLOSER;
		// Reached only if the public counter was set outside 0..3 elsewhere; null is returned and
		// the counter is not reset.
		default:
			return null;

		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Runs even when touches are switched off, so ccTouchesMoved has a start point to test; on
		// failure the previous location is kept.
		try {
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
		} catch (Exception e) {
		}
		if (cc_TouchSwitch) {
			MainLayerScroll.setDialog_OFF();
			int pointerCount = event.getPointerCount();
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			touch_Mode_Holder = false;
			if (selectParts != 0) {
				// Category 9 takes its color from the back-parts map instead of a picked item.
				if (selectParts == 9) {
					select_Parts_Color[0] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorBLUE").toString());
				}
				colorPickerTouchActionBegan(event);
				// Continues only if a part of the selected category has been created.
				if (MainLayerScroll.create_parts_JudgeArray[selectParts - 1]) {
					// 対になったパーツの回転・位置を取得してボタン処理
					if (pare_parts_Select_Judge && !ColorBarCreate) {
						touch_Mode_Holder = false;
						pare_parts_rotate[0] = Float
								.parseFloat(MainLayerScroll.retention.get(
										"rotate_Left").toString());
						pare_parts_rotate[1] = Float
								.parseFloat(MainLayerScroll.retention.get(
										"rotate_Right").toString());
						pare_parts_position_Left = CGPoint.make(
								Integer.parseInt(MainLayerScroll.retention
										.get("positionLeft_X").toString()),
								Integer.parseInt(MainLayerScroll.retention
										.get("positionLeft_Y").toString()));
						pare_parts_position_Right = CGPoint.make(
								Integer.parseInt(MainLayerScroll.retention
										.get("positionRight_X").toString()),
								Integer.parseInt(MainLayerScroll.retention
										.get("positionRight_Y").toString()));
						parePartsButton_Action(pointerCount);
					}
					// 複数配置できるパーツの選択
					if ((MainLayerScroll.select_big_categoly == 2
							|| MainLayerScroll.select_big_categoly == 10
							|| MainLayerScroll.select_big_categoly == 11)
							&& !colorSelectMode) {
						// If menuTone's bounding box cannot be read, the exception path still runs
						// selection; otherwise touches inside the tone menu are left alone.
						try {
							if (!CGRect.containsPoint(
									menuTone.getBoundingBox(),
									firstItemLocation)) {
								ManyCreateItemSelect(firstItemLocation);
							}
						} catch (Exception e) {
							ManyCreateItemSelect(firstItemLocation);
						}
					}
					// Copies smallber_create_judge into the shared sync flag.
					if (smallber_create_judge) {
						MainLayerScroll.Synchronization_position_Judge = true;
					} else {
						MainLayerScroll.Synchronization_position_Judge = false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Scans the category's item list from the last index down to 0, so the most recently added
	 * item under the finger wins; a hit stores its map in retention, copies its color and records
	 * its index. Case 10 reads tag_f and hit-tests under the scene's first child, while cases 2
	 * and 11 read tag_c and hit-test this layer's own children.
	 */
	private synchronized void ManyCreateItemSelect(CGPoint firstItemLocation) {
		switch (selectParts) {
		case 2:
			// selectParts reads 0 during the scan and is set back to the category once the loop
			// ends. An empty list skips the loop, so touchMODE_ON is not called.
			selectParts = 0;
			HashMap<String, Object> selectmap = new HashMap<String, Object>();
			for (int index = MainLayerScroll.faceopparts_Information_HashArray
					.size() - 1; index >= 0; index--) {
				boolean select_ok = true;
				selectmap = MainLayerScroll.faceopparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap.get("tag_c")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					// An item whose tag has no matching node is skipped after touchMODE_OFF; if
					// that happens at index 0, the else branch still calls touchMODE_ON. For
					// example, with three items, indexes 2, 1 and 0 are tried and a miss on all
					// three ends in touchMODE_ON.
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								getChild(
										Integer.parseInt(selectmap.get(
												"tag_c").toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap.get("colorBLUE").toString());
					faceOptionpTag_ArraySet();
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = index;
					selectParts = 2;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						selectParts = 2;
						break;
					}
				}
			}
			selectParts = 2;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;

		// Same scan over the accessory list.
		case 10:
			selectParts = 0;
			HashMap<String, Object> selectmap2 = new HashMap<String, Object>();
			for (int index = MainLayerScroll.accparts_Information_HashArray.size() - 1; index >= 0; index--) {

				boolean select_ok = true;
				selectmap2 = MainLayerScroll.accparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap2.get("tag_f")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								MainLayerScroll.scene
										.getChild(0)
										.getChild(
												Integer.parseInt(selectmap2
														.get("tag_f")
														.toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap2;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap2.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap2.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap2.get("colorBLUE").toString());
					accTag_ArraySet();
					MainLayerScroll.ManyCreateItem_acc_IndexNumber = index;
					selectParts = 10;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						selectParts = 10;
						break;
					}
				}
			}
			selectParts = 10;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;

		// Same scan over the gift list.
		case 11:
			selectParts = 0;
			HashMap<String, Object> selectmap3 = new HashMap<String, Object>();
			for (int index = MainLayerScroll.giftparts_Information_HashArray
					.size() - 1; index >= 0; index--) {
				boolean select_ok = true;
				selectmap3 = MainLayerScroll.giftparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap3.get("tag_c")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								getChild(
										Integer.parseInt(selectmap3.get(
												"tag_c").toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap3;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap3.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap3.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap3.get("colorBLUE").toString());
					giftTag_ArraySet();
					MainLayerScroll.ManyCreateItem_gift_IndexNumber = index;
					selectParts = 11;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						break;
					}
				}
			}
			selectParts = 11;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;
		default:
			break;
		}
	}

	// 対象パーツボタンアクション処理
	private void parePartsButton_Action(int pointerCount) {
		// Single-finger touches only; the first button containing the point wins, in the order
		// right rotate, left rotate, wider, closer. The Runnable starts on its own thread, one
		// step is applied at once, the pair is saved, and clearing selectParts makes
		// ManyCreateItemSelect and ccTouchesMoved ignore the rest of this touch.
		if (pointerCount == 1
				&& CGRect.containsPoint(
						ROTATE_BUTTON_RHIGHT.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_ROTATE_BUTTON_RHIGHT);
			thre.start();
			RotateButtonAction_Rhight();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						ROTATE_BUTTON_LEFT.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_ROTATE_BUTTON_LEFT);
			thre.start();
			RotateButtonAction_Left();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						DISTANCE_BUTTON_WIDER.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_DISTANCE_BUTTON_WIDER);
			thre.start();
			DistanceButtonAction_Wider();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						DISTANCE_BUTTON_CLOSER.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_DISTANCE_BUTTON_CLOSER);
			thre.start();
			DistanceButtonAction_Closer();
			parePartsStateSave();
			selectParts = 0;

		}
		return;
	}

	/**
	 * Only the X coordinates are written back, as integer strings; the Y values loaded in
	 * ccTouchesBegan stay as stored. Rotations are stored as boxed Floats, which ccTouchesBegan
	 * reads back through toString and parseFloat.
	 */
	private void parePartsStateSave() {
		// StateSave処理
		MainLayerScroll.retention.put("positionLeft_X",
				new StringBuilder(String.valueOf((int) pare_parts_position_Left.x))
						.toString());
		MainLayerScroll.retention
				.put("positionRight_X",
						new StringBuilder(String.valueOf((int) pare_parts_position_Right.x))
								.toString());

		MainLayerScroll.retention
				.put("rotate_Left", pare_parts_rotate[0]);
		MainLayerScroll.retention
				.put("rotate_Right", pare_parts_rotate[1]);
		MainLayerScroll.Information_Hash_Conbert_RetentionItem();
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		boolean result = true;
		// With no recorded start point the event goes to the base layer.
		if (firstItemLocation == null) {
			result = super.ccTouchesMoved(event);
		} else if (cc_TouchSwitch) {
			int pointerCount = event.getPointerCount();
			CGPoint movedItemLocation = CCDirector.sharedDirector()
					.convertToGL(CGPoint.make(event.getX(), event.getY()));
			// Same conversion as movedItemLocation but a separate object; both go to
			// PartsActionDRAG.
			CGPoint movepoint = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			historySize++;
			if (historySize == 1000) {
				historySize = 100;
			}
			// The nonzero test comes first so create_parts_JudgeArray is never read at index -1.
			if (selectParts != 0
					&& MainLayerScroll.create_parts_JudgeArray[selectParts - 1]
					&& selectParts != 0) {
				colorPickerTouchActionMoved(event);
				// Category 9 and color mode moves go only to the color picker.
				if (selectParts != 9 && !SELECT_COLOR_MODE) {
					switch (pointerCount) {
					case 1: {
						// 1本指: ドラッグ、または回転・拡大縮小の後なら状態を確定
						if (touchPartern != 3 && touchPartern != 2) {
							touchPartern = 0;
							PartsActionDRAG(movedItemLocation, movepoint);
							break;
						}
						PartsStateSet();
						if (smallber_create_judge) {
							MainLayerScroll.Synchronization_position_Judge = true;
						} else {
							MainLayerScroll.Synchronization_position_Judge = false;
						}
						MainLayerScroll.Wipewindow();
						ccTouchesEnded(event);
						result = false;
						break;
					}
					case 2:
						// 2本指: 回転または拡大縮小
						if (pointerCount == 2) {
							// Fingers 0 and 1 are converted to GL space and kept in fields for the
							// rotate and scale helpers.
							fingerp1 = CCDirector.sharedDirector().convertToGL(
									CGPoint.make(event.getX(0), event.getY(0)));
							fingerp2 = CCDirector.sharedDirector().convertToGL(
									CGPoint.make(event.getX(1), event.getY(1)));
							// touchPartern 3 rotates; any other value scales, and the scale
							// helper's result becomes the return value.
							if (touchPartern == 3) {
								PartsActionROTATE(event, pointerCount);
								break;
							}
							if (touchPartern != 3) {
								result = PartsActionSCALE(event, pointerCount);
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}
		return result;
	}

	/*
	 * Turns touch gestures into edits of the selected cocos2d child nodes: PartsActionDRAG moves them,
	 * PartsActionSCALE resizes them and, when the finger spread barely changes early in a pinch, hands
	 * off to PartsActionROTATE. The nodes are found through the tags in the static
	 * selectPartsTagsArray, and each gesture's starting position, scale and rotation are parsed from
	 * string values in MainLayerScroll.retention. touchPartern records which gesture claimed the touch
	 * (1 drag, 2 scale, 3 rotate), _nTouchMode gates whether drag or scale results reach the nodes,
	 * and historySize counts drag events to time both switches. Results are kept in
	 * select_Parts_position, select_Parts_Scale and the two rotate fields.
	 */

	/**
	 * Rebuilds the part's position from the stored value plus the total finger offset since
	 * firstItemLocation, so repeated calls never accumulate error; movepoint is overwritten as an
	 * output.
	 */
	private boolean PartsActionDRAG(CGPoint movedItemLocation, CGPoint movepoint) {
		if (touchPartern == 0) {
			// The first calls, while historySize is 5 or less, claim nothing, so small early
			// jitter never starts a drag; a touch already claimed by scale (2) never places nodes
			// here.
			if (historySize > 5) {

				touchPartern = 1; // 選択されたパーツが動かし状態に入った
				_nTouchMode = 1;
				select_Part_Point = CGPoint.make(0, 0);
				select_Part_Point2 = CGPoint.make(0, 0);
			}
		}

		// restore the stored position of the selected part
		if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
			if ((selectParts == 6) || (selectParts == 8)) {

				// Stored values are parsed with Integer.parseInt, so they must hold whole numbers
				// or a NumberFormatException is thrown.
				select_Part_Point = CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.retention
								.get("positionLeft_Y").toString()));

			} else {

				select_Part_Point = CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.retention
								.get("position").toString()));
			}
		}

		if (selectParts == 2 || selectParts == 10 || selectParts == 11) {

			select_Part_Point.set(
					Float.parseFloat(MainLayerScroll.retention.get(
							"position_X").toString()),
					Float.parseFloat(MainLayerScroll.retention.get(
							"position_Y").toString()));

		}

		// Pair mode replaces the point chosen above with the stored left point and adds the right
		// one.
		if (pare_parts_Select_Judge == true) {
			select_Part_Point = CGPoint
					.make(Integer.parseInt(MainLayerScroll.retention.get(
							"positionLeft_X").toString()),
							Integer.parseInt(MainLayerScroll.retention.get(
									"positionLeft_Y").toString()));

			select_Part_Point2 = CGPoint
					.make(Integer.parseInt(MainLayerScroll.retention.get(
							"positionRight_X").toString()),
							Integer.parseInt(MainLayerScroll.retention.get(
									"positionRight_Y").toString()));
		}

		if (DRAG_MODE == 1) {

			// Example: stored y 300, first touch y 500, current y 540 gives movepoint.y -40 and a
			// new y of 340.
			movepoint.y = firstItemLocation.y - movedItemLocation.y;

			select_Part_Point.y = select_Part_Point.y - movepoint.y;


			
			// Clamping keeps the part on screen; the pair's second point is clamped on its own
			// below.
			if (select_Part_Point.y > winSizeY) {
				select_Part_Point.y = winSizeY;
			}

			if (select_Part_Point.y < 0) {
				select_Part_Point.y = 0;
			}


			if (pare_parts_Select_Judge == true) {

				select_Part_Point2.y = select_Part_Point2.y - movepoint.y;

				if (select_Part_Point2.y > winSizeY) {
					select_Part_Point2.y = winSizeY;
				}

				if (select_Part_Point2.y < 0) {
					select_Part_Point2.y = 0;
				}

			}
		} else {

			// Same offset rule as above, applied to x as well; select_Part_Point2 is not moved in
			// this branch.
			movepoint.y = firstItemLocation.y - movedItemLocation.y;
			movepoint.x = firstItemLocation.x - movedItemLocation.x;
			select_Part_Point.x = select_Part_Point.x - movepoint.x;
			select_Part_Point.y = select_Part_Point.y - movepoint.y;



			if (select_Part_Point.x > winSizeX) {
				select_Part_Point.x = winSizeX;
			} else if (select_Part_Point.x < 0) {
				select_Part_Point.x = 0;
			}

			if (select_Part_Point.y > winSizeY) {
				select_Part_Point.y = winSizeY;
			} else if (select_Part_Point.y < 0) {
				select_Part_Point.y = 0;
			}


		}

		// Only a touch claimed as a drag places nodes; otherwise just the position fields below
		// change.
		if (_nTouchMode == 1) {


			if (DRAG_MODE == 1 && touchPartern == 1) {

				// Tag counts other than 1, 2 or 4 leave the nodes where they are.
				switch (selectPartsTagsArray.size()) {
				case 1:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					break;
				case 2:
					if (pare_parts_Select_Judge == false) {
						for (int j = 0; j < selectPartsTagsArray.size(); j++) {

							getChild(selectPartsTagsArray.get(j)).setPosition(
									select_Part_Point);
						}
					} else {

						getChild(selectPartsTagsArray.get(0)).setPosition(
								select_Part_Point);
						getChild(selectPartsTagsArray.get(1)).setPosition(
								select_Part_Point2);

						select_Parts_position[0] = (int) select_Part_Point.x;
						select_Parts_position[1] = (int) select_Part_Point.y;
						select_Parts_position_pare_rhight[0] = (int) select_Part_Point2.x;
						select_Parts_position_pare_rhight[1] = (int) select_Part_Point2.y;
					}
					break;
				case 4:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					getChild(selectPartsTagsArray.get(1)).setPosition(
							select_Part_Point);
					getChild(selectPartsTagsArray.get(2)).setPosition(
							select_Part_Point2);
					getChild(selectPartsTagsArray.get(3)).setPosition(
							select_Part_Point2);

					select_Parts_position[0] = (int) select_Part_Point.x;
					select_Parts_position[1] = (int) select_Part_Point.y;
					select_Parts_position_pare_rhight[0] = (int) select_Part_Point2.x;
					select_Parts_position_pare_rhight[1] = (int) select_Part_Point2.y;

					break;

				}

			}

			// DRAG_MODE 2 places one or two tags together at the same point.
			if (DRAG_MODE == 2 && touchPartern == 1) {


				switch (selectPartsTagsArray.size()) {
				case 1:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					break;

				case 2:
					for (int j = 0; j < selectPartsTagsArray.size(); j++) {

						getChild(selectPartsTagsArray.get(j)).setPosition(
								select_Part_Point);
					}

					break;

				}

			}

		}


		// Truncated to int, so a y of 340.7 is stored as 340.
		select_Parts_position[0] = (int) select_Part_Point.x;
		select_Parts_position[1] = (int) select_Part_Point.y;


		// Once past 1000 the counter wraps to 101, staying above every threshold (5, 10, 20, 30),
		// so the drag stays active and the rotate window never reopens.
		if (historySize == 1000) {
			historySize = 100;
		}
		// Only this method advances historySize; PartsActionSCALE reads it without changing it.
		historySize++;

		return true;

	}

	/**
	 * Resizes the selected tags from the change in GetDistance since the pinch began, then may
	 * hand the event to PartsActionROTATE.
	 */
	private boolean PartsActionSCALE(MotionEvent event, int pointerCount) {
		if (touchPartern == 0) {
			touchPartern = 2;
		}
		// Overwritten with the current value on every call, so the check against 20 below tests
		// the present distance.
		_fPinchStartDistance = GetDistance(event);

		// First scale event only: records the baseline centre and distance and switches
		// _nTouchMode to 2 for the rest of the pinch.
		if (touch_Mode_Holder == false && touchPartern == 2) {
			touch_Mode_Holder = true;
			GetCenterPoint(event, _ptPinchStart);
			_standardDistance = GetDistance(event);
			_nTouchMode = 2;
		}

		// The scale branch does not test touchPartern, so resizing continues after rotation has
		// started.
		if (_nTouchMode == 2 && _fPinchStartDistance > 20) {
			PointF pt = new PointF();
			GetCenterPoint(event, pt);
			_fPinchMoveX = pt.x - _ptPinchStart.x;
			_fPinchMoveY = pt.y - _ptPinchStart.y;
			_fPinchScale = GetDistance(event) / _fPinchStartDistance;

			// scale follows the change of the finger distance since the pinch began
			int moved = (int) GetDistance(event) - (int) _standardDistance;
			selectPartScaleSize = Float.parseFloat(MainLayerScroll.retention
					.get("scale").toString());
			// Example with scalespeed 100: stored scale 1.0, baseline 200 and current 300 give
			// moved 100 and a new scale of 2.0.
			selectPartScaleSize = selectPartScaleSize + moved / scalespeed * scale_size_cocos;

			// Keeps the result within 0.1 to 6.5 times scale_size_cocos.
			if (selectPartScaleSize < scale_size_cocos * 0.1f) {
				selectPartScaleSize = scale_size_cocos * 0.1f;
			} else if (selectPartScaleSize > scale_size_cocos * 6.5f) {
				selectPartScaleSize = scale_size_cocos * 6.5f;
			}

			if (selectPartsTagsArray.size() > 0) {
				for (int j = 0; j < selectPartsTagsArray.size(); j++) {
					getChild(selectPartsTagsArray.get(j)).setScale(
							selectPartScaleSize);
				}
				select_Parts_Scale = selectPartScaleSize;
			}
		}

		boolean result;
		// while the finger distance stays almost unchanged early in the gesture, switch to rotation
		if (touchPartern == 2 && historySize > 20 && historySize < 30
				&& MODE_SELECT_Distance - GetDistance(event) < 40
				&& GetDistance(event) - MODE_SELECT_Distance < 40) {
			// Example: a reference of 150 and a current distance of 180 at historySize 25 differ
			// by 30, so rotation starts; it then sets touchPartern to 3, so later events do not
			// reach here.
			result = PartsActionROTATE(event, pointerCount);
		} else {
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			// Every fifth count refreshes beforePlace; the other counts below 10 resample the
			// reference distance.
			if (historySize % 5 == 0) {
				beforePlace = CCDirector.sharedDirector().convertToGL(
						CGPoint.make(event.getX(pointerselect),
								event.getY(pointerselect)));
			} else if (historySize < 10) {
				MODE_SELECT_Distance = GetDistance(event);
			}
			result = true;
		}
		return result;
	}

	/**
	 * On the first call it snapshots both fingers and the stored rotation; on every call it
	 * derives a rotation step from how far the upper finger moved horizontally and the left finger
	 * vertically, and applies it to the selected tags.
	 */
	private boolean PartsActionROTATE(MotionEvent event, int pointerCount) {
		if (touchPartern == 2) {
			// Reads pointer index 1, so the event must carry at least two pointers.
			fingerp1 = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(0), event.getY(0)));
			fingerp2 = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(1), event.getY(1)));
			touchPartern = 3;
			touch_Mode_Holder = true;

			// GL y grows upwards, so selectfinger is the upper finger; on equal heights the left
			// one is taken.
			if (fingerp1.y > fingerp2.y) {
				selectfinger = fingerp1;
			} else if (fingerp1.y < fingerp2.y) {
				selectfinger = fingerp2;
			} else {

				if (fingerp1.x > fingerp2.x) {
					selectfinger = fingerp2;
				} else if (fingerp1.x < fingerp2.x) {
					selectfinger = fingerp1;

				}
			}

			// selectfingerY is the left finger; on equal x the upper one is taken.
			if (fingerp1.x > fingerp2.x) {
				selectfingerY = fingerp2;
			} else {
				if (fingerp1.x < fingerp2.x) {
					selectfingerY = fingerp1;
				} else {
					if (fingerp1.y > fingerp2.y) {
						selectfingerY = fingerp1;
					} else if (fingerp1.y < fingerp2.y) {
						selectfingerY = fingerp2;
					}
				}
			}

			OLDselectfingerX = selectfinger;
			OLDselectfingerY = selectfingerY;

			// In pair mode rotate_Left goes into select_Parts_Rotate_left (applied to the left
			// tags) and rotate_Right into select_Parts_Rotate (the right tags).
			if (pare_parts_Select_Judge == false) {

				select_Parts_Rotate = Float
						.parseFloat(MainLayerScroll.retention.get("rotate")
								.toString());
			} else {

				select_Parts_Rotate = Float.parseFloat(MainLayerScroll.retention
						.get("rotate_Right").toString());
				select_Parts_Rotate_left = Float
						.parseFloat(MainLayerScroll.retention.get("rotate_Left")
								.toString());


			}

			if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
				if ((selectParts == 6) || (selectParts == 8)) {

					select_Part_Point = CGPoint
							.make(winSizeX / 2,
									Integer.parseInt(MainLayerScroll.retention
											.get("positionLeft_Y").toString()));

					select_Parts_position[0] = (int) select_Part_Point.x;
					select_Parts_position[1] = (int) select_Part_Point.y;

					select_Parts_position_pare_rhight[0] = (int) select_Part_Point.x;
					select_Parts_position_pare_rhight[1] = (int) select_Part_Point.y;

				} else {

					select_Part_Point = CGPoint.make(winSizeX / 2, Integer.parseInt(MainLayerScroll.retention.get("position").toString()));
				}
			}

			if ((selectParts == 2) || (selectParts == 10)||(selectParts == 11)) {
				select_Part_Point.set(
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_X").toString()),
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_Y").toString()));

			}

			if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
				if ((selectParts == 6) || (selectParts == 8)) {

					select_Part_Point = CGPoint
							.make(winSizeX / 2,
									Integer.parseInt(MainLayerScroll.retention
											.get("positionLeft_Y").toString()));

				} else {

					select_Part_Point = CGPoint.make(winSizeX / 2, Integer.parseInt(MainLayerScroll.retention.get("position").toString()));
				}
			} else {
				select_Part_Point.set(
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_X").toString()),
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_Y").toString()));
			}

			CGPoint rightPartPoint = CGPoint.make(0, 0);

			if (pare_parts_Select_Judge == true) {
				select_Part_Point = CGPoint
						.make(Integer.parseInt(MainLayerScroll.retention.get(
								"positionLeft_X").toString()),
								Integer.parseInt(MainLayerScroll.retention.get(
										"positionLeft_Y").toString()));

				rightPartPoint = CGPoint
						.make(Integer.parseInt(MainLayerScroll.retention.get(
								"positionRight_X").toString()),
								Integer.parseInt(MainLayerScroll.retention.get(
										"positionRight_Y").toString()));
				select_Parts_position_pare_rhight[0] = (int) rightPartPoint.x;
				select_Parts_position_pare_rhight[1] = (int) rightPartPoint.y;
			}

			select_Parts_position[0] = (int) select_Part_Point.x;
			select_Parts_position[1] = (int) select_Part_Point.y;



			// Carries the scale reached by PartsActionSCALE into this gesture.
			select_Parts_Scale = selectPartScaleSize;
		}

		// The previous upper-finger x and left-finger y are the baselines for this call's step; if
		// none are stored, they are derived from the current finger points.
		int oldx = 0;
		int oldy = 0;
		if (OLDselectfingerX != null) {
			oldx = (int) OLDselectfingerX.x;
		} else {
			if (fingerp1.y > fingerp2.y) {
				selectfinger = fingerp1;
			} else if (fingerp1.y < fingerp2.y) {
				selectfinger = fingerp2;
			} else {
				if (fingerp1.x > fingerp2.x) {
					selectfinger = fingerp2;
				} else if (fingerp1.x < fingerp2.x) {
					selectfinger = fingerp1;
				} else {
					selectfinger = fingerp1;
				}

			}

			if (fingerp1.x > fingerp2.x) {
				selectfingerY = fingerp2;
			} else if (fingerp1.x < fingerp2.x) {
				selectfingerY = fingerp1;
			} else {

				if (fingerp1.y > fingerp2.y) {
					selectfingerY = fingerp1;
				} else if (fingerp1.y < fingerp2.y) {
					selectfingerY = fingerp2;
				} else {
					selectfingerY = fingerp1;
				}
			}
			OLDselectfingerX = selectfinger;
			OLDselectfingerY = selectfingerY;
			oldx = (int) OLDselectfingerX.x;
		}

		if (OLDselectfingerY != null) {
			oldy = (int) OLDselectfingerY.y;
		}

		// Heights of the two fingers, compared below to require a tilt of more than 5.
		int yoldx = (int) fingerp1.y;
		int xoldx = (int) fingerp2.y;

		// Positions here come from fingerp1 and fingerp2, which this method assigns only in its
		// first-call block; the event itself is not read again.
		if (fingerp1.y > fingerp2.y) {
			selectfinger = fingerp1;

		} else if (fingerp1.y < fingerp2.y) {
			selectfinger = fingerp2;
		} else {

			if (fingerp1.x > fingerp2.x) {
				selectfinger = fingerp2;
			} else if (fingerp1.x < fingerp2.x) {
				selectfinger = fingerp1;
			} else {
				selectfinger = fingerp1;
			}

		}





		if (fingerp1.x > fingerp2.x) {

			selectfingerY = fingerp2;
		} else if (fingerp1.x < fingerp2.x) {
			selectfingerY = fingerp1;

		} else {
			selectfingerY = (fingerp1.y >= fingerp2.y) ? fingerp1 : fingerp2;
		}





		int newx = 0;

		if (selectfinger != null) {
			newx = (int) selectfinger.x;

		}

		// 1: upper finger moved left, 2: upper finger moved right
		int angleall = 0;

		// A horizontal move of at least 2 counts; a leftward move subtracts 0.5 and a rightward
		// move adds 0.5 at scale 1.
		if (oldx > newx) {


			if (oldx - newx >= 2)
			{
				for (int j = 0; j < 2; j++) {
					select_Parts_Rotate = select_Parts_Rotate - (0.25f * scale_size_cocos) ;
					select_Parts_Rotate_left = select_Parts_Rotate_left - (0.25f * scale_size_cocos) ;
				}
				angleall = 1;
			}
		} else {
			if (oldx < newx) {



				if (newx - oldx >= 2) 
				{

					for (int j = 0; j < 2; j++) {
						select_Parts_Rotate = select_Parts_Rotate + (0.25f * scale_size_cocos) ;
						select_Parts_Rotate_left = select_Parts_Rotate_left + (0.25f * scale_size_cocos) ;
					}
					angleall = 2;
				}
			}
		}

		// With the fingers more than 5 apart in height, the step grows by 2 in the direction of
		// angleall, then by 2 more if the left finger's y changed.
		if (angleall != 0) {
			if (yoldx - xoldx > 5 || xoldx - yoldx > 5) {

				
				for (int j = 0; j < 1; j++) {

					if (angleall == 2) {
						for (int sak = 0; sak < 2; sak++) {
							select_Parts_Rotate = select_Parts_Rotate
									+ 1.0f;
							select_Parts_Rotate_left = select_Parts_Rotate_left
									+ 1.0f;
						}
					} else {
						if (angleall == 1) {
							for (int sak = 0; sak < 2; sak++) {
								select_Parts_Rotate = select_Parts_Rotate
										- 1.0f;
								select_Parts_Rotate_left = select_Parts_Rotate_left
										- 1.0f;
							}
						}
					}
				}

				// Example: angleall 2 and the left finger 2 higher give +0.5 + 2 + 2 = +4.5 on
				// this call.
				int yoldsax = (int) selectfingerY.y;
				int yoldsaxx = (int) selectfingerY.y;
				if (oldy > yoldsax) {
					if (oldy - yoldsax >= 1) {
						
						for (int j = 0; j < 2; j++) {
							select_Parts_Rotate = select_Parts_Rotate - 1.0f;
							select_Parts_Rotate_left = select_Parts_Rotate_left - 1.0f;

						}
					}
				} else {
					if (oldy < yoldsaxx) {
						if (yoldsaxx - oldy >= 1) {

							for (int j = 0; j < 2; j++) {
								select_Parts_Rotate = select_Parts_Rotate	+ 1.0f;
								select_Parts_Rotate_left = select_Parts_Rotate_left	+ 1.0f;
							}

						}
					}
				}
			}
		}

		// Rotation accumulates in the fields across calls rather than being re-read from
		// retention.
		if (pare_parts_Select_Judge == false) {

			for (int j = 0; j < selectPartsTagsArray.size(); j++) {
				getChild(selectPartsTagsArray.get(j)).setRotation(
						select_Parts_Rotate);
			}

		} else {

			// Layout 1 needs four tags and layout 2 two, or get throws IndexOutOfBoundsException.
			switch (pare_parts_select) {
			case 1:


				getChild(selectPartsTagsArray.get(0)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(1)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(2)).setRotation(
						select_Parts_Rotate);
				getChild(selectPartsTagsArray.get(3)).setRotation(
						select_Parts_Rotate);
				break;
			case 2:


				getChild(selectPartsTagsArray.get(0)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(1)).setRotation(
						select_Parts_Rotate);

				break;


			}
		}


		// Stored as the next call's baseline, so each step measures movement since the previous
		// call.
		OLDselectfingerX = selectfinger;
		OLDselectfingerY = selectfingerY;
		return true;
	}

	/*
	 * Handles the end of touch gestures on a cocos2d layer and writes the edits made to the selected
	 * face part back into MainLayerScroll's shared maps. PartSwitcher runs when a part category is
	 * chosen: it sets the static drag mode and builds the list of sprite tags for that category from
	 * MainLayerScroll.retention. When a touch ends, ccTouchesEnded passes the pending scale, position,
	 * rotation and colour fields to PartsStateSet, which stores them under category-specific keys, and
	 * then resets all per-gesture state. GetDistance and GetCenterPoint supply the two-finger pinch
	 * geometry. The category number, the drag mode and the tag list are static, so every instance
	 * shares them.
	 */


	/**
	 * Copies the pending fields into MainLayerScroll.retention under keys that depend on
	 * selectParts and touchPartern, then always calls Information_Hash_Conbert_RetentionItem, even
	 * for a category with no case. Categories 2, 10 and 11 store X and Y; 6 and 8 store left and
	 * right Y and rotations; the rest store only Y. For example, category 6 with touchPartern 3
	 * writes scale, positionLeft_Y from select_Parts_position[1], positionRight_Y from
	 * select_Parts_position_pare_rhight[1], rotate_Left and rotate_Right.
	 */
	private void PartsStateSet(){
		switch (selectParts) {
		case 1:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
			}
			
			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}


			break;
		case 2:	
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
			}
			
			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 3:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
			
			}if(select_Parts_Color != null){
				// Category 3 also writes its colour into hairparts_Information_Hash, in addition
				// to retention.
				MainLayerScroll.hairparts_Information_Hash.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.hairparts_Information_Hash.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.hairparts_Information_Hash.put("colorBLUE",select_Parts_Color[2]);

				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 4:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
				
			}if(select_Parts_Color != null){
				// Category 4 writes its colour into fhairparts_Information_Hash as well as into
				// retention.
				MainLayerScroll.fhairparts_Information_Hash.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.fhairparts_Information_Hash.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.fhairparts_Information_Hash.put("colorBLUE",select_Parts_Color[2]);
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 5:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
			
			}
			// Category 5 stores only transform values and never writes colour.
			break;
		case 6:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("positionLeft_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("positionRight_Y",select_Parts_position_pare_rhight[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("positionLeft_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("positionRight_Y",select_Parts_position_pare_rhight[1]);
				MainLayerScroll.retention.put("rotate_Left",select_Parts_Rotate_left);
				MainLayerScroll.retention.put("rotate_Right",select_Parts_Rotate);
			}
			
			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}

			break;
		case 7:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
				MainLayerScroll.retention.put("position",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate",select_Parts_Rotate);
		
				}

			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 8:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("positionLeft_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("positionRight_Y",select_Parts_position_pare_rhight[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("positionLeft_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("positionRight_Y",select_Parts_position_pare_rhight[1]);
				MainLayerScroll.retention.put("scale",select_Parts_Scale);

				MainLayerScroll.retention.put("rotate_Left",select_Parts_Rotate_left);
				MainLayerScroll.retention.put("rotate_Right",select_Parts_Rotate);

			}

			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}

			break;
		case 9:	
			// Category 9 stores colour only, with no transform, and checks colorSelectMode instead
			// of a null check on the colour array.
			if(colorSelectMode){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 10:
			if(touchPartern == 1){
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale", select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("rotate", select_Parts_Rotate);
				MainLayerScroll.retention.put("scale", select_Parts_Scale);
			}
			
			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		case 11:

			if(touchPartern == 1){
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
			}
			if(touchPartern == 2){
				MainLayerScroll.retention.put("scale",select_Parts_Scale);
			}
			if(touchPartern == 3){
				MainLayerScroll.retention.put("position_X",select_Parts_position[0]);
				MainLayerScroll.retention.put("position_Y",select_Parts_position[1]);
				MainLayerScroll.retention.put("scale", select_Parts_Scale);
				MainLayerScroll.retention.put("rotate", select_Parts_Rotate);
			}
			
			if(select_Parts_Color != null){
				MainLayerScroll.retention.put("colorRED",select_Parts_Color[0]);
				MainLayerScroll.retention.put("colorGREEN",select_Parts_Color[1]);
				MainLayerScroll.retention.put("colorBLUE",select_Parts_Color[2]);
			}
			break;
		}
		MainLayerScroll.Information_Hash_Conbert_RetentionItem();
	}
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		if(cc_TouchSwitch){

			CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(),event.getY()));
			if(selectParts!=0){
				// Saves only when a part of this category has been created.
				if(MainLayerScroll.create_parts_JudgeArray[selectParts-1]){
					// For category 9, PartsStateSet runs before colorPickerTouchActionEnded and is
					// followed by MainLayerScroll.Wipewindow; every other category runs
					// colorPickerTouchActionEnded first.
					if(selectParts==9){

						PartsStateSet();
						colorPickerTouchActionEnded(event);

						if(smallber_create_judge){
							MainLayerScroll.Synchronization_position_Judge = true;
						}else{
							MainLayerScroll.Synchronization_position_Judge = false;}
						
						MainLayerScroll.Wipewindow();
					}else{
						colorPickerTouchActionEnded(event);
						PartsStateSet();
						if(smallber_create_judge){
							MainLayerScroll.Synchronization_position_Judge = true;
						}else{
							MainLayerScroll.Synchronization_position_Judge = false;
						}
					}
				}
			}
			// Runs after the save above, so selectParts changes only after the current category's
			// edits have been written.
			if(press){
				press = false;
				selectParts = MainLayerScroll.select_big_categoly;
				parePartsStateSave();
			}	
			// Resets the gesture state; with touchPartern at 0, a later PartsStateSet call writes
			// no transform until a new gesture sets it.
			_nTouchMode = 0;
			_fPinchMoveX=0;
			_fPinchMoveY=0;
			_fPinchScale  = 1.0f;
			_ptPinchStart.x = 0.0f;
			_ptPinchStart.y = 0.0f;
			_standardDistance = 0;
			MODE_SELECT_Distance=0;
			pointerselect = 0;
			historySize = 0;
			touch_Mode_Holder = false;
			press = false;
			touchPartern = 0;
			SELECT_COLOR_MODE = false;
			select_Parts_Scale = scale_size_cocos;
			select_Parts_Rotate = 0f;
			select_Parts_Rotate_left = 0f;
			MainLayerScroll.setDialog_ON();
		}
		// Returns true whether or not cc_TouchSwitch is on.
		return true;
	}
	/**
	 * Euclidean distance between pointers 0 and 1, so the event must carry at least two pointers;
	 * for example, (0,0) and (3,4) give 5.
	 */
	private float GetDistance(MotionEvent event)
	{
		final float x = event.getX(0) - event.getX(1);
		final float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}
	/**
	 * Writes the midpoint of pointers 0 and 1 into pt instead of allocating a new point; for
	 * example, (100,200) and (300,400) give (200,300).
	 */
	private void GetCenterPoint(MotionEvent event, PointF pt)
	{
		pt.x = (event.getX(0) + event.getX(1)) * 0.5f;
		pt.y = (event.getY(0) + event.getY(1)) * 0.5f;
	}
	// Sets the drag mode and the sprite tags of the selected part category; on an error the tag list is emptied
	public static void PartSwitcher(int selectparts){
		try{
			// In each case, DRAG_MODE is set before any map lookup, so it stays set even if a
			// later step throws; the pair mode is then switched off.
			switch (selectparts) {
			case 1:
				
					DRAG_MODE = 1;
					ParePartsMODE_OFF();
				faceTag_ArraySet(); 
				
				break;
			case 2:
				
					DRAG_MODE = 2;
					ParePartsMODE_OFF();
				// Categories 2, 10 and 11 build tags only when a part exists. If retention's
				// select_big_categoly belongs to another category, retention is first replaced by
				// the last entry in that category's information list, so the tags come from the
				// most recently added part.
				if(MainLayerScroll.create_parts_JudgeArray[selectparts-1]){
					if(Integer.parseInt(MainLayerScroll.retention.get("select_big_categoly").toString())!=2){
					MainLayerScroll.retention = MainLayerScroll.faceopparts_Information_HashArray.get(MainLayerScroll.faceopparts_Information_HashArray.size()-1);}
					faceOptionpTag_ArraySet();  
				}
				
				break;
			case 3:
				
					DRAG_MODE = 1;
					ParePartsMODE_OFF();
				fhairTag_ArraySet();  
				break;
			case 4:
				
					DRAG_MODE = 1;
					ParePartsMODE_OFF();
				hairTag_ArraySet();  
				break;
			case 5:
				
					DRAG_MODE = 1;
					ParePartsMODE_OFF();
				noseTag_ArraySet();  
				break;
			case 6:
				
				DRAG_MODE = 1;
				ParePartsMODE_ON();
				eyesTag_ArraySet();  
				break;
			case 7:
				
					DRAG_MODE = 1;
					ParePartsMODE_OFF();
				mouthTag_ArraySet();  
				break;
			case 8:
				
					DRAG_MODE = 1;
					ParePartsMODE_ON();
				eyebrowTag_ArraySet();  
				break;
			case 9:
				DRAG_MODE = 0;
				ParePartsMODE_OFF();
				backgroundTag_ArraySet(); 
				break;
			case 10:
				
					DRAG_MODE = 2;
					ParePartsMODE_OFF();
				if(MainLayerScroll.create_parts_JudgeArray[selectparts-1]){
					if(Integer.parseInt(MainLayerScroll.retention.get("select_big_categoly").toString())!=10){
					MainLayerScroll.retention = MainLayerScroll.accparts_Information_HashArray.get(MainLayerScroll.accparts_Information_HashArray.size()-1);}
					accTag_ArraySet();
				}
				break;
			case 11:
				
					DRAG_MODE = 2;
					ParePartsMODE_OFF();
				if(MainLayerScroll.create_parts_JudgeArray[selectparts-1]){
					if(Integer.parseInt(MainLayerScroll.retention.get("select_big_categoly").toString())!=11){
					MainLayerScroll.retention = MainLayerScroll.giftparts_Information_HashArray.get(MainLayerScroll.giftparts_Information_HashArray.size()-1);}
					giftTag_ArraySet();}
				break;
			}
			
		}catch (Exception e){
			selectPartsTagsArray = new ArrayList<Integer>();
			ParePartsMODE_OFF();
		}
	}
	/**
	 * Face tags, tag_c then tag_f; a missing key or a value that is not a number throws, and
	 * PartSwitcher then empties the tag list and switches the pair mode off.
	 */
	private static void faceTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
		selectPartsTagsArray = TagArray;
	}
	/**
	 * Face options use only tag_c.
	 */
	private static void faceOptionpTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
		selectPartsTagsArray = TagArray;
	}
	/**
	 * Uses the same keys and order as faceTag_ArraySet.
	 */
	private static void fhairTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
		selectPartsTagsArray = TagArray;
	}
	private static void hairTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
		selectPartsTagsArray = TagArray;
	}
	/**
	 * Nose uses only tag_f.
	 */
	private static void noseTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
		selectPartsTagsArray = TagArray;
	}
	/**
	 * Eyes use four tags in a fixed order: left tag_c, left tag_f, right tag_c and right tag_f at
	 * indexes 0 to 3.
	 */
	private static void eyesTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(0,Integer.parseInt(MainLayerScroll.retention.get("tag_left_c").toString()));
			TagArray.add(1,Integer.parseInt(MainLayerScroll.retention.get("tag_left_f").toString()));
			TagArray.add(2,Integer.parseInt(MainLayerScroll.retention.get("tag_rhight_c").toString()));
			TagArray.add(3,Integer.parseInt(MainLayerScroll.retention.get("tag_rhight_f").toString()));
		selectPartsTagsArray = TagArray;
	}
	/**
	 * Mouth tags, tag_c at index 0 and tag_f at index 1.
	 */
	private static void mouthTag_ArraySet(){
		ArrayList<Integer> TagArray = new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
		selectPartsTagsArray = TagArray;
	}

	/*
	 * Builds and drives an editing overlay layer with two jobs: a colour picker and controls that
	 * rotate or space a pair of selected parts. Color() adds the colour button and a grey button over
	 * it, and Colorselect() toggles a bar of twelve swatches above that button, with animations,
	 * filled from one of four fixed palettes. The pair-part actions read node tags stored in
	 * MainLayerScroll.retention into a shared static list, then rotate or move those nodes under child
	 * 0 of MainLayerScroll.scene. Most state is static, so every instance and caller shares the
	 * current mode, angles and tag list.
	 */


		/**
		 * Replaces the shared tag list with the two tags stored under the eyebrow keys; parseInt
		 * throws NumberFormatException if a stored value is not an integer.
		 */
		private static  void eyebrowTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_left_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_rhight_c").toString()));
			selectPartsTagsArray=TagArray;
		}

		/**
		 * Produces a single tag, so this list only suits callers that read index 0.
		 */
		private static  void backgroundTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));

			selectPartsTagsArray=TagArray;
		}

		/**
		 * Gives the same two-tag list as giftTag_ArraySet.
		 */
		private static  void accTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();

			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
			selectPartsTagsArray=TagArray;
		}


		private static  void giftTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
			selectPartsTagsArray=TagArray;
		}

		/**
		 * Any selectParts value other than 8 or 6 leaves pare_parts_select unchanged.
		 */
		private static  void ParePartsMODE_ON(){
			pare_parts_Select_Judge=true;
				if(selectParts==8){
					pare_parts_select=2;
				}else if(selectParts==6){
					pare_parts_select=1;
				}
		}
		private static void ParePartsMODE_OFF(){
			pare_parts_Select_Judge=false;
			pare_parts_select=0;
		}
		/**
		 * Turns the left angle up and the right angle down by one degree each press, mirroring the
		 * pair.
		 */
		private void RotateButtonAction_Left(){
			pare_parts_rotate[0]+=1;
			pare_parts_rotate[1]-=1;
			// Steps are whole degrees from 0, so exact equality is reached: after 360 presses
			// index 0 is 360 and index 1 is −360, and both reset to 0.
			if(pare_parts_rotate[0]==360 || pare_parts_rotate[0]==-360) pare_parts_rotate[0]=0;
			if(pare_parts_rotate[1]==360 || pare_parts_rotate[1]==-360) pare_parts_rotate[1]=0;

			// In mode 2, each side has one node and gets its own angle.
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[1]);

			}else if(pare_parts_select==1){
				// In mode 1, the first two tags share the left angle and the last two share the
				// right.
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setRotation(pare_parts_rotate[1]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setRotation(pare_parts_rotate[1]);

			}
		}
		/**
		 * Mirror of the left action, with the signs swapped.
		 */
		private void RotateButtonAction_Rhight(){
			pare_parts_rotate[0]-=1;
			pare_parts_rotate[1]+=1;
			if(pare_parts_rotate[0]==360 || pare_parts_rotate[0]==-360) pare_parts_rotate[0]=0;
			if(pare_parts_rotate[1]==360 || pare_parts_rotate[1]==-360) pare_parts_rotate[1]=0;

			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[1]);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setRotation(pare_parts_rotate[1]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setRotation(pare_parts_rotate[1]);

			}
			// Renders the scene at once with the director's GL handle instead of waiting for the
			// next frame.
			CCDirector.sharedDirector().drawCCScene(CCDirector.sharedDirector().gl);

		}

		/**
		 * Moves the left point right and the right point left by one unit, undoing the step if the
		 * left x reaches either 50-unit margin.
		 */
		private void DistanceButtonAction_Wider(){
			pare_parts_position_Left.x+=1;
			pare_parts_position_Right.x-=1;
			// With winSizeX 480, a left x of 429 steps to 430, meets the limit and goes back to
			// 429, so x stays strictly between 50 and winSizeX−50.
			if(pare_parts_position_Left.x>=winSizeX-50){
				pare_parts_position_Left.x-=1;
				pare_parts_position_Right.x+=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				// On a limit, selectParts is first restored from the current mode, then
				// parePartsStateSave() runs.
				parePartsStateSave();
			}
			// Subtracting here undoes the +1 above, since that step is what reached the margin.
			if(pare_parts_position_Left.x<=50){
				pare_parts_position_Left.x-=1;
				pare_parts_position_Right.x+=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			// Applies the clamped points with the same node mapping as the rotate actions.
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Right);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setPosition(pare_parts_position_Right);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setPosition(pare_parts_position_Right);

			}
		}
		/**
		 * Opposite step to Wider: left x goes down and right x goes up, with the same two margin
		 * checks undoing it.
		 */
		private void DistanceButtonAction_Closer(){
			pare_parts_position_Left.x-=1;
			pare_parts_position_Right.x+=1;
			if(pare_parts_position_Left.x>=winSizeX-50){
				pare_parts_position_Left.x+=1;
				pare_parts_position_Right.x-=1;
				// Only the right-hand limit clears press.
				press=false;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			if(pare_parts_position_Left.x<=50){
				pare_parts_position_Left.x+=1;
				pare_parts_position_Right.x-=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			// The cast truncates, so a left x of 51.7 is stored as 51.
			select_Parts_position[0]=(int)pare_parts_position_Left.x;
			select_Parts_position_pare_rhight[0]=(int)pare_parts_position_Right.x;
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Right);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setPosition(pare_parts_position_Right);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setPosition(pare_parts_position_Right);

			}
		}
		/**
		 * Both buttons sit at 87.5% of the width and 6.9% of the height.
		 */
		public void Color(){


			ColorBtn=CCSprite.sprite("MainScreenLayer/make_color_btn.png");
			ColorBtn.setPosition(CGPoint.make(winSizeX*0.875f, winSizeY/10*0.69f));
			// With winSizeX 480, the scale is 480/120×0.3 = 1.2 when version() is true and 2.4
			// otherwise.
			if (AutomaticCreation.Auto.version()) {
				ColorBtn.setScale(winSizeX / 120.0f * 0.3f);
			} else {
				ColorBtn.setScale(winSizeX*2 / 120.0f * 0.3f);
			}
			// Added under MenuTag, which Colorselect() later uses to place the bar.
			addChild(ColorBtn,3000,MenuTag);



			CCSprite GlayBtn=CCSprite.sprite("MainScreenLayer/make_color_btn_nega.png");
			GlayBtn.setPosition(CGPoint.make(winSizeX*0.875f, winSizeY/10*0.69f));
			if (AutomaticCreation.Auto.version()) {
				GlayBtn.setScale(winSizeX / 120.0f * 0.3f);
			} else {
				GlayBtn.setScale(winSizeX * 2 / 120.0f * 0.3f);
			}
			// Same spot with z 3002, so it draws over the colour button; its tag is the instance's
			// GlayTag.
			addChild(GlayBtn, 3002,GlayTag);
		}
		/**
		 * Each call builds a new map of twelve colours keyed 0–11, the swatch index from the top
		 * of the bar down.
		 */
		public HashMap<Integer,ccColor3B> ToneA()
		{
			HashMap<Integer,ccColor3B> A = new HashMap<Integer,ccColor3B>() ;

			A.put(0, ccColor3B.ccc3(214,21,24));
			A.put(1, ccColor3B.ccc3(234, 94, 0));
			A.put(2, ccColor3B.ccc3(232,145,18));
			A.put(3, ccColor3B.ccc3(243,231,39));
			A.put(4, ccColor3B.ccc3(157,188,29));
			A.put(5, ccColor3B.ccc3(0,160,62));
			A.put(6, ccColor3B.ccc3(0,156,144));
			A.put(7, ccColor3B.ccc3(0,128,203));
			A.put(8, ccColor3B.ccc3(0,65,152));
			A.put(9, ccColor3B.ccc3(74,28,134));
			A.put(10, ccColor3B.ccc3(127,16,131));
			A.put(11, ccColor3B.ccc3(227,0,127));
			return A;
		}
		/**
		 * Same layout as ToneA, keys 0–11.
		 */
		public HashMap<Integer,ccColor3B> ToneB()
		{
			HashMap<Integer,ccColor3B> B = new HashMap<Integer,ccColor3B>() ;
			B.put(0, ccColor3B.ccc3(236,167,136));
			B.put(1, ccColor3B.ccc3(249,195,105));
			B.put(2, ccColor3B.ccc3(247,216,146));
			B.put(3, ccColor3B.ccc3(255,245,178));
			B.put(4, ccColor3B.ccc3(198,220,117));
			B.put(5, ccColor3B.ccc3(202,221,158));
			B.put(6, ccColor3B.ccc3(169,219,231));
			B.put(7, ccColor3B.ccc3(71,188,255));
			B.put(8, ccColor3B.ccc3(192,162,255));
			B.put(9, ccColor3B.ccc3(255,206,250));
			B.put(10, ccColor3B.ccc3(239,135,125));
			B.put(11, ccColor3B.ccc3(255,99,105));
			return B;
		}
		/**
		 * Same layout as ToneA, keys 0–11.
		 */
		public HashMap<Integer,ccColor3B> ToneC()
		{
			HashMap<Integer,ccColor3B> C = new HashMap<Integer,ccColor3B>() ;
			C.put(0, ccColor3B.ccc3(255,0,60));
			C.put(1, ccColor3B.ccc3(174,0, 255));
			C.put(2, ccColor3B.ccc3(255,0, 240));
			C.put(3, ccColor3B.ccc3(255, 255, 0));
			C.put(4, ccColor3B.ccc3(0, 255,0));
			C.put(5, ccColor3B.ccc3(0, 255,255));
			C.put(6, ccColor3B.ccc3(0, 0, 255));
			C.put(7, ccColor3B.ccc3(113,20, 22));
			C.put(8, ccColor3B.ccc3(0,66,54));

			C.put(9, ccColor3B.ccc3(0,75,108));
			C.put(10, ccColor3B.ccc3(71,7,62));
			C.put(11, ccColor3B.ccc3(153,0,36));
			return C;
		}

		/**
		 * Same layout as ToneA, keys 0–11; used when selectParts is 1.
		 */
		public HashMap<Integer,ccColor3B> ToneD()
		{
			HashMap<Integer,ccColor3B> D = new HashMap<Integer,ccColor3B>() ;
			D.put(0, ccColor3B.ccc3(254, 240,219));
			D.put(1, ccColor3B.ccc3(250, 216, 175));
			D.put(2, ccColor3B.ccc3(244, 201, 156));
			D.put(3, ccColor3B.ccc3(209, 152, 103));
			D.put(4, ccColor3B.ccc3(193, 111, 43));
			D.put(5, ccColor3B.ccc3(136, 68,4));
			D.put(6, ccColor3B.ccc3(69, 33,14));
			D.put(7, ccColor3B.ccc3(27, 27, 27));
			D.put(8, ccColor3B.ccc3(76, 77,77));
			D.put(9, ccColor3B.ccc3(110, 111,111));
			D.put(10, ccColor3B.ccc3(157,158,158));
			D.put(11, ccColor3B.ccc3(255,255,255));
			return D;
		}



		// Opens the colour bar with its twelve colour buttons, or closes it when it is already open.
		public final void Colorselect() {
			// Opening branch: builds the bar and tone button, animates them up from the colour
			// button, and fills the bar with swatches.
			if (!ColorBarCreate) {
				colorbar = CCSprite.sprite("MainScreenLayer/make_colorbar.png");
				// A bottom-centre anchor makes the bar grow upward from the button as it scales.
				colorbar.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				colorbar.setScale(scale_size_cocos / 2);
				colorbar.setPosition(CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y));

				// The bar starts at scale_size_cocos/2, so with 1 it grows from 0.5 to 0.5×4.3 =
				// 2.15.
				CCIntervalAction action_1 = CCScaleBy.action(0.1f, 4.3f, 4.3f);
				CCMoveTo Move_1 = CCMoveTo.action(0.1f, CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y + getChild(MenuTag).getBoundingBox().size.height / 3.5f));
				CCSpawn spawn_1 = CCSpawn.actions(action_1, Move_1);

				CCIntervalAction action_2 = CCScaleBy.action(0.1f, 4.3f, 4.3f);
				// The target uses the bar's position now, still the button's position, because
				// spawn_1 has not run yet.
				CCMoveTo Move_2 = CCMoveTo.action(0.1f, CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + (colorbar.getContentSize().height * (2.2f * scale_size_cocos))));
				CCSpawn spawn_2 = CCSpawn.actions(action_2, Move_2);


				colorBarMaxY = colorbar.getContentSize().height * 2.27f;

				CGPoint colorBarPosition = CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y);
				colorBarMinY = colorBarPosition.y;

				colorbar.runAction(spawn_1);
				addChild(colorbar, 3000, BarTag);





					// Placed at the bar's top edge at its starting scale, then grows from 0.25 to
					// about 1.075 while moving up by 2.2 bar heights.
					menuTone = CCSprite.sprite("MainScreenLayer/make_colorchange_btn@2x.png");
					menuTone.setPosition(CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + colorbar.getBoundingBox().size.height));
					menuTone.setScale(scale_size_cocos / 4f);
					menuTone.runAction(spawn_2);
					addChild(menuTone, 3001, ToneChange);



				// Twelve swatches, indices 0–11, matching the palette keys.
				for (int i = 0; i <= 11; i++) {
					colorbtn = CCSprite.sprite("make_color_choice.png");
					// Each iteration calls the palette method again, so a new map is built for
					// every swatch.
					if(selectParts==1) {
						colorbtn.setColor(ToneD().get(i));
						selectTone = 4;
					}else{
						colorbtn.setColor(ToneA().get(i));
						selectTone=1;
					}

					// Positions are in the bar's local space: with version() true, swatch 0 is at
					// y 295 and swatch 11 at 295−11×23.8 = 33.2; otherwise every value is halved.
					if (AutomaticCreation.Auto.version()) {
						colorbtn.setPosition(CGPoint.make(21.5f, 295-(i*23.8f)));
					}else{
						colorbtn.setPosition(CGPoint.make(10.75f, 147.5f-(i*11.94f)));
					}

					colorbar.addChild(colorbtn, 1);
					createBallon = true;
					this.setIsTouchEnabled(true);
				}

				// colorbtn now holds the last swatch added, index 11.
				colorButtonMaxY = colorbtn.getBoundingBox().size.height;
				colorButtonHeight = winSizeY / 15.0f;

				ColorBarCreate = true;
				// Runs after the flag is set, so it sees the bar as open.
				SmallDelete();
			}else if(ColorBarCreate){

				// Closing branch: scaling by 1/5 takes the bar from 2.15 to 0.43 and the tone
				// button from about 1.075 to 0.215, provided the opening actions had finished.
				CCIntervalAction action_1 = CCScaleBy.action(0.1f, scale_size_cocos/5,scale_size_cocos/5);
				CCMoveTo Move_1 = CCMoveTo.action(0.1f, CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y));
				CCSpawn spawn_1 = CCSpawn.actions(action_1, Move_1);

				CCIntervalAction action_2 = CCScaleBy.action(0.1f, scale_size_cocos / 5, scale_size_cocos / 5);
				CCMoveTo Move_2 = CCMoveTo.action(0.1f, CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + (colorbar.getContentSize().height / 2)));
				CCSpawn spawn_2 = CCSpawn.actions(action_2, Move_2);
				getChild(BarTag).runAction(spawn_1);
				getChild(ToneChange).runAction(spawn_2);

				// A Handler made with no arguments posts to the looper of the calling thread, so
				// this must run on a thread that has one.
				Handler handler = new Handler();
				handler.postDelayed(run, 100);

				// Flags are reset at once, while the close animation is still playing.
				ColorBarCreate = false;
				createBallon = false;
				// The pair-part controls are shown again only when contentsFlg is 5 or 7.
				if(MainLayerScroll.contentsFlg==5 || MainLayerScroll.contentsFlg==7) {
					MainLayerScroll.ParePartsVISIBLE_ON();
				}
			}
		}

	/*
	 * Runs the colour picker on a cocos2d layer. ColorTone rebuilds a bar of twelve swatches from one
	 * of four tone palettes and moves selectTone on to the next palette. colorPickerTouchActionBegan
	 * turns a touch on that bar into a swatch index. It paints that colour onto a balloon and onto
	 * either the part sprites named in MainLayerScroll.retention or a new background layer.
	 * SmallDelete is a static helper that hides the small-category views kept in MainLayerScroll and
	 * moves ballon_sprite1 back. The touch handler reads selectTone, the bar bounds and
	 * ColorBarCreate, so these must be set and colorbar built before touches arrive.
	 */

	/**
	 * Clears the small-category strip. It empties MainLayerScroll.small, hides its backing view,
	 * runs the bottom transition and puts ballon_sprite1 at one of four anchor points. Then it
	 * hides the scroll view, the delete button and, when shown, the pair-parts buttons. It also
	 * sets smallber_create_judge back to true.
	 */
	public static void SmallDelete(){
		//小カテゴリの削除処理
		CGPoint hand = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
				MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size
				+ MainLayerScroll.baroon_harf_size * 2.0f + 12.0f * MainLayerScroll.scale_size);
		// hand2 and v3 are the same point. hand lies two balloon half-sizes plus 12 scaled units
		// higher; with scale_size 1 and half size 30, hand2 is (50, 157) and hand is (50, 229). v
		// is the smaller layout, which gives (40, 165) with the same numbers.
		CGPoint hand2 = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
				MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size);
    	CGPoint v = CGPoint.make(10.0f * MainLayerScroll.scale_size + MainLayerScroll.baroon_harf_size,
    			68.5f * MainLayerScroll.scale_size + MainLayerScroll.baroon_harf_size
    			+ MainLayerScroll.baroon_harf_size * 2.0f + 6.5f * MainLayerScroll.scale_size);
    	CGPoint v3 = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
    			MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size);
		// Views are removed before the backing view is hidden, so the strip holds no stale
		// children when it is next shown.
		MainLayerScroll.small.removeAllViews();
		MainLayerScroll.small_category_back.destroyDrawingCache();
		MainLayerScroll.small_category_back.setVisibility(View.INVISIBLE);
	 	 // The flag is set to true before transAnimation_BOTTOM runs. The branch below therefore
	 	 // depends on whether that call leaves it true.
	 	 MainLayerScroll.Synchronization_position_Judge = true;
		MainLayerScroll.transAnimation_BOTTOM();
	    // version() picks the larger layout point (hand or hand2) or the smaller one (v or v3).
	    // When the flag is still true, a null ballon_sprite1 is caught and ignored.
	    if(!MainLayerScroll.Synchronization_position_Judge) {
	    	ballon_sprite1.setPosition(AutomaticCreation.Auto.version()? hand : v);
	    }
	    else if(MainLayerScroll.Synchronization_position_Judge){
	    	try{
	    		ballon_sprite1.setPosition(AutomaticCreation.Auto.version()? hand2 : v3);
	    	}catch(NullPointerException e){}
	    }
		smallber_create_judge = true;
		 // hsv is checked for null, but the delete button below is used without a check.
		 if(MainLayerScroll.hsv != null){
			 MainLayerScroll.hsv.setVisibility(View.INVISIBLE);
		 }
		 MainLayerScroll.categoly_Delite_Button.setVisibility(View.INVISIBLE);
		 MainLayerScroll.categoly_Delite_Button_Situation = false;
		 // Pair-parts buttons are turned off only when they are marked as shown.
		 if(MainLayerScroll.pareParts_button_Judge){
			 MainLayerScroll.ParePartsVISIBLE_OFF();
		 }
	}
	
	
    /**
     * Advances the bar in the cycle 1 to 2, 2 to 3, 3 to 4, 4 to 1. Each step fills the bar with
     * the palette the new selectTone stands for in the touch handler (B, C, D, then A). This keeps
     * the swatches on screen and the colours picked by touch from the same palette. Each branch
     * returns at once, so one call moves only one step.
     */
    public void ColorTone(){
    	//カラーバーの色(暖色系とか寒色系とか)を変える関数
    	
    	//カラーバーの表示差し替え
    	if (selectTone ==1){
    		// Old swatches are removed, with cleanup, before twelve new ones are added. Without
    		// this, each call would pile another twelve sprites onto the bar.
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneB().get(i));
            	// With version() true, x is 21.5 and y falls from 295 by 23.8 per swatch, down to
            	// 33.2 at i = 11. Otherwise x is 10.75 and y falls from 147.5 by 11.94, down to
            	// about 16.16. Swatch 0 sits at the top.
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 // Setting the next tone only after the loop means the same call can't run into a later
       	 // branch before returning.
       	 selectTone=2;
    		 return;
    	}
    	if (selectTone ==2 ){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneC().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=3;
    		 return;
    	}
    	if (selectTone ==3 ){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneD().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=4;
    		 return;
    	}
    	if (selectTone ==4){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){
          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneA().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=1;
    		 return;
    	}
    	
    }
    

    
	/**
	 * Handles a touch-down on the picker. It may show the pressed menu button, the pressed tone
	 * button, and a balloon with the colour picked from the bar. It returns false whenever the
	 * colour bar is up, and true otherwise, whether or not anything was hit.
	 */
	public boolean colorPickerTouchActionBegan(MotionEvent event){
		
		boolean noTouched = true;
			// Frees cached textures no sprite uses, on every touch, before new sprites are loaded
			// below.
			CCTextureCache.sharedTextureCache().removeUnusedTextures();
		    CGPoint locationInGL = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		    // selectParts must be at least 1 and no larger than the length of
		    // create_parts_JudgeArray, or the index throws. Touches on the menu button count only
		    // when that part has been created.
		    if (MainLayerScroll.create_parts_JudgeArray[selectParts-1]){//部位が出てなければ拒否
		    	
		    	// A touch inside the grey overlay's box cancels the menu press and does nothing
		    	// else.
		    	if (getChild(GlayTag) != null &&  (CGRect.containsPoint(getChild(GlayTag).getBoundingBox(), locationInGL))){
		    		//部位がグレーなときは触らない
		    		menuToneTouched = false;
		    	}else{
		    		
		    		if (CGRect.containsPoint(ColorBtn.getBoundingBox(), locationInGL)){
		    			//部位カラーメニューボタンが押された時の動作
		    			menuToneTouched = true;
		    			ColorBtn2 = CCSprite.sprite("MainScreenLayer/make_color_btn_selected.png");
		    	 		ColorBtn2.setPosition(CGPoint.make(winSizeX * 0.875f, winSizeY / 10f * 0.69f));
		    	 		// The pressed image is drawn at z 3000, above the normal button, at 0.875
		    	 		// of the width and 0.069 of the height.
		    	 		ColorBtn2.setScale(AutomaticCreation.Auto.version() ? getChild(MenuTag).getScale() : getChild(MenuTag).getScale() * 2f);
		    	 		addChild(ColorBtn2, 3000, MenuTag2);
		    	 	}
		    	}
		    }
	  	 // The tone button is checked before the bar, so one touch inside both boxes both presses
	  	 // the tone button and picks a colour.
	  	 if(ColorBarCreate){
	  		 //カラーバーが出てるときの処理
	  		 if(CGRect.containsPoint(menuTone.getBoundingBox(), locationInGL)){
	  			 //カラーチェンジボタンが押されたときの動作
	  		   	toneChangeTouced = true;
	  		   	CCSprite  toneChange3 = CCSprite.sprite("make_colorchange_btn_push@2x.png");
	  		   	toneChange3.setPosition(menuTone.getPosition());
	  		   	toneChange3.setScale(scale_size_cocos);
	  		   	addChild(toneChange3,3002,ToneChange2);
	  		 }
		   	 // SELECT_COLOR_MODE becomes true on any touch inside the bar's box. colorSelectMode
		   	 // is true only inside the valid band.
		   	 if(CGRect.containsPoint(colorbar.getBoundingBox(), locationInGL)){
		   		//カラーバーが押されたときの動作
		     	ballon = CCSprite.sprite("MainScreenLayer/make_color_balloon@2x.png");
		     	 ballon.setScale(scale_size_cocos);
		      	int tone_position;
		      	CCDirector.sharedDirector().winSize();
		      	
		      	SELECT_COLOR_MODE = true;//ここでオンオフ判定をとるの
		     	 // The band runs from just above colorBarMinY + colorButtonHeight up to and
		     	 // including colorBarMaxY * scale_size_cocos. Touches on the bar outside it set
		     	 // the modes but add no balloon and change no colour.
		     	 if(locationInGL.y<= colorBarMaxY * scale_size_cocos &&  locationInGL.y > (colorBarMinY +colorButtonHeight)){
		     	colorSelectMode = true;
		     	 }else{
		     		//カラーバーの範囲内のときのみ有効にしたい
		        	colorSelectMode = false;
		     	 }
		     	
		    	 
		     	 if(locationInGL.y<= colorBarMaxY * scale_size_cocos &&  locationInGL.y > (colorBarMinY +colorButtonHeight)){//カラーバーの範囲内のときのみ有効にしたい
		     	   	  // The balloon sits to the left of the bar at the touch height, at z 3002,
		     	   	  // under BallonTag.
		     	   	  ballon.setPosition(CGPoint.make(getChild(BarTag).getPosition().x - getChild(BarTag).getContentSize().width*2,locationInGL.y));
		     			 addChild(ballon,3002,BallonTag);
		               	 
		              	 //12枚のカラーチェンジの差し替え
		              	 float amari = ((colorBarMaxY*scale_size_cocos)-(colorBarMinY+colorButtonHeight))/12f;
		          		// Each test takes both edges, and the earlier test wins, so y exactly on a
		          		// slice edge goes to the lower slice's higher index.
		          		if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari  && locationInGL.y >= (colorBarMinY +colorButtonHeight) ){
		          			tone_position =11;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *2.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari){
		          			tone_position =10;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *3.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *2.0f ){
		          			tone_position =9;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *4.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *3.0f ){
		          			tone_position =8;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *5.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *4.0f ){
		          			tone_position =7;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *6.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *5.0f ){
		          			tone_position =6;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *7.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *6.0f ){
		          			tone_position =5;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *8.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *7.0f ){
		          			tone_position =4;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *9.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *8.0f ){
		          			tone_position =3;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *10.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *9.0f ){
		          			tone_position =2;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *11.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *10.0f ){
		          			tone_position =1;
		          		} else {
		          			tone_position =0;
		          		}

		     	 // Only the palette named by selectTone is used. The balloon takes that colour
		     	 // first, and then one of three targets does.
		     	 switch (selectTone){
		     	 case 1:
		     		 //A
		         	ballon.setColor(ToneA().get(tone_position));
		         	if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneA().get(tone_position));

		         		// When the retained part tag is 301 and part slot 3 exists, the sprite
		         		// tagged by hairparts_Information_Hash "tag_c" copies the new colour. Tag
		         		// 401 with slot 2 copies it onto the sprite tagged by
		         		// fhairparts_Information_Hash.
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         			.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         				.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         	}else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneA().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneA().get(tone_position));
		         	}else{
		         		// This path runs when retention has neither a "tag_c" nor a "tag_left_c"
		         		// entry. colorChanger is called once for each channel on the same swatch
		         		// colour.
		         		int red = colorChanger(ToneA().get(tone_position))[0];
		         		int green = colorChanger(ToneA().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneA().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		
		         		
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 // The old background under BackGraundTag is removed before the new opaque
		         		 // layer (alpha 255) is added at z 0. This way only one background stays
		         		 // behind the other children.
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 

		         	}
		     		 break;
		     	 // Same three targets as case 1, with ToneB.
		     	 case 2:
		     		 //B
		         	ballon.setColor(ToneB().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneB().get(tone_position));
		         			if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         				}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneB().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneB().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneB().get(tone_position))[0];
		         		int green = colorChanger(ToneB().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneB().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 // Same handling with ToneC.
		     	 case 3:
		     		 //C
		         	ballon.setColor(ToneC().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneC().get(tone_position));
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());	
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneC().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneC().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneC().get(tone_position))[0];
		         		int green = colorChanger(ToneC().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneC().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 // Same handling with ToneD.
		     	 case 4:
		     		 //D
		         	ballon.setColor(ToneD().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneD().get(tone_position));
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneD().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneD().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneD().get(tone_position))[0];
		         		int green = colorChanger(ToneD().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneD().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		
		         		
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 }
		     	 }
		   	 }
		   	 // Set whenever the bar is up, even when no button or swatch was hit.
		   	 noTouched = false;
	     		
	 	}
		return noTouched;
	}

	/*
	 * Turns drags on a vertical color bar into palette picks and applies them to the scene.
	 * colorPickerTouchActionMoved converts the touch to GL coordinates and maps its height to one of
	 * twelve blocks. The block index picks a color from one of four tone palettes chosen by
	 * selectTone. That color tints the balloon sprite, then either the part sprites named in
	 * MainLayerScroll.retention or, when none is named, a new background color layer.
	 * colorPickerTouchActionEnded clears the touch flags, removes temporary sprites and copies the
	 * selected part's color into select_Parts_Color; both handlers share state through these fields.
	 */

	/**
	 * Runs on every move event; does nothing unless ColorBarCreate is set, and ignores touches
	 * outside the pickable height.
	 */
	public void colorPickerTouchActionMoved(MotionEvent event) {
		CGPoint downPoint = CGPoint.zero();

		downPoint = CGPoint.make(event.getX(), event.getY());
		// Android reports y from the top of the screen; convertToGL flips it so it matches the
		// bar's node coordinates.
		downPoint = CCDirector.sharedDirector().convertToGL(downPoint);

		if (ColorBarCreate) {
			CCDirector.sharedDirector().winSize();
			int R = 0;
			int G = 0;
			int B = 0;
			String colornum = "";

			// The range is open at the bottom and closed at the top, so a touch exactly at
			// colorBarMinY + colorButtonHeight is rejected.
			if (downPoint.y <= colorBarMaxY * scale_size_cocos
					&& downPoint.y > colorBarMinY + colorButtonHeight) {
				colorSelectMode = true;
			} else {
				colorSelectMode = false;
			}
			if (downPoint.y <= colorBarMaxY * scale_size_cocos
					&& downPoint.y > colorBarMinY + colorButtonHeight) {

				try {
					// Keeps the balloon at a fixed x, twice the bar's width left of the bar, and
					// lets its y follow the finger; any failure, such as a missing child, is
					// swallowed and the color pick still proceeds.
					getChild(BallonTag).setPosition(
							CGPoint.make(
									getChild(BarTag).getPosition().x
											- getChild(BarTag).getContentSize().width
											* 2, downPoint.y));
				} catch (Exception e) {

				}
				// The bar is split into 12 equal blocks, index 11 at the bottom
				float colorBlockRange = (colorBarMaxY * scale_size_cocos - (colorBarMinY + colorButtonHeight)) / 12;
				// Bottom of block 11; block k (counting from the bottom) covers colorPosi +
				// k*range to colorPosi + (k+1)*range.
				float colorPosi = colorBarMinY + colorButtonHeight;
				int colorHexa = 0;

				// Example: bottom at 100 and top at 340 give a range of 20; y = 105 gives index
				// 11, y = 250 gives index 4, and y = 335 falls through to 0. On a shared edge such
				// as y = 120 the earlier branch wins, giving 11.
				if (downPoint.y <= colorPosi + colorBlockRange
						&& downPoint.y >= colorPosi + 0) {
					colorHexa = 11;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 2
						&& downPoint.y >= colorPosi + colorBlockRange * 1) {
					colorHexa = 10;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 3
						&& downPoint.y >= colorPosi + colorBlockRange * 2) {
					colorHexa = 9;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 4
						&& downPoint.y >= colorPosi + colorBlockRange * 3) {
					colorHexa = 8;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 5
						&& downPoint.y >= colorPosi + colorBlockRange * 4) {
					colorHexa = 7;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 6
						&& downPoint.y >= colorPosi + colorBlockRange * 5) {
					colorHexa = 6;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 7
						&& downPoint.y >= colorPosi + colorBlockRange * 6) {
					colorHexa = 5;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 8
						&& downPoint.y >= colorPosi + colorBlockRange * 7) {
					colorHexa = 4;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 9
						&& downPoint.y >= colorPosi + colorBlockRange * 8) {
					colorHexa = 3;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 10
						&& downPoint.y >= colorPosi + colorBlockRange * 9) {
					colorHexa = 2;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 11
						&& downPoint.y >= colorPosi + colorBlockRange * 10) {
					colorHexa = 1;
				} else {
					// Covers the top block, from colorPosi + 11*range up to the bar's top.
					colorHexa = 0;
				}

				// Picks the palette; values other than 1 to 4 leave everything untouched except
				// the balloon position.
				switch (selectTone) {
				case 1:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneA().get(colorHexa));

						// With a part tag under "tag_c", that sprite is tinted; otherwise a
						// "tag_left_c" entry tints the left and "tag_rhight_c" sprites together;
						// with neither, the background is recolored.
						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).setColor(ToneA().get(colorHexa));

							// When the tag is 301 and create_parts_JudgeArray[3] is set, the
							// sprite whose tag is parsed from hairparts_Information_Hash copies
							// the just-set color so both stay matched.
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							// Same pairing for tag 401, gated by create_parts_JudgeArray[2] and
							// looked up in fhairparts_Information_Hash.
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}

						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneA().get(colorHexa));
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneA().get(colorHexa));

						}

						else {
							// The chosen palette entry is split into integer components so it can
							// feed both select_Parts_Color and a ccColor4B.
							R = colorChanger(ToneA().get(colorHexa))[0];
							G = colorChanger(ToneA().get(colorHexa))[1];
							B = colorChanger(ToneA().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							// The old layer is removed before the new one takes the same tag at
							// z-order 0, so only one background stays in the layer.
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
						colorChanger(colornum);
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneB palette.
				case 2:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneB().get(colorHexa));

						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).setColor(ToneB().get(colorHexa));
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}

						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneB().get(colorHexa));
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneB().get(colorHexa));
						}

						else {
							R = colorChanger(ToneB().get(colorHexa))[0];
							G = colorChanger(ToneB().get(colorHexa))[1];
							B = colorChanger(ToneB().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
						colorChanger(colornum);
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneC palette.
				case 3:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneC().get(colorHexa));

						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).setColor(ToneC().get(colorHexa));
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneC().get(colorHexa));
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneC().get(colorHexa));
						} else {
							R = colorChanger(ToneC().get(colorHexa))[0];
							G = colorChanger(ToneC().get(colorHexa))[1];
							B = colorChanger(ToneC().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneD palette.
				case 4:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneD().get(colorHexa));
						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).setColor(ToneD().get(colorHexa));
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if ((Integer) MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c"))).getColor());
							}
						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneD().get(colorHexa));
							((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneD().get(colorHexa));
						} else {
							R = colorChanger(ToneD().get(colorHexa))[0];
							G = colorChanger(ToneD().get(colorHexa))[1];
							B = colorChanger(ToneD().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}

					} catch (Exception e) {

					}
					break;
				default:
					break;
				}

			}

		}

	}

	// Parses the "=r, =g, =b>" style text of a color into its three components
	private int[] colorChanger(String color) {
		// Components start at 0, so any not reached in the text stay 0.
		int[] RGB = new int[3];

		boolean change = false;
		int arraycount = 0;
		String colorfinal = "";
		for (int i = 0; i < color.length(); i++) {
			char s = color.charAt(i);

			// Digits are collected only after an '=', so text before it, such as a type name, is
			// skipped.
			if (s == '=') {
				change = true;
			}
			// Spaces and the delimiters themselves never enter the number buffer.
			if (change && s != ' ' && s != '>' && s != '=' && s != ',') {
				colorfinal = colorfinal + s;
			}
			// Each comma ends one component and waits for the next '='. Example: "=12, =34, =56>"
			// stores 12 and 34 here and 56 at the '>'; a segment with no digits makes
			// Integer.parseInt throw NumberFormatException.
			if (s == ',') {
				RGB[arraycount] = Integer.parseInt(colorfinal);
				colorfinal = "";
				arraycount++;
				change = false;
			}
			// The closing '>' stores the last buffered number without advancing the index.
			if (s == '>') {
				RGB[arraycount] = Integer.parseInt(colorfinal);
			}
		}

		return RGB;
	}

	/**
	 * Called when the finger lifts; resets the state that the down and move handlers left behind.
	 */
	public void colorPickerTouchActionEnded(MotionEvent event) {

		if (colorSelectMode) {
			colorSelectMode = false;
		}

		// The temporary menu sprite under MenuTag2 is removed before Colorselect() runs, and the
		// flag is cleared afterwards so this happens once per touch.
		if (menuToneTouched) {
			removeChild(MenuTag2, true);
			Colorselect();
			menuToneTouched = false;
		}

		// Same sequence for the tone-change sprite and ColorTone().
		if (toneChangeTouced) {
			removeChild(ToneChange2, true);
			ColorTone();
			toneChangeTouced = false;
		}

		// Removes the balloon; createBallon itself is not reset here.
		if (createBallon) {
			removeChild(BallonTag, true);

		}

		// When selectParts is not 9, the current part's color is read back into
		// select_Parts_Color, so it always reflects what the sprite now shows.
		if (selectParts != 9) {
			try {
				select_Parts_Color[0] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c")))).getColor().r;
				select_Parts_Color[1] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c")))).getColor().g;
				select_Parts_Color[2] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_c")))).getColor().b;
			} catch (Exception e) {

			}
			// Runs after the "tag_c" read, so a left/right pair overrides it when both exist; if
			// both reads fail, the earlier values stay.
			try {
				select_Parts_Color[0] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c")))).getColor().r;
				select_Parts_Color[1] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c")))).getColor().g;
				select_Parts_Color[2] = (((CCSprite) getChild((Integer) MainLayerScroll.retention.get("tag_left_c")))).getColor().b;
			} catch (Exception e) {

			}

		}
	}

	/*
	 * Builds cocos2d sprites for the picker, one sprite per call, choosing what to build from the item
	 * kind Num and from the shared static counter ccsprite_retern_count_num. For most kinds,
	 * successive calls step the counter through a fixed order: a coloured sprite first, then its flame
	 * sprite, then back to 0. Callers must therefore make the calls of one kind in that order and not
	 * interleave kinds. Kinds 2 and 10 also record the part's parameters as maps in MainLayerScroll's
	 * lists and point MainLayerScroll.retention and an index field at the newest map.
	 */

	public static CCSprite creatSprite(int Num, String name, float scale, float rotate
			, int color_r, int color_g, int color_b, float position_x, float position_y) {

		// Any Num outside 1 to 10, or a counter value that the chosen case does not test, leaves
		// the switch and returns null.
		switch(Num){

		case 1:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color3 = CCSprite.sprite(name);
				color3.setPosition(CGPoint.make(position_x, position_y));
				color3.setScale(scale);
				//色をつける
				color3.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color3.setRotation(rotate);
				// With the counter at 1, the next Num 1 call takes the branch below and returns
				// flame3 instead of a new coloured sprite.
				ccsprite_retern_count_num = 1;
				return color3;
			}

			if(ccsprite_retern_count_num == 1){
				// Flame sprites never get setColor, so they keep the image's own colours; only the
				// coloured sprite is tinted.
				flame3 = CCSprite.sprite(name);
				flame3.setPosition(CGPoint.make(position_x, position_y));
				flame3.setScale(scale);
				flame3.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame3;
			}
			break;

		case 2:
			if(ccsprite_retern_count_num == 0){
				color5 = CCSprite.sprite(name);
				color5.setPosition(CGPoint.make(position_x, position_y));
				color5.setScale(scale);
				//色をつける
				color5.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				//mapを作る
				HashMap<String, Object> faceopparts_Information_Hash = new HashMap<String, Object>();
				faceopparts_Information_Hash.put("position_X", position_x);
				faceopparts_Information_Hash.put("position_Y", position_y);
				faceopparts_Information_Hash.put("colorRED", color_r);
				faceopparts_Information_Hash.put("colorGREEN", color_g);
				faceopparts_Information_Hash.put("colorBLUE", color_b);
				faceopparts_Information_Hash.put("scale", scale);
				faceopparts_Information_Hash.put("rotate", rotate);
				faceopparts_Information_Hash.put("imageName_Color", name);
				// Each call with count 0 appends a new map, so repeated kind-2 parts pile up in
				// the list in creation order.
				MainLayerScroll.faceopparts_Information_HashArray.add(faceopparts_Information_Hash);

				//arraylistのチェックのため
				if(MainLayerScroll.faceopparts_Information_HashArray.size() == 0){
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = 0;
				}
				//新規作成されたmapの位置をいれる
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber = MainLayerScroll.faceopparts_Information_HashArray.size()-1;

				MainLayerScroll.retention = faceopparts_Information_Hash;
				return color5;
			}
			//カウントが0以外のときはcase 3へ続く
		case 3:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color11 = CCSprite.sprite(name);
				color11.setPosition(CGPoint.make(position_x, position_y));
				color11.setScale(scale);
				//色をつける
				color11.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color11.setRotation(rotate);
				ccsprite_retern_count_num = 1;
				return color11;
			}

			// Reached directly for Num 3, or by fall-through from case 2 when the counter is not
			// 0: with 1 this builds flame11, and with 2 or 3 (left by case 6) no branch matches
			// and null is returned.
			if(ccsprite_retern_count_num == 1){
				flame11 = CCSprite.sprite(name);
				flame11.setPosition(CGPoint.make(position_x, position_y));
				flame11.setScale(scale);
				flame11.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame11;
			}
			break;
		case 4:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color2 = CCSprite.sprite(name);
				color2.setPosition(CGPoint.make(position_x, position_y));
				color2.setScale(scale);
				//色をつける
				color2.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color2.setRotation(rotate);
				ccsprite_retern_count_num = 1;
				return color2;
			}

			if(ccsprite_retern_count_num == 1){
				flame2 = CCSprite.sprite(name);
				flame2.setPosition(CGPoint.make(position_x, position_y));
				flame2.setRotation(rotate);
				flame2.setScale(scale);
				ccsprite_retern_count_num = 0;
				return flame2;
			}
			break;
		case 5:
			// The counter is only tested, never changed, so every kind-5 call returns a new
			// uncoloured flame6, but only while the counter is 0.
			if(ccsprite_retern_count_num == 0){
				flame6 = CCSprite.sprite(name);
				flame6.setPosition(CGPoint.make(position_x, position_y));
				flame6.setRotation(rotate);
				flame6.setScale(scale);
				return flame6;
			}
			break;
		case 6:
			//色つきチャンク2つ　/　フラッシュチャンク2つ
			if(ccsprite_retern_count_num == 0){
				color7 = CCSprite.sprite(name);
				color7.setPosition(CGPoint.make(position_x, position_y));
				color7.setScale(scale);
				color7.setRotation(rotate);
				//色をつける
				color7.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color7;
			}
			if(ccsprite_retern_count_num == 1){
				color8 = CCSprite.sprite(name);
				color8.setPosition(CGPoint.make(position_x, position_y));
				color8.setScale(scale);
				color8.setRotation(rotate);
				color8.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// Kind 6 cycles through four states, 0→1→2→3→0: two tinted sprites (color7,
				// color8), then two untinted flame sprites (flame7, flame8).
				ccsprite_retern_count_num = 2;
				return color8;
			}
			if(ccsprite_retern_count_num == 2){
				flame7 = CCSprite.sprite(name);
				flame7.setPosition(CGPoint.make(position_x, position_y));
				flame7.setScale(scale);
				flame7.setRotation(rotate);
				ccsprite_retern_count_num = 3;
				return flame7;
			}
			if(ccsprite_retern_count_num == 3){
				flame8 = CCSprite.sprite(name);
				flame8.setPosition(CGPoint.make(position_x, position_y));
				flame8.setScale(scale);
				flame8.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame8;
			}
			break;
		case 7:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color4 = CCSprite.sprite(name);
				color4.setPosition(CGPoint.make(position_x, position_y));
				color4.setScale(scale);
				color4.setRotation(rotate);
				//色をつける
				color4.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color4;
			}
			if(ccsprite_retern_count_num == 1){
				flame4 = CCSprite.sprite(name);
				flame4.setPosition(CGPoint.make(position_x, position_y));
				flame4.setScale(scale);
				flame4.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame4;
			}
			break;
		case 8:
			//色つきチャンク2つ
			if(ccsprite_retern_count_num == 0){
				color9 = CCSprite.sprite(name);
				color9.setPosition(CGPoint.make(position_x, position_y));
				color9.setScale(scale);
				color9.setRotation(rotate);
				//色をつける
				color9.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color9;
			}
			if(ccsprite_retern_count_num == 1){
				color10 = CCSprite.sprite(name);
				color10.setPosition(CGPoint.make(position_x, position_y));
				color10.setScale(scale);
				color10.setRotation(rotate);
				color10.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// Kind 8 builds two tinted sprites in turn and has no flame step.
				ccsprite_retern_count_num = 0;
				return color10;
			}
			break;
		case 9:
			//壁紙は画面中央に置く
			if(ccsprite_retern_count_num == 0){
				flame1 = CCSprite.sprite(name);
				// The wallpaper ignores position_x and position_y and is centred: in a 480×800
				// window it goes to (240, 400).
				flame1.setPosition(CGPoint.make(winSizeX/2, winSizeY/2));
				flame1.setScale(scale_wallpaper_size);
				return flame1;
			}
			break;
		case 10:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color12 = CCSprite.sprite(name);
				color12.setPosition(CGPoint.make(position_x, position_y));
				color12.setScale(scale);
				color12.setRotation(rotate);
				//色をつける
				color12.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// The counter is advanced before the map is built, so the next kind-10 call takes
				// the flame branch, which completes this map.
				ccsprite_retern_count_num = 1;
				//mapを作る
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();
				accparts_Information_Hash.put("position_X", position_x);
				accparts_Information_Hash.put("position_Y", position_y);
				accparts_Information_Hash.put("colorRED", color_r);
				accparts_Information_Hash.put("colorGREEN", color_g);
				accparts_Information_Hash.put("colorBLUE", color_b);
				accparts_Information_Hash.put("scale", scale);
				accparts_Information_Hash.put("rotate", rotate);
				accparts_Information_Hash.put("imageName_Color", name);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
				return color12;
			}

			if(ccsprite_retern_count_num == 1){
				//直前に作ったmapにフレーム画像名を加えて入れ直す
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();
				// Precondition: a kind-10 coloured call must come first. With an empty list,
				// get(size()-1) would be get(-1) and throw IndexOutOfBoundsException.
				accparts_Information_Hash = MainLayerScroll.accparts_Information_HashArray.get(MainLayerScroll.accparts_Information_HashArray.size()-1);
				accparts_Information_Hash.put("imageName_Flame", name);
				// The map is removed from the end and added back at the end, so after the call the
				// list holds the same entries in the same order, with the last one now carrying
				// imageName_Flame.
				MainLayerScroll.accparts_Information_HashArray.remove(MainLayerScroll.accparts_Information_HashArray.size()-1);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
				flame12 = CCSprite.sprite(name);
				flame12.setPosition(CGPoint.make(position_x, position_y));
				flame12.setScale(scale);
				flame12.setRotation(rotate);
				MainLayerScroll.retention = accparts_Information_Hash;
				// With the map at the end, size()-1 is its index, for example 0 for the first
				// kind-10 part.
				MainLayerScroll.ManyCreateItem_acc_IndexNumber = MainLayerScroll.accparts_Information_HashArray.size()-1;
				ccsprite_retern_count_num = 0;
				return flame12;
			}
			break;
		default:
			break;
		}
		return null;
	}

	//色変数
	public int[] colorChanger(ccColor3B color){
		int[] rgb = {color.r,color.g,color.b};

		return rgb;
	}

	/*
	 * Builds cocos2d sprites for the parts of a composed face image from image files, one sprite per
	 * call, placing, scaling and tinting each from the shared part hashes held in MainLayerScroll. The
	 * part kind comes from graphNumber. The static counter ccsprite_retern_count_num decides which
	 * layer of that part a call builds, so most parts need two calls in a row: first a tinted colour
	 * layer, then an untinted flame layer. Eyes need four calls. After the last layer the counter goes
	 * back to 0. Accessory, gift and face-option parts also add a new record to their MainLayerScroll
	 * lists and point MainLayerScroll.retention at it.
	 */
	/**
	 * CCLayer subclass used only through static state and a static factory method, so all callers
	 * share the same sprite fields and the same layer counter.
	 */
	/** スプライトを返すメソッド */
	 public static CCSprite getSprite_Adition(int graphNumber, String imageName) {
		// The file at imageName is decoded on every call, even on paths that end up returning
		// null. The same bitmap becomes whichever layer the current counter value selects, so
		// callers must pass the colour image first and then the flame image for the same
		// graphNumber.
		Bitmap imageBitmap = BitmapFactory.decodeFile(imageName);
		// graphNumber picks the part kind. Inside each case the value of ccsprite_retern_count_num
		// picks the layer, and each branch returns at once after updating the counter for the next
		// call.
		switch (graphNumber) {
		// 仕様　まずは色レイヤー、その後に火レイヤーが読み込まれるようになってます(defaultも)
		case 1:
			// First call of the pair. The position's y comes from the face hash and must be
			// integer text, e.g. "400"; a value such as "400.5" would make Integer.parseInt throw
			// NumberFormatException.
			if (ccsprite_retern_count_num == 0) {
				color3 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 移動
				color3.setScale(Float
						.parseFloat(MainLayerScroll.faceparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color3
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているためこの書き方で。
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call with graphNumber 1 builds the flame layer
				// at the same place.
				return color3;
			} else if(ccsprite_retern_count_num==1){
				// The flame layer gets the same position and scale as the colour layer but no
				// tint, so both images line up and the outline keeps its own colours. Resetting
				// the counter to 0 lets the next part start with its colour layer.
				flame3 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				flame3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 移動
				flame3.setScale(Float
						.parseFloat(MainLayerScroll.faceparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				
				return flame3;

			}
			// Reached only when the counter holds a value this case does not handle, which leads
			// to the null return at the end.
			break;

		// Face options have only a colour layer here. This branch returns without changing the
		// counter.
		case 2:
			// Position comes from the two-element array returned by OptionParts(), x at index 0
			// and y at index 1. Scale comes from the face hash, and tint comes from the
			// face-option hash.
			if (ccsprite_retern_count_num == 0) { //カラー貼り付け
			// フェイスオプション色
				color5 = CCSprite.sprite(imageBitmap);
				// ここはnumに対応しているわけではない。
				int[] face_op_potision = OptionParts();

				color5.setPosition(CGPoint.make(face_op_potision[0],
						face_op_potision[1]));
				// 移動

				color5.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));
				// 拡大縮小
				color5.setColor(ccColor3B.ccc3(Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorRED").toString()), Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorBLUE").toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。

				HashMap<String, Object> faceopparts_Information_Hash=new HashMap<String, Object>();
				// The new record stores the x and y just applied, but it stores 0 for each colour
				// channel and scale_size_cocos for scale, not the tint and scale set on the sprite
				// above.
				faceopparts_Information_Hash.put("position_X",face_op_potision[0]);
				faceopparts_Information_Hash.put("position_Y",face_op_potision[1]);
				faceopparts_Information_Hash.put("tag_c",MainLayerScroll.faceop_tag);
				faceopparts_Information_Hash.put("colorRED", 0);
				faceopparts_Information_Hash.put("colorGREEN", 0);
				faceopparts_Information_Hash.put("colorBLUE", 0);
				faceopparts_Information_Hash.put("scale", scale_size_cocos);
				faceopparts_Information_Hash.put("rotate",0);
				faceopparts_Information_Hash.put("imageName_Color", imageName);
				
				// Appends the record, so each call adds one more face option and never replaces an
				// earlier one.
				MainLayerScroll.faceopparts_Information_HashArray.add(faceopparts_Information_Hash);
				
				if(MainLayerScroll.faceopparts_Information_HashArray.size()==0){
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber=0;
				}
				// Marks the new record as the current one, e.g. a list of size 3 after the add
				// gives index 2.
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber=MainLayerScroll.faceopparts_Information_HashArray.size()-1;
				
				// retention refers to the same map object that was put in the list, so changes
				// made through retention also appear in the list entry.
				MainLayerScroll.retention=faceopparts_Information_Hash;
				// PartSwitcher runs only after the record, index and retention have been set.
				PartSwitcher(2);
				return color5;
			}
		// Front hair: a colour layer, then a flame layer, with the counter going 0 → 1 → 0.
		case 3:
			if (ccsprite_retern_count_num == 0) {
				// 前髪
				color11 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				System.out.println(MainLayerScroll.fhairparts_Information_Hash.get("position"));

				// The x position is always the screen centre, and only y, scale and colour vary
				// per part.
				color11.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
								.get("position").toString())));
				// 移動

				color11
						.setScale(Float
								.parseFloat(MainLayerScroll.fhairparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				if (MainLayerScroll.create_parts_JudgeArray[3] == false) {
					// When flag 3 is false, the front hair uses its own stored colour.
					color11
							.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
									Integer
											.parseInt(MainLayerScroll.fhairparts_Information_Hash
													.get("colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.fhairparts_Information_Hash
													.get("colorBLUE")
													.toString())));
					// 髪の前髪も後ろ髪も条件は一緒
					// 一枚ずつ作成する段階にいっている場合、デフォルトカラーに戻す
				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// When flag 3 is true, the front hair takes the back-hair colour instead, so
					// both hair layers show the same tint.
					color11.setColor(ccColor3B.ccc3(Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()), Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()), Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));
					// Writes the copied colour into the front-hair hash as Integer values, so
					// later reads of this hash match the sprite, e.g. a back-hair colorRED of
					// "120" is stored here as 120.
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorRED", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorRED").toString()));
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorGREEN").toString()));
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorBLUE", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorBLUE").toString()));
				}
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				// The next call with graphNumber 3 builds the front-hair flame.
				return color11;
			} else if (ccsprite_retern_count_num == 1) {
				// Uses only the front-hair position and scale, with no tint.
				flame11 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				flame11.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
								.get("position").toString())));
				// 移動
				flame11
						.setScale(Float
								.parseFloat(MainLayerScroll.fhairparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Counter is back at 0, ready for the next part's colour layer.
				return flame11;

			}
			break;

		// Back hair follows the same two-call cycle as front hair, reading the back-hair hash.
		case 4:
			// The colour step tests flag 2 first. If flag 2 is true and flag 3 is false, neither
			// branch runs and the sprite keeps its default colour.
			if (ccsprite_retern_count_num == 0) {
				// 後ろ髪　カラー
				color2 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 移動
				color2.setScale(Float
						.parseFloat(MainLayerScroll.hairparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				if (MainLayerScroll.create_parts_JudgeArray[2] == false) {
					// Back hair uses its own stored colour.
					color2
							.setColor(ccColor3B
									.ccc3(
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorRED")
															.toString()),
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorGREEN")
															.toString()),
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorBLUE")
															.toString())));
					// 髪の前髪も後ろ髪も条件は一緒
					// 一枚ずつ作成する段階にいっている場合、デフォルトカラーに戻す
				} else if (MainLayerScroll.create_parts_JudgeArray[2] == true) {
					// Back hair takes the front-hair colour.
					color2.setColor(ccColor3B.ccc3(Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorRED").toString()), Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorGREEN").toString()), Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorBLUE").toString())));
					// Copies the front-hair channels into the back-hair hash so the stored colour
					// matches the sprite.
					MainLayerScroll.hairparts_Information_Hash
							.put("colorRED", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()));
					MainLayerScroll.hairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()));
					MainLayerScroll.hairparts_Information_Hash
							.put("colorBLUE", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString()));
				}

				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				return color2;
			} else if (ccsprite_retern_count_num == 1) {
				// Untinted back-hair flame at the same position and scale as its colour layer.
				flame2 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 移動
				
				flame2.setScale(Float
						.parseFloat(MainLayerScroll.hairparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Returns the back-hair flame after the counter has gone back to 0.
				return flame2;

			}
			break;
		// The nose has only a flame layer.
		case 5:
			// The counter is not changed here, so every call with 5 while it is 0 builds a new
			// flame6, and a call while it is non-zero returns null.
			if (ccsprite_retern_count_num == 0) {
				// Centred on x, with y and scale from the nose hash and no tint.
				flame6 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame6.setPosition(CGPoint
						.make((float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.noseparts_Information_Hash
												.get("position").toString())));
				// 移動
				flame6.setScale(Float
						.parseFloat(MainLayerScroll.noseparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				return flame6;
			}
			break;
		// Eyes need four calls in a fixed order: left colour, right colour, left flame, right
		// flame, with the counter going 0 → 1 → 2 → 3 → 0.
		case 6:
			// The left eye reads the "Left" position and rotation keys. Unlike the centred parts,
			// both x and y come from the hash.
			if (ccsprite_retern_count_num == 0) {
				// The anchor (0, 0.5) set below puts the sprite's position and rotation pivot at
				// the middle of its left edge.
				color7 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color7.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				color7
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転
				color7.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color7
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color7.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call builds the right eye's colour layer.
				return color7;
			} else if (ccsprite_retern_count_num == 1) {
				// The right eye mirrors the left. Anchor (1, 0.5) pivots it on the middle of its
				// right edge and it uses the "Right" keys, so each eye turns about its own outer
				// edge.
				color8 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color8.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_Y")
												.toString())));
				// 移動
				color8.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color8
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転
				color8.setColor(ccColor3B.ccc3(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorRED").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorBLUE").toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color8.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 2;
				// The counter is now 2, so the next call builds the left flame.
				return color8;
			} else if (ccsprite_retern_count_num == 2) {
				// The left flame repeats the left colour layer's position, rotation, scale and
				// anchor without a tint, so the two overlap exactly.
				flame7 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame7.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				flame7
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転
				flame7.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				flame7.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 3;
				// The counter is now 3, so the next call builds the right flame.
				return flame7;
			} else if (ccsprite_retern_count_num == 3) {
				// The right flame repeats the right colour layer's settings without a tint.
				flame8 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame8.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_Y")
												.toString())));
				// 移動
				flame8.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				flame8
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転
				flame8.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 0;
				// The fourth call closes the eye cycle and resets the counter to 0.
				return flame8;
			}
			break;

		// Mouth: a centred colour layer, then a flame layer, with the counter going 0 → 1 → 0.
		case 7:
			if (ccsprite_retern_count_num == 0) {
				// 口元 カラー
				color4 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color4.setPosition(CGPoint
						.make(
								(float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.mouthparts_Information_Hash
												.get("position").toString())));
				// 移動
				color4
						.setScale(Float
								.parseFloat(MainLayerScroll.mouthparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小

				color4
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				// The next call with graphNumber 7 builds the mouth flame.
				return color4;
			} else if (ccsprite_retern_count_num == 1) {
				// Untinted mouth flame with the same position and scale as its colour layer.
				flame4 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame4.setPosition(CGPoint
						.make(
								(float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.mouthparts_Information_Hash
												.get("position").toString())));
				// 移動
				flame4
						.setScale(Float
								.parseFloat(MainLayerScroll.mouthparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Returns the mouth flame after the counter is reset.
				return flame4;
			}
			break;

		// Eyebrows are two tinted layers, left then right, and have no flame step. The counter
		// goes 0 → 1 → 0.
		case 8:
			// The left brow reads the "Left" keys and is anchored at the middle of its left edge,
			// like the left eye.
			if (ccsprite_retern_count_num == 0) {
				// 眉カラー

				color9 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color9.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				color9
						.setScale(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				color9
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転

				color9
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color9.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// The counter is now 1, so the next call builds the right brow.
				ccsprite_retern_count_num = 1;
				return color9;
			} else if (ccsprite_retern_count_num == 1) {
				// The right brow reads the "Right" keys and is anchored at its right edge.
				color10 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				color10
						.setPosition(CGPoint
								.make(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get(
																"positionRight_X")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get(
																"positionRight_Y")
														.toString())));
				// 移動
				color10
						.setScale(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				color10
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転

				color10
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color10.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// Resets the counter after the second brow, so a third call starts again with a
				// left brow.
				ccsprite_retern_count_num = 0;
				return color10;
			}
			break;

		// The background is a single layer and does not touch the counter.
		case 9:
			// Centred on the whole screen, e.g. 720×1280 gives (360, 640), at
			// scale_wallpaper_size.
			if (ccsprite_retern_count_num == 0) {
				//背景出力
				flame1 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame1.setPosition(CGPoint.make(winSizeX / 2, winSizeY / 2));
				// 移動
				flame1.setScale(scale_wallpaper_size);
				// 拡大縮小
				return flame1;
			}
			break;
		// Accessory: the colour call adds a new record, and the flame call completes that record.
		case 10:
			// The colour layer is centred on x, with y read from the shared accessory hash.
			if(ccsprite_retern_count_num==0){
				//アクセサリー
			color12 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			color12.setPosition(CGPoint
					.make(
							(float)winSizeX / 2,
							Integer
									.parseInt(MainLayerScroll.accparts_Information_Hash
											.get("position_Y").toString())));
			// 移動
			color12
					.setScale(scale_size_cocos);
			// 拡大縮小

			color12
					.setColor(ccColor3B
							.ccc3(
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get(
															"colorRED")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get(
															"colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get("colorBLUE")
													.toString())));
			// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
			ccsprite_retern_count_num = 1;
			// A fresh map per accessory, so earlier accessories in the list keep their own
			// records.
			HashMap<String, Object> accparts_Information_Hash=new HashMap<String, Object>();

			// position_X is stored as a float (half the screen width), while position_Y is parsed
			// into an Integer.
			accparts_Information_Hash.put("position_X",winSizeX / 2);
			accparts_Information_Hash.put("position_Y",Integer.parseInt(MainLayerScroll.accparts_Information_Hash.get("position_Y").toString()));
			// Stores the accessory's colour and flame tags as they are at this moment.
			accparts_Information_Hash.put("tag_c",MainLayerScroll.acc_color_tag);
			accparts_Information_Hash.put("tag_f",MainLayerScroll.acc_flame_tag); 
			accparts_Information_Hash.put("colorRED", 0);
			accparts_Information_Hash.put("colorGREEN", 0);
			accparts_Information_Hash.put("colorBLUE", 0);
			accparts_Information_Hash.put("scale", scale_size_cocos);
			accparts_Information_Hash.put("rotate",0);
			accparts_Information_Hash.put("imageName_Color", imageName);
			// New accessories always start with SECRET set to false.
			accparts_Information_Hash.put("SECRET",false);
			
			// The record is appended now, and the flame call reads it back from the end of the
			// list.
			MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
			
			
			// The counter is now 1, so the next graphNumber 10 call takes the flame branch.
			return color12;
			}else if(ccsprite_retern_count_num==1){
					//アクセサリ　フレイム
				HashMap<String, Object> accparts_Information_Hash2=new HashMap<String, Object>();
					// Takes the last record, which is the one the colour call added, and adds the
					// flame image name to it. If the list is empty, get(-1) throws
					// IndexOutOfBoundsException.
					accparts_Information_Hash2=MainLayerScroll.accparts_Information_HashArray.get(MainLayerScroll.accparts_Information_HashArray.size()-1);
					
					accparts_Information_Hash2.put("imageName_Flame", imageName);
					
					// Removing and then re-adding the same map leaves the list with the same size
					// and order, with the record still last.
					MainLayerScroll.accparts_Information_HashArray.remove(MainLayerScroll.accparts_Information_HashArray.size()-1);
					MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash2);
					
				// The flame's y comes from the shared accessory hash, not from the record, and it
				// has no tint.
				flame12 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			flame12.setPosition(CGPoint
					.make(
							(float)winSizeX
									/ 2,
							Integer
									.parseInt(MainLayerScroll.accparts_Information_Hash
											.get("position_Y")
											.toString())));
			// 移動
			flame12
					.setScale(scale_size_cocos);
			// 拡大縮小
			
			MainLayerScroll.retention=accparts_Information_Hash2;
			
			// Points the accessory index at the completed record, e.g. index 4 for a list of size
			// 5.
			MainLayerScroll.ManyCreateItem_acc_IndexNumber=MainLayerScroll.accparts_Information_HashArray.size()-1;

			// Resets the counter before PartSwitcher runs and before the flame is returned.
			ccsprite_retern_count_num = 0;
			PartSwitcher(10);
			return flame12;
			}
			break;

		// Gift follows the same two-call record flow as accessory, using the gift hash, tags and
		// list.
		case 11:
		// The colour layer is centred on x, with y and tint read from the shared gift hash.
		if(ccsprite_retern_count_num==0){
				//ギフト
			color13 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			color13.setPosition(CGPoint
					.make(
							(float)winSizeX / 2,
							Integer
									.parseInt(MainLayerScroll.giftparts_Information_Hash
											.get("position_Y").toString())));
			// 移動
			color13
					.setScale(scale_size_cocos);
			// 拡大縮小

			color13
					.setColor(ccColor3B
							.ccc3(
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get(
															"colorRED")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get(
															"colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get("colorBLUE")
													.toString())));
			// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
			ccsprite_retern_count_num = 1;
			// A fresh map per gift, so each gift added keeps a separate record.
			HashMap<String, Object> giftparts_Information_Hash=new HashMap<String, Object>();

			// As with accessories, position_X is stored as a float and position_Y as an Integer.
			giftparts_Information_Hash.put("position_X",winSizeX / 2);
			giftparts_Information_Hash.put("position_Y",Integer.parseInt(MainLayerScroll.giftparts_Information_Hash.get("position_Y").toString()));
			// Stores the gift's colour and flame tags as they are now.
			giftparts_Information_Hash.put("tag_c",MainLayerScroll.gift_color_tag);
			giftparts_Information_Hash.put("tag_f",MainLayerScroll.gift_flame_tag);
			giftparts_Information_Hash.put("colorRED", 0);
			giftparts_Information_Hash.put("colorGREEN", 0);
			giftparts_Information_Hash.put("colorBLUE", 0);
			giftparts_Information_Hash.put("scale", scale_size_cocos);
			giftparts_Information_Hash.put("rotate",0);
			giftparts_Information_Hash.put("imageName_Color", imageName);
			// The record is appended now and completed by the next call.
			MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash);
			
			
			// The counter is now 1, so the next graphNumber 11 call takes the flame branch.
			return color13;
			}else if(ccsprite_retern_count_num==1){
					//ギフト　フレイム
				HashMap<String, Object> giftparts_Information_Hash2=new HashMap<String, Object>();
				// Gets the record added by the colour call and adds the flame image name. This
				// needs a non-empty gift list.
				giftparts_Information_Hash2=MainLayerScroll.giftparts_Information_HashArray.get(MainLayerScroll.giftparts_Information_HashArray.size()-1);
				giftparts_Information_Hash2.put("imageName_Flame", imageName);
				
				// Removing and re-adding the same map keeps that record at the end of the list.
				MainLayerScroll.giftparts_Information_HashArray.remove(MainLayerScroll.giftparts_Information_HashArray.size()-1);
				MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash2);
				
				
				// The gift flame uses the shared gift hash's y and scale_size_cocos, with no tint.
				flame13 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			flame13.setPosition(CGPoint
					.make(
							(float)winSizeX
									/ 2,
							Integer
									.parseInt(MainLayerScroll.giftparts_Information_Hash
											.get("position_Y")
											.toString())));
			// 移動
			flame13
					.setScale(scale_size_cocos);
			// 拡大縮小
			
			MainLayerScroll.retention=giftparts_Information_Hash2;
			
			// Points the gift index at the completed record, e.g. index 0 for the first gift.
			MainLayerScroll.ManyCreateItem_gift_IndexNumber=MainLayerScroll.giftparts_Information_HashArray.size()-1;

			// Resets the counter for the next part.
			ccsprite_retern_count_num = 0;
			
			PartSwitcher(11);
			return flame13;
			}
			// Reached only with a counter value this case does not handle.
			break;
		// Any graphNumber outside 1–11 builds no sprite.
		default:
			break;
		}
		// Null is returned for an unknown part number or an unhandled counter value, so callers
		// must check for null before adding the sprite to a scene.
		return null;
	}

	/*
	 * Keeps, as static fields shared by every instance of this cocos2d layer, the picker's sprites,
	 * colour nodes, tag lists and flags, and offers a reset that clears them all, plus an on/off
	 * switch for touch handling. Since everything is static, the state outlives any one layer object
	 * until the reset is called.
	 */


    // Clears the shared static state so the layer can be rebuilt from scratch.
    public static void VARIABLE_Formatting(){
        flame1 = null;color1= null;flame2= null;color2= null;flame3= null;color3= null;flame4= null;color4= null;
        color5= null;flame6= null;flame7= null;color7= null;flame8= null;color8= null;color9= null;color10= null;
        flame11= null;color11= null;flame12= null;color12= null;flame13= null;color13= null;ballon_sprite1 = null;
        ballon_sprite2= null;ballon_sprite3= null;ballon_sprite4= null;ROTATE_BUTTON_RHIGHT= null;ROTATE_BUTTON_LEFT= null;
        DISTANCE_BUTTON_WIDER= null;DISTANCE_BUTTON_CLOSER= null;selectPartsTagsArray= null;selectPartsTagsArray2= null;color= null;
        // The reset also sets MainLayerScroll.Synchronization_position_Judge back to true, so it
        // changes state outside this class.
        coLayer= null; createBallon = false;ColorBarCreate = false;MainLayerScroll.Synchronization_position_Judge = true;
        smallber_create_judge = true;
    }
    public static void touchMODE_OFF() {
        cc_TouchSwitch = false;
    }
    public static void touchMODE_ON() {
        cc_TouchSwitch = true;
    }
    public static boolean getTouch_MODE() {
        return cc_TouchSwitch;
    }
}
