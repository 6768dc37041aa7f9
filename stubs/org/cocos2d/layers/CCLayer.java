// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.layers;

import android.view.MotionEvent;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * A window-sized node that can take touches. setIsTouchEnabled(true) makes the view hand it its
 * touch events; isTouchEnabled_ is the plain flag behind it, which subclasses may also set
 * directly (that does not stop the events, as setIsTouchEnabled(false) does).
 */
public class CCLayer extends CCNode {
    protected boolean isTouchEnabled_;
    private boolean receivesTouches;

    protected CCLayer() {
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public void setIsTouchEnabled(boolean enabled) {
        isTouchEnabled_ = enabled;
        receivesTouches = enabled;
    }

    @Override
    protected boolean takesTouches() {
        return receivesTouches;
    }

    public boolean ccTouchesBegan(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesMoved(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesEnded(MotionEvent event) {
        return false;
    }

    public boolean ccTouchesCancelled(MotionEvent event) {
        return false;
    }
}
