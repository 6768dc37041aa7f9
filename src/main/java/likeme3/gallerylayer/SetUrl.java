/*
 * Helpers for the info popup. They check connectivity, choose a language-specific page file name,
 * build query parameters that report which of three companion packages are installed, and install
 * a WebViewClient. That client shows a progress dialog while a page loads and turns exact launch
 * links into app launches. The class is created with new and does its work through the Context
 * passed to the constructor.
 */
package likeme3.gallerylayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

import likeme3.likeme3android.R;

public class SetUrl extends Activity{
	/**
	 * Shared by onPageStarted and onPageFinished so that at most one progress dialog is shown at a
	 * time.
	 */
	Dialog loadDialog;
	Context mContext;

	public SetUrl(Context context){
		mContext = context;
	}

	//インターネット接続の確認
	public boolean isConnected(Context context) {
		ConnectivityManager cm =
			(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is reported as
		// offline.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		boolean flag;
		//アンテナ確認
		if(ni != null) {
			Log.d("ネットワーク状態","ON");
			flag = cm.getActiveNetworkInfo().isConnected();
		}else {
			Log.d("ネットワーク状態","OFF");
			flag = false;
		}
		return flag;
	}

	//言語指定(1 はギャラリー情報、2はインフォメーションのファイル名を指定)
	public String LanguagePath(int num){
		//指定なし用の言語
		String language = "galleryInfo_en.html";

		//情報画面用言語設定
		if (Locale.JAPAN.equals(Locale.getDefault())){
			Log.d("言語設定","日本語");
			if(num == 1){
				language = "galleryInfo_jp.html";
			}
			else if(num == 2){
				language = "information_jp.html";
			}
		}
		else if(Locale.ENGLISH.equals(Locale.getDefault())){
			Log.d("言語設定","英語");
			if(num == 1){
				language = "galleryInfo_en.html";
			}
			else if(num == 2){
				language = "information_en.html";
			}
		}
		else if(Locale.CHINA.equals(Locale.getDefault())){
			Log.d("言語設定","中国語");
			if(num == 1){
				language = "galleryInfo_ch.html";
			}
			else if(num == 2){
				language = "information_ch.html";
			}
		}
		else if(Locale.KOREA.equals(Locale.getDefault())){
			Log.d("言語設定","朝鮮語");
			if(num == 1){
				language = "galleryInfo_ko.html";
			}
			else if(num == 2){
				language = "information_ko.html";
			}
		}
		else {
			Log.d("言語設定","設定外英語");
			if(num == 1){
				language = "galleryInfo_en.html";
			}
			else if(num == 2){
				language = "information_en.html";
			}
		}
		return language;
	}

	//相互送客実装用
	public Uri.Builder installCheck(Context context){
		//インストール状態確認フラグ定義
		boolean flg1 = false;
		boolean flg2 = false;
		boolean flg4 = false;

		Uri.Builder parameter = new Uri.Builder();

		//相互送客実装用
		List<ApplicationInfo> apps = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo info : apps) {
			//インストール済みパッケージ名
			if("likeme1.likeme1android".equals(info.processName)){
				flg1 = true;
			}
			if("likeme2.likeme2android".equals(info.processName)){
				flg2 = true;
			}
			if("likeme4.likeme4android".equals(info.processName)){
				flg4 = true;
			}
			Log.d("パッケージ名", info.processName);
		}


		//インストール状態をパラメータに追加
		if(flg1){
			Log.d("Likeme1","インストール済み");
			parameter.appendQueryParameter("likeme1", "1");
		}else{
			Log.d("Likeme1","未インストール");
			parameter.appendQueryParameter("likeme1", "0");
		}

		if(flg2){
			Log.d("Likeme2","インストール済み");
			parameter.appendQueryParameter("likeme2", "1");
		}else{
			Log.d("Likeme2","未インストール");
			parameter.appendQueryParameter("likeme2", "0");
		}

		if(flg4){
			Log.d("Likeme4","インストール済み");
			parameter.appendQueryParameter("likeme4", "1");
		}else{
			Log.d("Likeme4","未インストール");
			parameter.appendQueryParameter("likeme4", "0");
		}
		

		return parameter;
	}

	// Webviewの初期化
	public void loadingDialog(WebView webView){


		//リンクをタップしたときの処理
		webView.setWebViewClient(new WebViewClient() {
			//リンクをタップしたときの処理
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String request_string)
			{
				// リクエストURLがhttp、app、アプリ起動用スキームで開始された場合
				if (request_string.startsWith("http://") || request_string.startsWith("app://") || request_string.startsWith("jp.pdc-ok")) {

					PackageManager pm = mContext.getPackageManager();
					//テキストリンクをタップしたときの処理
					if(request_string.equals("jp.pdc-ok.itsme://?key=launch")){
						//Likemeを起動
						Intent intent = pm.getLaunchIntentForPackage("likeme1.likeme1android");
						if (intent != null) mContext.startActivity(intent);
					}else if(request_string.equals("jp.pdc-ok.itsme2://?key=launch")){
						//Likemeを起動
						Intent intent = pm.getLaunchIntentForPackage("likeme2.likeme2android");
						if (intent != null) mContext.startActivity(intent);
					}else if(request_string.equals("jp.pdc-ok.itsme4://?key=launch")){
						//Likemeを起動
						Intent intent = pm.getLaunchIntentForPackage("likeme4.likeme4android");
						if (intent != null) mContext.startActivity(intent);
					}

					//アイコンをタップしたときの処理
					if(request_string.equals("likeme1-play")){
					}
				}

				//WebView内では読み込まない
				return true;
			}

			//ロード中の処理
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				//ロード用ダイアログの表示
				if (loadDialog != null) {
					loadDialog.dismiss();
				}
				loadDialog = new Dialog(view.getContext());
				loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				loadDialog.setContentView(R.layout.progress_dialog);
				loadDialog.show();
			}

			//ロード完了後の処理
			@Override
			public void onPageFinished(WebView view, String url) {
				//ロード用ダイアログの非表示
				if (loadDialog != null) {
					loadDialog.dismiss();
					loadDialog = null;
				}
			}

			//エラー発生時の処理
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(mContext,"通信エラー",Toast.LENGTH_LONG).show();
			}
		});

		//ロード用ダイアログの非表示
		if (loadDialog != null) {
			loadDialog.dismiss();
			loadDialog = null;
		}
	}

}
