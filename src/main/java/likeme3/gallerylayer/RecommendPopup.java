/*
 * Shows an info page in a WebView inside a dialog. On creation it inflates its layout, sets up the
 * WebView, gets an installation query string and a language-specific file name from SetUrl, picks
 * a remote or bundled-asset base by connectivity and Config.isTest, and loads the result. Tapping
 * the close image dismisses the dialog.
 */
package likeme3.gallerylayer;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import likeme3.information.Config;
import likeme3.likeme3android.R;

@TargetApi(11)
public class RecommendPopup extends Dialog{
	ImageView closeBtn;
	Dialog loadDialog;

	WebView webView;

	/**
	 * Replaced in onCreate by the builder from installCheck.
	 */
	Uri.Builder parameter = new Uri.Builder();

	public RecommendPopup(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gallery_popup_info);
		//HTMLファイルの読み込み
		webView = (WebView)findViewById(R.id.webView);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setInitialScale(1);
		webView.getSettings().setJavaScriptEnabled(true);
		//ソフトウェアレイヤーで描画
		int currentapiVersion = Build.VERSION.SDK_INT;
		// setLayerType exists only from API 11, which matches this check and the class's
		// @TargetApi(11).
		if (currentapiVersion >= Build.VERSION_CODES.HONEYCOMB){
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		SetUrl setUrl = new SetUrl(getContext());

		//インストールチェック
		parameter = setUrl.installCheck(getContext());

		String url = "";
		//ネットワーク接続チェック
		if(setUrl.isConnected(getContext())){
			//インターネット接続している場合
			if (Config.isTest) {
				//テスト用
				url = "https://gallery-info.example/application/develop/likeme3-Android/galleryInfo/";
			}else {
				//本番用
				url = "https://gallery-info.example/application/likeme3-Android/galleryInfo/";
			}
		}
		else{
			//インターネット接続していない場合
			url = "file:///android_asset/information/";
		}

		//言語に応じたファイル名を追加（１はギャラリー情報用）
		url = url + setUrl.LanguagePath(1);

		//パラメータ追加
		url = url + parameter;

		//ウェブページの読み込み
		setUrl.loadingDialog(webView);
		webView.loadUrl(url);
		Log.d("URL",url);

		//閉じるボタンが押されたときの処理
		closeBtn = (ImageView)findViewById(R.id.close_button2);
		closeBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				RecommendPopup.this.dismiss();
			}

		});

	}


}
