/*
 * A dialog that takes the user from the automatic-creation screen back to MainLayerScroll with
 * readMODE 600. Both buttons reset the static question state in AutomaticCreation.Auto, cancel the
 * dialog and finish the cocos2d host activity. The "not" button first calls
 * setDialog_SWITCH(true). The static isShow tracks visibility through the show and cancel
 * overrides. dispatchKeyEvent returns false without calling super, so key presses, Back included,
 * are not handled by the dialog.
 */
package likeme3.mainAutomatic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.nodes.CCDirector;

public class Automatic_Dialog_NotAgain extends Dialog{

	Button positive;
	Button negative;
	
	Context context_;
	/**
	 * This static flag is shared by every instance. show sets it and only cancel clears it,
	 * because dismiss is not overridden.
	 */
	public static boolean isShow = false;
	
	public Automatic_Dialog_NotAgain(Context context) {
		super(context);
		this.context_ = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_auto_dialog_not_again);
		
		// A ColorDrawable of 0 is fully transparent, so only the layout's own shapes are drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		
		
        //retry_button
		positive = (Button) findViewById(R.id.ok);	        
        positive.setOnClickListener(new View.OnClickListener() {

            // The next screen is started before the host activity is finished, so it has a screen
            // to take over.
            public void onClick(View v) {
        		(CCDirector.sharedDirector().getActivity()).startActivity(
        				new Intent( CCDirector.sharedDirector().getActivity(),
        				MainLayerScroll.class)
        				.putExtra("readMODE",600)
        				);
        		
        		// Question number 0, type 2 and version -1 are the same reset values the retry
        		// dialog uses.
        		AutomaticCreation.Auto.QuestionNum = 0;
        		AutomaticCreation.Auto.QuestionType = 2;//type
        		AutomaticCreation.Auto.VersionNum = -1;
        		// cancel is called rather than dismiss so that isShow is cleared.
        		Automatic_Dialog_NotAgain.this.cancel();
           		(CCDirector.sharedDirector().getActivity()).finish();
            }
        });
        
        //cancel_button
        negative = (Button) findViewById(R.id.not);
        negative.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	// This call is the only difference from the positive button's path.
            	new AutomaticCreation().setDialog_SWITCH(true);
            	
        		(CCDirector.sharedDirector().getActivity()).startActivity(
        				new Intent( CCDirector.sharedDirector().getActivity(),
        				MainLayerScroll.class)
        				.putExtra("readMODE",600)
        				);
        		
        		AutomaticCreation.Auto.QuestionNum = 0;
        		AutomaticCreation.Auto.QuestionType = 2;//type
        		AutomaticCreation.Auto.VersionNum = -1;
        		
        		Automatic_Dialog_NotAgain.this.cancel();
           		(CCDirector.sharedDirector().getActivity()).finish();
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
			// All key events are reported as unhandled, so the dialog cannot be closed with Back.
			return false;
		}
	
}
