/*
 * Shows, after Facebook login, the friends whose birthdays fall within the next 30 days in a
 * three-column grid. onCreate reads the active session into the static popupFlag/loginFlag; a
 * logged-out user first sees FriendListsPopup, otherwise loadData runs directly. loadData shows a
 * blocking loading dialog, registers listeners on CFacebook and starts login; on login the friend
 * list is requested, and complete() builds the grid. MyAdapter filters friends into four parallel
 * lists, and each cell loads its icon through CustomAsyncTask and the static ImageCache, which
 * onDestroy clears. Tapping home or a cell saves a half-size PNG of the layout when logged in,
 * then leaves.
 */
package likeme3.facebookfriendlists;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import jp.mixi.android.sdk.Config;

import likeme3.gallerylayer.OverScrollView;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;
import likeme3.mainlayerscroll.SNSProcessListner;
import likeme3.sharelayer.CFacebook;

/**
 * Implementing FriendsDataComplete lets loadData register this activity with cfb so complete()
 * builds the grid once friend data exists.
 */
public class FacebookFriendListsLayer extends Activity implements
		FriendsDataComplete {
	private Display disp;
	private float dispWidth;
	private float dispHeight;
	private float padding;
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int MP = LinearLayout.LayoutParams.MATCH_PARENT;

	private CFacebook cfb;

	private UiLifecycleHelper uiHelper;

	private LinearLayout linear1;
	private LinearLayout linear2;

	private OverScrollView gridView;

	private ImageView homeBtn;
	private ImageView title;

	/**
	 * These four lists are parallel: the same index in each describes one friend. Only the
	 * MyAdapter constructor fills them and only getView reads them.
	 */
	private ArrayList<String> nameList = new ArrayList<String>();
	private ArrayList<String> thumbnaiList = new ArrayList<String>();
	private ArrayList<String> monthList = new ArrayList<String>();
	private ArrayList<String> dayList = new ArrayList<String>();

	private Dialog confimatinoDialog;
	private Dialog loading_Dialog;
	/**
	 * Static, so its value outlives this instance; MyAdapter filters friends only while it is
	 * false.
	 */
	public static boolean popupFlag = false;

	private Dialog popup;
	private boolean closeFlag = false;

	// Facebookセッションの状態に合わせてフラグを更新する
	private Session.StatusCallback callback = new Session.StatusCallback() {

		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			// onSessionStateChange sets both flags for every state; the branch below sets them
			// again only for opened or closed states.
			onSessionStateChange(session, state, exception);
			if (state.isOpened()) {
				popupFlag = false;
				loginFlag = true;
			} else if (state.isClosed()) {
				popupFlag = true;
				loginFlag = false;
			}
		}
	};

	Context context;

	Activity activity;

	/**
	 * Decides whether the layout is captured to a file before leaving this screen.
	 */
	public static boolean loginFlag = false;

	public Bitmap frendlistCapture;
	ScheduledExecutorService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		service = Executors.newSingleThreadScheduledExecutor();

		context = this;

		activity = this;

		disp = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		dispWidth = disp.getWidth();
		dispHeight = disp.getHeight();
		// Cell padding is 1/32 of the display width, e.g. 720 px gives 22.5, cast to 22 in
		// getView.
		padding = dispWidth / 32;

		cfb = new CFacebook(this, savedInstanceState);
		// May store null when no session is active yet.
		CFacebook.session = Session.getActiveSession();
		// uiHelper gets the session callback; onPause, onResume, onSaveInstanceState and onDestroy
		// forward to it.
		uiHelper = new UiLifecycleHelper(this, callback);

		final Config config = new Config();

		config.clientId = "YOUR_MIXI_CLIENT_ID";
		config.selector = 2;

		// sessionが存在しなければ、ログインPOPUPが表示されるようにフラグを立てる
		if (Session.getActiveSession() == null
				|| Session.getActiveSession().getState()
						.equals(SessionState.CLOSED)
				|| Session.getActiveSession().getState()
						.equals(SessionState.CREATED)) {
			popupFlag = true;
			loginFlag = false;

			// sessionが存在している時はログインPOPUPが表示されないフラグを立てる
		} else if (Session.getActiveSession() != null
				&& Session.getActiveSession().getState()
						.equals(SessionState.OPENED)) {
			// Reached only for OPENED; any other state matches neither branch, so the static flags
			// keep whatever they held before, possibly from an earlier instance.
			popupFlag = false;
			loginFlag = true;
		}

		// 基本レイアウト
		linear1 = new LinearLayout(getApplication());
		linear1.setOrientation(LinearLayout.VERTICAL);
		linear1.setBackgroundResource(R.drawable.friendlist_back);
		linear1.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(linear1);

		linear2 = new LinearLayout(getApplication());
		linear2.setOrientation(LinearLayout.HORIZONTAL);
		// Left padding is width/24 and top padding is width/26, with none on the right or bottom.
		linear2.setPadding((int) dispWidth / 24, (int) dispWidth / 26, 0, 0);
		linear1.addView(linear2);

		homeBtn = new ImageView(getApplication());
		homeBtn.setBackgroundResource(R.drawable.home_btn_2x);
		homeBtn.setAdjustViewBounds(true);
		// The home button is a square one eighth of the display width on each side.
		homeBtn.setLayoutParams(new FrameLayout.LayoutParams((int) dispWidth
				/ 8, (int) dispWidth / 8, Gravity.CENTER));
		linear2.addView(homeBtn);

		title = new ImageView(getApplication());

		// Locale.equals compares language and country, so a locale such as Japanese without a
		// country matches no branch and the title gets no image.
		if (Locale.getDefault().equals(Locale.JAPAN)) {
			title.setBackgroundResource(R.drawable.friendlist_title_japanese_2x);
		} else if (Locale.getDefault().equals(Locale.US)) {
			title.setBackgroundResource(R.drawable.friendlist_title_english2x);
		} else if (Locale.getDefault().equals(Locale.KOREA)) {
			title.setBackgroundResource(R.drawable.friendlist_title_korean2x);
		} else if (Locale.getDefault().equals(Locale.CHINA)) {
			title.setBackgroundResource(R.drawable.friendlist_title_chinese2x);
		} else if (Locale.getDefault().equals(Locale.TAIWAN)) {
			title.setBackgroundResource(R.drawable.friendlist_title_taiwan2x);
		}

		title.setAdjustViewBounds(true);
		// The title takes two thirds of the display width, with its height from the image.
		title.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (dispWidth / 1.5F), WC, Gravity.CENTER));

		linear2.addView(title);

		// リスナーセット
		homeBtn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					homeBtn.setBackgroundResource(R.drawable.home_btn_selected_2x);
					break;
				case MotionEvent.ACTION_UP:
					homeBtn.setBackgroundResource(R.drawable.home_btn_2x);
					break;
				default:
					break;
				}
				// Returning false leaves the event unconsumed, so the click listener below still
				// fires.
				return false;
			}
		});

		homeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// メイン画面へ戻る
				EasyTracker.getInstance().setContext(context);
				EasyTracker.getTracker().sendEvent("Event",
						"FacebookFriendListsLayer ButtonTap", "HOME", 1L);
				homeBtn.setBackgroundResource(R.drawable.home_btn_2x);

				// 作ったフレンドリストをキャプチャする
				if (loginFlag) {
					// Capturing before finish keeps the laid-out views available for drawing.
					outputPicture(activity, linear1);
				}
				HomelayerScroll.setPageNum(1);
				FacebookFriendListsLayer.this.finish();

			}
		});

		// On this path data loads only after the popup's login button calls loadData.
		if (popupFlag == true) {
			// フレンドリストを作成するので、続けるかどうかのポップアップを表示
			popup = new FriendListsPopup(this);
			popup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			popup.setCanceledOnTouchOutside(false);
			popup.show();

		} else {
			// ログイン済みなので、フレンドリストの作成を行う
			loadData();
		}
	}



	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	// ビューのキャプチャを取得し、保存する
	@SuppressWarnings("resource")
	public Bitmap outputPicture(Activity context, View view) {
		// 親レイアウトのスクリーンショットを取得する。
		view.setDrawingCacheEnabled(true);
		// The drawing cache is copied because disabling the cache below discards it.
		Bitmap frendlistCapture = Bitmap.createBitmap(view.getDrawingCache());

		// Halves each side without filtering, e.g. 720×1280 becomes 360×640.
		frendlistCapture = Bitmap.createScaledBitmap(frendlistCapture,
				frendlistCapture.getWidth() / 2,
				frendlistCapture.getHeight() / 2, false);

		// Viewのキャッシュをオフにする。
		view.setDrawingCacheEnabled(false);

		try {
			String fileName = "friendlist_capture.png";
			// Written to app-private storage under a fixed name, so each capture replaces the
			// last.
			FileOutputStream out = context.openFileOutput(fileName,
					MODE_PRIVATE);
			try {
				// PNG is lossless, so the quality value 100 has no effect on the output.
				frendlistCapture.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return frendlistCapture;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The auth result must reach the session so it can open. If it still is not open, the
		// non-cancelable loading dialog is closed so the screen is not left blocked.
		if (requestCode == Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE) {
			Session.getActiveSession().onActivityResult(this, requestCode,
					resultCode, data);

			// セッションが開かれなかった場合はローディングダイアログを閉じる
			if (Session.getActiveSession().getState()
					.equals(SessionState.OPENED) == false) {
				if (loading_Dialog != null && loading_Dialog.isShowing() == true) {
					loading_Dialog.dismiss();
				}
			}
		}

	}

	protected void onSessionStateChange(Session session, SessionState state,
			Exception exception) {
		// Unlike the callback, every state that is not opened counts as logged out here.
		if (state.isOpened()) {
			popupFlag = false;
			loginFlag = true;
		} else {
			popupFlag = true;
			loginFlag = false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Google Analytics
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Google Analytics
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();

		linear1 = null;
		linear2 = null;

		homeBtn = null;
		title = null;

		gridView = null;

		// The lists are emptied and the static cache cleared, which also drops bitmaps cached for
		// any other instance.
		nameList.clear();
		thumbnaiList.clear();

		monthList.clear();
		dayList.clear();

		ImageCache.clearCache();

		System.gc();
	}

	private void showFriendlistConfirmationDialog() {

		if (confimatinoDialog != null) {
			confimatinoDialog = null;
		}

		confimatinoDialog = new FriendListConfirmationDialog(this);

		confimatinoDialog.getWindow().setGravity(Gravity.CENTER);
		confimatinoDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(0));

		// Navigation happens on dismiss, and only when the dialog has set its static flag to true.
		confimatinoDialog
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						if (FriendListConfirmationDialog.no_confirmation_Flag == true) {
							Intent intent = new Intent(
									FacebookFriendListsLayer.this,
									AutomaticCreation.class);
							startActivity(intent);
							FacebookFriendListsLayer.this.finish();

							// Reset after use so the next dialog starts from false.
							FriendListConfirmationDialog.no_confirmation_Flag = false;
						}
					}
				});

		confimatinoDialog.show();

	}

	/*
	 * データロード用のメソッド
	 */
	private void loadData() {
		// プログレスダイアログ用意
		showLoading_Dialog();

		// Both listeners are registered before loginSession so its callbacks have somewhere to go.
		cfb.setFriendsDataCompleteListener(this);
		cfb.setSNSProcessListener(new SNSProcessListner() {

			@Override
			public void sendComplite() {
				// empty
			}

			@Override
			public void loginComplite() {
				// empty
			}

			// Facebook情報取得用のリスナ実装
			@Override
			public void faceBook_sendComplite() {
				// empty
			}

			@Override
			public void faceBook_loginComplite() {
				// The friend list is requested once login completes; complete() later dismisses
				// the loading dialog as well.
				cfb.GetFriendList();
				if (loading_Dialog != null && loading_Dialog.isShowing() == true) {
					loading_Dialog.dismiss();
				}
			}
		});
		// Login may go through an external activity whose result comes back via onActivityResult.
		cfb.loginSession();
	}

	private void showLoading_Dialog() {
		if (loading_Dialog != null) {
			loading_Dialog = null;
		}

		loading_Dialog = new Dialog(this);

		// Shown without a title and not cancelable, so only code dismisses it.
		loading_Dialog.requestWindowFeature((int) Window.FEATURE_NO_TITLE);
		loading_Dialog.setContentView(R.layout.progress_dialog);
		loading_Dialog.setCancelable(false);
		loading_Dialog.show();
	}

	@Override
	public void complete() {

		gridView = new OverScrollView(getApplicationContext());
		linear1.addView(gridView);
		// Three columns with horizontal spacing of width/16, e.g. 45 px on a 720 px display.
		gridView.setNumColumns(3);

		gridView.setSelector(new PaintDrawable(0));
		gridView.setHorizontalSpacing((int) (dispWidth / 16));
		gridView.setPadding((int) (dispWidth / 60), (int) (dispWidth / 40),
				(int) (dispWidth / 60), 0);

		// The adapter constructor does the birthday filtering, so the lists are filled at this
		// moment from cfb's friend data.
		gridView.setAdapter(new MyAdapter(this));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 作ったフレンドリストをキャプチャする
				if (loginFlag) {
					outputPicture(activity, linear1);
				}

				// A true HomelayerScroll.compilationJudge routes through the confirmation dialog;
				// otherwise the activity goes straight to AutomaticCreation.
				if (HomelayerScroll.compilationJudge) {
					// 確認ダイアログを表示
					showFriendlistConfirmationDialog();
				} else {
					Intent intent = new Intent(FacebookFriendListsLayer.this,
							AutomaticCreation.class);
					startActivity(intent);
					FacebookFriendListsLayer.this.finish();
				}

			}
		});

		if (loading_Dialog != null) {
			loading_Dialog.dismiss();
		}
	}

	// フレンドリストのポップアップ
	public class FriendListsPopup extends Dialog {

		/**
		 * Stores the activity in the popup's own field, which hides the outer activity field
		 * inside this class.
		 */
		public FriendListsPopup(Activity a) {
			super(a);
			activity = a;
		}

		ImageView loginButton;
		ImageView closeButton;
		Context context;
		Session session;
		Activity activity;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.friendlists_popup);

			loginButton = (ImageView) findViewById(R.id.loginButton);

			loginButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					EasyTracker.getInstance().setContext(activity);
					EasyTracker.getTracker().sendEvent("Event",
							"FacebookFriendListsLayer ButtonTap", "ログイン(facebook)",
							1L);
					// PopUpを閉じるのボタンが押されたのfalseにセット
					closeFlag = false;
					// Starts the outer activity's login and loading flow, then closes the popup.
					loadData();
					FriendListsPopup.this.dismiss();

				}
			});

			closeButton = (ImageView) findViewById(R.id.close_button);
			closeButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// PopUpを閉じるのボタンが押されたかチェック
					closeFlag = true;
					FriendListsPopup.this.dismiss();

				}
			});
		}
	}

	public class MyAdapter extends BaseAdapter {

		private Context context;

		public MyAdapter(Context c) {
			this.context = c;

			Calendar calendar = Calendar.getInstance();
			Calendar to = Calendar.getInstance();
			Calendar from = Calendar.getInstance();

			// When popupFlag is true the lists stay empty and the grid shows no cells.
			if (popupFlag == false) {
				int loopCount = 0;
				for (int i = 0; i < cfb.getFriendsList().size(); i++) {
					String birthday = cfb.getFriendsList().get(i)
							.get("birthday");
					// "noData" marks a friend with no birthday; such friends are skipped.
					if (!birthday.equals("noData")) {
						// 現在の月日
						int todayMonth = calendar.get(calendar.MONTH) + 1;
						int todayDay = calendar.get(calendar.DATE);

						// 友だちの誕生日
						int birthdayMonth = Integer.parseInt(""
								+ birthday.subSequence(0, 2));
						int birthdayDay = Integer.parseInt(""
								+ birthday.subSequence(3, 5));

						// Calendarに月日をセット
						from.set(calendar.get(Calendar.YEAR), todayMonth - 1, todayDay, 0, 0, 0);
						to.set(calendar.get(Calendar.YEAR), birthdayMonth - 1, birthdayDay, 0, 0, 0);

						// msec単位の差
						long diff = to.getTimeInMillis()
								- from.getTimeInMillis();

						// 日単位の差
						long diffDays = diff / (24 * 60 * 60 * 1000);
						// 年をまたぐ誕生日(12月→1月)は翌年の日付で数える
						if (diffDays < 0) {
							// A birthday already past this year is moved to next year. E.g. today
							// 12/20 and birthday 01/05 give −349 days, and after adding a year 16
							// days.
							to.add(Calendar.YEAR, 1);
							diffDays = (to.getTimeInMillis() - from.getTimeInMillis()) / (24 * 60 * 60 * 1000);
						}

						// 誕生日まであと30日以内の友人をピックアップ
						if (diffDays <= 30 && diffDays >= 0) {

							// Month and day keep their two-digit text, so a cell reads like
							// "07月15日".
							monthList.add(birthday.subSequence(0, 2) + "");
							dayList.add(birthday.subSequence(3, 5) + "");
							nameList.add(cfb.getFriendsList().get(i)
									.get("name"));
							thumbnaiList.add(cfb.getFriendsList().get(i)
									.get("icon"));

							loopCount++;
						}
					}
				}
			}
		}

		@Override
		public int getCount() {
			// All four lists grow together, so any of them gives the cell count.
			return thumbnaiList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressWarnings("unused")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			holder = new ViewHolder();

			View view = null;

			holder.linear = new LinearLayout(context);
			holder.linear.setOrientation(LinearLayout.VERTICAL);
			holder.frameLyout = new FrameLayout(context);
			holder.frameLyout.setForegroundGravity(Gravity.CENTER);

			holder.linear.addView(holder.frameLyout);

			holder.thumbnailView = new ImageView(context);
			holder.thumbnailView.setAdjustViewBounds(true);
			holder.thumbnailView.setPadding((int) padding, (int) padding,
					(int) padding, (int) padding);
			holder.thumbnailView.setLayoutParams(new FrameLayout.LayoutParams(
					MP, MP));

			holder.frameView = new ImageView(context);
			holder.frameView.setAdjustViewBounds(true);

			holder.birthdayText = new TextView(context);
			holder.birthdayText.setTextColor(Color.WHITE);
			holder.birthdayText.setGravity(Gravity.CENTER);
			holder.birthdayText.setLines(1);

			holder.nameText = new TextView(context);
			holder.nameText.setTextColor(Color.WHITE);
			holder.nameText.setLines(1);
			holder.nameText.setGravity(Gravity.CENTER);

			// The thumbnail is added after the frame, so it is drawn over the frame image.
			holder.frameLyout.addView(holder.frameView,
					new LinearLayout.LayoutParams(MP, MP));
			holder.frameLyout.addView(holder.thumbnailView,
					new LinearLayout.LayoutParams(MP, MP));
			holder.linear.addView(holder.birthdayText,
					new LinearLayout.LayoutParams(MP, MP));
			holder.linear.addView(holder.nameText, new LinearLayout.LayoutParams(
					MP, MP));

			view = holder.linear;

			holder.imageUrl = thumbnaiList.get(position);
			// The URL tag lets CustomAsyncTask check that this view still wants this image when
			// its result arrives.
			holder.thumbnailView.setTag(holder.imageUrl);
			view.setTag(holder);

			// The cell stays blank until the task delivers a bitmap.
			holder.thumbnailView.setImageBitmap(null);

			CustomAsyncTask myTask = new CustomAsyncTask(context,
					holder.thumbnailView);
			// Every cell starts its own task; even a cache hit is read on the background thread.
			myTask.execute(holder.imageUrl);

			holder.frameView.setImageResource(R.drawable.friendlist_frame_2x);
			holder.birthdayText.setText(monthList.get(position) + "月"
					+ dayList.get(position) + "日");
			holder.nameText.setText(nameList.get(position));

			return view;
		}

	}

	static class ViewHolder {
		FrameLayout frameLyout;
		String imageUrl;
		ImageView thumbnailView;
		ImageView frameView;
		TextView birthdayText;
		TextView nameText;
		LinearLayout linear;
	}

	public static class ImageCache {
		/**
		 * A single static map keyed by URL is shared by all tasks and instances, with no size
		 * limit.
		 */
		private static HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();

		public static Bitmap getImage(String url) {
			// Returns null both for an absent key and for a key stored with a null bitmap.
			return cache.containsKey(url) ? cache.get(url) : null;
		}

		public static void setImage(String url, Bitmap bmp) {
			cache.put(url, bmp);
		}

		public static void clearCache() {
			cache.clear();
			cache = new HashMap<String, Bitmap>();
		}
	}

	/**
	 * Because super is not called, the back key does not leave this screen either; leaving goes
	 * through the home button or a grid tap.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// キーイベントはすべて無視する
		return false;
	}

}
