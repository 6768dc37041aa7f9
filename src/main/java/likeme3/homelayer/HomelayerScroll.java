/*
 * Runs the app's home screen: a four-page swipeable pager whose pages open the gallery, the friend
 * list, the editor and one further screen, plus a make button and a help button. On the second
 * creation within a process, and only with an active network, a background task fetches a JSON
 * event descriptor; if the event's end date is still ahead and its ZIP isn't on disk, the user is
 * asked to download it. A second task then fetches the ZIP with a Range request and appends to a
 * local file, unpacks it into the app files directory, records each unpacked path in preferences
 * and shows a message naming the part kinds received. The JSON task hands the ZIP URL, the local
 * file name and the end date to the later steps through fields. The static fields pageNum, nowPage
 * and compilationJudge and the clickEvent flag are shared by the lifecycle methods, the buttons
 * and the page touch listeners, and clickEvent limits each screen change to one tap.
 */
package likeme3.homelayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gcm.GCMRegistrar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import likeme3.IInAppBillingService.Billing;
import likeme3.facebookfriendlists.FacebookFriendListsLayer;
import likeme3.gallerylayer.GalleryLayer;
import likeme3.gallerylayer.ImageCreate;
import likeme3.howtouse.HowToUse_Main;
import likeme3.information.Config;
import likeme3.likeme3android.CommonUtilities;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.particle.RandomImageViews;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the listener for AttentionDialog, whose onDismiss turns taps back on after the
 * dialog closes.
 */
public class HomelayerScroll extends FragmentActivity implements AttentionDialog.DialogEventListener  {

    public static Bitmap bitmapFactory;

    /*インターネットにアクセスするためのホストされたアプリケーションのURL*/
    public static String HTPP_PASS = "http://present-server.example/application/likeme3-Android/present/notify/presentItemData.json";

    /*テスト用　インターネットにアクセスするためのホストされたアプリケーションのURL*/
    public static String HTPP_PASS_TEST = "http://present-server.example/application/develop/likeme3-Android/present/notify/presentItemData.json";

    /*ダウンロード予定ファイルのURL*/
    static String DOWNLOAD_FILE_ZIPURL = "";

    /*ファイルを保存するローカルパス*/
    static String FILE_LOCAL_PATH = " ";

    /*保存したファイルにアクセスするための設定*/
    static final String local = "likeme3.likeme3android/files";

    /*実際にダウンロードするファイル*/
    File temporaryFile;

    /*JSONファイル取得用*/
    private String JSON = "";

    /*開始/終了データ*/
    String areas = "areas";
    String area_code = "area_code";
    String area_name = "area_name";
    /**
     * Raw startDate and endDate strings from the event JSON; only their first 10 characters are
     * used, split on "/" into year, month and day.
     */
    String stat = "";
    String end = "";
    /**
     * Start and end date parts as strings without leading zeros (parseInt then valueOf turns "09"
     * into "9"), used to fill the month and day placeholders in the dialog texts.
     */
    public static String[] STATset;
    public static String[] ENDset;
    /**
     * End date as numbers in year, month, day order, compared with today in the JSON task's
     * onPostExecute; it stays null if the JSON could not be parsed.
     */
    int[] ENDdata;
    /**
     * Tap guard: the first tap clears it and later taps are ignored until onResume, onDismiss or
     * the one-second timer in onPostResume sets it again.
     */
    boolean clickEvent = true;

    private OverscrollViewPager mOverscrollViewPager;
    public static String[] strs;
    private Bitmap bmp2;
    private Bitmap bmp3;
    private Bitmap bmp4;
    public static Bitmap bmp1;
    private int count=0;

    /**
     * Index of the page currently selected in the pager; each page's touch listener acts only when
     * its own position equals this value, so touching a partly visible neighbour page does
     * nothing.
     */
    static int nowPage=2; //表示したページ判定用

    /*ダウンロード・解凍*/
    int FileCount;                   //ダウンロードしたファイルの数
    /**
     * Replaced with a new client on each JSON download and shut down once that request finishes.
     */
    public static DefaultHttpClient httpClient;

    private Button make_btn;
    private Button help_btn;

    private Billing billing;

    //ダイアログ処理
    private AttentionDialog attentionDialog; // 確認ダイアログ
    /**
     * Read from the "pref" preferences in onResume and again when page 2 is tapped; when true, the
     * make button shows the attention dialog and page 2 shows the capture from MainLayerScroll.
     */
    public static boolean compilationJudge; // ダイアログ表示判定用変数

    //SharedPreferencess
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    /**
     * Template whose four placeholders are replaced with the event's start and end month and day
     * once the JSON is parsed; the result is shown in the download prompt.
     */
    public String defaultComent = "(STAT_MONTH/STAT_DATE\u301cEND_MONTH/END_DATE)";
    public String DwnloadComent = " "; //ダウンロード完了後表示用
    public String YES = "";
    /**
     * Text for the dialog shown when the user declines the download; the JSON task fills its
     * placeholders and puts the cancel message in front.
     */
    public String NO = "\n(STAT_MONTH/STAT_DATE\u301cEND_MONTH/END_DATE)";
    /**
     * Localized part names, set in onCreate; their order must match partsNaim, because the
     * completion message uses the same index for the prefix that matched and for the name it adds.
     */
    String[] parts = {"","","","","","","","","","","",};
    /**
     * Closing text added to the completion message after the list of part names.
     */
    String LastComent = " ";
    // ZIP内のファイル名からパーツの種類を判定するためのキー（partsと同じ並び）; "p_face_" so that p_faceop_ names don't match it
    String[] partsNaim = {"p_face_", "p_faceop", "p_fhair", "p_hair", "p_nose_th", "p_eyel", "p_mouth_th", "p_ebrowl",
            "p_back", "p_acc", "p_gift"};
    /**
     * Static, so it counts onCreate calls across every instance in the process; the event check
     * runs only when it reaches exactly 2.
     */
    public static int homeCount  = 0; //ホーム更新回数をカウント
    /**
     * onStart calls reload only while this is true.
     */
    public static boolean homeReloadFlag = false; // ホームリロードフラグ　true＝リロード処理を行う。false＝行わない。
    /**
     * Field initializers run while the activity is being constructed, so this holds the activity
     * itself for use inside anonymous listeners.
     */
    Context context = this;
    //GCM通信用
    AsyncTask<Void, Void, Void> mRegisterTask;


    /**
     * Builder for the dialog shown by DialogNO after the download is declined.
     */
    AlertDialog.Builder progressDialog2 = null;

    /**
     * Static page index the pager opens on in onResume; onCreate takes it from the "pageNum"
     * intent extra (default 2), and each page calls setPageNum before it starts another screen.
     */
    public static int pageNum=2; //　表示するページ番号

    @Override
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {

        // Sets up the screen: it may start the event check, registers for push messages, reads the
        // intent extras and wires up the two buttons; the pager itself is built in onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_layer);
        Log.d("ホーム生成","ONCREATE");

        //アプリにアクセスする情報判定。正式用・テスト用
        if(Config.isTest){
            // In test builds every later request goes to the test descriptor URL, because the JSON
            // task reads HTPP_PASS.
            HTPP_PASS = HTPP_PASS_TEST;
        }

        //　PREFERENCES 宣言
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // ネット接続 判定
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the event check is
        // skipped in that case.
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // Counted before the check below, so the first creation sees 1, the second sees 2 and
        // starts the task, and later creations see 3 or more and never start it again in this
        // process.
        homeCount++;

        // 初回のファイルDL検知
        // 無事　homeCount == 2　回目の更新処理時に　DL処理
        if ( ni != null && homeCount == 2){ // ネットワークに接続が出来ていればJSONのダウンロードとデータの判定開始
            // The argument is not read by the task.
            AsyncJSONDownloadTask asyncJSONDownloadTask = new AsyncJSONDownloadTask();
            asyncJSONDownloadTask.execute(0);
        }

        /*GCM_REGISTOR*/
        if (GCMRegistrar.getRegistrationId(getApplicationContext()).equals("")) {
            // Registers only when no registration id is stored yet, which keeps a device from
            // registering again on every creation.
            GCMRegistrar.register(this, CommonUtilities.getSenderId());
        }

        // 遷移時に送られてくる変数の取得
        Intent intent = getIntent();
        // When the extra is missing, the current field value is kept as the default.
        count = intent.getIntExtra("count", count);
        pageNum =intent.getIntExtra("pageNum", 2);
        // nowPage is set to match before any page change, so the touch listener of the page that
        // opens first responds at once.
        nowPage= pageNum;

        @SuppressWarnings("deprecation")
        SharedPreferences pref = this.getSharedPreferences("pref", Activity.MODE_PRIVATE);
        ReviewDialog dialog = new ReviewDialog();

        make_btn = (Button)findViewById(R.id.make_button);
        help_btn = (Button)findViewById(R.id.help_button);

        View pager = findViewById(R.id.view_pager);
        pager.setOnClickListener(new View.OnClickListener() {

            // ログ出力のみ
            @Override
            public void onClick(View v) {

                Log.d("pager", "pager");
            }
        });

        /*make_btnのリスナー*/
        make_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets only one tap through; a second tap during the screen change returns early.
                if(clickEvent)clickEvent = false;
                else return;

                EasyTracker.getInstance().setContext(context);
                EasyTracker.getTracker().sendEvent("Event", "HomelayerScroll ButtonTap", "make!", 1L);

                // attentionDialog is built in onResume, so it exists when the button is tapped on
                // a resumed screen.
                if(compilationJudge){
                    attentionDialog.show(getSupportFragmentManager(), "AttentionDialog");
                }else {

                    // makeBtnが押されたらRandomImageViews画面に遷移
                    Intent intent = new Intent(HomelayerScroll.this, RandomImageViews.class);
                    startActivity(intent);
                }

            }
        });
        /*make_btnのイメージ変更*/
        make_btn.setOnTouchListener(new View.OnTouchListener(){

            @Override
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event) {

                // Only swaps the background to show the pressed state; returning false lets the
                // button handle the event as usual, so the click listener still fires on release.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        make_btn.setBackgroundResource(R.drawable.home_make_btn_selected);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        make_btn.setBackgroundResource(R.drawable.home_make_btn);
                        break;
                    case MotionEvent.ACTION_UP:
                        make_btn.setBackgroundResource(R.drawable.home_make_btn);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        /*help_btnのリスナー*/
        help_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-tap guard as the make button, shared through the same clickEvent flag.
                if(clickEvent)clickEvent = false;
                else return;

                EasyTracker.getInstance().setContext(context);
                EasyTracker.getTracker().sendEvent("Event", "HomelayerScroll ButtonTap", "ヘルプ", 1L);

                Intent intent = new Intent(HomelayerScroll.this, HowToUse_Main.class);
                startActivity(intent);
            }
        });
        /*help_btnのイメージ変更*/
        help_btn.setOnTouchListener(new View.OnTouchListener(){

            @Override
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event) {
                // The normal background comes back only on ACTION_UP here; the make button also
                // resets it on ACTION_CANCEL.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    help_btn.setBackgroundResource(R.drawable.help_selected);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    help_btn.setBackgroundResource(R.drawable.help);
                }
                return false;
            }
        });




        // Loaded here because resources are available once the activity exists; the extraction
        // step later builds the completion message from these values.
        DwnloadComent = getString(R.string.event_item_dl_finish_message1);
        LastComent = getString(R.string.event_item_dl_finish_message2);
        parts = new String[]{
                getString(R.string.contour),
                getString(R.string.face_option),
                getString(R.string.forelock),
                getString(R.string.hair),
                getString(R.string.nose),
                getString(R.string.eyes),
                getString(R.string.mouth),
                getString(R.string.eyebrows),
                getString(R.string.background),
                getString(R.string.accessory),
                getString(R.string.gift_parts)
        };

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("ホーム生成","ONRESTART");
    }

    /*ダイアログ　処理*/
    @Override
    public void onOKButton() {
        // OKボタン押下時の処理
    }

    @Override
    public void onCancelButton() {
        // CANCELボタン押下時の処理
    }

    /**
     * Called when the attention dialog closes; taps are enabled again so the make button can be
     * used once more.
     */
    @Override
    public void onDismiss() {

        clickEvent = true;
    }

    /**
     * Drops the dialog reference so that onResume builds a new one from the current
     * "compilationData" preference.
     */
    @Override
    protected void onPause() {
        super.onPause();


        if(attentionDialog != null) {
            attentionDialog = null;
        }

    }

    /**
     * Cancels the registration task if one was assigned, shuts down push handling and unbinds
     * billing if it was set up.
     */
    @Override
    public void onDestroy() {

        if (mRegisterTask != null) {
            mRegisterTask.cancel(true);
        }

        //GCM　終了処理
        GCMRegistrar.onDestroy(getApplicationContext());
        super.onDestroy();

        if(billing != null) {
           billing.unbindService();
        }

        // Resets both flags in the "pref" preferences when the activity is destroyed, so the next
        // onResume reads compilationJudge as false.
        SharedPreferences pref = getSharedPreferences("pref", Activity.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("compilationJudge", false); // 判定フラグ書き換え
        editor.putBoolean("partsSetJudge", false); // パーツセット判定を書き換え
        editor.commit();


        if(attentionDialog != null) {
            attentionDialog = null;
        }

    }

    public void onClick() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("ホーム生成","ONSTART");
        //Google Analytics の送信フラグ ON
        EasyTracker.getInstance().activityStart(this);
        // reload is called on every start while homeReloadFlag is true.
        if(homeReloadFlag) reload();

    }

    /**
     * Stops analytics tracking for this activity and drops the dialog reference, as onPause does.
     */
    public void onStop(){
        super.onStop();
        //Google Analytics の送信フラグ OFF
        EasyTracker.getInstance().activityStop(this);
        if(attentionDialog != null) {
            attentionDialog = null;
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        // The steps run in a fixed order: the dialog is built if needed, the bitmaps are rebuilt,
        // the flag is read, and only then is a new adapter created, because the adapter copies the
        // bitmap references when it is constructed.
        super.onResume();
        Log.d("ホーム生成","ONRESUME");

        SharedPreferences compilationPref = getSharedPreferences("pref", Activity.MODE_PRIVATE);

        if (attentionDialog == null) {
            // The literal string "null" is the default when nothing is stored, and it is passed to
            // the dialog as is.
            String compilationDataString = compilationPref.getString("compilationData", "null"); //　判定フラグ読み込み
            attentionDialog = new AttentionDialog(this, compilationDataString);
            Bundle bundle = new Bundle();
            bundle.putString(attentionDialog.TITLE_TEXT, getString(R.string.home_dialog_hold_on));
            bundle.putString(attentionDialog.CONTENT_TEXT, getString(R.string.home_dialog_unfinished));
            bundle.putString(attentionDialog.OK_BUTTON_TEXT, getString(R.string.home_dialog_save));
            bundle.putString(attentionDialog.CANCEL_BUTTON_TEXT, getString(R.string.home_dialog_discard));
            bundle.putString(attentionDialog.CANCEL_BUTTON2_TEXT,getString( R.string.home_dialog_cancel));
            attentionDialog.setArguments(bundle);
        }
        // setBitmap recycles the previous bitmaps, so the old adapter's images are no longer
        // usable; the new adapter set below replaces them.
        setBitmap();

        compilationJudge = compilationPref.getBoolean("compilationJudge", false); // 判定フラグ読み込み

        clickEvent = true;

        mOverscrollViewPager = (OverscrollViewPager) findViewById(R.id.view_pager);
        mOverscrollViewPager.getOverscrollView().setAdapter(new HomePagerAdapter());

        // A negative margin of one fifth of the screen width makes pages overlap so the neighbours
        // show at the sides; for example, a 1080-pixel-wide screen gives a margin of -216 pixels.
        mOverscrollViewPager.getOverscrollView().setPageMargin(getResources().getDisplayMetrics().widthPixels / -5);
        mOverscrollViewPager.getOverscrollView().setPageMarginDrawable(android.R.color.black);
        // With a limit of 3 on each side of the current page, all four pages stay created
        // whichever page is current.
        mOverscrollViewPager.getOverscrollView().setOffscreenPageLimit(3);

        mOverscrollViewPager.setBackgroundColor(Color.WHITE);

        // Opens on the page stored in pageNum, which is the page last used to leave home, or the
        // page from the intent extra.
        mOverscrollViewPager.getOverscrollView().setCurrentItem(pageNum);
        mOverscrollViewPager.getOverscrollView().setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPage in step with the selection so that only the centred page responds
                // to touches.
                nowPage=position;
            }

        });


    }

    /**
     * Supplies four ImageView pages; each page's touch listener acts only when the page is
     * current, only on ACTION_UP and only while clickEvent is set, and then records its index and
     * starts its screen.
     */
    class HomePagerAdapter extends PagerAdapter{

        SharedPreferences pref;
        /**
         * Filled when the adapter is constructed, so it holds the bitmaps setBitmap just created;
         * bitmaps loaded later do not reach this array.
         */
        Bitmap[] bitmapArray = {bmp1,bmp2,bmp3,bmp4};
        int INum;



        @Override
        public int getCount(){
            // Always 4, matching the four bitmaps and the four cases in instantiateItem.
            return bitmapArray.length;
        }


        @Override
        public View instantiateItem(final ViewGroup container, final int position){

            ImageView imageView = new ImageView(container.getContext());
            // Sets a first image and padding; every position from 0 to 3 then sets both again in
            // the switch below, so the switch decides what is shown.
            if(compilationJudge==true) {
                if (position==2) {
                    imageView.setImageBitmap(MainLayerScroll.getHomeCapture());
                    imageView.setPadding(55, 30, 55, 30);
                }else{
                    imageView.setImageBitmap(bitmapArray[position]);
                    imageView.setPadding(80, 30, 80, 30);
                }
            }else{
                imageView.setImageBitmap(bitmapArray[position]);
                imageView.setPadding(55, 30, 55, 30);
            }
            switch(position) {
                case 0:                                                    //ギャラリー画面
                    imageView.setImageBitmap(bitmapArray[position]);
                    imageView.setPadding(55, 30, 55, 30);

                    imageView.setOnTouchListener(new  View.OnTouchListener(){
                        @Override
                        public boolean onTouch(View v, MotionEvent event){
                    /*表示中のページのときだけ反応する。*/
                            if(nowPage==0){
                                switch(event.getAction()){
                                    case MotionEvent.ACTION_DOWN:
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        if(clickEvent){
                                            clickEvent = false;
                                            // Saves this page as the one to show when home resumes
                                            // without being recreated, then opens the gallery.
                                            setPageNum(0);
                                            Intent intent = new Intent(container.getContext(), GalleryLayer.class);
                                            container.getContext().startActivity(intent);
                                            ((Activity) container.getContext()).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit);
                                        }
                                        break;
                                }
                            }
                            return true;
                        }
                    });
                    break;
                case 1:
                    imageView.setImageBitmap(bitmapArray[position]);
                    imageView.setPadding(55, 30, 55, 30);
                    imageView.setOnTouchListener(new  View.OnTouchListener(){
                        @Override
                        public boolean onTouch(View v, MotionEvent event){
                            if(1==nowPage){
                                switch(event.getAction()){
                                    case MotionEvent.ACTION_DOWN:
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                        break;
                                    case MotionEvent.ACTION_UP:

                                        if(clickEvent) {
                                            clickEvent = false;
                                            // Saves page 1, then opens the friend list screen with
                                            // the same transition as the other pages.
                                            setPageNum(1);
                                            Intent intent = new Intent(container.getContext(), FacebookFriendListsLayer.class);
                                            container.getContext().startActivity(intent);
                                            ((Activity) container.getContext()).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit);
                                        }
                                        break;
                                }
                            }
                            return true;
                        }
                    });
                    break;
                case 2:

                    if(compilationJudge==true) {
                        imageView.setImageBitmap(MainLayerScroll.getHomeCapture());
                        imageView.setPadding(55, 30, 55, 30);
                    }else{
                        imageView.setImageBitmap(bitmapArray[position]);
                        imageView.setPadding(55, 30, 55, 30);
                    }
                    imageView.setOnTouchListener(new  View.OnTouchListener(){
                        @Override
                        public boolean onTouch(View v, MotionEvent event){

                            // Unlike pages 0 and 1, ACTION_MOVE returns false here instead of
                            // being consumed.
                            if(2==nowPage){
                                switch(event.getAction()){
                                    case MotionEvent.ACTION_DOWN:
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        return false;
                                    case MotionEvent.ACTION_CANCEL:
                                        break;
                                    case MotionEvent.ACTION_UP:

                                        if(clickEvent) {
                                            clickEvent=false;
                                            // Reads the stored flag again when the page is tapped
                                            // instead of using the value loaded in onResume.
                                            SharedPreferences pref =  getSharedPreferences("pref",Activity.MODE_PRIVATE);
                                            compilationJudge = pref.getBoolean("compilationJudge",false); //判定フラグ読み込み
                                            // When the flag is true the editor screen is opened
                                            // directly; otherwise MainIntent is opened with
                                            // IntentNum 2.
                                            if(compilationJudge==true){
                                                setPageNum(2);
                                                Intent intent = new Intent(container.getContext(), MainLayerScroll.class);
                                                container.getContext().startActivity(intent);
                                                ((Activity) container.getContext()).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit);
                                            }else {
                                                setPageNum(2);
                                                Intent intent = new Intent(container.getContext(), MainIntent.class);
                                                intent.putExtra("IntentNum", 2);
                                                container.getContext().startActivity(intent);
                                                ((Activity) container.getContext()).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit);
                                            }
                                        }else{
                                            // When the tap guard is already cleared, the release
                                            // is reported as not handled.
                                            return false;
                                        }
                                        break;
                                }
                            }
                            return true;
                        }
                    });
                    break;
                case 3:
                    imageView.setImageBitmap(bitmapArray[position]);
                    imageView.setPadding(55, 30, 55, 30);
                    imageView.setOnTouchListener(new  View.OnTouchListener(){
                        @Override
                        public boolean onTouch(View v, MotionEvent event){
                            // ACTION_DOWN returns true so the rest of the gesture reaches this
                            // listener; after that, every event that falls through returns false.
                            if(3==nowPage){
                                switch(event.getAction()){
                                    case MotionEvent.ACTION_DOWN:
                                        return true;
                                    case MotionEvent.ACTION_MOVE:
                                        return false;
                                    case MotionEvent.ACTION_CANCEL:
                                        break;
                                    case MotionEvent.ACTION_UP:

                                        if(clickEvent) {
                                            clickEvent=false;
                                            setPageNum(3);
                                            Intent intent = new Intent(container.getContext(), MainIntent.class);
                                            // Same target as page 2's second branch, but with
                                            // IntentNum 3.
                                            intent.putExtra("IntentNum", 3);
                                            container.getContext().startActivity(intent);
                                            ((Activity) container.getContext()).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_open_exit);

                                        }
                                        break;
                                }
                            }
                            return false;
                        }
                    });
                    break;
            }


            // The view fills the page and is returned as the page key, which isViewFromObject
            // compares by identity.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object){
            return  view == object;
        }

        @Override
        public int getItemPosition(Object object){
            // POSITION_NONE makes the pager destroy and rebuild every page whenever the data set
            // changes.
            return POSITION_NONE;
        }


    }

    // アラートダイアログ表示用
    public void DialogNO(){
        // Shows the NO text with one button that does nothing; if the JSON was never parsed, the
        // text still holds its placeholders.
        progressDialog2 = new AlertDialog.Builder(this);
        progressDialog2.setMessage(NO);


        progressDialog2.setPositiveButton(getString(R.string.event_item_dl_cancel_btn_ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                /*YESボタンが押された時の処理*/
                //何もしない
            }
        });

        progressDialog2.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data){
        // Passes the result on to billing only when a billing object has been set; a JSONException
        // from it is only printed.
        super.onActivityResult(requestCode, resultCode, data);

        // Billing用
        if (billing != null) {
            try {
                billing.getBillingResult(requestCode, resultCode, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * ビットマップを設定する
     */
    private void setBitmap(){

        // Rebuilds the four page bitmaps: gallery capture, friend list image, make-page image and
        // frame image, in that order, matching the order of the adapter's array.
        ImageCreate ic = new ImageCreate(getApplicationContext()); //キャプチャー作成

        /*推奨されるレイヤーを再生成する度にビットマップリリース*/
        //①
        if(bmp1 != null){
            // Each old bitmap is recycled and cleared before being replaced; bmp1 is static, so it
            // is shared by every instance of this activity.
            bmp1.recycle();
            bmp1= null;
        }
        //②
        if(bmp2 != null){
            bmp2.recycle();
            bmp2= null;
        }
        //③
        if(bmp3 != null){
            bmp3.recycle();
            bmp3= null;
        }
        //④
        if(bmp4 != null){
            bmp4.recycle();
            bmp4= null;
        }
        //ビットマップのヒープ処理にOptionのpurgeableを指定
        final BitmapFactory.Options options_purgeable = new BitmapFactory.Options();
        // Purgeable options are used only for the two resource images below.
        options_purgeable.inPurgeable = true;

        //①
        bmp1 = ic.galleryCaptureCreate();

        // When the friend list is logged in, it reads the saved "friendlist_capture.png" from
        // private storage; if the file is missing it falls back to the generated capture, as when
        // logged out.
        if(FacebookFriendListsLayer.loginFlag) {
            Log.d("ふれんどりすと","Loginされました");
            try {
                InputStream fis = context.openFileInput("friendlist_capture.png");
                bmp2 = BitmapFactory.decodeStream(fis);
                try { fis.close(); } catch (IOException e2) { e2.printStackTrace(); }
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                //②
                bmp2 = ic.friendListCaptureCreate();
            }
        } else {
            bmp2 = ic.friendListCaptureCreate();
        }
        //③
        bmp3 = BitmapFactory.decodeResource(getResources(), R.drawable.home_btn_make_568h, options_purgeable);
        //④
        bmp4 = BitmapFactory.decodeResource(getResources(),R.drawable.home_frame_568h2x, options_purgeable);
    }

    /**
     * リロードメソッド
     */
    private void reload() {

    }


    // JSONからイベント情報をDLする
    private class AsyncJSONDownloadTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Holds the download prompt while onPostExecute builds and shows it; it is cleared
         * afterwards.
         */
        AlertDialog.Builder progressDialog = null;

        @Override
        public void onPreExecute(){

        }

        @Override
        public Integer doInBackground(Integer...params){

            // Posts to the descriptor URL and reads the first event of the first data entry,
            // taking its ZIP path, start date and end date; any problem with the JSON leaves those
            // fields unset, and the JSONException is only printed.
            URI url = null;

            try {
                url = new URI((HTPP_PASS));

            } catch (URISyntaxException e) {
                e.printStackTrace();
                JSON = e.toString();

            }

            HttpPost request = new HttpPost(url);

            //　HTTPアクセス用
            HomelayerScroll.httpClient = new DefaultHttpClient();
            // Returns the body as UTF-8 only for status 200; any other status gives an empty
            // string, which then fails to parse as JSON.
            ResponseHandler<String> responseHandler = new ResponseHandler<String>(){

                @Override
                public String handleResponse(HttpResponse
                                                     response) throws IOException{

                    switch (response.getStatusLine().getStatusCode()){
                        case 200:
                            return EntityUtils.toString
                                    (response.getEntity(),
                                            "UTF-8");
                        default:
                            return "";
                    }

                }

            };
            try {

                // On IOException JSON keeps its earlier value, which is empty on a new instance.
                JSON = HomelayerScroll.httpClient.execute(request, responseHandler);

            }catch (IOException e) //例外処理 URL 404
            {
            }finally {
                // Shutting down in finally releases the client's connections whether or not the
                // request succeeded.
                HomelayerScroll.httpClient.getConnectionManager().shutdown();
            }


            try {
                // Expects an object shaped like
                // {"data":[{"event":[{"pathData":…,"startDate":…,"endDate":…}]}]}.
                JSONObject json = new JSONObject(JSON);
                JSONObject json2 = json.getJSONArray("data").
                        getJSONObject(0);
                JSONObject json5 = json2.getJSONArray("event").getJSONObject(0);

                DOWNLOAD_FILE_ZIPURL = json5.getString("pathData");
                stat = json5.getString("startDate");
                end = json5.getString("endDate");
                // A 10-character prefix such as "YYYY/MM/DD" splits into three parts; the loop
                // below indexes both arrays by the end date's length, so both dates need the same
                // number of parts.
                String [] ENDset1 = end.substring(0,10).split("/");
                String [] STATset1 = stat.substring(0,10).split("/");
                // The last "/" segment of the ZIP URL is its file name, used as the local file
                // name.
                String [] set1 = DOWNLOAD_FILE_ZIPURL.split("/");
                STATset = new String [STATset1.length];
                ENDset = new String [ENDset1.length];
                ENDdata = new int [ENDset1.length];
                for(int i=0;i<ENDset1.length;i++){
                    STATset[i]   = (String.valueOf(Integer.parseInt(STATset1[i])));
                    ENDset[i]   = (String.valueOf(Integer.parseInt(ENDset1[i])));
                    ENDdata[i] = (Integer.parseInt(ENDset1[i]));
                }
                // Index 1 is the month and index 2 the day, for both the start and the end date.
                defaultComent = getString(R.string.event_item_dl_message)+"\n"+defaultComent.replaceAll("STAT_MONTH", STATset[1]).replaceAll("STAT_DATE", STATset[2]).replaceAll("END_MONTH", ENDset[1]).replaceAll("END_DATE", ENDset[2]);
                NO =getString(R.string.event_item_dl_cancel_message)+NO.replaceAll("STAT_MONTH", STATset[1]).replaceAll("STAT_DATE", STATset[2]).replaceAll("END_MONTH", ENDset[1]).replaceAll("END_DATE", ENDset[2]);
                // Replaces the single space that FILE_LOCAL_PATH starts with by that file name;
                // for a URL ending in "/items.zip" the local name becomes "items.zip", and it is
                // saved under "FILE_LOCAL_PATH".
                FILE_LOCAL_PATH =FILE_LOCAL_PATH.replaceAll(" ", set1[set1.length-1]);

                editor = pref.edit();
                editor.putString("FILE_LOCAL_PATH",FILE_LOCAL_PATH);
                editor.commit();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return 0;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onPostExecute(Integer result){

            // Compares the end date with today; only when the event ends after today and its ZIP
            // isn't on disk does it show the download prompt, whose OK button starts
            // AsyncDownloadTask.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2  = Calendar.getInstance();
            int year = calendar2.get(Calendar.YEAR); // 現在の時刻
            // Calendar months start at 0, so 1 is added; since both set calls receive 1-based
            // months, today and the end date are shifted the same way before they are compared.
            int month = calendar2.get(Calendar.MONTH) + 1;// 現在の時刻
            int day = calendar2.get(Calendar.DATE);
            try{
                // If ENDdata is null the exception is swallowed and neither set call runs;
                // calendar was created first, so it is not later than calendar2, hikaku is not
                // positive and no prompt appears.
                calendar.set(ENDdata[0], ENDdata[1], ENDdata[2]); // ここには年月日時をセットする
                calendar2.set(year, month, day);
            }catch(Exception e){
            }

            // 以下、date1とdate2の比較
            int hikaku = calendar.compareTo(calendar2);
            if (hikaku > 0) {
                // date1が2より後の時
                // Yes/No 選択ダイアログ処理
                temporaryFile = HomelayerScroll.this.getFileStreamPath(FILE_LOCAL_PATH);

                // The download task deletes this file whenever it fails or is cancelled, so a file
                // left at this path skips the prompt.
                if (!temporaryFile.exists()){
                    //　同じファイルパスが存在しない場合ダイアログを表示してDLを実行する。

                    progressDialog = new AlertDialog.Builder(HomelayerScroll.this);
                    progressDialog.setMessage(defaultComent);


                    progressDialog.setPositiveButton(getString(R.string.event_item_dl_ok), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            /*YESボタンが押された時の処理のはじまり*/

                            AsyncDownloadTask asyncDownloadTask = new AsyncDownloadTask();
                            // Starts the ZIP download only after the user accepts.
                            asyncDownloadTask.execute(0);

                        }


                    });


                    progressDialog.setNegativeButton(getString(R.string.event_item_dl_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int Yes) {
                            /*NOボタンが押された時の処理のはじまり*/
                            DialogNO();
                        }

                    });

                    progressDialog.show();
                }

            }


            // Builds the dialog again after it has been shown and then drops the builder
            // reference.
            if(progressDialog != null) {
                progressDialog.create();
                progressDialog = null;
            }


        }

    }

    // イベントアイテムのZIPをDLして解凍する
    private class AsyncDownloadTask extends AsyncTask<Integer, Integer, Integer>{

        AlertDialog.Builder progressDialog = null;
        /**
         * downloadFileSize is the Content-Length reported for HEAD, and downloadFileSizeCount
         * starts as the bytes already on disk and then grows by each chunk written.
         */
        Integer downloadFileSize = 0;
        Integer downloadFileSizeCount = 0;
        /**
         * complete becomes true only after the whole body has been read without an exception;
         * cancel records that the task was cancelled during the copy.
         */
        boolean complete  = false;
        boolean cancel = false;

        @Override
        public void onPreExecute(){


        }

        @Override
        public Integer doInBackground(Integer...params){

            // An existing file's length becomes the Range start, so the download continues from
            // there; otherwise an empty file is created and the download starts at byte 0.
            if(temporaryFile.exists()){
                downloadFileSize      = 0;
                downloadFileSizeCount = (int)temporaryFile.length();
            }else{
                downloadFileSize      = 0;
                downloadFileSizeCount = 0;
                try {
                    temporaryFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            try {

                URL url = new URL(DOWNLOAD_FILE_ZIPURL);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                // A HEAD request gets the total length without the body; it stays 0 if the status
                // isn't 200, and getContentLength gives -1 when the length is unknown.
                connection.setRequestMethod("HEAD");
                connection.connect();



                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    downloadFileSize = connection.getContentLength();
                }

                connection = (HttpURLConnection)new URL(DOWNLOAD_FILE_ZIPURL).openConnection();
                connection.setRequestMethod("GET");
                // Asks for the bytes from the current file length up to the reported length; for
                // example, 0 bytes on disk and a 5000-byte file give "bytes=0-5000".
                connection.setRequestProperty("Range",String.format("bytes=%d-%d", downloadFileSizeCount, downloadFileSize));
                connection.connect();
                Log.d("httpURLConnection",String.valueOf(connection.getResponseCode()));
                // Accepts both a full response (200) and a partial one (206); the stream is opened
                // in append mode, so new bytes go after what is already on disk.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK||connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL){
                    InputStream input = connection.getInputStream();
                    FileOutputStream output = null;
                    try {
                        output = new FileOutputStream(temporaryFile, true);

                        byte[] buffer = new byte[4096];
                        int size = 0;
                        size = input.read(buffer);
                        // Copies 4096-byte chunks, adding each chunk's size to the running count;
                        // cancellation is checked after each write and stops the loop with cancel
                        // set.
                        while( size != -1){
                            output.write(buffer, 0, size);
                            downloadFileSizeCount += size;
                            this.publishProgress(downloadFileSizeCount);

                            if(this.isCancelled()){
                                cancel = true;
                                break;
                            }else{
                                size = input.read(buffer);
                            }
                        }
                    } finally {
                        // The streams and the connection are closed even when a read or write
                        // fails.
                        if (output != null) output.close();
                        input.close();
                        connection.disconnect();
                    }
                    complete = true;

                }

            } catch (MalformedURLException e) {
                e.printStackTrace();

            } catch (ProtocolException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                // Unpacks only a download that finished and wasn't cancelled, reading the ZIP back
                // from the same private file.
                if(complete && !cancel){
                    ZipInputStream in = null;
                    try {
                        in = new ZipInputStream(new BufferedInputStream(openFileInput(FILE_LOCAL_PATH)));
                        ZipEntry zipEntry = null;
                        // zipファイルの解答実行
                        while( (zipEntry = in.getNextEntry()) != null){
                            // Skips any entry whose path has a ".." segment, so every file is
                            // written under the files directory.
                            if (!isEntryNameInside(zipEntry.getName())) {
                                continue;
                            }
                            //ディレクトリ作成
                            File entryFile = new File(getFilesDir(), zipEntry.getName());
                            // Creates any missing folders in the entry's path before the file is
                            // opened.
                            entryFile.getParentFile().mkdirs();

                            // Entries of size 0 are skipped; an entry whose size is unknown
                            // reports -1 and is still written.
                            if(zipEntry.getSize() != 0){


                                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(entryFile));
                                int c;
                                try {
                                    // read returns -1 at the end of the current entry, so this
                                    // copies exactly one entry, one byte at a time.
                                    while ((c = in.read()) != -1) {
                                        out.write(c);
                                    }
                                } finally {
                                    out.close();
                                }
                                // The field is not reset, so numbering goes on from its current
                                // value; each written path is stored under "FileNeim" plus that
                                // number, starting at "FileNeim1".
                                FileCount++;
                                editor = pref.edit();
                                editor.putString("FileNeim"+FileCount,entryFile.getPath());
                                editor.commit();
                                in.closeEntry();
                            }
                        }
                        editor = pref.edit();
                        // The total is saved so that the loop below, and other screens, can list
                        // every stored path.
                        editor.putInt("FileCount",FileCount);
                        editor.commit();

                        int FC=pref.getInt ("FileCount", 0);
                        // 保存したファイル名から含まれるパーツの種類を完了メッセージに追加する
                        for(int j =1;j<=FC;j++){
                            String Neim = pref.getString("FileNeim"+j, "null");
                            if (Neim.contains(partsNaim[0])&&!DwnloadComent.contains(parts[0])){
                                DwnloadComent=DwnloadComent+parts[0];
                            }else if(Neim.contains(partsNaim[1])&&!DwnloadComent.contains(parts[1])){
                                DwnloadComent=DwnloadComent+parts[1];
                            }else if(Neim.contains(partsNaim[2])&&!DwnloadComent.contains(parts[2])){
                                DwnloadComent=DwnloadComent+parts[2];
                            }else if(Neim.contains(partsNaim[3])&&!DwnloadComent.contains(parts[3])){
                                DwnloadComent=DwnloadComent+parts[3];
                            }else if(Neim.contains(partsNaim[4])&&!DwnloadComent.contains(parts[4])){
                                DwnloadComent=DwnloadComent+parts[4];
                            }else if(Neim.contains(partsNaim[5])&&!DwnloadComent.contains(parts[5])){
                                DwnloadComent=DwnloadComent+parts[5];
                            }else if(Neim.contains(partsNaim[6])&&!DwnloadComent.contains(parts[6])){
                                DwnloadComent=DwnloadComent+parts[6];
                            }else if(Neim.contains(partsNaim[7])&&!DwnloadComent.contains(parts[7])){
                                DwnloadComent=DwnloadComent+parts[7];
                            }else if(Neim.contains(partsNaim[8])&&!DwnloadComent.contains(parts[8])){
                                DwnloadComent=DwnloadComent+parts[8];
                            }else if(Neim.contains(partsNaim[9])&&!DwnloadComent.contains(parts[9])){
                                DwnloadComent=DwnloadComent+parts[9];
                            }else if(Neim.contains(partsNaim[10])&&!DwnloadComent.contains(parts[10])){
                                DwnloadComent=DwnloadComent+parts[10];
                            }
                        }
                        // Drops the last character of the text built so far before adding
                        // LastComent; if no file matched, that character comes from
                        // DwnloadComent's own text.
                        DwnloadComent=DwnloadComent.substring(0, DwnloadComent.length() - 1);
                        DwnloadComent=DwnloadComent+LastComent;

                    } catch ( IOException e ) {
                        e.printStackTrace();
                        // A failure while unpacking marks the download incomplete, so the ZIP is
                        // deleted below and no completion dialog is shown.
                        complete = false;
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Deleting the file means the next event check finds no file and prompts again.
                if(!complete || cancel){
                    temporaryFile.delete();
                }
            }
            return 0;

        }

        @Override
        protected void onProgressUpdate(Integer...progress){


        }

        @Override
        public void onPostExecute(Integer result){
            // Shows the completion message only after a full, uncancelled download and unpack.
            if(!complete || cancel){
                return;
            }
            progressDialog = new AlertDialog.Builder(HomelayerScroll.this);
            progressDialog.setMessage(DwnloadComent);


            progressDialog.setPositiveButton(R.string.event_item_dl_finish_btn_ok, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    /*YESボタンが押された時の処理のはじまり*/
                }
            });

            progressDialog.show();

            // As in the JSON task, the builder is built again after show and then its reference is
            // dropped.
            if(progressDialog != null) {
                progressDialog.create();
                progressDialog = null;
            }
        }

    }

    /**
     * Static, so the page listeners can call it through the adapter; onResume reads the stored
     * value.
     */
    public static void setPageNum(int setPageNumber) {
        pageNum=setPageNumber;

    }

    /**
     * Splits the entry name on both "/" and "\" and rejects it if any segment is exactly "..";
     * "parts/../x.png" is rejected, while "a..b/c.png" is accepted because no segment equals "..".
     */
    private static boolean isEntryNameInside(String name) {
        for (String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPostResume() {
        // Runs after onResume has set clickEvent to true, so taps are blocked again for the first
        // 1000 ms after every resume; the handler's Runnable restores the flag on the main thread.
        super.onPostResume();

        // 一定時間後にクリックを有効化する
        clickEvent = false;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                clickEvent = true;
            }
        }, 1000);

    }




}
