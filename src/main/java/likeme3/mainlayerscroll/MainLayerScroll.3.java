package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import likeme3.dataSupport_mainScreenLayer.StateSaveManagerAdapter;
import likeme3.likeme3android.R;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

// Members used here and declared in other parts:
//   private boolean BUTTON_OK()
//   private boolean BUTTON_HOME()
//   private void setScaleSize()
//   private void CreateJudgeSet()
//   private void PartsCreateJudge_ArraySet()
//   private void PartsCreateJudge_UNCREATED()
//   private void Smallcategory(int partsNumber)
//   public void Glay(boolean colorBarJadge)
//   public void Blowing()
//   public void Blowing_setPosition()
//   public void Rating_Item_BackgroundColor()
//   public static void Rating_Color_Change()
//   private void CategolyDeliteButton()
//   private void RetentionItem_Conbert()
//   public void TB_Parts()
//   public void T_Parts()
//   public void B_Parts()
//   public void Overwriting(int parts_categoly_num)
//   public void Retention()
//   private void Wipe_CategolyDeliteButton()
//   public static void Wipewindow()
//   public void transAnimation_TOP()
//   public static void transAnimation_BOTTOM()
//   public static void PickerDelete()
//   private void Pop_Language()
//   private int checkLocal()
//   private void initPreferences(String key)
//   private void Bliing_Flag_Preferences(String key)
//   private void TimerSet()
//   private void ClearPixelArraySet()
public class MainLayerScroll extends Activity implements SensorEventListener,BillingDialogListner {

	public static int LOCALIZE_MAIN;
	public static int X;
	public static int Y;
	static float baroon_harf_size;
	public static ImageView big_category_back;
	public static ImageButton categoly_Delite_Button;
	public static HorizontalScrollView hsv;
	public static float scale_size;
	public static float scale_size_set;
	static CCScene scene;
	public static HorizontalOverScrollView small;
	public static ImageView small_category_back;
	public static float winsizeX;
	public static float winsizeY;
	public static int select_big_categoly = 0;
	public static int contentsFlg = -1;
	public static boolean categoly_Delite_Button_Situation = false;
	public static boolean pareParts_button_Judge = false;
	public static boolean[] create_parts_JudgeArray = new boolean[11];
	public static int[] create_faceopTag_Array = new int[100];
	public static int[] create_accTag_flame_Array = new int[100];
	public static int[] create_accTag_color_Array = new int[100];
	public static int[] create_giftTag_flame_Array = new int[100];
	public static int[] create_giftTag_color_Array = new int[100];
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];
	static boolean baloon_back_judge = false;
	public static boolean Synchronization_position_Judge = true;
	private static ArrayList<Integer> ClearPixelArray = new ArrayList<Integer>();
	CCIntervalAction action;
	CCSprite baloon_back;
	private ImageView[] big_category_btn;
	private LinearLayout big_category_linear;
	private CustomeHorizontalScrollView bighsv;
	int blowing_Standard_Position_1;
	int blowing_Standard_Position_10;
	int blowing_Standard_Position_11;
	int blowing_Standard_Position_2;
	int blowing_Standard_Position_3;
	int blowing_Standard_Position_4;
	int blowing_Standard_Position_5;
	int blowing_Standard_Position_6;
	int blowing_Standard_Position_7;
	int blowing_Standard_Position_8;
	int blowing_Standard_Position_9;
	StateSaveManagerAdapter dbAdapter;
	private long lastUpdate;
	private CCGLSurfaceView mGLSurfaceView;
	ArrayList<Integer> next;
	private Bundle savedInstance;
	private SensorManager sensorManager;
	private boolean categoly_Button_Swich;
	boolean version;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		// ステータスバーを表示しない
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		dbAdapter = new StateSaveManagerAdapter(this.getApplicationContext());
		savedInstance = savedInstanceState;
		//加速度センサの初期化
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        lastUpdate = System.currentTimeMillis();
        //初期化終了
        TimerSet();
		mGLSurfaceView = new CCGLSurfaceView(this);

		setContentView(mGLSurfaceView);
		
		// The director must be attached to the surface before runWithScene, or the scene has
		// nothing to draw into.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		// FPS描画の有無
		CCDirector.sharedDirector().setDisplayFPS(false);

		// 1.0 / 60 -> 60 frame/sec
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60f);
		
	    CCDirector.theApp=this;

		scene = PickerLayer.scene();
		CCDirector.sharedDirector().runWithScene(scene);
		
		categoly_Button_Swich=false;
		
		//画面サイズの取得
		setScaleSize();
		
		//拡張解像度の取得
		winsizeX=CCDirector.sharedDirector().winSize().width;
		winsizeY=CCDirector.sharedDirector().winSize().height;

		//IABに使う初期化
		initPreferences("osu_key");
		Bliing_Flag_Preferences("billing_key_yellow");
		Bliing_Flag_Preferences("billing_key_blue");
		Bliing_Flag_Preferences("billing_key_violet");
		
		BUTTON_OK();
		BUTTON_HOME();
		
		//復元ここから
		Retention();
		
		// This sprite is only a probe: it is added under the temporary tag 1111 so its scaled
		// bounding box can be read, then removed.
		baloon_back = CCSprite.sprite("wypeview_back.png");
		baloon_back.setScale(scale_size);
		scene.getChild(0).addChild(baloon_back, 20000, 1111);
		
		// Half the scaled width, e.g. a 100-px image at scale_size 1.5 gives 75. The positions
		// below add it because a cocos2d sprite's default anchor is its centre.
		baroon_harf_size = (scene.getChild(0).getChild(1111).getBoundingBox().size.width)/2;

		scene.getChild(0).removeChild(1111, true);
		
		
		// This fresh copy is the real balloon, kept under tag 20000 so the category touch handler
		// can move it later.
		baloon_back = CCSprite.sprite("wypeview_back.png");
		
		// When version is set, the balloon's lower-left edge sits at (20, 127) scaled units.
		// Otherwise it sits at (10, 68.5).
		baloon_back.setPosition(
				( version ? (CGPoint
						.make((20 * scale_size) + baroon_harf_size, (127 * scale_size) + baroon_harf_size))
				:(CGPoint
						.make((10 * scale_size) + baroon_harf_size, (68.5f * scale_size) + baroon_harf_size))));
		baloon_back.setScale(scale_size);
		baloon_back.setColor(ccColor3B.ccc3(255, 255, 255));
		scene.getChild(0).addChild(baloon_back, 20000, 20000);
		Blowing();
		Rating_Color_Change();
		//ローカライズ
		LOCALIZE_MAIN = checkLocal();
		Pop_Language();
					
		// widthplus is truncated to an int, so with winsizeX = 750 it is 100. Position_1 is then
		// 100*11/2 + 50 = 600.
		int widthplus=(int)(winsizeX/7.5);
		
		blowing_Standard_Position_1=(widthplus*11/2)+(widthplus/2);
		// Positions 2 and 3 step back by winsizeX/6.5 and positions 4 to 11 by winsizeX/6.25. At
		// winsizeX = 750, position_2 is (int)(600 - 115.38) = 484 and position_4 is 600 - 120*3 =
		// 240.
		blowing_Standard_Position_2=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.5));
		blowing_Standard_Position_3=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.5)*2);
		blowing_Standard_Position_4=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*3);
		blowing_Standard_Position_5=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*4);
		blowing_Standard_Position_6=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*5);
		blowing_Standard_Position_7=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*6);
		blowing_Standard_Position_8=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*7);
		blowing_Standard_Position_9=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*8);
		blowing_Standard_Position_10=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*9);
		blowing_Standard_Position_11=(int)((widthplus*11/2)+(widthplus/2)-(winsizeX/6.25)*10);
					

			bighsv = new CustomeHorizontalScrollView(this.getApplicationContext());


				
				bighsv.setScrollListner(new CustomeScrollViewListner(){

					@Override
					public void onScrollChangedme(int x, int y, int oldx,
							int oldy) {
						// The bar's scroll offset is kept in the static X and Y. The balloon is
						// repositioned only once the small-category bar hsv exists.
						X=x;
				    	Y=y;
						    if(hsv!=null){
					    		Blowing_setPosition();
						    }
						}
					
				});
		
				
				Rating_Item_BackgroundColor();
				//サブビュー作成
			    big_category_linear = new LinearLayout(this);

			    //大カテゴリに必要な画像パス
			    int[] category={
				      R.drawable.make_contour_btn,
			    	  R.drawable.make_faceoption_btn,
					  R.drawable.make_fronthair_btn,
					  R.drawable.make_backhair_btn, 
					  R.drawable.make_nose_btn,
			    	  R.drawable.make_eye_btn,
			    	  R.drawable.make_mouth_btn,
			    	  R.drawable.make_eyebrow_btn,
			    	  R.drawable.make_background_btn,
			    	  R.drawable.make_acc_btn,
			    	  R.drawable.make_gift_btn,
			    };
			    
			    bighsv.setPadding(10, 0, 10, 0);
			      
			    // The array holds 11 buttons, one for each category drawable below. Both sizes
			    // must stay in step with create_parts_JudgeArray.
			    big_category_btn = new ImageView[11];//大カテゴリー数
			    big_category_back=new ImageView(this.getApplicationContext());
			    categoly_Delite_Button= new ImageButton(this.getApplicationContext());
			    big_category_linear.setOrientation(LinearLayout.HORIZONTAL);
			    
			    
			    //メインレイアウト作成
			    for( int i=0; i<category.length; i++){
					  
			    	//ボタン分作成
			    	final int j = i;
			    	    
			    	    
					    big_category_btn[j]= new ImageView(this.getApplicationContext());
					    big_category_btn[j].setPadding(0,12,0,12);
					    Drawable d = getResources().getDrawable(category[i]);
					    
					    d.setCallback(null);

					    big_category_btn[j].setImageDrawable(d);
						
						big_category_btn[j].setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									boolean MOVE_JUDGE=true;
									
									//ボタンの挙動
									if (event.getAction() == MotionEvent.ACTION_DOWN) {
										// Returning true on ACTION_DOWN keeps this view as the
										// touch target so ACTION_UP reaches it. Picker touches
										// stay off until UP or CANCEL turns them back on.
										PickerLayer.touchMODE_OFF();
										
									} else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
										PickerLayer.touchMODE_ON();
										MOVE_JUDGE=false;
									} else if (MotionEvent.ACTION_UP == event.getAction()) {
										
										// select_big_categoly is 1-based (j+1). contentsFlg is
										// 0-based, and -1 means no small category is open.
										PickerLayer.setSelectParts(j+1);
										//j番目のCategory部分取り出し
										FacePart parts =new FacePart(j);
										next=parts.getCategoryPart();
										
										//スモールカテゴリ作成
										if ((small_category_back != null) && (small != null)) {
											
											small.removeAllViews();
											
											small_category_back.destroyDrawingCache();
											
											small_category_back
													.setVisibility(View.INVISIBLE);
											if (hsv != null) {
												hsv.setVisibility(View.INVISIBLE);
											}
											//パーツ削除ボタン削除
											categoly_Delite_Button
											.setVisibility(View.INVISIBLE);
											categoly_Delite_Button_Situation=false;
											
											// Tapping the category that is already open closes it
											// and slides the bar back down instead of reopening
											// it.
											if (contentsFlg == j) {
												contentsFlg = -1;
												Synchronization_position_Judge=true;
												
												transAnimation_BOTTOM();//スライドアニメーションを逆方向にする
												//十字カーソル作成の許可を出す
												PickerLayer.smallber_create_judge=true;
											} else {
												contentsFlg = j;
												//大カテゴリ変更
												select_big_categoly=(j+1);
												RetentionItem_Conbert();//復元
												if(create_parts_JudgeArray[j]){
													PickerLayer.PartSwitcher(j+1);
												}
												
												Overwriting(j);//上書き保存
												PickerLayer.smallber_create_judge=false;
												//カラーピッカー削除
												if(PickerLayer.ColorBarCreate){
												
													PickerDelete();
												
												}
											
												Smallcategory(j);//小カテゴリ作成
												if (hsv != null) {
													Blowing_setPosition();
													hsv.setVisibility(View.VISIBLE);
													hsv.bringToFront();
												}
												
												Synchronization_position_Judge=false;
												
												//UPアニメーション 
												transAnimation_TOP();
												
												// This pauses the calling UI thread for 50 ms after
												// the up animation starts and before Wipewindow
												// runs.
												try {
													Thread.sleep(50);
													Wipewindow();
												} catch (InterruptedException e) {
													e.printStackTrace();
												}
												
												//ペアパーツボタンの表示切り替え
												if (!pareParts_button_Judge) {
													// Pair-part buttons are shown only for categories 6
													// and 8, the eye and eyebrow entries in the drawable
													// list. The flag keeps the four buttons from being
													// added twice.
													switch (select_big_categoly) {
													case 6:
													case 8:
														ParePartsVISIBLE_ON();
														pareParts_button_Judge=true;
														break;
													default:
														break;
													}
												} else if (pareParts_button_Judge
														&& select_big_categoly != 6
														&& select_big_categoly != 8) {
													ParePartsVISIBLE_OFF();
													pareParts_button_Judge=false;
												}
											}
											
											
										}

										//小カテゴリがまだ無い場合
										else {
											select_big_categoly=(j+1);
											
											if (!PickerLayer.smallber_create_judge) {
												Synchronization_position_Judge=false;
											}
											PickerLayer.smallber_create_judge=false;
											Overwriting(j);//上書き保存
										
										
											Smallcategory(j);//小カテゴリ作成
											
											RetentionItem_Conbert();//復元
											
											if (hsv != null) {
												Blowing_setPosition();
												hsv.setVisibility(View.VISIBLE);
												hsv.bringToFront();
												
											}
											select_big_categoly=(j+1);
											//パーツ生成
											PickerLayer.PartSwitcher(select_big_categoly);
											
											//バルーンフラグ処理
										
											CGPoint point = (CGPoint
													.make((20 * scale_size) + baroon_harf_size, 
															((127 * scale_size) + baroon_harf_size)+(baroon_harf_size*2)+(12 * scale_size)));
											
											// The raised balloon position is one full balloon
											// height plus 12 scaled units above its start. In the
											// non-version layout the gap is 6.5 units, matching
											// the placement in onCreate.
											CGPoint CGVersionSize = (CGPoint
						    						.make((10 * scale_size) + baroon_harf_size, 
						    								((68.5f* scale_size) + baroon_harf_size)+(baroon_harf_size*2)+(6.5f * scale_size)));
											
											// The balloon is raised only once. baloon_back_judge
											// stays true after the first move.
											if(!baloon_back_judge){
												
												action = CCMoveTo
														.action(0.1f,
																( !(version) ? 
																		CGVersionSize
																		:point));
												
												scene.getChild(0).getChild(20000).runAction(action);
												baloon_back_judge=true;
												PickerLayer.smallber_create_judge=false;
												Synchronization_position_Judge=false;
												
											}
											
											//ペアパーツボタンの表示
											if (!pareParts_button_Judge) {
												switch (select_big_categoly) {
												case 6:
												case 8:
													ParePartsVISIBLE_ON();
													pareParts_button_Judge=true;
													break;
												default:
													break;
												}
											}
										}
										
										// Category 5 always gets Glay(false). The others pass
										// whether their part has been created.
										if(select_big_categoly==5){
											Glay(false);
										}else{
											if(!create_parts_JudgeArray[select_big_categoly-1]){//パーツが作成されていないときのUI表示
												Glay(false);
											}else{
												Glay(true);
											}
										}
										
										PickerLayer.touchMODE_ON();
										MOVE_JUDGE=false;

									} else {
										MOVE_JUDGE=false;
									}
									
								return MOVE_JUDGE;
								}
							});
					    

					    FrameLayout.LayoutParams params;
						
					
						params = new FrameLayout.LayoutParams(
					    	    (int) (97f*scale_size_set), (int) (97f*scale_size_set)
					    	    );
						
						//ライナーレイアウトにbtn追加
						big_category_linear.addView(big_category_btn[j], params);
						
					}
			    
			    //パーツ削除ボタン作成
					categoly_Delite_Button = new ImageButton(this);

					categoly_Delite_Button.setImageDrawable(getResources().getDrawable(R.drawable.make_delete_btn));
					categoly_Delite_Button.setScaleType(ImageView.ScaleType.FIT_XY);
					categoly_Delite_Button.setBackgroundColor(Color.argb(
						(int)255, 255, 255, 255));
				categoly_Delite_Button.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// Deletion runs only while the delete button is marked active and the
						// picker accepts touches. Touches are disabled for the duration and
						// restored afterwards.
						if(categoly_Delite_Button_Situation){

							if(PickerLayer.getTouch_MODE()){
								PickerLayer.touchMODE_OFF();
								CategolyDeliteButton();
								Wipe_CategolyDeliteButton();
								PartsCreateJudge_UNCREATED();	
								PickerLayer.touchMODE_ON();
							}
						}
						
					}

				});

				FrameLayout.LayoutParams categoly_Delite_Button_params;

				categoly_Delite_Button_params = new FrameLayout.LayoutParams(
						 (int)(100f*scale_size_set), (int)(97f*scale_size_set)
		    	    );
				
				// With a bottom margin of 127, the button sits 7 scaled units above the top of the
				// category bar, which ends at 20 + 100 = 120.
				categoly_Delite_Button_params.gravity =Gravity.BOTTOM;
				categoly_Delite_Button_params.
				bottomMargin=(int)(127f*scale_size_set);
				categoly_Delite_Button_params.
				leftMargin=(int)(26f*scale_size_set);
				
				addContentView(categoly_Delite_Button, categoly_Delite_Button_params);
				
				 categoly_Delite_Button.setVisibility(View.INVISIBLE);
			    
			    bighsv.addView(big_category_linear);
		
				//上部パーツ設置
			    TB_Parts();
			    T_Parts();
			    B_Parts();
			    
		    	bighsv.setHorizontalScrollBarEnabled(false);
			    big_category_back.setImageDrawable(getResources().getDrawable(R.drawable.make_hdpartsbar));
			    big_category_back.setScaleType(ImageView.ScaleType.FIT_XY);
			    		
			    		
			    FrameLayout.LayoutParams params;
				                 
				params = new FrameLayout.LayoutParams(
			    	    (int)(450f*scale_size_set), (int)(100f*scale_size_set)
			    	    );
				
				params.gravity =Gravity.BOTTOM;
				params.bottomMargin=(int)(20f*scale_size_set);
				params.leftMargin=(int)(20f*scale_size_set);
		
		    	// The background and the scroll view share one params object, so they overlap
		    	// exactly: 450 x 100 scaled units, 20 units from the bottom and left.
		    	addContentView(big_category_back, params);
		    	addContentView(bighsv, params);
				
				
				CreateJudgeSet();
				PartsCreateJudge_ArraySet();
				
				ManyCreateItemSet();
				
				// ClearPixelArray is static and survives activity recreation within the process.
				// get(0) throws while the list is empty, so the list is filled only when it has no
				// entries.
				try{
					ClearPixelArray.get(0);
				}catch(Exception e){
					ClearPixelArraySet();
				}
		
	}
	
	/**
	 * Each item kind gets its own 100-tag range: face options 200-299, accessory frame 1000-1099
	 * and colour 1100-1199, gift frame 2000-2099 and colour 2100-2199. All creation flags start
	 * false.
	 */
	private void ManyCreateItemSet() {
		// 生成アイテムのタグ番号と生成フラグの初期化
		for (int i = 0; i < 100; i++) {
			create_faceopTag_Array[i] = i+200;
			create_accTag_flame_Array[i]=i+1000;
			create_accTag_color_Array[i]=i+1100;
			create_giftTag_flame_Array[i]=i+2000;
			create_giftTag_color_Array[i]=i+2100;
			create_faceopTag_boolean[i]=false;
			create_accTag_boolean[i]=false;
			create_giftTag_boolean[i]=false;
		}
	}

	/**
	 * This adds four nodes with tags 10000-10003 at z 10000. Calling it again without
	 * ParePartsVISIBLE_OFF would add a second set.
	 */
	public static void ParePartsVISIBLE_ON() {// 胴体用ペアパーツ表出ボタン
		
		pareParts_button_Judge=true;
		for (int i=0;i<4;i++){
			scene.getChild(0).addChild(PickerLayer.getParePartsButtom(), 10000, 10000+i);
			scene.getChild(0).getChild(10000+i).setVisible(true);
		}
	
	}
	
	/**
	 * This removes the four tags added by ParePartsVISIBLE_ON and clears the same flag.
	 */
	public static void ParePartsVISIBLE_OFF() {//10000~10003用
		pareParts_button_Judge=false;
		for (int i=0;i<4;i++){
			scene.getChild(0).removeChild(10000+i, true);
		}
		
	}


	private static HashMap<String, Object> Momentary_State_HashMap = new HashMap<String, Object>();
	
	public static HashMap<String, Object> getMomentary_State_HashMap() {
		return Momentary_State_HashMap;
	}
	/**
	 * The given map itself is stored, not a copy, so later changes by the caller show through.
	 */
	public static void setMomentary_State_HashMap(
			HashMap<String, Object> momentary_State_HashMap) {
		Momentary_State_HashMap = momentary_State_HashMap;
	}
	
	/**
	 * The default is the four-letter string "null", not a null reference.
	 */
	private static String compilationDATE = "null";
	
	public static String getcompilationDATE() {
		return compilationDATE;
	}
	public static void setcompilationDATE(String DATE) {
		compilationDATE = DATE;
	}
	
	private static int readMode=0;
	public static int getREAD_MODE() {
		return readMode;
	}
	public static void setREAD_MODE(int readMODE) {
		readMode = readMODE;
	}

}
