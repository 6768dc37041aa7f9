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
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;

import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer{


	/**
	 * Category number used as the switch key in PartsStateSet and PartSwitcher, and as a 1-based
	 * index into create_parts_JudgeArray (selectParts-1); 0 means no category, and ccTouchesEnded
	 * then skips saving.
	 */
	private static int selectParts;
	/**
	 * Value that select_Parts_Scale returns to at the end of every touch.
	 */
	private static float scale_size_cocos=1f;
	/**
	 * Copied into MainLayerScroll.Synchronization_position_Judge after each save in
	 * ccTouchesEnded.
	 */
	static boolean smallber_create_judge = true;

	/**
	 * Set by PartSwitcher: 1 for categories 1 and 3 to 8, 2 for categories 2, 10 and 11, and 0 for
	 * category 9.
	 */
	private static int DRAG_MODE = 0;

	/**
	 * The tag setters replace this list with a new one rather than changing it, so any holder of
	 * the old reference keeps the old tags.
	 */
	private static ArrayList<Integer> selectPartsTagsArray = new ArrayList<Integer>();

	/**
	 * If this is true when a touch ends, selectParts is reloaded from
	 * MainLayerScroll.select_big_categoly and parePartsStateSave runs before the flag is cleared.
	 */
	private static volatile boolean press =false;
	/**
	 * Gate for ccTouchesEnded: while false, a touch end changes nothing but is still reported as
	 * handled.
	 */
	private static boolean cc_TouchSwitch = false;

	private boolean SELECT_COLOR_MODE = false;

	/**
	 * Pending edits waiting for PartsStateSet; the scale and both rotations are reset to
	 * scale_size_cocos and 0 after every touch.
	 */
	private float select_Parts_Scale ;
	private float select_Parts_Rotate ;
	/**
	 * Rotation of the left member of a paired part (categories 6 and 8); select_Parts_Rotate is
	 * then stored as the right one.
	 */
	private float select_Parts_Rotate_left;
	/**
	 * Red, green and blue at indexes 0, 1 and 2; when null, every category except 9 skips writing
	 * colour.
	 */
	private int[] select_Parts_Color;
	/**
	 * Index 0 is stored as the X position and index 1 as the Y position; categories with a single
	 * "position" key store only index 1.
	 */
	private int[] select_Parts_position;
	private int[] select_Parts_position_pare_rhight;

	/**
	 * Pinch gesture state, cleared to neutral values at every touch end.
	 */
	private float _fPinchScale;
	private PointF _ptPinchStart;
	private float _fPinchMoveX;
	private float _fPinchMoveY;
	private float _standardDistance;
	private int _nTouchMode;
	private boolean touch_Mode_Holder;
	/**
	 * Chooses what PartsStateSet writes: 1 writes position, 2 writes scale, 3 writes scale,
	 * position and rotation, and 0 (the reset value) writes no transform.
	 */
	private int touchPartern;
	private int pointerselect;
	private int historySize;
	private float MODE_SELECT_Distance;
	/**
	 * Gates the colour write for category 9 only.
	 */
	boolean colorSelectMode;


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
	// Sets the drag mode and the sprite tags of the selected part category; errors are ignored
	public static void PartSwitcher(int selectparts){
		try{
			// In each case, DRAG_MODE and the pair mode are set before any map lookup, so they
			// stay set even if a later step throws.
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
		}
	}
	/**
	 * Face tags, tag_c then tag_f; a missing key or a value that is not a number throws, and
	 * PartSwitcher swallows the error, so the previous tag list stays in place.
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
}
