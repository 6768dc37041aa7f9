/*
 * Shows an alert with the download period, taken from month and day at index 1 and 2 of
 * HomelayerScroll.STATset and ENDset. For example, "4"/"1" and "4"/"30" give "4/1〜4/30" under the
 * message. The empty OK handler leaves AlertDialog to close itself.
 */
package likeme3.homelayer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import likeme3.likeme3android.R;

/**
 * ダウンロード画面
 */
public class DownloadDialog extends DialogFragment
{
	AlertDialog.Builder progressDialog2= null;
	
	//ダウンロードの有効日ダイアログ
	public void Dialog(){
		//月
		String STAT_MONTH = HomelayerScroll.STATset[1];
		//日
		String STAT_DATE = HomelayerScroll.STATset[2];
		//有効期限の月
		String END_MONTH = HomelayerScroll.ENDset[1];
		//有効期限の日
		String END_DATE = HomelayerScroll.ENDset[2];

		// getActivity() must be non-null, so Dialog() is meant to be called while the fragment is
		// attached.
		progressDialog2= new AlertDialog.Builder(getActivity());
		//メッセージ文
		progressDialog2.setMessage(getString(R.string.event_item_dl_cancel_message)+
				"\n"+STAT_MONTH+"/"+STAT_DATE+"〜"+END_MONTH+"/"+END_DATE);
		//OKボタン表示文
		progressDialog2.setPositiveButton(getString(R.string.event_item_dl_cancel_btn_ok),
				 // クリックした後に呼び出して欲しいメソッドを指定する
                new DialogInterface.OnClickListener() {
			//Dialogを消す
             public void onClick(DialogInterface dialog, int id) {
             }
         });
		progressDialog2.show();
	}
}
