// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/** The root of what the director shows; as large as the window. */
public class CCScene extends CCNode {
    protected CCScene() {
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public static CCScene node() {
        return new CCScene();
    }
}
