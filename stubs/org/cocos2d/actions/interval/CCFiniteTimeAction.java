// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

/**
 * An action lasting a fixed time. A node's runAction calls start(node); the director's frame
 * loop then calls step(dt) each frame, which calls update(t) with t going from 0 to 1.
 */
public abstract class CCFiniteTimeAction {
    protected final float duration;
    protected CCNode target;
    private float elapsed;
    private boolean firstTick;

    protected CCFiniteTimeAction(float duration) {
        this.duration = duration;
    }

    /** The actions of a sequence or spawn in order: first, then more. */
    static CCFiniteTimeAction[] join(CCFiniteTimeAction first, CCFiniteTimeAction... more) {
        CCFiniteTimeAction[] all = new CCFiniteTimeAction[more.length + 1];
        all[0] = first;
        System.arraycopy(more, 0, all, 1, more.length);
        return all;
    }

    public float getDuration() {
        return duration;
    }

    public void start(CCNode target) {
        this.target = target;
        elapsed = 0;
        firstTick = true;
    }

    public void step(float dt) {
        if (firstTick) {
            firstTick = false;
        } else {
            elapsed += dt;
        }
        update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
    }

    public boolean isDone() {
        return elapsed >= duration && !firstTick;
    }

    public void stop() {
        target = null;
    }

    /** t is the fraction of the duration that has passed, from 0 to 1. */
    public abstract void update(float t);
}
