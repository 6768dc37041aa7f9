package likeme3.mainlayerscroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.util.Log;
import java.util.HashMap;
import likeme3.mainAutomatic.AutomaticCreationData;
import org.cocos2d.layers.CCScene;

public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner{
	public static HashMap<String, Object> retention,fhairparts_Information_Hash,
	           hairparts_Information_Hash,noseparts_Information_Hash,eyeparts_Information_Hash,mouthparts_Information_Hash,
	           eyebrowparts_Information_Hash;
	/**
	 * Every wipe method adds to and removes from child 0 of this scene, so it must be set before
	 * any of them run.
	 */
	static CCScene scene;
	//生成されたパーツの判定配列 true＝生成されている。(大カテゴリの列挙と同じ順序)
	public static boolean[] create_parts_JudgeArray = new boolean[11]; 
	//保持リストの日付
	private static String compilationDATE = "null";
	//選択されている大カテゴリごと
	public static int select_big_categoly = 0;
	//スケール
	public static float scale_size;
	//ワイプの深度とタグ
	static int wipe_faceop_depth = 20001,wipe_faceop_tag=20001;
    /**
     * Acc and gift frames sit at depth 20002 over their colors at 20001, while their tags run the
     * other way: frame 20001, color 20002.
     */
    static int wipe_acc_flame_depth = 20002,wipe_acc_color_depth = 20001;
    static int wipe_acc_flame_tag = 20001,wipe_acc_color_tag = 20002;
    static int wipe_gift_flame_depth = 20002,wipe_gift_color_depth = 20001;
    static int wipe_gift_flame_tag = 20001,wipe_gift_color_tag = 20002;

	
	//コンテクスト宣言
	Context context = this;

	
	//新規作成の場合
	private void readMODE_NEW_DEFAULT(){
		FirstPartsCreate();
	}
	
	//新規パーティクル作成の場合
	private void readMODE_NEW_PARTICLE(){
    	//保存リスト読込許可判定の削除
    	SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// commit writes synchronously, so the cleared flag is stored before the parts are deleted.
		editor.putBoolean("compilationJudge", false);
		editor.commit();
		
		//既存の情報を消す
		CreatePartsReadController reder = new CreatePartsReadController(context);
		// Saved parts are deleted before the judge arrays and retention are rebuilt, so the new
		// state does not start from old parts.
		reder.ALL_PARTS_DELITE();
		CreateJudgeSet();
		PartsCreateJudge_ArraySet();
		ManyCreateItemSet();
		//リテンションを取得
		Retention();
		// 求める画像を全て表示
		FirstPartsCreate();
	
	}

	//編集の場合
	private boolean readMODE_EDIT_DEFAULT(){
		//インテントから日付を取得
		Intent intent = getIntent();
		String getKEY_DATE = "";
		try{
			// getStringExtra returns null rather than throwing when the extra is missing, so this
			// catch is not reached for that case. The null reaches equals() below, throws there,
			// and takes the reset path instead.
			getKEY_DATE = intent.getStringExtra("CREATE_DATA");
			compilationDATE = getKEY_DATE;
			//取得した日付を出力
			Log.d("いま","取得して保持した日付＝"+compilationDATE);
			
		}catch(Exception e){
			Log.d("いま","取得して保持した日付＝"+getKEY_DATE);
			//デフォルトキャラクターを表示
			FirstPartsCreate();
			return false;
		}

		try{
			//読み込み
			if(!getKEY_DATE.equals("")){
				
				CreatePartsReadController partreader = new CreatePartsReadController(getApplicationContext(),getKEY_DATE);//ここで日付を渡している
				//読み取り
				partreader.DataRead();
				partreader.ReadDataSet();
				//判定配列のセット
				partreader.ReportsStateSet();
			}
		}catch(Exception e){
			CreateJudgeSet();
			PartsCreateJudge_ArraySet();
			ManyCreateItemSet();
			//リテンションを取得
			Retention();
			//既存の情報を消す
			CreatePartsReadController reder = new CreatePartsReadController(context);
			reder.ALL_PARTS_DELITE();
			//再読み込み
			FirstPartsCreate();
			return false;	
		}
		return true;
	}
	
	//戻るの場合
	private void readMODE_BACK(){
		
	}

	//自動生成の場合
	private boolean readMODE_AUTMATIC(){
		HashMap<String,Object> autmatic_DATA = new HashMap<String,Object>();
		try{
			autmatic_DATA = AutomaticCreationData.Retention_Info_Hash;
		}catch(Exception e){
			FirstPartsCreate();
			return false;
		}finally{
			// The shared hash is cleared whether or not the copy succeeded, so automatic data is
			// consumed once. A second call passes null to the reader.
			AutomaticCreationData.Retention_Info_Hash = null;	
		}
		try{
			//読み込み
			CreatePartsReadController momentaryReder = new CreatePartsReadController(autmatic_DATA);//HashMapを流してる
			//読み取り
			momentaryReder.DataRead();
			momentaryReder.ReadDataSet();
			//判定配列のセット
			momentaryReder.ReportsStateSet();
			
		}catch(Exception e){
			CreateJudgeSet();
			PartsCreateJudge_ArraySet();
			ManyCreateItemSet();
			//リテンションを取得
			Retention();
			//既存の情報を消す
			CreatePartsReadController reder = new CreatePartsReadController(context);
			reder.ALL_PARTS_DELITE();
			//再読み込み
			FirstPartsCreate();
			return false;
		}

		return true;
	}
	
	
	//指定のワイプボタンを削除
	private void Wipe_CategolyDeliteButton(){
		//SELECTからの情報を元に判断＆削除を呼び出す
		switch (select_big_categoly) {
		case 2://表情補正
			scene.getChild(0).removeChild(wipe_faceop_tag, true);
			break;
			//fringe
		case 3:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			fhairparts_Information_Hash.put("position", PickerLayer.get_Fhair_Position());	
			fhairparts_Information_Hash.put("scale", scale_size);
			fhairparts_Information_Hash.put("rotate", 0);
			break;
			//hair
		case 4:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			hairparts_Information_Hash.put("position", PickerLayer.get_Hair_Position());
			hairparts_Information_Hash.put("scale", scale_size);
			hairparts_Information_Hash.put("rotate", 0);
			break;
			//nose
		case 5:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			noseparts_Information_Hash.put("position", PickerLayer.get_Nose_Position());
			noseparts_Information_Hash.put("scale", scale_size);
			noseparts_Information_Hash.put("rotate", 0);
			break;
			//eye
		case 6:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			eyeparts_Information_Hash.put("positionLeft_X", PickerLayer.get_EyeLeft_Position()[0]);
			eyeparts_Information_Hash.put("positionLeft_Y", PickerLayer.get_EyeLeft_Position()[1]);
			eyeparts_Information_Hash.put("positionRight_X", PickerLayer.get_EyeRight_Position()[0]);
			eyeparts_Information_Hash.put("positionRight_Y", PickerLayer.get_EyeRight_Position()[1]);
			eyeparts_Information_Hash.put("scale", scale_size);
			eyeparts_Information_Hash.put("rotate_Left", 0);
			eyeparts_Information_Hash.put("rotate_Right", 0);
			break;
			//mouth
		case 7:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			mouthparts_Information_Hash.put("position", PickerLayer.get_Mouth_Position());
			mouthparts_Information_Hash.put("scale", scale_size);
			mouthparts_Information_Hash.put("rotate", 0);
			break;
			//eyebrow
		case 8:
			scene.getChild(0).removeChild(20001, true);
			scene.getChild(0).removeChild(20002, true);
			scene.getChild(0).removeChild(20003, true);	
			scene.getChild(0).removeChild(20004, true);
			//位置・スケール・回転を初期値に戻す
			eyebrowparts_Information_Hash.put("positionLeft_X", PickerLayer.get_EbrowLeft_Position()[0]);
			eyebrowparts_Information_Hash.put("positionLeft_Y", PickerLayer.get_EbrowLeft_Position()[1]);
			eyebrowparts_Information_Hash.put("positionRight_X", PickerLayer.get_EbrowRight_Position()[0]);
			eyebrowparts_Information_Hash.put("positionRight_Y",PickerLayer.get_EbrowRight_Position()[1]);
			eyebrowparts_Information_Hash.put("scale", scale_size);
			eyebrowparts_Information_Hash.put("rotate_Left", 0);
			eyebrowparts_Information_Hash.put("rotate_Right", 0);
			break;
			//acc
		case 10:
			scene.getChild(0).removeChild(wipe_acc_flame_tag, true);
			scene.getChild(0).removeChild(wipe_acc_color_tag, true);
			break;
			//gift
		case 11:
			scene.getChild(0).removeChild(wipe_gift_flame_tag, true);
			scene.getChild(0).removeChild(wipe_gift_color_tag, true);
			break;
		}
		// Only the face, acc and gift wipes are rebuilt after deletion; the part categories keep
		// no wipe.
		if((select_big_categoly == 2) 
		  ||(select_big_categoly == 10)
	      ||(select_big_categoly == 11))
			//ワイプ再生成
			Wipewindow();
	}
	
	public static void Wipewindow() {
		//ワイプ削除
		Dreate();
		//判定がtrueなら
		if (create_parts_JudgeArray[select_big_categoly - 1]) {
			switch (select_big_categoly) {
			case 1:
				// Inside the try, break leaves the whole switch, so a missing image name adds no
				// wipe at all. Any exception, such as a null retention, is swallowed and also
				// leaves no wipe.
				if (select_big_categoly == 1) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						//リテンションから画像のファイル名抜き取り
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						//ファイル名から枠を生成
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						//ファイル名から枠を生成
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 2:
				if (select_big_categoly == 2) {
					try {
						if (retention.get("imageName_Color") == null)
							break;
						String imageNameString_wipe = (String) retention.get("imageName_Color");
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe), wipe_faceop_depth,
								wipe_faceop_tag);
					} catch (Exception e) {
					}
				}
				break;
			case 3:
				if (select_big_categoly == 3) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 4:
				if (select_big_categoly == 4) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 5:
				if (select_big_categoly == 5) {
					try {
						if (retention.get("imageName_Flame") == null)
							break;
						String imageNameString_wipe = (String) retention.get("imageName_Flame");
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe), 20001, 
								20001);
					} catch (Exception e) {
					}
				}
				break;
			case 6:
				if (select_big_categoly == 6) {
					try {
						if ((retention.get("imageName_Color_Left") == null)
								|| (retention.get("imageName_Color_Right") == null)
								|| (retention.get("imageName_Flame_Left") == null)
								|| (retention.get("imageName_Flame_Right") == null))
							break;
						// Four children use tags 20001 to 20004. Both colors sit at depth 20001
						// and both frames at depth 20002, above them.
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color_Left"),
								(String) retention.get("imageName_Color_Right"),
								(String) retention.get("imageName_Flame_Left"),
								(String) retention.get("imageName_Flame_Right") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]), 20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]), 20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[2]), 20002, 20003);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[3]), 20002, 20004);
					} catch (Exception e) {
					}
				}
				break;
			case 7:
				if (select_big_categoly == 7) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;

						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20002);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20002, 20001);
					} catch (Exception e) {
					}
				}
				break;
			case 8:
				if (select_big_categoly == 8) {
					try {

						if ((retention.get("imageName_Color_Left") == null)
								|| (retention.get("imageName_Color_Right") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color_Left"),
								(String) retention.get("imageName_Color_Right") };
						// Both color images share depth 20001 and are told apart only by tags
						// 20001 and 20002.
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								20001, 20002);
					} catch (Exception e) {
					}
				}
				break;
			case 9:
				if (select_big_categoly == 9) {
					try {
						if (retention.get("imageName_Flame") == null)
							break;
						// This category always uses a fixed background image, so only the frame
						// name is required from retention.
						String[] imageameString_wipe = { "wype_p_background_color.png",
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageameString_wipe[0]),
								20001, 20001);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageameString_wipe[1]),
								20002, 20002);
					} catch (Exception e) {
					}
				}
				break;
			case 10:
				if (select_big_categoly == 10) {
					try {
						// Only this case checks retention for null explicitly; the other cases
						// rely on the catch.
						if (retention == null || (retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								wipe_acc_color_depth, wipe_acc_color_tag);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								wipe_acc_flame_depth, wipe_acc_flame_tag);
					} catch (Exception e) {
					}
				}
				break;
			case 11:
				if (select_big_categoly == 11) {
					try {
						if ((retention.get("imageName_Flame") == null)
								|| (retention.get("imageName_Color") == null))
							break;
						String[] imageNameString_wipe = { (String) retention.get("imageName_Color"),
								(String) retention.get("imageName_Flame") };
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[0]),
								wipe_gift_color_depth, wipe_gift_color_tag);
						scene.getChild(0).addChild(
								PickerLayer.Small_Window(select_big_categoly, imageNameString_wipe[1]),
								wipe_gift_flame_depth, wipe_gift_flame_tag);
					} catch (Exception e) {
					}
				}
				break;
			default:
				break;
			}
		}
	}

	public static void Dreate() {

		// Each tag is removed only when its matching PickerLayer sprite field is non-null. These
		// tags also cover the acc, gift and face wipes, which use tags from the same 20001 to
		// 20004 range.
		if (PickerLayer.ballon_sprite1 != null)
			scene.getChild(0).removeChild(20001, true);
		if (PickerLayer.ballon_sprite2 != null)
			scene.getChild(0).removeChild(20002, true);
		if (PickerLayer.ballon_sprite3 != null)
			scene.getChild(0).removeChild(20003, true);
		if (PickerLayer.ballon_sprite4 != null)
			scene.getChild(0).removeChild(20004, true);

	}

}
