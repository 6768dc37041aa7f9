/*
 * Shows the resize confirmation layout and reports the choice through two static flags that the
 * caller reads after dismissal. Neither flag set means yes, no_confirmation_Flag means no, and
 * cancel_confirmation_Flag means cancel. Each button click sets at most one flag and then closes
 * the dialog. A private helper also turns a JSON string into a HashMap and returns an empty map
 * when parsing fails.
 */
package likeme3.resizelayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import likeme3.likeme3android.R;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three-way dialog. "Yes" only closes it, while "no" and "cancel" each set their own static flag;
 * Back and a touch outside answer cancel. This class never resets those flags to false, so the
 * caller must clear them before showing it again.
 */
public class ResizeConfirmationDialog extends Dialog {

	Context mContext;
	Activity mActivity;
	String filepass = null;

	/**ナビゲーションUIボタン**/
	//ダイアログのはいボタン
	Button yes_Btn;
	//ダイアログのいいえボタン
	Button no_Btn;
	//ダイアログのキャンセルボタン
	Button cancel_Btn;

	/**フラグ一覧**/
	public static boolean no_confirmation_Flag = false;
	public static boolean cancel_confirmation_Flag = false;

	public ResizeConfirmationDialog(Context context, Activity activity) {
		super(context);
		this.mContext = context;
		this.mActivity = activity;
	}
	/**ダイアログ生成時に呼ばれる*/
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		/**用意したレイアウトリソースをViewとして設定します*/
		setContentView(R.layout.resize_confirmation_popup);

		//ダイアログのはいボタン
		yes_Btn = (Button)findViewById(R.id.yes_save_Button);
		// Returning false leaves the touch unconsumed, so the button still handles it and the
		// click listener below runs.
		yes_Btn.setOnTouchListener(new View.OnTouchListener(){

			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}

		});
		yes_Btn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				//ダイアログを閉じます。
				dismiss();
			}
		});

		//ダイアログのいいえボタン
		no_Btn = (Button)findViewById(R.id.no_save_Button);
		no_Btn.setOnTouchListener(new View.OnTouchListener(){
			
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}

		});
		no_Btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				no_confirmation_Flag = true;
				dismiss();
			}});
		
		//ダイアログのキャンセルボタン
		cancel_Btn = (Button)findViewById(R.id.cancel_Button);
		cancel_Btn.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		cancel_Btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel_confirmation_Flag = true;
				dismiss();
			}});
	}

	/**
	 * Back and a touch outside both go through cancel(), so the flag is set before the dialog
	 * closes and the caller sees the same result as the cancel button.
	 */
	@Override
	public void cancel() {
		cancel_confirmation_Flag = true;
		super.cancel();
	}

	/**
	 * 文字列型のjsonをHashMapに変換して返す
	 *
	 * @param strJsonData
	 * @return HashMap<String,Object>
	 */
	private HashMap<String,Object> getHashMapPartsData(String strJsonData){
		// Starts as an empty map, so any caught parse failure still returns a non-null, empty
		// result, because the assignment below is the try block's last step.
		HashMap<String,Object> HashMapPartsData = new HashMap<String,Object>();
		try {
			// The string is parsed twice: org.json parses and re-serializes it, then Jackson reads
			// that text into a HashMap, so nested objects and arrays come back as Jackson's
			// default Map and List values.
			JSONObject jsonObj = new JSONObject(strJsonData);
			Map<String, Object> map = new ObjectMapper().readValue(jsonObj.toString(), HashMap.class);
			HashMapPartsData = (HashMap<String, Object>) map;
		} catch (JsonParseException e1) {
			e1.printStackTrace();
		} catch (JsonMappingException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return HashMapPartsData;
	}
}
