// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCSprite;

/** Fades a sprite or label from transparent to opaque. */
public class CCFadeIn extends CCIntervalAction {
    protected CCFadeIn(float duration) {
        super(duration);
    }

    public static CCFadeIn action(float duration) {
        return new CCFadeIn(duration);
    }

    @Override
    public void update(float t) {
        if (target instanceof CCSprite) {
            ((CCSprite) target).setOpacity(Math.round(255 * t));
        }
    }
}
