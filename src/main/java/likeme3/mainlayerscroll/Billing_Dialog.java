/*
 * A purchase dialog for one of three items. The caller sets the item number and the listener
 * before showing it, because onCreate reads itemNum to choose the message. The buy and history
 * buttons act only on ACTION_UP. They pass itemNum to the listener and dismiss, and do nothing
 * when no listener is set. The cancel button cancels on any touch event.
 */
package likeme3.mainlayerscroll;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import likeme3.likeme3android.R;

public class Billing_Dialog extends Dialog{
	
	/**
	 * The switch in onCreate maps these values 1 to 3 to a message, and any other value shows
	 * empty text.
	 */
	public static final int vioretItemNum = 3;
	public static final int waterBlueItemNum = 2;
	public static final int yerrowItemNum = 1;
	
	private BillingDialogListner listner;
	private int itemNum = 0;
	private Button charge_button_yellow; //購入ボタン
	private Button purchase_log_button_yellow;//購入履歴ボタン
	private Button cancel_button_yellow;
	
	
	public Billing_Dialog(Context context){
		super(context);
	}
	
	/**
	 * onCreate reads this value when the dialog is first shown, so it must be set before show.
	 */
	public void setPurcashItem(int targetItemNum){
		itemNum = targetItemNum;
	}
	public void setBillingDialogListner(BillingDialogListner listner){
		this.listner = listner;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_billing_yellow_dialog);
		
		TextView messageText = (TextView)findViewById(R.id.charge_pop);
		switch(itemNum){
		case yerrowItemNum:
			messageText.setText(R.string.main_dialog_purchase_yellow);
			break;
		case waterBlueItemNum:
			messageText.setText(R.string.main_dialog_purchase_blue);
			break;
		case vioretItemNum:
			messageText.setText(R.string.main_dialog_purchase_purple);
			break;
		default:
			// This covers, for example, the default itemNum of 0 when setPurcashItem was never
			// called.
			messageText.setText("");
			break;
		}
		
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		//購入ボタン
		charge_button_yellow = (Button) findViewById(R.id.charge_button_yellow);
		charge_button_yellow.setOnTouchListener(new View.OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()){
                	// With no listener the dialog stays open on release.
                	if(listner != null){
                		listner.onBillingClick(itemNum);
                  		Billing_Dialog.this.dismiss();
	        		}
                }
                return false;
            }
        });
		
        //購入履歴ボタン
		purchase_log_button_yellow = (Button) findViewById(R.id.Purchase_log_button_yellow);
		purchase_log_button_yellow.setOnTouchListener(new View.OnTouchListener(){
	         public boolean onTouch(View v, MotionEvent event) {
	    	      if (MotionEvent.ACTION_UP == event.getAction()){
		        		if(listner != null){
		        			listner.onHistoryClick(itemNum);
		        			Billing_Dialog.this.dismiss();
		        		}
	    	         }
	    	      return false;
	        }
	    });
	    
	    //Cancelボタン
	    cancel_button_yellow = (Button) findViewById(R.id.cancel_button_yellow);
	    cancel_button_yellow.setOnTouchListener(new View.OnTouchListener(){

	        public boolean onTouch(View v, MotionEvent event) {
	           	// This has no action check, so the first press already cancels the dialog.
	           	Billing_Dialog.this.cancel();
	            return false;
	            }
	        });
	}
}
