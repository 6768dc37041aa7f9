/*
 * Shows saved portraits as a three-column grid of thumbnails, with a header holding a home button
 * and a title. Creating MyAdapter calls loadImage, which reads thumbnails and their creation dates
 * from the database into static lists and stores the dates as JSON in preferences. The adapter
 * then shows the thumbnails in reverse database order. Tapping a cell records static index values
 * and opens ResizeLayer. onCreate may also show a tutorial popup or a recommendation popup, and
 * onDestroy recycles the loaded bitmaps.
 */
package likeme3.gallerylayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.util.Log;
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

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.util.ArrayList;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.resizelayer.ResizeLayer;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class GalleryLayer extends Activity {
	/**
	 * Kept as a field so the click listener can hand the activity to the analytics tracker.
	 */
	Context context = this;
	LinearLayout linear1;
	LinearLayout linear2;
	Display disp;
	float dispWidth;
	float dispHeight;
	ImageView homeBtn;
	ImageView title;
	Dialog dialog;
	Dialog dialog2;
	
	float T_PADDING;
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final int MP = ViewGroup.LayoutParams.MATCH_PARENT;
	/**
	 * Reference width for the thumbnail scale: ScaleSizeImage = dispWidth / 700, so a width of
	 * 1440 gives about 2.06.
	 */
	float basicSize = 700.0f;//基準の画像サイズ
	byte[] image = null;
	byte[] image2 = null;
	//プレファレンス用
	SharedPreferences pref;
	SharedPreferences.Editor editor;

	float ScaleSizeImage;

	StateSaveManagerAdapter dbAdapter = new StateSaveManagerAdapter(this);
	/**
	 * Static lists that other screens can read; save_List and save_Item_DATEList stay parallel,
	 * one entry per database row, in cursor order.
	 */
	public static ArrayList<Bitmap> save_List = new ArrayList<Bitmap>();
	public static ArrayList<String> save_Item_DATEList = new ArrayList<String>();
	public static int index = 0;
	/**
	 * save_List reversed, so grid position p shows save_List entry size-1-p.
	 */
	private ArrayList<Bitmap> thumbnaiList = new ArrayList<Bitmap>();

	private boolean bgYELLOW = false;
	private boolean bgBLUE = false;
	private boolean bgVIOLET = false;
	
	/**
	 * Set to the thumbnail count minus the tapped position: with 5 thumbnails, the first cell
	 * gives 5 and the last gives 1.
	 */
	public static int img_Index = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPurgeable = true;
		
		// The lists are static and outlive earlier instances, so without clearing them loadImage
		// would append duplicates.
		save_List.clear();
		thumbnaiList.clear();
		save_Item_DATEList.clear();
		//プレファレンス呼び出し
		pref = getSharedPreferences("pref", Context.MODE_PRIVATE);
		editor = pref.edit();

		//----- 初期セットアップ -----//
		//画面サイズの取得
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        disp = wm.getDefaultDisplay();
        dispWidth = disp.getWidth();
        dispHeight = disp.getHeight();
        // Thumbnail padding for shorter screens, e.g. 1080 / 40 = 27 px.
        T_PADDING = dispWidth/40;

		//----- ベースレイアウト -----//
		linear1 = new LinearLayout(getApplication());
		linear1.setOrientation(LinearLayout.VERTICAL);
		linear1.setBackgroundResource(R.drawable.gallery_background);
		linear1.setLayoutParams(new LinearLayout.LayoutParams(MP, WC));
		setContentView(linear1);

		//----- ヘッダーレイアウト -----//
		linear2 = new LinearLayout(getApplication());
		linear2.setOrientation(LinearLayout.HORIZONTAL);
        linear2.setPadding((int)(dispWidth/24), (int)(dispWidth/19), 0, 0);
		linear2.setLayoutParams(new LinearLayout.LayoutParams((int)dispWidth, (int)(dispHeight*0.15f) ));
		linear1.addView(linear2);

		//HOMEボタン
		homeBtn = new ImageView(getApplication());
		homeBtn.setImageResource(R.drawable.home_btn_2x);
		homeBtn.setAdjustViewBounds(true);
		homeBtn.setLayoutParams(new LinearLayout.LayoutParams(WC, WC));
		linear2.addView(homeBtn);
		
		//課金していない場合のみ広告を表示
		SharedPreferences pref_billing_yellow = getSharedPreferences("billing_key_yellow", Context.MODE_PRIVATE);
		SharedPreferences pref_billing_blue   = getSharedPreferences("billing_key_blue", Context.MODE_PRIVATE);
		SharedPreferences pref_billing_violet = getSharedPreferences("billing_key_violet", Context.MODE_PRIVATE);
		// The ad is added only when all three billing flags are false; a missing key counts as
		// false.
		if(!pref_billing_yellow.getBoolean("billing_key_yellow", false)
		  && !pref_billing_blue.getBoolean("billing_key_blue", false)
		  && !pref_billing_violet.getBoolean("billing_key_violet", false)) {
			
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM );
			AdstirView adstirView = new AdstirView(this, "YOUR_ADSTIR_MEDIA_ID", 1);
			adstirView.setGravity(Gravity.CENTER);
			adstirView.setBackgroundColor(Color.TRANSPARENT);
			adstirView.setLayoutParams(new ViewGroup.LayoutParams(MP, WC));
			addContentView(adstirView, params);
		}
		
		title = new ImageView(getApplication());
		Bitmap t = BitmapFactory.decodeResource(getResources(), R.drawable.gallery_title_2x, opt);
		// The title is scaled to 68.75% of the width and 11.9% of the height, e.g. about 742 x 228
		// px on a 1080 x 1920 screen.
		t = Bitmap.createScaledBitmap(t, (int)(dispWidth*0.6875f), (int)(dispHeight*0.119f), false);
		title.setImageBitmap(t);
		title.setAdjustViewBounds(true);
		title.setLayoutParams(new LinearLayout.LayoutParams(WC, WC));
		linear2.addView(title);

		//ボタン設定
		homeBtn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Swaps the pressed and normal images; returning false lets the click listener
				// below still run.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					homeBtn.setImageResource(R.drawable.gallery_home_btn_selected_2x);
					break;
				case MotionEvent.ACTION_UP:
					homeBtn.setImageResource(R.drawable.gallery_home_btn_2x);
					break;
				}
				return false;
			}
		});
		
		homeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EasyTracker.getInstance().setContext(context);
				EasyTracker.getTracker().sendEvent("Event","GalleryLayer ButtonTap","HOME",(long) 1 );
				homeBtn.setImageResource(R.drawable.gallery_home_btn_2x);
				// Passes page 0 to HomelayerScroll before this screen closes.
				HomelayerScroll.setPageNum(0);
				finish();
			}
		});

		//---------------
		adapter = new MyAdapter(this);
		gridView = new OverScrollView(getApplication());
		linear1.addView(gridView);

		gridView.setNumColumns(3);
		gridView.setSelector(new PaintDrawable(Color.TRANSPARENT));
		gridView.setHorizontalSpacing((int)(dispWidth/16));
		gridView.setPadding((int) (dispWidth / 60), (int) (dispWidth / 40), (int) (dispWidth / 60), 0);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				//ローディングダイアログの表示
				showLoading_Dialog();
				index = position;
				// Recorded before leaving so onDestroy and other screens can read it.
				img_Index = (thumbnaiList.size() - position);
				Intent intent = new Intent(GalleryLayer.this, ResizeLayer.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.putExtra("resizeMODE", false);
				startActivity(intent);
				// This screen closes right after starting ResizeLayer, so onDestroy runs while the
				// loading dialog is still showing.
				finish();
			}
		});

		// The tutorial popup appears only when the database returned no thumbnails.
		if(save_List.size() == 0){
			//チュートリアルポップアップの表示
			dialog = new GalleryPopup(this);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();
		}
		//Reccommendポップアップ
		SharedPreferences countPref = getSharedPreferences("pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor countEditor = countPref.edit();
		int saveCount = countPref.getInt("saveCount", 0);
		// Once three or more saves are counted, the recommendation is shown and the count is reset
		// to 0, so the count has to reach 3 again before it shows again.
		if (saveCount >= 3) {
			dialog2 = new RecommendPopup(this);
			dialog2.getWindow().setGravity(Gravity.CENTER);
			dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog2.show();
			countEditor.putInt("saveCount", 0);
			countEditor.commit();
		}
	}

	OverScrollView gridView;
	MyAdapter adapter;

	/**
	 * Reads every thumbnail row, decodes each blob into a Bitmap and adds its date in the same
	 * iteration, which keeps the two static lists the same length.
	 */
	protected void loadImage() {
		// now, query the database for all images
		dbAdapter.open();
		Cursor d = dbAdapter.getThumbnailImage();
		startManagingCursor(d);

		// An empty cursor skips the loop and leaves both lists empty.
		if(d.moveToFirst()) {
			do {
				//ContentValuesにキーからbyte配列として画像を取り出し
				image2 = d.getBlob(d.getColumnIndex("galleryThumbnailImage"));
				String DATEstr = d.getString(d.getColumnIndex("createDate"));
				//コンテンツからbyte配列をBitmap変換
				BitmapFactory.Options opts2 = new BitmapFactory.Options();
				opts2.inPurgeable = true;
				save_List.add(BitmapFactory.decodeByteArray(image2, 0, image2.length,opts2));
				save_Item_DATEList.add(DATEstr);
			} while(d.moveToNext());
		}

		d.close();
		// The cursor is closed here, so it no longer needs managing by the activity.
		stopManagingCursor(d);
		dbAdapter.close();
		// Saves the date list after each load, so the stored JSON matches what the grid shows.
		SET_CREATE_TAG_ARRAY(save_Item_DATEList);
	}


	//---------------------------------
	public boolean SET_CREATE_TAG_ARRAY(ArrayList<String> overArray){
		boolean flag = false;
		//プレファレンス呼び出し
		pref = getSharedPreferences("prefe", MODE_MULTI_PROCESS);
		editor = pref.edit();

		String overArrayString = null;

		try {
			overArrayString = CONBERT_SAVE_INDEX_ARRAY(overArray);
		} catch (Exception e) {
			return flag;
		}
		// An empty list serializes as "[]", which is not empty text, so it is still saved.
		if (!overArrayString.equals("")) {
			// Json変換したので保存
			editor.putString("CREATE_TAG_ARRAY_KEY",overArrayString);
			editor.commit();
			flag = true;
		}
		return flag;
	}
	//---------------------------------
	private String CONBERT_SAVE_INDEX_ARRAY(ArrayList<String> jsonMap) {
		ObjectMapper objectMapper = new ObjectMapper();
		String jsonString = null;
		try {
			jsonString = objectMapper.writeValueAsString(jsonMap);
			return jsonString;
		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jsonString;
	}



	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		linear1 = null;
		linear2 = null;
		homeBtn = null;
		title = null;
		gridView = null;
		AdstirTerminate.init(getApplicationContext());
		if (loading_Dialog != null && loading_Dialog.isShowing()) {
			loading_Dialog.dismiss();
			loading_Dialog = null;
		}
		
		adapter = null;
		
		// Recycles every loaded bitmap except the one at index img_Index, skipping null entries.
		// The recycled bitmaps stay in the static list until the next onCreate clears it.
		for (int i = 0; i < save_List.size(); i++) {
		      if (i == img_Index) {
		    	  continue;
		      } else {
		    	  if(save_List.get(i) == null) continue;
		    	  save_List.get(i).recycle();
		      }
		    }
	}

	/**
	 * Holds the child views of a grid cell, attached to the cell as its tag so reused cells skip
	 * building views again.
	 */
	static class ViewHolder {
		FrameLayout frameLyout;
		ImageView thumbnail;
		ImageView frame;
	}

	public class MyAdapter extends BaseAdapter {
		private Context context;
		public MyAdapter(Context context) {
			this.context = context;
			loadImage();
			// Copies the list backwards, so the last database row becomes the first grid cell.
			for(int i = GalleryLayer.save_List.size()-1; i >= 0; i--){
				thumbnaiList.add(GalleryLayer.save_List.get(i));
			}
		}

		@Override
		public int getCount() {
			return thumbnaiList.size();
		}
		@Override
		public Object getItem(int position) {
			// Clicks use only the position, so no item object or id is provided.
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View mView = convertView;
			// A new cell is built only when no recycled view is supplied.
			if (mView == null) {
				holder = new ViewHolder();
				holder.frameLyout = new FrameLayout(context);
				holder.frameLyout.setForegroundGravity(Gravity.CENTER);

				ScaleSizeImage = dispWidth / basicSize;
				holder.thumbnail = new ImageView(context);
				holder.thumbnail.setAdjustViewBounds(true); // これが肝
				// Screens shorter than 1920 px get a fixed padding. Taller ones get padding of
				// width / 25 * scale and a scaled view, e.g. 1440 / 25 * 2.06 ≈ 118 px.
				if(dispHeight<1920.0f){
					holder.thumbnail.setPadding((int)(T_PADDING), (int)(T_PADDING), (int)(T_PADDING), (int)(T_PADDING));
				}else{ 
					Log.d("_Gallery","ScaleSizeImage = " + ScaleSizeImage);
					holder.thumbnail.setPadding((int)(dispWidth / 25*ScaleSizeImage), (int)(dispWidth / 25*ScaleSizeImage), (int)(dispWidth / 25*ScaleSizeImage), (int)(dispWidth / 25*ScaleSizeImage));
					holder.thumbnail.setScaleX(ScaleSizeImage);
					holder.thumbnail.setScaleY(ScaleSizeImage);
				}
				holder.frame = new ImageView(context);
				holder.frame.setAdjustViewBounds(true);
				
				holder.frameLyout.addView(holder.thumbnail,new LinearLayout.LayoutParams(WC, WC));
				holder.frameLyout.addView(holder.frame,new LinearLayout.LayoutParams(WC, WC));
				mView = holder.frameLyout;

				// Minimum cell height is a fifth of dispHeight / 0.96, e.g. 1920 / 4.8 = 400 px.
				mView.setMinimumHeight((int)(dispHeight / 4.8f));
				mView.setTag(holder);
			} else {
				holder = (ViewHolder) mView.getTag();
			}

			// The bitmap is set on every call, because a reused cell may have shown another
			// position.
			holder.thumbnail.setImageBitmap(thumbnaiList.get(position));
			holder.frame.setImageResource(R.drawable.gallery_frame_2x);
			return mView;
		}
	}
	//-----------------------------------------------------------------------------------------------------
	// キーイベントはすべて無視する
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning false without calling super means no key, including back, reaches the
		// activity.
		return false;
	}

	private Dialog loading_Dialog;//ローディング画面

	/**
	 * Builds a new non-cancelable progress dialog each time; it stays open until onDestroy
	 * dismisses it.
	 */
	private void showLoading_Dialog() {
		if (loading_Dialog != null) {
			loading_Dialog = null;
		}
		loading_Dialog = new Dialog(this);
		loading_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loading_Dialog.setContentView(R.layout.progress_dialog);
		loading_Dialog.setCancelable(false);
		loading_Dialog.show();
	}
}
