// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.opengl;

import android.graphics.Bitmap;

/** An image for sprites; here simply the Bitmap itself. */
public class CCTexture2D {
    public final Bitmap bitmap;
    public String image_Path;

    public CCTexture2D(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
