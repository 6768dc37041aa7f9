/*
 * Runs the colour picker on a cocos2d layer. ColorTone rebuilds a bar of twelve swatches from one
 * of four tone palettes and moves selectTone on to the next palette. colorPickerTouchActionBegan
 * turns a touch on that bar into a swatch index. It paints that colour onto a balloon and onto
 * either the part sprites named in MainLayerScroll.retention or a new background layer.
 * SmallDelete is a static helper that hides the small-category views kept in MainLayerScroll and
 * moves ballon_sprite1 back. The touch handler reads selectTone, the bar bounds and
 * ColorBarCreate, so these must be set and colorbar built before touches arrive.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor4B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer
{

	/**
	 * Holds the red, green and blue values (indexes 0 to 2) of the last colour picked when
	 * retention has neither a single nor a left/right part tag.
	 */
	private int[] select_Parts_Color;//色の3レベル


	
    //色選択処理関係    
    CCSprite ColorBtn;
    /**
     * Pressed image of the colour menu button. A new one is made on every touch that lands on
     * ColorBtn and is added under MenuTag2.
     */
    CCSprite ColorBtn2;
    /**
     * Parent of the twelve swatch sprites. ColorTone clears and refills its children, and its
     * bounding box decides whether a touch picks a colour.
     */
    public CCSprite colorbar;
    public CCSprite colorbtn;
    
    /**
     * Tag of the bar node. The balloon's x is this child's x minus twice its content width.
     */
    public static int BarTag = 5;//カラーバータグ
    /**
     * Tag of the child whose scale the pressed menu image copies, doubled when
     * AutomaticCreation.Auto.version() is false.
     */
    public static int MenuTag = 2;//カラーバーのメニューボタン
    boolean menuToneTouched;
    boolean toneChangeTouced;
    boolean colorSelectMode;
    /**
     * colorBarMaxY is multiplied by scale_size_cocos before use, while colorBarMinY plus
     * colorButtonHeight is used unscaled. Between them they bound the band that picks a swatch.
     */
    private float colorBarMaxY;//カラーバーのサイズ調整
    private float colorBarMinY;//カラーバーのサイズ調整
    private float colorButtonHeight;//カラーバーのサイズ調整
    private CCSprite ballon;//カラーバーで選んだ色の風船
    /**
     * The touch handler tests the tone button and the bar only while this is true.
     */
    public static boolean ColorBarCreate = false;//カラーバーが出てるかの判定
    /**
     * Scale given to the balloon and the pressed tone button, and the factor applied to
     * colorBarMaxY.
     */
    private static float scale_size_cocos = 1.0f;
    public int GlayTag;
    private int BallonTag;
    private int MenuTag2;
    private int ToneChange2;
    private CCSprite menuTone;
    private static int selectParts;
    /**
     * Current palette, from 1 to 4. In the touch handler 1 uses ToneA, 2 ToneB, 3 ToneC and 4
     * ToneD. Any other value makes ColorTone do nothing and the switch leave the colours
     * unchanged.
     */
    private int selectTone;
    
    
  /**
   * Background layer built from the last picked colour. It is swapped under BackGraundTag on each
   * pick.
   */
  static CCColorLayer coLayer;
  static ccColor4B color;
  private boolean SELECT_COLOR_MODE  =  false;//カラーバーが出てるかのモード
  static boolean smallber_create_judge = true;//小カテゴリ削除判定
  static int BackGraundTag = 901;
  /**
   * Read once when the class is loaded, so the director must already have a window size by then;
   * later size changes are not seen.
   */
  static float winSizeY = CCDirector.sharedDirector().winSize().height; //画面サイズ取得
  static float winSizeX = CCDirector.sharedDirector().winSize().width; //画面サイズ取得
  static CCSprite ballon_sprite1 ;

	/**
	 * Clears the small-category strip. It empties MainLayerScroll.small, hides its backing view,
	 * runs the bottom transition and puts ballon_sprite1 at one of four anchor points. Then it
	 * hides the scroll view, the delete button and, when shown, the pair-parts buttons. It also
	 * sets smallber_create_judge back to true.
	 */
	public static void SmallDelete(){
		//小カテゴリの削除処理
		CGPoint hand = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
				MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size
				+ MainLayerScroll.baroon_harf_size * 2.0f + 12.0f * MainLayerScroll.scale_size);
		// hand2 and v3 are the same point. hand lies two balloon half-sizes plus 12 scaled units
		// higher; with scale_size 1 and half size 30, hand2 is (50, 157) and hand is (50, 229). v
		// is the smaller layout, which gives (40, 165) with the same numbers.
		CGPoint hand2 = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
				MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size);
    	CGPoint v = CGPoint.make(10.0f * MainLayerScroll.scale_size + MainLayerScroll.baroon_harf_size,
    			68.5f * MainLayerScroll.scale_size + MainLayerScroll.baroon_harf_size
    			+ MainLayerScroll.baroon_harf_size * 2.0f + 6.5f * MainLayerScroll.scale_size);
    	CGPoint v3 = CGPoint.make(MainLayerScroll.scale_size * 20.0f + MainLayerScroll.baroon_harf_size,
    			MainLayerScroll.scale_size * 127.0f + MainLayerScroll.baroon_harf_size);
		// Views are removed before the backing view is hidden, so the strip holds no stale
		// children when it is next shown.
		MainLayerScroll.small.removeAllViews();
		MainLayerScroll.small_category_back.destroyDrawingCache();
		MainLayerScroll.small_category_back.setVisibility(View.INVISIBLE);
	 	 // The flag is set to true before transAnimation_BOTTOM runs. The branch below therefore
	 	 // depends on whether that call leaves it true.
	 	 MainLayerScroll.Synchronization_position_Judge = true;
		MainLayerScroll.transAnimation_BOTTOM();
	    // version() picks the larger layout point (hand or hand2) or the smaller one (v or v3).
	    // When the flag is still true, a null ballon_sprite1 is caught and ignored.
	    if(!MainLayerScroll.Synchronization_position_Judge) {
	    	ballon_sprite1.setPosition(AutomaticCreation.Auto.version()? hand : v);
	    }
	    else if(MainLayerScroll.Synchronization_position_Judge){
	    	try{
	    		ballon_sprite1.setPosition(AutomaticCreation.Auto.version()? hand2 : v3);
	    	}catch(NullPointerException e){}
	    }
		smallber_create_judge = true;
		 // hsv is checked for null, but the delete button below is used without a check.
		 if(MainLayerScroll.hsv != null){
			 MainLayerScroll.hsv.setVisibility(View.INVISIBLE);
		 }
		 MainLayerScroll.categoly_Delite_Button.setVisibility(View.INVISIBLE);
		 MainLayerScroll.categoly_Delite_Button_Situation = false;
		 // Pair-parts buttons are turned off only when they are marked as shown.
		 if(MainLayerScroll.pareParts_button_Judge){
			 MainLayerScroll.ParePartsVISIBLE_OFF();
		 }
	}
	
	
    /**
     * Advances the bar in the cycle 1 to 2, 2 to 3, 3 to 4, 4 to 1. Each step fills the bar with
     * the palette the new selectTone stands for in the touch handler (B, C, D, then A). This keeps
     * the swatches on screen and the colours picked by touch from the same palette. Each branch
     * returns at once, so one call moves only one step.
     */
    public void ColorTone(){
    	//カラーバーの色(暖色系とか寒色系とか)を変える関数
    	
    	//カラーバーの表示差し替え
    	if (selectTone ==1){
    		// Old swatches are removed, with cleanup, before twelve new ones are added. Without
    		// this, each call would pile another twelve sprites onto the bar.
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneB().get(i));
            	// With version() true, x is 21.5 and y falls from 295 by 23.8 per swatch, down to
            	// 33.2 at i = 11. Otherwise x is 10.75 and y falls from 147.5 by 11.94, down to
            	// about 16.16. Swatch 0 sits at the top.
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 // Setting the next tone only after the loop means the same call can't run into a later
       	 // branch before returning.
       	 selectTone=2;
    		 return;
    	}
    	if (selectTone ==2 ){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneC().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=3;
    		 return;
    	}
    	if (selectTone ==3 ){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){

          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneD().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=4;
    		 return;
    	}
    	if (selectTone ==4){
    		colorbar.removeAllChildren(true);
    		colorbtn = null;
       	 for (int i = 0; i<=11;i++){
          	 colorbtn = CCSprite.sprite("make_color_choice.png");
          	 colorbtn.setColor(ToneA().get(i));
            	colorbtn.setPosition(AutomaticCreation.Auto.version()?CGPoint.make(43f/2f,590f/2f - 47.6f*i/2):CGPoint.make(43/4f,590/4f - 11.94f*i));
          	 
                colorbar.addChild(colorbtn,1);
         	 setIsTouchEnabled(true);

     	}
       	 selectTone=1;
    		 return;
    	}
    	
    }
    

    
	/**
	 * Handles a touch-down on the picker. It may show the pressed menu button, the pressed tone
	 * button, and a balloon with the colour picked from the bar. It returns false whenever the
	 * colour bar is up, and true otherwise, whether or not anything was hit.
	 */
	public boolean colorPickerTouchActionBegan(MotionEvent event){
		
		boolean noTouched = true;
			// Frees cached textures no sprite uses, on every touch, before new sprites are loaded
			// below.
			CCTextureCache.sharedTextureCache().removeUnusedTextures();
		    CGPoint locationInGL = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		    // selectParts must be at least 1 and no larger than the length of
		    // create_parts_JudgeArray, or the index throws. Touches on the menu button count only
		    // when that part has been created.
		    if (MainLayerScroll.create_parts_JudgeArray[selectParts-1]){//部位が出てなければ拒否
		    	
		    	// A touch inside the grey overlay's box cancels the menu press and does nothing
		    	// else.
		    	if (getChild(GlayTag) != null &&  (CGRect.containsPoint(getChild(GlayTag).getBoundingBox(), locationInGL))){
		    		//部位がグレーなときは触らない
		    		menuToneTouched = false;
		    	}else{
		    		
		    		if (CGRect.containsPoint(ColorBtn.getBoundingBox(), locationInGL)){
		    			//部位カラーメニューボタンが押された時の動作
		    			menuToneTouched = true;
		    			ColorBtn2 = CCSprite.sprite("MainScreenLayer/make_color_btn_selected.png");
		    	 		ColorBtn2.setPosition(CGPoint.make(winSizeX * 0.875f, winSizeY / 10f * 0.69f));
		    	 		// The pressed image is drawn at z 3000, above the normal button, at 0.875
		    	 		// of the width and 0.069 of the height.
		    	 		ColorBtn2.setScale(AutomaticCreation.Auto.version() ? getChild(MenuTag).getScale() : getChild(MenuTag).getScale() * 2f);
		    	 		addChild(ColorBtn2, 3000, MenuTag2);
		    	 	}
		    	}
		    }
	  	 // The tone button is checked before the bar, so one touch inside both boxes both presses
	  	 // the tone button and picks a colour.
	  	 if(ColorBarCreate){
	  		 //カラーバーが出てるときの処理
	  		 if(CGRect.containsPoint(menuTone.getBoundingBox(), locationInGL)){
	  			 //カラーチェンジボタンが押されたときの動作
	  		   	toneChangeTouced = true;
	  		   	CCSprite  toneChange3 = CCSprite.sprite("make_colorchange_btn_push@2x.png");
	  		   	toneChange3.setPosition(menuTone.getPosition());
	  		   	toneChange3.setScale(scale_size_cocos);
	  		   	addChild(toneChange3,3002,ToneChange2);
	  		 }
		   	 // SELECT_COLOR_MODE becomes true on any touch inside the bar's box. colorSelectMode
		   	 // is true only inside the valid band.
		   	 if(CGRect.containsPoint(colorbar.getBoundingBox(), locationInGL)){
		   		//カラーバーが押されたときの動作
		     	ballon = CCSprite.sprite("MainScreenLayer/make_color_balloon@2x.png");
		     	 ballon.setScale(scale_size_cocos);
		      	int tone_position;
		      	CCDirector.sharedDirector().winSize();
		      	
		      	SELECT_COLOR_MODE = true;//ここでオンオフ判定をとるの
		     	 // The band runs from just above colorBarMinY + colorButtonHeight up to and
		     	 // including colorBarMaxY * scale_size_cocos. Touches on the bar outside it set
		     	 // the modes but add no balloon and change no colour.
		     	 if(locationInGL.y<= colorBarMaxY * scale_size_cocos &&  locationInGL.y > (colorBarMinY +colorButtonHeight)){
		     	colorSelectMode = true;
		     	 }else{
		     		//カラーバーの範囲内のときのみ有効にしたい
		        	colorSelectMode = false;
		     	 }
		     	
		    	 
		     	 if(locationInGL.y<= colorBarMaxY * scale_size_cocos &&  locationInGL.y > (colorBarMinY +colorButtonHeight)){//カラーバーの範囲内のときのみ有効にしたい
		     	   	  // The balloon sits to the left of the bar at the touch height, at z 3002,
		     	   	  // under BallonTag.
		     	   	  ballon.setPosition(CGPoint.make(getChild(BarTag).getPosition().x - getChild(BarTag).getContentSize().width*2,locationInGL.y));
		     			 addChild(ballon,3002,BallonTag);
		               	 
		              	 //12枚のカラーチェンジの差し替え
		              	 float amari = ((colorBarMaxY*scale_size_cocos)-(colorBarMinY+colorButtonHeight))/12f;
		          		// Each test takes both edges, and the earlier test wins, so y exactly on a
		          		// slice edge goes to the lower slice's higher index.
		          		if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari  && locationInGL.y >= (colorBarMinY +colorButtonHeight) ){
		          			tone_position =11;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *2.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari){
		          			tone_position =10;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *3.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *2.0f ){
		          			tone_position =9;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *4.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *3.0f ){
		          			tone_position =8;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *5.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *4.0f ){
		          			tone_position =7;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *6.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *5.0f ){
		          			tone_position =6;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *7.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *6.0f ){
		          			tone_position =5;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *8.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *7.0f ){
		          			tone_position =4;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *9.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *8.0f ){
		          			tone_position =3;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *10.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *9.0f ){
		          			tone_position =2;
		          		}else if(locationInGL.y <= (colorBarMinY +colorButtonHeight)+ amari *11.0f  && locationInGL.y >= (colorBarMinY +colorButtonHeight)+ amari *10.0f ){
		          			tone_position =1;
		          		} else {
		          			tone_position =0;
		          		}

		     	 // Only the palette named by selectTone is used. The balloon takes that colour
		     	 // first, and then one of three targets does.
		     	 switch (selectTone){
		     	 case 1:
		     		 //A
		         	ballon.setColor(ToneA().get(tone_position));
		         	if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneA().get(tone_position));

		         		// When the retained part tag is 301 and part slot 3 exists, the sprite
		         		// tagged by hairparts_Information_Hash "tag_c" copies the new colour. Tag
		         		// 401 with slot 2 copies it onto the sprite tagged by
		         		// fhairparts_Information_Hash.
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         			.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         				.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         	}else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneA().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneA().get(tone_position));
		         	}else{
		         		// This path runs when retention has neither a "tag_c" nor a "tag_left_c"
		         		// entry. colorChanger is called once for each channel on the same swatch
		         		// colour.
		         		int red = colorChanger(ToneA().get(tone_position))[0];
		         		int green = colorChanger(ToneA().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneA().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		
		         		
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 // The old background under BackGraundTag is removed before the new opaque
		         		 // layer (alpha 255) is added at z 0. This way only one background stays
		         		 // behind the other children.
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 

		         	}
		     		 break;
		     	 // Same three targets as case 1, with ToneB.
		     	 case 2:
		     		 //B
		         	ballon.setColor(ToneB().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneB().get(tone_position));
		         			if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         				}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneB().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneB().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneB().get(tone_position))[0];
		         		int green = colorChanger(ToneB().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneB().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 // Same handling with ToneC.
		     	 case 3:
		     		 //C
		         	ballon.setColor(ToneC().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneC().get(tone_position));
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());	
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneC().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneC().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneC().get(tone_position))[0];
		         		int green = colorChanger(ToneC().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneC().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 // Same handling with ToneD.
		     	 case 4:
		     		 //D
		         	ballon.setColor(ToneD().get(tone_position));
		     		if(MainLayerScroll.retention.get("tag_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).setColor(ToneD().get(tone_position));
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==301){//前髪と襟の色をあわせる　前髪の方の色を変更したら襟ボタンの色も自動的に変更
		         			if(MainLayerScroll.create_parts_JudgeArray[3]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		         		if((Integer)MainLayerScroll.retention.get("tag_c")==401){//前髪と襟
		         			if(MainLayerScroll.create_parts_JudgeArray[2]){
		         				((CCSprite)getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
		         					.setColor(((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_c"))).getColor());
		         			}
		         		}
		            }else if(MainLayerScroll.retention.get("tag_left_c")!=null){
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneD().get(tone_position));
		         		((CCSprite)getChild((Integer)MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneD().get(tone_position));
		         	}else{
		         		int red = colorChanger(ToneD().get(tone_position))[0];
		         		int green = colorChanger(ToneD().get(tone_position))[1];		         		
		         		int blue = colorChanger(ToneD().get(tone_position))[2];

		         		select_Parts_Color[0] = red;
		         		select_Parts_Color[1] = green;
		         		select_Parts_Color[2] = blue;
		         		
		         		
		         		 int y = 255;
		         		 color = ccColor4B.ccc4(red, green, blue,y);
		         		 coLayer = CCColorLayer.node(color);
		         		 removeChild(BackGraundTag,true);
		         		 addChild(coLayer,0,BackGraundTag); 
		         	}

		     		 break;
		     	 }
		     	 }
		   	 }
		   	 // Set whenever the bar is up, even when no button or swatch was hit.
		   	 noTouched = false;
	     		
	 	}
		return noTouched;
	}

}
