package likeme3.mainlayerscroll;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Activity that places decoration sprites into the cocos2d scene and reacts to sensor events. Its
 * state is held in static fields, so every instance reads and writes the same data.
 */
public class MainLayerScroll extends Activity implements SensorEventListener,BillingDialogListner{	
//変数
	//配列
		public static ArrayList<HashMap<String,Object>> accparts_Information_HashArray;//装飾アイテムの状態管理を行う配列
		//ランダムアイテム作成
		public static int[] create_accTag_flame_Array = new int[100];//タグ選別（フレームタグ）のための配列
		public static int[] create_accTag_color_Array = new int[100];//タグ選別（カラータグ）のための配列
		/**
		 * Index i here and in the two tag arrays above form one slot. True means that slot's tags
		 * are taken. With 100 slots, at most 100 shake items can be placed.
		 */
		public static boolean[] create_accTag_boolean = new boolean[100];//タグ選別（配列インデックス指定）のための配列＿使用済みアイテム判別
		/**
		 * Each shake item adds two entries, its flame tag and then its color tag.
		 */
		public static ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();//シークレットアイテムがあるかを判断するための配列
	//画像管理
		public static int select_big_categoly = 0;
		/**
		 * Flame and color sprites share this depth, so which one draws on top depends only on the
		 * order they are added.
		 */
		public static int acc_flame_depth = 300;
		public static int acc_flame_tag = 1000;
		public static int acc_color_tag = 1100;	
	//初期描画アイテム判断
		public static boolean[] create_parts_JudgeArray= new boolean[11];
		public static float scale_size;//固定画像のスケール可変																 
	//画面サイズ
		public static float winsizeX;
		public static float winsizeY;
	
	//前のパーツパラメータを保持する
	public static HashMap<String,Object> retention;
	//顔
	public static HashMap<String,Object> faceparts_Information_Hash;
	static CCScene scene;
	//ランダムアイテム作成用
	public static int ManyCreateItem_acc_IndexNumber = 0;
	/**
	 * Set only after the last part of a shake set is added, so a set that runs out of slots
	 * partway never raises it.
	 */
	private static boolean shaked_judge = false;
//アイテム作成*********************************************************************************
private void ShakeCreateItemRYUKYUMAIKO(){
	//髪
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		// Takes the first free slot. If all 100 are used, the loop ends without adding anything.
		if(create_accTag_boolean[change]==false){
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String ryukyuHAIR_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_003@2x.png";
			String ryukyuHAIR_color_imageName ="p_skeleton.png";
			
			CCSprite ryukyuHAIR_flame = CCSprite.sprite(ryukyuHAIR_flame_imageName);
			CCSprite ryukyuHAIR_color = CCSprite.sprite(ryukyuHAIR_color_imageName);
			// Sits one eighth of the screen width above centre. For a 640x960 screen that is (320,
			// 560).
			ryukyuHAIR_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8));
			ryukyuHAIR_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8));

			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				// Device branch sets the sprite scale. For winsizeX = 600 this gives 1.0 when
				// version() is true and 2.0 otherwise.
				ryukyuHAIR_flame.setScale(winsizeX/600);
				ryukyuHAIR_color.setScale(winsizeX/600);
			}else{
				ryukyuHAIR_flame.setScale(winsizeX*2/600);
				ryukyuHAIR_color.setScale(winsizeX*2/600);
			}
			ryukyuHAIR_flame.setRotation(0);
			ryukyuHAIR_color.setRotation(0);
			
			// These static fields are overwritten here, so after the call they hold the tags of
			// the last part placed.
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
			//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			// The scene must already have child 0, or this throws. The flame is added before the
			// color at the same depth.
			scene.getChild(0).addChild(ryukyuHAIR_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(ryukyuHAIR_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",ryukyuHAIR_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",ryukyuHAIR_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",winsizeX/2);
			seacret_Infomation_Hash.put("position_Y",winsizeY/2+winsizeX/8);
			seacret_Infomation_Hash.put("scale",scale_size);
			seacret_Infomation_Hash.put("rotate", 0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);

			accparts_Information_HashArray.add(seacret_Infomation_Hash);
			
	
			// Uses only one slot per part; without the break every free slot would get a copy.
			break;
			}
		}
	
	//帽子
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		// The hat takes the next free slot. If the hair took the last one, the hair stays on
		// screen but the index and flag below are not updated.
		if(create_accTag_boolean[change]==false){
		HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
		
		String ryukyuHAT_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_002@2x.png";
		String ryukyuHAT_color_imageName = "p_skeleton.png";
		
		CCSprite ryukyuHAT_flame = CCSprite.sprite(ryukyuHAT_flame_imageName);
		CCSprite ryukyuHAT_color = CCSprite.sprite(ryukyuHAT_color_imageName);
		// For winsizeX = 640 the offset is 640/2.2 ≈ 290.9, so y ≈ 770.9 on a 960-high screen.
		ryukyuHAT_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+(float)(winsizeX/2.2)));
		ryukyuHAT_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+(float)(winsizeX/2.2)));
		
		//端末の判断を行う
		if(AutomaticCreation.Auto.version() == true){
			ryukyuHAT_flame.setScale(winsizeX/600);
			ryukyuHAT_color.setScale(winsizeX/600);
		}else{
			ryukyuHAT_flame.setScale(winsizeX*2/600);
			ryukyuHAT_color.setScale(winsizeX*2/600);
		}
		ryukyuHAT_flame.setRotation(0);
		ryukyuHAT_color.setRotation(0);
		
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
		//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(ryukyuHAT_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(ryukyuHAT_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",ryukyuHAT_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",ryukyuHAT_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2+(float)(winsizeX/2.2));
		seacret_Infomation_Hash.put("scale", scale_size);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		// The index recorded is the hat's, the last part of the set, not the hair's.
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;
		
		break;
		}
	}
	
}
private void ShakeCreateItemINDIANA(){
	
	//インディアナ左かんざし
	
	for(int change=0; change < create_accTag_boolean.length; change++){
		if(create_accTag_boolean[change]==false){
			
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String LEFT_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_005@2x.png";
			String LEFT_color_imageName = "p_skeleton.png";
			
			CCSprite LEFT_flame = CCSprite.sprite(LEFT_flame_imageName);
			CCSprite LEFT_color = CCSprite.sprite(LEFT_color_imageName);
			
			// This works out to winsizeX/2 - 90*scale_size. For winsizeX = 640 and scale_size = 2
			// that gives x = 140, and the right piece gets 500. scale_size must be nonzero here.
			LEFT_flame.setPosition(CGPoint.make(((winsizeX/2)/scale_size - 90) * scale_size ,(float)(winsizeY/2.5)));
			LEFT_color.setPosition(CGPoint.make(((winsizeX/2)/scale_size - 90) * scale_size ,(float)(winsizeY/2.5)));
			
			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				LEFT_flame.setScale(winsizeX/600);
				LEFT_color.setScale(winsizeX/600);
			}else{
				LEFT_flame.setScale(winsizeX*2/600);
				LEFT_color.setScale(winsizeX*2/600);
			}
			LEFT_flame.setRotation(0);
			LEFT_color.setRotation(0);
			
			
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			scene.getChild(0).addChild(LEFT_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(LEFT_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",LEFT_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",LEFT_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",((winsizeX/2)/scale_size - 90) * scale_size);
			seacret_Infomation_Hash.put("position_Y",(float)(winsizeY/2.5));
			seacret_Infomation_Hash.put("scale", scale_size);
			seacret_Infomation_Hash.put("rotate",0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);
			
			accparts_Information_HashArray.add(seacret_Infomation_Hash);
				
			
			
			
			break;
		}
	}
	
	//インディアナ右かんざし
	
	for(int change=0; change < create_accTag_boolean.length; change++){
		if(create_accTag_boolean[change]==false){
			
			HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
			
			String RIGHT_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_006@2x.png";
			String RIGHT_color_imageName = "p_skeleton.png";
			
			CCSprite RIGHT_flame = CCSprite.sprite(RIGHT_flame_imageName);
			CCSprite RIGHT_color = CCSprite.sprite(RIGHT_color_imageName);
			
			RIGHT_flame.setPosition(CGPoint.make(((winsizeX/2)/scale_size + 90) * scale_size,(float)(winsizeY/2.5)));
			RIGHT_color.setPosition(CGPoint.make(((winsizeX/2)/scale_size + 90) * scale_size,(float)(winsizeY/2.5)));
			
			//端末の判断を行う
			if(AutomaticCreation.Auto.version() == true){
				RIGHT_flame.setScale(winsizeX/600);
				RIGHT_color.setScale(winsizeX/600);
			}else{
				RIGHT_flame.setScale(winsizeX*2/600);
				RIGHT_color.setScale(winsizeX*2/600);
			}
			RIGHT_flame.setRotation(0);
			RIGHT_color.setRotation(0);
			
			
			acc_flame_tag=create_accTag_flame_Array[change];
			acc_color_tag=create_accTag_color_Array[change];
			
			create_accTag_boolean[change]=true;
			//シークレットアイテム登録
			seacret_Parts_Tag_Array.add(acc_flame_tag);
			seacret_Parts_Tag_Array.add(acc_color_tag);
			
			scene.getChild(0).addChild(RIGHT_flame,acc_flame_depth,acc_flame_tag);
			scene.getChild(0).addChild(RIGHT_color,acc_flame_depth,acc_color_tag);
			
			seacret_Infomation_Hash.put("imageName_Flame",RIGHT_flame_imageName);
			seacret_Infomation_Hash.put("imageName_Color",RIGHT_color_imageName);
			seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
			seacret_Infomation_Hash.put("tag_c", acc_color_tag);
			seacret_Infomation_Hash.put("position_X",((winsizeX/2)/scale_size + 90) * scale_size);
			seacret_Infomation_Hash.put("position_Y",(float)(winsizeY/2.5));
			seacret_Infomation_Hash.put("scale", scale_size);
			seacret_Infomation_Hash.put("rotate",0);
			seacret_Infomation_Hash.put("colorRED", 0);
			seacret_Infomation_Hash.put("colorGREEN", 0);
			seacret_Infomation_Hash.put("colorBLUE", 0);
			seacret_Infomation_Hash.put("SECRET",true);
			seacret_Infomation_Hash.put("imageType",true);
			seacret_Infomation_Hash.put("select_big_categoly",10);
			
			accparts_Information_HashArray.add(seacret_Infomation_Hash);
				
			
			
			
			break;
		}
	}
	
	
	
	//インディアナ帽子
	
	for(int change = 0; change < create_accTag_boolean.length; change++){
		if(create_accTag_boolean[change]==false){
		HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
		
		String INDIANA_flame_imageName ="MainScreenLayer/Parts/shake/t/p_shake_t_004@2x.png";
		String INDIANA_color_imageName = "p_skeleton.png";
		
		CCSprite INDIANA_flame = CCSprite.sprite(INDIANA_flame_imageName);
		CCSprite INDIANA_color = CCSprite.sprite(INDIANA_color_imageName);
		// Evaluated as (winsizeX/8)*scale_size, then added to winsizeY/2. Unlike the hair, this
		// offset grows with scale_size.
		INDIANA_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8 * scale_size));
		INDIANA_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2+winsizeX/8 * scale_size));
		
		//端末の判断を行う
		if(AutomaticCreation.Auto.version() == true){
			INDIANA_flame.setScale(winsizeX/600);
			INDIANA_color.setScale(winsizeX/600);
		}else{
			INDIANA_flame.setScale(winsizeX*2/600);
			INDIANA_color.setScale(winsizeX*2/600);
		}
		INDIANA_flame.setRotation(0);
		INDIANA_color.setRotation(0);
		
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(INDIANA_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(INDIANA_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",INDIANA_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",INDIANA_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2+winsizeX/8 * scale_size);
		seacret_Infomation_Hash.put("scale", scale_size);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;
		
		break;
		}
	}
	
}

//モンゴル
private void ShakeCreateItemMONGOL(){
	
	HashMap<String,Object> seacret_Infomation_Hash=new HashMap<String,Object>();
	
	String MONGOL_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_007@2x.png";
	String MONGOL_color_imageName = "p_skeleton.png";
	

	// These sprites are built before any slot is found. If none is free, they are never added to
	// the scene.
	CCSprite MONGOL_flame = CCSprite.sprite(MONGOL_flame_imageName);
	CCSprite MONGOL_color = CCSprite.sprite(MONGOL_color_imageName);

	MONGOL_flame.setPosition(CGPoint.make(winsizeX/2,winsizeY/2-winsizeX/10));
	MONGOL_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2-winsizeX/10));

	// Scale here comes only from scale_size, with no device branch.
	MONGOL_flame.setScale(scale_size * 0.8f);
	MONGOL_color.setScale(scale_size * 0.8f);

	MONGOL_flame.setRotation(0);
	MONGOL_color.setRotation(0);
	
	for(int change=0; change < create_accTag_boolean.length; change++){
		if(create_accTag_boolean[change]==false){
			
		acc_flame_tag=create_accTag_flame_Array[change];
		acc_color_tag=create_accTag_color_Array[change];
		
		create_accTag_boolean[change]=true;
//シークレットアイテム登録
		seacret_Parts_Tag_Array.add(acc_flame_tag);
		seacret_Parts_Tag_Array.add(acc_color_tag);
		
		scene.getChild(0).addChild(MONGOL_flame,acc_flame_depth,acc_flame_tag);
		scene.getChild(0).addChild(MONGOL_color,acc_flame_depth,acc_color_tag);
		
		seacret_Infomation_Hash.put("imageName_Flame",MONGOL_flame_imageName);
		seacret_Infomation_Hash.put("imageName_Color",MONGOL_color_imageName);
		seacret_Infomation_Hash.put("tag_f", acc_flame_tag);
		seacret_Infomation_Hash.put("tag_c", acc_color_tag);
		seacret_Infomation_Hash.put("position_X",winsizeX/2);
		seacret_Infomation_Hash.put("position_Y",winsizeY/2);
		seacret_Infomation_Hash.put("scale",scale_size * 0.8f);
		seacret_Infomation_Hash.put("rotate",0);
		seacret_Infomation_Hash.put("colorRED", 0);
		seacret_Infomation_Hash.put("colorGREEN", 0);
		seacret_Infomation_Hash.put("colorBLUE", 0);
		seacret_Infomation_Hash.put("SECRET",true);
		seacret_Infomation_Hash.put("imageType",true);
		seacret_Infomation_Hash.put("select_big_categoly",10);
		
		accparts_Information_HashArray.add(seacret_Infomation_Hash);
		//配列のインデックス記憶
		ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
		//作成判断起動
		shaked_judge=true;			
			
			break;
		}
	}
	
}

//初期表示と顔の色チェック*******************************************************************************************************************
		private void FirstPartsCreate() {
			String face_flame_imageName;
			String face_color_imageName;
				try{
					// Any failure in this lookup, such as a missing key, a non-String tag, an
					// unparsable number or no child with that tag, sends control to the catch
					// block, which rebuilds the face.
					CCSprite judgesp = (CCSprite) scene.getChild(0).getChild(Integer.parseInt((String) faceparts_Information_Hash.get("tag_c")));//顔のカラータグからスプライトを取得
					int r = judgesp.getColor().r;//取得できなければ顔を新しく作成する
				}catch(Exception e){
					// colorRED, colorGREEN and colorBLUE must be present in the face hash. A null
					// there throws inside this catch, and nothing here handles it.
					face_flame_imageName ="MainScreenLayer/Parts/face/t/p_face_t_000.png";
					face_color_imageName ="MainScreenLayer/Parts/face/b/p_face_b_000.png";
					CCSprite face_flame = CCSprite.sprite(face_flame_imageName);
					CCSprite face_color = CCSprite.sprite(face_color_imageName);
					
					face_flame.setPosition(winsizeX/2,winsizeY/2);
					face_color.setPosition(winsizeX/2,winsizeY/2);
					
					//顔の固定動作
					if(AutomaticCreation.Auto.version() == true){
						face_flame.setScale(winsizeX/600);
						face_color.setScale(winsizeX/600);
					}else{
						face_flame.setScale(winsizeX*2/600);
						face_color.setScale(winsizeX*2/600);
					}
					//顔の色を指定する（管理しているHashから読み出す）
					int color_Red =Integer.parseInt((String) faceparts_Information_Hash.get("colorRED").toString());
					int color_Green =Integer.parseInt((String) faceparts_Information_Hash.get("colorGREEN").toString());
					int color_Blue =Integer.parseInt((String) faceparts_Information_Hash.get("colorBLUE").toString());
					
					face_color.setColor(ccColor3B.ccc3(color_Red,color_Green,color_Blue));
					//各層へ追加（タグ番号補完）
					scene.getChild(0).addChild(face_flame,6,100);
					// The flame at depth 6 draws over the color at depth 5, so the tinted base
					// shows through the frame.
					scene.getChild(0).addChild(face_color,5,101);
					
					// Must be set before PartSwitcher below, which receives it.
					select_big_categoly=1;
					
					faceparts_Information_Hash.put("imageType",true);
					faceparts_Information_Hash.put("imageName_Color",face_color_imageName);
					faceparts_Information_Hash.put("imageName_Flame",face_flame_imageName);
					
					// Assigns the same map, not a copy, so later writes through either name show
					// in both.
					retention = faceparts_Information_Hash;
					create_parts_JudgeArray[0]=true;
					//PickerLayer側での処理を実行する
					PickerLayer.setSelectParts(1);
				    PickerLayer.PartSwitcher(select_big_categoly);
					PickerLayer.smallber_create_judge=true;
				}
		}
	//加速度センサ使用_ランダムアイテム*********************************************************************************************
		@Override
		public void onSensorChanged(SensorEvent event) {
			
		
			// Only accelerometer events are passed on; other sensor types are ignored.
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { 
			    getAccelerometer(event); }
			
		};
}
