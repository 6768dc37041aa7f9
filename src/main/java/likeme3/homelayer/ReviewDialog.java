/*
 * Builds a dialog that asks the user to write a review, with a full-screen window and a
 * transparent background. The OK button runs the listener given to setOnPositiveClickListener, or
 * it dismisses if none was given. Both cancel buttons dismiss.
 */
package likeme3.homelayer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import likeme3.likeme3android.R;

/**
 * アプリのレビューを書きたくなるダイアログ
 */

public class ReviewDialog extends DialogFragment
{

	/**
	 * Held only in memory, so a fragment rebuilt by the system has null here and its OK button
	 * just dismisses.
	 */
	private View.OnClickListener mPositiveBtnListener	= null;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Dialog 生成
		Dialog dialog = new Dialog(getActivity());
		// タイトルを無くす
		dialog.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.home_review_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Dialog Button
		if (mPositiveBtnListener == null) {
			dialog.findViewById(R.id.r_ok).setOnClickListener(mOnClickLisner);
		} else {
			dialog.findViewById(R.id.r_ok).setOnClickListener(mPositiveBtnListener);
		}
		dialog.findViewById(R.id.r_cancel2).setOnClickListener(mOnClickLisner);
		dialog.findViewById(R.id.r_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		return dialog;
	}

	/**
	 * ボタンがクリックされた場合の処理
	 */
	private View.OnClickListener mOnClickLisner = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismiss();
		}
	};

	// PositiveButtonを押された時の処理を設定する
	public void setOnPositiveClickListener(View.OnClickListener Listener) {
		mPositiveBtnListener = Listener;
	}
	public void setOnNegativClickListener(View.OnClickListener Listener) {
	}
}
