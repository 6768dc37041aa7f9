// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Turns to the angle the short way round. */
public class CCRotateTo extends CCIntervalAction {
    private final float angle;
    private float begin;
    private float delta;

    protected CCRotateTo(float duration, float angle) {
        super(duration);
        this.angle = angle;
    }

    public static CCRotateTo action(float duration, float angle) {
        return new CCRotateTo(duration, angle);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        begin = target.getRotation() % 360;
        delta = angle % 360 - begin;
        if (delta > 180) {
            delta -= 360;
        } else if (delta < -180) {
            delta += 360;
        }
    }

    @Override
    public void update(float t) {
        target.setRotation(begin + delta * t);
    }
}
