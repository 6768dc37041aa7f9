/*
 * Shows a full-screen dialog for editing a share comment beside a preview image, with a live count
 * of the characters left out of 105. The caller's String[] works as an in/out holder: text[0]
 * fills the field unless it equals the comment_input placeholder, and OK writes the edited text
 * back into text[0], while cancel leaves it alone. Each close calls waitListener.touchUnLock()
 * when a listener is set. The soft keyboard is raised shortly after the window gains focus on the
 * input field.
 */
package likeme3.sharelayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import likeme3.likeme3android.R;

public class TextDialog extends Dialog{
	String[] text;
	Bitmap bmp;
	TextView remainder;
	/**
	 * Used only to work out the counter. For example, a 30-character text shows 105 - 30 = 75.
	 */
	final int max = 105;
	Context c;
	private WaitListener waitListener = null;
	
	public TextDialog(Context context,String[] text,Bitmap bmp) {
		super(context, 1);
		this.c = context;
		this.text = text;
		this.bmp = bmp;
	}
	
	
	
	public void setWaitListener(WaitListener l){
		this.waitListener = l;
	}
	
	
	
	public void removeWiatListener(){
		this.waitListener = null;
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setWindowAnimations(R.style.Animation_CustomDialog);
		
		FrameLayout fl = (FrameLayout) getLayoutInflater().inflate(R.layout.share_input_text_field,null);
		try {
			// Loads the form background from the assets into the first child of the inflated
			// layout. The local bmp shadows the field, so the preview bitmap is not replaced. If
			// loading fails, the error is printed and the layout keeps its default.
			InputStream is = c.getResources().getAssets().open("ShareLayer/share_form_background@2x.png");
			Bitmap bmp = BitmapFactory.decodeStream(is);
			((ImageView)fl.getChildAt(0)).setImageBitmap(bmp);
			is.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		setContentView(fl);
		
        remainder = (TextView)findViewById(R.id.share_remainder_text);

        ((ImageView)findViewById(R.id.share_input_image)).setImageBitmap(bmp);
        
        // Placeholder text is not copied into the field. For a 12-character comment, the counter
        // starts at 93.
        if (!text[0].equals(getContext().getResources().getString(R.string.comment_input))){
            ((EditText)findViewById(R.id.share_input_text)).setText(text[0]);
            remainder.setText(new StringBuilder().append(max - ((EditText)findViewById(R.id.share_input_text)).getText().toString().length()).toString());
        } else {
        	// Same value as max, for an empty field.
        	remainder.setText("105");
        }
        
        ((Button)findViewById(R.id.input_text_cancel)).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                bmp = null;
                dismiss();
            }
        });
        
        ((Button)findViewById(R.id.input_text_ok)).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
            	EditText edit = ((EditText)findViewById(R.id.share_input_text));
            	// The field's contents are written into the caller's array at text[0], which is
            	// how the edited comment reaches the caller.
            	String back = edit.getText().toString();
            	
            	try{
            		setText(back);
            	}catch (NullPointerException e){
            		setText("");
            	}
                bmp = null;
                dismiss();
            }
        });
        
        ((EditText)findViewById(R.id.share_input_text)).addTextChangedListener(new TextWatcher(){
            // Runs on every edit, so the counter always matches the current length.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remainder.setText(new StringBuilder().append(max - s.toString().length()).toString());
            }
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
            }
            
            
            public void afterTextChanged(Editable s) {
            }
        });
        
        ((EditText)findViewById(R.id.share_input_text)).requestFocus();
	}
	
	private void setText(String str){
		text[0] = str;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		EditText edit = (EditText)findViewById(R.id.share_input_text);
        // The keyboard is only requested when the input field holds focus. Posting showKeyBoard
        // with a 10 ms delay lets it run after the focus change has finished being handled.
        if(hasFocus && edit == getCurrentFocus()){
            new Handler().postDelayed(showKeyBoard, 10);
        }
	}
	
	private Runnable showKeyBoard = new Runnable() {
        public void run() {
        	EditText edit = (EditText)findViewById(R.id.share_input_text);
        	InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        	mgr.showSoftInput(edit, 0);
        }
    };
	
	/**
	 * Every close, whether from OK, cancel or elsewhere, drops the bitmap reference and unlocks
	 * touches through the listener.
	 */
	@Override
	public void dismiss(){
		super.dismiss();
		bmp = null;
		if(waitListener != null){
			waitListener.touchUnLock();
		}
	}
}
