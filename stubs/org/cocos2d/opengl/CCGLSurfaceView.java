// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.opengl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import org.cocos2d.nodes.CCDirector;

/**
 * The view the director shows its scene in: an ordinary View painted on a Canvas (no OpenGL).
 * The director, once attached, redraws it every frame and takes its touch events.
 */
public class CCGLSurfaceView extends View {
    /** As the engine's view does, makes its activity the director's (theApp) at once. */
    public CCGLSurfaceView(Context context) {
        super(context);
        if (context instanceof Activity) {
            CCDirector.theApp = (Activity) context;
        }
    }

    /** Runs r on the thread that draws the scene: here the director's frames run on the main thread. */
    public void queueEvent(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CCDirector director = CCDirector.sharedDirector();
        if (director.getOpenGLView() == this) {
            director.drawScene(canvas, getHeight());
        }
    }
}
