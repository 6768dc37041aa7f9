/*
 * Shows a one-button notice after a recommendation is sent. Touching OK stores a true flag through
 * writePreferences and sets MainLayerScroll.OSUSUME_judge. It then closes the dialog and sets
 * MainPopUp.isShow so the popup's poll may close the share popup. Last, it refreshes the rating
 * colour and PickerLayer.
 */
package likeme3.mainlayerscroll;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;

import org.cocos2d.nodes.CCDirector;

public class Recommend_Add_Dialog extends Dialog
{
	public Recommend_Add_Dialog(Context context)
	{
		super(context);
	}
	Button add_OK;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.main_alertdialog_ok);
	    getWindow().setBackgroundDrawable(new ColorDrawable(0));
		add_OK = (Button)findViewById(R.id.ok);
		// The action type is not checked, so the first touch event, ACTION_DOWN, already runs all
		// of it.
		add_OK.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				MainLayerScroll.OSUSUME_judge = true;
				writePreferences("osu_key",true); //レコメンドが送信完了している場合
				dismiss();
				MainPopUp.isShow = true;
				MainLayerScroll.Rating_Color_Change();
				PickerLayer.SmallDelete();
				return false;
			}
		});
	}
	// レコメンドInfoのフラグ状態を格納する処理
	public static void writePreferences(String key, boolean sel)
	{
        // key names both the preferences file and the entry in it, e.g. "osu_key" for both.
        SharedPreferences pref = CCDirector.sharedDirector().getActivity().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, sel);
        // commit writes synchronously before returning.
        edit.commit();
	}
}
