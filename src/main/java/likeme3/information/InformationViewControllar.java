/*
 * Shows an information page in a WebView and turns taps on its links into launches of other apps,
 * the store, web pages and a mail draft. onCreate calls isConnected, which sets
 * checkStatusNetworkConnection and calls LanguagePath. LanguagePath sets the shared Uri.Builder
 * path to a remote or bundled page chosen by the default locale, then calls AppliInstall.
 * AppliInstall appends one 0/1 query per known package and calls NetworkView, which inflates the
 * layout and loads the base plus the built URI. Because the flag and the builder carry state from
 * step to step, the chain runs once, in this order, from onCreate. A WebViewClient handles every
 * link and shows a progress dialog while pages load.
 */
package likeme3.information;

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
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import likeme3.likeme3android.R;

public class InformationViewControllar extends Activity{
	
	String generateInformationUrl;
	String path;
	
	// Web View のクラス作成//
	private WebView webview;
	
	/**
	 * Activity reference used by the click and WebView callbacks for tracking and for starting the
	 * store intent.
	 */
	Context context = this;
	
	//ネットワークの接続可否用変数
	boolean checkStatusNetworkConnection=false;
	
	Boolean ran = true;
	
	HashMap<String, String> parseURLQuery = new HashMap<String, String>();	
	
	// Uri クラスの作成//
	Uri.Builder URI = new Uri.Builder();
	
	// LocalFilePath //
	String local = "file:///android_asset";
	String localjapan = "/information/information_jp.html";
	String localenglish = "/information/information_en.html";
	String localchina = "/information/information_ch.html";
	String localkorea = "/information/information_ko.html";
	
	// WebFilePath //
	String web = "https://www.company.example";

	
	// テスト用の File 先//
	String webjapanTest = "/company/application/develop/likeme3-Android/information/information_jp.html";
	/**
	 * Test paths; onCreate copies them over the normal paths when Config.isTest is true.
	 */
	String webenglishTest = "/company/application/develop/likeme3-Android/information/information_en.html";
	String webchinaTest = "/company/application/develop/likeme3-Android/information/information_ch.html";
	String webkoreaTest = "/company/application/develop/likeme3-Android/information/information_ko.html";	
	
		
	// 通常の File 先//
	String webjapan = "/company/application/likeme3-Android/information/information_jp.html";
	String webenglish = "/company/application/likeme3-Android/information/information_en.html";
	String webchina = "/company/application/likeme3-Android/information/information_ch.html";
	String webkorea = "/company/application/likeme3-Android/information/information_ko.html";	
	
	// Likeme 現在起動できる判断 変数//
	boolean isInstall = false;			// Likeme1
	/**
	 * Install flags start false and only AppliInstall sets them, always to true; each one becomes
	 * a 0 or 1 query parameter.
	 */
	boolean isInstall2 = false;			// Likeme2
	boolean isInstall4 = false;			// Likeme4
	boolean sense1 = false;				// Sense1
	boolean sense2 = false;				// Sense2
	boolean tapice = false;				// タピシェ
	
	
	// パッケージ名 と Class 名 //
	String pakageLikemeAnime = "jp.ok.pdc.LikemeAnime";
	/**
	 * Package and activity class pairs used to build explicit intents that launch the other apps.
	 */
	String LikemeAnimeClass = "jp.ok.pdc.sense.LikemeAnime.Activity";
	
	String pakageLikemeComic = "jp.ok.pdc.LikemeComic";
	String LikemeComicClass = "jp.ok.pdc.sense.LikemeComic.Activity";
	
	String pakageLikemeAmericaComic = "jp.ok.pdc.LikemeAmericaComic";
	String LikemeAmericaComicClass = "jp.ok.pdc.LikemeAmerica.SenseActivity";
	
	String pakageSense1 = "jp.ok.pdc.sense";
	String Sense1Class = "jp.ok.pdc.sense.SenseActivity";
	
	String pakageSense2 = "jp.ok.pdc.sense2";
	String Sense2Class = "jp.ok.pdc.sense2.Sense2Activity";

	
	String pakageTapice = "com.example.qest";
	String TapiceClass = "com.example.qest.MainActivity";
	
	// 画面遷移の設定//
	// Likemeシリーズ遷移用//
	String LikemeAmericaComicPlay = "app://likeme4_play";
	/**
	 * Link targets are matched by exact string equality in shouldOverrideUrlLoading, so a link on
	 * the page must equal one of these strings in full.
	 */
	String LikemeAnimePlay = "app://likeme2_play";
	String LikemeComicPlay = "app://likeme1_play";
	
	String Sense1Play = "app://sense1_play";
	String Sense2Play = "app://sense2_play";
	
	String TapicePlay = "app://tapice_play";
	
	/**
	 * These must match the clicked link including its query string before the link is opened with
	 * ACTION_VIEW.
	 */
	String FacebookPlay = "http://www.facebook.com/example_company?key=follow_facebook&tag=company_facebookpage";
	String TwitterPlay = "https://mobile.twitter.com/example_company?key=follow_twitter&tag=company_twitterpage";	
	/**
	 * Only compared against the clicked link; when it matches, a fresh SENDTO intent with its own
	 * address, subject and text is built, so this string's contents are not passed on.
	 */
	String MailPlay = "mailto:iphone@company.example?subject=%E5%95%8F%E3%81%84%E5%90%88%E3%82%8F%E3%81%9B&body=%E3%81%94%E8%A8%98%E5%85%A5%E3%81%8F%E3%81%A0%E3%81%95%E3%81%84";	
	

	//ネットワーク処理メソッド
	public boolean isConnected(Context context,Uri.Builder URI) {	
		
		// ネットワーク接続状態確認メソッド//
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which selects the bundled
		// pages.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		
		if( ni != null ){
			// 接続状態良の時//
			checkStatusNetworkConnection = true;
			// 表示する画面の Path の設定//
			LanguagePath();
			// The flag depends only on a non-null NetworkInfo, while the returned value also
			// checks isConnected(); by the time this returns, LanguagePath has already built the
			// URI and started loading the page.
			return cm.getActiveNetworkInfo().isConnected();
				
		} else {
			// 接続状態不可の時//
			checkStatusNetworkConnection = false;
			LanguagePath();
			return false;
		}	
	}
	// ロカールによる画面の切り替え //
	public void LanguagePath(){
		
		// ネットワーク接続状態の時//
		if(checkStatusNetworkConnection){
			
			// 日本語ロケールの時//
			if(Locale.JAPAN.equals(Locale.getDefault())){
			
				// Locale.equals compares language, country and variant, so ja_JP matches here but
				// a bare ja locale falls through to the English page.
				URI.path(webjapan);
			
			// 上記以外なら、切り替える//
			} else if (Locale.US.equals(Locale.getDefault())){
			
				URI.path(webenglish);
			
			} else if (Locale.CHINA.equals(Locale.getDefault())){
			
				URI.path(webchina);			
			
			} else if (Locale.KOREA.equals(Locale.getDefault())){
				
				URI.path(webkorea);
			
			} else {
				
				URI.path(webenglish);
				
			}
		// ネットワークがないとき
		} else if(!checkStatusNetworkConnection) {
			// Offline, Locale.ENGLISH has no country, so en_US does not match it and ends in the
			// final else, which also picks the English asset.
			if(Locale.JAPAN.equals(Locale.getDefault())){
			
				URI.path(localjapan);
			} else if (Locale.ENGLISH.equals(Locale.getDefault())){

				URI.path(localenglish);
				
			} else if (Locale.CHINA.equals(Locale.getDefault())){

				URI.path(localchina);
				
			} else if (Locale.KOREA.equals(Locale.getDefault())){
				
				URI.path(localkorea);
				
			} else {
				
				URI.path(localenglish);
				
			}			
		}
		
		// Continues the chain started in isConnected; AppliInstall appends the queries and then
		// builds the view.
		AppliInstall();
	}
	
	// アプリケーションのインストール判断を行う//
	public void AppliInstall() {
		
		// 現在インストールされてるアプリを判断する処理//
		List<ApplicationInfo> appInfoList = getPackageManager().getInstalledApplications((PackageManager.GET_META_DATA));
		
		for(ApplicationInfo info : appInfoList) {	
			
			if(pakageLikemeAmericaComic.equals(info.processName)){
				isInstall4 = true;
			}
			
			if(pakageLikemeComic.equals(info.processName)){
				isInstall = true;
			}
			
			if (pakageLikemeAnime.equals(info.processName)) {				
				isInstall2 = true;
			}
			if (pakageSense1.equals(info.processName)) {				
				sense1 = true;
			}
			if (pakageSense2.equals(info.processName)) {				
				sense2 = true;
			}
			if (pakageTapice.equals(info.processName)) {
				tapice = true;
			}

		}
		// Six parameters are appended in fixed order, each 1 or 0; with only Sense1 installed the
		// path gains ?likeme4=0&likeme1=0&likeme2=0&sense1=1&sense2=0&tapice=0.
		if(isInstall4) {
			URI.appendQueryParameter("likeme4","1");
		} else {
			URI.appendQueryParameter("likeme4","0");
		}
		
		if(isInstall) {
			URI.appendQueryParameter("likeme1","1");
		} else {
			URI.appendQueryParameter("likeme1","0");
		}	
		if(isInstall2) {
			URI.appendQueryParameter("likeme2","1");			
		} else {
			URI.appendQueryParameter("likeme2","0");
		}
		if(sense1) {
			URI.appendQueryParameter("sense1","1");
		} else {
			URI.appendQueryParameter("sense1","0");
		}		
		if(sense2) {
			URI.appendQueryParameter("sense2","1");			
		} else {
			URI.appendQueryParameter("sense2","0");
		}
		if(tapice) {
			URI.appendQueryParameter("tapice","1");			
		} else {
			URI.appendQueryParameter("tapice","0");
		}		
		// ネットワークビューの処理//
		NetworkView();
		
	}
	
	// ネットワークビューの処理
	public void NetworkView(){
		
		// 画面の読み込み//
		this.setContentView(R.layout.activity_information_view_controllar);
		
		// The layout is inflated here rather than in onCreate, so these views exist only after the
		// whole chain has run.
		ImageButton next = (ImageButton)findViewById(R.id.home);
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EasyTracker.getInstance().setContext(context);
				EasyTracker.getTracker().sendEvent("Event", "InformationViewControllar ButtonTap", "HOME", 1L);
				// Shows the selected image before the activity closes.
				next.setImageResource(R.drawable.home_btn_selected_2x);
				finish();

			}
		});		
		
		// WebViewの生成//
		webview = (WebView) findViewById(R.id.webView1);
		
		// Webviewの背景色を透明.
		webview.setBackgroundColor(0x00000000);
		
		// JavaScript を有効にする.（標準では無効になっている）
		webview.getSettings().setJavaScriptEnabled(true);
		
		// ネットワークがあるときの処理.
		if(checkStatusNetworkConnection) {
			// With no scheme or host set on the builder, its string form is just the path plus
			// query, such as /…/information_jp.html?likeme4=0&likeme1=1&…, which is appended to
			// the base host string.
			web = web + URI;	
			webview.loadUrl(web);
			// 無い時の処理.
		}else if(!checkStatusNetworkConnection) {			
			local = local + URI;
			webview.loadUrl(local);
		}
		
	/*-----------------------------------------------------------------------------------------------------------*/		
		
	     // WebViewClientクラスの継承//(WebViewクラスに入っているWebViewClientを用いる)
	     webview.setWebViewClient(new WebViewClient() {

		 	// Every intercepted URL ends with a true result, so the WebView itself never follows a
		 	// link; only the cases below act, and a URL that matches none of them does nothing.
		 	@Override
		 	/*
		 	 * HTML コンテンツの中から URL への New リクエストをインターセプトする//
		 	 */
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		 		
		 		String request_string = url;
						 		
		 		 if (request_string.startsWith("http://") ||
		 	 			 request_string.startsWith("app://")||
		 	 			 request_string.startsWith("https://") ||
		 	 			 request_string.startsWith("mailto:") ||
			             request_string.startsWith("market")){
		 	             
		 			 if (request_string.startsWith("market://")){
		 		          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		 		        
		 		          // If no app handles the market scheme, startActivity throws; the
		 		          // exception is caught and printed, so the tap is simply ignored.
		 		          try{
		 		        	  context.startActivity(intent);
		 		          }catch(Exception e){
		 		             e.printStackTrace();
		 		          }
		 		     }
		 	  // URLがapp://likeme1_play ならlikeme1の起動
		 	     if (request_string.equals(LikemeComicPlay)){
		 	    	 
		 	    	// Explicit intent naming package and class; the query flags sent with the page
		 	    	// report which of these packages are installed.
		 	    	Intent intent = new Intent();	           
		 	       	intent.setClassName(pakageLikemeComic, LikemeComicClass);
		 	        startActivity(intent);
		 	     }
		 	  //URLがapp://likeme2_play ならlikeme2の起動
		 	     if (request_string.equals(LikemeAnimePlay)){
		 	    	 
		 	        Intent intent = new Intent();	           
		 	        intent.setClassName(pakageLikemeAnime, LikemeAnimeClass);
		 	        startActivity(intent);
		 	     }
		 	     
		 	  //URLがapp://likeme4_playならlikeme4の起動
		 	     if (request_string.equals(LikemeAmericaComicPlay)){
		 	    	 
		 	        Intent intent = new Intent();	           
		 	        intent.setClassName(pakageLikemeAmericaComic, LikemeAmericaComicClass);
		 	        startActivity(intent);
		 	     }		 	     
		 	     
		 	  //URLがapp://sense1_playならsense1の起動
		 	     if (request_string.equals(Sense1Play)){
		 	    	 
		 	        Intent intent = new Intent();	           
		 	        intent.setClassName(pakageSense1, Sense1Class);
		 	        startActivity(intent);
		 	     }
		 	     
		 	  //URLがapp://sense2_playならsense2の起動
		 	     if (request_string.equals(Sense2Play)){
		 	    	 
		 	        Intent intent = new Intent();	           
		 	        intent.setClassName(pakageSense2, Sense2Class);
		 	        startActivity(intent);
		 	     }
		 	     
		 	  //URLがapp://tapice_playならtapiceの起動
		 	     if (request_string.equals(TapicePlay)){
		 	    	 
		 	        Intent intent = new Intent();	           
		 	        intent.setClassName(pakageTapice, TapiceClass);
		 	        startActivity(intent);
		 	     }
		 	     
		 	     // Facebook ページを開く
		 	     if (request_string.equals(FacebookPlay)){        
		 	    	 
		 	    	// ACTION_VIEW hands the same URL to a browser or a matching app.
		 	    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request_string));
		 	        startActivity(intent);
		 	     }
		 	     if (request_string.equals(TwitterPlay)){        
		 	    	 
		 	    	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request_string));
		 	        startActivity(intent);
		 	     }
		 	     
		 	     // 問い合わせメールを作成
		 	     if (request_string.equals(MailPlay)){
		 		
		 	    		// The intent carries its own mailto address, subject and text instead of
		 	    		// parsing the clicked link.
		 	    		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO,Uri.parse("mailto:android@company.example"));
		 				intent.putExtra(Intent.EXTRA_SUBJECT, "Like me! らくがき風 問い合わせ");
		 				intent.putExtra(Intent.EXTRA_TEXT, "ご記入ください");		 						 								
		 				startActivity(intent);
		 		  }
		     }	
		 	     
		 	return true;		 	
	     }
	     
     // ページの読み込み開始//
	 @Override
	 public void onPageStarted(WebView view, String url, Bitmap favicon) {
	 	
	 	// onPageStarted can fire again for redirects or later pages; the null check keeps a single
	 	// dialog open.
	 	if (dialog == null) {        
	 		dialog = new Dialog(view.getContext());
	 		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
	 		dialog.setContentView(R.layout.progress_dialog);
	 		dialog.show();
	    }
	 	
	 }

	 @Override
	 public void onPageFinished(WebView view, String url) {
		
		 // Dismissed and cleared so the next page start creates a new dialog.
		 if (dialog != null) {            
		 dialog.dismiss();
		 dialog = null;
		 }
	 	 Toast.makeText(InformationViewControllar.this, "読み込み完了", Toast.LENGTH_LONG).show();
	 }
	 @Override
	 public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
		
		 if (dialog != null) {        
		 dialog.dismiss();
		 dialog = null;
		 }
		
	 // Errors close the dialog the same way a finished load does, then show the request_error__
	 // message.
	 Toast.makeText(InformationViewControllar.this, R.string.request_error__, Toast.LENGTH_LONG).show();
    }
	 });
	
	 if (dialog!=null) {
	 dialog.dismiss();
	 dialog = null;
	 }
	 
	}
	//プログレスダイアログ
	Dialog dialog = null;
	
	/*-----------------------------------------------------------------------------------------------------------*/
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Must run before isConnected, because LanguagePath reads the normal path fields when
		// choosing the remote page.
		if (Config.isTest) {
			webjapan = webjapanTest;
			webenglish = webenglishTest;
			webchina = webchinaTest;
			webkorea = webkoreaTest;
		}
		// ネットワークの状態によって遷移するメソッドの実行
		isConnected(getApplicationContext(),URI);				
	}
	@Override
	protected void onDestroy() {
		// Loading is stopped and both clients removed before destroy, so no WebView callback
		// touches the dialog after teardown.
		if (webview != null) {
			webview.stopLoading();
			webview.clearCache(true);
			webview.setWebChromeClient(null);
			webview.setWebViewClient(null);
			webview.destroy();
			webview = null;
		}
		// Dismissing here keeps a still-open progress dialog from outliving the activity window.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		// super.onDestroy runs last, after this activity's own resources are released.
		super.onDestroy();
	}
	@Override
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance().activityStop(this);
	}
}
