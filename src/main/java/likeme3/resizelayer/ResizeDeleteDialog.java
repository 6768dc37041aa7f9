/*
 * Asks whether to delete and reports a yes through the static deleteFlag, which only the yes
 * button sets to true. No, Back and a touch outside just close the dialog and leave the flag as it
 * was. Nothing here resets the flag, so the caller must clear it before showing the dialog again.
 */
package likeme3.resizelayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;

public class ResizeDeleteDialog extends Dialog{
	Context mContext;
	String filepass = null;
	/**ナビゲーションUIボタン**/
	//ダイアログのいいえボタン
	Button no_Btn;
	//ダイアログのはいボタン
	Button yes_Btn;

	/**フラグ一覧**/
	public static boolean deleteFlag = false;

	public ResizeDeleteDialog(Context context) {
		super(context);
		this.mContext = context;
	}
	/**ダイアログ生成時に呼ばれる*/
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		/**用意したレイアウトリソースをViewとして設定します*/
		setContentView(R.layout.resize_delete_popup);
		//ダイアログのいいえボタンのリスナー
		no_Btn = (Button)findViewById(R.id.no_delete_Button);
		// Returning false keeps the touch unconsumed, so the click listener still fires.
		no_Btn.setOnTouchListener(new View.OnTouchListener(){

			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return false;
			}
		});
		no_Btn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				dismiss();
			}
		});
		
		//ダイアログのはいボタンのリスナー
		yes_Btn = (Button)findViewById(R.id.yes_delete_Button);
		yes_Btn.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		yes_Btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				deleteFlag = true;
				dismiss();
			}});
	}
}
