// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Runs the actions at the same time. */
public class CCSpawn extends CCIntervalAction {
    private final CCFiniteTimeAction[] actions;

    protected CCSpawn(CCFiniteTimeAction[] actions) {
        super(longest(actions));
        this.actions = actions;
    }

    private static float longest(CCFiniteTimeAction[] actions) {
        float max = 0;
        for (CCFiniteTimeAction a : actions) {
            max = Math.max(max, a.getDuration());
        }
        return max;
    }

    public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... more) {
        return new CCSpawn(join(first, more));
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        for (CCFiniteTimeAction a : actions) {
            a.start(target);
        }
    }

    @Override
    public void update(float t) {
        float time = t * duration;
        for (CCFiniteTimeAction a : actions) {
            float length = a.getDuration();
            a.update(length <= 0 ? 1 : Math.min(1, time / length));
        }
    }

    @Override
    public void stop() {
        for (CCFiniteTimeAction a : actions) {
            a.stop();
        }
        super.stop();
    }
}
