// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Scales to the node's scale at start times the factors. */
public class CCScaleBy extends CCScaleTo {
    private final float factorX;
    private final float factorY;

    protected CCScaleBy(float duration, float sx, float sy) {
        super(duration, sx, sy);
        factorX = sx;
        factorY = sy;
    }

    public static CCScaleBy action(float duration, float sx, float sy) {
        return new CCScaleBy(duration, sx, sy);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        endX = beginX * factorX;
        endY = beginY * factorY;
    }
}
