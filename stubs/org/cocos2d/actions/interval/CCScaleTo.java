// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
    protected float endX;
    protected float endY;
    protected float beginX;
    protected float beginY;

    protected CCScaleTo(float duration, float sx, float sy) {
        super(duration);
        endX = sx;
        endY = sy;
    }

    public static CCScaleTo action(float duration, float scale) {
        return new CCScaleTo(duration, scale, scale);
    }

    public static CCScaleTo action(float duration, float sx, float sy) {
        return new CCScaleTo(duration, sx, sy);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        beginX = target.getScaleX();
        beginY = target.getScaleY();
    }

    @Override
    public void update(float t) {
        target.setScaleX(beginX + (endX - beginX) * t);
        target.setScaleY(beginY + (endY - beginY) * t);
    }
}
