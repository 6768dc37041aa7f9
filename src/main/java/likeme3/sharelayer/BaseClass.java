/*
 * Builds a cocos2d scene with an opaque white colour layer behind a touch-enabled layer that holds
 * one black text label.
 */
package likeme3.sharelayer;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class BaseClass extends CCLayer {
	// ラベルを表示したシーンを返す
	public static CCScene scene() {

		CCScene scene = CCScene.node();
		CCColorLayer cccl = CCColorLayer.node( ccColor4B.ccc4( 255, 255, 255,255));
		scene.addChild(cccl, 1);
		// The layer is added at z-order 2, above the white background at 1, so the label is drawn
		// over it.
		CCLayer layer = new BaseClass();
		scene.addChild(layer, 2);
		return scene;
	}

	protected BaseClass() {
		this.setIsTouchEnabled(true);

		CCLabel lbl = CCLabel.makeLabel("Cocos2d Hello World!", "DroidSans", 24);
		lbl.setPosition( CGPoint.ccp( 120 , 750 ) );
		lbl.setColor( ccColor3B.ccc3( 0, 0, 0 ) );
		lbl.setTag( 999 );
		addChild( lbl , 0 );

	}
}
