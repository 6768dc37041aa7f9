/*
 * Wraps a single-table SQLite database that stores one row per saved creation: a date text, two
 * PNG image blobs and one JSON text column per part. open() must be called before any query,
 * delete or save, because they all use the db handle it sets, and close() releases it through the
 * helper. saveCreateData flattens a caller's map into a row, serialising part maps and lists with
 * Jackson and compressing bitmaps to PNG bytes. The nested DatabaseHelper creates the table and
 * rebuilds it when the schema version rises.
 */
package likeme3.dataSupport_mainScreenLayer;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import likeme3.mainlayerscroll.MainLayerScroll;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class StateSaveManagerAdapter {
	/**
	 * Key under which a map is wrapped inside a JSON object; the private getHashMapPartsData looks
	 * the wrapped value up by it.
	 */
	public final static  String get_HashMap_Key = "HashMap";
	static final String DATABASE_NAME = "createData.db";
	/**
	 * Raising this number makes DatabaseHelper.onUpgrade run on the next open, which drops the
	 * table and every saved row.
	 */
	static final int DATABASE_VERSION = 8;
	public static final String TABLE_NAME = "likeme3_android_createData";
	public static   final String COLE_ID = "_id";
	public static   final String COLE_CREATE_DATA = "createDate";
	public static   final String COLE_GALLERY_THUMNAIL_IMAGE = "galleryThumbnailImage";
	public static   final String COLE_CREATE_IMAGE = "createdImage";
	public static   final String COLE_WALLPAPAR_DATA = "wallpapar_Data";
	public static   final String COLE_HAIR_BACK_DATA = "hairBack_Data";
	public static   final String COLE_FACE_DATA = "face_Data";
	public static   final String COLE_MOUTH_DATA = "mouth_Data";
	public static   final String COLE_FACE_OPTION_DATA = "faceOption_Data";
	public static   final String COLE_NOSE_DATA = "nose_Data";
	public static   final String COLE_EYES_DATA = "eyes_Data";
	public static   final String COLE_BROWS_DATA = "browsData";
	public static   final String COLE_HAIR_FRONT_DATA = "hairFront_Data";
	public static   final String COLE_ACCESSORY_DATA = "accessory_Data";
	public static   final String COLE_GIFT_DATA = "gift_Data";

	protected DatabaseHelper dbHelper;
	/**
	 * Null until open() runs; each query, delete and save uses it, so each needs open() first.
	 */
	protected SQLiteDatabase db;
	protected final Context context;
	
	public  StateSaveManagerAdapter(Context context) {
		this.context = context;
		dbHelper = new DatabaseHelper(this.context);
	}
	
	public StateSaveManagerAdapter open() {
		db = dbHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {
		// Closes the database returned by getWritableDatabase; db still references it, so open()
		// must run again before further use.
		dbHelper.close();
	}
	
	public boolean deleteAllNotes() {
		// A null where clause removes every row; comparing the count with zero makes an empty
		// table report false.
		return
				db.delete(TABLE_NAME, null, null) > 0;
	}
	
	public boolean deleteNote(int id) {
		// The int id is concatenated into the where text; false means no row had that _id.
		int result = db.delete(TABLE_NAME, COLE_ID + "=" + id, null);
		
		return result > 0;
	}
	
	public boolean deleteTable(String DATE) {
		// Matches createDate exactly through a bound argument; String.valueOf turns a null DATE
		// into the text "null".
		int result = db.delete(TABLE_NAME, COLE_CREATE_DATA + "= ?", new String[] { String.valueOf(DATE) });
		return result > 0 ;
	}
	
	public Cursor getTabele(int id) {
		return db.query(
				TABLE_NAME,
				null,
				COLE_ID + "=" + id,
				null, null, null, null, null);
	}
	
	public Cursor getDateTabele(String date) {
		String query =  "SELECT * FROM " + TABLE_NAME + 
				" WHERE " + COLE_CREATE_DATA + " = ?";
		return db.rawQuery(query, new String[] { String.valueOf(date) }); 
	}
	
	/**
	 * Returns two columns for every row, the thumbnail blob at index 0 and createDate at index 1.
	 */
	public Cursor getThumbnailImage() {
		String[] columns = new String[2];
		columns[0] = COLE_GALLERY_THUMNAIL_IMAGE;
		columns[1] = COLE_CREATE_DATA;
		return db.query(
				TABLE_NAME,
				columns,
				null, null, null, null, null, null);
	}
	
	public Cursor getSelectCreateImage(int id) {
		String[] columns = new String[1];
		columns[0] = COLE_CREATE_IMAGE;
		return db.query(
				TABLE_NAME,
				columns,
				COLE_ID + "=" + id,
				null, null, null, null, null);
	}
	
	public Cursor getAllNotes() {
		// All columns of all rows with no ordering clause, so the row order is whatever SQLite
		// returns; the caller closes the cursor.
		return db.query(
				TABLE_NAME,
				null,
				null,
				null,
				null,
				null,
				null,
				null
				);
	}
	
	/**
	 * Turns one creation map into a table row in three stages, each with its own failure message:
	 * read and serialise the entries, compress both bitmaps to PNG bytes, then fill ContentValues
	 * and insert. Each caught failure closes the helper, while success leaves the database open
	 * for the caller to close. The result is a status message, not a row id.
	 */
	public String saveCreateData(HashMap<String, Object> allData) {
		HashMap<String, Object> wallpapar_Data_hashmap;
		HashMap<String, Object> hairBack_Data_hashmap;
		HashMap<String, Object> face_Data_hashmap;
		HashMap<String, Object> mouth_Data_hashmap;
		ArrayList<HashMap<String, Object>> faceOption_Data_hasharray = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> nose_Data_hashmap;
		HashMap<String, Object> eyes_Data_hashmap;
		HashMap<String, Object> browsData_hashmap;
		HashMap<String, Object> hairFront_Data_hashmap;
		ArrayList<HashMap<String, Object>> accessory_Data_hasharray = new ArrayList<HashMap<String, Object>>();
		ArrayList<HashMap<String, Object>> gift_Data_hasharray = new ArrayList<HashMap<String, Object>>();
		Bitmap galleryThumbnailImage;
		Bitmap createdImage;
		String createDate_Data_obj;
		String wallpapar_Data_obj;
		String hairBack_Data_obj;
		String face_Data_obj;
		String mouth_Data_obj;
		String faceOption_Data_obj;
		String nose_Data_obj;
		String eyes_Data_obj;
		String browsData_obj;
		String hairFront_Data_obj;
		String accessory_Data_obj;
		String gift_Data_obj;
		
		
		try {
			
			// A missing key yields null here without error; a cast fails only when a key holds a
			// value of another type, such as a String where a Bitmap is expected.
			galleryThumbnailImage = (Bitmap) allData.get("galleryThumbnailImage");
			createdImage = (Bitmap) allData.get("createdImage");
			String createDateData_string = (String) allData.get("createDate");
			createDate_Data_obj = createDateData_string;
			wallpapar_Data_hashmap = (HashMap<String, Object>) allData.get("wallpapar_Data");
			wallpapar_Data_obj = getJSONString(wallpapar_Data_hashmap);
			hairBack_Data_hashmap = (HashMap<String, Object>) allData.get("hairBack_Data");
			hairBack_Data_obj = getJSONString(hairBack_Data_hashmap);
			face_Data_hashmap =(HashMap<String, Object>)  allData.get("face_Data");
			face_Data_obj = getJSONString(face_Data_hashmap);
			mouth_Data_hashmap = (HashMap<String, Object>) allData.get("mouth_Data");
			mouth_Data_obj = getJSONString(mouth_Data_hashmap);
			// The faceOption, accessory and gift entries are read as lists of maps and become JSON
			// arrays; the other parts are single maps and become JSON objects.
			faceOption_Data_hasharray = (ArrayList<HashMap<String, Object>>) allData.get("faceOption_Data");
			faceOption_Data_obj = getJSONStringArray(faceOption_Data_hasharray);
			nose_Data_hashmap = (HashMap<String, Object>) allData.get("nose_Data");
			nose_Data_obj = getJSONString(nose_Data_hashmap);
			eyes_Data_hashmap = (HashMap<String, Object>) allData.get("eyes_Data");
			eyes_Data_obj = getJSONString(eyes_Data_hashmap);
			browsData_hashmap = (HashMap<String, Object>) allData.get("browsData");
			browsData_obj = getJSONString(browsData_hashmap);
			hairFront_Data_hashmap = (HashMap<String, Object>) allData.get("hairFront_Data");
			hairFront_Data_obj = getJSONString(hairFront_Data_hashmap);
			accessory_Data_hasharray = (ArrayList<HashMap<String, Object>>) allData.get("accessory_Data");
			accessory_Data_obj = getJSONStringArray(accessory_Data_hasharray);
			gift_Data_hasharray = (ArrayList<HashMap<String, Object>>) allData.get("gift_Data");
			gift_Data_obj = getJSONStringArray(gift_Data_hasharray);
		} catch (ClassCastException e) {
			dbHelper.close();
			return "データのキャストに失敗しました";
		} catch (Exception e){
			dbHelper.close();
			return "不明なエラーが発生しました";
		}
		
		byte[] galleryThumbnailImage_byteArray;
		byte[] createdImage_byteArray;
		try {
			ByteArrayOutputStream byteStream1 = new ByteArrayOutputStream();
			ByteArrayOutputStream byteStream2 = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 100 has no effect; a null bitmap throws here
			// and ends in the image-conversion message.
			galleryThumbnailImage.compress(Bitmap.CompressFormat.PNG, 100, byteStream1);
			galleryThumbnailImage_byteArray = byteStream1.toByteArray();
			createdImage.compress(Bitmap.CompressFormat.PNG, 100, byteStream2);
			createdImage_byteArray = byteStream2.toByteArray();
			// Recycling frees the pixel memory of the caller's bitmaps, so the caller cannot draw
			// or compress them again after this point.
			galleryThumbnailImage.recycle();
			createdImage.recycle();
		} catch (Exception e){
			dbHelper.close();
			return "画像データの変換に失敗しました";
		}
		
		// Set before the insert, so that static field is updated even when the insert below fails.
		MainLayerScroll.fowaerdputDATE = createDate_Data_obj;
		Date date = new Date();
		ContentValues values = new ContentValues();
		try {
			// Any null serialised string throws on toString here, and any insertOrThrow failure is
			// caught as well; both end in the missing-input message.
			values.put(COLE_CREATE_DATA, createDate_Data_obj.toString());
			values.put(COLE_GALLERY_THUMNAIL_IMAGE, galleryThumbnailImage_byteArray);
			values.put(COLE_CREATE_IMAGE, createdImage_byteArray);
			values.put(COLE_WALLPAPAR_DATA, wallpapar_Data_obj.toString());
			values.put(COLE_HAIR_BACK_DATA, hairBack_Data_obj.toString());
			values.put(COLE_FACE_DATA, face_Data_obj.toString());
			values.put(COLE_MOUTH_DATA, mouth_Data_obj.toString());
			values.put(COLE_FACE_OPTION_DATA, faceOption_Data_obj.toString());
			values.put(COLE_NOSE_DATA, nose_Data_obj.toString());
			values.put(COLE_EYES_DATA, eyes_Data_obj.toString());
			values.put(COLE_BROWS_DATA, browsData_obj.toString());
			values.put(COLE_HAIR_FRONT_DATA, hairFront_Data_obj.toString());
			values.put(COLE_ACCESSORY_DATA, accessory_Data_obj.toString());
			values.put(COLE_GIFT_DATA, gift_Data_obj.toString());
			db.insertOrThrow(TABLE_NAME, null, values);
		} catch (Exception e){
			dbHelper.close();
			return "入力項目が足りません、保存に失敗しました";
		}
		
		return "保存処理が正常に終了しました";
	}
	
	
	/**
	 * Serialises a map to JSON text with Jackson, turning nested maps into objects and lists into
	 * arrays, so a map holding "b" → 1 becomes {"b":1}. On a serialisation error the trace is
	 * printed and null is returned.
	 */
	public  String getJSONString(HashMap<String, Object> jsonMap) {
		String jsonString = null;
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonString = mapper.writeValueAsString(jsonMap);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	/**
	 * Same as getJSONString for a list of maps, producing an array such as [{"a":1}]; null on
	 * error.
	 */
	private  String getJSONStringArray(ArrayList<HashMap<String, Object>> jsonMap) {
		String jsonString = null;
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonString = mapper.writeValueAsString(jsonMap);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	private  String getJSONString_Date(HashMap<String, Integer> jsonMap) {
		String jsonString = null;
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonString = mapper.writeValueAsString(jsonMap);
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	// Reads the value stored under the "HashMap" key; null if the JSON can't be parsed
	private HashMap<String, Object> getHashMapPartsData(String jsonString) {
		HashMap<String, Object> HashMapPartsData = null;
		try {
			HashMapPartsData = (HashMap<String, Object>) new JSONObject(jsonString).get(get_HashMap_Key);
		} catch (JSONException e) {
		}
		return HashMapPartsData;
	}
	
	public static Drawable convertFromBitmapToDrawable(
			Resources res, Bitmap bitmap) {
		
		// Passing Resources lets the drawable scale the bitmap for the screen density.
		Drawable drawable = new BitmapDrawable(res, bitmap);
		return drawable;
	}
	
	public static Bitmap convertFromDrawableToBitmap(
			Drawable drawable) {
		
		// Works only on a BitmapDrawable, other drawable types throw ClassCastException; the
		// returned bitmap is the drawable's own, not a copy.
		Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
		return bitmap;
	}
	
	
	
	
	
	
	/**
	 * Opens createData.db at DATABASE_VERSION, creating the table when the file is new and
	 * rebuilding it when the version rises.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		
		@Override
		public void onCreate(SQLiteDatabase _db) {
			// Five columns are NOT NULL: createDate, both image blobs, and the wallpaper and face
			// data; AUTOINCREMENT keeps _id values from being reused.
			_db.execSQL("CREATE TABLE " + TABLE_NAME + " (" +
					COLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
					COLE_CREATE_DATA + " TEXT NOT NULL," +
					COLE_GALLERY_THUMNAIL_IMAGE + " BLOB NOT NULL," +
					COLE_CREATE_IMAGE + " BLOB NOT NULL,"+
					COLE_WALLPAPAR_DATA + " TEXT NOT NULL," +
					COLE_HAIR_BACK_DATA + " TEXT," +
					COLE_FACE_DATA + " TEXT NOT NULL," +
					COLE_MOUTH_DATA + " TEXT,"  +
					COLE_FACE_OPTION_DATA + " TEXT," +
					COLE_NOSE_DATA + " TEXT," +
					COLE_EYES_DATA + " TEXT," +
					COLE_BROWS_DATA + " TEXT," +
					COLE_HAIR_FRONT_DATA + " TEXT," +
					COLE_ACCESSORY_DATA + " TEXT," +
					COLE_GIFT_DATA + " TEXT" +
					");");
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
			// Drops the table instead of migrating it, so every saved row is lost on upgrade and
			// the table is recreated empty.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}
	
	
}
