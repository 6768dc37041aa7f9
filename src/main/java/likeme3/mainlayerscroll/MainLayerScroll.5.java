package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import likeme3.IInAppBillingService.Billing;
import likeme3.likeme3android.R;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class MainLayerScroll extends Activity implements SensorEventListener,BillingDialogListner
{
	/**
	 * Values 1 to 11 select a category; 0 is the initial value before any selection.
	 */
	public static int select_big_categoly = 0;
	public static int small_category_select_num;
	static int num;

	public static  int       X;
	public static  int       Y;

	static CCScene scene;

	private ImageView[] parts_btn;

//gray	
	private CCSprite GlayBtn;
	private int GlayTag;

	// カラーバーが使えないときはグレーのボタンを重ねて表示する
	public void Glay (boolean colorBarJadge) {
		if(colorBarJadge == false){
			// The gray button copies the picker menu's current scale so both match in size, and
			// z-order 3002 draws it over children added with a lower z-order.
			float scale = scene.getChild(0).getChild(PickerLayer.MenuTag).getScale();
			// The old gray button is removed before a new one is added under the same tag, so
			// repeated calls replace it instead of stacking copies.
			scene.getChild(0).removeChild(GlayTag, true);
			GlayBtn = CCSprite.sprite("MainScreenLayer/make_color_btn_nega.png");
			GlayBtn.setPosition(CGPoint.make(PickerLayer.winSizeX * 0.875f, PickerLayer.winSizeY / 10.0f * 0.69f));
			GlayBtn.setScale( scale );
			scene.getChild(0).addChild( GlayBtn , 3002 , GlayTag);
		}
		else{
			scene.getChild(0).removeChild(GlayTag, true);
		}
	}
//Blowing	
	ImageView blowing;
	public static  HorizontalScrollView hsv;

	int 		blowing_Standard_Position_1;
	int 		blowing_Standard_Position_2;
	int 		blowing_Standard_Position_3;
	int 		blowing_Standard_Position_4;
	int 		blowing_Standard_Position_5;
	int 		blowing_Standard_Position_6;
	int 		blowing_Standard_Position_7;
	int 		blowing_Standard_Position_8;
	int 		blowing_Standard_Position_9;
	int 		blowing_Standard_Position_10;
	int 		blowing_Standard_Position_11;
	public static float scale_size_set;

	public void Blowing(){
		LinearLayout blowinglinear = new LinearLayout(this);
		blowinglinear.setOrientation(LinearLayout.HORIZONTAL);

		hsv = new HorizontalScrollView(this);
		hsv.setVisibility(View.INVISIBLE);
		hsv.setHorizontalScrollBarEnabled(false);
		// 手動でのスクロールを無効にする
		hsv.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
			// Consuming every touch stops manual scrolling, so the bar only moves through
			// smoothScrollTo in Blowing_setPosition.
			return true;
			}
			});

		blowing = new ImageView(this);

		// The bar image is 1067 by 30 inside a 450 by 35 viewport, so only a slice is visible and
		// the scroll offset picks which slice. All sizes are multiplied by scale_size_set, which
		// must be set before this runs; at 0 every view would have zero size.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( (int)(1067*scale_size_set),(int)( 30*scale_size_set));
		params.gravity = Gravity.BOTTOM;
		blowinglinear.addView(blowing, params);

			hsv.addView(blowinglinear);

			blowing.setImageDrawable(getResources().getDrawable(R.drawable.make_materialbar_b_));

			FrameLayout.LayoutParams params_test = new FrameLayout.LayoutParams((int)(450*scale_size_set),(int)(35*scale_size_set));
			params_test.gravity = Gravity.BOTTOM;
			params_test.bottomMargin = (int)(105*scale_size_set);
			params_test.leftMargin  = (int)(20*scale_size_set);
			addContentView(hsv,params_test);
			
			if(hsv != null){
				Blowing_setPosition();
			}		
	}
		
	@SuppressLint("NewApi") public void Blowing_setPosition(){
		// Each category from 1 to 11 scrolls to X plus its own standard position; any other value
		// leaves the scroll where it was.
		switch(select_big_categoly){
		case 1:
			hsv.smoothScrollTo( X + blowing_Standard_Position_1 ,Y);
			break;
		case 2:
			hsv.smoothScrollTo( X + blowing_Standard_Position_2 ,Y);
			break;
		case 3:
			hsv.smoothScrollTo( X + blowing_Standard_Position_3 ,Y);
			break;
		case 4:
			hsv.smoothScrollTo( X + blowing_Standard_Position_4 ,Y);
			break;
		case 5:
			hsv.smoothScrollTo( X + blowing_Standard_Position_5 ,Y);
			break;
		case 6:
			hsv.smoothScrollTo( X + blowing_Standard_Position_6 ,Y);
			break;
		case 7:
			hsv.smoothScrollTo( X + blowing_Standard_Position_7 ,Y);
			break;
		case 8:
			hsv.smoothScrollTo( X + blowing_Standard_Position_8 ,Y);
			break;
		case 9:
			hsv.smoothScrollTo( X + blowing_Standard_Position_9 ,Y);
			break;
		case 10:
			hsv.smoothScrollTo( X + blowing_Standard_Position_10 ,Y);
			break;
		case 11:
			hsv.smoothScrollTo( X + blowing_Standard_Position_11 ,Y);
			break;
			default :
				break;
		}
	}
	
	/*-----色付きで表示する範囲（-1は範囲なし）--------*/	
		static int startNum_Pink = -1;
		static int endNum_Pink = -1;
		static int startNum_Yellow = -1;
		static int endNum_Yellow = -1;
		static int startNum_Blue = -1;
		static int endNum_Blue = -1;
		static int startNum_Violet = -1;
		static int endNum_Violet = -1;
		
	/*----大カテゴリーと課金状態から色の範囲を決める-----*/	
		public static void Rating_Color_Change(){
			// Choosing the recommended mode clears the pink flag, so categories 9 and 10 lose
			// their pink range. Nothing in this method sets it back to true.
			if(OSUSUME_judge == true){
				PINK_judge = false;
			}
			
			switch(select_big_categoly){
				case 1:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					// When the matching Billing flag is set, that color's range is cleared to -1,
					// so colored ranges only appear for colors whose flag is unset.
					if(!Billing.bgBLUE){
						startNum_Blue = 11;
						endNum_Blue = 13;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 14;
						endNum_Violet = 16;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 2:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					startNum_Blue = -1;
					endNum_Blue = -1;
					if(!Billing.bgVIOLET){
						startNum_Violet = 18;
						endNum_Violet = 20;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 3:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 24;
						endNum_Yellow = 35;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 36;
						endNum_Blue = 70;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 71;
						endNum_Violet = 85;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 4:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 26;
						endNum_Yellow = 41;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 42;
						endNum_Blue = 64;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 65;
						endNum_Violet = 79;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 5:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 10;
						endNum_Yellow = 13;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 14;
						endNum_Blue = 19;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 20;
						endNum_Violet = 21;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 6:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 29;
						endNum_Yellow = 42;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 43;
						endNum_Blue = 52;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 53;
						endNum_Violet = 59;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 7:
					startNum_Pink = -1;
					endNum_Pink = -1;
					if(!Billing.bgYELLOW){
						startNum_Yellow = 19;
						endNum_Yellow = 31;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 32;
						endNum_Blue = 39;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 40;
						endNum_Violet = 46;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 8:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					if(!Billing.bgBLUE){
						startNum_Blue = 16;
						endNum_Blue = 20;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 21;
						endNum_Violet = 23;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 9:
					if(PINK_judge == true){
						startNum_Pink = 13;
						endNum_Pink = 17;
					}else{
						startNum_Pink = -1;
						endNum_Pink = -1;
					}

					if(!Billing.bgYELLOW){
						startNum_Yellow = 18;
						endNum_Yellow = 25;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					startNum_Blue = -1;
					endNum_Blue = -1;
					if(!Billing.bgVIOLET){
						startNum_Violet = 26;
						endNum_Violet = 30;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 10:
					if(PINK_judge == true){
						startNum_Pink = 30;
						endNum_Pink = 34;
					}else{
						startNum_Pink = -1;
						endNum_Pink = -1;
					}
					if(!Billing.bgYELLOW){
						startNum_Yellow = 35;
						endNum_Yellow = 62;
					}
					else if(Billing.bgYELLOW){
						startNum_Yellow = -1;
						endNum_Yellow = -1;
					}
					if(!Billing.bgBLUE){
						startNum_Blue = 63;
						endNum_Blue = 84;
					}
					else if(Billing.bgBLUE){
						startNum_Blue = -1;
						endNum_Blue = -1;
					}
					if(!Billing.bgVIOLET){
						startNum_Violet = 85;
						endNum_Violet = 93;
					}
					else if(Billing.bgVIOLET){
						startNum_Violet = -1;
						endNum_Violet = -1;
					}
					break;
				case 11:
					startNum_Pink = -1;
					endNum_Pink = -1;
					startNum_Yellow = -1;
					endNum_Yellow = -1;
					startNum_Blue = -1;
					endNum_Blue = -1;
					startNum_Violet = -1;
					endNum_Violet = -1;
					break;
				// Categories outside 1 to 11, including the initial 0, leave the previous ranges
				// unchanged.
				default:
					break;
			}
		}
	
	// 範囲の先頭と末尾は角丸、途中は単色の背景にする
	public void OSUSUME_color_billing(int j){
		// A range is inclusive at both ends. When num equals the start it gets the left-rounded
		// drawable, values strictly between get a flat color, and num equal to the end gets the
		// right-rounded drawable. For example, yellow 24 to 35 gives 24 rounded left, 25 to 34
		// flat and 35 rounded right. The four color blocks run independently, so if num fell in
		// two ranges, the later block (order pink, yellow, blue, violet) sets the final
		// background. Rating_Item_BackgroundColor must have run first, or the drawables used here
		// are null.
		if((num == startNum_Pink) && (startNum_Pink != -1)){
			menuDrawable_P.setColor(Color.argb(255, 255, 204, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_P);
		}
		else if((num > startNum_Pink) && (num < endNum_Pink)){
			parts_btn[j].setBackgroundColor(Color.argb(255, 255, 204, 255));
		}
		else if(num == endNum_Pink){
			menuDrawableLast_P.setColor(Color.argb(255, 255, 204, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_P);
		}
		if((num == startNum_Yellow) && (startNum_Yellow != -1)){
			menuDrawable_Y.setColor(Color.argb(255, 255, 255, 0));
			parts_btn[j].setBackgroundDrawable(menuDrawable_Y);
		}
		else if((num > startNum_Yellow) && (num < endNum_Yellow)){
			parts_btn[j].setBackgroundColor(Color.YELLOW);
		}
		else if(num == endNum_Yellow){
			menuDrawableLast_Y.setColor(Color.argb(255, 255, 255, 0));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_Y);
		}
		
		
		if((num == startNum_Blue) && (startNum_Blue != -1)){
			menuDrawable_B.setColor(Color.argb(255, 0, 255, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_B);
		}
		else if((num > startNum_Blue) && (num < endNum_Blue)){
			parts_btn[j].setBackgroundColor(Color.CYAN);
		}
		else if(num == endNum_Blue){
			menuDrawableLast_B.setColor(Color.argb(255, 0, 255, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_B);
		}
		
		
		if((num == startNum_Violet) && (startNum_Violet != -1)){
			menuDrawable_V.setColor(Color.argb(255, 255, 0, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawable_V);
		}
		else if((num > startNum_Violet) && (num < endNum_Violet)){
			parts_btn[j].setBackgroundColor(Color.MAGENTA);
		}
		else if(num == endNum_Violet){
			menuDrawableLast_V.setColor(Color.argb(255, 255, 0, 255));
			parts_btn[j].setBackgroundDrawable(menuDrawableLast_V);
		}
	}
	
	/*------おすすめの時の設定値-----------*/	
	public static boolean OSUSUME_judge = false;
	static boolean PINK_judge = true;
	
	/*--------おすすめの時のポップアップメソッド---*/
	MainPopUp share;
	public boolean popup_Osusume() {
		    share = new MainPopUp(this,this);
			// These small-category ranges, 13 to 17 for category 9 and 30 to 34 for category 10,
			// match the pink ranges in Rating_Color_Change. Returning false means the popup was
			// shown instead; true lets the selection go ahead. A new MainPopUp is built on every
			// call.
			if(OSUSUME_judge == false && select_big_categoly == 9){
					if(small_category_select_num >= 13 && small_category_select_num <= 17){
						share.show();
						return false;
					}
			}else if(OSUSUME_judge == false && select_big_categoly == 10){
					if(small_category_select_num >= 30 && small_category_select_num <= 34){
						share.show();
						return false;
					}
			}
			return true;
	}
	
/*------Rating item background color---*/
	GradientDrawable menuDrawable_P;
	GradientDrawable menuDrawableLast_P;
	GradientDrawable menuDrawable_Y;
	GradientDrawable menuDrawableLast_Y;
	GradientDrawable menuDrawable_B;
	GradientDrawable menuDrawableLast_B;
	GradientDrawable menuDrawable_V;
	GradientDrawable menuDrawableLast_V;
	public void Rating_Item_BackgroundColor(){
		Log.d("設定トーッsているかい","");
								menuDrawable_P = new GradientDrawable();
								menuDrawableLast_P = new GradientDrawable();
							// The eight values are x and y radius pairs for top-left, top-right,
							// bottom-right and bottom-left. The start drawable rounds both left
							// corners by 150 by 30 and keeps 5 on the right. The last drawable
							// mirrors that, so a run of buttons reads as one pill.
							menuDrawable_P.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_P.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_Y = new GradientDrawable();
								menuDrawableLast_Y = new GradientDrawable();
							menuDrawable_Y.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_Y.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_B = new GradientDrawable();
								menuDrawableLast_B = new GradientDrawable();
							menuDrawable_B.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_B.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
							
								menuDrawable_V = new GradientDrawable();
								menuDrawableLast_V = new GradientDrawable();
							menuDrawable_V.setCornerRadii(new float[] { 150, 30, 5, 5, 5, 5, 150, 30 });
							menuDrawableLast_V.setCornerRadii(new float[] { 5, 5, 150, 30, 150, 30, 5, 5 });
	}
	
}
