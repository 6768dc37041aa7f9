package likeme3.resizelayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/*
 * ResizeLayerのフレーム表示用ImageView
 * 正方形（中央で切り抜き）と、その角を丸めた画像を表示する
 */
public class RoundedCornerImageView extends ImageView {

	public RoundedCornerImageView(Context context) {
		super(context);
	}

	/** Square frame: the centre square of the bitmap. */
	public void setImageBitmapSquare(Bitmap bitmap) {
		setImageBitmap(square(bitmap));
	}

	/** Circle-edge and shine frames: the centre square of the bitmap with rounded corners. */
	public void setImageBitmapResize(Bitmap bitmap) {
		setImageBitmap(roundedCorner(square(bitmap)));
	}

	/** The frame overlay of the rounded frames: the drawable's centre square with rounded corners. */
	public void setImageDrawbleRoundedCornerl(Drawable drawable) {
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();
		if (w <= 0 || h <= 0) {
			// 固有サイズのないDrawableは画面幅の正方形で描く
			w = h = getResources().getDisplayMetrics().widthPixels;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		setImageBitmap(roundedCorner(square(bitmap)));
	}

	// 中央を正方形に切り抜く
	private static Bitmap square(Bitmap src) {
		int side = Math.min(src.getWidth(), src.getHeight());
		return Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
	}

	// BitmapShaderで角丸の四角に描く（半径は一辺の1/8）
	private static Bitmap roundedCorner(Bitmap src) {
		int side = src.getWidth();
		float radius = side / 8f;
		Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(0, 0, side, side), radius, radius, paint);
		return out;
	}
}
