// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.nodes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import org.cocos2d.types.CGSize;

/** A line (or lines) of text, drawn with the default typeface in the label's colour. */
public class CCLabel extends CCSprite {
    private final String[] lines;
    private final float fontSize;

    private CCLabel(String text, float fontSize) {
        super(null, null);
        this.lines = text.split("\n", -1);
        this.fontSize = fontSize;
        Paint paint = textPaint();
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        contentSize = CGSize.make(width, lineHeight(paint) * lines.length);
    }

    /** The font names the app passes ("DroidSans", "DroidSansJapanese") are the system font. */
    public static CCLabel makeLabel(String text, String fontName, float fontSize) {
        return new CCLabel(text, fontSize);
    }

    private Paint textPaint() {
        Paint paint = paint();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(fontSize);
        paint.setColor(Color.argb(paint.getAlpha(), red, green, blue));
        return paint;
    }

    private static float lineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void drawOnCanvas(Canvas canvas) {
        Paint paint = textPaint();
        float lineHeight = lineHeight(paint);
        float ascent = paint.getFontMetrics().ascent;
        canvas.save();
        canvas.translate(0, contentSize.height);
        canvas.scale(1, -1);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * lineHeight - ascent, paint);
        }
        canvas.restore();
    }
}
