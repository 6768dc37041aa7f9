/*
 * Shows one saved picture full screen in a three-page carousel, wraps it in one of four frame
 * shapes with an optional tint, and then saves, shares, edits or deletes it. The launching intent
 * picks the mode. With resizeMODE true, the default, it shows the single item named by CREATE_DATA
 * and offers only a save button. Otherwise it pages through GalleryLayer.save_Item_DATEList with
 * share, save, edit and delete buttons. The inner ResizePagerAdapter reads the picture from the
 * database into selectedImage and rebuilds every page from it and its frame flags on each
 * notifyDataSetChanged. imageFrameCaptureWithSave crops the last-built page into PNG bytes for
 * ShareActivity or storage, while one shared loading dialog covers the slow steps.
 */
package likeme3.resizelayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.gallerylayer.GalleryLayer;
import likeme3.homelayer.HomelayerScroll;
import likeme3.homelayer.OverscrollViewPager;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.CreatePartsSaveController;
import likeme3.mainlayerscroll.HorizontalOverScrollView;
import likeme3.mainlayerscroll.MainLayerScroll;
import likeme3.sharelayer.ShareActivity;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each navigation path out of this screen starts the next activity and then calls finish, so an
 * instance lives for one viewing only.
 */
public class ResizeLayer extends Activity {

	/**
	 * Outer-activity reference handed to the tracker from inside listeners, where this would name
	 * the listener.
	 */
	private Activity activity = ResizeLayer.this;

	private DisplayMetrics metrics;
	private float dispWidth;
	private float dispHeight;
	/**
	 * Side margin, display width / 7. It sets the picture's left and right padding and the x
	 * origin and width of the capture rectangle.
	 */
	private int leftAndRightPadding;
	/**
	 * Display height / 6. The square and shine layouts and the square crop use it, while the
	 * rectangular layout uses height / 7 instead.
	 */
	private int topAndBottomPadding;
	private LinearLayout editlayout;

	private ImageView share_btn;
	private ImageView cameraroll;
	private ImageView edit_btn;
	private ImageView delete_btn;

	private Dialog cameraDialog;
	private Dialog confimatinoDialog;
	private Dialog deleteDialog;

	/**
	 * Default display; its height is read again in several places to work out the height / 7
	 * margin.
	 */
	private Display disp;

	private ImageView back_btn;

	private ImageView save_btn;

	/**
	 * Last captured bitmap, held in a static field so it stays referenced after this activity
	 * finishes.
	 */
	public static Bitmap viewCapture;
	/**
	 * PNG bytes of the last capture; the save and share buttons also pass them to ShareActivity as
	 * the image extra.
	 */
	public static byte[] bin;
	/**
	 * Position in GalleryLayer.save_Item_DATEList. At the first or last entry it is pre-stepped
	 * one place toward the middle (5 entries, index 4 shown: img is 3), so the next swipe reads
	 * the right neighbour. With a single entry it sits at -1.
	 */
	private int img;
	/**
	 * Decode options shared by each BitmapFactory call in loadImage; they are made purgeable in
	 * onCreate before the adapter decodes anything.
	 */
	private BitmapFactory.Options opts;

	private ImageView rectangular;
	private ImageView square;
	private ImageView circleedg;
	private ImageView shine;
	/**
	 * Picture decoded by the latest loadImage. Every pager page is built from it, so all pages
	 * show the same bitmap.
	 */
	private Bitmap selectedImage;
	/**
	 * Key of the item on screen, set by each loadImage. Edit, delete and the confirmation dialog
	 * find the item through indexOf on it.
	 */
	public static String img_Page;

	private FrameLayout frameColor_Layout;

	/**
	 * Three parallel arrays with one entry per colour swatch. Index i gives Color.argb(255,
	 * red[i], green[i], blue[i]). Their length of 8 matches frameColor, check_frame, checkMark_img
	 * and the fixed loops of 8.
	 */
	private int[] red = { 255, 255, 138, 0, 0, 144, 255, 0 };
	private int[] green = { 0, 240, 255, 255, 120, 0, 0, 0 };
	private int[] blue = { 0, 0, 0, 240, 255, 255, 138, 0 };

	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;

	private LinearLayout llp;

	HorizontalOverScrollView frameScroll;

	private int nowPage = 2;

	private ImageView[] frameColor = new ImageView[8];
	private FrameLayout[] check_frame = new FrameLayout[8];

	private View view_Center;
	private View view_Bottom;

	private OverscrollViewPager mOverscrollViewPager;

	private RoundedCornerImageView frameView;

	/**
	 * True while the picture is at normal size with the bars visible. A tap on the picture flips
	 * it, and instantiateItem picks the padding from it.
	 */
	private boolean gallery_Zoomflag = true;

	private String createDate;
	private ArrayList<String> index_List = new ArrayList<String>();

	private RoundedCornerImageView imageView;
	/**
	 * Page container most recently built by instantiateItem; the capture reads its drawing cache.
	 */
	private FrameLayout imageFrame;
	public int index;
	private FrameLayout resizeTop;

	/**
	 * Which shape button last opened the colour bar: 1 rectangular, 2 square, 3 circle edge, 4
	 * shine, 0 closed. Pressing the same button again closes the bar.
	 */
	private int numindex;

	/**
	 * Key from the CREATE_DATA extra in create mode. Both the back button and the back key hand it
	 * back to MainLayerScroll.
	 */
	private String mainKey_NEW;

	private boolean framePickerflag = true;
	/**
	 * Cursor from the latest loadImage. It is closed there and again in onPause and onDestroy.
	 */
	private Cursor d;
	private StateSaveManagerAdapter dbAdapter = new StateSaveManagerAdapter(
			ResizeLayer.this);

	/**
	 * Check marks laid over the 8 swatches. At most one is visible: the one for the chosen colour.
	 */
	private ImageView[] checkMark_img = new ImageView[8];

	/**
	 * Single shared progress dialog. Each dismisser sets it back to null so that
	 * showLoading_Dialog can create a fresh one.
	 */
	private Dialog loading_Dialog = null;
	/**
	 * Set by the save button. While it is true, the capture, save and dialog handlers leave the
	 * loading dialog open until the screen finishes; onDestroy clears it.
	 */
	private boolean save_Indicator_Dialog_Judge = false;
	/**
	 * Mode from the resizeMODE extra, default true. It is assigned in the ResizePagerAdapter
	 * constructor, so it is false until the adapter exists in onCreate.
	 */
	private boolean sceneFlag;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView below, or the window rejects
		// the request.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		opts = new BitmapFactory.Options();
		opts.inPurgeable = true;
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		disp = wm.getDefaultDisplay();

		dispWidth = disp.getWidth();
		dispHeight = disp.getHeight();
		// Example on a 720 x 1280 display: top and bottom margin 1280 / 6 = 213, side margin 720 /
		// 7 = 102.
		topAndBottomPadding = disp.getHeight() / 6;
		leftAndRightPadding = disp.getWidth() / 7;
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		RelativeLayout frameLayout = new RelativeLayout(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		this.setContentView(frameLayout);

		SharedPreferences pref_yellow = getSharedPreferences(
				"billing_key_yellow", MODE_PRIVATE);
		SharedPreferences pref_blue = getSharedPreferences("billing_key_blue",
				MODE_PRIVATE);
		SharedPreferences pref_violet = getSharedPreferences(
				"billing_key_violet", MODE_PRIVATE);

		// The ad banner is added only when none of the three purchase flags is set; any one of
		// them removes it.
		if (!pref_yellow.getBoolean("billing_key_yellow", false)
				&& !pref_blue.getBoolean("billing_key_blue", false)
				&& !pref_violet.getBoolean("billing_key_violet", false)) {
			FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			AdstirView adstirView = new AdstirView(this,
					"MEDIA-xxxxxxxx", 1);
			adstirView.setGravity(Gravity.CENTER);
			adstirView.setBackgroundColor(Color.TRANSPARENT);
			adstirView.setLayoutParams(new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			addContentView(adstirView, para);
		}

		View view = getLayoutInflater().inflate(R.layout.activity_resize_layer,
				null);
		frameLayout.addView(view);

		mOverscrollViewPager = (OverscrollViewPager) this
				.findViewById(R.id.view_pager);
		mOverscrollViewPager.setBackgroundColor(Color.WHITE);

		// Building the adapter reads the intent, sets sceneFlag and loads the first picture, so
		// the sceneFlag checks below depend on this call coming first.
		mOverscrollViewPager.getOverscrollView().setAdapter(
				new ResizePagerAdapter(getApplicationContext()));
		mOverscrollViewPager.getOverscrollView().setPageMarginDrawable(
				android.R.color.black);
		// With at most 3 pages, a limit of 3 keeps every page alive at once.
		mOverscrollViewPager.getOverscrollView().setOffscreenPageLimit(3);
		mOverscrollViewPager.getOverscrollView().setCurrentItem(1);

		// Places the starting item. The last entry goes on page 0 and the first on page 2, each
		// with img stepped toward the middle; any other entry goes on the centre page. Example
		// with 5 entries: opened at index 4 gives page 0 and img 3, opened at index 0 gives page 2
		// and img 1.
		int in = GalleryLayer.save_Item_DATEList.size() - 1;

		if (img == in) {
			mOverscrollViewPager.getOverscrollView().setCurrentItem(0);
			img--;
		} else if (img == 0) {
			mOverscrollViewPager.getOverscrollView().setCurrentItem(2);
			img++;
		} else {
			mOverscrollViewPager.getOverscrollView().setCurrentItem(1);
		}

		// Create mode has a single page, so a selection only records the position.
		if (sceneFlag) {
			mOverscrollViewPager.getOverscrollView().setOnPageChangeListener(
					new SimpleOnPageChangeListener() {
						@Override
						public void onPageSelected(int position) {
							Log.v("myApp", "onPageSelected position="
									+ position);
							nowPage = position;
						}
					});
		} else {
			// Gallery mode treats its three pages as a sliding window: a swipe loads the neighbour
			// picture and recentres the pager.
			final Handler handler = new Handler();
			mOverscrollViewPager.getOverscrollView().setOnPageChangeListener(
					new SimpleOnPageChangeListener() {
						@Override
						public void onPageSelected(final int position) {
							Log.v("myApp", "onPageSelected position="
									+ position);
							nowPage = position;

							// Posted with no delay, so the load, recentring and rebuild run on a
							// later turn of the main looper, after onPageSelected has returned.
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									int in = GalleryLayer.save_Item_DATEList
											.size() - 1;

									// Page 0 steps toward the end of the list and page 2 toward
									// the start; the centre page keeps img. Example with img 2 of
									// 5: a swipe to page 0 makes img 3, loads index 3 and
									// recentres on page 1. A second swipe makes img 4, the last
									// entry, so the pager stays on page 0 and img drops back to 3.
									if (1 > position) {
										if (GalleryLayer.save_Item_DATEList
												.size() != 1) {
											img++;
										}
									} else if (1 < position) {
										img--;
									}
									((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
											.getOverscrollView()).getAdapter())
											.loadImage(""
													+ GalleryLayer.save_Item_DATEList
															.get(img));

									// Recentring follows the same edge rule as onCreate.
									// Afterwards notifyDataSetChanged rebuilds all pages from the
									// newly loaded picture.
									if (img == in) {
										((ViewPager) mOverscrollViewPager
												.getOverscrollView())
												.setCurrentItem(0);
										img--;

									} else if (img == 0) {
										((ViewPager) mOverscrollViewPager
												.getOverscrollView())
												.setCurrentItem(2);
										img++;
									} else {
										((ViewPager) mOverscrollViewPager
												.getOverscrollView())
												.setCurrentItem(1);

									}
									((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
											.getOverscrollView()).getAdapter())
											.notifyDataSetChanged();

								}
							}, 0);
						}
					});
		}

		// Create mode: a single save button at the bottom centre.
		if (sceneFlag) {
			FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			save_btn = new ImageView(getApplicationContext());
			save_btn.setBackgroundResource(R.drawable.resize_save_2x);
			params1.gravity = Gravity.CENTER_HORIZONTAL
					| Gravity.BOTTOM;
			save_btn.bringToFront();
			addContentView(save_btn, params1);
			ViewGroup.MarginLayoutParams save_btnlp = (ViewGroup.MarginLayoutParams) save_btn
					.getLayoutParams();
			save_btnlp.leftMargin += 0;
			save_btnlp.topMargin += 0;
			save_btnlp.rightMargin += 0;
			// Lifted by 12 % of the display height: 1280 * 0.12 = 153.6, stored as 153 px.
			save_btnlp.bottomMargin = (int) (save_btnlp.bottomMargin + dispHeight * 0.12f);
			// Returning false leaves the event unconsumed, so the click listener still fires. The
			// same holds for every button's touch listener here, each of which only swaps the
			// pressed image.
			save_btn.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 押されたとき
						save_btn.setBackgroundResource(R.drawable.resize_save_selected_2x);
						break;

					case MotionEvent.ACTION_UP: // 離したとき
						save_btn.setBackgroundResource(R.drawable.resize_save_2x);
						break;
					}
					return false;
				}
			});
			save_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showLoading_Dialog();
					// Set before the capture so that its dismiss paths leave the loading dialog on
					// screen while this activity hands over to ShareActivity.
					save_Indicator_Dialog_Judge = true;
					EasyTracker.getInstance().setContext(activity);
				    EasyTracker.getTracker().sendEvent("Event",
				    		"ResizeLayer ButtonTap", "SAVE1", 1L);
					save_btn.setBackgroundResource(R.drawable.resize_save_2x);
					save_btn.setClickable(false);

					// Adds one to saveCount in the "pref" file, counting from 0 when the key is
					// absent; commit writes it synchronously.
					SharedPreferences cameraroll_adCount_pref = getSharedPreferences(
							"pref", MODE_PRIVATE);
					SharedPreferences.Editor cameraroll_adCount_editor = cameraroll_adCount_pref
							.edit();
					int cameraroll_adCount = cameraroll_adCount_pref.getInt(
							"saveCount", 0);
					cameraroll_adCount++;

					cameraroll_adCount_editor.putInt("saveCount",
							cameraroll_adCount);
					cameraroll_adCount_editor.commit();
					// Writes the picture to storage and returns its PNG bytes. bin is null when
					// the capture itself threw.
					bin = imageFrameCaptureWithSave(true);
					 Log.d("MB総容量リサイズ画面1", (Runtime.getRuntime().totalMemory()) / 1024.0 / 1024.0 + "MB");
			    	 Log.d("MB総容量リサイズ画面1", (Runtime.getRuntime().freeMemory()) / 1024.0 / 1024.0 + "MB");

					Intent intent = new Intent(ResizeLayer.this,
							ShareActivity.class);
					// The share button starts ShareActivity with the same extras but mode 1; this
					// path sends mode 0.
					intent.putExtra("mode", 0);
					intent.putExtra("image", bin);
					startActivity(intent);
					finish();
				}
			});

		} else {

			// Gallery mode: bottom bar with share, save, edit and delete buttons.
			view_Bottom = getLayoutInflater().inflate(
					R.layout.activity_resize_bottom, null);
			frameLayout.addView(view_Bottom);

			share_btn = (ImageView) view_Bottom.findViewById(R.id.resize_share);
			share_btn.setImageResource(R.drawable.resize_share_btn_2x);
			share_btn.setAdjustViewBounds(true);

			cameraroll = (ImageView) view_Bottom.findViewById(R.id.save);
			cameraroll.setImageResource(R.drawable.resize_cameraroll_btn_2x);
			cameraroll.setAdjustViewBounds(true);

			edit_btn = (ImageView) view_Bottom.findViewById(R.id.edit);
			edit_btn.setImageResource(R.drawable.resize_edit_btn_2x);
			edit_btn.setAdjustViewBounds(true);

			delete_btn = (ImageView) view_Bottom.findViewById(R.id.dust);
			delete_btn.setImageResource(R.drawable.resize_dust_btn_2x);
			delete_btn.setAdjustViewBounds(true);

			share_btn.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 押されたとき

						share_btn
								.setImageResource(R.drawable.resize_share_btn_selected_2x);
						break;

					case MotionEvent.ACTION_UP: // 離したとき

						share_btn.setImageResource(R.drawable.resize_share_btn_2x);

						break;

					}
					return false;
				}
			});
			share_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EasyTracker.getInstance().setContext(activity);
				    EasyTracker.getTracker().sendEvent("Event",
				    		"ResizeLayer ButtonTap", "SHARE", 1L);

					share_btn.setImageResource(R.drawable.resize_share_btn_2x);
					share_btn.setClickable(false);
					// With false, only the PNG bytes are produced; nothing is written to storage.
					bin = imageFrameCaptureWithSave(false);

					Intent intent = new Intent(ResizeLayer.this,
							ShareActivity.class);

					intent.putExtra("mode", 1);
					intent.putExtra("image", bin);

					startActivity(intent);
					finish();
				}
			});

			cameraroll.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 押されたとき
						cameraroll
								.setImageResource(R.drawable.resize_cameraroll_btn_selected_2x);
						break;

					case MotionEvent.ACTION_UP: // 離したとき
						cameraroll
								.setImageResource(R.drawable.resize_cameraroll_btn_2x);
						break;

					}
					return false;
				}
			});

			cameraroll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					cameraroll.setImageResource(R.drawable.resize_cameraroll_btn_2x);
					// The dialog only asks; the save happens in its dismiss listener in
					// showResizeCameraDialog.
					showResizeCameraDialog();

				}
			});

			edit_btn.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 押されたとき

						edit_btn.setImageResource(R.drawable.resize_edit_btn_selected_2x);
						break;

					case MotionEvent.ACTION_UP: // 離したとき

						edit_btn.setImageResource(R.drawable.resize_edit_btn_2x);

						break;

					}
					return false;
				}
			});

			edit_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showLoading_Dialog();
					EasyTracker.getInstance().setContext(activity);
				    EasyTracker.getTracker().sendEvent("Event",
				    		"ResizeLayer ButtonTap", "EDIT", 1L);

					edit_btn.setImageResource(R.drawable.resize_edit_btn_2x);
					edit_btn.setClickable(false);
					SharedPreferences EditCompilationPref = getSharedPreferences(
							"pref", MODE_PRIVATE); // ここにPrefが保存されてる
					boolean editItemJudge = false;
					boolean editItemSameJudge=false;
					HashMap<String, Object> allData = new HashMap<String, Object>();
					HashMap<String, Object> create_Status = new HashMap<String, Object>();
					String compilationDataString = EditCompilationPref.getString(
							"compilationData", "null");

					// When HomelayerScroll.compilationJudge is set, the stored compilationData
					// JSON is read. If its create_Status has editMODE true and a compilationDATE
					// equal to img_Page, the editor opens without asking and the compilationJudge
					// preference is cleared. Any other case with compilationJudge set goes through
					// the confirmation dialog.
					if (HomelayerScroll.compilationJudge) {
						allData = getHashMapPartsData(compilationDataString);
						create_Status = (HashMap<String, Object>) allData
								.get("create_Status");
						boolean editMODE = Boolean.parseBoolean(create_Status.get(
								"editMODE").toString());
						if (editMODE) {
							String compilationDATE = create_Status.get(
									"compilationDATE").toString();
							if (compilationDATE.equals(img_Page)) {
								editItemJudge = true;
								editItemSameJudge=true;
							}
						}
					}
					if (HomelayerScroll.compilationJudge && !editItemJudge) {
						showResizeConfirmationDialog();
					} else {
						if(editItemSameJudge){
							SharedPreferences pref = getSharedPreferences(
									"pref", MODE_PRIVATE);
							SharedPreferences.Editor editor = pref.edit();
							editor.putBoolean(
									"compilationJudge",
									false);
							editor.commit();
						}

						// index is img_Page's position in the list, so the CREATE_DATA extra
						// carries img_Page's entry. readMODE 300 is the value each route to
						// MainLayerScroll in this file uses.
						index = GalleryLayer.save_Item_DATEList
								.indexOf(img_Page);
						Intent intent = new Intent(ResizeLayer.this,
								MainLayerScroll.class);

						intent.putExtra("readMODE", 300);
						intent.putExtra("CREATE_DATA",
								GalleryLayer.save_Item_DATEList.get(index));
						startActivity(intent);
						finish();

					}
				}
			});

			delete_btn.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: // 押されたとき

						delete_btn
								.setImageResource(R.drawable.resize_dust_btn_selected_2x);
						break;

					case MotionEvent.ACTION_UP: // 離したとき

						delete_btn.setImageResource(R.drawable.resize_dust_btn_2x);

						break;

					}
					return false;
				}
			});
			delete_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The loading dialog stays up through the delete question. The dismiss
					// listener, or loadImage when deleting, closes it.
					showLoading_Dialog();
					EasyTracker.getInstance().setContext(activity);
				    EasyTracker.getTracker().sendEvent("Event",
				    		"ResizeLayer ButtonTap", "DELETE", 1L);

					delete_btn.setImageResource(R.drawable.resize_dust_btn_2x);

					showResizeDeleteDialog();

				}
			});
		}

		view_Center = getLayoutInflater().inflate(R.layout.activity_resize_top,
				null);

		frameLayout.addView(view_Center);

		// Colour bar, hidden until a shape button is pressed.
		frameColor_Layout = new FrameLayout(ResizeLayer.this);
		frameColor_Layout.setBackgroundResource(R.drawable.make_hdpartsbar_2x);
		frameLayout.addView(frameColor_Layout, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		frameColor_Layout.setVisibility(View.INVISIBLE);
		ViewGroup.MarginLayoutParams fcplp = (ViewGroup.MarginLayoutParams) frameColor_Layout
				.getLayoutParams();
		// On 720 x 1280 the side margins come to (int) 21.6 = 21 px and the top margin to 1280 *
		// 0.15 = 192 px.
		fcplp.leftMargin = (int) (fcplp.leftMargin + dispWidth * 0.03);
		fcplp.topMargin = (int) (fcplp.topMargin + dispHeight * 0.15f);
		fcplp.rightMargin = (int) (fcplp.rightMargin + dispWidth * 0.03);
		fcplp.bottomMargin = (int) (fcplp.bottomMargin + 0);

		frameColor_Layout.setLayoutParams(fcplp);

		frameScroll = new HorizontalOverScrollView(getApplicationContext());
		frameScroll.setHorizontalScrollBarEnabled(false);
		frameColor_Layout.addView(frameScroll);

		LinearLayout scrollLL = new LinearLayout(ResizeLayer.this);
		scrollLL.setOrientation(LinearLayout.HORIZONTAL);
		frameScroll.addView(scrollLL);

		ImageView resize_no_btn = new ImageView(ResizeLayer.this);
		resize_no_btn
				.setImageResource(R.drawable.resize_colorpicker_no_btn_2x);
		resize_no_btn.setPadding((int) (dispWidth * 0.02f),
				(int) (dispHeight / 70f), (int) (dispWidth * 0.02f),
				(int) (dispHeight / 70f));
		scrollLL.addView(resize_no_btn);
		// Color.TRANSPARENT is 0, which instantiateItem treats as no frame overlay. All check
		// marks are cleared.
		resize_no_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).selectColor = Color.TRANSPARENT;

				((ViewPager) mOverscrollViewPager.getOverscrollView())
						.getAdapter().notifyDataSetChanged();
				for (int i = 0; i < 8; i++) {
					checkMark_img[i].setVisibility(ImageView.INVISIBLE);
				}

			}
		});

		// Each swatch is the same drawable tinted with its colour, with a check mark stacked over
		// it in a FrameLayout. The tag holds the index that onClickColorFrame reads back.
		for (int i = 0; i < frameColor.length; i++) {

			check_frame[i] = new FrameLayout(ResizeLayer.this);
			checkMark_img[i] = new ImageView(ResizeLayer.this);
			checkMark_img[i]
					.setImageResource(R.drawable.resize_colorpicker_check_btn);
			checkMark_img[i].setVisibility(ImageView.INVISIBLE);
			frameColor[i] = new ImageView(ResizeLayer.this);
			frameColor[i]
					.setImageResource(R.drawable.resize_colorpicker_btn_2x);
			// Index 0 gives alpha 255, red 255, green 0, blue 0. Every swatch has alpha 255, so no
			// swatch colour equals 0 and choosing one always shows the frame overlay.
			frameColor[i].setColorFilter(Color.argb(255, red[i], green[i],
					blue[i]));

			frameColor[i].setPadding((int) (dispWidth * 0.02f),
					(int) (dispHeight / 70f), (int) (dispWidth * 0.02f),
					(int) (dispHeight / 70f));
            checkMark_img[i]
							.setPadding((int) (dispWidth * 0.06f),
							(int) (dispHeight / 30f), (int) (dispWidth * 0.06f),
							(int) (dispHeight / 30f));
			frameColor[i].setTag(i);
			frameColor[i].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickColorFrame(v);

				}
			});

			check_frame[i].addView(frameColor[i]);
			check_frame[i].addView(checkMark_img[i]);

			scrollLL.addView(check_frame[i]);

		}

		back_btn = (ImageView) view_Center.findViewById(R.id.back_resize);
		rectangular = (ImageView) view_Center.findViewById(R.id.rectangular);
		square = (ImageView) view_Center.findViewById(R.id.square);
		circleedg = (ImageView) view_Center.findViewById(R.id.circleedg);
		shine = (ImageView) view_Center.findViewById(R.id.shine);

		back_btn.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: // 押されたとき

					back_btn.setBackgroundResource(R.drawable.back_btn_selected_2x);
					break;

				case MotionEvent.ACTION_UP: // 離したとき

					back_btn.setBackgroundResource(R.drawable.back_btn_2x);

					break;

				}
				return false;
			}
		});
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoading_Dialog();
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "BACK", 1L);
				back_btn.setBackgroundResource(R.drawable.back_btn_2x);
				back_btn.setClickable(false);

				// Create mode returns to the editor with the same key; gallery mode returns to the
				// gallery.
				if (sceneFlag) {

					Intent intent = new Intent(ResizeLayer.this,
							MainLayerScroll.class);
					selectedImage = null;
					intent.putExtra("readMODE", 300);

					// インテントに値をセット
					intent.putExtra("CREATE_DATA", mainKey_NEW);

					// STARTING Intent
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(ResizeLayer.this,
							GalleryLayer.class);
					selectedImage = null;

					startActivity(intent);
					finish();
				}
			}
		});

		rectangular.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: // 押されたとき

					rectangular
							.setBackgroundResource(R.drawable.resize_rectangular_btn_selected_2x);
					break;

				case MotionEvent.ACTION_UP: // 離したとき

					rectangular.setBackgroundResource(R.drawable.resize_rectangular_btn_2x);

					break;

				}
				return false;
			}
		});
		// Exactly one of the four frame flags is set true. Because getItemPosition returns
		// POSITION_NONE, notifyDataSetChanged then rebuilds every page in the new shape.
		rectangular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "RESIZE_RECTANGULE", 1L);
				rectangular.setBackgroundResource(R.drawable.resize_rectangular_btn_2x);

				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).rectangularFrame = true;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).squareFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).circleedgFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).shineFrame = false;

				((ViewPager) mOverscrollViewPager.getOverscrollView())
						.getAdapter().notifyDataSetChanged();

				// Example: pressing rectangular twice shows the bar and stores 1, then hides it
				// and stores 0. Pressing square right after rectangular keeps the bar shown and
				// stores 2.
				if (numindex == 1) {
					frameColor_Layout.setVisibility(View.INVISIBLE);
					numindex = 0;
				} else {
					frameColor_Layout.setVisibility(View.VISIBLE);
					numindex = 1;

				}
			}
		});
		square.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: // 押されたとき

					square.setBackgroundResource(R.drawable.resize_square_btn_selected_2x);
					break;

				case MotionEvent.ACTION_UP: // 離したとき

					square.setBackgroundResource(R.drawable.resize_square_btn_2x);

					break;

				}
				return false;
			}
		});
		square.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "RESIZE_SQUARE", 1L);
				square.setBackgroundResource(R.drawable.resize_square_btn_2x);

				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).rectangularFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).squareFrame = true;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).circleedgFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).shineFrame = false;
				((ViewPager) mOverscrollViewPager.getOverscrollView())
						.getAdapter().notifyDataSetChanged();

				if (numindex == 2) {
					// GONE hides the bar like INVISIBLE does, and also takes it out of layout.
					frameColor_Layout.setVisibility(View.GONE);
					numindex = 0;
				} else {
					frameColor_Layout.setVisibility(View.VISIBLE);
					numindex = 2;
				}
			}
		});
		circleedg.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: // 押されたとき

					circleedg
							.setBackgroundResource(R.drawable.resize_circleedge_btn_selected_2x);
					break;

				case MotionEvent.ACTION_UP: // 離したとき

					circleedg.setBackgroundResource(R.drawable.resize_circleedge_btn_2x);

					break;

				}
				return false;
			}
		});
		circleedg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "RESIZE_CIRCLEEDG", 1L);
				circleedg.setBackgroundResource(R.drawable.resize_circleedge_btn_2x);

				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).rectangularFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).squareFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).circleedgFrame = true;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).shineFrame = false;
				((ViewPager) mOverscrollViewPager.getOverscrollView())
						.getAdapter().notifyDataSetChanged();

				if (numindex == 3) {
					frameColor_Layout.setVisibility(View.INVISIBLE);
					numindex = 0;
				} else {
					frameColor_Layout.setVisibility(View.VISIBLE);
					numindex = 3;
				}

			}
		});
		shine.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: // 押されたとき

					shine.setBackgroundResource(R.drawable.resize_shine_btn_selected_2x);
					break;

				case MotionEvent.ACTION_UP: // 離したとき

					shine.setBackgroundResource(R.drawable.resize_shine_btn_2x);

					break;

				}
				return false;
			}
		});
		shine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "RESIZE_SHINE", 1L);
				shine.setBackgroundResource(R.drawable.resize_shine_btn_2x);

				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).rectangularFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).squareFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).circleedgFrame = false;
				((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
						.getOverscrollView()).getAdapter()).shineFrame = true;
				((ViewPager) mOverscrollViewPager.getOverscrollView())
						.getAdapter().notifyDataSetChanged();

				if (numindex == 4) {
					frameColor_Layout.setVisibility(View.INVISIBLE);
					numindex = 0;
				} else {
					frameColor_Layout.setVisibility(View.VISIBLE);
					numindex = 4;
				}

			}
		});
	}

	/**
	 * Crops the picture area out of imageFrame's drawing cache into viewCapture and returns it as
	 * PNG bytes. With save true it also writes the bitmap through saveBitmap and shows a success
	 * or failure toast; a failed write still returns the bytes. Any other exception, such as a
	 * crop outside the cache, returns null with a failure toast.
	 */
	private byte[] imageFrameCaptureWithSave(boolean save) {
		byte[] bin = null;
		try {
			int width, hight;
			// The width is the display minus both side margins; the height is recomputed below for
			// the rectangular frame.
			width = (int) (dispWidth - leftAndRightPadding * 2);
			hight = (int) (dispHeight - topAndBottomPadding * 2);
			boolean rectangularFrame = ((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
					.getOverscrollView()).getAdapter()).rectangularFrame;
			// Background 0 leaves uncovered cache pixels transparent. The cache is switched on
			// only for the copy and switched off right after it.
			imageFrame.setDrawingCacheBackgroundColor(0);
			imageFrame.setDrawingCacheEnabled(true);
			// Square-cornered frames crop a width x width square centred between the height / 6
			// margins. On 720 x 1280: width 516, hight 854, top 213 + (854 - 516) / 2 = 382. The
			// rectangular frame uses the height / 7 margin instead: top 182, hight 1280 - 364 =
			// 916, so a 516 x 916 crop from (102, 182).
			if (!rectangularFrame) {
				viewCapture = Bitmap.createBitmap(
						imageFrame.getDrawingCache(), leftAndRightPadding,
						topAndBottomPadding + (hight - width) / 2, width, width);
			} else {
				hight = (int) (dispHeight - disp.getHeight() / 7 * 2);

				viewCapture = Bitmap.createBitmap(
						imageFrame.getDrawingCache(), leftAndRightPadding,
						disp.getHeight() / 7, width, hight);
			}
			imageFrame.setDrawingCacheEnabled(false);
			// Each outcome of the save dismisses the loading dialog unless the save button holds
			// it open.
			if (save) {
				try {
					saveBitmap(viewCapture);
					if (!save_Indicator_Dialog_Judge) {
						if (loading_Dialog != null
								&& loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
						}
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							R.string.cameraroll_success_msg,
							Toast.LENGTH_SHORT);
					toast.setGravity(8, 0, 0);
					toast.show();

				} catch (Exception e) {
					if (!save_Indicator_Dialog_Judge) {
						if (loading_Dialog != null
								&& loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
						}
					}
					Toast toast = Toast.makeText(getApplicationContext(),
							R.string.cameraroll_fail_msg, Toast.LENGTH_SHORT);
					toast.setGravity(8, 0, 0);
					toast.show();
				}
			}
			// PNG is lossless, and the compressor ignores the quality argument for it.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			viewCapture.compress(Bitmap.CompressFormat.PNG, 100, bos);
			bin = bos.toByteArray();

		} catch (Exception e) {
			e.printStackTrace();
			if (!save_Indicator_Dialog_Judge) {
				if (loading_Dialog != null && loading_Dialog.isShowing()) {
					loading_Dialog.dismiss();
					loading_Dialog = null;
				}
			}
			Toast toast = Toast.makeText(getApplicationContext(),
					" 保存失敗　", Toast.LENGTH_SHORT);
			toast.setGravity(8, 0, 0);
			toast.show();
		}
		return bin;
	}

	/**
	 * Reads the swatch index from the view tag, makes that colour the frame tint, rebuilds the
	 * pages and moves the single visible check mark to that swatch. Example: tag 2 gives argb(255,
	 * 138, 255, 0).
	 */
	private void onClickColorFrame(View v) {
		int tag = (Integer) v.getTag();
		((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
				.getOverscrollView()).getAdapter()).selectColor = Color.argb(
				255, red[tag], green[tag], blue[tag]);

		((ViewPager) mOverscrollViewPager.getOverscrollView()).getAdapter()
				.notifyDataSetChanged();
		((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
				.getOverscrollView()).getAdapter()).nomalFrame = false;
		for (int i = 0; i < 8; i++) {
			if (i != tag) {
				checkMark_img[i].setVisibility(ImageView.INVISIBLE);
			}
		}
		checkMark_img[tag].setVisibility(ImageView.VISIBLE);
	}

	/**
	 * Only the back key's down event is taken over; its up event and every other key go to the
	 * default dispatch. It leaves by the same routes as the on-screen back button, without the
	 * loading dialog or the tracking event.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean state = false;
		/**
		 * 戻るボタンが押された場合
		 */
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			if (sceneFlag) {
				Intent intent = new Intent(ResizeLayer.this,
						MainLayerScroll.class);
				intent.putExtra("readMODE", 300);
				// インテントに値をセット
				intent.putExtra("CREATE_DATA", mainKey_NEW);

				// STARTING Intent
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(ResizeLayer.this, GalleryLayer.class);

				startActivity(intent);
				finish();
			}
			state = true;

		} else {
			/**
			 * それ以外はデフォルトの動作
			 */
			state = super.dispatchKeyEvent(event);
		}
		return state;
	}

	/**
	 * Returns false if called before the adapter constructor has read the intent.
	 */
	public boolean getSceneFlag() {

		return sceneFlag;
	}

	/**
	 * Writes the picture twice: first as a PNG file in a Likeme folder on external storage, then
	 * as a new media store row holding the same PNG. If creating the folder throws a
	 * SecurityException or the file write throws an IOException, the exception is rethrown after
	 * the loading dialog handling, and no media store row is made.
	 */
	public void saveBitmap(Bitmap saveImage) throws IOException {
		File file1 = new File(Environment.getExternalStorageDirectory()
				.getPath() + "/Likeme/");
		try {
			if (!file1.exists()) {

				file1.mkdir();
			}

		} catch (SecurityException e) {
			e.printStackTrace();
			throw e;
		}
		Date mDate = new Date();
		// The 15-character stamp runs to the second, so two saves within one second get the same
		// name, and the second FileOutputStream replaces the first file.
		SimpleDateFormat fileNameDate = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String fileName = fileNameDate.format(mDate) + ".png";
		String AttachName = file1.getAbsolutePath() + "/" + fileName;

		try {
			FileOutputStream out = new FileOutputStream(AttachName);
			try {
				saveImage.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
			if (!save_Indicator_Dialog_Judge) {
				if (loading_Dialog != null && loading_Dialog.isShowing()) {
					loading_Dialog.dismiss();
					loading_Dialog = null;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (!save_Indicator_Dialog_Judge) {
				if (loading_Dialog != null && loading_Dialog.isShowing()) {
					loading_Dialog.dismiss();
					loading_Dialog = null;
				}
			}
			throw e;
		}
		// TITLE is the same file name as on disk, so the file and the media store row share a
		// name.
		ContentValues values = new ContentValues();
		ContentResolver contentResolver = getContentResolver();

		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.TITLE, fileName);

		// The media store row is named by the file's title; it refuses a _data path (Android 10
		// and later), so the same PNG is written into the row through its Uri.
		OutputStream rowOut = contentResolver.openOutputStream(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
		try {
			saveImage.compress(Bitmap.CompressFormat.PNG, 100, rowOut);
		} finally {
			rowOut.close();
		}
		if (!save_Indicator_Dialog_Judge) {
			if (loading_Dialog != null && loading_Dialog.isShowing()) {
				loading_Dialog.dismiss();
				loading_Dialog = null;
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		HomelayerScroll.homeReloadFlag = true;

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The cursor and database are closed on every pause; loadImage opens the database again on
		// its next call.
		d.close();
		dbAdapter.close();

	}

	@Override
	public void onStop() {
		super.onStop();

		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		frameScroll = null;
		dbAdapter.close();
		dbAdapter = null;
		d.close();
		d = null;
		AdstirTerminate.init(getApplicationContext());
		// Detaching the adapter removes the pages. A loading dialog still held open by the save
		// button is dismissed here, and the hold flag is reset.
		mOverscrollViewPager.getOverscrollView().setAdapter(null);
		if (loading_Dialog != null && loading_Dialog.isShowing()) {
			loading_Dialog.dismiss();
			loading_Dialog = null;
			save_Indicator_Dialog_Judge = false;

		}

	}

	/**
	 * Supplies the carousel pages and holds the display state: which frame shape is chosen
	 * (exactly one of the four flags is true), the tint, the tap debounce, and the loading of
	 * pictures from the database.
	 */
	class ResizePagerAdapter extends PagerAdapter implements OnClickListener {

		
		final Animation.AnimationListener scaleListener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (gallery_Zoomflag) {
					if (sceneFlag) {
						save_btn.setVisibility(View.VISIBLE);
					} else {
						editlayout.setVisibility(View.VISIBLE);
						
					}
					view_Center.setVisibility(View.VISIBLE);
				}
				withAnimation = true;
			}
		};
		Handler handler = new Handler();

		private Context activity;
		private boolean withAnimation = true;

		public boolean rectangularFrame = true;
		public boolean squareFrame = false;
		public boolean circleedgFrame = false;
		public boolean shineFrame = false;
		
		public boolean nomalFrame = true;
		/**
		 * 0 means no frame overlay; the swatch and no-colour buttons set it.
		 */
		public int selectColor;
		private boolean zoomFrag = false;
		public long mOldClickTime;
		/**
		 * Minimum gap, in milliseconds, between accepted taps on the picture.
		 */
		public final long CLICK_DELAY = 1000L;
		byte[] image = null;
		byte[] image2 = null;
		public Bitmap Thumbnai_Bitmap = null;
		public Bitmap big_Bitmap = null;
		ScaleAnimation scale;
		int INum;

		/**
		 * Reads the launching intent, so it needs the attached activity, and loads the first
		 * picture. That is the CREATE_DATA key in create mode; otherwise it is gallery entry
		 * img_Index - 1, so img_Index 1 means list index 0. If ResizeDeleteDialog.deleteFlag is
		 * still set, the gallery entry is loaded a second time, which runs loadImage's delete
		 * branch.
		 */
		public ResizePagerAdapter(Context context) {
			activity = context;

			Intent intent = getIntent();
			// Defaults to true, so an intent without resizeMODE opens create mode.
			sceneFlag = intent.getBooleanExtra("resizeMODE", true);

			if (sceneFlag) {
				mainKey_NEW = intent.getStringExtra("CREATE_DATA");
				loadImage(mainKey_NEW);
			} else {
				img = GalleryLayer.img_Index - 1;
				loadImage("" + GalleryLayer.save_Item_DATEList.get(img));
			}

			if (ResizeDeleteDialog.deleteFlag) {

				img = (GalleryLayer.img_Index - 1);
				loadImage("" + GalleryLayer.save_Item_DATEList.get(img));
			}

		}

		/**
		 * Debounce. With mOldClickTime 4500, a tap at 5000 is 500 ms later and is refused; a tap
		 * at 5600 is accepted and stored. The first tap always passes, because mOldClickTime
		 * starts at 0.
		 */
		public boolean isClickEvent() {
			long stTime = System.currentTimeMillis();
			if ((stTime - mOldClickTime) < CLICK_DELAY) {
				return false;
			}
			mOldClickTime = stTime;
			return true;
		}

		/**
		 * One page in create mode or with a single gallery entry; otherwise the three-page window.
		 */
		@Override
		public int getCount() {
			if (sceneFlag || GalleryLayer.save_Item_DATEList.size() == 1) {

				return 1;
			} else {
				return 3;
			}
		}

		/**
		 * Builds one page: the picture in imageView, the tinted frame overlay in frameView above
		 * it, and for shine a third overlay. All pages use the same selectedImage and flags, so
		 * they differ only in their tag. The imageFrame, imageView and frameView fields end up
		 * pointing at the last page built.
		 */
		@Override
		public View instantiateItem(ViewGroup container, int position) {

			imageFrame = new FrameLayout(container.getContext());

			imageView = new RoundedCornerImageView(activity);
			frameView = new RoundedCornerImageView(activity);
			// With shine chosen, none of these three branches runs; the shine block below sets the
			// picture and the frame.
			if (rectangularFrame) {
				imageView.setImageBitmap(selectedImage);
				frameView.setImageResource(R.drawable.resize_rectangular_colorframe);
				imageView.setScaleType(ScaleType.FIT_XY);
				frameView.setScaleType(ScaleType.FIT_XY);
			} else if (squareFrame) {
				imageView.setImageBitmapSquare(selectedImage);
				frameView.setImageResource(R.drawable.resize_square_colorframe);
			} else if (circleedgFrame) {
				imageView.setImageBitmapResize(selectedImage);
			
				frameView.setImageDrawbleRoundedCornerl(activity.getResources().getDrawable(R.drawable.resize_square_colorframe));
			}

			// selectColor 0, either the initial value or Color.TRANSPARENT, hides the overlay.
			if (selectColor != 0) {

				frameView.setVisibility(View.VISIBLE);
				frameView.setColorFilter(selectColor);
			} else {
				frameView.setVisibility(View.GONE);
			}

			imageFrame.addView(imageView);
			imageFrame.addView(frameView);

			ImageView shineView = null;
			if (shineFrame) {
				imageView.setImageBitmapResize(selectedImage);
				frameView.setImageDrawbleRoundedCornerl(activity.getResources().getDrawable(R.drawable.resize_square_colorframe));
				
				shineView = new ImageView(activity);
				shineView.setImageResource(R.drawable.resize_shine_rayer);
				imageFrame.addView(shineView);
			}
			
			
			// At normal size: side padding of width / 7 and top and bottom padding of height / 7,
			// except square and the shine overlay, which use height / 6. On 720 x 1280 that is 102
			// px at the sides, 182 px top and bottom, and 213 for square. The zoomed state drops
			// all padding.
			if (gallery_Zoomflag) {
				imageView.setPadding(leftAndRightPadding, disp.getHeight() / 7,
						leftAndRightPadding, disp.getHeight() / 7);
				frameView.setPadding(leftAndRightPadding, disp.getHeight() / 7,
						leftAndRightPadding, disp.getHeight() / 7);
				
				
				if (squareFrame) {
					imageView.setPadding(leftAndRightPadding,
							topAndBottomPadding, leftAndRightPadding,
							topAndBottomPadding);
					frameView.setPadding(leftAndRightPadding,
							topAndBottomPadding, leftAndRightPadding,
							topAndBottomPadding);
				}
				if(shineFrame){
					shineView.setPadding(leftAndRightPadding,
							topAndBottomPadding, leftAndRightPadding,
							topAndBottomPadding);
				}
			} else {

				imageView.setPadding(0, 0, 0, 0);
				frameView.setPadding(0, 0, 0, 0);
			}

			imageView.setTag("image" + position); // タグをつける
			imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Taps within CLICK_DELAY of the last accepted tap are ignored, which
							// also keeps a second tap out of the 500 ms before the rebuild.
							if (isClickEvent()) {

								if (gallery_Zoomflag) {

									// Grows the picture and frame by 1.4 around the screen centre
									// over 300 ms and hides the bars; setFillAfter holds the
									// enlarged state until the rebuild. On a 720 px width, 516 *
									// 1.4 is about 722, close to the full width of the
									// padding-free page.
									scale = new ScaleAnimation(1, 1.4f, 1,
											1.4f, disp.getWidth() / 2,
											disp.getHeight() / 2);
									scale.setDuration(300);

									if (sceneFlag) {
										save_btn.setVisibility(View.INVISIBLE);
									} else {
										view_Bottom
												.setVisibility(View.INVISIBLE);
									}
									view_Center.setVisibility(View.INVISIBLE);
									frameColor_Layout
											.setVisibility(View.INVISIBLE);
									scale.setFillAfter(true);

									 imageView.startAnimation(scale);
									 frameView.startAnimation(scale);
									

									gallery_Zoomflag = false;
								} else {
									// Shrinks the zoomed page by 0.7: 720 * 0.7 = 504, near the
									// padded width of 516.
									ScaleAnimation scale = new ScaleAnimation(
											1, 0.7f, 1, 0.7f,
											disp.getWidth() / 2,
											disp.getHeight() / 2);
									scale.setDuration(300);
									scale.setFillAfter(true);
									imageView.startAnimation(scale);
									frameView.startAnimation(scale);

									
									gallery_Zoomflag = true;
								}

								// After 500 ms, past the 300 ms animation, the pages are rebuilt
								// with the padding for the new state. Back at normal size the bars
								// return, but the colour bar stays hidden.
								handler.postDelayed(new Runnable() {
									public void run() {

										if (gallery_Zoomflag) {

											if (sceneFlag) {
												save_btn.setVisibility(View.VISIBLE);

											} else {
												view_Bottom
														.setVisibility(View.VISIBLE);
											}
											view_Center.setVisibility(View.VISIBLE);
											frameColor_Layout
													.setVisibility(View.INVISIBLE);
										}
										
										notifyDataSetChanged();
									}
								}, 500);
							}
						}
					});

			container.addView(imageFrame, FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);

			return imageFrame;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes every notifyDataSetChanged destroy and re-create all pages; that
			// is how new bitmaps, shapes and colours reach the screen.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void onClick(View v) {

		}

		/**
		 * Opens the database, reads the rows for id into selectedImage, and sets img_Page to the key
		 * read (after a middle delete, the entry that moves into position img).
		 * While ResizeDeleteDialog.deleteFlag is set, it first removes one entry from both the
		 * database and GalleryLayer.save_Item_DATEList. That entry is the one named by img_Page
		 * when it is first or last, and otherwise the passed id. img and the current page are
		 * adjusted to match.
		 */
		protected void loadImage(String id) {
				// Opened on every call and closed at the end, once the cursor has been read.
				dbAdapter.open();

				int in = GalleryLayer.save_Item_DATEList.size() - 1;

				// Last-entry example: 5 entries, index 4 on screen, img 3. The dismiss listener
				// passes key 3. Key 4 is deleted and removed, key 3 is read, page 0 is shown, and
				// img becomes 2, the pre-stepped value for the new last entry.
				if (ResizeDeleteDialog.deleteFlag) {
				index = GalleryLayer.save_Item_DATEList
						.indexOf(img_Page);
				if (index == in) {

					img--;

					dbAdapter.deleteTable(
							""
									+ GalleryLayer.save_Item_DATEList
											.get(index));
					GalleryLayer.save_Item_DATEList
							.remove(""
									+ GalleryLayer.save_Item_DATEList
									.get(index));
					
					d = dbAdapter.getDateTabele(id);

					((ViewPager) mOverscrollViewPager.getOverscrollView())
							.setCurrentItem(0);

					// A single entry starts with img at -1, so deleting it gives -2 and an empty
					// list; either condition reopens the gallery and finishes this screen.
					if (img == -2
							|| GalleryLayer.save_Item_DATEList.size() == 0) {
					
						
						Intent intent = new Intent(ResizeLayer.this,
								GalleryLayer.class);
						
						if (loading_Dialog != null && loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
						}
						startActivity(intent);
						
							
						finish();

					}
				} else if(index==0){
					
					// With two entries, deleting the first leaves the survivor as the only entry,
					// so img drops from its pre-stepped 1 to 0.
					if(GalleryLayer.save_Item_DATEList.size()==2){
						img--;
					}
					dbAdapter.deleteTable(
							""
									+ GalleryLayer.save_Item_DATEList
											.get(index));
					GalleryLayer.save_Item_DATEList
							.remove(""
									+ GalleryLayer.save_Item_DATEList
									.get(index));
					
					d = dbAdapter.getDateTabele(id);

					((ViewPager) mOverscrollViewPager.getOverscrollView())
							.setCurrentItem(2);
				} else {
					// Middle example: 5 entries, index 2 on screen. Key 2 is deleted, and the old
					// key 3, now at index 2, is read and shown.
					dbAdapter.deleteTable(id);
					GalleryLayer.save_Item_DATEList.remove(id);
					id = GalleryLayer.save_Item_DATEList.get(img);
					d = dbAdapter.getDateTabele(id);
					// Same edge rule as in onCreate: the new last entry shows on page 0, img pre-stepped.
					if (img == GalleryLayer.save_Item_DATEList.size() - 1) {
						((ViewPager) mOverscrollViewPager.getOverscrollView())
								.setCurrentItem(0);
						img--;
					}
				}
			} else {
				// Without a pending delete, it only reads the rows for id.
				d = dbAdapter.getDateTabele(id);
			}
			// Edit and delete find the shown item with indexOf(img_Page).
			img_Page=id;
			startManagingCursor(d);

			// Each row's image is decoded in turn, so with several rows the last one ends up in
			// selectedImage. With no rows, selectedImage keeps the previous picture.
			if (d.moveToFirst()) {
				do {
					image = d.getBlob(d
							.getColumnIndex("createdImage"));
					createDate = d.getString(d.getColumnIndex("createDate"));
					index_List.add(createDate);
					selectedImage= BitmapFactory.decodeByteArray(
							image, 0, image.length, opts);

				} while (d.moveToNext());
			}

			stopManagingCursor(d);
			dbAdapter.close();
			d.close();
			Collections.reverse(index_List);
			
			// Dismisses the loading dialog on every call, whatever save_Indicator_Dialog_Judge
			// holds.
			if (loading_Dialog != null && loading_Dialog.isShowing()) {

				loading_Dialog.dismiss();
				loading_Dialog = null;
			}

		}
	}
	
	/**
	 * Checks the text with org.json, then maps it with Jackson into nested maps and lists. Jackson
	 * returns nested objects as LinkedHashMap, a HashMap subclass, so the callers' casts to
	 * HashMap hold. Any parse failure is only printed and yields an empty map; the "null" default
	 * read from preferences is not a JSON object, so it also gives the empty map.
	 */
	private HashMap<String, Object> getHashMapPartsData(String jsonString) {
		ObjectMapper mapper = new ObjectMapper();
		HashMap<String, Object> HashMapPartsData = new HashMap<String, Object>();
		try {
			JSONObject obj = new JSONObject(jsonString);
			Map result = mapper.readValue(obj.toString(), HashMap.class); // ｊｓｏｎ→
																			// ｍａｐ

			HashMapPartsData = (HashMap<String, Object>) result;
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return HashMapPartsData;
	}

	/**
	 * Shows the delete question. The static ResizeDeleteDialog.deleteFlag carries the answer to
	 * the dismiss listener.
	 */
	private void showResizeDeleteDialog() {
		if (deleteDialog != null) {
			deleteDialog = null;
		}

		deleteDialog = new ResizeDeleteDialog(this);
		deleteDialog.getWindow().setGravity(Gravity.CENTER);
		deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		deleteDialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

				// deleteFlag has to stay true while loadImage runs, because that flag is what
				// makes loadImage delete; it is cleared only afterwards. For a single entry img is
				// -1, which is out of range for get, so entry 0 is passed instead.
				if (ResizeDeleteDialog.deleteFlag) {

					if (img == -1) {
						((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
								.getOverscrollView()).getAdapter())
								.loadImage(""
										+ GalleryLayer.save_Item_DATEList.get(0));
					} else {
					((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
							.getOverscrollView()).getAdapter())
							.loadImage(""
									+ GalleryLayer.save_Item_DATEList.get(img));
					}
					ResizeDeleteDialog.deleteFlag = false;
					
					((ResizePagerAdapter) ((ViewPager) mOverscrollViewPager
							.getOverscrollView()).getAdapter())
							.notifyDataSetChanged();

				} else {

					if (!save_Indicator_Dialog_Judge) {
						if (loading_Dialog != null
								&& loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
						}
					}
				}
			}

		});
		deleteDialog.show();

	}

	private void showResizeCameraDialog() {
		if (cameraDialog != null) {
			cameraDialog = null;
		}

		showLoading_Dialog();
		cameraDialog = new ResizeCameraDialog(this);
		cameraDialog.getWindow().setGravity(Gravity.CENTER);
		cameraDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		cameraDialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "SAVE2", 1L);
				// The loading dialog is raised before the question. A yes saves through
				// imageFrameCaptureWithSave, which dismisses it; a no dismisses it here.
				if (ResizeCameraDialog.cameraFlag) {

					imageFrameCaptureWithSave(true);
				} else {
					if (!save_Indicator_Dialog_Judge) {
						if (loading_Dialog != null
								&& loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
						}
					}
				}
			}
		});
		cameraDialog.show();
	}

	private void showResizeConfirmationDialog() {
		if (confimatinoDialog != null) {
			confimatinoDialog = null;
		}

		confimatinoDialog = new ResizeConfirmationDialog(this, this);
		confimatinoDialog.getWindow().setGravity(Gravity.CENTER);
		confimatinoDialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(0));
		confimatinoDialog.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				EasyTracker.getInstance().setContext(activity);
			    EasyTracker.getTracker().sendEvent("Event",
			    		"ResizeLayer ButtonTap", "SAVE2", 1L);
				// Three outcomes, read from ResizeConfirmationDialog's static flags.
				// no_confirmation_Flag opens the editor for the item on screen and is then reset.
				// cancel_confirmation_Flag re-enables the edit button and dismisses the loading
				// dialog. With neither set, the stored compilation data is saved before the editor
				// opens.
				if ((ResizeConfirmationDialog.no_confirmation_Flag)) {

					Intent intent;

					edit_btn.setClickable(false);
					index = GalleryLayer.save_Item_DATEList
							.indexOf(img_Page);
					intent = new Intent(ResizeLayer.this,
							MainLayerScroll.class);

					intent.putExtra("readMODE", 300);
					intent.putExtra("CREATE_DATA",
							GalleryLayer.save_Item_DATEList.get(index));
					startActivity(intent);
					finish();
					ResizeConfirmationDialog.no_confirmation_Flag = false;

				} else if ((ResizeConfirmationDialog.cancel_confirmation_Flag)) {

					edit_btn.setClickable(true);
					if (!save_Indicator_Dialog_Judge) {
						if (loading_Dialog != null
								&& loading_Dialog.isShowing()) {
							loading_Dialog.dismiss();
							loading_Dialog = null;
							// The cancel flag is reset only when a loading dialog was actually
							// dismissed here.
							ResizeConfirmationDialog.cancel_confirmation_Flag = false;

						}
					}
				} else if (!(ResizeConfirmationDialog.cancel_confirmation_Flag)
						&& !(ResizeConfirmationDialog.no_confirmation_Flag)) {

					edit_btn.setClickable(false);

					Intent intent = new Intent(ResizeLayer.this,
							MainLayerScroll.class);
					SharedPreferences pref = getSharedPreferences("pref",
							MODE_PRIVATE);
					HashMap<String, Object> allData = new HashMap<String, Object>();
					String compilationDataString = pref.getString(
							"compilationData", "null");

					allData = getHashMapPartsData(compilationDataString);

					// Saves the stored compilation data through CreatePartsSaveController. When
					// create_Status marks it as an edit, the item named by compilationDATE is
					// deleted after the save.
					CreatePartsSaveController cps = new CreatePartsSaveController(
							getApplicationContext());
					cps.compilationDataSet(allData);
					intent.putExtra("CREATE_DATA", cps.compilationDataSave());

					HashMap<String, Object> create_Status = new HashMap<String, Object>();

					create_Status = (HashMap<String, Object>) allData
							.get("create_Status");
					boolean editMODE = Boolean.parseBoolean(create_Status.get(
							"editMODE").toString());

					if (editMODE) {
						String compilationDATE = create_Status.get(
								"compilationDATE").toString();
						cps.DELITE_ITEM(compilationDATE);
					}
					cps.close();
					intent.putExtra("readMODE", 300);

					intent.putExtra("CREATE_DATA", img_Page);
					startActivity(intent);
					finish();

				}
			}
		});
		confimatinoDialog.show();

	}

	/**
	 * Creates and shows the dialog only when none is held, so repeated calls keep a single dialog.
	 * The user cannot cancel it, so each path that ends the work has to dismiss it and set the
	 * field back to null.
	 */
	public void showLoading_Dialog() {
		if (loading_Dialog == null) {
			loading_Dialog = new Dialog(this);
			loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			loading_Dialog.setContentView(R.layout.progress_dialog);
			loading_Dialog.setCancelable(false);
			loading_Dialog.show();
		}
	}

}
