package likeme3.mainlayerscroll;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;

public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner{

	public static float scale_size_set;//このサイズで画像サイズを調節する
	public static int select_big_categoly = 0;
	public static int small_category_select_num;//生成するパーツを決定する

	static ArrayList<String> DL_Parts_TH_Select_array = new ArrayList<String>();//ダウンロードした画像のパスを格納する配列

	//既存のスモールカテゴリーボタン
	ArrayList<Integer> next;

	private ImageView parts_btn[];//追加パーツ生成用ボタン
	//ダウンロードしたパーツの格納Listの宣言
	ArrayList<String> DL_Parts_face_th;
	ArrayList<String> DL_Parts_faceop_th;
	ArrayList<String> DL_Parts_fhair_th;
	ArrayList<String> DL_Parts_hair_th;
	ArrayList<String> DL_Parts_nose_th;
	ArrayList<String> DL_Parts_eyel_th;
	ArrayList<String> DL_Parts_mouth_th;
	ArrayList<String> DL_Parts_ebrowl_th;
	ArrayList<String> DL_Parts_back_th;
	ArrayList<String> DL_Parts_acc_th;
	ArrayList<String> DL_Parts_gift_th;

	ArrayList<String> DL_Parts_face_t;
	ArrayList<String> DL_Parts_faceop_t;
	ArrayList<String> DL_Parts_fhair_t;
	ArrayList<String> DL_Parts_hair_t;
	ArrayList<String> DL_Parts_eyel_t;
	ArrayList<String> DL_Parts_eyer_t;
	ArrayList<String> DL_Parts_mouth_t;
	ArrayList<String> DL_Parts_ebrowl_t;
	ArrayList<String> DL_Parts_ebrowr_t;
	ArrayList<String> DL_Parts_acc_t;
	ArrayList<String> DL_Parts_gift_t;

	ArrayList<String> DL_Parts_face_b;
	ArrayList<String> DL_Parts_fhair_b;
	ArrayList<String> DL_Parts_hair_b;
	ArrayList<String> DL_Parts_nose_b;
	ArrayList<String> DL_Parts_eyel_b;
	ArrayList<String> DL_Parts_eyer_b;
	ArrayList<String> DL_Parts_mouth_b;
	ArrayList<String> DL_Parts_back_b;
	ArrayList<String> DL_Parts_acc_b;
	ArrayList<String> DL_Parts_gift_b;
	//カテゴリーごとの生成判断フラグ
	public static int[] create_Judge_Decision=new int[11];

	private LinearLayout small_category_linear;
	private boolean[] DL_Parts_Adition_Judge_Array;

	/**
	 * Sorts the saved download paths into the per-part lists by name pattern, then builds the
	 * per-category maps; the target lists must already be non-null.
	 */
	private void DownloadPartsReader(){
		String[] partsNameTh={"p_face_th","p_faceop_th","p_fhair_th","p_hair_th"
				,"p_nose_th","p_eyel_th","p_mouth_th","p_ebrowl_th","p_background_th","p_acc_th","p_gift_th"};
		String[] partsNameB={"p_face_b","p_faceop","p_fhair","p_hair","p_eyel","p_eyer"
				,"p_mouth_th","p_ebrowl","p_ebrowr","p_acc","p_gift"};
		String[] partsNameT={"p_face_t","p_fhair_t","p_hair_t","p_nose_t","p_eyel_t","p_eyer_t"
				,"p_mouth_t","p_background_t","p_acc_t","p_gift_t"};
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		int FC = pref.getInt("FileCount", 0);
		// Keys run from FileNeim1 to FileNeim{FileCount}; a FileCount of 0 skips the loop, and a
		// missing key yields "null", which matches no pattern.
		for (int i = 1; i <= FC; i++) {
			String fileName = pref.getString("FileNeim"+ i, "null");
			BitmapFactory.decodeFile(fileName);
			// The three chains are independent, so one file can go into one list of each group;
			// within a chain the first matching pattern wins.
			if(fileName.contains(partsNameTh[0])){
				DL_Parts_face_th.add(fileName);
			}else if(fileName.contains(partsNameTh[1])){
				DL_Parts_faceop_th.add(fileName);
			}else if(fileName.contains(partsNameTh[2])){
				DL_Parts_fhair_th.add(fileName);
			}else if(fileName.contains(partsNameTh[3])){
				DL_Parts_hair_th.add(fileName);
			}else if(fileName.contains(partsNameTh[4])){
				DL_Parts_nose_th.add(fileName);
			}else if(fileName.contains(partsNameTh[5])){
				DL_Parts_eyel_th.add(fileName);
			}else if(fileName.contains(partsNameTh[6])){
				DL_Parts_mouth_th.add(fileName);
			}else if(fileName.contains(partsNameTh[7])){
				DL_Parts_ebrowl_th.add(fileName);
			}else if(fileName.contains(partsNameTh[8])){
				DL_Parts_back_th.add(fileName);
			}else if(fileName.contains(partsNameTh[9])){
				DL_Parts_acc_th.add(fileName);
			}else if(fileName.contains(partsNameTh[10])){
				DL_Parts_gift_th.add(fileName);
			}
			// Names from partsNameB fill the *_t lists, and the next chain fills the *_b lists
			// from partsNameT.
			if(fileName.contains(partsNameB[0])){
				DL_Parts_face_t.add(fileName);
			}else if(fileName.contains(partsNameB[1])){
				DL_Parts_faceop_t.add(fileName);
			}else if(fileName.contains(partsNameB[2])){
				DL_Parts_fhair_t.add(fileName);
			}else if(fileName.contains(partsNameB[3])){
				DL_Parts_hair_t.add(fileName);
			}else if(fileName.contains(partsNameB[4])){
				DL_Parts_eyel_t.add(fileName);
			}else if(fileName.contains(partsNameB[5])){
				DL_Parts_eyer_t.add(fileName);
			}else if(fileName.contains(partsNameB[6])){
				DL_Parts_mouth_t.add(fileName);
			}else if(fileName.contains(partsNameB[7])){
				DL_Parts_ebrowl_t.add(fileName);
			}else if(fileName.contains(partsNameB[8])){
				DL_Parts_ebrowr_t.add(fileName);
			}else if(fileName.contains(partsNameB[9])){
				DL_Parts_acc_t.add(fileName);
			}else if(fileName.contains(partsNameB[10])){
				DL_Parts_gift_t.add(fileName);
			}
			// contains() is a substring test, so a name with "p_face_th" also matches "p_face_t"
			// here.
			if(fileName.contains(partsNameT[0])){
				DL_Parts_face_b.add(fileName);
			}else if(fileName.contains(partsNameT[1])){
				DL_Parts_fhair_b.add(fileName);
			}else if(fileName.contains(partsNameT[2])){
				DL_Parts_hair_b.add(fileName);
			}else if(fileName.contains(partsNameT[3])){
				DL_Parts_nose_b.add(fileName);
			}else if(fileName.contains(partsNameT[4])){
				DL_Parts_eyel_b.add(fileName);
			}else if(fileName.contains(partsNameT[5])){
				DL_Parts_eyer_b.add(fileName);
			}else if(fileName.contains(partsNameT[6])){
				DL_Parts_mouth_b.add(fileName);
			}else if(fileName.contains(partsNameT[7])){
				DL_Parts_back_b.add(fileName);
			}else if(fileName.contains(partsNameT[8])){
				DL_Parts_acc_b.add(fileName);
			}else if(fileName.contains(partsNameT[9])){
				DL_Parts_gift_b.add(fileName);
			}
		}
		DL_PartsAdjuster();
	}

	//ダウンロードしたパーツを大カテゴリーごとに分けて格納する配列
	ArrayList<HashMap<String, String>> facepartsArray_Addition;
	ArrayList<HashMap<String, String>> faceoppartsArray_Addition;
	ArrayList<HashMap<String, String>> fhairpartsArray_Addition;
	ArrayList<HashMap<String, String>> hairpartsArray_Addition;
	ArrayList<HashMap<String, String>> nosepartsArray_Addition;
	ArrayList<HashMap<String, String>> eyepartsArray_Addition;
	ArrayList<HashMap<String, String>> mouthpartsArray_Addition;
	ArrayList<HashMap<String, String>> eyebrowpartsArray_Addition;
	ArrayList<HashMap<String, String>> backpartsArray_Addition;
	ArrayList<HashMap<String, String>> accpartsArray_Addition;
	ArrayList<HashMap<String, String>> giftpartsArray_Addition;
	// 新しい画像が追加された場合の処理
	//パーツ配列順番は大カテゴリー順
	//Face,Faceop,Fhair,Hair,Nose,Eye,Mouth,ebrow,background,accessary,present
	public void DL_PartsAdjuster(){
		//まず各候補配列の宣言
		ArrayList<String> face_flame_Image_Path=DL_Parts_face_b;//大
		ArrayList<String> face_color_Image_Path=DL_Parts_face_t;
		ArrayList<String> faceop_color_Image_Path=DL_Parts_faceop_t;
		ArrayList<String> fhair_flame_Image_Path=DL_Parts_fhair_b;//大
		ArrayList<String> fhair_color_Image_Path=DL_Parts_fhair_t;
		ArrayList<String> hair_flame_Image_Path=DL_Parts_hair_b;//大
		ArrayList<String> hair_color_Image_Path=DL_Parts_hair_t;
		ArrayList<String> nose_flame_Image_Path=DL_Parts_nose_b;//大
		ArrayList<String> eyel_flame_Image_Path=DL_Parts_eyel_b;//大
		ArrayList<String> eyel_color_Image_Path=DL_Parts_eyel_t;
		ArrayList<String> eyer_flame_Image_Path=DL_Parts_eyer_b;
		ArrayList<String> eyer_color_Image_Path=DL_Parts_eyer_t;
		ArrayList<String> mouth_flame_Image_Path=DL_Parts_mouth_b;//大
		ArrayList<String> mouth_color_Image_Path=DL_Parts_mouth_t;
		ArrayList<String> eyebrowl_color_Image_Path=DL_Parts_ebrowl_t;//大
		ArrayList<String> eyebrowr_color_Image_Path=DL_Parts_ebrowr_t;
		ArrayList<String> back_flame_Image_Path=DL_Parts_back_b;//大
		ArrayList<String> acc_flame_Image_Path=DL_Parts_acc_b;//大
		ArrayList<String> acc_color_Image_Path=DL_Parts_acc_t;
		ArrayList<String> gift_flame_Image_Path=DL_Parts_gift_b;//大
		ArrayList<String> gift_color_Image_Path=DL_Parts_gift_t;
		//Hashmapの作成
		HashMap <String,String> faceparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> faceopparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> fhairparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> hairparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> noseparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> eyeparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> mouthparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> eyebrowparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> backparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> accparts_Hash_Map =new HashMap<String,String>();
		HashMap <String,String> giftparts_Hash_Map =new HashMap<String,String>();
		int i;
		// Lists are paired by index and the first list's size drives each loop, so every partner
		// list must be at least as long or get(i) throws IndexOutOfBoundsException.
		for(i=0;i<face_flame_Image_Path.size();i++){
			faceparts_Hash_Map=new HashMap<String,String>();
			faceparts_Hash_Map.put("face_flame_Image_Path", face_flame_Image_Path.get(i));
			faceparts_Hash_Map.put("face_color_Image_Path", face_color_Image_Path.get(i));
			// Entries are appended and these lists are never cleared here, so a second call adds
			// every part again.
			facepartsArray_Addition.add(faceparts_Hash_Map);
		}
		for(i=0;i<faceop_color_Image_Path.size();i++){
			faceopparts_Hash_Map=new HashMap<String,String>();
			faceopparts_Hash_Map.put("faceop_color_Image_Path", faceop_color_Image_Path.get(i));
			faceoppartsArray_Addition.add(faceopparts_Hash_Map);
		}
		for(i=0;i<fhair_flame_Image_Path.size();i++){
			fhairparts_Hash_Map=new HashMap<String,String>();
			fhairparts_Hash_Map.put("fhair_flame_Image_Path", fhair_flame_Image_Path.get(i));
			fhairparts_Hash_Map.put("fhair_color_Image_Path", fhair_color_Image_Path.get(i));
			fhairpartsArray_Addition.add(fhairparts_Hash_Map);
		}
		for(i=0;i<hair_flame_Image_Path.size();i++){
			hairparts_Hash_Map=new HashMap<String,String>();
			hairparts_Hash_Map.put("hair_flame_Image_Path", hair_flame_Image_Path.get(i));
			hairparts_Hash_Map.put("hair_color_Image_Path", hair_color_Image_Path.get(i));
			hairpartsArray_Addition.add(hairparts_Hash_Map);
		}
		for(i=0;i<nose_flame_Image_Path.size();i++){
			noseparts_Hash_Map=new HashMap<String,String>();
			noseparts_Hash_Map.put("nose_flame_Image_Path", nose_flame_Image_Path.get(i));
			nosepartsArray_Addition.add(noseparts_Hash_Map);
		}
		// eyel_flame_Image_Path alone sets the count, so both right-eye lists and the left colour
		// list need at least that many entries.
		for(i=0;i<eyel_flame_Image_Path.size();i++){
			eyeparts_Hash_Map=new HashMap<String,String>();
			eyeparts_Hash_Map.put("eyel_flame_Image_Path", eyel_flame_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyel_color_Image_Path", eyel_color_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyer_flame_Image_Path", eyer_flame_Image_Path.get(i));
			eyeparts_Hash_Map.put("eyer_color_Image_Path", eyer_color_Image_Path.get(i));
			eyepartsArray_Addition.add(eyeparts_Hash_Map);
		}
		for(i=0;i<mouth_flame_Image_Path.size();i++){
			mouthparts_Hash_Map=new HashMap<String,String>();
			mouthparts_Hash_Map.put("mouth_flame_Image_Path", mouth_flame_Image_Path.get(i));
			mouthparts_Hash_Map.put("mouth_color_Image_Path", mouth_color_Image_Path.get(i));
			mouthpartsArray_Addition.add(mouthparts_Hash_Map);
		}
		for(i=0;i<eyebrowl_color_Image_Path.size();i++){
			eyebrowparts_Hash_Map=new HashMap<String,String>();
			eyebrowparts_Hash_Map.put("eyebrowl_color_Image_Path", eyebrowl_color_Image_Path.get(i));
			eyebrowparts_Hash_Map.put("eyebrowr_color_Image_Path", eyebrowr_color_Image_Path.get(i));
			eyebrowpartsArray_Addition.add(eyebrowparts_Hash_Map);
		}
		for(i=0;i<back_flame_Image_Path.size();i++){
			backparts_Hash_Map=new HashMap<String,String>();
			backparts_Hash_Map.put("back_flame_Image_Path", back_flame_Image_Path.get(i));
			backpartsArray_Addition.add(backparts_Hash_Map);
		}
		for(i=0;i<acc_flame_Image_Path.size();i++){
			accparts_Hash_Map=new HashMap<String,String>();
			accparts_Hash_Map.put("acc_flame_Image_Path", acc_flame_Image_Path.get(i));
			accparts_Hash_Map.put("acc_color_Image_Path", acc_color_Image_Path.get(i));
			accpartsArray_Addition.add(accparts_Hash_Map);
		}
		for(i=0;i<gift_flame_Image_Path.size();i++){
			giftparts_Hash_Map=new HashMap<String,String>();
			giftparts_Hash_Map.put("gift_flame_Image_Path", gift_flame_Image_Path.get(i));
			giftparts_Hash_Map.put("gift_color_Image_Path", gift_color_Image_Path.get(i));
			giftpartsArray_Addition.add(giftparts_Hash_Map);
		}
		//大カテゴリーごとにスモールカテゴリーを表示させるかの判断フラグ
		for(i=0;i<11;i++){
			DL_Parts_Adition_Judge_Array[i]=false;
		}
		// Each map variable still holds the last map built in its loop, so a flag becomes true
		// only if that loop ran at least once, that is, only if the list driving it was non-empty.
		if(faceparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[0]=true;}
		if(faceopparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[1]=true;}
		if(fhairparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[2]=true;}
		if(hairparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[3]=true;}
		if(noseparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[4]=true;}
		if(eyeparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[5]=true;}
		if(mouthparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[6]=true;}
		if(eyebrowparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[7]=true;}
		if(backparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[8]=true;}
		if(accparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[9]=true;}
		if(giftparts_Hash_Map.size()>0){DL_Parts_Adition_Judge_Array[10]=true;}
	}
	//選択中の大カテゴリーに追加パーツがあればボタンを生成する
	private void smallcategoly_Adition_Buttom_SET(){
		// select_big_categoly is 1-based (1 to 11) and indexes these 0-based arrays, so its
		// default of 0 would throw ArrayIndexOutOfBoundsException here.
		if(DL_Parts_Adition_Judge_Array[select_big_categoly-1]){
			smallcategoly_Adition_Buttom_CREATE();
		}
	}
	//追加パーツ用スモールカテゴリーボタン生成のメソッド
	private void smallcategoly_Adition_Buttom_CREATE(){
		int total_num;

		total_num=next.size()+DL_Parts_TH_Select_array.size();

		for (int i = 0; i <DL_Parts_TH_Select_array.size(); i++) {
			// Downloaded buttons are numbered after the built-in ones, e.g. with 5 in next the
			// third downloaded button gets 5 + 2 = 7.
			final int total_select_num=next.size()+i;
			final int select_num=i;
			String str=DL_Parts_TH_Select_array.get(i);
			Bitmap AditionImageBit=BitmapFactory.decodeFile(str);
			// parts_btn must hold at least DL_Parts_TH_Select_array.size() slots.
			parts_btn[i]=new ImageView(getApplicationContext());
			parts_btn[i].setImageBitmap(AditionImageBit);
			parts_btn[i].setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch(event.getAction()){
					// Consuming ACTION_DOWN is what makes the view receive the later ACTION_UP.
					case  MotionEvent.ACTION_DOWN:
						return true;
					case MotionEvent.ACTION_UP:
						//ボタンが離された時に処理する
							if(create_Judge_Decision[select_big_categoly-1]==0){
								//カテゴリーでまだ何も生成されていない時
									if(select_big_categoly!=2&&select_big_categoly!=10&&select_big_categoly!=11){
										create_Judge_Decision[select_big_categoly-1]=1;
										}
									// The number is stored before PartsCreateJudge_CREATED and
									// Sprite_create_Adition run.
									small_category_select_num=total_select_num;
									//選択された画像の位置番号を格納する
									//小カテゴリーで選択した結果をメインにも表示する
									PartsCreateJudge_CREATED();
									Sprite_create_Adition(select_num);
								}else if(create_Judge_Decision[select_big_categoly-1]==1){
									//カテゴリーにおいてなんらかのものが生成されてる時は置き換える
									PartsCreateJudge_CREATED();
									// In this branch the number is stored after
									// PartsCreateJudge_CREATED, and the old sprite is removed
									// before the new one is created.
									small_category_select_num=total_select_num;//選択された画像の位置番号を格納する変数
									Created_Sprite_Remove();
									Sprite_create_Adition(select_num);
								}
						break;

					}
					// After ACTION_UP, and for every other action, the touch is reported as not
					// consumed.
					return false;
				}

			});

			//複数のボタンのサイズの設定
			FrameLayout.LayoutParams params2=new FrameLayout.LayoutParams((int)(98*scale_size_set),(int)(107*scale_size_set));

			small_category_linear.addView(parts_btn[i], params2);
		}

	}

	
}
