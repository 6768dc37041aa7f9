package likeme3.resizelayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;

/**
 * Yes/no dialog whose answer is left in the static cameraFlag, for the caller to read after the
 * dialog is dismissed. Back and a touch outside answer no.
 */
public class ResizeCameraDialog extends Dialog{
	Context mContext;
	String filepass = null;
	
	/**ダイアログ表示に使用する**/
	public static Dialog loading_Dialog;

	public static Dialog loading_Camera_Dialog;
	/**ナビゲーションUIボタン**/
	//ダイアログのいいえボタン
	Button no_Btn;
	//ダイアログのはいボタン
	Button yes_Btn;

	/**フラグ一覧**/
	public static boolean cameraFlag = false;

	public ResizeCameraDialog(Context context) {
		super(context);
		this.mContext = context;
	}
	/**ダイアログ生成時に呼ばれる*/
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		/**用意したレイアウトリソースをViewとして設定します*/
		setContentView(R.layout.resize_popup);
		//ダイアログのいいえボタンのリスナー
		no_Btn = (Button)findViewById(R.id.no_Button);
		no_Btn.setOnTouchListener(new View.OnTouchListener(){

			// Returning false leaves the touch unconsumed, so the click listener below still
			// fires.
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return false;
			}
		});
		no_Btn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Reset on "no" so a true left over from an earlier "yes" is not read again.
				cameraFlag = false;
				dismiss();
			}
		});
		
		//ダイアログのはいボタンのリスナー
		yes_Btn = (Button)findViewById(R.id.yes_Button);
		yes_Btn.setOnTouchListener(new View.OnTouchListener(){
			
			public boolean onTouch(View v, MotionEvent event) {

				return false;
			}
		});
		yes_Btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				/**カメラ呼び出しボタン**/
				cameraFlag = true;
				dismiss();
			}});
	}

	@Override
	public void cancel() {
		cameraFlag = false;
		super.cancel();
	}
}
