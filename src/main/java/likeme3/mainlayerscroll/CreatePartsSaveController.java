/*
 * Collects the character's part settings into one map keyed by part name, adds two captured
 * bitmaps and a date key, and hands that map to StateSaveManagerAdapter.saveCreateData. The
 * settings come either from MainLayerScroll's static fields (NewSave calls DataSet) or from a map
 * loaded earlier (call compilationDataSet before compilationDataSave). It also deletes a saved
 * entry by its date key, turns the live editing state into a JSON string with Jackson, and removes
 * tagged part nodes from the scene. Both save methods set the adapter to null after writing, so
 * each instance saves once; only DELITE_ITEM rebuilds a missing adapter.
 */
package likeme3.mainlayerscroll;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class CreatePartsSaveController {
	private StateSaveManagerAdapter saveDBAdapter = null;
	/**
	 * Reused by both save paths; every key is written again on each save, so values from an
	 * earlier fill are overwritten rather than mixed in.
	 */
	private HashMap<String, Object> ALL_DATA = new HashMap<String, Object>();

	/**
	 * One map per single-instance part. After DataSet these fields point at MainLayerScroll's own
	 * maps, not at copies, so writes through them change the shared state.
	 */
	private HashMap<String, Object> faceparts_Information_Hash;
	private HashMap<String, Object> fhairparts_Information_Hash;
	private HashMap<String, Object> hairparts_Information_Hash;
	private HashMap<String, Object> noseparts_Information_Hash;
	private HashMap<String, Object> eyeparts_Information_Hash;
	private HashMap<String, Object> mouthparts_Information_Hash;
	private HashMap<String, Object> eyebrowparts_Information_Hash;
	private HashMap<String, Object> backparts_Information_Hash;

	/**
	 * Parts that can occur several times are held as lists of per-item maps, stored under their
	 * own keys in the saved map.
	 */
	private ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;
	private ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	private ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;

	/**
	 * Full capture and gallery thumbnail, read from MainLayerScroll each time DataSet or
	 * compilationDataSet runs, and stored as "createdImage" and "galleryThumbnailImage".
	 */
	Bitmap CREATE_IMAGE;
	Bitmap THUMBNAIL_IMAGE;

	Context _context;

	/**
	 * Leaves the adapter and context null, so an instance built this way cannot save, and its
	 * delete can only fail.
	 */
	public CreatePartsSaveController() {

	}

	public CreatePartsSaveController(Context conte) {
		saveDBAdapter = new StateSaveManagerAdapter(conte);
		_context = conte;
		ALL_DATA = new HashMap<String, Object>();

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

		CREATE_IMAGE = null;
		THUMBNAIL_IMAGE = null;

	}

	public void DataSet() {
		// Plain reference assignment, so the put calls below add the "create_parts_Judge" key to
		// MainLayerScroll's maps themselves.
		faceparts_Information_Hash = MainLayerScroll.faceparts_Information_Hash;
		fhairparts_Information_Hash = MainLayerScroll.fhairparts_Information_Hash;
		hairparts_Information_Hash = MainLayerScroll.hairparts_Information_Hash;
		noseparts_Information_Hash = MainLayerScroll.noseparts_Information_Hash;
		eyeparts_Information_Hash = MainLayerScroll.eyeparts_Information_Hash;
		mouthparts_Information_Hash = MainLayerScroll.mouthparts_Information_Hash;
		eyebrowparts_Information_Hash = MainLayerScroll.eyebrowparts_Information_Hash;
		backparts_Information_Hash = MainLayerScroll.backparts_Information_Hash;

		faceopparts_Information_HashArray = MainLayerScroll.faceopparts_Information_HashArray;

		accparts_Information_HashArray = MainLayerScroll.accparts_Information_HashArray;
		giftparts_Information_HashArray = MainLayerScroll.giftparts_Information_HashArray;

		CREATE_IMAGE = MainLayerScroll.getCapture();
		THUMBNAIL_IMAGE = MainLayerScroll.getCaptureGallaye();

		// Entries 0 and 2 to 8 of create_parts_JudgeArray go to the eight single parts; entry 1 is
		// written to no map.
		faceparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[0]);
		fhairparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[2]);
		hairparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[3]);
		noseparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[4]);
		eyeparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[5]);
		mouthparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[6]);
		eyebrowparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[7]);
		backparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[8]);

	}

	public void compilationDataSet(HashMap<String, Object> AllData) {

		// Unchecked casts from the loaded map; a missing key gives null here, and the put calls
		// below then throw NullPointerException.
		faceparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("face_Data");
		fhairparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("hairFront_Data");
		hairparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("hairBack_Data");
		noseparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("nose_Data");
		eyeparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("eyes_Data");
		mouthparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("mouth_Data");
		eyebrowparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("browsData");
		backparts_Information_Hash = (HashMap<String, Object>) AllData
				.get("wallpapar_Data");

		faceopparts_Information_HashArray = (ArrayList<HashMap<String, Object>>) AllData
				.get("faceOption_Data");

		accparts_Information_HashArray = (ArrayList<HashMap<String, Object>>) AllData
				.get("accessory_Data");
		giftparts_Information_HashArray = (ArrayList<HashMap<String, Object>>) AllData
				.get("gift_Data");

		// The images still come from the live screen, not from the loaded map, so a re-saved entry
		// shows the current capture.
		CREATE_IMAGE = MainLayerScroll.getCapture();
		THUMBNAIL_IMAGE = MainLayerScroll.getCaptureGallaye();

		faceparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[0]);
		fhairparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[2]);
		hairparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[3]);
		noseparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[4]);
		eyeparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[5]);
		mouthparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[6]);
		eyebrowparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[7]);
		backparts_Information_Hash.put("create_parts_Judge",
				MainLayerScroll.create_parts_JudgeArray[8]);

	}

	public void NewSave() {
		DataSet();
		// The date key comes from MainLayerScroll, unlike compilationDataSave, which builds a
		// fresh one.
		ALL_DATA.put("createDate", MainLayerScroll.fowaerdputDATE);
		ALL_DATA.put("galleryThumbnailImage", THUMBNAIL_IMAGE);
		ALL_DATA.put("createdImage", CREATE_IMAGE);

		ALL_DATA.put("wallpapar_Data", backparts_Information_Hash);
		ALL_DATA.put("hairBack_Data", hairparts_Information_Hash);
		ALL_DATA.put("face_Data", faceparts_Information_Hash);
		ALL_DATA.put("mouth_Data", mouthparts_Information_Hash);
		ALL_DATA.put("faceOption_Data", faceopparts_Information_HashArray);
		ALL_DATA.put("nose_Data", noseparts_Information_Hash);
		ALL_DATA.put("eyes_Data", eyeparts_Information_Hash);
		ALL_DATA.put("browsData", eyebrowparts_Information_Hash);
		ALL_DATA.put("hairFront_Data", fhairparts_Information_Hash);
		ALL_DATA.put("accessory_Data", accparts_Information_HashArray);
		ALL_DATA.put("gift_Data", giftparts_Information_HashArray);

		saveDBAdapter.open();
		String logs = "" + saveDBAdapter.saveCreateData(ALL_DATA);
		saveDBAdapter.close();
		// Dropped after one write; a second NewSave or compilationDataSave on this instance would
		// dereference null.
		saveDBAdapter = null;
		Log.d("保存結果は", "" + logs);

	}

	public String compilationDataSave() {
		// A new yyyyMMddHHmmss key, so the re-saved entry gets its own date instead of reusing the
		// loaded one.
		ALL_DATA.put("createDate", createDateGet());
		ALL_DATA.put("galleryThumbnailImage", THUMBNAIL_IMAGE);
		ALL_DATA.put("createdImage", CREATE_IMAGE);

		ALL_DATA.put("wallpapar_Data", backparts_Information_Hash);
		ALL_DATA.put("hairBack_Data", hairparts_Information_Hash);
		ALL_DATA.put("face_Data", faceparts_Information_Hash);
		ALL_DATA.put("mouth_Data", mouthparts_Information_Hash);
		ALL_DATA.put("faceOption_Data", faceopparts_Information_HashArray);
		ALL_DATA.put("nose_Data", noseparts_Information_Hash);
		ALL_DATA.put("eyes_Data", eyeparts_Information_Hash);
		ALL_DATA.put("browsData", eyebrowparts_Information_Hash);
		ALL_DATA.put("hairFront_Data", fhairparts_Information_Hash);
		ALL_DATA.put("accessory_Data", accparts_Information_HashArray);
		ALL_DATA.put("gift_Data", giftparts_Information_HashArray);

		saveDBAdapter.open();
		String logs = "" + saveDBAdapter.saveCreateData(ALL_DATA);
		saveDBAdapter.close();
		saveDBAdapter = null;
		Log.d("保存結果は", "" + logs);

		// Returns the key just stored, letting the caller find the entry it wrote.
		return ALL_DATA.get("createDate").toString();

	}

	public boolean DELITE_ITEM(String CREATE_DATE) {
		// Stays false unless open, deleteTable and close all finish without an exception.
		boolean DELITE_RESULT = false;
		try {
			// Needed because a completed save or delete nulls the adapter.
			if (saveDBAdapter == null) {
				saveDBAdapter = new StateSaveManagerAdapter(_context);
			}
			saveDBAdapter.open();
			saveDBAdapter.deleteTable(CREATE_DATE);
			saveDBAdapter.close();
			saveDBAdapter = null;
			DELITE_RESULT = true;
		} catch (Exception e) {
			// アダプタが残っていれば閉じる
			if (saveDBAdapter != null) {
				saveDBAdapter.close();
			}

		}

		return DELITE_RESULT;
	}

	/**
	 * Builds a key from the current local time, yyyyMMddHHmmss: each field is zero-padded, so that
	 * January 11th and November 1st give different keys.
	 */
	private String createDateGet() {
		HashMap<String, Integer> DateMap = new HashMap<String, Integer>();
		Calendar cal1 = Calendar.getInstance();
		int year = cal1.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January (0) becomes 1 and is formatted as "01".
		int month = cal1.get(Calendar.MONTH) + 1;
		int day = cal1.get(Calendar.DATE);

		// Hour of day runs 0 to 23, so 9 pm gives 21 and the key sorts by time within a day.
		int hour = cal1.get(Calendar.HOUR_OF_DAY);
		int minute = cal1.get(Calendar.MINUTE);
		int second = cal1.get(Calendar.SECOND);
		Log.d("YEAR=", "" + year);
		DateMap.put("YEAR", year);
		DateMap.put("MONTH", month);
		DateMap.put("DATE", day);

		DateMap.put("HOUR_OF_DAY", hour);
		DateMap.put("MINUTE", minute);
		DateMap.put("SECOND", second);
		// 各値を桁をそろえて連結した文字列
		String date = String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);

		return date;
	}

	/**
	 * 作成、編集中ステートをJSON文字列で取得する。
	 * 
	 * @return jsonString JSON文字列、変換に失敗した場合はnull
	 */
	public synchronized String getMomentaryData() {
		// Holds references to MainLayerScroll's live maps and lists, so the JSON reflects their
		// state at the moment of serialisation.
		HashMap<String, Object> momentaryState_HashMap = new HashMap<String, Object>();
		momentaryState_HashMap.put("face_Data",
				MainLayerScroll.faceparts_Information_Hash);
		momentaryState_HashMap.put("hairFront_Data",
				MainLayerScroll.fhairparts_Information_Hash);
		momentaryState_HashMap.put("hairBack_Data",
				MainLayerScroll.hairparts_Information_Hash);
		momentaryState_HashMap.put("nose_Data",
				MainLayerScroll.noseparts_Information_Hash);
		momentaryState_HashMap.put("eyes_Data",
				MainLayerScroll.eyeparts_Information_Hash);
		momentaryState_HashMap.put("mouth_Data",
				MainLayerScroll.mouthparts_Information_Hash);
		momentaryState_HashMap.put("browsData",
				MainLayerScroll.eyebrowparts_Information_Hash);
		momentaryState_HashMap.put("wallpapar_Data",
				MainLayerScroll.backparts_Information_Hash);

		momentaryState_HashMap.put("faceOption_Data",
				MainLayerScroll.faceopparts_Information_HashArray);
		momentaryState_HashMap.put("accessory_Data",
				MainLayerScroll.accparts_Information_HashArray);
		momentaryState_HashMap.put("gift_Data",
				MainLayerScroll.giftparts_Information_HashArray);

		HashMap<String, Object> create_Status;
		ArrayList<Integer> create_Judge_Decision_list = new ArrayList<Integer>();
		ArrayList<Boolean> create_parts_JudgeArray_list = new ArrayList<Boolean>();
		// Copies exactly 11 entries from each static array, so both need at least 11 elements or
		// the loop throws ArrayIndexOutOfBoundsException. The synchronized keyword locks only this
		// instance, not that static state.
		for (int i = 0; i < 11; i++) {
			create_Judge_Decision_list
					.add(MainLayerScroll.create_Judge_Decision[i]);
			create_parts_JudgeArray_list
					.add(MainLayerScroll.create_parts_JudgeArray[i]);
			Log.d("", "" + MainLayerScroll.create_Judge_Decision[i]);
			Log.d("", "" + MainLayerScroll.create_parts_JudgeArray[i]);
		}
		create_Status = new HashMap<String, Object>();
		create_Status.put("create_Judge_Decision", create_Judge_Decision_list);
		create_Status.put("create_parts_JudgeArray",
				create_parts_JudgeArray_list);

		// Calls equals on the returned value, so getcompilationDATE must not return null.
		if (MainLayerScroll.getcompilationDATE().equals("null")) {
			create_Status.put("compilationDate", "null");
		}else{
			 create_Status.put("compilationDate", MainLayerScroll.getcompilationDATE());
		}
		create_Status.put("shaked_judge", MainLayerScroll.getShakedJudge());
		create_Status.put("seacret_Parts_Tag_Array",
				MainLayerScroll.getSeacretPartsTagArray());
		// Starts as false; a read mode of 300 switches it to true and also adds "readMode" and
		// "compilationDATE".
		create_Status.put("editMODE", false);
		if(MainLayerScroll.getREAD_MODE() == 300){
			create_Status.put("readMode", MainLayerScroll.getREAD_MODE());
			create_Status.put("compilationDATE", MainLayerScroll.getcompilationDATE());
			create_Status.put("editMODE", true);
		}

		momentaryState_HashMap.put("create_Status", create_Status);

		// A failure in any of the three Jackson exceptions is only printed, and jsonString stays
		// null.
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonString = null;
		try {
			jsonString = objectMapper
					.writeValueAsString(momentaryState_HashMap);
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
	 * 全パーツのディリートメソッド<br>
	 * パーツのタグを問答無用でシーンから外す。タグを変更したらここも変えないといけない
	 */
	public void ALL_PARTS_DELITE() {

		try {
			// Each try block covers one group of tags, so an exception skips only the rest of that
			// group. For example, if tag 100 throws, tag 101 is not tried, but the 200 group still
			// runs.
			MainLayerScroll.scene.getChild(0).removeChild(100, true);
			MainLayerScroll.scene.getChild(0).removeChild(101, true);
		} catch (Exception e) {

		}

		// Tags 200 to 299, each in its own try, so one failure does not stop the others.
		for (int i = 0; i < 100; i++) {
			try {
				MainLayerScroll.scene.getChild(0).removeChild(i + 200, true);

			} catch (Exception e) {

			}

		}

		try {
			MainLayerScroll.scene.getChild(0).removeChild(300, true);
			MainLayerScroll.scene.getChild(0).removeChild(301, true);
		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(400, true);
			MainLayerScroll.scene.getChild(0).removeChild(401, true);
		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(500, true);
		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(600, true);
			MainLayerScroll.scene.getChild(0).removeChild(601, true);
			MainLayerScroll.scene.getChild(0).removeChild(610, true);
			MainLayerScroll.scene.getChild(0).removeChild(611, true);
		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(700, true);
			MainLayerScroll.scene.getChild(0).removeChild(701, true);
		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(800, true);
			MainLayerScroll.scene.getChild(0).removeChild(801, true);

		} catch (Exception e) {

		}
		try {
			MainLayerScroll.scene.getChild(0).removeChild(900, true);
		} catch (Exception e) {

		}

		// Per step, tag i+1100 is removed before i+1000; if the first throws, the second is
		// skipped for that i. The range covered is 1000 to 1199.
		for (int i = 0; i < 100; i++) {
			try {
				MainLayerScroll.scene.getChild(0).removeChild(i + 1100, true);
				MainLayerScroll.scene.getChild(0).removeChild(i + 1000, true);

			} catch (Exception e) {

			}

		}
		// Tags 2100 to 2199 and 2000 to 2099.
		for (int i = 0; i < 100; i++) {
			try {

				MainLayerScroll.scene.getChild(0).removeChild(i + 2100, true);
				MainLayerScroll.scene.getChild(0).removeChild(i + 2000, true);
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Releases the adapter if a save or delete has not already done so; a second call does
	 * nothing.
	 */
	public void close() {
		if (saveDBAdapter != null) {
			saveDBAdapter.close();
			saveDBAdapter = null;
		}
	}

}
