// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.layers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/** A window-sized rectangle filled with one colour. */
public class CCColorLayer extends CCLayer {
    private final int red;
    private final int green;
    private final int blue;
    private final int alpha;

    protected CCColorLayer(ccColor4B color) {
        red = color.r;
        green = color.g;
        blue = color.b;
        alpha = color.a;
    }

    public static CCColorLayer node(ccColor4B color) {
        return new CCColorLayer(color);
    }

    public ccColor3B getColor() {
        return ccColor3B.ccc3(red, green, blue);
    }

    @Override
    protected void drawOnCanvas(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(alpha, red, green, blue));
        CGSize size = getContentSize();
        canvas.drawRect(0, 0, size.width, size.height, paint);
    }
}
