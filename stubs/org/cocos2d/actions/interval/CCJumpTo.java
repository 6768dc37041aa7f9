// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/** Moves to the position in the given number of hops of the given height. */
public class CCJumpTo extends CCIntervalAction {
    private final CGPoint end;
    private final float height;
    private final int jumps;
    private CGPoint begin;

    protected CCJumpTo(float duration, CGPoint end, float height, int jumps) {
        super(duration);
        this.end = CGPoint.make(end.x, end.y);
        this.height = height;
        this.jumps = jumps;
    }

    public static CCJumpTo action(float duration, CGPoint position, float height, int jumps) {
        return new CCJumpTo(duration, position, height, jumps);
    }

    @Override
    public void start(CCNode target) {
        super.start(target);
        begin = target.getPosition();
    }

    @Override
    public void update(float t) {
        float hop = (t * jumps) % 1f;
        float lift = height * 4 * hop * (1 - hop);
        target.setPosition(begin.x + (end.x - begin.x) * t, begin.y + (end.y - begin.y) * t + lift);
    }
}
