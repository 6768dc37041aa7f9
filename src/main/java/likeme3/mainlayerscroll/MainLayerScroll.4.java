package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.alletro.SurfaceViewCaptureListener;
import com.google.analytics.tracking.android.EasyTracker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import jp.oblato.android.sdk.Config;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.ccColor4B;

public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner {

	private static String compilationDATE = "null";
	public static int select_big_categoly = 0;

	public static float scale_size;
	public static float scale_size_set;
	public static boolean categoly_Delite_Button_Situation = false;

	public static HorizontalOverScrollView small;
	public static ImageButton categoly_Delite_Button;
	public static int[] create_Judge_Decision = new int[11];
	public static boolean[] create_parts_JudgeArray = new boolean[11];
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];
	public static String fowaerdputDATE = "";
	public static boolean clearBackgroundJudge = false;
	public static boolean savejudge = false;

	public static boolean OkFlag = false;

	private ImageView[] parts_btn;
	public static int small_category_select_num;
	Context context = this;
	private LinearLayout small_category_linear;
	public static ImageView small_category_back;
	private Timer timer;
	ArrayList<Integer> next;
	private boolean categoly_Button_Swich;
	private static int readMode = 0;
	private boolean button_press;
	ImageView ok_btn;
	ImageView home_btn;
	static CCScene scene;
	public static HashMap<String, Object> backparts_Information_Hash;
	public static float winsizeX;
	public static float winsizeY;
	boolean version, home_capture_clear;
	static int num;

	private boolean BUTTON_OK() {
		FrameLayout.LayoutParams params_ok_btn = new FrameLayout.LayoutParams(
				(int) (92 * scale_size_set), (int) (92 * scale_size_set));
		ok_btn = new ImageView(getApplicationContext());
		params_ok_btn.gravity = Gravity.TOP;
		params_ok_btn.topMargin = (int) (18 * scale_size_set);
		// Right-aligned from winsizeX. With scale_size_set 1.8 and winsizeX 1080: 1080 - (144 +
		// 32.4) = 903.6, which becomes 903. The button itself is 92 * 1.8 = 165 px wide.
		params_ok_btn.leftMargin = (int) (winsizeX - ((int) (80 * scale_size_set) + 18 * scale_size_set));
		ok_btn.setImageDrawable(getResources().getDrawable(
				R.drawable.make_save_btn));
		addContentView(ok_btn, params_ok_btn);
		ok_btn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean touch_Judge = false;
				// 3 is ACTION_CANCEL: the press is dropped and picker touches are re-enabled.
				if (3 == event.getAction()) {
					button_press = false;
					PickerLayer.touchMODE_ON();
				} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
					ok_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.make_save_btn_selected));
					// If a press is already in progress, this returns false for ACTION_DOWN. The
					// rest of the gesture, including ACTION_UP, is then not delivered to this
					// listener, so a second save cannot start.
					if (button_press) {
						ok_btn.setImageDrawable(getResources().getDrawable(
								R.drawable.make_save_btn));
					} else {
						button_press = true;
						touch_Judge = true;
					}

				} else if (1 == event.getAction()) {
					showLoading_Dialog();

					button_press = true;
					categoly_Button_Swich = false;
					PickerLayer.touchMODE_OFF();
					EasyTracker.getTracker().sendEvent("Event",
							"MainLayerScroll ButtonTap", "OK", 1L);
					final Intent intent = new Intent(MainLayerScroll.this,
							ResizeLayer.class);
					PickerLayer.ColorBarCreate = false;

					timer.cancel();
					timer = null;

					SharedPreferences pref = getSharedPreferences("pref",
							MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("compilationJudge", false);
					editor.putBoolean("partsSetJudge", false);
					editor.commit();

					home_capture_clear = true;
					OkFlag = false;
					Scene();
					// Wait until Scene() has cleared the layers, then capture the screen
					int i;
					// Scene() runs on this thread and always sets OkFlag just before it returns,
					// so the first check after one 100 ms sleep finds it set and starts the
					// capture. If the sleep is interrupted, the method returns without capturing
					// or leaving the screen.
					do {
						i = 0;
						i++;
						try {
							Thread.sleep(100);
						} catch (Exception e) {
							return touch_Judge;
						}
						if (OkFlag == true) {
							OkFlag = false;
							CCDirector.sharedDirector().setCaptureListener(
									new SurfaceViewCaptureListener() {
										@Override
										public void capture(Bitmap bmp) {
											Log.d("キャプチャ", "bmp"
													+ bmp);
											try {
												if (backparts_Information_Hash
														.get("imageName_Flame") != null)
													if (((String) backparts_Information_Hash
															.get("imageName_Flame"))
															.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {
														clearBackgroundJudge = true;
													}
											} catch (Exception e) {
											}

											Log.d("ログ", "clearBackgroundJudge"
													+ clearBackgroundJudge);

											if (clearBackgroundJudge) {
												MainLayerScroll
														.setCapture(BackPartsClear(bmp));
											} else {
												Log.d("ログ2", "OkFlag" + OkFlag);
												setCapture(bmp);
											}

											fowaerdputDATE = createDataGet();

											if (compilationDATE == null) {
												String CREATE_DATA_String = "null";
												// This intent is the one that started this Activity
												// and exists only inside this block. The putExtra
												// calls below go to the ResizeLayer intent built
												// before the capture.
												Intent intent = getIntent();
												try {
													CREATE_DATA_String = intent
															.getStringExtra("CREATE_DATA");
												} catch (Exception e) {
													if (readMode == 300) {
														readMode = 0;
													}
												}
												compilationDATE = CREATE_DATA_String;
											}
											// The string "null" marks a new creation: it is saved
											// and its date is forwarded. An existing item is
											// replaced (old entry deleted, new one saved) only
											// when readMode is 300. Otherwise nothing is saved.
											// Both paths reset compilationDATE to "null" for the
											// next entry.
											if (compilationDATE
													.equals("null")) {
												CreatePartsSaveController SC = new CreatePartsSaveController(context);
												SC.DataSet();
												SC.NewSave();
												SC.ALL_PARTS_DELITE();
												SC.close();
												intent.putExtra(
														"CREATE_DATA",
														fowaerdputDATE);
												compilationDATE = "null";
											} else {
												if (readMode == 300) {
													CreatePartsSaveController SC = new CreatePartsSaveController(context);
													SC.DataSet();
													SC.NewSave();
													SC.DELITE_ITEM(compilationDATE);
													SC.ALL_PARTS_DELITE();
													SC.close();
													intent.putExtra(
															"CREATE_DATA",
															fowaerdputDATE);
												}
												compilationDATE = "null";
											}
											readMode = 0;
											intent.putExtra("resizeMODE", true);
											savejudge = false;
											startActivity(intent);
											finish();

										}
									});
							CCDirector.sharedDirector().startCapture(
									(int) winsizeX, (int) winsizeY,
									Bitmap.Config.RGB_565);
							break;
						}
					} while (i <= 100000);
				} else {
					touch_Judge = true;
				}
				return touch_Judge;
			}
		});
		return true;
	}

	// ホーム
	private boolean BUTTON_HOME() {

		FrameLayout.LayoutParams params_home_btn = new FrameLayout.LayoutParams(
				(int) (80 * scale_size_set), (int) (80 * scale_size_set));
		home_btn = new ImageView(getApplicationContext());
		params_home_btn.gravity = Gravity.TOP;
		params_home_btn.topMargin = (int) (18 * scale_size_set);
		params_home_btn.leftMargin = (int) (18 * scale_size_set);
		home_btn.setImageDrawable(getResources().getDrawable(
				R.drawable.home_btn_2x));
		addContentView(home_btn, params_home_btn);
		home_btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean touch_Judge = false;
				if (3 == event.getAction()) {
					button_press = false;
					PickerLayer.touchMODE_ON();
				}

				else if (event.getAction() == MotionEvent.ACTION_DOWN) {

					home_btn.setImageDrawable(getResources().getDrawable(
							R.drawable.home_btn_selected_2x));
					// A second ACTION_DOWN while pressed restores the normal image and returns
					// false, so this gesture is not delivered further.
					if (button_press) {
						home_btn.setImageDrawable(getResources().getDrawable(
								R.drawable.home_btn_2x));
					} else {
						button_press = true;
						PickerLayer.touchMODE_OFF();
						touch_Judge = true;
					}

				}

				else if (1 == event.getAction()) {
					showLoading_Dialog();
					new HomeTask().execute();
				}
				return touch_Judge;
			}
		});
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		CCDirector.sharedDirector().removeCaptureListener();
	}

	private synchronized void Scene() {
		int[] DeliteItemIndex = { 2, 7, 5, 3, 1, 6, 20000, 20001, 20002, 20003,
				20004, 10000, 10001, 10002, 10003, -111 };

		// Each removal is wrapped on its own, so a tag that fails to remove does not stop the
		// remaining ones.
		for (int i = 0; i < DeliteItemIndex.length; i++) {
			try {
				scene.getChild(0).removeChild(DeliteItemIndex[i], true);
			} catch (Exception e) {

			}
		}
		for (int i = 0; i < DeliteItemIndex.length; i++) {
			try {
				scene.getChild(0).removeChild(DeliteItemIndex[i], true);
			} catch (Exception e) {

			}
		}
		// Set only by the OK button. For the background image named below, the background sprite
		// and the BackGraundTag node are replaced by a flat colour layer (244, 245, 246, opaque)
		// at z 0 under the same tag. clearBackgroundJudge then makes the capture go through
		// BackPartsClear.
		if (home_capture_clear) {
			try {
				if (backparts_Information_Hash.get("imageName_Flame") != null)
					if (((String) backparts_Information_Hash
							.get("imageName_Flame"))
							.equals("MainScreenLayer/Parts/back/t/p_background_t_023.png")) {
						int backTag = Integer
								.parseInt(backparts_Information_Hash
										.get("tag_f").toString());
						scene.getChild(0).removeChild(backTag, true);
						scene.getChild(0).removeChild(
								PickerLayer.BackGraundTag, true);
						ccColor4B color = ccColor4B.ccc4(244, 245, 246, 255);
						CCColorLayer coLayer = CCColorLayer.node(color);
						scene.getChild(0).addChild(coLayer, 0,
								PickerLayer.BackGraundTag);
						clearBackgroundJudge = true;
						home_capture_clear = false;
					}
			} catch (Exception e) {
			}
		}
		OkFlag = true;
	}

	private void setScaleSize() {

		WindowManager windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = windowmanager.getDefaultDisplay();
		float basicSize = 300;
		float basicSize2 = 600;

		if (version == true)
			basicSize = 600;

		// This local shadows the static winsizeX, which this method leaves unchanged. With a 1080
		// px wide display, scale_size_set = 1080 / 600 = 1.8. scale_size is 1080 / 300 = 3.6, or
		// 1.8 when version is true.
		float winsizeX = disp.getWidth();
		scale_size = winsizeX / basicSize;
		scale_size_set = winsizeX / basicSize2;
	}

	/**
	 * Index k holds the decision for big category k + 1. Only face (index 0) and background (index
	 * 8) start as already created.
	 */
	private void CreateJudgeSet() {
		int judge_face = 1;
		int judge_faceoption = 0;
		int judge_fhair = 0;
		int judge_hair = 0;
		int judge_nose = 0;
		int judge_eye = 0;
		int judge_mouth = 0;
		int judge_ebrow = 0;
		int judge_background = 1;
		int judge_acc = 0;
		int judge_gift = 0;

		create_Judge_Decision[0] = judge_face;
		create_Judge_Decision[1] = judge_faceoption;
		create_Judge_Decision[2] = judge_fhair;
		create_Judge_Decision[3] = judge_hair;
		create_Judge_Decision[4] = judge_nose;
		create_Judge_Decision[5] = judge_eye;
		create_Judge_Decision[6] = judge_mouth;
		create_Judge_Decision[7] = judge_ebrow;
		create_Judge_Decision[8] = judge_background;
		create_Judge_Decision[9] = judge_acc;
		create_Judge_Decision[10] = judge_gift;

	}

	/**
	 * Same index layout as create_Judge_Decision. Face and background start as created.
	 */
	private void PartsCreateJudge_ArraySet() {
		boolean face_createJudge = true;
		boolean faceoption_createJudge = false;
		boolean fhair_createJudge = false;
		boolean hair_createJudge = false;
		boolean nose_createJudge = false;
		boolean eye_createJudge = false;
		boolean mouth_createJudge = false;
		boolean ebrow_createJudge = false;
		boolean background_createJudge = true;
		boolean acc_createJudge = false;
		boolean gift_createJudge = false;

		create_parts_JudgeArray[0] = face_createJudge;
		create_parts_JudgeArray[1] = faceoption_createJudge;
		create_parts_JudgeArray[2] = fhair_createJudge;
		create_parts_JudgeArray[3] = hair_createJudge;
		create_parts_JudgeArray[4] = nose_createJudge;
		create_parts_JudgeArray[5] = eye_createJudge;
		create_parts_JudgeArray[6] = mouth_createJudge;
		create_parts_JudgeArray[7] = ebrow_createJudge;
		create_parts_JudgeArray[8] = background_createJudge;
		create_parts_JudgeArray[9] = acc_createJudge;
		create_parts_JudgeArray[10] = gift_createJudge;

	}

	/**
	 * Category 9 (background) has no case, and values outside 1..11 change nothing.
	 */
	private void PartsCreateJudge_CREATED() {

		switch (select_big_categoly) {
		case 1:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 2:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 3:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 4:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;

		case 5:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 6:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 7:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 8:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;

		case 10:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		case 11:
			create_parts_JudgeArray[select_big_categoly - 1] = true;
			break;
		}
	}

	/**
	 * For categories 2, 10 and 11, the flag is cleared only when tags 0 and 1 are both false.
	 */
	private void PartsCreateJudge_UNCREATED() {

		switch (select_big_categoly) {
		case 1:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 2:
			if (create_faceopTag_boolean[0] == false
					&& create_faceopTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 3:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 4:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;

		case 5:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 6:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 7:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 8:
			create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;

		case 10:
			if (create_accTag_boolean[0] == false
					&& create_accTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		case 11:
			if (create_giftTag_boolean[0] == false
					&& create_giftTag_boolean[1] == false)
				create_parts_JudgeArray[select_big_categoly - 1] = false;
			break;
		}
	}

	// スモールカテゴリ生成
	private void Smallcategory(int partsNumber) {

		small = new HorizontalOverScrollView(this);
		small.setPadding(10, 0, 10, 0);
		Rating_Color_Change();

		small_category_linear = new LinearLayout(this);
		small_category_linear.setPadding(5, 13, 5, 13);
		small_category_linear.setGravity(Gravity.CENTER);

		small_category_back = new ImageView(getApplicationContext());

		small_category_back.getHeight();

		small_category_linear.setOrientation(LinearLayout.HORIZONTAL);

		ImageView brank = new ImageView(getApplicationContext());

		// A blank spacer, 105 * scale_size_set wide, leads the row for every category except 1 and
		// 9. The delete button below uses the same exception.
		if (select_big_categoly == 1 || select_big_categoly == 9) {

		} else {

			FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
					(int) (105 * scale_size_set),
					(int) (107 * scale_size_set));

			small_category_linear.addView(brank, params2);
		}

		for (int i = 0; i < next.size(); i++) {
			final int j = i;
			// After the loop, num holds the last index of next.
			num = j;
			// The array is allocated only when next is non-empty. With an empty list, parts_btn
			// keeps its previous contents.
			if (i == 0) {
				parts_btn = new ImageView[next.size()];
			}
			parts_btn[i] = new ImageView(this);
			parts_btn[i].setPadding(0, 15, 0, 15);
			Drawable d = getResources().getDrawable(next.get(i));
			d.setCallback(null);
			parts_btn[i].setImageDrawable(d);
			parts_btn[i].setAdjustViewBounds(true);
			OSUSUME_color_billing(j);

			parts_btn[i].setOnTouchListener(new OnTouchListener() {
				@SuppressLint("NewApi")
				@TargetApi(11)
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Starts true so ACTION_DOWN is consumed and ACTION_UP reaches this listener.
					boolean touch_Judge = true;
					if (select_big_categoly == 5) {
						Glay(false);
					} else {
						Glay(true);
					}

					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						parts_btn[j].setAlpha(120);

					} else if (1 == event.getAction()) {

						small_category_select_num = j;

						PickerLayer.touchMODE_OFF();
						parts_btn[j].setAlpha(255);

						// Either popup returning false cancels the selection and re-enables picker
						// touches without creating a sprite.
						boolean recommend_Judge = popup_Osusume();
						if (recommend_Judge == false){
							PickerLayer.touchMODE_ON();
							touch_Judge = false;
						}else{
							boolean charges_Judge = Charge_Popup_Access(j);
							if (charges_Judge == false) {
								PickerLayer.touchMODE_ON();
								touch_Judge = false;
							} else {
								// Categories 2, 10 and 11 keep their decision at 0, so each tap
								// adds another sprite without removing the previous one. Every
								// other category switches to 1 after its first tap, and later taps
								// remove the current sprite before creating the new one.
								if (create_Judge_Decision[select_big_categoly - 1] == 0) {
									if (select_big_categoly != 2
											&& select_big_categoly != 10
											&& select_big_categoly != 11)
										create_Judge_Decision[select_big_categoly - 1] = 1;

									small_category_select_num = j;
									PartsCreateJudge_CREATED();
									Sprite_create(j);
									Wipewindow();
								} else if (create_Judge_Decision[select_big_categoly - 1] == 1) {
									small_category_select_num = j;
									PartsCreateJudge_CREATED();
									Created_Sprite_Remove();
									Sprite_create(j);
									Wipewindow();
								}
								CCTextureCache.sharedTextureCache()
										.removeUnusedTextures();
								// The director is paused and resumed only for single-sprite
								// categories.
								if (select_big_categoly != 2
										&& select_big_categoly != 10
										&& select_big_categoly != 11) {
									CCDirector.sharedDirector().onPause();
									CCDirector.sharedDirector().onResume();
								}
								PickerLayer.touchMODE_ON();
								touch_Judge = false;
							}

						}
					} else if (3 == event.getAction()) {
						parts_btn[j].setAlpha(255);
						PickerLayer.touchMODE_ON();
						touch_Judge = false;
					} else {
						touch_Judge = false;
					}
					return touch_Judge;
				}

			});

			FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
					(int) (98 * scale_size_set),
					(int) (107 * scale_size_set));

			small_category_linear.addView(parts_btn[i], params2);

		}

		smallcategoly_Adition_Buttom_SET();

		small.addView(small_category_linear);
		small.setHorizontalScrollBarEnabled(false);

		small.setOverScrollMode(View.OVER_SCROLL_NEVER);

		small.setHorizontalFadingEdgeEnabled(true);

		small_category_back.setImageDrawable(getResources().getDrawable(
				R.drawable.make_materialbar_a));
		small_category_back.setScaleType(ScaleType.FIT_XY);

		brank.setImageDrawable(getResources().getDrawable(R.drawable.p_brank));
		brank.setScaleType(ScaleType.FIT_XY);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				(int) (560 * scale_size_set),
				(int) (110 * scale_size_set));
		params.gravity = Gravity.BOTTOM;
		params.bottomMargin = (int) (121 * scale_size_set);
		params.leftMargin = (int) (20 * scale_size_set);
		addContentView(small_category_back, params);
		// The background image and the scroller share one LayoutParams object, so the scroller
		// sits exactly over the 560 x 110 bar.
		addContentView(small, params);

		small_category_back.setVisibility(View.VISIBLE);
		small.setVisibility(View.VISIBLE);

		if (select_big_categoly == 1 || select_big_categoly == 9) {

		} else {
			categoly_Delite_Button_Situation = true;
			categoly_Delite_Button.bringToFront();
			categoly_Delite_Button.setVisibility(View.VISIBLE);

		}
	}
}
