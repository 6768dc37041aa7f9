/*
 * Runs a save-then-read round trip against the creation-data database when the activity starts.
 * onCreate builds the shared adapter and decodes a drawable into a static bitmap. saveItem then
 * hands a sample map from testobj, which reads that bitmap, to the adapter. loadNote reads every
 * stored row back and parses its gift column with the Jackson-based getHashMapPartsData. saveItem
 * and loadNote each open and close the adapter, so they only need dbAdapter to exist.
 */
package likeme3.dataSupport_mainScreenLayer;

import android.app.Activity;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import likeme3.likeme3android.R;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class SQLiteTest1Activity extends Activity {
	static final int MENUITEM_ID_DELETE = 1;
	static final String TAG = "SQLiteTest1";
	int count;
	private boolean mRegisteredSensor;
	private SensorManager mSensorManager;
	/**
	 * Static so every method here shares the one adapter made in onCreate; it is null until that
	 * assignment runs.
	 */
	static StateSaveManagerAdapter dbAdapter;
	/**
	 * Static so testobj can reach it without an activity reference; it feeds both image entries of
	 * the sample map.
	 */
	public static Bitmap galleryThumbnailImage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("いま","アクティブ");
		dbAdapter = new StateSaveManagerAdapter(this);
		Log.d("いま","アクティブ２");
		Resources res = getResources();
		// The cast holds only while this resource decodes to a BitmapDrawable; any other drawable
		// type would throw ClassCastException here.
		BitmapDrawable d = (BitmapDrawable) res.getDrawable(R.drawable.back_btn_2x);
		galleryThumbnailImage = d.getBitmap();
		saveItem();
		loadNote();
	}
	
	
	
	
	/**
	 * Walks every row of the table and, per row, reads the two blob columns and decodes the gift
	 * column's JSON text into a map; the results are only logged, nothing is kept.
	 */
	protected void loadNote() {
		dbAdapter.open();
		
		Cursor c = dbAdapter.getAllNotes();
		// Ties the cursor to the activity lifecycle; stopManagingCursor below runs before close so
		// the activity does not later requery or deactivate a closed cursor.
		startManagingCursor(c);
		
		HashMap<String, Object> temp;
		HashMap<String, Object> test;
		// moveToFirst returns false on an empty table, so the loop body is skipped and nothing is
		// logged.
		if (c.moveToFirst()) {
			do {
				temp = new HashMap<String, Object>();
				byte[] t1 = c.getBlob(c.getColumnIndex("createDate"));
				byte[] t2 = c.getBlob(c.getColumnIndex("galleryThumbnailImage"));
				Log.d("中身は",t2.toString() + "だよ");
				
				test = getHashMapPartsData(c.getString(c.getColumnIndex("gift_Data"))); 
				Log.d("testの中身は",test.get("a").toString() + "だよ");
			} while (c.moveToNext());
		}
		stopManagingCursor(c);
		c.close();
		dbAdapter.close();
		
		
	}
	/**
	 * saveCreateData reports success or the failing stage as a message string instead of a row id,
	 * and that message is only logged here.
	 */
	protected void saveItem() {
		Log.d("いま","saveItem");
		Log.d("いま","アダプターを開くよ");
		dbAdapter.open();
		
		Log.d("テスト","テスト用のオブジェクト生成開始");
		HashMap<String,Object> alldata = testobj();
		String value = "" + dbAdapter.saveCreateData(alldata);
		Log.d("保存結果は","" + value);
		// The adapter closes its helper itself when a save fails but leaves the database open on
		// success, so this close is what releases it after a successful insert.
		dbAdapter.close();
		Log.d("いま","保存が終了したよ");
		
	}
	
	/**
	 * Parses JSON object text in two passes: org.json checks and re-serialises it, then Jackson
	 * reads that text into a HashMap whose nested objects become maps and arrays become lists. For
	 * example {"a":1} yields a one-entry map with the Integer 1 under "a". Any parse or mapping
	 * error is printed and the empty map created first is returned.
	 */
	private HashMap<String, Object> getHashMapPartsData(String jsonString) {
		HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();
		try {
			JSONObject obj = new JSONObject(jsonString);
			Log.d("obj=",""+ obj.toString());
			ObjectMapper mapper = new ObjectMapper();
			Map<String, Object> result = mapper.readValue(obj.toString(),
					HashMap.class);
			
			Log.d("result=",""+ result.toString());
			Log.d("result a=",""+ result.get("a").toString());
			Log.d("result b=",""+ result.get("b"));
			Log.d("result c=",""+ result.get("c"));
			HashMapPartsData = (HashMap<String, Object>)result;
			Log.d("MapPartsDataのなかみは","" + HashMapPartsData.get("a"));
			Log.d("MapPartsDataのなかみは","" + HashMapPartsData.get("b"));
			Log.d("getHashMapPartsData(String jsonString)", "オブジェクトの生成に成功しました");
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return HashMapPartsData;
		
	}
	
	/**
	 * Same two-pass parse as getHashMapPartsData but asks Jackson for a list; on any error the
	 * empty list created first is returned.
	 */
	private ArrayList<HashMap<String, Object>> getArryListPartsData(String jsonString) {
		ArrayList<HashMap<String, Object>> ArrayListPartsData = new ArrayList<HashMap<String, Object>>();
		try {
			JSONObject obj = new JSONObject(jsonString);
			
			ObjectMapper mapper = new ObjectMapper();
			ArrayList<HashMap<String, Object>> result = mapper.readValue(obj.toString(),
					ArrayList.class);
			ArrayListPartsData = result;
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
	 * Wraps the map under the single key "HashMap", the same text as the adapter's
	 * get_HashMap_Key, and returns the wrapper as JSON; if put throws, the failure is logged and
	 * the empty object's text is returned.
	 */
	private String getJSONString(HashMap<String, Object> jsonMap) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("HashMap", jsonMap);
		} catch (JSONException e) {
			Log.d("getJSONString(HashMap<String, Object> jsonMap)",
					"JSONデータの変換に失敗しました");
		}
		return obj.toString();
	}
	
	/**
	 * Builds a fixed sample for saveItem: two image entries, ten part maps each holding "a" → "ああ"
	 * and "b" → 1, and a gift map holding the list [1, 2, 3] under "a" plus the integers 1, 2 and
	 * 3 under "b", "c" and "d".
	 */
	public HashMap<String, Object> testobj(){
		HashMap<String, Object> alldata = new HashMap<String, Object>();
		int createData = 1;
		// Both image entries refer to the same Bitmap object rather than to copies.
		Bitmap galleryThumbnailImage = SQLiteTest1Activity.galleryThumbnailImage;
		Bitmap createdImage = SQLiteTest1Activity.galleryThumbnailImage;
		
		HashMap<String, Object> wallpapar_Data_hashmap = new HashMap<String, Object>();
		wallpapar_Data_hashmap.put("a","ああ");
		wallpapar_Data_hashmap.put("b",1);
		HashMap<String, Object> hairBack_Data_hashmap = new HashMap<String, Object>();
		hairBack_Data_hashmap.put("a","ああ");
		hairBack_Data_hashmap.put("b",1);
		HashMap<String, Object> face_Data_hashmap = new HashMap<String, Object>();
		face_Data_hashmap.put("a","ああ");
		face_Data_hashmap.put("b",1);
		HashMap<String, Object> mouth_Data_hashmap = new HashMap<String, Object>();
		mouth_Data_hashmap.put("a","ああ");
		mouth_Data_hashmap.put("b",1);
		HashMap<String, Object> faceOption_Data_hashmap = new HashMap<String, Object>();
		faceOption_Data_hashmap.put("a","ああ");
		faceOption_Data_hashmap.put("b",1);
		HashMap<String, Object> nose_Data_hashmap = new HashMap<String, Object>();
		nose_Data_hashmap.put("a","ああ");
		nose_Data_hashmap.put("b",1);
		HashMap<String, Object> eyes_Data_hashmap = new HashMap<String, Object>();
		eyes_Data_hashmap.put("a","ああ");
		eyes_Data_hashmap.put("b",1);
		HashMap<String, Object> browsData_hashmap = new HashMap<String, Object>();
		browsData_hashmap.put("a","ああ");
		browsData_hashmap.put("b",1);
		HashMap<String, Object> hairFront_Data_hashmap = new HashMap<String, Object>();
		hairFront_Data_hashmap.put("a","ああ");
		hairFront_Data_hashmap.put("b",1);
		HashMap<String, Object> accessory_Data_hashmap = new HashMap<String, Object>();
		accessory_Data_hashmap.put("a","ああ");
		accessory_Data_hashmap.put("b",1);
		HashMap<String, Object> gift_Data_hashmap = new HashMap<String, Object>();
		ArrayList array = new ArrayList();
		array.add(1);
		array.add(2);
		array.add(3);
		gift_Data_hashmap.put("a",array);
		gift_Data_hashmap.put("b",1);
		gift_Data_hashmap.put("c",2);
		gift_Data_hashmap.put("d",3);
		
		
		alldata.put("createData", createData);
		alldata.put("galleryThumbnailImage",galleryThumbnailImage);
		alldata.put("createdImage",createdImage);
		alldata.put("wallpapar_Data", wallpapar_Data_hashmap);
		alldata.put("hairBack_Data", hairBack_Data_hashmap);
		alldata.put("face_Data", face_Data_hashmap);
		alldata.put("mouth_Data", mouth_Data_hashmap);
		alldata.put("faceOption_Data", faceOption_Data_hashmap);
		alldata.put("nose_Data", nose_Data_hashmap);
		alldata.put("eyes_Data", eyes_Data_hashmap);
		alldata.put("browsData",browsData_hashmap);
		alldata.put("hairFront_Data", hairFront_Data_hashmap);
		alldata.put("accessory_Data", accessory_Data_hashmap);
		alldata.put("gift_Data", gift_Data_hashmap);
		Log.d("テスト","テスト用のオブジェクト生成完了");
		return alldata;
	}
	
	
}
