// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/** Runs the actions one after another; each starts when the one before it ends. */
public class CCSequence extends CCIntervalAction {
    private final CCFiniteTimeAction[] actions;
    private int current;

    protected CCSequence(CCFiniteTimeAction[] actions) {
        super(total(actions));
        this.actions = actions;
    }

    private static float total(CCFiniteTimeAction[] actions) {
        float sum = 0;
        for (CCFiniteTimeAction a : actions) {
            sum += a.getDuration();
        }
        return sum;
    }

    public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... more) {
        return new CCSequence(join(first, more));
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        current = -1;
    }

    @Override
    public void update(float t) {
        float time = t * duration;
        float begin = 0;
        for (int i = 0; i < actions.length; i++) {
            float length = actions[i].getDuration();
            if (time < begin + length || i == actions.length - 1) {
                moveTo(i);
                actions[i].update(length <= 0 ? 1 : Math.max(0, Math.min(1, (time - begin) / length)));
                return;
            }
            begin += length;
        }
    }

    /** Finishes the running action and starts the following ones up to index i. */
    private void moveTo(int i) {
        while (current < i) {
            if (current >= 0) {
                actions[current].update(1);
                actions[current].stop();
            }
            current++;
            actions[current].start(target);
        }
    }

    @Override
    public void stop() {
        if (current >= 0 && current < actions.length) {
            actions[current].stop();
        }
        current = -1;
        super.stop();
    }
}
