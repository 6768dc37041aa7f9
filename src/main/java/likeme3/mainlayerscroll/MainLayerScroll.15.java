package likeme3.mainlayerscroll;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorEventListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.alletro.SurfaceViewCaptureListener;
import com.google.analytics.tracking.android.EasyTracker;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner {
	static CCScene scene;

	public static float winsizeX;
	public static float winsizeY;

	private Timer timer;

	private Dialog loading_Dialog;

	private static int readMode = 0;

	private static String compilationDATE = "null";
	public static HashMap<String, Object> backparts_Information_Hash;// 背景画像情報保存HASH
	static ArrayList<HashMap<String, String>> array = new ArrayList<HashMap<String, String>>();
	// fowaerdputDATE[保存時のDATE]
	public static String fowaerdputDATE = "";
	// 背景白抜き判断boolean
	public static boolean clearBackgroundJudge = false;

	private static boolean Dialog_Show_Judge = false; // 保存確認ダイアログ表示判断

	private static final Runnable run = new Runnable() {
		public void run() {
			// Removes the picker bar and tone layers from the scene's first layer and clears
			// PickerLayer.delete. It needs scene to be set.
			scene.getChild(0).removeChild(PickerLayer.BarTag, true);
			scene.getChild(0).removeChild(PickerLayer.ToneChange, true);
			PickerLayer.delete = false;
		}

	};

	private static ArrayList<Integer> ClearPixelArray = new ArrayList<Integer>();

	private boolean categoly_Button_Swich;

	private boolean button_press;

	boolean home_capture_clear;
	// 保存サジェストダイアログ
	private Save_Suggest_Dialog sug_Dialog;

	private class HomeTask extends AsyncTask<Void, Void, Void> {
		SurfaceViewCaptureListener alphaListener = null;
		SurfaceViewCaptureListener normalListener = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... params) {
			button_press = true;
			categoly_Button_Swich = false;
			PickerLayer.touchMODE_OFF();

			EasyTracker.getInstance().setContext(context);
			EasyTracker.getTracker().sendEvent("Event",
					"MainLayerScroll ButtonTap", "HOME", Long.valueOf(1));

			SharedPreferences pref = getSharedPreferences("pref",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();

			editor.putBoolean("compilationJudge", true);

			editor.putBoolean("partsSetJudge", false);

			// Runs only for a real null, not for the "null" string that marks no record.
			if (compilationDATE == null) {
				String CREATE_DATA_String = "null";

				Intent intent = getIntent();

				try {
					CREATE_DATA_String = intent.getStringExtra("CREATE_DATA");
					readMode = 300;
				} catch (Exception e) {
					if (readMode == 300)
						readMode = 0;
				}
				compilationDATE = CREATE_DATA_String;
			}

			CreatePartsSaveController momentarySaver = new CreatePartsSaveController();

			try {
				editor.remove("compilationData");
			} catch (Exception e) {

			}

			String momentaryData = momentarySaver.getMomentaryData();
			editor.putString("compilationData", momentaryData);
			editor.commit();

			Scene();

			// Two captures run in order. The first is stored as the home capture and the scene is
			// rebuilt. Only after that is this listener installed for a second capture, which ends
			// the activity.
			alphaListener = new SurfaceViewCaptureListener() {
				@Override
				public void capture(Bitmap bmp) {
					if (clearBackgroundJudge) {
						clearBackgroundJudge = false;
						setCapture(BackPartsClear(bmp));
					} else {
						setCapture(bmp);
					}
					// These fields are static and outlive this instance, so they are reset before
					// finish().
					readMode = 0;
					compilationDATE = "null";
					PickerLayer.ColorBarCreate = false;
					HomelayerScroll.setPageNum(2);
					finish();
				}
			};
			normalListener = new SurfaceViewCaptureListener() {
				@Override
				public void capture(Bitmap bmp) {
					setHomeCapture(bmp);
					home_capture_clear = true;
					Scene();
					CCDirector.sharedDirector().setCaptureListener(alphaListener);
					CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
							Bitmap.Config.RGB_565);

				}
			};
			CCDirector.sharedDirector().setCaptureListener(normalListener);
			CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
					Bitmap.Config.RGB_565);

			// timer must be non-null here. It is nulled afterwards, so this task can stop the
			// suggestion timer only once.
			timer.cancel();
			timer = null;

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	// 指定背景抜きメソッド
	private Bitmap BackPartsClear(Bitmap GetCapture) {
		int width = GetCapture.getWidth(); // 横取得
		int height = GetCapture.getHeight(); // 縦取得
		int[] pixels = new int[width * height]; // バッファ作成
		int c = -526345;
		int c2 = -527369;
		int c3 = -1051665;
		int array_count = 0;
		int arraysize = 0;
		int x = 0; // X座標
		int y = 0; // Y座標

		Bitmap SetCapture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		GetCapture.getPixels(pixels, 0, width, 0, 0, width, height); // バッファに色情報取得

		try {
			arraysize = ClearPixelArray.size();
		} catch (Exception e) {
		}

		// Every pixel is compared with the three fixed values and then with each ClearPixelArray
		// entry. A 480x800 capture with 3 entries makes 384000 x 6 comparisons.
		for (y = 0; y < height; y++) { // 画像の縦サイズ
			for (x = 0; x < width; x++) { // 画像の横サイズ
				// The capture is RGB_565, so it has no alpha. Writing into an ARGB_8888 bitmap
				// lets the matched pixels become fully transparent.
				if (pixels[y * width + x] == c) {
					pixels[y * width + x] = 0x00000000;
				}
				if (pixels[y * width + x] == c2) {
					pixels[y * width + x] = 0x00000000;
				}

				if (pixels[y * width + x] == c3) {
					pixels[y * width + x] = 0x00000000;
				}

				for (array_count = 0; array_count < arraysize; array_count++) {
					if (pixels[y * width + x] == ClearPixelArray.get(array_count)) {
						pixels[y * width + x] = 0x00000000;
					}

				}
			}
		}
		SetCapture.setPixels(pixels, 0, width, 0, 0, width, height); // バッファから色情報設定
		// Reset here so that one request clears the background only once.
		clearBackgroundJudge = false;

		return SetCapture;
	}

	/**
	 * Replaces the reference outright, so the old list is dropped rather than filled.
	 */
	private void setClearPixelArray(ArrayList<Integer> array) {
		MainLayerScroll.ClearPixelArray = array;
	}

	private void ClearPixelArraySet() {

		// RGB_565 keeps only 5 bits of red and blue and 6 of green. A layer of 244,245,246 can
		// therefore come back as a different value, so the captured colours are sampled instead of
		// using these numbers.
		ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);

		CCColorLayer coLayer = CCColorLayer.node(color);

		// Tag 100000 marks this temporary layer. The capture callback removes it before reading
		// pixels.
		scene.getChild(0).addChild(coLayer, 0, 100000);

		CCDirector.sharedDirector().setCaptureListener(new SurfaceViewCaptureListener() {
			@Override
			public void capture(Bitmap bmp) {
				scene.getChild(0).removeChild(100000, true);

				int width = bmp.getWidth(); /* 横取得 */
				int height = bmp.getHeight(); /* 縦取得 */

				int[] c = new int[width * height]; /* バッファ作成 */

				bmp.getPixels(c, 0, width, 0, 0, width, height); /* バッファに色情報取得 */

				ArrayList<Integer> array = new ArrayList<Integer>();

				// Samples the first pixel of rows 0 to 99 and skips duplicates. The capture must
				// have at least 100 rows, or the index runs past the buffer.
				for (int x = 0; x < 100; x++) {
					if (array.size() == 0)
						array.add(c[x * width]);
					else if (!array.contains(c[x * width]))
						array.add(c[x * width]);
				}

				if (ClearPixelArray != null) {
					ClearPixelArray.clear();
					ClearPixelArray.add(-526345);
				}

				// From here on, ClearPixelArray holds only the sampled colours.
				setClearPixelArray(array);

				for (int i = 0; i < array.size(); i++)
					Log.d("色情報取得1", "" + String.valueOf(array.get(i)));

				for (int i = 0; i < ClearPixelArray.size(); i++)
					Log.d("色情報取得1", "" + String.valueOf(ClearPixelArray.get(i)));
			}

		});
		CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
				Bitmap.Config.RGB_565);
	}

	/**
	 * 保存処理AsyncTask
	 */
	public class SaveAsyncTask extends AsyncTask<Void, Void, String> {

		private WeakReference<Activity> m_Activity;
		/**
		 * The intent is built when the task is created, using the outer activity.
		 */
		Intent intent = new Intent(MainLayerScroll.this, ResizeLayer.class);

		public SaveAsyncTask(Activity activity) {
			this.m_Activity = new WeakReference<Activity>(activity);
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Void... params) {

			String status = "normality";

			return status;

		}

		@Override
		protected void onPostExecute(String result) {
			// doInBackground does no work here. Completion just opens ResizeLayer and ends this
			// activity.
			startActivity(intent);
			finish();

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}

	}

	/**
	 * Field initializer, so inner classes can reach the activity as a Context.
	 */
	Context context = this;

	public class Save_Suggest_Dialog extends Dialog {
		private Button save_OK;// ボタン
		private boolean save_pursue_Judge = false;
		private WeakReference<Activity> _activity;
		private Context _context;

		public Save_Suggest_Dialog(Context context, Activity activity) {
			super(context);
			_activity = new WeakReference<Activity>(activity);
			_context = context;
		}

		/** 生成処理 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			this.setContentView(R.layout.main_savesuggest);// レイアウト指定
			getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 背景指定

			save_OK = (Button) findViewById(R.id.suggest_ok);// ボタン生成

			save_OK.setOnTouchListener(new View.OnTouchListener() {

				/** タッチ時処理 */
				public boolean onTouch(View v, MotionEvent event) {

					// Returning true on ACTION_DOWN is what makes the later ACTION_UP reach this
					// listener.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						return true;
					} else if (MotionEvent.ACTION_CANCEL == event.getAction()) {

						// A cancelled touch closes nothing and saves nothing, but allows the
						// dialog to be shown again.
						Dialog_Show_Judge = false;
						return false;
					} else if (MotionEvent.ACTION_UP == event.getAction()) {// 閉じて保存する場合

						save_pursue_Judge = true;

						dismiss();
						return false;
					}
					return false;
				}
			});

		}

		public void dismiss() {
			super.dismiss();
			Dialog_Show_Judge = false;

			int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003, 20004, 10000,
					10001, 10002, 10003, -111 };

			// Each tag is looked up on its own. A missing child throws inside its own try, so the
			// remaining tags are still hidden.
			for (int index = 0; index < DeliteItemIndex.length; index++) {
				try {
					scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
				} catch (Exception e) {

				}
			}

			for (int index = 0; index < DeliteItemIndex.length; index++) {
				try {
					scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
				} catch (Exception e) {

				}
			}

			// A save starts only after a real tap, and never once the HOME flow has set
			// button_press.
			if (save_pursue_Judge && !button_press) {
				SugestSAVE_AsyncTask savetask = new SugestSAVE_AsyncTask(_activity.get());
				savetask.execute();

			}
		}
	}

	public class Task1 extends TimerTask {
		private Handler handler = new Handler();
		private Context __context;
		WeakReference<Activity> __activity;

		public Task1(Context context, Activity activity) {
			this.__activity = new WeakReference<Activity>(activity);
			this.__context = context;
		}

		public void run() {
			// The timer thread cannot show a dialog, so the work is posted to the Handler. That
			// Handler belongs to the thread that constructed this Task1.
			handler.post(new Runnable() {
				public void run() {
					// The flag keeps repeated timer ticks from stacking a second dialog while one
					// is open or a save is still running.
					if (!Dialog_Show_Judge) {
						Dialog_Show_Judge = true;

						sug_Dialog = new Save_Suggest_Dialog(context, __activity.get());
						sug_Dialog.setCancelable(false);
						sug_Dialog.show();
					}
				}
			});
		}
	}

	// 指定時間制御自動保存ダイアログ
	public class SugestSAVE_AsyncTask extends AsyncTask<Void, Void, String> {

		private WeakReference<Activity> m_Activity;

		public SugestSAVE_AsyncTask(Activity activity) {
			this.m_Activity = new WeakReference<Activity>(activity);
		}

		@Override
		protected void onPreExecute() {

			loading_Dialog = new Dialog(this.m_Activity.get());

			loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading_Dialog.setContentView(R.layout.progress_dialog);
			loading_Dialog.setCancelable(false);
			loading_Dialog.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			String status = "normality";

			// Stays true until the capture callback ends. Task1 shows no dialog meanwhile, and
			// onPostExecute waits on it.
			Dialog_Show_Judge = true;

			SugestSAVE();

			return status;

		}

		private void SugestSAVE() {
			try {

				SharedPreferences pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putBoolean("compilationJudge", false);

				editor.putBoolean("partsSetJudge", false);

				editor.commit();
				
				final int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003,
						20004, 10000, 10001, 10002, 10003, -111 };

				for (int index = 0; index < DeliteItemIndex.length; index++) {
					try {
						scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
					} catch (Exception e) {

					}
				}

				for (int index = 0; index < DeliteItemIndex.length; index++) {
					try {
						scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(false);
					} catch (Exception e) {

					}
				}

				String backImageName = null;
				/** 背景フレームを外して単色レイヤーに差し替え */

				try {
					if (backparts_Information_Hash.get("imageName_Flame") != null) {

						backImageName = (String) backparts_Information_Hash.get("imageName_Flame");

						// For this frame only, the frame and background are replaced by a flat
						// 244,245,246 layer. That way BackPartsClear can remove it from the saved
						// image.
						if (backImageName
								.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {

							int backTag = Integer.parseInt(backparts_Information_Hash.get("tag_f")
									.toString());
							scene.getChild(0).removeChild(backTag, true);

							scene.getChild(0).removeChild(PickerLayer.BackGraundTag, true);

							ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);

							CCColorLayer coLayer = CCColorLayer.node(color);

							scene.getChild(0).addChild(coLayer, 0, PickerLayer.BackGraundTag);

							clearBackgroundJudge = true;
							home_capture_clear = false;
						}

					}
				} catch (Exception e) {

				}

				CCDirector.sharedDirector().setCaptureListener(new SurfaceViewCaptureListener() {
					@Override
					public void capture(Bitmap bmp) {

						setCapture(BackPartsClear(bmp));

						try {
							if (backparts_Information_Hash.get("imageName_Flame") != null) {
								String backImageName = (String) backparts_Information_Hash
										.get("imageName_Flame");

								if (backImageName
										.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {

									int backTag = Integer.parseInt(backparts_Information_Hash.get(
											"tag_f").toString());
									// Any non-numeric or missing entry throws and is caught. In
									// that case the flat layer and the frame are not restored.
									int red = Integer.parseInt(backparts_Information_Hash.get(
											"colorRED").toString());
									int green = Integer.parseInt(backparts_Information_Hash.get(
											"colorGREEN").toString());
									int blue = Integer.parseInt(backparts_Information_Hash.get(
											"colorBLUE").toString());

									try {

										scene.getChild(0).removeChild(PickerLayer.BackGraundTag,
												true);

										ccColor4B color = ccColor4B.ccc4(red, green, blue, 255);

										CCColorLayer coLayer = CCColorLayer.node(color);

										scene.getChild(0).addChild(coLayer, 0,
												PickerLayer.BackGraundTag);

									} catch (Exception e) {

									}

									CCSprite back_frame = CCSprite.sprite(backImageName);
									back_frame.setPosition(CGPoint.make(winsizeX / 2, winsizeY / 2));
									back_frame.setScale(PickerLayer.getScaleWallpaperSize());

									// The frame goes back at z 1 under its original tag, above the
									// colour layer at z 0.
									scene.getChild(0).addChild(back_frame, 1, backTag);
								}

							}
						} catch (Exception e) {

						}

						fowaerdputDATE = createDataGet();

						// "null" means this drawing has no record yet. After the save,
						// compilationDATE takes the new date, so the next save takes the else
						// branch.
						if (compilationDATE.equals("null")) {

							CreatePartsSaveController newSaveController = new CreatePartsSaveController(
									context);

							newSaveController.DataSet();

							newSaveController.NewSave();

							newSaveController.DELITE_ITEM(compilationDATE);

							newSaveController.close();

							compilationDATE = fowaerdputDATE;

						} else {

							// NewSave and DELITE_ITEM with the previous date run here only when
							// readMode is 300. The callback sets 300 at its end, so every later
							// suggested save does this.
							if (readMode == 300) {
								CreatePartsSaveController newSaveController = new CreatePartsSaveController(
										context);

								newSaveController.DataSet();

								newSaveController.NewSave();

								newSaveController.DELITE_ITEM(compilationDATE);

								newSaveController.close();
							}

							compilationDATE = fowaerdputDATE;

						}

						for (int index = 0; index < DeliteItemIndex.length; index++) {
							try {
								scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
							} catch (Exception e) {

							}
						}

						for (int index = 0; index < DeliteItemIndex.length; index++) {
							try {
								scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
							} catch (Exception e) {

							}
						}

						readMode = 300;
						Dialog_Show_Judge = false;
						Log.d("SUGEST", "保存終了");
					}

				});
				CCDirector.sharedDirector().startCapture((int) winsizeX, (int) winsizeY,
						Bitmap.Config.RGB_565);

			} catch (Exception e) {
				onCancelled();
			}

		}

		@Override
		protected void onPostExecute(String result) {

			// Polls every 100 ms until the capture callback clears Dialog_Show_Judge. Only then
			// are the hidden tags shown again and touch re-enabled.
			while (true) {
				try {
					Thread.sleep(100);
				} catch (Exception e) {
				}
				if (!Dialog_Show_Judge) {

					int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003, 20004,
							10000, 10001, 10002, 10003, -111 };

					for (int index = 0; index < DeliteItemIndex.length; index++) {
						try {
							scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
						} catch (Exception e) {

						}
					}

					for (int index = 0; index < DeliteItemIndex.length; index++) {
						try {
							scene.getChild(0).getChild(DeliteItemIndex[index]).setVisible(true);
						} catch (Exception e) {

						}
					}

					PickerLayer.touchMODE_ON();

					Log.d("SUGEST", "終了");

					break;
				}
			}

			if (loading_Dialog != null && loading_Dialog.isShowing()) {
				loading_Dialog.dismiss();
				loading_Dialog.cancel();
			}

			Toast toast = Toast.makeText(context, R.string.cameraroll_success_msg,
					Toast.LENGTH_SHORT);
			toast.setGravity(8, 0, 0);
			toast.show();

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

			if (loading_Dialog != null) {
				Log.v("loading_Dialog.isShowing()", "" + loading_Dialog.isShowing());
				if (loading_Dialog.isShowing()) {
					loading_Dialog.dismiss();
					loading_Dialog.cancel();
				}
			}

		}

	}

	public class LoadDialog extends Dialog {

		public LoadDialog(Context context) {
			super(context);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

		}

		public void show() {
			super.show();
		}

		public void dismiss() {
			super.dismiss();
			cancel();
		}

	}

}
