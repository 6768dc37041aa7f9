// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.cocos2d.opengl.CCTexture2D;

/** Keeps the images loaded from the app's assets, one per path. */
public class CCTextureCache {
    private static CCTextureCache shared;

    private final Map<String, Bitmap> byPath = new HashMap<String, Bitmap>();

    public byte[] resizeBmp;

    private CCTextureCache() {
    }

    public static synchronized CCTextureCache sharedTextureCache() {
        if (shared == null) {
            shared = new CCTextureCache();
        }
        return shared;
    }

    public CCTexture2D addImage(Bitmap bitmap) {
        return new CCTexture2D(bitmap);
    }

    /** Drops the cache's references; sprites keep the images they show. */
    public synchronized void removeUnusedTextures() {
        byPath.clear();
    }

    /** Loads an asset through the director's activity; a missing or unreadable one is an error. */
    synchronized Bitmap bitmapForAsset(String path) {
        Bitmap bitmap = byPath.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        InputStream in = null;
        try {
            in = CCDirector.sharedDirector().getActivity().getAssets().open(path);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("cannot load asset " + path, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (bitmap == null) {
            throw new RuntimeException("cannot decode asset " + path);
        }
        byPath.put(path, bitmap);
        return bitmap;
    }
}
