/*
 * Runs a full-screen cocos2d questionnaire. The activity hosts a GL view and starts a scene
 * holding an Auto layer, which draws a question, a picture and up to four answer buttons, then
 * rebuilds them as answers are tapped. The start screen offers two buttons: the first leaves for
 * MainLayerScroll, and the second begins the questions. The answer to question 1 picks one of
 * three question sets (VersionNum 1, 2 or 3) by calling the matching QuestionDialog method.
 * Answers are stored in the static Data map keyed by question index, and the final screen's button
 * swaps in a scene with an AutomaticCreationData layer. Each rebuild runs CreatingAll on the old
 * screen before a QuestionDialog method sets the texts and calls CreatingButton.
 */
package likeme3.mainAutomatic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.HashMap;
import java.util.Random;

import likeme3.homelayer.HomelayerScroll;
import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class AutomaticCreation extends Activity{

	private CCGLSurfaceView mGLSurfaceView;
	Intent intent;
	/**
	 * Static reference to the running activity; the static dialog-switch methods reach
	 * SharedPreferences through it, so it must be set before they can succeed.
	 */
	public static Context autcontext;
	/**
	 * Reset to true on every creation and cleared when the data scene is entered, so that scene
	 * switch happens at most once per activity run.
	 */
	static boolean createJadge;
	/**
	 * Forwarded to MainLayerScroll as readMODE 200 when true and 100 when false if the user leaves
	 * from the start screen.
	 */
	static boolean ParticleJadge;
	static boolean dialog_not_again;
	/**
	 * Sets up the fullscreen GL view, hands it to the shared director and starts the first scene.
	 * The Auto constructed here is only used to call scene(), which builds and attaches a second
	 * Auto layer of its own. Both constructions run CreatingButton against the same static state.
	 */
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);

		 createJadge  = true;

		  ParticleJadge = false;

		  // getIntExtra yields 0 when the extra is absent, so only an explicit 200 from the
		  // launching intent turns ParticleJadge on.
		  if(getIntent().getIntExtra("readMODE",0 ) == 200){
			  ParticleJadge = true;
		  }

  		    // Android requires requestWindowFeature before any content is set, so this has to stay
  		    // ahead of setContentView.
  		    requestWindowFeature(Window.FEATURE_NO_TITLE);
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    WindowManager.LayoutParams.FLAG_FULLSCREEN);

  		    // The same view serves as the activity content and as the director's drawing surface;
  		    // it is attached before runWithScene starts the scene.
  		    mGLSurfaceView = new CCGLSurfaceView(this);

  		    setContentView(mGLSurfaceView);
  		    CCDirector.sharedDirector().attachInView(mGLSurfaceView);
  		    CCDirector.sharedDirector().setDeviceOrientation(1);

  		   /** 横向きOK/NG(今回はtrueにしていないのでNG) */
  		    CCDirector.sharedDirector().setLandscape(false);
  		    Auto auto = new Auto();
  		    CCScene StartScene = auto.scene();
		    CCDirector.sharedDirector().runWithScene(StartScene);
		    // Set only after the scene is running; until then the static dialog-switch methods
		    // throw inside their try blocks and fall back.
		    autcontext = this;

		    // Both flags in the private "pref" file are cleared on every creation, and commit()
		    // writes them synchronously before onCreate returns.
		    SharedPreferences pref = getSharedPreferences("pref",  Context.MODE_PRIVATE);
		    Editor editor      = pref.edit();
		    editor.putBoolean("compilationJudge",false);
		    editor.putBoolean("partsSetJudge",false);
		    editor.commit();
	 }


	 @Override
	protected void onStart() {
	  super.onStart();
				}

	 /**
	  * Pauses the shared director along with the activity; System.gc() only requests a collection.
	  */
	 @Override
	 protected void onPause() {

	     super.onPause();
	     CCDirector.sharedDirector().onPause();
	     System.gc();
	 }

	 @Override
	 protected void onResume() {

		  super.onResume();
	      // The director is resumed only when it reports being paused, so a resume without an
	      // earlier pause leaves it as it is.
	      if (CCDirector.sharedDirector().getIsPaused()) {
	    	   CCDirector.sharedDirector().onResume();

	      }
		 System.gc();

	 }

	 @Override
	 protected void onDestroy() {

		 super.onDestroy();
		  CCTextureCache.sharedTextureCache();
		 System.gc();
	 }



	 /**
	  * Reads the "dialogShowJudge" flag through the static autcontext. The default is false, and
	  * any exception, including a null autcontext before onCreate has run, is swallowed so the
	  * method still returns false.
	  */
	 public static boolean  getDialog_SWITCH() {

		SharedPreferences pref = null;
		boolean dialogShowJudge   = false;
		  try {

		    	pref = autcontext.getSharedPreferences("pref",  Context.MODE_PRIVATE);
		    	dialogShowJudge  = pref.getBoolean("dialogShowJudge", dialogShowJudge);

		    }catch(Exception e){

		    }
		return dialogShowJudge;

	}

	 /**
	  * Writes the flag that getDialog_SWITCH reads, in the same "pref" file. Although this is an
	  * instance method, it writes through the static autcontext rather than this activity. Any
	  * failure is swallowed, leaving the stored value unchanged.
	  */
	 public void  setDialog_SWITCH(boolean set) {

		SharedPreferences pref = null;
		  try {

			pref = autcontext.getSharedPreferences("pref",  Context.MODE_PRIVATE);
			Editor editor      = pref.edit();
			editor.putBoolean("dialogShowJudge",set);
			editor.commit();
		   	 }catch(Exception e){

		   	 }

	}

	 /**
	  * Returns false without calling the superclass, so no key event, the hardware back key
	  * included, reaches the activity's default handling. Going back is handled by the Back sprite
	  * in the layer.
	  */
	 public boolean dispatchKeyEvent(KeyEvent event) {
		   return false;


		 }
	 /*************************************************************************************************************
	***********************************　　Automaticmode [classStart]  ************************************************
	**************************************************************************************************************/
	  public static class Auto extends CCLayer{
		  /**
		   * Auto is the questionnaire layer. Per-screen sprites and texts are instance fields,
		   * while QuestionNum, QuestionType, VersionNum, Scale and Data are static, so they are
		   * shared by every Auto built and outlive any one layer. random picks which faces the
		   * face question shows.
		   */
		  Random random = new Random();
		  CCSprite BackGround = null;
		  CCSprite Back = null;
		  CCSprite AnswerBtn1 = null;
		  CCSprite AnswerBtn2 = null;
		  CCSprite AnswerBtn3 = null;
		  CCSprite AnswerBtn4 = null;
		  CCSprite AutoImage = null;

		  CCLabel Label_0 = null;
		  CCLabel Label_1 = null;
		  CCLabel Label_2 = null;
		  CCLabel Label_3 = null;
		  CCLabel Label_4 = null;
		  CCLabel PageLabel = null;

		  /**
		   * Set by SetScaleSize to screen width / 700, so a 1400-pixel-wide screen gives 2.0; most
		   * sprites and labels are scaled by it.
		   */
		  public static float Scale = 1.0f;
		  public static float ScaleWallpaperSize = 1.0f;

		  /**
		   * Each flag is set in ccTouchesBegan when a press lands on the matching sprite and
		   * cleared when that sprite's branch runs in ccTouchesEnded. A tap therefore counts only
		   * if it both starts and ends on the same sprite.
		   */
		  boolean
		  backmode,
		  answer1mode,
		  answer2mode,
		  answer3mode,
		  answer4mode;



		  /**
		   * Tags used with addChild, getChild and removeChild. Label tags 5–8 belong to labels
		   * added as children of the answer buttons, not of this layer.
		   */
		  int
		  BackTag = -2,
		  BackBtnTag = -1,
		  Question_Tag = 0,
		  Answer1_Tag  = 1,
		  Answer2_Tag  = 2,
		  Answer3_Tag = 3,
		  Answer4_Tag = 4,
		  AutoTag = -3,
		  Label_1Tag  = 5,
		  Label_2Tag = 6,
		  Label_3Tag = 7,
		  Label_4Tag = 8,
		  PageLabelTag = 9;

		  /**
		   * Screen size is read once when the layer is constructed; every position below is a
		   * fraction of these two values.
		   */
		  float ContentSize_width = CCDirector.sharedDirector().winSize().width;
		  float ContentSize_height = CCDirector.sharedDirector().winSize().height;


		  /**
		   * Twice Scale, used in place of Scale wherever version() is false.
		   */
		  public static float VersionSize(){
			  float VersionSize = Scale * 2f;
			  return VersionSize;
		  }
		  /**
		   * True for API level 11 and above and false for 10 and below. The two branches cover
		   * every level, so the initial true is always overwritten.
		   */
		  public static boolean version(){
			  boolean version = true;
			  if(Build.VERSION.SDK_INT <=  10){
				  version = false;
				  }else if(Build.VERSION.SDK_INT >=  11){
					  version = true;
				  }
			  return version;
		  }

			/**
			 * Answer codes keyed by question index. Answering question n below LastNum advances
			 * QuestionNum to n + 1 before the key QuestionNum − 2 is formed, so the answer lands
			 * under n − 1. Being static, the map keeps its entries across layers and activity runs
			 * until they are removed.
			 */
			public  static HashMap<Integer, Integer> Data  = null;

			/**
			 * Creates the shared map on first use and returns that same instance on every later
			 * call.
			 */
			public HashMap<Integer, Integer>  FaceData() {


			    	if (Data == null) {
			    		Data = new HashMap<Integer, Integer>();
			        	}
				    	return Data;
				    }



		  /**
		   * QuestionNum is the current screen: 0 is the start screen, 1 is the first question and
		   * LastNum is the final screen. QuestionType is that screen's button count (1–4) and
		   * decides both the layout and what CreatingAll removes. VersionNum is -1 on the start
		   * screen, 0 on question 1, and then 1, 2 or 3 for the chosen set.
		   */
		  static int
		  QuestionNum = 0,
		  QuestionType = 2,
		  VersionNum = -1;

		  /**
		   * DataNum is the pressed button's number (1–4), stored whenever the answer text is not a
		   * face. LastNum is the final screen's number: 12, or 7 once QuestionDialogOtherVersion
		   * runs. QuestionNum stops rising when it reaches LastNum.
		   */
		  int
		  DataNum	 = 0, /*選んだ接続子設定用*/
		  LastNum = 12; /*最後の質問の数*/

		  /**
		   * These texts belong to the screen being built. A QuestionDialog method overwrites only
		   * the texts its question uses, and the rest keep earlier values, which CreatingButton
		   * still puts on labels of buttons it does not add. CreatingAll leaves the four answer
		   * texts alone, so the touch handler can still compare the tapped screen's faces.
		   */
		  String
		  questionText = " ",
		  answerText1  = " ",
		  answerText2  = " ",
		  answerText3  = " ",
		  answerText4  = " ";

		  /**
		   * SetScaleSize must run before any sprite is scaled. The colour layer is added first so
		   * it draws under the background sprite. The Back sprite is placed next, and
		   * CreatingButton then builds the start screen or the current question, depending on the
		   * static VersionNum.
		   */
		  public Auto(){

		      	SetScaleSize();

		      	/*背景*/
		      	ccColor4B color = ccColor4B.ccc4(153, 76, 000,255);
		      	CCColorLayer cclayercolor = CCColorLayer.node(color);
		      	addChild(cclayercolor);
		      	// Touch is switched on here; ccTouchesBegan turns the flag off for each press and
		      	// ccTouchesEnded turns it back on.
		      	super.setIsTouchEnabled(true);

		      	BackGround = CCSprite.sprite("MainScreenLayer/Automatic/auto_back@2x.png");
		      	BackGround.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  2f));
		      	// The background is stretched 10% wider and 5% taller than the button scale. With
		      	// Scale 1.0 it is scaled 1.1 × 1.05 on API 11 and above, and 2.2 × 2.1 on older
		      	// levels.
		      	BackGround.setScaleX(version() ? Scale * 1.1f: VersionSize() * 1.1f);
		      	BackGround.setScaleY(version() ? Scale * 1.05f: VersionSize() * 1.05f);
		      	addChild(BackGround , 0 , BackTag);

		      	//戻る
		      	Back = CCSprite.sprite("MainScreenLayer/Automatic/auto_back_btn@2x.png");
				// Placed left of centre and w/1.76 above the middle. On a 720 × 1280 screen that
				// gives x = 720 / 60 · 13 = 156 and y = 640 + 409 ≈ 1049.
				Back.setPosition(CGPoint.make(ContentSize_width / 60f  * 13f ,ContentSize_height / 2f +  ContentSize_width /  1.76f));
				Back.setScale(version() ? Scale: VersionSize());
		      	addChild(Back,1,BackBtnTag);


		      	CreatingButton();

		      }


			 /**
			  * Wraps a newly constructed Auto, not the receiver, in a fresh scene; the receiver's
			  * own sprites are never shown.
			  */
			 public CCScene scene() {
		    	CCScene scene = CCScene.node();
				CCLayer layer = new Auto();
		    	SetScaleSize();
				scene.addChild(layer);
				return scene;
			}

			/**
			 * Builds the scene shown after the last answer, holding an AutomaticCreationData
			 * layer; ccTouchesEnded passes it to replaceScene.
			 */
			public CCScene scene1() {
		    CCScene scene1 = CCScene.node();
				CCLayer layer1 = new AutomaticCreationData();
		    	SetScaleSize();
				scene1.addChild(layer1);
				return scene1;
			}

			 /**
			  * Resolves a string resource through the director's activity, because a layer has no
			  * Context of its own. Several of the results are used as sprite file paths rather
			  * than display text.
			  */
			 private String getString(int resourceId){
				 String quesAnsString = CCDirector.sharedDirector().getActivity().getResources().getString(resourceId);
				 return quesAnsString;
			 }


			/**
			 * タッチが開始された時に呼ばれる。
			 *
			 * @param event イベント
			 * @return YESにして、上位のTouchHandlerにタッチを処理させるようにする
			 */
			 @Override
			public boolean ccTouchesBegan(MotionEvent event) {
				// While the flag is off, further presses are refused; each accepted press turns
				// the flag off until ccTouchesEnded turns it back on. The press is converted to GL
				// coordinates, and every sprite containing the point is greyed and has its mode
				// flag set.
				if (!isTouchEnabled_) {
					return false;
				}else{
					isTouchEnabled_ = false;

					 CGPoint location = CCDirector.sharedDirector().
								convertToGL(CGPoint.make(event.getX(), event.getY()));
				//戻る

				if(Back != null){
					if(CGRect.containsPoint(Back.getBoundingBox(),location)){
						Back.setColor(ccColor3B.ccc3(205,201,201));
						backmode = true;
				        }
					    	}
				         if(AnswerBtn1 != null){
				    	  if(CGRect.containsPoint(AnswerBtn1.getBoundingBox(),location)){
				    		  AnswerBtn1.setColor(ccColor3B.ccc3(205,201,201));
				    		  answer1mode = true;
					         }
				         }
				         if(AnswerBtn2 != null){
					    	  if(CGRect.containsPoint(AnswerBtn2.getBoundingBox(),location)){
					    		  AnswerBtn2.setColor(ccColor3B.ccc3(205,201,201));
					    		  answer2mode = true;
					         }
					      }
				         if(AnswerBtn3 != null){
					    	  if(CGRect.containsPoint(AnswerBtn3.getBoundingBox(),location)){
					    		  AnswerBtn3.setColor(ccColor3B.ccc3(205,201,201));
					    		  answer3mode = true;
					         }
					      }
				         if(AnswerBtn4 != null){
					    	  if(CGRect.containsPoint(AnswerBtn4.getBoundingBox(),location)){
					    		  AnswerBtn4.setColor(ccColor3B.ccc3(205,201,201));
					    		  answer4mode = true;
					         }
					      }
				         CCTextureCache.sharedTextureCache();
				         System.gc();
				return true;
				}
			}


			/**
			 * Buttons and Back are reset to white first, since the press may have greyed one. A
			 * branch runs only if the release is inside the sprite whose flag was set, and only
			 * the first match runs, in the order buttons 1–4 and then Back. Answer branches
			 * advance QuestionNum and tear down the screen with CreatingAll while QuestionType
			 * still describes it. They then mostly record a code and build the next screen.
			 */
			@Override
			 public boolean ccTouchesEnded(MotionEvent event) {

			    	if(AnswerBtn1 != null){
			    		AnswerBtn1.setColor(ccColor3B.ccc3(255,255,255));
			    		}
			    	if(AnswerBtn2 != null){
			    		AnswerBtn2.setColor(ccColor3B.ccc3(255,255,255));
			    		}
			    	if(AnswerBtn3 != null){
			    		AnswerBtn3.setColor(ccColor3B.ccc3(255,255,255));
			    		}
			    	if(AnswerBtn4 != null){
			    		AnswerBtn4.setColor(ccColor3B.ccc3(255,255,255));
			    		}
			    	if(Back != null){
			    		Back.setColor(ccColor3B.ccc3(255,255,255));
			    	}


			        CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));

					/*回答選択*/
			       if(AnswerBtn1  != null && CGRect.containsPoint(AnswerBtn1.getBoundingBox(),location) && answer1mode){
			    	   answer1mode = false;

			    	   // QuestionNum is capped at LastNum, so a tap on the final screen keeps it
			    	   // there and the rebuild below produces the final screen again.
			    	   if(QuestionNum < LastNum){
			    		   QuestionNum++;
			    		   }

			    	   CreatingAll();

			    	   DataNum = 1; /*選ばれた番号*/

			    	   // Button 1 on the start screen leaves the questionnaire. MainLayerScroll
			    	   // gets readMODE 200 if this activity was opened with 200 and 100 otherwise,
			    	   // and this activity is finished.
			    	   if(VersionNum == -1){

			    	       super.setIsTouchEnabled(false);
			    	       // The tracker is given the application context, reached through the
			    	       // director, before the event is sent; the same pair of calls precedes
			    	       // each analytics event in this handler.
			    	       EasyTracker.getInstance().setContext(CCDirector.sharedDirector().getActivity().getApplicationContext());
			    	       EasyTracker.getTracker().sendEvent( "Event", "MainLayerScroll ButtonTap", "make!Manual", 1L );

			    	       if(ParticleJadge){
			    	    		CCDirector.sharedDirector().getActivity()
			    				.startActivity(
			    						new Intent(CCDirector.sharedDirector().getActivity(),MainLayerScroll.class)
			    						.putExtra("readMODE", 200));
			    						CCDirector.sharedDirector().getActivity().finish();
			    	       }else{
			    	    		CCDirector.sharedDirector().getActivity()
			    				.startActivity(
			    						new Intent(CCDirector.sharedDirector().getActivity(),MainLayerScroll.class)
			    						.putExtra("readMODE", 100));
			    						CCDirector.sharedDirector().getActivity().finish();
			    	       }
			    	   }

					  // On question 1 (VersionNum 0), the three buttons choose the set and store a
					  // fixed code under key 0. Button 1 stores 2 and runs QuestionDialog (set 2),
					  // button 2 stores 1 and runs QuestionDialogManVersion (set 1), and button 3
					  // stores 3 and runs QuestionDialogOtherVersion (set 3).
					  if(VersionNum == 0){

						  FaceData().put(QuestionNum - 2, 2);
						  QuestionDialog();
					  }else if(answerText1.equals("(＾_＾)")){

						  // Reached when the tapped button 1 showed the "(＾_＾)" face, which always
						  // stores code 1. answerText1 still holds the tapped screen's text here
						  // because CreatingAll does not clear answer texts.
						  FaceData().put(QuestionNum - 2, 1);

						// The next screen comes from the set chosen on question 1; a VersionNum
						// outside 1–3 matches no case.
						switch(VersionNum){
						        case 1:
						        QuestionDialogManVersion();
						        break;
						        case 2:
						        QuestionDialog();
						        break;
						        case 3:
						        QuestionDialogOtherVersion();
						        break;

						  }
						    	}else{
						    		// Non-face answers on button 1 build the next screen first, so
						    		// the check below sees the texts of that new screen.
						    		switch(VersionNum){
						            case 1:
						            QuestionDialogManVersion();
						            break;
						            case 2:
						            QuestionDialog();
						            break;
						            case 3:
						            QuestionDialogOtherVersion();
						            break;

						    }


						   // Only the final screen (QuestionType 1) sets answerText1 to
						   // main_auto_last_answer. Because QuestionNum is capped, tapping that
						   // screen's button rebuilds it as the final screen, so this check fires
						   // on the tap that ends the questionnaire.
						   if(answerText1.equals(getString(R.string.main_auto_last_answer))){
							   if(createJadge){
									super.setIsTouchEnabled(false);   //終了
									createJadge = false;

									CCTextureCache.sharedTextureCache();
									System.gc();
									// The data scene replaces this one, and Creating_AllSptite
									// then drops this layer's sprite references.
									CCDirector.sharedDirector().replaceScene(scene1());
							        Creating_AllSptite();


							   }

						        }

					// Stores the button number 1 under QuestionNum − 2; for example, answering
					// question 5 with button 1 stores 1 under key 4.
					FaceData().put(QuestionNum - 2, DataNum);
					    }
					   }
				else if(AnswerBtn2  != null && CGRect.containsPoint(AnswerBtn2.getBoundingBox(),location) && answer2mode){
					answer2mode = false;

					   if(QuestionNum < LastNum){
						   QuestionNum++;
						   }

					   CreatingAll();

					   DataNum = 2;/*選ばれた番号*/
							// On the start screen, button 2 begins the questionnaire. VersionNum
							// becomes 0, and with QuestionNum just raised to 1, CreatingButton
							// loads question 1 by itself without any QuestionDialog call.
							if(VersionNum == -1){
								VersionNum = 0;
								EasyTracker.getInstance().setContext(CCDirector.sharedDirector().getActivity().getApplicationContext());
			    	    	  	EasyTracker.getTracker().sendEvent( "Event", "MainLayerScroll ButtonTap", "make!Automatic", 1L);

								CreatingButton();


							}else{

								if(VersionNum == 0){
							    FaceData().put(QuestionNum - 2, 1);

								QuestionDialogManVersion();

								}else{
							// The tapped button's text is read before the next question replaces it.
							if(answerText2.equals("(´_｀)")){

								// Each face maps to a fixed code wherever it appears: "(＾_＾)" 1,
								// "(・_・)" 2 (only ever on button 2, via DataNum), "(´_｀)" 3,
								// "(｀_´)" 4, "(*^_^*)" 5 and "(<●>_<●>)" 6. A face shown on the
								// button with its own number falls through to DataNum, which gives
								// the same code.
								FaceData().put(QuestionNum - 2, 3);
							}else if(answerText2.equals("(｀_´)")){

								FaceData().put(QuestionNum - 2, 4);

							}else{
								FaceData().put(QuestionNum - 2, DataNum);
							}

								switch(VersionNum){
						            case 1:
						            QuestionDialogManVersion();
						            break;
						            case 2:
						            QuestionDialog();
						            break;
						            case 3:
						            QuestionDialogOtherVersion();
						            break;

						        }

								}
							}

					    }
			      else if(AnswerBtn3  != null && CGRect.containsPoint(AnswerBtn3.getBoundingBox(),location) && answer3mode){
			    	  answer3mode = false;

				    	 if(QuestionNum < LastNum){
				    		 QuestionNum++;
				    		 }

				    	CreatingAll();

				    	   DataNum = 3;/*選ばれた番号*/
				    	 if(VersionNum == 0){

				    	    FaceData().put(QuestionNum - 2, 3);

				    		// Set 3 also lowers LastNum to 7 before building question 2.
				    		QuestionDialogOtherVersion();

				    	   }else{

				    	// As with button 2, the text is read before the next question loads.
				    	if(answerText3.equals("(｀_´)")){

				      		FaceData().put(QuestionNum - 2, 4);
				      	}else if(answerText3.equals("(*^_^*)")){

				      		FaceData().put(QuestionNum - 2, 5);

				      	}else{
				      		FaceData().put(QuestionNum - 2, DataNum);
				  		}

				    		switch(VersionNum){
				            case 1:
				            QuestionDialogManVersion();
				            break;
				            case 2:
				            QuestionDialog();
				            break;
				            case 3:
				            QuestionDialogOtherVersion();
				            break;

				        }

				    }
				        	}
					else if(AnswerBtn4  != null && CGRect.containsPoint(AnswerBtn4.getBoundingBox(),location) && answer4mode){
						answer4mode = false;

					   if(QuestionNum < LastNum){
						   QuestionNum++;
						   }

					   CreatingAll();

					       // Button 4 is never added to the layer on the start screen or on
					       // question 1, so this branch has no VersionNum -1 or 0 case.
					       DataNum = 4; /*選ばれた番号*/

				    	   // As with buttons 2 and 3, the text is read before the next question loads.
				    	   if(answerText4.equals("(*^_^*)")){

				    		   FaceData().put(QuestionNum - 2, 5);

				    	   	}else if(answerText4.equals("(<●>_<●>)")){

				    	   		FaceData().put(QuestionNum - 2, 6);
				    	   	}else{
				    	   		FaceData().put(QuestionNum - 2, DataNum);
				    	   	}

				    	   switch(VersionNum){
				            case 1:
				            QuestionDialogManVersion();
				            break;
				            case 2:
				            QuestionDialog();
				            break;
				            case 3:
				            QuestionDialogOtherVersion();
				            break;

				        }

				        	  		}
					else if(Back != null && CGRect.containsPoint(Back.getBoundingBox(),location) && backmode){

				backmode = false;


				// Back on the start screen opens HomelayerScroll with FLAG_ACTIVITY_CLEAR_TOP,
				// finishes this activity, drops sprite references and ends the shared director.
				if(VersionNum == -1){

					    	   EasyTracker.getInstance().setContext(CCDirector.sharedDirector().getActivity().getApplicationContext());
				    	  	   EasyTracker.getTracker().sendEvent( "Event", "MainLayerScroll ButtonTap", "MAIN_BACK", 1L );
					    	   CCDirector.sharedDirector().getActivity()
							.startActivity(
									new Intent(CCDirector.sharedDirector().getActivity(),HomelayerScroll.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									CCDirector.sharedDirector().getActivity().finish();

									BackGround = null;
									Back = null;
									AnswerBtn1 = null;
									AnswerBtn2 = null;
									CCTextureCache.sharedTextureCache();
									CCDirector.sharedDirector().end();


			    	       }

						// Back from screen n rebuilds screen n − 1 and drops that screen's stored
						// answer. From question 3, QuestionNum becomes 2 and key 1 (question 2's
						// answer) is removed, so that question can be answered again. Removing an
						// absent key such as -1 changes nothing.
						if(QuestionNum >= 0){

							QuestionNum--;
							CreatingAll();

						FaceData().remove(QuestionNum - 1);

								// Back from question 1 (VersionNum 0) returns to the start screen,
								// where CreatingButton resets QuestionNum to 0. Going back into
								// question 1 from a chosen set runs that set's dialog, and
								// CreatingButton then restores VersionNum 0 and LastNum 12.
								switch(VersionNum){
						            case 0:
						            VersionNum = -1;
						            CreatingButton();
						            break;
						            case 1:
							            QuestionDialogManVersion();
							            break;
							            case 2:
							            QuestionDialog();
							            break;
							            case 3:
							            QuestionDialogOtherVersion();
							            break;


						        }

								}

					}
		for(int i =0;  i <= LastNum - 2; i++){

			}

			// Re-enables presses for ccTouchesBegan by setting the field directly; this runs after
			// every release, whichever branch ran.
			isTouchEnabled_ = true;
			System.gc();
			return true;
		}

		/**
		 * Both factors depend on screen width only: a 1080-wide screen gives Scale 1080 / 700 ≈
		 * 1.54 and ScaleWallpaperSize 1080 / 576 = 1.875. The fields are static, so every call
		 * overwrites the shared values.
		 */
		private void SetScaleSize(){
			  		float basicSize = 700f;
			  		float winsizeX = CCDirector.sharedDirector().winSize().width;
			  		Scale = winsizeX /  basicSize;
			  		float basic_wallpaper_Size = 576f;
			  		ScaleWallpaperSize = winsizeX /  basic_wallpaper_Size;
		  	  }

		  	// ボタンを作る。
		  	public void CreatingButton() {

		  		// Builds the current screen from the static state and the text fields, so callers
		  		// set QuestionNum, QuestionType and the texts first and run CreatingAll on the old
		  		// screen. All four generic button sprites are created on every call; VersionNum
		  		// and QuestionType decide which are added and where.
		  		SetScaleSize();

		  		AnswerBtn1 = CCSprite.sprite("MainScreenLayer/Automatic/auto_answer_btn_a@2x.png");
			    AnswerBtn1.setScale(version() ? Scale: VersionSize());

			    AnswerBtn2 = CCSprite.sprite("MainScreenLayer/Automatic/auto_answer_btn_b@2x.png");
			    AnswerBtn2.setScale(version() ? Scale: VersionSize());

			    AnswerBtn3 = CCSprite.sprite("MainScreenLayer/Automatic/auto_answer_btn_c@2x.png");
			    AnswerBtn3.setScale(version() ? Scale: VersionSize());

			    AnswerBtn4 = CCSprite.sprite("MainScreenLayer/Automatic/auto_answer_btn_d@2x.png");
			    AnswerBtn4.setScale(version() ? Scale: VersionSize());

			    // The start screen swaps buttons 1 and 2 for images whose paths come from string
			    // resources and places them w/4 above and below the centre (y = 640 ± 180 on 720 ×
			    // 1280). QuestionType 2 makes the next teardown remove exactly these two buttons.
			    if(VersionNum == -1){
			    	QuestionNum = 0;
			    	QuestionType = 2;

			    	AnswerBtn1 = CCSprite.sprite(getString(R.string.main_auto_start_1));
				    AnswerBtn1.setScale(version() ? Scale: VersionSize());

				    AnswerBtn2 = CCSprite.sprite(getString(R.string.main_auto_start_2));
				    AnswerBtn2.setScale(version() ? Scale: VersionSize());

				    AnswerBtn1.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height / 2f +  ContentSize_width /  4f));
			      	AnswerBtn2.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height / 2f -  ContentSize_width /  4f));

			      	AnswerBtn3.setPosition(CGPoint.make(-500f,-500f));
			      	AnswerBtn4.setPosition(CGPoint.make(-500f,-500f));

			     	addChild(AnswerBtn1,1,Answer1_Tag);
			     	addChild(AnswerBtn2,1,Answer2_Tag);
			    }

			    // Any build at question 1 forces VersionNum 0, QuestionType 3 and LastNum 12 and
			    // loads question 1, overriding whatever a QuestionDialog method set just before.
			    // This lets the answer on question 1 choose the set again after going back.
			    if(QuestionNum == 1){
			    	      	VersionNum = 0;
				    	  	QuestionType = 3;
				    	  	LastNum = 12;/*最後の質問の数*/
				    	  	questionText = getString(R.string.main_auto_question1_question);
				      		answerText1  = getString(R.string.main_auto_question1_answer1);
				      		answerText2  = getString(R.string.main_auto_question1_answer2);
				      		answerText3  = getString(R.string.main_auto_question1_answer3);
				      		AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_1@2x.png");
			    		}

			    // Buttons stack from y = h/5 upward through h/3.5, h/2.7 and h/2.2, one slot per
			    // answer, with button 1 highest, and the picture rises with the count. On a
			    // 1280-high screen, four answers sit at about 582, 474, 366 and 256, with the
			    // picture at 768.
			    if(VersionNum  != -1){

			    	switch(QuestionType){

			    	case 1:

			    	   AnswerBtn1.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  5f));
				    	AnswerBtn2.setPosition(CGPoint.make(-500f,-500f));
				    	AnswerBtn3.setPosition(CGPoint.make(-500f,-500f));
				    	AnswerBtn4.setPosition(CGPoint.make(-500f,-500f));

				    	addChild(AnswerBtn1,1,Answer1_Tag);

				    	AutoImage.setPosition(CGPoint.make(ContentSize_width / 2f,ContentSize_height /  20f  * 10f));

			    	   break;
			    	  case 2:
			    		  AnswerBtn1.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  3.5f));
				    	  AnswerBtn2.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  5f));
				    	  AnswerBtn3.setPosition(CGPoint.make(-500f,-500f));
				      	  AnswerBtn4.setPosition(CGPoint.make(-500f,-500f));

				      	  addChild(AnswerBtn1,1,Answer1_Tag);
				    	  addChild(AnswerBtn2,1,Answer2_Tag);

				    	  AutoImage.setPosition(CGPoint.make(ContentSize_width / 2f,ContentSize_height /  20f  * 10.5f));
			    		  break;
			    	  case 3:
			    		  AnswerBtn1.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  2.7f));
				    	  AnswerBtn2.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  3.5f));
				    	  AnswerBtn3.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  5f));
				      	  AnswerBtn4.setPosition(CGPoint.make(-500f,-500f));

				      	  addChild(AnswerBtn1,1,Answer1_Tag);
				    	  addChild(AnswerBtn2,1,Answer2_Tag);
				    	  addChild(AnswerBtn3,1,Answer3_Tag);

				    	  AutoImage.setPosition(CGPoint.make(ContentSize_width / 2f,ContentSize_height /  20f  * 11f));
			    		  break;

			    	  case 4:
			    		  AnswerBtn1.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  2.2f));
				    	  AnswerBtn2.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  2.7f));
				    	  AnswerBtn3.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  3.5f));
				      	  AnswerBtn4.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  5f));

				      	  addChild(AnswerBtn1,1,Answer1_Tag);
				    	  addChild(AnswerBtn2,1,Answer2_Tag);
				    	  addChild(AnswerBtn3,1,Answer3_Tag);
				    	  addChild(AnswerBtn4,1,Answer4_Tag);

				    	  AutoImage.setPosition(CGPoint.make(ContentSize_width / 2f,ContentSize_height /  20f  * 12f));
			    		  break;

			    	  default:
			    		  break;

			    	 }


			    	// The font size is divided by Scale and the label is then scaled by Scale, so
			    	// on API 11 and above text keeps the same on-screen size on any width. Older
			    	// levels use half of Scale instead. All four labels are centred using the
			    	// content size of the child tagged Answer1_Tag and are attached even to
			    	// buttons this layout does not add.
			    	Label_1 = CCLabel.makeLabel( answerText1,"DroidSans", 30f / Scale);
	    			Label_1.setColor(ccColor3B.ccc3(255,255,255));
	      		  	Label_1.setPosition(CGPoint.ccp(getChild(Answer1_Tag).getContentSize().width / 2f,getChild(Answer1_Tag).getContentSize().height / 2f));//親のスプライトでの位置を指定
	      		  	Label_1.setScale(version() ? Scale: Scale / 2f);
	      		  	AnswerBtn1.addChild(Label_1,1,Label_1Tag);

	      		  	Label_2 = CCLabel.makeLabel( answerText2,"DroidSans", 30f / Scale);
		    		Label_2.setColor(ccColor3B.ccc3(255,255,255));
		      		Label_2.setPosition(CGPoint.ccp(getChild(Answer1_Tag).getContentSize().width / 2f,getChild(Answer1_Tag).getContentSize().height / 2f));//親のスプライトでの位置を指定
		      		Label_2.setScale(version() ? Scale: Scale / 2f);
		      		AnswerBtn2.addChild(Label_2,1,Label_2Tag);

	      		  	Label_3 = CCLabel.makeLabel( answerText3,"DroidSans", 30f / Scale);
		    		Label_3.setColor(ccColor3B.ccc3(255,255,255));
		      		Label_3.setPosition(CGPoint.ccp(getChild(Answer1_Tag).getContentSize().width / 2f,getChild(Answer1_Tag).getContentSize().height / 2f));//親のスプライトでの位置を指定
		      		Label_3.setScale(version() ? Scale: Scale / 2f);
		      		AnswerBtn3.addChild(Label_3,1,Label_3Tag);

	      		  	Label_4 = CCLabel.makeLabel( answerText4,"DroidSans", 30f / Scale);
		    		Label_4.setColor(ccColor3B.ccc3(255,255,255));
		      		Label_4.setPosition(CGPoint.ccp(getChild(Answer1_Tag).getContentSize().width / 2f,getChild(Answer1_Tag).getContentSize().height / 2f));//親のスプライトでの位置を指定
		      		Label_4.setScale(version() ? Scale: Scale / 2f);
		      		AnswerBtn4.addChild(Label_4,1,Label_4Tag);

	      		  // The question label uses a fixed 30 font at y = h/1.35 (about 948 on a
	      		  // 1280-high screen) and sits at z 3, above the buttons.
	      		  Label_0 = CCLabel.makeLabel( questionText,"DroidSans", 30f);
	    		Label_0.setColor(ccColor3B.ccc3( 0,0,0));
	      		Label_0.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  1.35f ));
	      		Label_0.setScale(version() ? Scale: Scale / 2f);
		      	addChild(Label_0,3,Question_Tag);


		      	// The counter appears from question 2 on and numbers the questions after the
		      	// first. On question 5 with LastNum 12 it reads 4/11, and in set 3 (LastNum 7) it
		      	// reads 4/6.
		      	if(QuestionNum > 1){

		      	PageLabel = CCLabel.makeLabel( String.valueOf(QuestionNum - 1) + "/" +  String.valueOf(LastNum - 1),"DroidSans", 30f );
	    		PageLabel.setColor(ccColor3B.ccc3( 0,0,0));
	      		PageLabel.setPosition(CGPoint.make(ContentSize_width / 2f, ContentSize_height /  1.2f));
	      		PageLabel.setScale(version() ? Scale: Scale / 2f);
	      	    addChild(PageLabel,3,PageLabelTag);
		      	}

			      	// AutoImage must already have been set by a QuestionDialog method or the
			      	// question-1 block above. It goes at z 2, above the buttons (z 1) and below
			      	// the question and counter labels (z 3).
			      	AutoImage.setScale(version() ? Scale: VersionSize());
			    	addChild(AutoImage,2,AutoTag);

			    }

		}

		  	/**
		  	 * Drops every sprite and label reference once the scene has been replaced; the nodes
		  	 * themselves are not removed from the layer.
		  	 */
		  	public void Creating_AllSptite(){

			    BackGround = null;
			    Back = null;
			    AnswerBtn1 = null;
			    AnswerBtn2 = null;
			    AnswerBtn3 = null;
			    AnswerBtn4 = null;
			    AutoImage = null;
			    Label_0 = null;
				Label_1 = null;
				Label_2 = null;
				Label_3 = null;
				Label_4 = null;
				PageLabel = null;

			    System.gc();
		 }


	  	/**
	  	 * Tears down the screen described by the current QuestionType, so it must run before a
	  	 * QuestionDialog method or CreatingButton changes that value. The question label, picture
	  	 * and counter are removed and their references cleared first.
	  	 */
	  	public void CreatingAll(){

	  		removeChild(Question_Tag,true);
	  		removeChild(AutoImage,true);
	  		removeChild(PageLabel,true);

	  		questionText = null;
	  		AutoImage = null;
	  		PageLabel = null;

	  		 // Clears the labels inside each button. A button that is null or not on the layer
	  		 // makes the lookup throw; the exception is caught and stops the rest of this block,
	  		 // but the switch below still removes the buttons.
	  		 try{
	  			getChild(AnswerBtn1.getTag()).removeAllChildren(true);
	  			getChild(AnswerBtn2.getTag()).removeAllChildren(true);
	  			getChild(AnswerBtn3.getTag()).removeAllChildren(true);
	  			getChild(AnswerBtn4.getTag()).removeAllChildren(true);

	  		}catch(NullPointerException e){
	  			e.printStackTrace();
	  		}


	  		// Removes the first QuestionType buttons and nulls their fields. Buttons that were
	  		// never added, such as 3 and 4 on a two-answer screen, keep their references until
	  		// CreatingButton replaces all four.
	  		switch(QuestionType){
	    	   case 1:
	    	   removeChild(AnswerBtn1,true);
	    	   removeChild(Label_1Tag,true);
	    	   AnswerBtn1 = null;
	    	  break;

	    	  case 2:
	    	   removeChild(AnswerBtn1,true);
	    	   removeChild(AnswerBtn2,true);
	    	   removeChild(Label_1Tag,true);
	    	   removeChild(Label_2Tag,true);
	    	   AnswerBtn1 = null;
	    	  AnswerBtn2 = null;
	    	   break;

	    	  case 3:
	    	   removeChild(AnswerBtn1,true);
	    	   removeChild(AnswerBtn2,true);
	    	   removeChild(AnswerBtn3,true);
	    	   removeChild(Label_1Tag,true);
	    	   removeChild(Label_2Tag,true);
	    	   removeChild(Label_3Tag,true);
	    	   AnswerBtn1 = null;
	    	   AnswerBtn2 = null;
	    	   AnswerBtn3 = null;
	    	   break;

	    	  case 4:
	    	   removeChild(AnswerBtn1,true);
	    	   removeChild(AnswerBtn2,true);
	    	   removeChild(AnswerBtn3,true);
	    	   removeChild(AnswerBtn4,true);
	    	   removeChild(Label_1Tag,true);
	    	   removeChild(Label_2Tag,true);
	    	   removeChild(Label_3Tag,true);
	    	   removeChild(Label_4Tag,true);
	    	   AnswerBtn1 = null;
	    	   AnswerBtn2 = null;
	    	   AnswerBtn3 = null;
	    	   AnswerBtn4 = null;
	    	   break;

	    	   default:
	    		   break;

	    	  }
	    	 System.gc();

	    	}


		/**
		 * Set 1 gives two answers to questions 0 and 10, three to 1, 6, 7 and 8, four to 2–5, 9
		 * and 11, and one to 12. The method loads that question's texts and picture, then calls
		 * CreatingButton once. A QuestionNum outside 0–12 keeps the previous QuestionType.
		 */
		public void QuestionDialogManVersion(){

			VersionNum = 1;

			if(	QuestionNum == 0||
				QuestionNum == 10){
				QuestionType = 2;
			}else if(
					QuestionNum == 1||
					QuestionNum == 6||
					QuestionNum == 7||
					QuestionNum == 8){
				QuestionType = 3;
			}else if(
					QuestionNum == 2||
					QuestionNum == 3||
					QuestionNum == 4||
					QuestionNum == 5||
					QuestionNum == 9||
					QuestionNum == 11){
				QuestionType = 4;
	    	}else if(QuestionNum == 12){
					QuestionType = 1;
				}

		    switch(QuestionType){

			    case 1:
			      // The final screen takes its question, its only button's text and its picture
			      // path from string resources; that button ends the questionnaire in
			      // ccTouchesEnded.
			      questionText = getString(R.string.main_auto_question12_question);
				    answerText1 = getString(R.string.main_auto_last_answer);
				    AutoImage = CCSprite.sprite(getString(R.string.main_auto_finish));
			    	break;

				case 2:

					// Only question 10 has texts in the two-answer case; QuestionNum 0 leaves the
					// earlier texts in place.
					if(QuestionNum == 10){
				      questionText = getString(R.string.main_auto_question10_w_question);
					    answerText1  = getString(R.string.main_auto_question10_w_answer1);
					    answerText2  = getString(R.string.main_auto_question10_w_answer2);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_10_woman@2x.png");
				    	}

				    break;

				case 3:

					switch(QuestionNum){

						case 1:
					      questionText = getString(R.string.main_auto_question1_question);
						    answerText1  = getString(R.string.main_auto_question1_answer1);
						    answerText2  = getString(R.string.main_auto_question1_answer2);
						    answerText3  = getString(R.string.main_auto_question1_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_1@2x.png");
					    	break;


						case 6:
					      questionText = getString(R.string.main_auto_question6_w_question);
						    answerText1  = getString(R.string.main_auto_question6_w_answer1);
						    answerText2  = getString(R.string.main_auto_question6_w_answer2);
						    answerText3  = getString(R.string.main_auto_question6_w_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_6@2x.png");
						    break;

						case 7:
						questionText = getString(R.string.main_auto_question7_question);
					    answerText1  = getString(R.string.main_auto_question7_w_answer1);
					    answerText2  = getString(R.string.main_auto_question7_w_answer2);
					    answerText3  = getString(R.string.main_auto_question7_w_answer3);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_7_woman@2x.png");
					    break;


						case 8:
					      questionText = getString(R.string.main_auto_question9_question);
						    answerText1  = getString(R.string.main_auto_question9_w_answer1);
						    answerText2  = getString(R.string.main_auto_question9_w_answer2);
						    answerText3  = getString(R.string.main_auto_question9_w_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_7_8@2x.png");
						    break;

				      }

				    	break;

			   case 4:

				    switch(QuestionNum){

					   case 2:
					      questionText = getString(R.string.main_auto_question2_question);
						    answerText1  = getString(R.string.main_auto_question2_w_answer1);
						    answerText2  = getString(R.string.main_auto_question2_w_answer2);
						    answerText3  = getString(R.string.main_auto_question2_w_answer3);
						    answerText4  = getString(R.string.main_auto_question2_m_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_2@2x.png");
					     break;

					   case 3:
					      questionText = getString(R.string.main_auto_question3_m_question);
					      answerText1  = getString(R.string.main_auto_question3_m_answer1);
					      answerText2  = getString(R.string.main_auto_question3_m_answer2);
					      answerText3  = getString(R.string.main_auto_question3_m_answer3);
					      answerText4  = getString(R.string.main_auto_question3_m_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_3_man@2x.png");
			              break;

					   case 4:
					      questionText = getString(R.string.main_auto_question4_m_question);
					      answerText1  = getString(R.string.main_auto_question4_m_answer1);
					      answerText2  = getString(R.string.main_auto_question4_m_answer2);
					      answerText3  = getString(R.string.main_auto_question4_m_answer3);
					      answerText4  = getString(R.string.main_auto_question4_m_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_4_man@2x.png");
					      break;

					   case 5:
					      questionText = getString(R.string.main_auto_question5_m_question);
					      answerText1  = getString(R.string.main_auto_question5_w_answer1);
					      answerText2  = getString(R.string.main_auto_question5_w_answer2);
					      answerText3  = getString(R.string.main_auto_question5_m_answer3);
					      answerText4  = getString(R.string.main_auto_question5_m_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_5_man@2x.png");
					     break;


					   case 9:
					      questionText = getString(R.string.main_auto_question9_m_question);
					      answerText1  = getString(R.string.main_auto_question9_m_answer1);
					      answerText2  = getString(R.string.main_auto_question9_m_answer2);
					      answerText3  = getString(R.string.main_auto_question9_m_answer3);
					      answerText4  = getString(R.string.main_auto_question9_m_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_9_man@2x.png");
					      break;

					   case 11:
					      questionText = getString(R.string.main_auto_question11_question);
					      // Button 1 always shows "(＾_＾)". nextInt(10) picks one of ten cases for
					      // buttons 2–4, and those cases are the ten ways to choose three of the
					      // five faces coded 2–6, each in ascending code order. A face therefore
					      // keeps its code whichever button shows it.
					      answerText1  = "(＾_＾)";
					        AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_11@2x.png");


						    int randomFace = random.nextInt(10);


						    switch(randomFace){


						    case 0:

						    	answerText2  = "(・_・)";
							    answerText3  = "(´_｀)";
							    answerText4  = "(｀_´)";
						    break;

						    case 1:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 2:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(<●>_<●>)";
					    break;
						    case 3:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 4:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(<●>_<●>)";
					    break;

						    case 5:

						    	answerText2  = "(・_・)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 6:

							   answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(*^_^*)";
						    break;

						    case 7:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 8:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 9:

						    	answerText2  = "(｀_´)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;



						    }

					     break;


				    	}

				    	break;

		    }
		    CreatingButton();

		   }


		/**
		 * Set 2 gives two answers to questions 0 and 10, three to 1, 3–7 and 9, four to 2, 8 and
		 * 11, and one to 12. Cases 1, 2 and default call CreatingButton and return, while cases 3
		 * and 4 break out to the call at the end. Each call therefore builds exactly once.
		 */
		public void QuestionDialog(){
			VersionNum = 2;
			if(	QuestionNum == 0||
					QuestionNum == 10){
					QuestionType = 0;
					QuestionType = 2;
				}else if(
						QuestionNum == 1||
						QuestionNum == 3||
						QuestionNum == 4||
						QuestionNum == 5||
						QuestionNum == 6||
						QuestionNum == 7||
						QuestionNum == 9){
					QuestionType = 0;
					QuestionType = 3;
				}else if(
						QuestionNum == 2||
						QuestionNum == 8||
						QuestionNum == 11){
					QuestionType = 0;
					QuestionType = 4;
		    	}else if(QuestionNum == 12){
					QuestionType = 0;
					QuestionType = 1;
				}

		    switch(QuestionType){

			    case 1:
			      questionText = getString(R.string.main_auto_question12_question);
				    answerText1 = getString(R.string.main_auto_last_answer);
				    AutoImage = CCSprite.sprite(getString(R.string.main_auto_finish));
				    CreatingButton();
			    	return;

				case 2:

					if(QuestionNum == 10){
				      questionText = getString(R.string.main_auto_question10_w_question);
					    answerText1  = getString(R.string.main_auto_question10_w_answer1);
					    answerText2  = getString(R.string.main_auto_question10_w_answer2);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_10_woman@2x.png");
				    	}

					CreatingButton();
				    return;

				case 3:

					switch(QuestionNum){

						// Question 1's texts are loaded here as well, but CreatingButton reloads
						// them and resets VersionNum to 0 when QuestionNum is 1.
						case 1:
					      questionText = getString(R.string.main_auto_question1_question);
						    answerText1  = getString(R.string.main_auto_question1_answer1);
						    answerText2  = getString(R.string.main_auto_question1_answer2);
						    answerText3  = getString(R.string.main_auto_question1_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_1@2x.png");
					    	break;


						case 3:
						questionText = getString(R.string.main_auto_question3_w_question);
					    answerText1  = getString(R.string.main_auto_question3_w_answer1);
					    answerText2  = getString(R.string.main_auto_question3_w_answer2);
					    answerText3  = getString(R.string.main_auto_question3_w_answer3);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_3_woman@2x.png");
					    break;


						case 4:
					      questionText = getString(R.string.main_auto_question4_w_question);
						    answerText1  = getString(R.string.main_auto_question4_w_answer1);
						    answerText2  = getString(R.string.main_auto_question4_w_answer2);
						    answerText3  = getString(R.string.main_auto_question4_w_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_4_woman@2x.png");
					      break;

						case 5:
					      questionText = getString(R.string.main_auto_question5_w_question);
						    answerText1  = getString(R.string.main_auto_question5_w_answer1);
						    answerText2  = getString(R.string.main_auto_question5_w_answer2);
						    answerText3  = getString(R.string.main_auto_question5_w_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_5_woman@2x.png");
						    break;


						case 6:
						questionText = getString(R.string.main_auto_question6_w_question);
					    answerText1  = getString(R.string.main_auto_question6_w_answer1);
					    answerText2  = getString(R.string.main_auto_question6_w_answer2);
					    answerText3  = getString(R.string.main_auto_question6_w_answer3);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_6@2x.png");
					    break;

						case 7:
						questionText = getString(R.string.main_auto_question7_question);
					    answerText1  = getString(R.string.main_auto_question7_w_answer1);
					    answerText2  = getString(R.string.main_auto_question7_w_answer2);
					    answerText3  = getString(R.string.main_auto_question7_w_answer3);
					    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_7_woman@2x.png");
					    break;

						case 9:
					      questionText = getString(R.string.main_auto_question9_question);
						    answerText1  = getString(R.string.main_auto_question9_w_answer1);
						    answerText2  = getString(R.string.main_auto_question9_w_answer2);
						    answerText3  = getString(R.string.main_auto_question9_w_answer3);
						    AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_7_8@2x.png");
						    break;

				      }

				    	break;

			   case 4:

				    switch(QuestionNum){

					   case 2:
					      questionText = getString(R.string.main_auto_question2_question);
						    answerText1  = getString(R.string.main_auto_question2_w_answer1);
						    answerText2  = getString(R.string.main_auto_question2_w_answer2);
						    answerText3  = getString(R.string.main_auto_question2_w_answer3);
						    answerText4  = getString(R.string.main_auto_question2_w_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_2@2x.png");
					     break;

					   case 8:
					      questionText = getString(R.string.main_auto_question8_w_question);
					      answerText1  = getString(R.string.main_auto_question8_w_answer1);
					      answerText2  = getString(R.string.main_auto_question8_w_answer2);
					      answerText3  = getString(R.string.main_auto_question8_w_answer3);
					      answerText4  = getString(R.string.main_auto_question8_w_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_8_woman@2x.png");
			              break;



					   case 11:
					      questionText = getString(R.string.main_auto_question11_question);
					      // The same random face draw as in set 1; these answers are stored under
					      // key 9.
					      answerText1  = "(＾_＾)";
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_11@2x.png");

						    int randomFace = random.nextInt(10);


						    switch(randomFace){


						    case 0:

						    	answerText2  = "(・_・)";
							    answerText3  = "(´_｀)";
							    answerText4  = "(｀_´)";
						    break;

						    case 1:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 2:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(<●>_<●>)";
					    break;
						    case 3:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 4:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(<●>_<●>)";
					    break;

						    case 5:

						    	answerText2  = "(・_・)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 6:

							   answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(*^_^*)";
						    break;

						    case 7:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 8:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 9:

						    	answerText2  = "(｀_´)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;



						    }

					     break;


				    	}
				    break;

			   default:
				   CreatingButton();
				   return;


		    }
		    CreatingButton();
		  }

		/**
		 * Set 3 is shorter: LastNum becomes 7, so question 7 is the final screen and the counter
		 * reads n/6. It gives two answers to question 0, three to 1, four to 2–6 and one to 7. The
		 * two-answer case loads no texts, and at QuestionNum 1 CreatingButton restores LastNum 12
		 * and VersionNum 0.
		 */
		public void QuestionDialogOtherVersion(){
			VersionNum = 3;

			LastNum = 7;

			if(	QuestionNum == 0){
			QuestionType = 2;
			}else if( QuestionNum == 1){
				QuestionType = 3;
			}else if(QuestionNum == 2||
					 QuestionNum == 3||
					 QuestionNum == 4||
					 QuestionNum == 5||
					 QuestionNum == 6){
				QuestionType = 4;
			}else if( QuestionNum == 7){
			QuestionType = 1;
			}

			switch(QuestionType){

			    case 1:
			      questionText = getString(R.string.main_auto_question12_question);
				    answerText1 = getString(R.string.main_auto_last_answer);
				    AutoImage = CCSprite.sprite(getString(R.string.main_auto_finish));
			    	break;

				case 3:

						   questionText = getString(R.string.main_auto_question1_question);
						   answerText1  = getString(R.string.main_auto_question1_answer1);
						   answerText2  = getString(R.string.main_auto_question1_answer2);
						   answerText3  = getString(R.string.main_auto_question1_answer3);
						   AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_1@2x.png");
						   break;

			   case 4:

				    switch(QuestionNum){

					   case 2:
					      questionText = getString(R.string.main_auto_question2_question);
						    answerText1  = getString(R.string.main_auto_question2_f_answer1);
						    answerText2  = getString(R.string.main_auto_question2_f_answer2);
						    answerText3  = getString(R.string.main_auto_question2_f_answer3);
						    answerText4  = getString(R.string.main_auto_question2_f_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_2@2x.png");
					     break;

					   case 3:
					      questionText = getString(R.string.main_auto_question4_w_question);
					      answerText1  = getString(R.string.main_auto_question3_f_answer1);
					      answerText2  = getString(R.string.main_auto_question3_f_answer2);
					      answerText3  = getString(R.string.main_auto_question3_f_answer3);
					      answerText4  = getString(R.string.main_auto_question3_f_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_3_fantastic@2x.png");
			              break;

					   case 4:
					      questionText = getString(R.string.main_auto_question7_question);
					      answerText1  = getString(R.string.main_auto_question4_f_answer1);
					      answerText2  = getString(R.string.main_auto_question4_f_answer2);
					      answerText3  = getString(R.string.main_auto_question4_f_answer3);
					      answerText4  = getString(R.string.main_auto_question4_f_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_7_fantastic@2x.png");
					      break;

					   case 5:
					      questionText = getString(R.string.main_auto_question9_question);
					      answerText1  = getString(R.string.main_auto_question5_f_answer1);
					      answerText2  = getString(R.string.main_auto_question5_f_answer2);
					      answerText3  = getString(R.string.main_auto_question5_f_answer3);
					      answerText4  = getString(R.string.main_auto_question5_f_answer4);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_8_fantastic@2x.png");
					     break;


					   case 6:
					      questionText = getString(R.string.main_auto_question11_question);
					      AutoImage = CCSprite.sprite("MainScreenLayer/Automatic/auto_11@2x.png");

					      // Question 6 is this set's face question, using the same draw as the
					      // other sets; its answer is stored under key 5.
					      answerText1  = "(＾_＾)";

						    int randomFace = random.nextInt(10);


						    switch(randomFace){


						    case 0:

						    	answerText2  = "(・_・)";
							    answerText3  = "(´_｀)";
							    answerText4  = "(｀_´)";
						    break;

						    case 1:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 2:

					    	answerText2  = "(・_・)";
						    answerText3  = "(´_｀)";
						    answerText4  = "(<●>_<●>)";
					    break;
						    case 3:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(*^_^*)";
					    break;
						    case 4:

					    	answerText2  = "(・_・)";
						    answerText3  = "(｀_´)";
						    answerText4  = "(<●>_<●>)";
					    break;

						    case 5:

						    	answerText2  = "(・_・)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 6:

							   answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(*^_^*)";
						    break;

						    case 7:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(｀_´)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 8:

						    	answerText2  = "(´_｀)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;

						    case 9:

						    	answerText2  = "(｀_´)";
							    answerText3  = "(*^_^*)";
							    answerText4  = "(<●>_<●>)";
						    break;


					      }
					     break;

					   }
					 break;
				  }
			// Builds the screen whichever case ran above, including QuestionType 2, which leaves
			// the texts unchanged.
			CreatingButton();
			}

		}
		  /*************************************************************************************************************
	***********************************　　Automaticmode [classEnd]  ************************************************
	**************************************************************************************************************/


}
