/*
 * Shows a twelve-page how-to comic in a VerticalViewPager and leads to AutomaticCreation from its
 * last page. onCreate builds the full-screen layout and attaches the inner adapter. It adds a
 * bottom banner ad only when no purchase flag is set and the launching intent allows it, then
 * wires the home button (close) and the skip button (jump to the last page). The adapter makes one
 * ImageView per drawable and gives only the last one a click handler. Taps are sent as EasyTracker
 * events, and onDestroy detaches the adapter and ends the ad SDK.
 */
package likeme3.howtouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.google.analytics.tracking.android.EasyTracker;

import likeme3.likeme3android.R;
import likeme3.mainAutomatic.AutomaticCreation;

/*
 * 使い方のメインクラス
 */
public class HowToUse_Main extends Activity {
	
	// コンテキスト変数//
	private Context context = this;
	
	// View クラスの作成//
	private VerticalViewPager mViewPager;
	
	/**
	 * Whether the ad banner may be shown; onCreate replaces it with the intent extra of the same
	 * name, and false keeps the banner off even without a purchase.
	 */
	private boolean notFastStarting = true;
	
	/*-----------------------------------------------------------------------------------------------------------*/	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_howtouse_main);
		
		// ステータスバーを消す処理//		
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		
		// A caller that omits the extra gets true, so only an explicit false suppresses the
		// banner.
		notFastStarting = this.getIntent().getBooleanExtra("notFastStarting", true);
	
		// View クラスのクラスを読み込む //
		mViewPager = ((VerticalViewPager)findViewById(R.id.VerticalViewPager));		
		mViewPager.setAdapter(new MyPagerAdapter());
		// Asks the pager to keep up to five pages on each side of the current one instead of
		// rebuilding them.
		mViewPager.setOffscreenPageLimit(5);
		// A negative margin of one fifth of the screen height makes neighbouring pages overlap; on
		// a 1920-pixel-high screen that is 1920 / -5 = -384 pixels.
		mViewPager.setPageMargin(getResources().getDisplayMetrics().heightPixels / -5);
		
		// 再描画処理//
		mViewPager.invalidate();

		// どれも購入されていない時だけ広告を表示する//
		SharedPreferences Black_billing1 = getSharedPreferences("billing_key_yellow", Context.MODE_PRIVATE);
		SharedPreferences Black_billing2 = getSharedPreferences("billing_key_blue", Context.MODE_PRIVATE);
		SharedPreferences Black_billing3 = getSharedPreferences("billing_key_violet", Context.MODE_PRIVATE);
			
		// Each flag lives in its own preference file under a key of the same name, and a missing
		// key reads as false, so the banner appears only when none of the three purchases is
		// recorded.
		if(!Black_billing1.getBoolean("billing_key_yellow", false) && !Black_billing2.getBoolean("billing_key_blue", false) && !Black_billing3.getBoolean("billing_key_violet", false)) {

			if (notFastStarting) {
				// Gravity.BOTTOM in FrameLayout parameters pins the banner to the bottom edge, and
				// addContentView lays it over the existing layout rather than replacing it.
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
				AdstirView adstirView = new AdstirView(this, "YOUR_ADSTIR_MEDIA_ID", 1);
				adstirView.setGravity(Gravity.CENTER);
				adstirView.setBackgroundColor(Color.TRANSPARENT);
				adstirView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				addContentView(adstirView, layoutParams);
			}

		}
		// トップのボタンのクリックイベント//
		ImageButton btn_home = (ImageButton)findViewById(R.id.btn_home);
		btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EasyTracker.getInstance().setContext(context);
				  EasyTracker.getTracker().sendEvent("Event", "HowToUse ButtonTap", "HOME", 1L);
				finish();
			}
		});
		
		// スキップボタンのクリックイベント//
		ImageButton btn_skip = (ImageButton)findViewById(R.id.btn_skip);
		btn_skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				EasyTracker.getInstance().setContext(context);
				EasyTracker.getTracker().sendEvent("Event", "HowToUse ButtonTap", "スキップ", 1L);
				// Index 11 is the last entry of the adapter's drawable array, the create page;
				// this number has to follow the array length if pages are added or removed.
				mViewPager.setCurrentItem(11);
			}
		});

	}

	/*-----------------------------------------------------------------------------------------------------------*/	
	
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
	
	/*-----------------------------------------------------------------------------------------------------------*/	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mViewPager.setAdapter(null);
		// Ends the ad SDK using the application context, which outlives this activity.
		AdstirTerminate.init(this.getApplicationContext());
	}
	/*-----------------------------------------------------------------------------------------------------------*/	
	
	/*
	 * 漫画のページを表示するアダプター
	 */
	private class MyPagerAdapter extends PagerAdapter {
		
		private static final String TAG = "PagerAdapter";
		/**
		 * Array order is page order; the last entry is the create-button image, which
		 * instantiateItem recognises by its index.
		 */
		int[] sDrawables = { R.drawable.manga_01, R.drawable.manga_02, R.drawable.manga_03, 
			   				 R.drawable.manga_04, R.drawable.manga_05, R.drawable.manga_06,
			   				 R.drawable.manga_07, R.drawable.manga_08, R.drawable.manga_09,
			   				 R.drawable.manga_10, R.drawable.manga_11, R.drawable.btn_make	};
		
		@Override
		public int getCount() {
			return sDrawables.length;
		}
		
		@Override
		/*
		 * viewとobjectで比較
		 */
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself as the page key, so reference equality
			// identifies the page.
			return view == object;
		}
		
		@Override
		/*
		 * Viewを生成して、データ構造関連づけ//
		 * addViewメソッドにそれを追加登録しておくと、PagerAdapterもそのViewを画面に表示するんだね。
		 */
		public Object instantiateItem(ViewGroup container, int position) {
			Log.d(TAG, "instantiateItem:" + position);
			// ImageViewの生成//
			ImageView imageView = new ImageView(container.getContext());
			
			// Only the final page gets a listener; tapping it opens AutomaticCreation and finishes
			// this activity, so Back does not return to the tutorial.
			if (position == sDrawables.length - 1) {
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Log.d(TAG, "make!");
						EasyTracker.getInstance().setContext(context);
						EasyTracker.getTracker().sendEvent("Event", "HowToUse ButtonTap", "make!", 1L);
						Intent intent = new Intent(HowToUse_Main.this, AutomaticCreation.class);
						startActivity(intent);
						finish();
					}
				});				
			}
			
			imageView.setImageResource(sDrawables[position]);
			// Padding is in raw pixels, not density-scaled: 30 on each side and 200 at the bottom.
			imageView.setPadding(30,0,30,200);
			// The view must be added to the container here and returned; the returned object is
			// what destroyItem later receives.
			container.addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			return imageView;
		}
		
		@Override
		/*
		 * ViewPager から該当Viewを削除し、データ構造の関連づけも解除//
		 */
		public void destroyItem(ViewGroup container, int position, Object object) {
			Log.d(TAG, "destroyItem:" + position);
			// object is the ImageView returned by instantiateItem, so the cast holds.
			container.removeView((View) object);
		}
	}
}
