/*
 * Runs the share screen. It decodes the image bytes left by the resize screen, shrinks tall
 * captures, writes a PNG copy to external storage, and then starts a cocos2d scene chosen by the
 * device locale. onCreate sets everything up front: the ad banner, the locale code in LOCALIZE,
 * and which social SDK objects exist. onStart then builds the scene once through setSurfaceView.
 * Much of the state is static, so it outlives the instance, and the lifecycle callbacks switch on
 * LOCALIZE to forward only to the objects that locale created. If the image cannot be decoded, the
 * screen returns to the previous one and finishes before any of that setup.
 */
package likeme3.sharelayer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.facebook.UiLifecycleHelper;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.Config;
import jp.mixi.android.sdk.ErrorInfo;
import jp.mixi.android.sdk.MixiContainer;
import jp.mixi.android.sdk.MixiContainerFactory;

import likeme3.gallerylayer.GalleryLayer;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class ShareActivity extends Activity {
	/**
	 * The GL view is shared statically. It is created in onCreate, attached to the director in
	 * setSurfaceView, and nulled only by clearGLSurfaceView.
	 */
	static CCGLSurfaceView mGLSurfaceView;
	/** UiLifecycleHelperインスタンス */
	UiLifecycleHelper helper;
    // Local
    public static final int LANG_NO_COUNTRY = 0;
    public static final int LANG_JP = 1;
    public static final int LANG_US = 2;
    public static final int LANG_CH = 3; //中国大陸
    public static final int LANG_TW = 4; //台湾
    public static final int LANG_KR = 5; //韓国

    /**
     * Holds one of the LANG_ codes. checkLocal sets it in onCreate, or the image-error path sets
     * LANG_NO_COUNTRY, and every lifecycle switch below branches on it.
     */
    public static int LOCALIZE;
    private boolean isResumed = false;

    public static CRenren cRenren;

    /**
     * The first onStart sees true and builds the scene. After that, onStop forces it false and the
     * next onStart only flips it back to true, so setSurfaceView runs once per instance.
     */
    boolean loadSceneRetry = true;

    public float height;
    public float width;

    public static final String SAVE_STATE_INSTANCE = "state.enteredmessage";

    /**
     * Fixed at 60 in onCreate whether or not the banner is added.
     */
    public static float adHeight;
    public static CFacebook cfb;
    public static CTwitter ct;
    /**
     * Mirrors the boolean stored under KEY and stays false when nothing is stored.
     */
    public static boolean sendAdFlg = false;

    SharedPreferences pref;

    public static int changeMode = -1;  //-1 初期 0 Home 1 Gallery

    //cocos2d
    public static CCScene scene = null;

    //mixi SDK
    public static MixiContainer mContainer;
    Bundle backInstanceState;

    public static SharePopup ossmPopup = null;

    //object　で持つ
    Object backSurface = null;
    public static boolean lineFlg = true;  //真ならインストール済 偽なら未インストール

    //広告解除キーの呼び出し
    private final String KEY = "osu_key";
    /**
     * Set only when the captured image cannot be decoded; onDestroy then skips ending the
     * director.
     */
    private boolean ErrorFlg = false;

    //resizeImage
    public static Bitmap resizeBmp;

    //resized bin image save
    public static String resizeFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backInstanceState = savedInstanceState;
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //title non display
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );	//FullScreen表示

        //GlSurfaceView
        mGLSurfaceView = new CCGLSurfaceView(this);
        setContentView(mGLSurfaceView);

        //既にLINEが存在するかの判定
        try {
            // Throws NameNotFoundException when the package is absent. That is the only place
            // lineFlg is cleared, and nothing here sets it back to true.
            this.getPackageManager().getApplicationInfo("jp.naver.line.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            lineFlg = false;
        }

        // The preferences file and its key share the same name; a stored true turns sendAdFlg on.
        pref = getSharedPreferences(KEY, MODE_PRIVATE);
        try {
            boolean keyFlg = pref.getBoolean(KEY, false);
            if (keyFlg) {
                ShareActivity.sendAdFlg = true;
            } else {
                ShareActivity.sendAdFlg = false;
            }
        } catch (NullPointerException e) {
            ShareActivity.sendAdFlg = false;
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Returns to the previous screen on image failure: mode 0 goes back to Home, 1 to Gallery,
        // anything else just closes this screen.
        this.changeMode = extras.getInt("mode");    //HomeModeから帰ってくるのか?それとも逆か
        //保存画像のビットマップ化
        try {
        	//高さ1280以上なら縮小する
        	if(ResizeLayer.viewCapture.getHeight() >= 1280){
        		// Height is tested on ResizeLayer.viewCapture but the bitmap is decoded from
        		// ResizeLayer.bin. A null in either throws the NullPointerException caught below.
        		resizeBmp = CustomeCaptureSize(BitmapFactory.decodeByteArray(ResizeLayer.bin,0,ResizeLayer.bin.length));
        	}else{
        		resizeBmp = BitmapFactory.decodeByteArray(ResizeLayer.bin,0,ResizeLayer.bin.length);
        	}
        	// Write errors are absorbed inside saveBitmapToSd, so they never reach the catch
        	// below.
        	saveBitmapToSd(resizeBmp);
        } catch (NullPointerException e) {
            ErrorFlg = true;
            Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.get_image_error_toast_message), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

		// onCreate stops after this branch, so ads and share services are not set up when it
		// fails.
		switch (changeMode) {
		case 0:
			//Home
			Intent backHome = new Intent(ShareActivity.this,HomelayerScroll.class);
			// Navigation starts from the director's activity rather than this instance, and that
			// activity is then finished.
			CCDirector.sharedDirector().getActivity().startActivity(backHome);
			CCDirector.sharedDirector().getActivity().finish();

                    break;
		case 1:
			//Gallery
			Intent backGallery = new Intent(ShareActivity.this,GalleryLayer.class);
			// If a gallery activity is already in the task, the activities above it are cleared
			// instead of stacking a new screen on top.
			backGallery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			CCDirector.sharedDirector().getActivity().startActivity(backGallery);
			CCDirector.sharedDirector().getActivity().finish();
			break;
		default:
			break;
		}
		// LANG_NO_COUNTRY matches no case in onPause, onSaveInstanceState or onDestroy, so they
		// skip helper and mContainer, which this path never creates.
		LOCALIZE = LANG_NO_COUNTRY;
		// Finishing inside onCreate makes the platform skip onStart and onResume, so
		// setSurfaceView never runs on this path.
		finish();
		return;
	}

		SharedPreferences yellownCheckPref;
		SharedPreferences biueCheckPref;
		SharedPreferences violetCheckPref;
		yellownCheckPref = getSharedPreferences("billing_key_yellow", MODE_PRIVATE);
		biueCheckPref = getSharedPreferences("billing_key_blue", MODE_PRIVATE);
		violetCheckPref = getSharedPreferences("billing_key_violet", MODE_PRIVATE);

		// The banner is added only when none of the three billing preferences is true; any one of
		// them suppresses ads.
		if((!yellownCheckPref.getBoolean("billing_key_yellow", false)) && (!biueCheckPref.getBoolean("billing_key_blue", false)) && (!violetCheckPref.getBoolean("billing_key_violet", false))){
			
		        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
		        		ViewGroup.LayoutParams.MATCH_PARENT,
		        		ViewGroup.LayoutParams.WRAP_CONTENT,
		        		Gravity.BOTTOM
		        );
		        AdstirView adstirView = new AdstirView(this, "MEDIA-PLACEHOLDER", 1);
		        adstirView.setGravity(Gravity.CENTER);
		        adstirView.setBackgroundColor(Color.TRANSPARENT);
		        adstirView.setLayoutParams(new ViewGroup.LayoutParams(
		                ViewGroup.LayoutParams.MATCH_PARENT,
		                ViewGroup.LayoutParams.WRAP_CONTENT));
		        // addContentView lays the banner over the GL view already set, pinned to the
		        // bottom by the FrameLayout gravity.
		        addContentView(adstirView, params);

		}
        adHeight = 60;
        //mixiSDK　を初めに設定する
        LOCALIZE = checkLocal();
        switch (LOCALIZE) {
            case LANG_JP:
                Config config = new Config();
                config.clientId = CCDirector.sharedDirector().getActivity().getResources().getString(R.string.mixi_consumerkey);
                config.selector = 2;
                // There is no break here, so the Japanese locale falls through and also gets the
                // Facebook helper and Twitter wrapper. That is why JP is listed with the helper
                // cases in onPause, onSaveInstanceState and onDestroy.
                mContainer = MixiContainerFactory.getContainer(config);

            case LANG_US:
            case LANG_TW:
            case LANG_KR:
                //FaceBookLoginAuthorized
                cfb = new CFacebook(this, savedInstanceState);
                // Built here because onPause, onSaveInstanceState and onDestroy call helper for
                // JP, US, TW and KR.
                helper = new UiLifecycleHelper(this, cfb.callback);
                helper.onCreate(savedInstanceState);
                ct = new CTwitter(CCDirector.sharedDirector().getActivity());
                break;
            case LANG_CH:
                //Renren
                cRenren = new CRenren(this);
                break;
        }
    }

    //Cocos2dFrameWorkここから
    private void setSurfaceView() {
        // Attaches the director to the shared GL view, fixes portrait orientation and sets the
        // content scale from the display width before any scene runs.
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
        CCDirector.sharedDirector().setDeviceOrientation(1);
        CCDirector.sharedDirector().setLandscape(false);
        CCDirector.sharedDirector().setContentScaleFactor(
                CCDirector.gl, CCDirector.sharedDirector()
                .getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth());
        CCDirector.sharedDirector().getOpenGLView().setDrawingCacheEnabled(false);
        CCDirector.sharedDirector().onResume();
        // JP maps to Share, US, TW and KR to Share_US, and CH to Share_CH; any other code leaves
        // the static scene unchanged.
        switch (LOCALIZE) {
            case LANG_JP:
                scene = Share.scene();
                break;
            case LANG_US:
            case LANG_TW:
            case LANG_KR:
                scene = Share_US.scene();
                break;
            case LANG_CH:
                scene = Share_CH.scene();
                break;
        }
        //ここで本格的に動き始める
        CCDirector.sharedDirector().runWithScene(scene);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    //Cocos2dFWありここまで
    @Override
    protected void onStart() {
        super.onStart();
        if (loadSceneRetry) {
            setSurfaceView();
            loadSceneRetry = false;
        } else {
            loadSceneRetry = true;
        }
        // Analytics start runs on every onStart and pairs with activityStop in onStop.
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        switch (LOCALIZE) {
            case LANG_JP:
            case LANG_US:
            case LANG_TW:
            case LANG_KR:
                // helper exists for all four codes because of the fall-through in onCreate.
                helper.onPause();
                break;
            case LANG_CH:
                break;
            default:
                break;
        }
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes the director only when it reports being paused.
        if (CCDirector.sharedDirector().getIsPaused()) {
            CCDirector.sharedDirector().onResume();
        }
        isResumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
        // Forcing false means the next onStart takes the else branch and does not rebuild the
        // scene.
        loadSceneRetry = false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 広告終了呼び出し
         */
        AdstirTerminate.init(getApplicationContext());
        switch (LOCALIZE) {
            case LANG_JP:
                // Falls through, so JP also destroys the Facebook helper after closing the mixi
                // container.
                mContainer.close(this);
            case LANG_US:
            case LANG_TW:
            case LANG_KR:
                helper.onDestroy();
                break;
            case LANG_CH:
                break;
            default:
                break;
        }
        // On the error path onStart never ran, so no scene was started and the director is left
        // alone.
        if(!ErrorFlg){
			CCDirector.sharedDirector().end();
        }

    	// Frees the resize screen's capture and clears the static reference, so
    	// ResizeLayer.viewCapture is null once this screen is destroyed.
    	if(ResizeLayer.viewCapture != null){
    		ResizeLayer.viewCapture.recycle();
            ResizeLayer.viewCapture = null;
    	}
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                // Consuming the back key's down event means back never closes this screen; the up
                // event still gets default handling.
                case KeyEvent.KEYCODE_BACK:
                	return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ActivityRequestCode", "" + requestCode);
        Log.d("ActivityResultCode", "" + resultCode);
        if(data != null){
            Log.d("ActivityResultCOde", "" + data.toString()) ;
        }
        // Request codes route the result. Code 1 hands it to the mixi container or the Renren
        // wrapper by locale, and 2 rebuilds the container. Code 10000 clears the locale's scene
        // wait flag, 64206 goes to the Facebook helper, and 99999 marks the popup's mail result.
        switch (requestCode) {
            case 1:
                switch (LOCALIZE) {
                    case LANG_JP:
                        // After authorizeCallback, a request to the path below is sent with all
                        // four callbacks empty, so its outcome is ignored.
                        mContainer.authorizeCallback(requestCode, resultCode, data);
                        mContainer.send("/voice/statuses/@me/friends_timeline", new CallbackListener() {
                            @Override
                            public void onComplete(Bundle values) {
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onError(ErrorInfo e) {
                            }

                            @Override
                            public void onFatal(ErrorInfo e) {
                            }
                        });
                        break;
                    case LANG_CH:
                        Log.d("activityResult", "レンレンから戻りました。");
                        cRenren.activityResult(requestCode, resultCode, data);
                        break;
                }
                break;
            case 2:
                Config config = new Config();
                config.clientId = "MIXI_CLIENT_ID_PLACEHOLDER";
                config.selector = 2;
                // Replaces mContainer with one built from a fixed client ID, not the string
                // resource onCreate uses.
                mContainer = MixiContainerFactory.getContainer(config);
                break;
            case 10000:
                switch (LOCALIZE) {
                    case LANG_JP:
                        // Only the scene class matching LOCALIZE has its waitFlg cleared; with
                        // LANG_NO_COUNTRY nothing changes.
                        Share.waitFlg = false;
                        break;
                    case LANG_US:
                    case LANG_TW:
                    case LANG_KR:
                        Share_US.waitFlg = false;
                        break;
                    case LANG_CH:
                        Share_CH.waitFlg = false;
                        break;
                    default:
                        break;
                }
                break;
            case 64206:
                //FaceBook認証イベント
                helper.onActivityResult(requestCode, resultCode, data);
                // The helper sees the result first, and then cfb's waiting listener is released.
                cfb.unLockWaitListener();
                break;
            case 99999:
                // Acts only when a popup has been stored in ossmPopup.
                if (ossmPopup != null) {
                    ossmPopup.setMailResult(true);
                }
                break;
        }

        // Runs for every request code, dismissing Share's loading dialog when one exists, even if
        // the US or CH scene is active.
        if (Share.loading_Dialog != null) {
            Share.loading_Dialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        switch (LOCALIZE) {
            case LANG_JP:
            case LANG_US:
            case LANG_TW:
            case LANG_KR:
                helper.onSaveInstanceState(outState);
                break;
            case LANG_CH:
                break;
            default:
                break;
        }
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public static void clearGLSurfaceView() {
        // This is the only place mGLSurfaceView is cleared; onDestroy leaves it set.
        mGLSurfaceView = null;
    }

    /**
     * Needs an exact language and country match: plain "ja" or en_GB falls back to LANG_US.
     */
    private int checkLocal() {
        Locale locale = Locale.getDefault();
        // For example, zh_TW gives LANG_TW, zh_CN gives LANG_CH, ko_KR gives LANG_KR and fr_FR
        // gives LANG_US.
        int dispLocalize = locale.equals(Locale.JAPAN) ? LANG_JP :
                locale.equals(Locale.US) ? LANG_US :
                        locale.equals(Locale.KOREA) ? LANG_KR :
                                locale.equals(Locale.CHINA) ? LANG_CH :
                                        locale.equals(Locale.TAIWAN) ? LANG_TW :
                                                LANG_US;

        return dispLocalize;
    }
	//Resized Image captureSize
	public static Bitmap CustomeCaptureSize(Bitmap capture){
		
		// Scales to a 1024 px height with truncating casts. For example, 720x1280 gives 0.8 and
		// 576x1024, and 1440x2560 gives 0.4 and the same 576x1024.
		float customeScaleSize = 1024.0f / capture.getHeight();
		
		int h = (int)(capture.getHeight() * customeScaleSize);
		int w = (int)(capture.getWidth() * customeScaleSize);
		
		 // ARGB_4444 uses 16 bits per pixel, half of ARGB_8888, at the cost of colour depth.
		 Bitmap customeSize = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
	 
		Rect rect2 = new Rect(0, 0, w, h);
		Rect rect = new Rect(0,0,capture.getWidth(),capture.getHeight());
	 
		Canvas canvas = new Canvas(customeSize);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Draws the whole source rect into the whole destination rect, so the image is scaled with
		// anti-aliasing, not cropped.
		canvas.drawBitmap(capture, rect, rect2, paint);
	 
		if(capture!=null){
			// The input is recycled, so callers must not use it afterwards; onCreate passes a
			// freshly decoded bitmap it never touches again.
			capture.recycle();
		}
		
		return customeSize;
	}
	public void saveBitmapToSd(Bitmap mBitmap){
		try {
			String appname = getString(org.cocos2d.R.string.app_name);
			// The folder is external storage /Android/data/com.<app_name>/ShareImage, and it is
			// created if missing.
			File outDir = new File(Environment.getExternalStorageDirectory().getPath()+ "/Android/data/"+ "com."+appname);
			if (!outDir.exists()) {
				outDir.mkdirs();
			}
			File outDir1 = new File(outDir, "ShareImage");
			if (!outDir1.exists()) {
				outDir1.mkdir();
			}
			String SDFile = Environment.getExternalStorageDirectory().getPath()+ "/Android/data/"+ "com."+appname+"/ShareImage";
			File file = new File (SDFile);
			String fileName = appname + "_ShareImage";
			// The file name is always <app_name>_ShareImage.png, so each share overwrites the last
			// one. Any exception here or below is swallowed, and the method reports nothing to the
			// caller.
			FileOutputStream fos = new FileOutputStream(new File(file,(new StringBuilder()).append(fileName).append(".png").toString()));
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (Exception e) {
		}
	}	
	
}
