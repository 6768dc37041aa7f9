// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Hides and shows the node the given number of times, then leaves it as it was. */
public class CCBlink extends CCIntervalAction {
    private final int times;
    private boolean wasVisible;
    private CCNode blinking;

    protected CCBlink(float duration, int times) {
        super(duration);
        this.times = times;
    }

    public static CCBlink action(float duration, int times) {
        return new CCBlink(duration, times);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        blinking = target;
        wasVisible = target.getVisible();
    }

    @Override
    public void update(float t) {
        float slice = 1f / times;
        target.setVisible(t % slice > slice / 2);
    }

    @Override
    public void stop() {
        if (blinking != null) {
            blinking.setVisible(wasVisible);
            blinking = null;
        }
        super.stop();
    }
}
