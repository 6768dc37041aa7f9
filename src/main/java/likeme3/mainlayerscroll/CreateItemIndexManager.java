/*
 * Keeps a list of item tag strings as a JSON array string in the SharedPreferences given to the
 * constructor, under CREATE_TAG_ARRAY_KEY. Reads go through GET_CREATE_TAG_ARRAY and
 * CONBERT_READ_INDEX_ARRAY. Writes go through SET_CREATE_TAG_ARRAY and CONBERT_SAVE_INDEX_ARRAY,
 * then commit. A missing key is reported as the one-element list ["null"]. ADD and DELITE refuse
 * to act on that, so the list must be seeded with SET_CREATE_TAG_ARRAY first. All writes share one
 * editor, so the mode flags staged by CREATE_MODE_ON/OFF are saved by whichever method commits
 * next.
 */
package likeme3.mainlayerscroll;

import android.app.Activity;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;

public class CreateItemIndexManager extends Activity{


	private String SelectItemTag = "";
	private SharedPreferences pref;
	private SharedPreferences.Editor editor;
	private final String arraykey = "CREATE_TAG_ARRAY_KEY";
	private ArrayList<String> ITEM_TAG_ARRAY = new ArrayList<String>();
	
	/**
	 * When the stored CREATE_ITEM_INDEX_ARRAY_JUDGE flag is false or missing, false is written and
	 * committed, and a stored true is left alone.
	 */
	CreateItemIndexManager(SharedPreferences pref){
		this.pref = pref;
		boolean createpref = pref.getBoolean("CREATE_ITEM_INDEX_ARRAY_JUDGE", false);
		editor = pref.edit();
		if(createpref == false || createpref == false){
			editor.putBoolean("CREATE_ITEM_INDEX_ARRAY_JUDGE", false);
			editor.commit();
		}
	}
	
/*--------------------------Create Tag Array--------------------------*/
	
	 public boolean CREATE_TAG_DELITE(String itemtag){
		ArrayList<String> overArray = new ArrayList<String>();
		overArray.add("null");
		
		ArrayList<String> itemTagArry = GET_CREATE_TAG_ARRAY();
		
		// This returns false both for the ["null"] sentinel and for an empty list, which is what a
		// parse failure gives.
		if(!itemTagArry.isEmpty() && !itemTagArry.get(0).equals("null")){
			int deliteindex = 0;
			int loopcount = itemTagArry.size() - 1;
				// The search runs from the end, so with duplicates the last match is removed.
				// ["a","b","a"] with "a" removes index 2 and leaves ["a","b"]. The i == 0 exit is
				// checked after the comparison, so a match at index 0 is still found.
				for( int i=loopcount ; i>=0 ; i-- ){

					String loopString = itemTagArry.get(i);
					
					if(loopString.equals(itemtag)){
						deliteindex = i;
						break;
					}
					//最後まで見つからなければ削除しない
					if(i == 0) return false;
				}
			//該当データを配列から削除		
			itemTagArry.remove(deliteindex);	
			//削除した配列データをSharedPreferencesにセット
			boolean successJudge = SET_CREATE_TAG_ARRAY(itemTagArry);
			// The result is that of the write, so false means the shortened list was not stored.
			return successJudge;
		}
		return false;
	}
	 
	 /**
	  * With deliteJudge false nothing changes and false is returned. With true the key is removed
	  * and committed, so GET then gives the ["null"] sentinel until SET seeds the list again. If
	  * an exception follows the backup read, the backup is written back. If that write throws too,
	  * the mode flag is staged off without being committed.
	  */
	 public boolean CREATE_TAG_DELITE_ALL(boolean deliteJudge){
	 	ArrayList<String> overArray = new ArrayList<String>();
	 	boolean backupJudge = false;
	 	try{
	 		//SharedPreferencesからデータを取得
	 		overArray = GET_CREATE_TAG_ARRAY();
	 		backupJudge = true;
	 		if(deliteJudge == true){
	 			//データがSharedPreferencesから削除
		 		editor.remove(arraykey);
		 		editor.commit();
		 		return true;
	 		}else{
	 			return false;
	 		}
	 		
	 	}catch(Exception e){
	 		if(backupJudge==true){
	 			try{
	 				SET_CREATE_TAG_ARRAY(overArray);	
	 			}catch(Exception e1){
	 				this.CREATE_MODE_OFF();
	 				return false;
	 			}
	 		}

	 		return false;
	 	}
	 }

	/*--------------------------Create Tag Array--------------------------*/

	 public ArrayList<String> GET_CREATE_TAG_ARRAY(){
		 
	 	ArrayList<String> itemTagArry = new ArrayList<String>();		
	 	// This default stays when the key is absent, which leads to the sentinel list below.
	 	String arryString = "";
	 	ArrayList<String> itemTagArry2;
	 	 
		try{
			//SharedPreferencesのデータを取得
			arryString  = pref.getString(arraykey,"");
		}catch(Exception e){
			e.setStackTrace(null);
		}
		
	 	// Only a missing or empty string gives ["null"]. A stored "[]" parses to an empty list
	 	// instead.
	 	if(arryString.equals("")){
	 		itemTagArry.add("null");
	 		itemTagArry2 = itemTagArry;
	 	}
	 	else{
	 		// A string that fails to parse gives an empty list, not the sentinel.
	 		itemTagArry2 = CONBERT_READ_INDEX_ARRAY(arryString);
	 	}
	 	//アクセス結果
	 	return itemTagArry2;
	 }
	 
	 /**
	  * Returns "" when nothing is stored or the index is out of range. With ["a","b"] stored,
	  * index 1 gives "b" and index 5 gives "".
	  */
	 public String GET_CREATE_TAG_ARRAY_SELECT_IDEX(int index){
		 
	 	ArrayList<String> itemTagArry = new ArrayList<String>();		
	 	String arryString = "";
	 	String selectString = "";
	 	 
		try{
			//SharedPreferencesのデータを取得
			arryString  = pref.getString(arraykey,"");
		}catch(Exception e){
			e.setStackTrace(null);
		}
		
		if(arryString.equals("")){
			//未保存なら空文字のまま
		}else{
			itemTagArry = CONBERT_READ_INDEX_ARRAY(arryString);
			try{
				//選択されたインデックスの値を返す
				selectString = itemTagArry.get(index);
			}catch(Exception e){
				//範囲外なら空文字のまま
			}
		}

	 	//アクセス結果
	 	return selectString;
	 }
	 
	 public boolean SET_CREATE_TAG_ARRAY(ArrayList<String> overArray){
		//配列データを文字列に変換
		String overArrayString;
		try{
			overArrayString = CONBERT_SAVE_INDEX_ARRAY(overArray);
		}catch(Exception e){
			return false;
		}
		
		// An empty list serializes to "[]", not "", so it is still stored.
		if(overArrayString.equals("")) return false;

		//変換したデータをSharedPreferencesに保存
		editor.putString(arraykey, overArrayString);
		//変更をコミット
		editor.commit();	
		// true means the string was written and committed.
		return true;
	 }	
	 
	 /**
	  * 
	  * @param itemtag
	  * @return 戻り値はitemtagの追加が比較的正常にいっただけの処理です。完全な成功を保証しないことに気を付けて
	  */
		public boolean ADD_CREATE_TAG_ARRAY(String itemtag){
		 
		 	ArrayList<String> overArray = new ArrayList<String>();
		 	//初期値を明示(どこかで指定しておきたくなったらここを消しておく)
			overArray.add("null");
			ArrayList<String> itemTagArry = GET_CREATE_TAG_ARRAY();
			//先頭が"null"(未保存)なら追加せずにfalseを返す
			if(!itemTagArry.isEmpty() && itemTagArry.get(0).equals("null")) return false;
			//既存の配列に要素を一つ追加する
			itemTagArry.add(itemtag);
			//追加したtagIDのついた配列をセットする
			boolean successJudge = SET_CREATE_TAG_ARRAY(itemTagArry);
			return successJudge;	
		}
/*--------------------------Create Mode--------------------------*/
		
		public void CREATE_MODE_ON(){
			// This only stages the flag in the shared editor, and a later commit from another
			// method saves it.
			editor.putBoolean("CREATE_ITEM_INDEX_ARRAY_JUDGE",true);
		}
		
		public void CREATE_MODE_OFF(){
			editor.putBoolean("CREATE_ITEM_INDEX_ARRAY_JUDGE",false);
		}
/*--------------------------Conbert--------------------------*/
		
		
	/***************************************************************************
		 * JSON配列の文字列をArrayListに変換します。
		 ***************************************************************************/
		private ArrayList<String> CONBERT_READ_INDEX_ARRAY(String arraystr){
			ArrayList<String> ArrayListData = new ArrayList<String>();

			JSONArray obj;
			try {
			          /* JSON => ArrayList */
			          obj = new JSONArray(arraystr);
				  ObjectMapper om = new ObjectMapper();
	                  // The string is parsed by org.json and re-serialized before Jackson reads
	                  // it. Any of the caught exceptions leaves the empty list to be returned.
	                  ArrayListData = om.readValue(obj.toString(), ArrayList.class);

				} catch (JsonParseException e) {
			          e.printStackTrace();
			    } catch (JsonMappingException e) {
			          e.printStackTrace();
			    } catch (IOException e) {
			          e.printStackTrace();
			    } catch (JSONException e) {
					e.printStackTrace();
			   }

			return ArrayListData;

		}
		
		/***************************************************************************
		 * ArrayListをJSON配列の文字列に変換します。
		 ***************************************************************************/		
		private String CONBERT_SAVE_INDEX_ARRAY(ArrayList<String> jsonMap){

			//文字列を用意
			String jsonString = null;


			ObjectMapper objectMapper = new ObjectMapper();
	  		try {
	  			// jsonString stays null when serialization throws, and that null is returned.
	  			jsonString = objectMapper.writeValueAsString(jsonMap);
	  		} catch (JsonGenerationException e) {
	  			e.printStackTrace();
	  		} catch (JsonMappingException e) {
	  			e.printStackTrace();
	  		} catch (IOException e) {
	  			e.printStackTrace();
	  		}
			return jsonString;
		}
		
}
