// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCSprite;

/** Fades a sprite or label from opaque to transparent. */
public class CCFadeOut extends CCIntervalAction {
    protected CCFadeOut(float duration) {
        super(duration);
    }

    public static CCFadeOut action(float duration) {
        return new CCFadeOut(duration);
    }

    @Override
    public void update(float t) {
        if (target instanceof CCSprite) {
            ((CCSprite) target).setOpacity(Math.round(255 * (1 - t)));
        }
    }
}
