// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/** A node showing a bitmap (or a part of one), tinted by its colour, faded by its opacity. */
public class CCSprite extends CCNode {
    private final Bitmap bitmap;
    private final Rect source;
    int red = 255;
    int green = 255;
    int blue = 255;
    int opacity = 255;

    CCSprite(Bitmap bitmap, Rect source) {
        this.bitmap = bitmap;
        this.source = source;
        anchorPoint = CGPoint.make(0.5f, 0.5f);
        if (source != null) {
            contentSize = CGSize.make(source.width(), source.height());
        }
    }

    /** An image from the app's assets. */
    public static CCSprite sprite(String path) {
        Bitmap bitmap = CCTextureCache.sharedTextureCache().bitmapForAsset(path);
        return new CCSprite(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /** A part of an asset image; the rectangle is in image pixels from its top-left corner. */
    public static CCSprite sprite(String path, CGRect rect) {
        Bitmap bitmap = CCTextureCache.sharedTextureCache().bitmapForAsset(path);
        int left = Math.round(rect.origin.x);
        int top = Math.round(rect.origin.y);
        return new CCSprite(bitmap, new Rect(left, top,
                left + Math.round(rect.size.width), top + Math.round(rect.size.height)));
    }

    public static CCSprite sprite(Bitmap bitmap) {
        return new CCSprite(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    public static CCSprite sprite(CCTexture2D texture) {
        return sprite(texture.bitmap);
    }

    public void setColor(ccColor3B color) {
        red = color.r;
        green = color.g;
        blue = color.b;
    }

    public ccColor3B getColor() {
        return ccColor3B.ccc3(red, green, blue);
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return opacity;
    }

    Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.max(0, Math.min(255, opacity)));
        return paint;
    }

    @Override
    protected void drawOnCanvas(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        Paint paint = paint();
        if (red != 255 || green != 255 || blue != 255) {
            paint.setColorFilter(new PorterDuffColorFilter(Color.rgb(red, green, blue),
                    PorterDuff.Mode.MULTIPLY));
        }
        canvas.save();
        // Bitmaps are stored top row first, the node's space has y up.
        canvas.translate(0, contentSize.height);
        canvas.scale(1, -1);
        canvas.drawBitmap(bitmap, source, new RectF(0, 0, contentSize.width, contentSize.height), paint);
        canvas.restore();
    }
}
