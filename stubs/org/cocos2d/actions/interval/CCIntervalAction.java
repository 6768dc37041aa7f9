// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
    protected CCIntervalAction(float duration) {
        super(duration);
    }
}
