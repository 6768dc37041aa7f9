/*
 * Shows a one-button dialog. Tapping OK stores true under osu_key and sets SharePopup.isShow,
 * which lets SharePopup's poller close the popup once this dialog is gone.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;

import org.cocos2d.nodes.CCDirector;

public class Share_Recommend_Dialog extends Dialog {

	Button add_OK;

	public Share_Recommend_Dialog(Context context) {
		super(context);
	}

	/** Called when the dialog is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_alertdialog_ok);
		getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			add_OK = (Button) findViewById(R.id.ok);
			add_OK.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// No action check is made, so this runs on ACTION_DOWN, the first event of a
					// touch, and returns false.
					Share_Recommend_Dialog.writePreferences("osu_key",true);
					dismiss();
					SharePopup.isShow = true;
					return false;
				}
			});
	}
	/**
	 * データを保存します。
	 * @param key キー
	 * @param val データ
	 */
	public static void writePreferences(String key, boolean val) {
		// プリファレンスオブジェクトを作成・取得します。
		SharedPreferences pref =
				CCDirector.sharedDirector().getActivity()
				.getSharedPreferences(key, Activity.MODE_PRIVATE);
		// エディタを作成・取得します。
		SharedPreferences.Editor editor = pref.edit();
		// key names both the preferences file and the entry, so writePreferences("osu_key", true)
		// stores osu_key=true in a file named osu_key; commit writes synchronously.
		editor.putBoolean(key,val);
		// データの保存を反映します。
		editor.commit();
	}
}
