/*
 * Renders off-screen snapshots of two screens at the display's pixel size by drawing decoded
 * drawables onto a Canvas at positions given as fractions of the screen width and height. The
 * constructor reads the display size once and sets up decode options that every later decode
 * shares. Each capture method creates a new bitmap, stores it in the public bmp field and returns
 * that same object. The gallery capture also reads thumbnail blobs from the state-save database
 * and lays out up to twelve of them in a grid three columns wide. The friend-list capture chooses
 * its title and button images by the default locale.
 */
package likeme3.gallerylayer;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Locale;

import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.likeme3android.R;

/**************************************************
 * スクリーンキャプチャ画像を生成するクラス
 **************************************************/
public class ImageCreate {
	// 参照
	Resources res;
	Display disp;

	// 長さ変数 float
	float imageWidth, imageHeight;
	float faceWidth, faceHeight;

	// インスタンス変数
	byte[] image;
	/**
	 * Each capture call replaces this with a new bitmap, and the return value is this same object.
	 */
	public Bitmap bmp;
	Context mContext;
	StateSaveManagerAdapter dbAdapter;
	/**
	 * These options are shared by every decodeResource and decodeByteArray call in both capture
	 * methods.
	 */
	BitmapFactory.Options opts;


	/*
	 * コンストラクタ
	 */
	public ImageCreate(Context context) {
		mContext = context;
		dbAdapter = new StateSaveManagerAdapter(context);
		res = context.getResources();

		// 画面抽出
		WindowManager wm = (WindowManager) context.getSystemService("window");
		disp = wm.getDefaultDisplay();
		imageWidth = (float)disp.getWidth();
		imageHeight = (float)disp.getHeight();
		Log.d("画面の幅と高さ", "width:"+imageWidth+" height:"+imageHeight);

		// デコード時のオプション
		opts = new BitmapFactory.Options();
		// Asks the decoder for purgeable pixel memory for each bitmap decoded with these options.
		opts.inPurgeable = true;
	}

	/*
	 * ギャラリー画面のキャプチャ画像生成
	 */
	public Bitmap galleryCaptureCreate() {
		// キャプチャ用Bitmapを作成
		bmp = Bitmap.createBitmap((int)imageWidth,(int)imageHeight, Bitmap.Config.RGB_565);
		Canvas canvas_cap = new Canvas(bmp);

		// 背景画像
		Bitmap gallery_back = BitmapFactory.decodeResource(res, R.drawable.gallery_background,opts);
		// Stretched to the full screen without filtering; the image's own aspect ratio is not
		// kept.
		gallery_back = Bitmap.createScaledBitmap(gallery_back, (int)imageWidth, (int)imageHeight, false);
		canvas_cap.drawBitmap(gallery_back, 0, 0, null);

		// ホームボタン
		Bitmap home_btn = BitmapFactory.decodeResource(res, R.drawable.home_btn,opts);
		// The button is square, and both sides come from the width. On a 720-pixel-wide screen,
		// 720 * 0.16 = 115.2 gives a 115-pixel button, drawn at x = 720 * 0.0421875 ≈ 30.
		home_btn = Bitmap.createScaledBitmap(home_btn, (int)(imageWidth * 0.16f), (int)(imageWidth * 0.16f), false);
		canvas_cap.drawBitmap(home_btn, (int)(imageWidth * 0.0421875f), (int)(imageHeight * 0.029f), null);

		// タイトル文字
		Bitmap gallery_title = BitmapFactory.decodeResource(res, R.drawable.gallery_title_2x,opts);
		gallery_title = Bitmap.createScaledBitmap(gallery_title, (int)(imageWidth * 0.6875f), (int)(imageHeight * 0.119f), false);
		canvas_cap.drawBitmap(gallery_title, (int)(imageWidth * 0.2f), (int)(imageHeight * 0.029f), null);

		// 顔枠
		Bitmap face_flame = BitmapFactory.decodeResource(res, R.drawable.gallery_frame_2x,opts);
		// The frame is 27% of the width, while the thumbnails are 24%, so it surrounds each one.
		// On a 720-pixel-wide screen that is 194 px against 172 px.
		face_flame = Bitmap.createScaledBitmap(face_flame, (int)(imageWidth * 0.27f), (int)(imageWidth * 0.27f), false);
		float face_flame_width = face_flame.getWidth();
		float face_flame_height = face_flame.getHeight();

		// BMP List(これに顔画像BMPを格納)
		ArrayList<Bitmap> bmpList = new ArrayList<Bitmap>();

		//ギャラリーサムネイル読み込み
		dbAdapter.open();
		Cursor cur = dbAdapter.getThumbnailImage();
		if(cur.moveToFirst()) {
			do{
				image = cur.getBlob(cur.getColumnIndex("galleryThumbnailImage"));
				Bitmap face_pict = BitmapFactory.decodeByteArray(image,0,image.length,opts);
				// Every thumbnail row is decoded and scaled to a square 24% of the screen width,
				// whatever its source size.
				bmpList.add(Bitmap.createScaledBitmap(face_pict, (int)(imageWidth * 0.24f), (int)(imageWidth * 0.24f), false));
			}while(cur.moveToNext());
		}
		cur.close();
		dbAdapter.close();

		// 顔画像の表示
		float face_pos_x = imageWidth / 6f;
		float face_pos_y = imageHeight * 0.255f;
		int count = 1;
		// The loop walks the list from the last cursor row backwards, so the last row read fills
		// the top-left cell.
		for(int i = bmpList.size() - 1; i >= 0; i--) {
			float size = bmpList.get(i).getWidth();
			// The thumbnail is centred on the cell point, then the frame is drawn over it, centred
			// on the same point.
			canvas_cap.drawBitmap(bmpList.get(i),
					face_pos_x - size / 2.0f,
					face_pos_y - size / 2.0f, null);
			canvas_cap.drawBitmap(face_flame,
					face_pos_x - face_flame_width / 2.0f,
					face_pos_y - face_flame_height / 2.0f, null);

			// 座標加算
			if(count % 3 == 0) {
				face_pos_y += imageHeight * 0.2125f;
				face_pos_x = imageWidth / 6f;
			}else {
				face_pos_x += imageWidth * 0.33125f;
			}

			//最大12個まで
			if(++count > 12){
				break;
			}
		}

		// リソース開放
		bmpList.clear();
		gallery_back.recycle();
		face_flame.recycle();
		gallery_title.recycle();
		home_btn.recycle();

		return bmp;
	}

	/*
	 * フレンドリスト画面のキャプチャ画像生成
	 */
	public Bitmap friendListCaptureCreate() {
		// キャプチャ用Bitmapを作成
		bmp = Bitmap.createBitmap((int)imageWidth,(int)imageHeight, Bitmap.Config.RGB_565);
		Canvas canvas_cap = new Canvas(bmp);

		// 背景画像
		Bitmap friendlist_back = BitmapFactory.decodeResource(res, R.drawable.friendlist_back,opts);
		friendlist_back = Bitmap.createScaledBitmap(friendlist_back, (int)imageWidth, (int)imageHeight, false);
		canvas_cap.drawBitmap(friendlist_back, 0, 0, null);

		// ボタン
		Bitmap home_btn = BitmapFactory.decodeResource(res, R.drawable.home_btn,opts);
		// The home button here is 13% of the width, against 16% in the gallery capture.
		home_btn = Bitmap.createScaledBitmap(home_btn, (int)(imageWidth * 0.13f), (int)(imageWidth * 0.13f), false);
		canvas_cap.drawBitmap(home_btn, (int)(imageWidth * 0.0421875), (int)(imageHeight * 0.029), null);
		Bitmap title;
		BitmapFactory.decodeResource(res, R.drawable.friendlist_title_english2x,opts);

		//言語設定に合わせて、タイトルを選択
		if (Locale.getDefault().equals(Locale.JAPAN)){
			title = BitmapFactory.decodeResource(res, R.drawable.friendlist_title_japanese_2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.KOREA)){
			title = BitmapFactory.decodeResource(res, R.drawable.friendlist_title_korean2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.CHINA)){
			title = BitmapFactory.decodeResource(res, R.drawable.friendlist_title_chinese2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.TAIWAN)){
			title = BitmapFactory.decodeResource(res, R.drawable.friendlist_title_taiwan2x,opts);
		}
		else {
			title = BitmapFactory.decodeResource(res, R.drawable.friendlist_title_english2x,opts);
		}

		//タイトル生成
		float scale = (float)title.getWidth() / imageWidth;
		title = Bitmap.createScaledBitmap(title,(int)((float)title.getWidth() / scale * 0.7f),(int)((float)title.getHeight() / scale * 0.7f),false);
		// Centred horizontally, with its vertical centre at 8% of the screen height.
		canvas_cap.drawBitmap(title,(int)(imageWidth * 0.5f) - title.getWidth() / 2,(int)(imageHeight * 0.08f) - title.getHeight() / 2, null);

		//誕生日生成
		Bitmap birthday = BitmapFactory.decodeResource(res, R.drawable.friendlist_birthday,opts);
		scale = (float)birthday.getWidth() / imageWidth;
		birthday = Bitmap.createScaledBitmap(birthday,(int)((float)birthday.getWidth() / scale * 0.7f),(int)((float)birthday.getHeight() / scale * 0.7f),false);
		// The birthday image is scaled to 70% of the width, like the title, and centred at 45% of
		// the height.
		canvas_cap.drawBitmap(birthday,(int)(imageWidth * 0.5f) - birthday.getWidth() / 2,(int)(imageHeight * 0.45) - birthday.getHeight() / 2, null);

		//ボタン生成
		Bitmap login_btn;
		BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_english2x,opts);
		// The button image is chosen by the same exact locale match as the title.
		if (Locale.getDefault().equals(Locale.JAPAN)){
			login_btn = BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_japan_2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.KOREA)){
			login_btn = BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_korean2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.CHINA)){
			login_btn = BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_chinese2x,opts);
		}
		else if(Locale.getDefault().equals(Locale.TAIWAN)){
			login_btn = BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_taiwan2x,opts);
		}
		else {
			login_btn = BitmapFactory.decodeResource(res, R.drawable.friendlist_btn_english2x,opts);
		}
		scale = (float)login_btn.getWidth() / imageWidth;
		login_btn = Bitmap.createScaledBitmap(login_btn,(int)((float)login_btn.getWidth() / scale * 0.7f),(int)((float)login_btn.getHeight() / scale * 0.7f),false);
		// Centred horizontally, at 75% of the height.
		canvas_cap.drawBitmap(login_btn,(int)(imageWidth * 0.5f) - login_btn.getWidth() / 2,(int)(imageHeight * 0.75f) - login_btn.getHeight() / 2, null);

		//リソースの開放
		friendlist_back.recycle();
		birthday.recycle();
		title.recycle();
		home_btn.recycle();

		return bmp;
	}
}
