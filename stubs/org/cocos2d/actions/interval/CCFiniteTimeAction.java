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
