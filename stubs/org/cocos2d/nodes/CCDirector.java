// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.nodes;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import com.alletro.SurfaceViewCaptureListener;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Runs one scene in the attached view. While a scene runs and the director is not paused, a
 * frame loop on the main thread (every animation interval, timed by SystemClock.uptimeMillis)
 * advances the nodes' actions, calls draw(GL10) on the visible nodes and redraws the view.
 */
public class CCDirector {
    /** There is no OpenGL here: this stays null and is what draw(GL10) receives. */
    public static GL10 gl;
    public static Activity theApp;

    private static CCDirector shared;

    private CCGLSurfaceView view;
    private CCScene runningScene;
    private boolean paused;
    private double animationInterval = 1.0 / 60;
    private boolean displayFPS;
    private boolean landscape;
    private int deviceOrientation;
    private float contentScaleFactor = 1;
    private SurfaceViewCaptureListener captureListener;

    private Handler handler;
    private boolean frameScheduled;
    private long lastFrameTime;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            frameScheduled = false;
            CCNode scene = runningScene;
            if (scene == null || paused) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            float dt = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            scene.stepActions(dt);
            drawCCScene(gl);
            scheduleFrame();
        }
    };

    private CCDirector() {
    }

    public static synchronized CCDirector sharedDirector() {
        if (shared == null) {
            shared = new CCDirector();
        }
        return shared;
    }

    public Activity getActivity() {
        return theApp;
    }

    /** Shows the scene in this view and takes its touches; the view's activity becomes theApp. */
    public void attachInView(CCGLSurfaceView view) {
        this.view = view;
        if (view.getContext() instanceof Activity) {
            theApp = (Activity) view.getContext();
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dispatchTouch(event);
                return true;
            }
        });
    }

    public CCGLSurfaceView getOpenGLView() {
        return view;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
    }

    public void setDisplayFPS(boolean display) {
        displayFPS = display;
    }

    public void setAnimationInterval(double seconds) {
        animationInterval = seconds;
    }

    public void setContentScaleFactor(GL10 gl, float factor) {
        contentScaleFactor = factor;
    }

    /** The attached view's size, or the display's size before the view is laid out. */
    public CGSize winSize() {
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            return CGSize.make(view.getWidth(), view.getHeight());
        }
        DisplayMetrics metrics = theApp != null
                ? theApp.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return CGSize.make(metrics.widthPixels, metrics.heightPixels);
    }

    /** From view coordinates (y down) to cocos coordinates (y up). */
    public CGPoint convertToGL(CGPoint p) {
        return CGPoint.make(p.x, winSize().height - p.y);
    }

    public void runWithScene(CCScene scene) {
        replaceScene(scene);
    }

    public void replaceScene(CCScene scene) {
        runningScene = scene;
        scheduleFrame();
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        scheduleFrame();
    }

    public boolean getIsPaused() {
        return paused;
    }

    /** Stops the scene and forgets the view and the capture listener. */
    public void end() {
        runningScene = null;
        view = null;
        captureListener = null;
        paused = false;
        if (handler != null) {
            handler.removeCallbacks(frame);
        }
        frameScheduled = false;
    }

    /** One drawing pass: draw(GL10) on the visible nodes of the scene, then a redraw of the view. */
    public void drawCCScene(GL10 gl) {
        CCNode scene = runningScene;
        if (scene != null) {
            scene.visitDraw(gl);
        }
        CCGLSurfaceView v = view;
        if (v != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                v.invalidate();
            } else {
                v.postInvalidate();
            }
        }
    }

    /** Paints the running scene; cocos y is flipped against the given height. */
    public void drawScene(Canvas canvas, int height) {
        canvas.drawColor(Color.BLACK);
        CCNode scene = runningScene;
        if (scene == null) {
            return;
        }
        canvas.save();
        canvas.translate(0, height);
        canvas.scale(1, -1);
        scene.visitCanvas(canvas);
        canvas.restore();
    }

    public void setCaptureListener(SurfaceViewCaptureListener listener) {
        captureListener = listener;
    }

    public void removeCaptureListener() {
        captureListener = null;
    }

    /**
     * On the main thread, paints the running scene into a new width x height bitmap (the
     * bottom-left part of the scene) and hands it once to the listener set at that moment.
     */
    public void startCapture(final int width, final int height, final Bitmap.Config config) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                SurfaceViewCaptureListener listener = captureListener;
                if (listener == null) {
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                drawScene(new Canvas(bitmap), height);
                listener.capture(bitmap);
            }
        });
    }

    private Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
            frameScheduled = false;
        }
        return handler;
    }

    private void scheduleFrame() {
        Handler h = mainHandler();
        if (frameScheduled || runningScene == null || paused) {
            return;
        }
        frameScheduled = true;
        lastFrameTime = SystemClock.uptimeMillis();
        h.postDelayed(frame, Math.max(1, Math.round(animationInterval * 1000)));
    }

    /** Hands the event to the scene's layers that asked for touches, topmost first. */
    private void dispatchTouch(MotionEvent event) {
        CCScene scene = runningScene;
        if (scene == null) {
            return;
        }
        List<CCLayer> layers = new ArrayList<CCLayer>();
        collectTouchLayers(scene, layers);
        for (int i = layers.size() - 1; i >= 0; i--) {
            CCLayer layer = layers.get(i);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    layer.ccTouchesBegan(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    layer.ccTouchesMoved(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    layer.ccTouchesEnded(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    layer.ccTouchesCancelled(event);
                    break;
                default:
                    break;
            }
        }
    }

    private static void collectTouchLayers(CCNode node, List<CCLayer> out) {
        if (node.takesTouches() && node instanceof CCLayer) {
            out.add((CCLayer) node);
        }
        for (CCNode child : node.children) {
            collectTouchLayers(child, out);
        }
    }
}
