/*
 * Shows a splash screen, prepares app-wide state, then moves on to the home screen after 500 ms.
 * onCreate resets the home counter. It starts crash reporting and creates the billing helper. It
 * adds one to a launch counter kept in SharedPreferences, copies the package version into static
 * fields, and clears the edit flags in the "pref" file. It then posts a delayed runnable that
 * opens the home screen, and also the tutorial on the first launch. onDestroy drops that pending
 * runnable and clears the edit flag again.
 */
package likeme3.likeme3android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

import com.crittercism.app.Crittercism;

import likeme3.android.trivialdrivesample.util.IabHelper;
import likeme3.homelayer.HomelayerScroll;
import likeme3.howtouse.HowToUse_Main;
import likeme3.information.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Both fields are shared static state filled in by onCreate, and they stay "" if the package
     * lookup fails.
     */
    protected static String versionCode = "";
    protected static String versionName = "";
    /**
     * The same tag is used for the launch-counter log and the billing log.
     */
    private final String TAG = "起動回数";
    private final String NAME = "name";
    private final String KEY = "key";
    /* アプリを起動すると1ずつ増えていくカウント */
    private int count = 0;
    /**
     * onActivityResult calls this helper directly, so it needs onCreate to have run first.
     */
    IabHelper mHelper;
    private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    SharedPreferences sharedPreferences;
    private Handler handler;

    /*
     * スプラッシュ画面を500ミリ秒表示し、
     * 終了したらホーム画面へ遷移する
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static home counter is reset here, before any home screen is started.
        HomelayerScroll.homeCount = 0;

        /* タイトルバーを消す処理 */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        /* Splash画面へのセット */
        setContentView(R.layout.splashscreen);

        /* クラッシュレポートインストール(Crittercism) */
        initCrittercism();

        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(true);

        sharedPreferences = getSharedPreferences(NAME, Context.MODE_PRIVATE);
        count = sharedPreferences.getInt(KEY, 0);
        // savedInstanceState is null only on a fresh start, so a recreated activity (for example
        // after rotation) does not count as a launch. A stored 0 becomes 1 here, which selects the
        // first-launch branch later.
        if (savedInstanceState == null) {
            count++;
            Log.d(TAG, "count = " + count);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(KEY, count);
            // commit writes at once, so the new count is saved before the delayed runnable reads
            // the field.
            editor.commit();
        }

        /* 現在のバージョン名、コードを取得し、全体に情報として適応する */
        PackageManager pmanager = this.getPackageManager();
        try {
            PackageInfo pinfo = pmanager.getPackageInfo(this.getPackageName(), PackageManager.GET_ACTIVITIES);
            // The int code is turned into text by concatenating it with "".
            versionCode = "" + pinfo.versionCode;
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        /* 編集状態を0にセットする(いわゆる0起点) */
        compilationStateSet();

        //500ミリ秒後にHanderオブジェクトのrunメソッドの中身を実行
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // count is 1 only on the first counted launch. A stored 4, for example, becomes 5,
                // takes the else branch and is passed to the home screen as the "count" extra.
                if (1 == count) {
                    //初回起動時はホーム画面の上にチュートリアル画面を重ねて起動する
                    final Intent HomeIntent = new Intent(MainActivity.this, HomelayerScroll.class);
                    startActivity(HomeIntent);
                    final Intent HowToUseIntent = new Intent(MainActivity.this, HowToUse_Main.class);
                    // On the first start the tutorial gets "notFastStarting" set to false.
                    HowToUseIntent.putExtra("notFastStarting", false);
                    startActivity(HowToUseIntent);
                    // The splash is finished after both starts, so Back never returns to it.
                    finish();
                } else {
                    final Intent HomeIntent = new Intent(MainActivity.this, HomelayerScroll.class);
                    HomeIntent.putExtra("count", count);
                    startActivity(HomeIntent);
                    finish();
                }
            }
        }, 500);
    }

    private void initCrittercism() {
        final JSONObject crittercismConfig = new JSONObject();
        try {
            crittercismConfig.put("includeVersionCode", true);
            crittercismConfig.put("shouldCollectLogcat", true);
        } catch (JSONException e1) {
        }

        // Config.isTest picks which crash-reporting app id to register with, using the same config
        // object either way.
        if (Config.isTest == true) {
            // (2)テスト用追加・変更機能
            Crittercism.init(getApplicationContext(), "YOUR_TEST_APP_ID", crittercismConfig);
        } else {
            // (3)リリース版追加・変更機能
            Crittercism.init(getApplicationContext(), "YOUR_RELEASE_APP_ID", crittercismConfig);
        }
    }

    /**
     * This static method is independent of the fields filled by onCreate. It looks up the package
     * with flags 0 and returns "" if the lookup throws NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        Log.d("getVersionName", "" + versionName);
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 編集状態を0にセットするメソッド
     */
    private final void compilationStateSet() {
        //設定値格納用変数
        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        //入れ物を作る。
        SharedPreferences.Editor editor = pref.edit();

        //いざ格納
        editor.putBoolean("compilationJudge", false);
        // Both flags are reset at startup, while onDestroy resets only compilationJudge.
        editor.putBoolean("partsSetJudge", false);
        //まとめて登録
        editor.commit();
        Log.d("これで", "編集状態リセット");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    @Override
     public void onDestroy(){
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback, including the 500 ms runnable, so
            // leaving the splash early does not start the home screen afterwards.
            handler.removeCallbacksAndMessages(null);
        }
        //SharedPreferencesの書き込み状態をfalseにする
        SharedPreferences pref = getSharedPreferences("pref",this.MODE_PRIVATE);
        //入れ物を作る。
        SharedPreferences.Editor editor = pref.edit();
        // Only compilationJudge is cleared on destroy, and partsSetJudge is left as it is.
        editor.putBoolean("compilationJudge", false);
        editor.commit();
    }
}
