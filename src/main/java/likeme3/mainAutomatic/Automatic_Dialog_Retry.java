/*
 * A dialog that offers to restart the automatic-creation cocos2d scene. "yes" resets the static
 * question state, builds a new Auto scene, sets createJadge, clears the static data holders, runs
 * the garbage collector, swaps the new scene in and frees unused textures. "no" only cancels and
 * frees textures. Both use touch listeners with no action filter, so each touch event the button
 * receives runs the body. isShow and the key handling work the same way as in the other automatic
 * dialog.
 */
package likeme3.mainAutomatic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;

/**
 * show and cancel keep the static isShow in step, and dispatchKeyEvent swallows keys.
 */
public class Automatic_Dialog_Retry extends Dialog{

	Button positive;
	Button negative;
	
	Context context_;
	public static boolean isShow = false;
	
	public Automatic_Dialog_Retry(Context context) {
		super(context);
		this.context_ = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_auto_dialog);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
        //retry_button
        positive = (Button) findViewById(R.id.yes);
        // There is no check of the event action, so this body runs for each touch event delivered
        // to the button.
        positive.setOnTouchListener(new View.OnTouchListener(){
        	public boolean onTouch(View v, MotionEvent event) {
            	//全てを初期化
            	
            	AutomaticCreation.Auto.QuestionNum = 0;
            	AutomaticCreation.Auto.QuestionType = 2;//Type
            	AutomaticCreation.Auto.VersionNum = -1;   		
            	
            	AutomaticCreation.Auto auto = new AutomaticCreation.Auto();
            	// The new scene is built before the static data below is cleared.
            	CCScene StartScene = auto.scene();
    			AutomaticCreation.createJadge = true;
    			AutomaticCreation.Auto.Data = null;
    			// Setting these static holders to null drops the old session's data before
    			// System.gc is requested.
    			AutomaticCreationData.Retention_Info_Hash = null;
    			System.gc();
    			

    			// The running scene is replaced first, so the texture purge that follows can
    			// release textures the old scene no longer uses.
    			CCDirector.sharedDirector().replaceScene(StartScene);
    			CCTextureCache.sharedTextureCache().removeUnusedTextures();
    			
            	Automatic_Dialog_Retry.this.cancel();
                // Returning false leaves the touch to the Button's own handling.
                return false;
            }
        });
        
        //cancel_button
        negative = (Button) findViewById(R.id.no);
        negative.setOnTouchListener(new View.OnTouchListener(){

        	public boolean onTouch(View v, MotionEvent event) {
           		Automatic_Dialog_Retry.this.cancel();
                //cancel時にtextureがたまっていくためここで埋める！
	        	CCTextureCache.sharedTextureCache().removeUnusedTextures();
                return false;
            }
        });

	}
		@Override
		public void show() {
			isShow = true;
			super.show();
		}
		@Override
		public void cancel() {
			super.cancel();
			isShow = false;
		}
		@Override
		public boolean dispatchKeyEvent(KeyEvent e) {
			return false;
		}
	
}
