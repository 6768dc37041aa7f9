/*
 * Shows a confirmation dialog for posting a recommendation to one social network, and posts it
 * when the authorize button is touched. setSNSText turns a button label into the recommendation
 * text, which onCreate displays and chosen() later compares to decide which service posts, so it
 * must be called before show(). Posting state is shared through static fields on
 * SharePopup.SnsDialog (sendNow, message, filePath) and SharePopup.snsFlg. One static progress
 * dialog is shown while a post runs. Every close reports isCompleted to the registered
 * ShareDialogCloseedListner.
 */
package likeme3.sharelayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import jp.mixi.android.sdk.CallbackListener;
import jp.mixi.android.sdk.ErrorInfo;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.nodes.CCDirector;

public class Share_Verification_Alertdialog extends Dialog
{
	public static boolean[] snsFlg = new boolean[4];
		
	private Button cancel_button;
	private Button authorization_button;
	Context context_alert;
	String snsName;
	/**
	 * Shared by every instance. The overriding dismiss sets it back to null, so a non-null value
	 * means a progress dialog is currently showing.
	 */
	public static Dialog progressdialog;
	/**
	 * Becomes true only in compListner.onComplete. It is the value handed to the close listener,
	 * so a cancel or any other close reports false.
	 */
	boolean isCompleted = false;
	boolean sendFlg = false;
	
	ShareDialogCloseedListner closedListner; 

	public Share_Verification_Alertdialog(Context context)
	{
		super(context);
		this.context_alert = context;
	}
	
	public void setDialogCloseedListner(ShareDialogCloseedListner l){
		this.closedListner = l;
	}
	
	/**
	 * If the label matches none of the four button strings, the field keeps its previous value,
	 * which is null on a fresh dialog. chosen() then matches nothing, and only the Renren branch
	 * can still post.
	 */
	public void setSNSText(String snsName){
	    if(snsName.equals(context_alert.getResources().getString(R.string.facebook_btn))){
	        this.snsName = context_alert.getResources().getString(R.string.recommendation_facebook);
	    } else if(snsName.equals(context_alert.getResources().getString(R.string.mixi_btn))){
	        this.snsName = context_alert.getResources().getString(R.string.recommendation_mixi);
	    } else if (snsName.equals(context_alert.getResources().getString(R.string.twitter_btn))){
	        this.snsName = context_alert.getResources().getString(R.string.recommendation_twitter);    
	    } else if (snsName.equals(context_alert.getResources().getString(R.string.renren_btn))){
        	this.snsName = context_alert.getResources().getString(R.string.recommendation_renren);    
        }
	}
       
    /**
     * Receives the result of the mixi post. On success it sets isCompleted before calling
     * dismiss(), so the close listener is told true, and then it replaces the progress dialog with
     * Share_Recommend_Dialog.
     */
    CallbackListener compListner = new CallbackListener() {

        public void onCancel() { 
        	// nothing 
        }
        public void onComplete(Bundle arg0) {
        	
        	SharePopup.SnsDialog.mixi_send_ok = true;
        	
        	isCompleted = true;
        	dismiss();
        	Share_Recommend_Dialog d = new Share_Recommend_Dialog(context_alert);
        	// This also sets the static progressdialog back to null through its overriding
        	// dismiss, so the next showProgressbar builds a fresh one.
        	progressdialog.dismiss();
        	d.show();
        }
        public void onError(ErrorInfo arg0) {
        }
        public void onFatal(ErrorInfo arg0) {
        }
    };

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_alertdialog);
		// A ColorDrawable with color 0 is fully transparent, so only the layout's own drawing
		// shows instead of the default dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		TextView snsMsg = (TextView)findViewById(R.id.sns_messageText);
		snsMsg.setText(snsName);
		
		authorization_button = (Button) findViewById(R.id.authorization_button);
		authorization_button.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent ev) {
				
				// With LOCALIZE 3 only Renren is tried. Otherwise the service chosen (snsName) posts
				// when it is signed in. The branch that runs sets sendNow, which blocks repeated
				// touches, so at most one SNS posts.
				if(ShareActivity.LOCALIZE == 3){
					if ( ShareActivity.cRenren.getAuthorization() && !SharePopup.SnsDialog.sendNow)
		            {
						SharePopup.SnsDialog.sendNow = true;
						// snsFlg[0] records which service is posting: 4 here, 3 for Facebook, 1
						// for Twitter and 2 for mixi.
						SharePopup.snsFlg[0] = 4;
						showProgressbar();
							
							// The recommend image that SharePopup's Renren button wrote (TransmissionImage).
							String appName = context_alert.getString(org.cocos2d.R.string.app_name);
							File direc = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/com." + appName + "/ShareImage/" + appName + "_OSSMImage.png");
							ShareActivity.cRenren.send(SharePopup.SnsDialog.message, direc);
		                    Share_Verification_Alertdialog.this.dismiss();
		            }
				} else {
				
		            // facebook
		            if (chosen(R.string.recommendation_facebook) && ShareActivity.cfb.getAuthorization() && !SharePopup.SnsDialog.sendNow )	
		            {
		            	SharePopup.SnsDialog.sendNow = true;
		            	SharePopup.snsFlg[0] = 3;
		            	showProgressbar();
		            	
		        		// The image is read from the app's assets at SnsDialog.filePath and
		        		// decoded into a Bitmap for SendFeed. If opening it throws, the exception
		        		// is printed, no feed is sent, and the dialog still closes below.
		        		InputStream is;
		        		try 
		        		{
		        			is =
		        					CCDirector.sharedDirector().getActivity().getAssets().open(SharePopup.SnsDialog.filePath);
		        			
		        			if(is != null)
		        			{
		        				Bitmap bitmap = BitmapFactory.decodeStream(is);
		        				
			        			ShareActivity.cfb.SendFeed(SharePopup.SnsDialog.message, bitmap);
			        			
			        			Share_Verification_Alertdialog.this.dismiss();
		        			}
		            		
		        		}catch (IOException e){
		    				e.printStackTrace();
		    			} 
		                Share_Verification_Alertdialog.this.dismiss();
		            }
		            
		            // ツイッター
		            if (chosen(R.string.recommendation_twitter) && ShareActivity.ct.getStatus() && !SharePopup.SnsDialog.sendNow )
		            {
		            	SharePopup.SnsDialog.sendNow = true;
		            	SharePopup.snsFlg[0] = 1;
		            	// Stays null if the asset cannot be opened, and sendTweet then receives
		            	// null.
		            	InputStream t_is = null;
		            	showProgressbar();
		            	
		            	try {
		            		t_is = CCDirector.sharedDirector().getActivity().getResources().getAssets().open(SharePopup.SnsDialog.filePath);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
		            	// When MainLayerScroll.LOCALIZE_MAIN is 2, a fixed English text is tweeted
		            	// instead of SnsDialog.message. Every other value sends the shared
		            	// message.
		            	switch(MainLayerScroll.LOCALIZE_MAIN){
		            	case 2:
		            	    String english_tweetText= "I enjoy playing Android app 'Like me! - Doodle version' \n"
		            	        + "http://p.tl/75NM";
		            	    ShareActivity.ct.sendTweet(english_tweetText,t_is );
		            	    break;
		            	default:
		            		ShareActivity.ct.sendTweet(SharePopup.SnsDialog.message, t_is);
		            	    break;
		            	}
		            	
		                // Spins on this thread until ct stops reporting a send in progress. If
		                // getSendFailed turns true, the dialog is dismissed inside the loop, but
		                // the loop only ends when getSendStatus returns false.
		                while(ShareActivity.ct.getSendStatus()) {
		                	
		                	if(ShareActivity.ct.getSendFailed()) {
		                        Share_Verification_Alertdialog.this.dismiss();
		                	}
		                	
		                }
		                
		                Share_Verification_Alertdialog.this.dismiss();
		            }
		            
		            // mixi
		            if (chosen(R.string.recommendation_mixi) && ShareActivity.LOCALIZE == 1 &&
		                	ShareActivity.mContainer.isAuthorized() && !SharePopup.SnsDialog.sendNow)
		            {
		            	SharePopup.SnsDialog.sendNow = true;
		            	SharePopup.snsFlg[0] = 2;
		        		InputStream is;
		        		// Despite its name, this holds the MIME type that is passed to send.
		        		String fileName = "image/jpeg";
		        		showProgressbar();
		        		
		        		try {
		        			is =
		        					CCDirector.sharedDirector().getActivity().getAssets().open(SharePopup.SnsDialog.filePath);
		        			// The message is URL-encoded and appended as the status query
		        			// parameter. is.available() is passed as the upload length, and
		        			// compListner receives the outcome. This branch also requires
		        			// ShareActivity.LOCALIZE to be 1.
		        			ShareActivity.mContainer.send(
		                            "/voice/statuses/update?status=" + Share.ConvertURLEncoder(SharePopup.SnsDialog.message), 
		                            fileName, is, is.available(), compListner);
						} 
		        		catch (IOException e) 
		        		{
							e.printStackTrace();
						}
		        		
		            	// Closes without reporting: compListner reports the result once the post is done.
		                Share_Verification_Alertdialog.super.dismiss();
		            }
				}
				// The listener never checks the event action, so it runs for every touch event of
				// a gesture; sendNow is what keeps later events from posting again. Returning
				// false leaves the event to the Button itself.
				return false;
			}
		});
		
		cancel_button = (Button) findViewById(R.id.cancel_button);
		cancel_button.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				
				// Closes the dialog, so the listener receives isCompleted, which is false unless a
				// mixi post has already completed.
				Share_Verification_Alertdialog.this.dismiss();
				return false;
				
			}
		});
	}
	

	/**
	 * Compares the resource text of the given recommendation id with the value setSNSText stored.
	 * The result is false while snsName is null.
	 */
	private boolean chosen(int recommendation){
		return context_alert.getResources().getString(recommendation).equals(snsName);
	}

	/**
	 * Creates and shows the progress dialog only when none exists, so repeated calls reuse the one
	 * on screen. It cannot be cancelled with the back key, and within this class only
	 * compListner.onComplete closes it.
	 */
	private void showProgressbar()
	{
        if (progressdialog == null){
        	progressdialog = new Dialog(CCDirector.sharedDirector().getActivity(), R.style.CustomDialog){
        		@Override
                public void dismiss(){
        			super.dismiss();
        			
        			progressdialog = null;
        		}
        	};
            progressdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressdialog.setContentView(R.layout.alpha_progress_dialog);
            progressdialog.setCancelable(false);
            progressdialog.show();
        }
	}
	
	
	/**
	 * Every close, including one from each touch handler, notifies the listener with the current
	 * isCompleted.
	 */
	@Override
	public void dismiss(){
		super.dismiss();
		if(closedListner!=null){
			closedListner.onDialogClosed(isCompleted);
		}
	}
}
