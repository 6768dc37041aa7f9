/*
 * Shows a three-button dialog offered when an unfinished portrait exists, and saves or discards
 * it. The caller passes the portrait's parts as a JSON string and puts the texts in the arguments
 * bundle. onCreate reads those texts and takes the host activity as the DialogEventListener. The
 * OK path turns the JSON into a map and hands it to CreatePartsSaveController, which saves it and
 * returns the data for the next screen. If the portrait was being edited, the entry for the old
 * date is then deleted. The first cancel button opens the random creation screen, and the second
 * only closes the dialog.
 */
package likeme3.homelayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.CreatePartsSaveController;
import likeme3.particle.RandomImageViews;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/*
 * 作成途中の似顔絵があるよダイアログ
 */

@SuppressLint("ValidFragment")
public class AttentionDialog extends DialogFragment {

	//ダイアログのタイトル
	public String TITLE_TEXT = "title_text";
	//ダイアログのテキスト
	public String CONTENT_TEXT = "content_text";
	//OKボタンのテキスト
	public String OK_BUTTON_TEXT = "ok_button_text";
	//キャンセルボタンのテキスト
	public String CANCEL_BUTTON_TEXT = "cancel_button_text";
	//キャンセル2ボタンのテキスト
	public String CANCEL_BUTTON2_TEXT = "cancel_button2_text";
	//キャンセルボタン、OKボタンのイベントリスナー
	public String DIALOG_EVENT_LISTENER = "dialog_event_listener";
	//String型の似顔絵のパーツ情報
	private String compilationDataString = "null";
	//タイトル文
	private String titleText;
	//メッセージ内容
	private String contentText;
	//OKボタンのテキスト
	private String okButtonText;
	//キャンセルボタンのテキスト
	private String cancelButtonText;
	//キャンセル2ボタンのテキスト
	private String cancelButton2Text;
	//ダイアログに表示されるイベント
	private DialogEventListener listener;
	//ダイアログのインターフェース
	interface DialogEventListener {
		//作成する
		void onOKButton();
		//キャンセルする
		void onCancelButton();
		//外で押されたときの処理
		void onDismiss();
	}
	//クリックのの判定
	private boolean clickJudge = true;
	//コンテキスト
	private Context _context;

	/**
	 * Sets the context and JSON that the OK path needs; when the system rebuilds the fragment it
	 * uses the no-argument constructor, so onCreate restores both from saved state and the
	 * activity.
	 */
	AttentionDialog(Context con,String compilationDataStr){
		_context = con;
		compilationDataString = compilationDataStr;
	}

	public AttentionDialog(){
	}

	@Override
	public void onCreate (Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Saved state is present only when the fragment is being rebuilt, and the JSON saved under
		// this key in onSaveInstanceState replaces the default.
		if (savedInstanceState != null) {
			compilationDataString = savedInstanceState.getString("compilation_data_string");
		}
		if (_context == null) {
			_context = getActivity();
		}
		// Arguments must have been set by the caller, and the keys are the values of this
		// instance's public fields, such as "title_text".
		Bundle bundle = getArguments();
		//タイトル
		titleText = bundle.getString(TITLE_TEXT);
		//メッセージ
		contentText = bundle.getString(CONTENT_TEXT);
		//OKボタンのテキスト
		okButtonText = bundle.getString(OK_BUTTON_TEXT);
		//キャンセルボタンのテキスト
		cancelButtonText = bundle.getString(CANCEL_BUTTON_TEXT);
		//キャンセル2ボタンのテキスト
		cancelButton2Text = bundle.getString(CANCEL_BUTTON2_TEXT);
		//ダイアログのイベント
		listener = (DialogEventListener) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){

		View parent = inflater.inflate(R.layout.home_dialog, container);
		//タイトルを無くす
		getDialog().getWindow().requestFeature(getDialog().getWindow().FEATURE_NO_TITLE); 
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		//タイトル        
		TextView title = (TextView) parent.findViewById(R.id.title);
		title.setText(titleText);
		title.setGravity(Gravity.CENTER);
		//文章        
		TextView content = (TextView)parent.findViewById(R.id.content);
		content.setText(contentText);
		content.setGravity(Gravity.CENTER);
		//OKボタン
		Button okButton = (Button) parent.findViewById(R.id.ok);
		okButton.setText(okButtonText);
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//ダイアログのイベントのOKボタンの指定
				listener.onOKButton();

				final Handler handler = new Handler();
				Log.d("作成中の似顔絵があるよ", "保存する");
				//連続クリックを防ぐ
				if(clickJudge){
					clickJudge = false;
					Log.d("AttentionDialog", "OKボタン");
					final Intent intent = new Intent(getActivity(),RandomImageViews.class);
					//似顔絵のパーツ情報を入れる箱
					HashMap<String, Object> allData = new HashMap<String, Object>();
					//似画像のパーツ情報
					allData = getHashMapPartsData(compilationDataString);
					//保存の入口
					CreatePartsSaveController cps = new CreatePartsSaveController(_context);

					//似顔絵パーツの整理
					cps.compilationDataSet(allData);
					//似顔絵の保存
					//よみこみデータに結合された似顔絵データを入れる
					intent.putExtra("CREATE_DATA", cps.compilationDataSave());

					//編集の場合は編集ボタンを押された日付を削除する
					HashMap<String, Object> create_Status = new HashMap<String, Object>();
					create_Status=(HashMap<String, Object>) allData.get("create_Status");
					// The flag is read through toString and parseBoolean, so the value "true" in
					// any letter case means edit mode and anything else means a new portrait.
					if(Boolean.parseBoolean(create_Status.get("editMODE").toString())){
						String compilationDATE=create_Status.get("compilationDATE").toString();
						//編集を押された日付を選び削除する
						cps.DELITE_ITEM(compilationDATE);
					}

					// Closed only after both the save and the delete have used the controller.
					cps.close();

					//画像アクティビティへ
					handler.postDelayed(new Runnable(){
						@Override
						public void run(){
							startActivity(intent);
							dismiss();
						}},200);
				}
			}
		});

		//キャンセルボタン
		Button cancelButton = (Button) parent.findViewById(R.id.cancel);
		cancelButton.setText(cancelButtonText);
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("作成中の似顔絵があるよ", "破棄する");

				//画像アクティビティへ
				Intent intent = new Intent(getActivity(),RandomImageViews.class);
				//作成画面のランダム画面を開く
				intent.putExtra("readMODE",200);
				startActivity(intent);

				dismiss();
			}
		});

		//キャンセル2ボタン
		Button cancelButton2 = (Button) parent.findViewById(R.id.cancel2);
		cancelButton2.setText(cancelButton2Text);
		cancelButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("作成中の似顔絵があるよ", "キャンセル");
				dismiss();
			}
		});

		return parent;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		//ダイアログのリスナー
		listener.onDismiss();
		super.onDismiss(dialog);
	}

	//String型の似顔絵のパーツ情報からHashMap型に変換
	private HashMap<String, Object> getHashMapPartsData(String jsonString) {
		Log.d("いま", "文字の変換を開始");
		//似顔絵のパーツ情報
		HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();
		// org.json parses and checks the string first, then Jackson turns its text into a HashMap
		// whose nested objects become maps too. Every parse or mapping exception is caught, so the
		// caller gets the empty map created above.
		try {
			//String型の似顔絵のパーツ情報をJSONObject型に変換
			org.json.JSONObject obj = new org.json.JSONObject(jsonString);
			Log.d("いま", "文字のJSONへの変換を確認");
			//JSONObject型のデーターをHashMap型に変換
			ObjectMapper mapper = new ObjectMapper();
			@SuppressWarnings("unchecked")
			Map<String, Object> result = mapper.readValue(obj.toString(), HashMap.class);
			Log.d("いま", "JSONから変換する");
			HashMapPartsData=(HashMap<String, Object>) result;
			Log.d("いま", "JSONから変換完了");
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (org.json.JSONException e) {
			e.printStackTrace();
			Log.d("JSON", "エラーが発生しました");
		}

		return HashMapPartsData;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Keeps the JSON through rotation or process restore, because the constructor argument is
		// lost when the fragment is rebuilt.
		outState.putString("compilation_data_string", compilationDataString);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		//クリックの判定を入れる
		clickJudge=true;
	}
}
