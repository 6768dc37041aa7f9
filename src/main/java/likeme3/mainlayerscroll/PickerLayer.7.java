/*
 * Builds and drives an editing overlay layer with two jobs: a colour picker and controls that
 * rotate or space a pair of selected parts. Color() adds the colour button and a grey button over
 * it, and Colorselect() toggles a bar of twelve swatches above that button, with animations,
 * filled from one of four fixed palettes. The pair-part actions read node tags stored in
 * MainLayerScroll.retention into a shared static list, then rotate or move those nodes under child
 * 0 of MainLayerScroll.scene. Most state is static, so every instance and caller shares the
 * current mode, angles and tag list.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import likeme3.mainAutomatic.AutomaticCreation;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {
	/**
	 * Part number shared with the mode switch (8 gives pair mode 2, 6 gives mode 1) and the swatch
	 * palette (1 picks ToneD).
	 */
	private static int selectParts;
	private static float scale_size_cocos=1;
	/**
	 * Read once when the class is initialised, so the director must already know its window size
	 * then; later resizes are not picked up.
	 */
	static float winSizeY =CCDirector.sharedDirector().winSize().height;
	static float winSizeX=CCDirector.sharedDirector().winSize().width;
	private static boolean pare_parts_Select_Judge=false;
	/**
	 * Index 0 is the angle for left-side nodes and index 1 for right-side ones; they always move
	 * by opposite amounts, so from 0 they stay negatives of each other.
	 */
	static float[] pare_parts_rotate={0,0};
	/**
	 * 0 means no pair mode, 1 means four nodes (two per side), 2 means two nodes (one per side).
	 */
	static int pare_parts_select=0;
	/**
	 * Tags used with getChild on this layer: BarTag for the swatch bar, ToneChange for the tone
	 * button, MenuTag for the colour button.
	 */
	public static int BarTag=5;
	public static int ToneChange=1;
	public static int MenuTag=2;
	public int GlayTag;
	/**
	 * Set to 4 when swatches come from ToneD and to 1 for ToneA.
	 */
	private int selectTone;
	public static boolean createBallon = false;
	/**
	 * Decides which branch Colorselect() takes; true while the bar is open.
	 */
	public static boolean ColorBarCreate=false;
	public CCSprite colorbar;
	public CCSprite colorbtn;
	private CCSprite menuTone;
	/**
	 * Both recorded when the bar opens: max is 2.27 times the bar's unscaled height, min is the
	 * colour button's y.
	 */
	private float colorBarMaxY;
	private float colorBarMinY;
	private float colorButtonHeight;
	public float colorButtonMaxY;
	CCSprite ColorBtn;


		/**
		 * Replaces the shared tag list with the two tags stored under the eyebrow keys; parseInt
		 * throws NumberFormatException if a stored value is not an integer.
		 */
		private static  void eyebrowTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_left_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_rhight_c").toString()));
			selectPartsTagsArray=TagArray;
		}

		/**
		 * Produces a single tag, so this list only suits callers that read index 0.
		 */
		private static  void backgroundTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));

			selectPartsTagsArray=TagArray;
		}

		/**
		 * Gives the same two-tag list as giftTag_ArraySet.
		 */
		private static  void accTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();

			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
			selectPartsTagsArray=TagArray;
		}


		private static  void giftTag_ArraySet(){
			ArrayList<Integer> TagArray=new ArrayList<Integer>();
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_c").toString()));
			TagArray.add(Integer.parseInt(MainLayerScroll.retention.get("tag_f").toString()));
			selectPartsTagsArray=TagArray;
		}
		/**
		 * Read by the rotate and distance actions: mode 2 reads indices 0–1 and mode 1 reads 0–3,
		 * so the list must be at least that long.
		 */
		private static ArrayList<Integer> selectPartsTagsArray=new ArrayList<Integer>();
		/**
		 * Cleared here only when Closer hits the right-hand limit.
		 */
		private static volatile boolean press=false;

		/**
		 * Any selectParts value other than 8 or 6 leaves pare_parts_select unchanged.
		 */
		private static  void ParePartsMODE_ON(){
			pare_parts_Select_Judge=true;
				if(selectParts==8){
					pare_parts_select=2;
				}else if(selectParts==6){
					pare_parts_select=1;
				}
		}
		private static void ParePartsMODE_OFF(){
			pare_parts_Select_Judge=false;
			pare_parts_select=0;
		}
		/**
		 * Turns the left angle up and the right angle down by one degree each press, mirroring the
		 * pair.
		 */
		private void RotateButtonAction_Left(){
			pare_parts_rotate[0]+=1;
			pare_parts_rotate[1]-=1;
			// Steps are whole degrees from 0, so exact equality is reached: after 360 presses
			// index 0 is 360 and index 1 is −360, and both reset to 0.
			if(pare_parts_rotate[0]==360 || pare_parts_rotate[0]==-360) pare_parts_rotate[0]=0;
			if(pare_parts_rotate[1]==360 || pare_parts_rotate[1]==-360) pare_parts_rotate[1]=0;

			// In mode 2, each side has one node and gets its own angle.
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[1]);

			}else if(pare_parts_select==1){
				// In mode 1, the first two tags share the left angle and the last two share the
				// right.
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setRotation(pare_parts_rotate[1]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setRotation(pare_parts_rotate[1]);

			}
		}
		/**
		 * Mirror of the left action, with the signs swapped.
		 */
		private void RotateButtonAction_Rhight(){
			pare_parts_rotate[0]-=1;
			pare_parts_rotate[1]+=1;
			if(pare_parts_rotate[0]==360 || pare_parts_rotate[0]==-360) pare_parts_rotate[0]=0;
			if(pare_parts_rotate[1]==360 || pare_parts_rotate[1]==-360) pare_parts_rotate[1]=0;

			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[1]);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setRotation(pare_parts_rotate[0]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setRotation(pare_parts_rotate[1]);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setRotation(pare_parts_rotate[1]);

			}
			// Renders the scene at once with the director's GL handle instead of waiting for the
			// next frame.
			CCDirector.sharedDirector().drawCCScene(CCDirector.sharedDirector().gl);

		}
		/**
		 * Must be set before any distance action runs; x is changed in place and the same points
		 * are passed to setPosition.
		 */
		CGPoint pare_parts_position_Left;
		CGPoint pare_parts_position_Right;
		/**
		 * Closer writes the truncated x into index 0 of each array.
		 */
		private int[] select_Parts_position;
		private int[] select_Parts_position_pare_rhight;

		/**
		 * Moves the left point right and the right point left by one unit, undoing the step if the
		 * left x reaches either 50-unit margin.
		 */
		private void DistanceButtonAction_Wider(){
			pare_parts_position_Left.x+=1;
			pare_parts_position_Right.x-=1;
			// With winSizeX 480, a left x of 429 steps to 430, meets the limit and goes back to
			// 429, so x stays strictly between 50 and winSizeX−50.
			if(pare_parts_position_Left.x>=winSizeX-50){
				pare_parts_position_Left.x-=1;
				pare_parts_position_Right.x+=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				// On a limit, selectParts is first restored from the current mode, then
				// parePartsStateSave() runs.
				parePartsStateSave();
			}
			// Subtracting here undoes the +1 above, since that step is what reached the margin.
			if(pare_parts_position_Left.x<=50){
				pare_parts_position_Left.x-=1;
				pare_parts_position_Right.x+=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			// Applies the clamped points with the same node mapping as the rotate actions.
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Right);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setPosition(pare_parts_position_Right);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setPosition(pare_parts_position_Right);

			}
		}
		/**
		 * Opposite step to Wider: left x goes down and right x goes up, with the same two margin
		 * checks undoing it.
		 */
		private void DistanceButtonAction_Closer(){
			pare_parts_position_Left.x-=1;
			pare_parts_position_Right.x+=1;
			if(pare_parts_position_Left.x>=winSizeX-50){
				pare_parts_position_Left.x+=1;
				pare_parts_position_Right.x-=1;
				// Only the right-hand limit clears press.
				press=false;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			if(pare_parts_position_Left.x<=50){
				pare_parts_position_Left.x+=1;
				pare_parts_position_Right.x-=1;
				if(pare_parts_select==2){
					selectParts=8;
				}else if(pare_parts_select==1){
					selectParts=6;
				}
				parePartsStateSave();
			}
			// The cast truncates, so a left x of 51.7 is stored as 51.
			select_Parts_position[0]=(int)pare_parts_position_Left.x;
			select_Parts_position_pare_rhight[0]=(int)pare_parts_position_Right.x;
			if(pare_parts_select==2){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Right);

			}else if(pare_parts_select==1){
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(0)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(1)).setPosition(pare_parts_position_Left);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(2)).setPosition(pare_parts_position_Right);
				MainLayerScroll.scene.getChild(0).getChild(selectPartsTagsArray.get(3)).setPosition(pare_parts_position_Right);

			}
		}
		/**
		 * Both buttons sit at 87.5% of the width and 6.9% of the height.
		 */
		public void Color(){


			ColorBtn=CCSprite.sprite("MainScreenLayer/make_color_btn.png");
			ColorBtn.setPosition(CGPoint.make(winSizeX*0.875f, winSizeY/10*0.69f));
			// With winSizeX 480, the scale is 480/120×0.3 = 1.2 when version() is true and 2.4
			// otherwise.
			if (AutomaticCreation.Auto.version()) {
				ColorBtn.setScale(winSizeX / 120.0f * 0.3f);
			} else {
				ColorBtn.setScale(winSizeX*2 / 120.0f * 0.3f);
			}
			// Added under MenuTag, which Colorselect() later uses to place the bar.
			addChild(ColorBtn,3000,MenuTag);



			CCSprite GlayBtn=CCSprite.sprite("MainScreenLayer/make_color_btn_nega.png");
			GlayBtn.setPosition(CGPoint.make(winSizeX*0.875f, winSizeY/10*0.69f));
			if (AutomaticCreation.Auto.version()) {
				GlayBtn.setScale(winSizeX / 120.0f * 0.3f);
			} else {
				GlayBtn.setScale(winSizeX * 2 / 120.0f * 0.3f);
			}
			// Same spot with z 3002, so it draws over the colour button; its tag is the instance's
			// GlayTag.
			addChild(GlayBtn, 3002,GlayTag);
		}
		/**
		 * Each call builds a new map of twelve colours keyed 0–11, the swatch index from the top
		 * of the bar down.
		 */
		public HashMap<Integer,ccColor3B> ToneA()
		{
			HashMap<Integer,ccColor3B> A = new HashMap<Integer,ccColor3B>() ;

			A.put(0, ccColor3B.ccc3(214,21,24));
			A.put(1, ccColor3B.ccc3(234, 94, 0));
			A.put(2, ccColor3B.ccc3(232,145,18));
			A.put(3, ccColor3B.ccc3(243,231,39));
			A.put(4, ccColor3B.ccc3(157,188,29));
			A.put(5, ccColor3B.ccc3(0,160,62));
			A.put(6, ccColor3B.ccc3(0,156,144));
			A.put(7, ccColor3B.ccc3(0,128,203));
			A.put(8, ccColor3B.ccc3(0,65,152));
			A.put(9, ccColor3B.ccc3(74,28,134));
			A.put(10, ccColor3B.ccc3(127,16,131));
			A.put(11, ccColor3B.ccc3(227,0,127));
			return A;
		}
		/**
		 * Same layout as ToneA, keys 0–11.
		 */
		public HashMap<Integer,ccColor3B> ToneB()
		{
			HashMap<Integer,ccColor3B> B = new HashMap<Integer,ccColor3B>() ;
			B.put(0, ccColor3B.ccc3(236,167,136));
			B.put(1, ccColor3B.ccc3(249,195,105));
			B.put(2, ccColor3B.ccc3(247,216,146));
			B.put(3, ccColor3B.ccc3(255,245,178));
			B.put(4, ccColor3B.ccc3(198,220,117));
			B.put(5, ccColor3B.ccc3(202,221,158));
			B.put(6, ccColor3B.ccc3(169,219,231));
			B.put(7, ccColor3B.ccc3(71,188,255));
			B.put(8, ccColor3B.ccc3(192,162,255));
			B.put(9, ccColor3B.ccc3(255,206,250));
			B.put(10, ccColor3B.ccc3(239,135,125));
			B.put(11, ccColor3B.ccc3(255,99,105));
			return B;
		}
		/**
		 * Same layout as ToneA, keys 0–11.
		 */
		public HashMap<Integer,ccColor3B> ToneC()
		{
			HashMap<Integer,ccColor3B> C = new HashMap<Integer,ccColor3B>() ;
			C.put(0, ccColor3B.ccc3(255,0,60));
			C.put(1, ccColor3B.ccc3(174,0, 255));
			C.put(2, ccColor3B.ccc3(255,0, 240));
			C.put(3, ccColor3B.ccc3(255, 255, 0));
			C.put(4, ccColor3B.ccc3(0, 255,0));
			C.put(5, ccColor3B.ccc3(0, 255,255));
			C.put(6, ccColor3B.ccc3(0, 0, 255));
			C.put(7, ccColor3B.ccc3(113,20, 22));
			C.put(8, ccColor3B.ccc3(0,66,54));

			C.put(9, ccColor3B.ccc3(0,75,108));
			C.put(10, ccColor3B.ccc3(71,7,62));
			C.put(11, ccColor3B.ccc3(153,0,36));
			return C;
		}

		/**
		 * Same layout as ToneA, keys 0–11; used when selectParts is 1.
		 */
		public HashMap<Integer,ccColor3B> ToneD()
		{
			HashMap<Integer,ccColor3B> D = new HashMap<Integer,ccColor3B>() ;
			D.put(0, ccColor3B.ccc3(254, 240,219));
			D.put(1, ccColor3B.ccc3(250, 216, 175));
			D.put(2, ccColor3B.ccc3(244, 201, 156));
			D.put(3, ccColor3B.ccc3(209, 152, 103));
			D.put(4, ccColor3B.ccc3(193, 111, 43));
			D.put(5, ccColor3B.ccc3(136, 68,4));
			D.put(6, ccColor3B.ccc3(69, 33,14));
			D.put(7, ccColor3B.ccc3(27, 27, 27));
			D.put(8, ccColor3B.ccc3(76, 77,77));
			D.put(9, ccColor3B.ccc3(110, 111,111));
			D.put(10, ccColor3B.ccc3(157,158,158));
			D.put(11, ccColor3B.ccc3(255,255,255));
			return D;
		}



		/**
		 * Posted 100 ms after the close animations start, once the 0.1 s actions have played.
		 */
		private final Runnable run;



		// Opens the colour bar with its twelve colour buttons, or closes it when it is already open.
		public final void Colorselect() {
			// Opening branch: builds the bar and tone button, animates them up from the colour
			// button, and fills the bar with swatches.
			if (!ColorBarCreate) {
				colorbar = CCSprite.sprite("MainScreenLayer/make_colorbar.png");
				// A bottom-centre anchor makes the bar grow upward from the button as it scales.
				colorbar.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
				colorbar.setScale(scale_size_cocos / 2);
				colorbar.setPosition(CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y));

				// The bar starts at scale_size_cocos/2, so with 1 it grows from 0.5 to 0.5×4.3 =
				// 2.15.
				CCIntervalAction action_1 = CCScaleBy.action_5(0.1f, 4.3f, 4.3f);
				CCMoveTo Move_1 = CCMoveTo.action(0.1f, CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y + getChild(MenuTag).getBoundingBox().size.height / 3.5f));
				CCSpawn spawn_1 = CCSpawn.actions(action_1, Move_1);

				CCIntervalAction action_2 = CCScaleBy.action_5(0.1f, 4.3f, 4.3f);
				// The target uses the bar's position now, still the button's position, because
				// spawn_1 has not run yet.
				CCMoveTo Move_2 = CCMoveTo.action(0.1f, CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + (colorbar.getContentSize().height * (2.2f * scale_size_cocos))));
				CCSpawn spawn_2 = CCSpawn.actions(action_2, Move_2);


				colorBarMaxY = colorbar.getContentSize().height * 2.27f;

				CGPoint colorBarPosition = CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y);
				colorBarMinY = colorBarPosition.y;

				colorbar.runAction(spawn_1);
				addChild(colorbar, 3000, BarTag);





					// Placed at the bar's top edge at its starting scale, then grows from 0.25 to
					// about 1.075 while moving up by 2.2 bar heights.
					menuTone = CCSprite.sprite("MainScreenLayer/make_colorchange_btn@2x.png");
					menuTone.setPosition(CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + colorbar.getBoundingBox().size.height));
					menuTone.setScale(scale_size_cocos / 4f);
					menuTone.runAction(spawn_2);
					addChild(menuTone, 3001, ToneChange);



				// Twelve swatches, indices 0–11, matching the palette keys.
				for (int i = 0; i <= 11; i++) {
					colorbtn = CCSprite.sprite("make_color_choice.png");
					// Each iteration calls the palette method again, so a new map is built for
					// every swatch.
					if(selectParts==1) {
						colorbtn.setColor(ToneD().get(i));
						selectTone = 4;
					}else{
						colorbtn.setColor(ToneA().get(i));
						selectTone=1;
					}

					// Positions are in the bar's local space: with version() true, swatch 0 is at
					// y 295 and swatch 11 at 295−11×23.8 = 33.2; otherwise every value is halved.
					if (AutomaticCreation.Auto.version()) {
						colorbtn.setPosition(CGPoint.make(21.5f, 295-(i*23.8f)));
					}else{
						colorbtn.setPosition(CGPoint.make(10.75f, 147.5f-(i*11.94f)));
					}

					colorbar.addChild(colorbtn, 1);
					createBallon = true;
					this.setIsTouchEnabled(true);
				}

				// colorbtn now holds the last swatch added, index 11.
				colorButtonMaxY = colorbtn.getBoundingBox().size.height;
				colorButtonHeight = winSizeY / 15.0f;

				ColorBarCreate = true;
				// Runs after the flag is set, so it sees the bar as open.
				SmallDelete();
			}else if(ColorBarCreate){

				// Closing branch: scaling by 1/5 takes the bar from 2.15 to 0.43 and the tone
				// button from about 1.075 to 0.215, provided the opening actions had finished.
				CCIntervalAction action_1 = CCScaleBy.action_5(0.1f, scale_size_cocos/5,scale_size_cocos/5);
				CCMoveTo Move_1 = CCMoveTo.action(0.1f, CGPoint.make(getChild(MenuTag).getPosition().x, getChild(MenuTag).getPosition().y));
				CCSpawn spawn_1 = CCSpawn.actions(action_1, Move_1);

				CCIntervalAction action_2 = CCScaleBy.action_5(0.1f, scale_size_cocos / 5, scale_size_cocos / 5);
				CCMoveTo Move_2 = CCMoveTo.action(0.1f, CGPoint.make(colorbar.getPosition().x, colorbar.getPosition().y + (colorbar.getContentSize().height / 2)));
				CCSpawn spawn_2 = CCSpawn.actions(action_2, Move_2);
				getChild(BarTag).runAction(spawn_1);
				getChild(ToneChange).runAction(spawn_2);

				// A Handler made with no arguments posts to the looper of the calling thread, so
				// this must run on a thread that has one.
				Handler handler = new Handler();
				handler.postDelayed(run, 100);

				// Flags are reset at once, while the close animation is still playing.
				ColorBarCreate = false;
				createBallon = false;
				// The pair-part controls are shown again only when contentsFlg is 5 or 7.
				if(MainLayerScroll.contentsFlg==5 || MainLayerScroll.contentsFlg==7) {
					MainLayerScroll.ParePartsVISIBLE_ON();
				}
			}
		}






}
