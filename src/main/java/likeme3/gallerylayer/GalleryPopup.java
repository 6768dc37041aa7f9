/*
 * A title-less dialog that shows the gallery_popup layout and dismisses itself when its make
 * button is tapped.
 */
package likeme3.gallerylayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import likeme3.likeme3android.R;

/*
 * チュートリアルポップアップ（保存された似顔絵がない時にGalleryLayerが表示する）
 */
public class GalleryPopup extends Dialog {
	ImageView makeButton;

	public GalleryPopup(Context context) {
		super(context);
		// GalleryLayer calls getWindow() before show(), so the feature is requested here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// メッセージ（gallery_popup_message）はレイアウトに書いてある
		setContentView(R.layout.gallery_popup);

		//作るボタンが押されたときの処理：ポップアップを閉じる
		makeButton = (ImageView)findViewById(R.id.makeButton);
		// findViewById gives null if the layout lacks makeButton, so the layout must keep that id
		// or this call throws.
		makeButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				GalleryPopup.this.dismiss();
			}
		});
	}
}
