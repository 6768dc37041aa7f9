/*
 * Loads one saved character's part settings and turns them into cocos2d sprites on the first child
 * of MainLayerScroll.scene. The settings come either from a database row, where each part column
 * holds JSON text, or from a map already in memory. The calls run in order: a constructor, then
 * DataRead fills this object's per-part maps and lists, then ReadDataSet adds tags and categories
 * and publishes everything into MainLayerScroll's static fields, then ReportsStateSet builds the
 * sprites. The face-option, accessory and gift lists are shared by reference with MainLayerScroll
 * after ReadDataSet. Each sprite gets a fixed tag, and ALL_PARTS_DELITE removes sprites by those
 * same tag numbers.
 */
package likeme3.mainlayerscroll;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreatePartsReadController {
	/**
	 * Database form that also keeps the Context. ReadType stays at its default false, so DataRead
	 * takes the database path, and COLE_DATE stays null. The two Context forms are the only ones
	 * that create readDBAdapter, which DELITE_ITEM needs.
	 */
	CreatePartsReadController(Context _context){
		context = _context;
		readDBAdapter = new StateSaveManagerAdapter(context);
		faceparts_Information_Hash = new HashMap<String, Object>();
		fhairparts_Information_Hash = new HashMap<String, Object>();
		hairparts_Information_Hash = new HashMap<String, Object>();
		noseparts_Information_Hash = new HashMap<String, Object>();
		eyeparts_Information_Hash = new HashMap<String, Object>();
		mouthparts_Information_Hash = new HashMap<String, Object>();
		eyebrowparts_Information_Hash = new HashMap<String, Object>();
		backparts_Information_Hash = new HashMap<String, Object>();
		faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
	}
	/**
	 * Database form for the row keyed by COLE_CREATE_DATE. The empty maps and lists are
	 * placeholders that DataBaseReader overwrites. If no row matches, they stay empty. ReadDataSet
	 * then finds no create_parts_Judge and falls into its catch branch, and every create flag
	 * stays false.
	 */
	CreatePartsReadController(Context _context,String COLE_CREATE_DATE){
		readDBAdapter = new StateSaveManagerAdapter(_context);
		faceparts_Information_Hash = new HashMap<String, Object>();
		fhairparts_Information_Hash = new HashMap<String, Object>();
		hairparts_Information_Hash = new HashMap<String, Object>();
		noseparts_Information_Hash = new HashMap<String, Object>();
		eyeparts_Information_Hash = new HashMap<String, Object>();
		mouthparts_Information_Hash = new HashMap<String, Object>();
		eyebrowparts_Information_Hash = new HashMap<String, Object>();
		backparts_Information_Hash = new HashMap<String, Object>();
		faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		ReadType = false;
		COLE_DATE = COLE_CREATE_DATE;
		ReadMomentaryType=false;
	}
	/**
	 * In-memory form. ReadMomentaryType is false, so ReadDataSet derives the create flags from
	 * each part map instead of reading a saved status.
	 */
	CreatePartsReadController(HashMap<String, Object>ALLDATA){
		faceparts_Information_Hash = new HashMap<String, Object>();
		fhairparts_Information_Hash = new HashMap<String, Object>();
		hairparts_Information_Hash = new HashMap<String, Object>();
		noseparts_Information_Hash = new HashMap<String, Object>();
		eyeparts_Information_Hash = new HashMap<String, Object>();
		mouthparts_Information_Hash = new HashMap<String, Object>();
		eyebrowparts_Information_Hash = new HashMap<String, Object>();
		backparts_Information_Hash = new HashMap<String, Object>();
		faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		ReadType = true;
		AllData = ALLDATA;ReadMomentaryType=false;	
	}
	/**
	 * In-memory form that can also carry a saved status. When _ReadMomentaryType is true, DataRead
	 * replaces this empty create_Status_HashMap with the "create_Status" entry of ALLDATA, and
	 * ReadDataSet copies the flags and the edit mode from it.
	 */
	CreatePartsReadController(HashMap<String, Object>ALLDATA,boolean _ReadMomentaryType){
		faceparts_Information_Hash = new HashMap<String, Object>();
		fhairparts_Information_Hash = new HashMap<String, Object>();
		hairparts_Information_Hash = new HashMap<String, Object>();
		noseparts_Information_Hash = new HashMap<String, Object>();
		eyeparts_Information_Hash = new HashMap<String, Object>();
		mouthparts_Information_Hash = new HashMap<String, Object>();
		eyebrowparts_Information_Hash = new HashMap<String, Object>();
		backparts_Information_Hash = new HashMap<String, Object>();
		faceopparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		accparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		giftparts_Information_HashArray = new ArrayList<HashMap<String, Object>>();
		ReadType = true;
		AllData = ALLDATA;
		create_Status_HashMap = new HashMap<String, Object>();
		ReadMomentaryType=_ReadMomentaryType;
	}
	
	/**
	 * Set to null after each completed database read or delete, so one instance reaches the
	 * database at most once; close checks for null before using it.
	 */
	private StateSaveManagerAdapter readDBAdapter = null;
	/**
	 * Z orders and base tags for the multi-item parts; item i gets base+i. Create_FACE_OP,
	 * Create_ACC, Create_GIFT, ReadDataSet and ALL_PARTS_DELITE write the same numbers as
	 * literals, so changing a value here alone changes nothing.
	 */
	private final int faceop_depth = 100;
	private final int faceop_tag = 200;
	private final int acc_flame_depth = 300;
	private final int acc_color_depth = 300;
	private final int acc_flame_tag = 1000;
	private final int acc_color_tag = 1100;
	private final int gift_flame_depth = 500;
	private final int gift_color_depth = 500;
	private final int gift_flame_tag = 2000;
	private final int gift_color_tag = 2100;
	/**
	 * Assigned only by the first constructor.
	 */
	Context context;
	/*******取得情報ゲット*******/
	private HashMap<String, Object> faceparts_Information_Hash;
	private HashMap<String, Object> fhairparts_Information_Hash;
	private HashMap<String, Object> hairparts_Information_Hash;
	private HashMap<String, Object> noseparts_Information_Hash;
	private HashMap<String, Object> eyeparts_Information_Hash;
	private HashMap<String, Object> mouthparts_Information_Hash;
	private HashMap<String, Object> eyebrowparts_Information_Hash;
	private HashMap<String, Object> backparts_Information_Hash;
	/**
	 * One map per placed item, in list order; the index decides the item's tag.
	 */
	private ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;
	private ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	private ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;
	/**
	 * true reads from AllData, false reads from the database row.
	 */
	private boolean ReadType;
	/**
	 * Key passed to getDateTabele to select the row.
	 */
	private String COLE_DATE;
	private boolean ReadMomentaryType;
	private HashMap<String, Object> AllData;
	/**
	 * Saved status with create_Judge_Decision, create_parts_JudgeArray, editMODE, readMode and
	 * compilationDATE, used only when ReadMomentaryType is true.
	 */
	private HashMap<String, Object> create_Status_HashMap;
	
	/**
	 * Fills the eight part maps and three item lists from the chosen source. On a database failure
	 * the exception is logged and the adapter closed. Fields parsed before the failure keep their
	 * new values, and the rest keep the constructor's empty placeholders.
	 */
	public void DataRead() {
		if (!ReadType) {
			try {
				DataBaseReader();
	        }catch (Exception e) {
	            Log.d("DataBaseReader()","データの読み込みに失敗しました");
	            e.printStackTrace();
	            readDBAdapter.close();
	            readDBAdapter = null;
	        }
		}else if(ReadType){
			// Map keys match the database column names as they stand. A missing key leaves the
			// field null. ReadDataSet needs all three list keys present, because a null list makes
			// its loops throw out of the method.
			faceparts_Information_Hash=(HashMap<String, Object>)AllData.get("face_Data");
			fhairparts_Information_Hash=(HashMap<String, Object>)AllData.get("hairFront_Data");
			hairparts_Information_Hash=(HashMap<String, Object>)AllData.get("hairBack_Data");
			noseparts_Information_Hash=(HashMap<String, Object>)AllData.get("nose_Data");
			eyeparts_Information_Hash=(HashMap<String, Object>)AllData.get("eyes_Data");
			mouthparts_Information_Hash=(HashMap<String, Object>)AllData.get("mouth_Data");
			eyebrowparts_Information_Hash=(HashMap<String, Object>)AllData.get("browsData");
			backparts_Information_Hash=(HashMap<String, Object>)AllData.get("wallpapar_Data");
			faceopparts_Information_HashArray=(ArrayList<HashMap<String, Object>>)AllData.get("faceOption_Data");
			accparts_Information_HashArray=(ArrayList<HashMap<String, Object>>)AllData.get("accessory_Data");
			giftparts_Information_HashArray=(ArrayList<HashMap<String, Object>>)AllData.get("gift_Data");
			// Only the momentary form reads the status, so the other in-memory form never touches
			// create_Status_HashMap.
			if(ReadMomentaryType){
				create_Status_HashMap=(HashMap)AllData.get("create_Status");	
			}
			
			Log.d("AllData=", ""+AllData);
		}
	}
	
	/*******************/
	/*******ＤＢ読み込みクラス*******/
	/*******************/
	public void DataBaseReader() {
		
		readDBAdapter.open();
		Log.d("データベースを開けました"+"COLE_DATE=", new StringBuilder(String.valueOf(COLE_DATE)).toString());
		Cursor c = readDBAdapter.getDateTabele(COLE_DATE);
		try {
		// カーソルで検索結果を取得する
		if (c.moveToFirst()) {
			do {
				Log.d("いま", "1");
				//***顔***
				String face_Data = c.getString(c.getColumnIndex("face_Data"));
				// Malformed JSON in a column yields an empty map rather than an exception; see
				// getHashMapPartsData.
				faceparts_Information_Hash = getHashMapPartsData(face_Data);
				Log.d("いま", "2");
				
				//***前髪*** 
				String hairFront_Data = c.getString(c.getColumnIndex("hairFront_Data"));
				fhairparts_Information_Hash = getHashMapPartsData(hairFront_Data);
				Log.d("いま", "3");
				//***後髪*** 
				String hairBack_Data = c.getString(c.getColumnIndex("hairBack_Data"));
				hairparts_Information_Hash = getHashMapPartsData(hairBack_Data);
				Log.d("いま", "4");
				//***鼻*** 
				String nose_Data = c.getString(c.getColumnIndex("nose_Data"));
				noseparts_Information_Hash = getHashMapPartsData(nose_Data);
				Log.d("いま", "5");
				//***目*** 
				String eyes_Data  = c.getString(c.getColumnIndex("eyes_Data"));
				eyeparts_Information_Hash = getHashMapPartsData(eyes_Data);
				Log.d("いま", "6");
				//***口*** 
				String mouth_Data = c.getString(c.getColumnIndex("mouth_Data"));
				mouthparts_Information_Hash = getHashMapPartsData(mouth_Data);
				Log.d("いま", "7");
				//***眉毛*** 
				String browsData  = c.getString(c.getColumnIndex("browsData"));
				eyebrowparts_Information_Hash = getHashMapPartsData(browsData);
				Log.d("いま", "8");
				//***背景*** 
				String wallpapar_Data  = c.getString(c.getColumnIndex("wallpapar_Data"));
				backparts_Information_Hash = getHashMapPartsData(wallpapar_Data);
				Log.d("いま", "9");
				//***顔オプション*** 
				String faceOption_Data  = c.getString(c.getColumnIndex("faceOption_Data"));
				// List columns use the array parser, so malformed text here yields an empty list
				// and no items are later created for this part.
				faceopparts_Information_HashArray = getArryListPartsData(faceOption_Data);
				Log.d("いま", "10");
				//***アクセサリ*** 
				String accessory_Data  = c.getString(c.getColumnIndex("accessory_Data"));
				accparts_Information_HashArray = getArryListPartsData(accessory_Data);
				Log.d("いま", "11");
				//***ギフト*** 
				String gift_Data  = c.getString(c.getColumnIndex("gift_Data"));
				giftparts_Information_HashArray = getArryListPartsData(gift_Data);
			} while (c.moveToNext());
		}
		} finally {
			c.close();
		}
		
		// After this the adapter is gone, so a later DELITE_ITEM on this instance returns false.
		readDBAdapter.close();
		readDBAdapter = null;
	}
	/**
	 * Must follow DataRead. It publishes the part maps into MainLayerScroll, stamps each list item
	 * with its tags and category, collects the tags of secret accessories, fills the eleven-slot
	 * create flags, then selects category 1 in the picker. It is synchronized with Create_FACE_OP,
	 * Create_ACC and Create_GIFT on this instance, so list stamping and sprite building do not
	 * interleave.
	 */
	public synchronized void  ReadDataSet(){//読み込みデータをイベントに設定メソッド
		/**ＤＢから読み込んだハッシュでは情報が足りない部分を設定**/
		
			try {
				// Face, eyes and background are always published. The other five maps are
				// published only when their create_parts_Judge reads true; otherwise
				// MainLayerScroll keeps its previous map for that part.
				MainLayerScroll.faceparts_Information_Hash = faceparts_Information_Hash;
				MainLayerScroll.eyeparts_Information_Hash = eyeparts_Information_Hash;
				MainLayerScroll.backparts_Information_Hash = backparts_Information_Hash;
				
				// Boolean.parseBoolean yields true only for the text "true" in any case, and a
				// stored Boolean prints as that text. A missing key makes toString throw. Control
				// then jumps to the catch branch, which publishes all eight maps with no check.
				// For example, a nose map without create_parts_Judge publishes the nose anyway.
				boolean noseparts_create_Judge = Boolean.parseBoolean(noseparts_Information_Hash.get("create_parts_Judge").toString());
				boolean fhairparts_create_Judge = Boolean.parseBoolean(fhairparts_Information_Hash.get("create_parts_Judge").toString());
				boolean hairparts_create_Judge = Boolean.parseBoolean(hairparts_Information_Hash.get("create_parts_Judge").toString());
				boolean mouthparts_create_Judge = Boolean.parseBoolean(mouthparts_Information_Hash.get("create_parts_Judge").toString());
				boolean eyebrowparts_create_Judge = Boolean.parseBoolean(eyebrowparts_Information_Hash.get("create_parts_Judge").toString());
				
					if (noseparts_create_Judge) {
						MainLayerScroll.noseparts_Information_Hash = noseparts_Information_Hash;
					}
					if (fhairparts_create_Judge) {
						MainLayerScroll.fhairparts_Information_Hash = fhairparts_Information_Hash;
					}
					if (hairparts_create_Judge) {
						MainLayerScroll.hairparts_Information_Hash = hairparts_Information_Hash;
					}
					if (mouthparts_create_Judge) {
						MainLayerScroll.mouthparts_Information_Hash = mouthparts_Information_Hash;
					}
					if (eyebrowparts_create_Judge) {
						MainLayerScroll.eyebrowparts_Information_Hash = eyebrowparts_Information_Hash;
					}
				
			}catch(Exception e){
				Log.d("いまから", "通常パーツの変数を設定");
				MainLayerScroll.faceparts_Information_Hash = faceparts_Information_Hash;
				MainLayerScroll.fhairparts_Information_Hash = fhairparts_Information_Hash;
				MainLayerScroll.hairparts_Information_Hash = hairparts_Information_Hash;
				MainLayerScroll.noseparts_Information_Hash = noseparts_Information_Hash;
				MainLayerScroll.eyeparts_Information_Hash = eyeparts_Information_Hash;
				MainLayerScroll.mouthparts_Information_Hash = mouthparts_Information_Hash;
				MainLayerScroll.eyebrowparts_Information_Hash = eyebrowparts_Information_Hash;
				MainLayerScroll.backparts_Information_Hash = backparts_Information_Hash;
				Log.d("いま", "通常パーツの変数を設定完了");
			}
			
			// Collects both tags of every accessory marked SECRET, for MainLayerScroll.
			ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();
			Log.d("いまから", "複数パーツの変数を設定");
			HashMap<String, Object> faceopparts_hashmap = new HashMap<String, Object>();
			// Face option i gets tag 200+i (as tag_c, the tag selection and colouring read).
			// Create_FACE_OP gives its sprite the same tag, and
			// ALL_PARTS_DELITE clears the range 200..299. Index 100 would give 300, which is the
			// front-hair flame tag. Category 2 marks face options; accessories use 10 and gifts
			// 11. Each map is changed in place, so set stores the same reference back.
			for(int i=0;i<faceopparts_Information_HashArray.size();i++){
				faceopparts_hashmap=(HashMap<String, Object>)faceopparts_Information_HashArray.get(i);
				faceopparts_hashmap.put("tag_c", (Object)(200+i));
				faceopparts_hashmap.put("select_big_categoly", (Object)2);
				faceopparts_Information_HashArray.set(i, faceopparts_hashmap);
			}
			
			HashMap<String, Object> accparts_hashmap = new HashMap<String, Object>();
			// Accessory i gets flame tag 1000+i and colour tag 1100+i, matching Create_ACC. For
			// example, i=3 gives 1003 and 1103. Category 10 marks accessories. The bands are 100
			// wide, so index 100 would give flame tag 1100, the colour tag of item 0.
			for(int i=0;i<accparts_Information_HashArray.size();i++){
				accparts_hashmap=accparts_Information_HashArray.get(i);
				accparts_hashmap.put("tag_f", (Object)(1000+i));
				accparts_hashmap.put("tag_c", (Object)(1100+i));
				accparts_hashmap.put("select_big_categoly", (Object)10);
				try{
					// A missing SECRET key throws at toString. The catch stores false so the key
					// exists afterwards. Any other text parses as false and adds no tags.
					boolean secret_parts_judge = Boolean.parseBoolean(accparts_hashmap.get("SECRET").toString());
					if(secret_parts_judge){
						seacret_Parts_Tag_Array.add(1000+i);
						seacret_Parts_Tag_Array.add(1100+i);
					}
				}catch(Exception e){
					accparts_hashmap.put("SECRET", (Object)false);
				}
				accparts_Information_HashArray.set(i, accparts_hashmap);
			}
			// The list is handed over even when empty. The shaked flag is only ever set to true
			// here, so an earlier true is never cleared by a load without secrets.
			MainLayerScroll.setSeacretPartsTagArray(seacret_Parts_Tag_Array);
			if(seacret_Parts_Tag_Array.size()>0){
				boolean shaked_judge=true;
				MainLayerScroll.setShakedJudge(shaked_judge);
			}
			
			HashMap<String, Object> giftparts_hashmap = new HashMap<String, Object>();
			// Gift i gets flame tag 2000+i and colour tag 2100+i, matching Create_GIFT, with
			// category 11. It uses the same 100-wide spacing as accessories.
			for(int i=0;i<giftparts_Information_HashArray.size();i++){
				giftparts_hashmap=giftparts_Information_HashArray.get(i);
				giftparts_hashmap.put("select_big_categoly", (Object)11);
				giftparts_hashmap.put("tag_f", (Object)(2000+i));
				giftparts_hashmap.put("tag_c", (Object)(2100+i));
				giftparts_Information_HashArray.set(i, giftparts_hashmap);
			}
			
			// These are the same list objects this instance holds, so the Create_ methods and
			// MainLayerScroll see the same items and the tags stamped above.
			MainLayerScroll.faceopparts_Information_HashArray = faceopparts_Information_HashArray;
			MainLayerScroll.accparts_Information_HashArray = accparts_Information_HashArray;
			MainLayerScroll.giftparts_Information_HashArray = giftparts_Information_HashArray;
			
			// Index of the last item in each list; an empty list gives -1.
			MainLayerScroll.ManyCreateItem_faceop_IndexNumber = faceopparts_Information_HashArray.size()-1;
			MainLayerScroll.ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
			MainLayerScroll.ManyCreateItem_gift_IndexNumber = giftparts_Information_HashArray.size()-1;
		
			Log.d("faceopparts_Information_HashArray","配列のサイズは"+faceopparts_Information_HashArray.size());
			Log.d("accparts_Information_HashArray","配列のサイズは"+accparts_Information_HashArray.size());
			Log.d("giftparts_Information_HashArray","配列のサイズは"+giftparts_Information_HashArray.size());
			Log.d("いま", "複数パーツの変数を設定完了");
				
				// Slot layout shared with ReportsStateSet: 0 face, 1 face options, 2 front hair, 3
				// back hair, 4 nose, 5 eyes, 6 mouth, 7 brows, 8 background, 9 accessories, 10
				// gifts. Unlike the parse above, these casts need a stored Boolean object, not
				// text. A missing key leaves the slot false.
				if(!ReadMomentaryType){
					Log.d("いまから", "生成パーツの判定を設定");
					boolean[] create_parts_read_boolean = new boolean[11];
					String create_parts_key = "create_parts_Judge";
					if(faceparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[0] = (Boolean)faceparts_Information_Hash.get(create_parts_key);
					}
					if(fhairparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[2] = (Boolean)fhairparts_Information_Hash.get(create_parts_key);
					}
					if(hairparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[3] = (Boolean)hairparts_Information_Hash.get(create_parts_key);
					}
					if(noseparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[4] = (Boolean)noseparts_Information_Hash.get(create_parts_key);
					}
					if(eyeparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[5] = (Boolean)eyeparts_Information_Hash.get(create_parts_key);
					}
					if(mouthparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[6] = (Boolean)mouthparts_Information_Hash.get(create_parts_key);
					}
					if(eyebrowparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[7] = (Boolean)eyebrowparts_Information_Hash.get(create_parts_key);
					}
					if(backparts_Information_Hash.get(create_parts_key)!=null){
						create_parts_read_boolean[8] = (Boolean)backparts_Information_Hash.get(create_parts_key);
					}
					// List slots come from item count, not from a stored flag. For example, two
					// face options set slot 1 to true.
					if(faceopparts_Information_HashArray.size()>0){
						create_parts_read_boolean[1] = true;
					}else{
						create_parts_read_boolean[1] = false;
					}
					if(accparts_Information_HashArray.size()>0){
						create_parts_read_boolean[9] = true;
					}else{
						create_parts_read_boolean[9] = false;
					}
					if(giftparts_Information_HashArray.size()>0){
						create_parts_read_boolean[10] = true;
					}else{
						create_parts_read_boolean[10] = false;
					}
					// The whole array is replaced by reference, so MainLayerScroll now reads this
					// local array.
					MainLayerScroll.create_parts_JudgeArray = create_parts_read_boolean;
					// Only true slots are written, as 1; false slots keep whatever
					// create_Judge_Decision held before this call.
					for(int i = 0;i<create_parts_read_boolean.length;i++){
						if(create_parts_read_boolean[i]==true){
							MainLayerScroll.create_Judge_Decision[i]= 1;
						}
					}
					// Slots 1, 9 and 10 end at 0 whatever their flags were. For example, a load
					// with accessories sets decision[9] to 1 in the loop and then back to 0 here.
					MainLayerScroll.create_Judge_Decision[1]= 0;
					MainLayerScroll.create_Judge_Decision[9]= 0;
					MainLayerScroll.create_Judge_Decision[10]= 0;
					
					Log.d("いま", "生成パーツの判定を設定完了");	
				}else if(ReadMomentaryType){
					/**ロードデータの場合はここで
					 *  
					 *  readMode
					 *  editMode
					 *  compilationDate
					 *  
					 * **/
					ArrayList<Integer> create_Judge_Decision_list = (ArrayList<Integer>)create_Status_HashMap.get("create_Judge_Decision");
					ArrayList<Boolean> create_parts_JudgeArray_list = (ArrayList<Boolean>)create_Status_HashMap.get("create_parts_JudgeArray");
					for(int i = 0;i<11;i++){
						MainLayerScroll.create_Judge_Decision[i] = create_Judge_Decision_list.get(i);
						MainLayerScroll.create_parts_JudgeArray[i] = create_parts_JudgeArray_list.get(i);
						Log.d("", ""+MainLayerScroll.create_Judge_Decision[i]);
						Log.d("", ""+MainLayerScroll.create_parts_JudgeArray[i]);
					}
					// Read mode and compilation date are read and applied only when editMODE reads
					// true.
					boolean edit_Mode = Boolean.parseBoolean(create_Status_HashMap.get("editMODE").toString());
					if(edit_Mode){
						int READ_MODE = Integer.parseInt(create_Status_HashMap.get("readMode").toString());
						MainLayerScroll.setREAD_MODE(READ_MODE);
						String compilationDATE = create_Status_HashMap.get("compilationDATE").toString();
						MainLayerScroll.setcompilationDATE(compilationDATE);
					}
					
				}
			
		
		// Leaves the picker on category 1; ReportsStateSet ends with the same three calls.
		MainLayerScroll.select_big_categoly = 1;
		PickerLayer.setSelectParts(1);
		PickerLayer.PartSwitcher(1);
	}
	/*******************/
	/*******ＤＢ削除処理クラス*******/
	/*******************/
	public boolean DELITE_ITEM(String CREATE_DATE){
		boolean delite_judge;
		try{
			readDBAdapter.open();
			readDBAdapter.deleteTable(CREATE_DATE);
			readDBAdapter.close();
		    readDBAdapter = null;
		    delite_judge = true;
		}catch(Exception e){
		    if (readDBAdapter != null) {
		    	readDBAdapter.close();
		    	readDBAdapter = null;
		    }
		    delite_judge = false;
		}
		return delite_judge;
	}
	/**
	 * Closes without nulling the field. After DataBaseReader or DELITE_ITEM it does nothing,
	 * because they already nulled the adapter.
	 */
	public void close(){
	    if (readDBAdapter != null) {
	    	readDBAdapter.close();
	    }
	}
	
	/**
	 * Parses text in two passes. org.json checks that the text is one JSON object, and its
	 * toString output is mapped by Jackson into a HashMap. JSON true/false come back as Boolean
	 * objects, which the casts in ReadDataSet and Create_FACE rely on. Any of the four caught
	 * exceptions returns the empty map created first. For example, {"imageType":true} yields a
	 * one-entry map holding Boolean.TRUE.
	 */
	private HashMap<String, Object> getHashMapPartsData(String jsonString){
		Log.d("いま", "文字の変換を開始");
		HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();
		try{
			JSONObject obj = new JSONObject(jsonString);
			Log.d("いま", "文字のJSONへの変換を確認");
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> result = mapper.readValue(obj.toString(), HashMap.class);
			Log.d("いま", "JSONから変換する");
			HashMapPartsData = (HashMap<String, Object>)result;
			Log.d("いま", "JSONから変換完了");
		
		 } catch (JsonParseException e) {
		 e.printStackTrace();
			 } catch (JsonMappingException e) {
		 e.printStackTrace();
			 } catch (IOException e) {
		 e.printStackTrace();
			 } catch (JSONException e) {
			e.printStackTrace();
			Log.d("JSON","エラーが発生しました");
			 } 
		return HashMapPartsData;
	}
	
	/**
	 * Same two-pass parse for a JSON array, giving one map per element in array order. Any of the
	 * caught exceptions returns an empty list, so no items of that kind are created.
	 */
	private ArrayList<HashMap<String, Object>> getArryListPartsData(String jsonString){
		ArrayList<HashMap<String, Object>> ArrayListPartsData = new ArrayList<HashMap<String, Object>>();
		try{
			JSONArray obj = new JSONArray(jsonString);
			ObjectMapper mapper = new ObjectMapper();
			ArrayList<HashMap<String, Object>> result = mapper.readValue(obj.toString(), ArrayList.class);
			ArrayListPartsData = (ArrayList<HashMap<String, Object>>)result;
		 } catch (JsonParseException e) {
		 e.printStackTrace();
			 } catch (JsonMappingException e) {
		 e.printStackTrace();
			 } catch (IOException e) {
		 e.printStackTrace();
			 } catch (JSONException e) {
			e.printStackTrace();
			 } 
		return ArrayListPartsData;
	}
	
	/**
	 * Builds sprites for each of the eleven slots of MainLayerScroll.create_parts_JudgeArray in
	 * the fixed slot order. ReadDataSet must run first to fill that array and the published maps.
	 * Each slot has its own try, so a part that throws is logged and skipped and the remaining
	 * parts are still built. Before each slot, unused textures are evicted from the shared cache.
	 */
	public void ReportsStateSet() {
		
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
		// The face slot is the only one without the 10 ms pause.
		if(MainLayerScroll.create_parts_JudgeArray[0]==true){
			Log.d("いまから", "輪郭生成開始");
			Create_FACE();
			Log.d("いま", "輪郭生成完了");
		}
			}catch(Exception e){
				Log.d("Create_FACE()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				// An interrupt here throws into this slot's catch, so that part is skipped, not
				// delayed.
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[1]==true){
			Log.d("いまから", "フェイスオプション生成開始");
			Create_FACE_OP();
			Log.d("いま", "フェイスオプション生成完了");
		}
			}catch(Exception e){
				Log.d("Create_FACE_OP()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[2]==true){
			Log.d("いまから", "前髪生成開始");
			Create_FHAIR();
			Log.d("いま", "前髪生成完了");
		}
			}catch(Exception e){
				Log.d("Create_FHAIR()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[3]==true){
			Log.d("いまから", "後髪生成開始");
			Create_HAIR();
			Log.d("いま", "後髪生成完了");
		}
			}catch(Exception e){
				Log.d("Create_HAIR()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[4]==true){
			Log.d("いまから", "鼻生成開始");
			Create_NOSE();
			Log.d("いま", "鼻生成完了");
		}
			}catch(Exception e){
				Log.d("Create_NOSE()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[5]==true){
			Log.d("いまから", "目生成開始");
			Create_EYES();
			Log.d("いま", "目生成完了");
		}
			}catch(Exception e){
				Log.d("Create_EYES()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[6]==true){
			Log.d("いまから", "口生成開始");
			Create_MOUTH();
			Log.d("いま", "口生成完了");
		}
			}catch(Exception e){
				Log.d("Create_MOUTH()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[7]==true){
			Log.d("いまから", "眉毛生成開始");
			Create_BROWS();
			Log.d("いま", "眉毛生成完了");
		}
			}catch(Exception e){
				Log.d("Create_BROWS;", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[8]==true){
			Log.d("いまから", "背景生成開始");
			Create_BACK();
			Log.d("いま", "背景生成完了");
		}
			}catch(Exception e){
				Log.d("Create_BACK();", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[9]==true){
			Log.d("いまから", "アクセサリー生成開始");
			Create_ACC();
			Log.d("いま", "アクセサリー生成完了");
		}
			}catch(Exception e){
				Log.d("Create_ACC()", ""+e.getMessage());
			}
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();
				Thread.sleep(10);
		if(MainLayerScroll.create_parts_JudgeArray[10]==true){
			Log.d("いまから", "ギフト生成開始");
			Create_GIFT();
			Log.d("いま", "ギフト生成完了");
		}
			}catch(Exception e){
				Log.d("Create_GIFT()", ""+e.getMessage());
			}
		MainLayerScroll.select_big_categoly=1;
		// Keeps the face map, the same object published in ReadDataSet, as
		// MainLayerScroll.retention while category 1 is selected.
		MainLayerScroll.retention = faceparts_Information_Hash;
		PickerLayer.setSelectParts(1);
		PickerLayer.PartSwitcher(1);
		
	}
	/******************************/
	/******************************/
	/******************************/
	/*******各パーツ生成クラス*******/
	/******************************/
	/******************************/
	/******************************/
	/**顔**/
	public void Create_FACE(){	
		CCSprite color_FACE = null;
		CCSprite flame_FACE = null;
		boolean imageType=(Boolean)MainLayerScroll.faceparts_Information_Hash.get("imageType");
		Log.d("imageType=",""+imageType);
		Log.d("りんかくは",""+MainLayerScroll.faceparts_Information_Hash);
		Log.d("りんかくは",""+faceparts_Information_Hash);
		Log.d("color_FACE_NAME=", MainLayerScroll.faceparts_Information_Hash.get("imageName_Color").toString());
		
		String color_FACE_NAME = MainLayerScroll.faceparts_Information_Hash.get("imageName_Color").toString();
		String flame_FACE_NAME = MainLayerScroll.faceparts_Information_Hash.get("imageName_Flame").toString();	
	
		Log.d("color_FACE_NAME=", color_FACE_NAME);	
		
		if(imageType==true){
			color_FACE=CCSprite.sprite(color_FACE_NAME);
			flame_FACE=CCSprite.sprite(flame_FACE_NAME);
		}else if(imageType==false){
			Bitmap color_FACE_IMAGE = BitmapFactory.decodeFile(color_FACE_NAME);
			Bitmap flame_FACE_IMAGE = BitmapFactory.decodeFile(flame_FACE_NAME);
			color_FACE = CCSprite.sprite(color_FACE_IMAGE);
			flame_FACE = CCSprite.sprite(flame_FACE_IMAGE);
		}else{
            Log.d("Create_FACE","画像データの読み込みに失敗しました");
        }
		
		// x is the screen centre and y comes from "position" parsed as an int. A decimal such as
		// "120.5" throws NumberFormatException, and ReportsStateSet skips the face.
		color_FACE.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		color_FACE.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash.get("rotate").toString()));
		color_FACE.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash.get("scale").toString()));
		color_FACE.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("colorBLUE").toString())));

		flame_FACE.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.faceparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		flame_FACE.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash.get("rotate").toString()));
		flame_FACE.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash.get("scale").toString()));
		
		// Both sprites go on the scene's first child, where all other parts and ALL_PARTS_DELITE
		// also work.
		MainLayerScroll.scene.getChild(0).addChild(color_FACE,5,101);
		MainLayerScroll.scene.getChild(0).addChild(flame_FACE,6,100);
	}
	/**顔オプション**/
	public synchronized void Create_FACE_OP(){
		
		CCSprite color_FACE_OP = null;
		HashMap<String, Object>faceopparts_hashmap = new HashMap<String, Object>();
		Log.d("いまから", "フェイスオプションを生成");
		Log.d("フェイスオプションの個数は", ""+faceopparts_Information_HashArray.size());
		for(int i=0;i<faceopparts_Information_HashArray.size();i++){
			try{
				Thread.sleep(5);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
			faceopparts_hashmap=faceopparts_Information_HashArray.get(i);
			Log.d("パーツの情報",""+faceopparts_hashmap.toString());
			// The flag is set before the sprite is built, so a failure later in this pass still
			// leaves it true.
			MainLayerScroll.create_faceopTag_boolean[i]= true;
			boolean imageType=Boolean.parseBoolean(faceopparts_hashmap.get("imageType").toString());
			String color_FACE_OP_NAME=faceopparts_hashmap.get("imageName_Color").toString();
		
				if(imageType==true){
					color_FACE_OP = CCSprite.sprite(color_FACE_OP_NAME);
				}else if(imageType==false){
					Bitmap color_FACE_OP_IMAGE = BitmapFactory.decodeFile(color_FACE_OP_NAME);
					color_FACE_OP = CCSprite.sprite(color_FACE_OP_IMAGE);
				}else{
		            Log.d("Create_FACE_OP","画像データの読み込みに失敗しました");
		        }
		
				color_FACE_OP.setPosition(CGPoint.make(Float.parseFloat(faceopparts_hashmap.get("position_X").toString()), Float.parseFloat(faceopparts_hashmap.get("position_Y").toString())));
				color_FACE_OP.setScale(Float.parseFloat(faceopparts_hashmap.get("scale").toString()));
				color_FACE_OP.setRotation(Float.parseFloat(faceopparts_hashmap.get("rotate").toString()));
				color_FACE_OP.setColor(ccColor3B.ccc3(Integer.parseInt(faceopparts_hashmap.get("colorRED").toString()), Integer.parseInt(faceopparts_hashmap.get("colorGREEN").toString()), Integer.parseInt(faceopparts_hashmap.get("colorBLUE").toString())));
			
				// z 100 and tag 200+i match faceop_depth, faceop_tag and the tag_c written in
				// ReadDataSet.
				MainLayerScroll.scene.getChild(0).addChild(color_FACE_OP,100,(200+i));
		}
	}
	/**前髪**/
	public void Create_FHAIR(){
		CCSprite color_FHAIR = null;
		CCSprite flame_FHAIR = null;
		
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.fhairparts_Information_Hash.get("imageType").toString());
		String color_FHAIR_NAME = MainLayerScroll.fhairparts_Information_Hash.get("imageName_Color").toString();
		String flame_FHAIR_NAME = MainLayerScroll.fhairparts_Information_Hash.get("imageName_Flame").toString();	
	
		if(imageType==true){
			color_FHAIR=CCSprite.sprite(color_FHAIR_NAME);
			flame_FHAIR=CCSprite.sprite(flame_FHAIR_NAME);
		}else if(imageType==false){
			Bitmap color_FACE_IMAGE = BitmapFactory.decodeFile(color_FHAIR_NAME);
			Bitmap flame_FACE_IMAGE = BitmapFactory.decodeFile(flame_FHAIR_NAME);
			color_FHAIR = CCSprite.sprite(color_FACE_IMAGE);
			flame_FHAIR = CCSprite.sprite(flame_FACE_IMAGE);
		}else{
            Log.d("Create_FHAIR","画像データの読み込みに失敗しました");
        }
		
		color_FHAIR.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		color_FHAIR.setRotation(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate").toString()));
		color_FHAIR.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("scale").toString()));
		color_FHAIR.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("colorBLUE").toString())));

		flame_FHAIR.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		flame_FHAIR.setRotation(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate").toString()));
		flame_FHAIR.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("scale").toString()));
		
		MainLayerScroll.scene.getChild(0).addChild(color_FHAIR,205,301);
		MainLayerScroll.scene.getChild(0).addChild(flame_FHAIR,206,300);
	}
	/**後髪**/
	public void Create_HAIR(){
	
		CCSprite color_HAIR = null;
		CCSprite flame_HAIR = null;
		
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.hairparts_Information_Hash.get("imageType").toString());
		String color_HAIR_NAME = MainLayerScroll.hairparts_Information_Hash.get("imageName_Color").toString();
		String flame_HAIR_NAME = MainLayerScroll.hairparts_Information_Hash.get("imageName_Flame").toString();	
	
		if(imageType==true){
			color_HAIR=CCSprite.sprite(color_HAIR_NAME);
			flame_HAIR=CCSprite.sprite(flame_HAIR_NAME);
		}else if(imageType==false){
			Bitmap color_HAIR_IMAGE = BitmapFactory.decodeFile(color_HAIR_NAME);
			Bitmap flame_HAIR_IMAGE = BitmapFactory.decodeFile(flame_HAIR_NAME);
			color_HAIR = CCSprite.sprite(color_HAIR_IMAGE);
			flame_HAIR = CCSprite.sprite(flame_HAIR_IMAGE);
		}else{
            Log.d("Create_HAIR","画像データの読み込みに失敗しました");
        }
		
		color_HAIR.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		color_HAIR.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash.get("rotate").toString()));
		color_HAIR.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash.get("scale").toString()));
		color_HAIR.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("colorBLUE").toString())));

		flame_HAIR.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		flame_HAIR.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash.get("rotate").toString()));
		flame_HAIR.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash.get("scale").toString()));
		
		MainLayerScroll.scene.getChild(0).addChild(color_HAIR,3,401);
		MainLayerScroll.scene.getChild(0).addChild(flame_HAIR,4,400);
	}
	/**鼻**/
	public void Create_NOSE(){	
		CCSprite flame_NOSE = null;
		
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.noseparts_Information_Hash.get("imageType").toString());
		String flame_NOSE_NAME = MainLayerScroll.noseparts_Information_Hash.get("imageName_Flame").toString();
		
		if(imageType==true){
			flame_NOSE=CCSprite.sprite(flame_NOSE_NAME);
		}else if(imageType==false){
			Bitmap flame_NOSE_IMAGE = BitmapFactory.decodeFile(flame_NOSE_NAME);
			flame_NOSE = CCSprite.sprite(flame_NOSE_IMAGE);
		}else{
            Log.d("Create_NOSE","画像データの読み込みに失敗しました");
        }

		flame_NOSE.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.noseparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		flame_NOSE.setRotation(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash.get("rotate").toString()));
		flame_NOSE.setScale(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash.get("scale").toString()));
		
		MainLayerScroll.scene.getChild(0).addChild(flame_NOSE,201,500);
	}
	/**目**/
	public void Create_EYES(){

		CCSprite color_EYE_L = null;
		CCSprite color_EYE_R = null;
		CCSprite flame_EYE_L = null;
		CCSprite flame_EYE_R = null;
	
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.eyeparts_Information_Hash.get("imageType").toString());
		String color_EYE_L_NAME = MainLayerScroll.eyeparts_Information_Hash.get("imageName_Color_Left").toString();
		String color_EYE_R_NAME = MainLayerScroll.eyeparts_Information_Hash.get("imageName_Color_Right").toString();
		String flame_EYE_L_NAME = MainLayerScroll.eyeparts_Information_Hash.get("imageName_Flame_Left").toString();	
		String flame_EYE_R_NAME = MainLayerScroll.eyeparts_Information_Hash.get("imageName_Flame_Right").toString();	
		
		if(imageType==true){
			color_EYE_L = CCSprite.sprite(color_EYE_L_NAME);
			color_EYE_R = CCSprite.sprite(color_EYE_R_NAME);
			flame_EYE_L = CCSprite.sprite(flame_EYE_L_NAME);
			flame_EYE_R = CCSprite.sprite(flame_EYE_R_NAME);
		}else if(imageType==false){
			Bitmap color_EYE_L_IMAGE = BitmapFactory.decodeFile(color_EYE_L_NAME);
			Bitmap color_EYE_R_IMAGE = BitmapFactory.decodeFile(color_EYE_R_NAME);
			Bitmap flame_EYE_L_IMAGE = BitmapFactory.decodeFile(flame_EYE_L_NAME);
			Bitmap flame_EYE_R_IMAGE = BitmapFactory.decodeFile(flame_EYE_R_NAME);
			color_EYE_L = CCSprite.sprite(color_EYE_L_IMAGE);
			color_EYE_R = CCSprite.sprite(color_EYE_R_IMAGE);
			flame_EYE_L = CCSprite.sprite(flame_EYE_L_IMAGE);
			flame_EYE_R = CCSprite.sprite(flame_EYE_R_IMAGE);
		}else{
            Log.d("Create_EYES","画像データの読み込みに失敗しました");
        }


		color_EYE_L.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionLeft_X").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionLeft_Y").toString())));
		color_EYE_L.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("rotate_Left").toString()));
		color_EYE_L.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("scale").toString()));
		color_EYE_L.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE").toString())));
		// Anchor (0, 0.5) makes the given point the left eye's left-middle edge, so the sprite
		// extends to the right and rotates about that edge. The right eye uses (1, 0.5), the
		// mirror case.
		color_EYE_L.setAnchorPoint(0, 0.5f);
	
		color_EYE_R.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionRight_X").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionRight_Y").toString())));
		color_EYE_R.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("scale").toString()));
		color_EYE_R.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("rotate_Right").toString()));
		color_EYE_R.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE").toString())));
		color_EYE_R.setAnchorPoint(1, 0.5f);//中央から右の切れ目まで

		flame_EYE_L.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionLeft_X").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionLeft_Y").toString())));
		flame_EYE_L.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("rotate_Left").toString()));
		flame_EYE_L.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("scale").toString()));
		flame_EYE_L.setAnchorPoint(0, 0.5f);

		flame_EYE_R.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionRight_X").toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("positionRight_Y").toString())));
		flame_EYE_R.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("scale").toString()));
		flame_EYE_R.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get("rotate_Right").toString()));
		flame_EYE_R.setAnchorPoint(1, 0.5f);

		MainLayerScroll.scene.getChild(0).addChild(color_EYE_L,202,601);
		MainLayerScroll.scene.getChild(0).addChild(color_EYE_R,202,611);
		MainLayerScroll.scene.getChild(0).addChild(flame_EYE_L,203,600);
		MainLayerScroll.scene.getChild(0).addChild(flame_EYE_R,203,610);
	}
	/**口**/
	public void Create_MOUTH(){
	
		CCSprite color_MOUTH = null;
		CCSprite flame_MOUTH = null;
		
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.mouthparts_Information_Hash.get("imageType").toString());
		String color_MOUTH_NAME = MainLayerScroll.mouthparts_Information_Hash.get("imageName_Color").toString();
		String flame_MOUTH_NAME = MainLayerScroll.mouthparts_Information_Hash.get("imageName_Flame").toString();	
	
		if(imageType==true){
			color_MOUTH=CCSprite.sprite(color_MOUTH_NAME);
			flame_MOUTH=CCSprite.sprite(flame_MOUTH_NAME);
		}else if(imageType==false){
			Bitmap color_MOUTH_IMAGE = BitmapFactory.decodeFile(color_MOUTH_NAME);
			Bitmap flame_MOUTH_IMAGE = BitmapFactory.decodeFile(flame_MOUTH_NAME);
			
			color_MOUTH = CCSprite.sprite(color_MOUTH_IMAGE);
			flame_MOUTH = CCSprite.sprite(flame_MOUTH_IMAGE);
		}else{
            Log.d("Create_MOUTH","画像データの読み込みに失敗しました");
        }
		
		color_MOUTH.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		color_MOUTH.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash.get("rotate").toString()));
		color_MOUTH.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash.get("scale").toString()));
		color_MOUTH.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash.get("colorBLUE").toString())));

		flame_MOUTH.setPosition(CGPoint.make(PickerLayer.winSizeX/2.0f, Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash.get("position").toString())));//画像ファイルの中心位置にするので画面中央							
		flame_MOUTH.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash.get("rotate").toString()));
		flame_MOUTH.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash.get("scale").toString()));
		
		MainLayerScroll.scene.getChild(0).addChild(color_MOUTH,7,701);
		MainLayerScroll.scene.getChild(0).addChild(flame_MOUTH,8,700);
	}
	/**眉毛**/
	public void Create_BROWS(){

		CCSprite color_BROWS_L = null;
		CCSprite color_BROWS_R = null;

		boolean imageType=Boolean.parseBoolean(MainLayerScroll.eyebrowparts_Information_Hash.get("imageType").toString());
		String color_BROWS_L_NAME = MainLayerScroll.eyebrowparts_Information_Hash.get("imageName_Color_Left").toString();
		String color_BROWS_R_NAME = MainLayerScroll.eyebrowparts_Information_Hash.get("imageName_Color_Right").toString();

		if(imageType==true){
			color_BROWS_L = CCSprite.sprite(color_BROWS_L_NAME);
			color_BROWS_R = CCSprite.sprite(color_BROWS_R_NAME);
		}else if(imageType==false){
			Bitmap color_BROWS_L_IMAGE = BitmapFactory.decodeFile(color_BROWS_L_NAME);
			Bitmap color_BROWS_R_IMAGE = BitmapFactory.decodeFile(color_BROWS_R_NAME);

			color_BROWS_L = CCSprite.sprite(color_BROWS_L_IMAGE);
			color_BROWS_R = CCSprite.sprite(color_BROWS_R_IMAGE);
		}else{
            Log.d("Create_BROWS","画像データの読み込みに失敗しました");
        }

		color_BROWS_L.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("positionLeft_X").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("positionLeft_Y").toString())));
		color_BROWS_L.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get("scale").toString()));
		color_BROWS_L.setRotation(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get("rotate_Left").toString()));
		color_BROWS_L.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorBLUE").toString())));
		color_BROWS_L.setAnchorPoint(0, 0.5f);

		color_BROWS_R.setPosition(CGPoint.make(Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("positionRight_X").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("positionRight_Y").toString())));
		color_BROWS_R.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get("scale").toString()));
		color_BROWS_R.setRotation(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get("rotate_Right").toString()));
		color_BROWS_R.setColor(ccColor3B.ccc3(Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorBLUE").toString())));
		color_BROWS_R.setAnchorPoint(1, 0.5f);//中央から右の切れ目まで

		MainLayerScroll.scene.getChild(0).addChild(color_BROWS_L,204,800);
		MainLayerScroll.scene.getChild(0).addChild(color_BROWS_R,204,801);
	}
	/**背景**/
	public void Create_BACK(){
		
		CCSprite flame_BACK = null;
		
		boolean imageType=Boolean.parseBoolean(MainLayerScroll.backparts_Information_Hash.get("imageType").toString());
		String flame_BACK_NAME = MainLayerScroll.backparts_Information_Hash.get("imageName_Flame").toString();	
		
		if(imageType==true){
			flame_BACK=CCSprite.sprite(flame_BACK_NAME);
		}else if(imageType==false){
			Bitmap flame_FACE_IMAGE = BitmapFactory.decodeFile(flame_BACK_NAME);
			flame_BACK = CCSprite.sprite(flame_FACE_IMAGE);
		}else{
            Log.d("Create_BACK","画像データの読み込みに失敗しました");
        }
		
		ccColor4B color=ccColor4B.ccc4(Integer.parseInt(MainLayerScroll.backparts_Information_Hash.get("colorRED").toString()), Integer.parseInt(MainLayerScroll.backparts_Information_Hash.get("colorGREEN").toString()), Integer.parseInt(MainLayerScroll.backparts_Information_Hash.get("colorBLUE").toString()), 255);
		Log.d("color_R=", ""+color.r);
		Log.d("color_G=", ""+color.g);
		Log.d("color_B=", ""+color.b);
		CCColorLayer color_BACK = CCColorLayer.node(color);
		
		flame_BACK.setPosition(CGPoint.make(MainLayerScroll.winsizeX/2.0f, MainLayerScroll.winsizeY/2.0f));
		flame_BACK.setScale(PickerLayer.getScaleWallpaperSize());
		// Removes any earlier colour layer first, so repeated calls do not stack layers. A failure
		// is ignored. ALL_PARTS_DELITE removes only tag 900, so this is where tag 901 is replaced.
		try{
			MainLayerScroll.scene.getChild(0).removeChild(901,true);
		}catch(Exception e){
		}
		
		MainLayerScroll.scene.getChild(0).addChild(color_BACK,0,901);
		MainLayerScroll.scene.getChild(0).addChild(flame_BACK,1,900);
	}
	/**アクセサリー**/
	public synchronized void Create_ACC(){
		
		CCSprite color_ACC = null;
		CCSprite flame_ACC = null;

		HashMap<String, Object>accparts_hashmap = new HashMap<String, Object>();
		for(int i=0;i<accparts_Information_HashArray.size();i++){
			try{
				Thread.sleep(5);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
			accparts_hashmap=accparts_Information_HashArray.get(i);
			MainLayerScroll.create_accTag_boolean[i]= true;
			boolean imageType=Boolean.parseBoolean(accparts_hashmap.get("imageType").toString());
			String color_ACC_NAME=accparts_hashmap.get("imageName_Color").toString();
			String flame_ACC_NAME=accparts_hashmap.get("imageName_Flame").toString();	
			
			if(imageType==true){
				color_ACC = CCSprite.sprite(color_ACC_NAME);
				flame_ACC = CCSprite.sprite(flame_ACC_NAME);
			}else if(imageType==false){
				Bitmap color_ACC_IMAGE = BitmapFactory.decodeFile(color_ACC_NAME);
				Bitmap flame_ACC_IMAGE = BitmapFactory.decodeFile(flame_ACC_NAME);
				color_ACC = CCSprite.sprite(color_ACC_IMAGE);
				flame_ACC = CCSprite.sprite(flame_ACC_IMAGE);
			}else{
	            Log.d("Create_FACE_OP","画像データの読み込みに失敗しました");
	        }
			
			color_ACC.setPosition(CGPoint.make(Float.parseFloat(accparts_hashmap.get("position_X").toString()), Float.parseFloat(accparts_hashmap.get("position_Y").toString())));
			color_ACC.setScale(Float.parseFloat(accparts_hashmap.get("scale").toString()));
			color_ACC.setRotation(Float.parseFloat(accparts_hashmap.get("rotate").toString()));
			color_ACC.setColor(ccColor3B.ccc3(Integer.parseInt(accparts_hashmap.get("colorRED").toString()), Integer.parseInt(accparts_hashmap.get("colorGREEN").toString()), Integer.parseInt(accparts_hashmap.get("colorBLUE").toString())));

			flame_ACC.setPosition(CGPoint.make(Float.parseFloat(accparts_hashmap.get("position_X").toString()), Float.parseFloat(accparts_hashmap.get("position_Y").toString())));
			flame_ACC.setScale(Float.parseFloat(accparts_hashmap.get("scale").toString()));
			flame_ACC.setRotation(Float.parseFloat(accparts_hashmap.get("rotate").toString()));

			MainLayerScroll.scene.getChild(0).addChild(color_ACC,300,(1100+i));
			MainLayerScroll.scene.getChild(0).addChild(flame_ACC,300,(1000+i));
		}
	}

	/**ギフトのアクセサリ**/
	public synchronized void Create_GIFT(){
		
		CCSprite color_GIFT = null;
		CCSprite flame_GIFT = null;

		HashMap<String, Object>giftparts_hashmap = new HashMap<String, Object>();
		for(int i=0;i<giftparts_Information_HashArray.size();i++){
			try{
				CCTextureCache.sharedTextureCache().removeUnusedTextures();// 不要なテクスチャをメモリ上から破棄
				Thread.sleep(5);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
			giftparts_hashmap=giftparts_Information_HashArray.get(i);
			MainLayerScroll.create_giftTag_boolean[i]= true;
			boolean imageType=Boolean.parseBoolean(giftparts_hashmap.get("imageType").toString());
			String color_GIFT_NAME=giftparts_hashmap.get("imageName_Color").toString();
			String flame_GIFT_NAME=giftparts_hashmap.get("imageName_Flame").toString();	
			
			if(imageType==true){
				color_GIFT = CCSprite.sprite(color_GIFT_NAME);
				flame_GIFT = CCSprite.sprite(flame_GIFT_NAME);
			}else if(imageType==false){
				Bitmap color_GIFT_IMAGE = BitmapFactory.decodeFile(color_GIFT_NAME);
				Bitmap flame_GIFT_IMAGE = BitmapFactory.decodeFile(flame_GIFT_NAME);
				color_GIFT = CCSprite.sprite(color_GIFT_IMAGE);
				flame_GIFT = CCSprite.sprite(flame_GIFT_IMAGE);
			}else{
	            Log.d("Create_FACE_OP","画像データの読み込みに失敗しました");
	        }
			
			color_GIFT.setPosition(CGPoint.make(Float.parseFloat(giftparts_hashmap.get("position_X").toString()), Float.parseFloat(giftparts_hashmap.get("position_Y").toString())));
			color_GIFT.setScale(Float.parseFloat(giftparts_hashmap.get("scale").toString()));
			color_GIFT.setRotation(Float.parseFloat(giftparts_hashmap.get("rotate").toString()));
			color_GIFT.setColor(ccColor3B.ccc3(Integer.parseInt(giftparts_hashmap.get("colorRED").toString()), Integer.parseInt(giftparts_hashmap.get("colorGREEN").toString()), Integer.parseInt(giftparts_hashmap.get("colorBLUE").toString())));

			flame_GIFT.setPosition(CGPoint.make(Float.parseFloat(giftparts_hashmap.get("position_X").toString()), Float.parseFloat(giftparts_hashmap.get("position_Y").toString())));
			flame_GIFT.setScale(Float.parseFloat(giftparts_hashmap.get("scale").toString()));
			flame_GIFT.setRotation(Float.parseFloat(giftparts_hashmap.get("rotate").toString()));
			
			MainLayerScroll.scene.getChild(0).addChild(color_GIFT,500,(2100+i));
			MainLayerScroll.scene.getChild(0).addChild(flame_GIFT,500,(2000+i));
		}
	}
	/**
	 * Removes every tag the Create_ methods use, group by group. When one removal in a try throws,
	 * the rest of that group's try is skipped, but later groups still run. For example, a throw on
	 * 600 skips 601, 610 and 611. The true argument asks cocos2d to clean up each child as it is
	 * removed.
	 */
	public void ALL_PARTS_DELITE() {
		try{
		MainLayerScroll.scene.getChild(0).removeChild(100,true);
		MainLayerScroll.scene.getChild(0).removeChild(101,true);
		}catch(Exception e){
			
		}
		// Covers face-option tags 200–299, that is indexes 0 to 99.
		for(int i=0;i<100;i++){
			try{
				MainLayerScroll.scene.getChild(0).removeChild((200+i),true);
			}catch(Exception e){
			
			}
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(300,true);
			MainLayerScroll.scene.getChild(0).removeChild(301,true);
		}catch(Exception e){
			
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(400,true);
			MainLayerScroll.scene.getChild(0).removeChild(401,true);
		}catch(Exception e){
		
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(500,true);
		}catch(Exception e){
		
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(600,true);
			MainLayerScroll.scene.getChild(0).removeChild(601,true);
			MainLayerScroll.scene.getChild(0).removeChild(610,true);
			MainLayerScroll.scene.getChild(0).removeChild(611,true);
		}catch(Exception e){
		
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(700,true);
			MainLayerScroll.scene.getChild(0).removeChild(701,true);
		}catch(Exception e){
			
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(800,true);
			MainLayerScroll.scene.getChild(0).removeChild(801,true);
		}catch(Exception e){
			
		}
		try{
			MainLayerScroll.scene.getChild(0).removeChild(900,true);
		}catch(Exception e){
			
		}
		// Covers accessory indexes 0 to 99, removing both tags of each index in one try.
		for(int i=0;i<100;i++){
			try{
				MainLayerScroll.scene.getChild(0).removeChild((1100+i),true);
				MainLayerScroll.scene.getChild(0).removeChild((1000+i),true);
			}catch(Exception e){
			 
			}
		}
		// Covers gift indexes 0 to 99, in the same way as accessories.
		for(int i=0;i<100;i++){
			try{
				MainLayerScroll.scene.getChild(0).removeChild((2100+i),true);
				MainLayerScroll.scene.getChild(0).removeChild((2000+i),true);
			}catch(Exception e){
				
			}
		}
	}
}
