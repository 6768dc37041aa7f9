package likeme3.mainlayerscroll;
import android.app.Activity;
import android.hardware.SensorEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;

/**
 * Activity that keeps the character-editing state in static fields. Sprite_create and
 * Created_Sprite_Remove both branch on select_big_categoly, so that value must be set before
 * either is called.
 */
public class MainLayerScroll extends Activity implements SensorEventListener,
		BillingDialogListner {

	// パーツ保持変数一覧
	// 描画先シーン
	static CCScene scene;
	// カテゴリ選択数保持変数
	public static int select_big_categoly = 0;
	// メイクアップ位置用定数
	public static int faceop_depth = 100;
	public static int faceop_tag = 200;
	// 帽子・アクセサリ位置用
	public static int acc_flame_depth = 300, acc_color_depth = 300;
	// アクセサリタグ定数
	public static int acc_flame_tag = 1000, acc_color_tag = 1100;
	// プレゼント描画位置用
	public static int gift_flame_depth = 500, gift_color_depth = 500;
	// プレゼント位置用タグ
	public static int gift_flame_tag = 2000, gift_color_tag = 2100;
	// リテンション情報保持変数
	public static HashMap<String, Object> retention;
	// 画像情報格納配列
	static ArrayList<HashMap<String, String>> array = new ArrayList<HashMap<String, String>>();
	// フェイスオプション情報格納配列
	public static ArrayList<HashMap<String, Object>> faceopparts_Information_HashArray;
	// アクセサリ情報格納配列
	public static ArrayList<HashMap<String, Object>> accparts_Information_HashArray;
	// プレゼント情報格納配列
	public static ArrayList<HashMap<String, Object>> giftparts_Information_HashArray;
	// 一時格納サイズ変数(アクセサリのみ)
	public static HashMap<String, Object> accparts_Information_Hash;

	// 作成フェイスオプションタグ確保配列
	public static int[] create_faceopTag_Array = new int[100];
	// 作成アクセサリタグ確保配列[フレーム用]
	public static int[] create_accTag_flame_Array = new int[100];
	// 作成アクセサリタグ確保配列[カラー用]
	public static int[] create_accTag_color_Array = new int[100];
	// 作成プレゼントタグ確保配列[フレーム用]
	public static int[] create_giftTag_flame_Array = new int[100];
	// 作成プレゼントタグ確保配列[カラー用]
	public static int[] create_giftTag_color_Array = new int[100];

	/**
	 * Slot-in-use flags. Index i pairs with index i of the matching tag array(s), so a true flag
	 * means that slot's tag is already placed in the scene. The length 100 matches the size() <
	 * 100 checks below.
	 */
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];

	// スプライト生成メソット
	public void Sprite_create(int small_category_select_num) {
		// Throws IndexOutOfBoundsException if small_category_select_num is outside array.
		HashMap<String, String> parts_Image_Name_HashMap = array
		.get(small_category_select_num);

		// パーツ画像表示の可否を指定(追加)
		if (retention != null) {
			// This is the only null check on retention. Every branch for categories 1 to 11 calls
			// retention.put directly, so retention must be set before those categories are used.
			retention.put("imageType", true);
		}

		// Called for every category before any sprite is added, including categories with no
		// branch below.
		PickerLayer.PartSwitcher(select_big_categoly);
		// 顔 通常パーツ確認処理
		if (select_big_categoly == 1) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/face/b/" + parts_Image_Name_HashMap
					.get("face_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/face/t/" + parts_Image_Name_HashMap
					.get("face_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// The color image goes at depth 5 and the frame at depth 6, so the frame draws over
			// the color. Tags 101 and 100 must match case 1 in Created_Sprite_Remove.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 5,
					101);
			// フレーム
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 6,
					100);
		}
		// フェイスオプション確認処理
		else if (select_big_categoly == 2) {
			// 100以上数がでないようになっている
			if (faceopparts_Information_HashArray.size() < 100) {
				// Debug output of the tags in the first two slots only.
				System.out.println("はいれつ１は" + create_faceopTag_Array[0]);
				System.out.println("はいれつ２は" + create_faceopTag_Array[1]);

				// Takes the first free slot. If all 100 flags are true, nothing is added, but
				// Information_Hash_Conbert_RetentionItem still runs.
				for (int i = 0; i < create_faceopTag_boolean.length; i++) {
					if (create_faceopTag_boolean[i] == false) {
						// faceop_tag is static, so after this call it holds the tag of the slot
						// just used.
						faceop_tag = create_faceopTag_Array[i];
						create_faceopTag_boolean[i] = true;
						// パーツのカラー画像ファイル
						String imageNameString = ("MainScreenLayer/Parts/faceoption/b/" + parts_Image_Name_HashMap
								.get("faceop_color_Image_Name"));
						scene.getChild(0).addChild(
								PickerLayer.getSprite(select_big_categoly,
										imageNameString), faceop_depth,
								faceop_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);

						// Stops after one slot so each call places one sprite.
						break;
					}
				}
			}
		}
		// べーすヘア(前髪)
		else if (select_big_categoly == 3) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/fhair/b/" + parts_Image_Name_HashMap
					.get("fhair_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/fhair/t/" + parts_Image_Name_HashMap
					.get("fhair_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// Depths 205 and 206 put the front hair above the eyes (202/203) and eyebrows (204).
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 205,
					301);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 206,
					300);

		}
		// べーすヘア(後ろ髪)
		else if (select_big_categoly == 4) {
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/hair/b/" + parts_Image_Name_HashMap
					.get("hair_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/hair/t/" + parts_Image_Name_HashMap
					.get("hair_flame_Image_Name"));

			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			// Depths 3 and 4 sit below the face (5/6), so the back hair draws behind it.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 3, 401);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 4, 400);
		}
		// 鼻のみの表示
		else if (select_big_categoly == 5) {
			// パーツのフレーム画像ファイル
			String imageNameString = ("MainScreenLayer/Parts/nose/t/" + parts_Image_Name_HashMap
					.get("nose_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Flame", imageNameString);

			// Depth 201 puts the nose above the face options (100).
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString), 201,
					500);
		}
		// 目の表示
		else if (select_big_categoly == 6) {
			// Left and right color images share depth 202, and both frames share 203. Tags are
			// 601/611 for color and 600/610 for frame, left then right.
			String[] imageNameString = new String[4];

			// パーツのカラー画像ファイル左
			imageNameString[0] = ("MainScreenLayer/Parts/eye/b/" + parts_Image_Name_HashMap
					.get("eyel_color_Image_Name"));
			// パーツのカラー画像ファイル右
			imageNameString[1] = ("MainScreenLayer/Parts/eye/b/" + parts_Image_Name_HashMap
					.get("eyer_color_Image_Name"));
			// パーツのフレーム画像ファイル左
			imageNameString[2] = ("MainScreenLayer/Parts/eye/t/" + parts_Image_Name_HashMap
					.get("eyel_flame_Image_Name"));
			// パーツのフレーム画像ファイル右
			imageNameString[3] = ("MainScreenLayer/Parts/eye/t/" + parts_Image_Name_HashMap
					.get("eyer_flame_Image_Name"));

			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color_Left", imageNameString[0]);
			retention.put("imageName_Color_Right", imageNameString[1]);
			retention.put("imageName_Flame_Left", imageNameString[2]);
			retention.put("imageName_Flame_Right", imageNameString[3]);

			// 左
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 202, 601);
			// 右
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 202, 611);
			// 左
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[2]), 203, 600);
			// 右
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[3]), 203, 610);

		}
		// 口の表示
		else if (select_big_categoly == 7) {

			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル
			imageNameString[0] = ("MainScreenLayer/Parts/mouth/b/" + parts_Image_Name_HashMap
					.get("mouth_color_Image_Name"));
			// パーツのフレーム画像ファイル
			imageNameString[1] = ("MainScreenLayer/Parts/mouth/t/" + parts_Image_Name_HashMap
					.get("mouth_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color", imageNameString[0]);
			retention.put("imageName_Flame", imageNameString[1]);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 7,
					701);
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 8, 700);
		}
		// 眉の表示
		else if (select_big_categoly == 8) {
			// Eyebrows have color images only, both at depth 204. Tag 800 is left and 801 is
			// right.
			String[] imageNameString = new String[2];

			// パーツのカラー画像ファイル左
			imageNameString[0] = ("MainScreenLayer/Parts/ebrow/b/" + parts_Image_Name_HashMap.get("ebrowl_color_Image_Name")); 
			// パーツのカラー画像ファイル右
			imageNameString[1] = ("MainScreenLayer/Parts/ebrow/b/" + parts_Image_Name_HashMap.get("ebrowr_color_Image_Name")); 
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Color_Left", imageNameString[0]);
			retention.put("imageName_Color_Right", imageNameString[1]);

			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[0]), 204,
					800);
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString[1]), 204,
					801);
		}
		// 背景の表示
		else if (select_big_categoly == 9) {

			// パーツのフレーム画像ファイル
			String imageNameString = ("MainScreenLayer/Parts/back/t/" + parts_Image_Name_HashMap
					.get("back_flame_Image_Name"));
			
			// パーツ画像表示の可否を指定(追加)
			retention.put("imageType", true);
			// パーツ画像名を保存(追加)
			retention.put("imageName_Flame", imageNameString);

			// Depth 1 is the lowest of the fixed parts, so the background draws under everything
			// placed here.
			scene.getChild(0).addChild(PickerLayer.getSprite(
					select_big_categoly, imageNameString), 1,
					900);

		}
		// アクセサリパーツ情報設置処理
		else if (select_big_categoly == 10) {
			if (accparts_Information_HashArray.size() < 100) {

				for (int i = 0; i < create_accTag_boolean.length; i++) {
					if (create_accTag_boolean[i] == false) {
						// The frame and color tags come from the same slot index, so each
						// accessory's pair is claimed together.
						acc_flame_tag = create_accTag_flame_Array[i];
						acc_color_tag = create_accTag_color_Array[i];
						create_accTag_boolean[i] = true;
						String[] imageNameString = new String[2];

						// パーツのカラー画像ファイル
						imageNameString[0] = ("MainScreenLayer/Parts/acc/b/" + (String) parts_Image_Name_HashMap
								.get("acc_color_Image_Name"));							
						
						// パーツのフレーム画像ファイル
						imageNameString[1] = ("MainScreenLayer/Parts/acc/t/" + (String) parts_Image_Name_HashMap
								.get("acc_flame_Image_Name"));
						CCSprite accSprite_Color = PickerLayer.getSprite(select_big_categoly, imageNameString[0]);
						CCSprite accSprite_Flame = PickerLayer.getSprite(select_big_categoly, imageNameString[1]);
						
						// 配列のスケール数を指定
						accSprite_Color.setScale(Float.parseFloat(( MainLayerScroll.accparts_Information_Hash.get("scale")
								).toString()));
						// The scale comes from the "scale" value's string form. For example, "1.5"
						// gives 1.5f. A missing key fails on toString, and non-numeric text throws
						// NumberFormatException.
						accSprite_Flame.setScale(Float.parseFloat(( MainLayerScroll.accparts_Information_Hash.get("scale")
								).toString()));
						// 縮小表示するアクセサリ画像
						String[] recommendAcc = { "MainScreenLayer/Parts/acc/b/p_acc_b_054.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_055.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_056.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_057.png",
								"MainScreenLayer/Parts/acc/b/p_acc_b_058.png" };
						// The match is on the full color path. A match replaces the scale above
						// rather than multiplying it: getScaleSize() 1.0 gives 0.7.
						for (int j = 0; j <= recommendAcc.length - 1; j++) {
							if (imageNameString[0].equals(recommendAcc[j])) {
								accSprite_Color.setScale( PickerLayer.getScaleSize() * 0.7f );
								accSprite_Flame.setScale( PickerLayer.getScaleSize() * 0.7f );
							}
						}
						// 追加
						scene.getChild(0).addChild(accSprite_Color,acc_color_depth, acc_color_tag);
						// Color and frame share the same depth, so insertion order decides
						// stacking. The frame is added second and draws on top.
						scene.getChild(0).addChild(accSprite_Flame,acc_flame_depth, acc_flame_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);
						break;
					}
				}
			}
		}
		// プレゼント情報情報設置処理
		else if (select_big_categoly == 11) {
			if (giftparts_Information_HashArray.size() < 100) {

				for (int i = 0; i < create_giftTag_boolean.length; i++) {
					if (create_giftTag_boolean[i] == false) {
						// The frame and color tags are taken from one slot, as for accessories.
						gift_flame_tag = create_giftTag_flame_Array[i];
						gift_color_tag = create_giftTag_color_Array[i];
						create_giftTag_boolean[i] = true;
						String[] imageNameString = new String[2];

						// パーツのカラー画像ファイル
						imageNameString[0] = ("MainScreenLayer/Parts/gift/b/" + (String) parts_Image_Name_HashMap
								.get("gift_color_Image_Name"));

						// パーツのフレーム画像ファイル
						imageNameString[1] = ("MainScreenLayer/Parts/gift/t/" + (String) parts_Image_Name_HashMap
								.get("gift_flame_Image_Name"));
						// 追加
						scene.getChild(0).addChild(PickerLayer.getSprite(
								select_big_categoly, imageNameString[0]),
								gift_color_depth, gift_color_tag);
						// フレーム
						scene.getChild(0).addChild(PickerLayer.getSprite(
								select_big_categoly, imageNameString[1]),
								gift_flame_depth, gift_flame_tag);
						// パーツ画像表示の可否を指定(追加)
						retention.put("imageType", true);
						break;
					}
				}
			}
		}
		
		// 作成パーツの情報を配列に継ぎ足す
		Information_Hash_Conbert_RetentionItem();
	}

	// スプライト削除
	public void Created_Sprite_Remove() {
		// Removes only the fixed-tag categories. Categories 2, 10 and 11 use per-slot tags, fall
		// to default, and remove nothing here. The tags must stay in step with those used in
		// Sprite_create.
		switch (select_big_categoly) {
		// add中のスプライトのタグを指定して削除
		case 1://顔
			scene.getChild(0).removeChild(101, true); 
			scene.getChild(0).removeChild(100, true);
			break; 
		case 3://前髪
			scene.getChild(0).removeChild(301, true);
			scene.getChild(0).removeChild(300, true);
			break; 
		case 4://後髪
			scene.getChild(0).removeChild(401, true);
			scene.getChild(0).removeChild(400, true);
			break; 
		case 5://鼻
			scene.getChild(0).removeChild(500, true);
			break;
		case 6://目
			scene.getChild(0).removeChild(601, true);
			scene.getChild(0).removeChild(611, true);
			scene.getChild(0).removeChild(600, true);
			scene.getChild(0).removeChild(610, true);
			break;
		case 7://口
			scene.getChild(0).removeChild(701, true);
			scene.getChild(0).removeChild(700, true);
			break;
		case 8://眉毛
			scene.getChild(0).removeChild(800, true);
			scene.getChild(0).removeChild(801, true);
			break;
		case 9://背景
			scene.getChild(0).removeChild(900, true);
			break;
		default:
			break;
		}
	}

}
