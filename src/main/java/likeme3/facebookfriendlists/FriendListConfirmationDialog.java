/*
 * Asks whether to keep a portrait that is still being made, using three buttons. YES reads the
 * stored JSON for that portrait from the "pref" preferences and turns it into a HashMap. It passes
 * the map through CreatePartsSaveController to build the "CREATE_DATA" extra, deletes the pre-edit
 * item when in edit mode, and then opens AutomaticCreation. NO sets the static
 * no_confirmation_Flag, which other code can read after the dialog closes. Cancel only dismisses
 * the dialog.
 */
package likeme3.facebookfriendlists;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.CreatePartsSaveController;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendListConfirmationDialog extends Dialog {
Activity mActivity;
Button yes_Btn;
Button no_Btn;
Button cancel_Btn;
String filepass = null;
/**
 * Constructor context, used below for preferences, the save controller and starting the activity.
 */
Context mContext;

//NOを押して非表示にすると保存しないことになる。
public static boolean no_confirmation_Flag = false;

public FriendListConfirmationDialog(Context context) {
    super(context);
    mContext = context;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the findViewById calls below, or they would find no buttons.
    setContentView(R.layout.resize_confirmation_popup);

    //----- YESボタン -----//
    yes_Btn = (Button) findViewById(R.id.yes_save_Button);
    // Returning false leaves the touch unconsumed, so the click listener below still fires.
    yes_Btn.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    });
    yes_Btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d("作成中の似顔絵があるよ","保存する");
            //似顔絵作成画面に移動
            Intent intent = new Intent(getContext(),AutomaticCreation.class);

            //Preferenceからデータを探す
            SharedPreferences get_pref = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
            HashMap<String, Object> returnList = new HashMap<String, Object>();
            //保存されている文字列をHashMapに戻す
            String compilationDataString = get_pref.getString("compilationData", "null");
            HashMap<String, Object> allData = getHashMapPartsData(compilationDataString);

            CreatePartsSaveController cps;
            // The controller is filled with all the stored data first, so compilationDataSave can
            // produce the extra passed to the creation screen.
            cps = new CreatePartsSaveController(mContext);
            cps.compilationDataSet(allData);
            intent.putExtra("CREATE_DATA", cps.compilationDataSave());//作成データ

            //作成ステータスを抽出
            HashMap<String, Object> create_Status = new HashMap<String, Object>();
            // Jackson stores nested objects as LinkedHashMap, a subclass of HashMap, so this cast
            // succeeds for a nested object.
            create_Status = (HashMap<String, Object>) allData.get("create_Status");

            //編集の場合は、編集前の画像を破棄する
            //編集モードかどうかを判断
            if(Boolean.parseBoolean(create_Status.get("editMODE").toString())){
                //編集モード(編集前の似顔絵を破棄するため、データIDを取得する)
                String compilationDATE = (String) create_Status.get("compilationDATE").toString();//編集前の似顔絵のデータIDを取得する
                // The deletion uses the same open controller, which is why close comes only after
                // it.
                cps.DELITE_ITEM(compilationDATE);
            }
            cps.close();

            //作成画面に移動
            mContext.startActivity(intent);

            // The dialog is dismissed only after the new screen has been started.
            dismiss();
        }
    });

    //----- NOボタン -----//
    no_Btn = (Button) findViewById(R.id.no_save_Button);
    no_Btn.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    });
    no_Btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d("作成中の似顔絵があるよ","破棄する");
            // The flag is static and this class never sets it back to false, so it stays true
            // after the dialog is gone.
            no_confirmation_Flag = true;//保存しない
            dismiss();
        }
    });

    //----- キャンセルボタン -----//
    cancel_Btn = (Button) findViewById(R.id.cancel_Button);
    cancel_Btn.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    });
    cancel_Btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d("作成中の似顔絵があるよ","キャンセル");
            // Cancel leaves no_confirmation_Flag unchanged and starts no screen.
            dismiss();
        }
    });
}

/**
 * JSON文字列をHashMapに変換して返す(失敗時は空のHashMap)
 * @param jsonString (変換したいJSON文字列＜JSONObject＞)
 * @return HashMapPartsData (HashMapデータ)**/
private HashMap<String, Object> getHashMapPartsData(String jsonString) {
    Log.d("いま", "文字の変換を開始");
    //HashMapに変換
    HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();//HashMapデータ
    try {
        // Parsing with org.json first rejects text that is not a JSON object before Jackson runs.
        JSONObject obj = new JSONObject(jsonString);//JSONに変換
        Log.d("いま", "文字のJSONへの変換を確認");
        //JSONをHashMapに変換
        ObjectMapper mapper = new ObjectMapper();
        // The parsed object is written back to text and read by Jackson as an untyped map, so
        // nested objects become maps and arrays become lists.
        Map entity = mapper.readValue(obj.toString(), HashMap.class);
        Log.d("いま", "JSONから変換する");
        HashMapPartsData = (HashMap<String, Object>)entity;
        Log.d("いま", "JSONから変換完了");

    } catch (JsonParseException e) {
        e.printStackTrace();
    } catch (JsonMappingException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();

    } catch (JSONException e) {
        e.printStackTrace();
        Log.d("JSON", "エラーが発生しました");
    }
    // If any step throws, the empty map created above is returned instead.
    return HashMapPartsData;
}
}
