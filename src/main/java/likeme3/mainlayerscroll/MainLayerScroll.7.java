package likeme3.mainlayerscroll;

import android.app.Activity;
import android.content.res.AssetManager;
import android.hardware.SensorEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity that loads part image names from CSV files in assets into per-category lists of maps,
 * then points the shared static lists at one category at a time.
 */
public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner{
	
	/**
	 * These are static, so all instances share them. After Overwriting, they refer to the lists of
	 * whichever instance called it last.
	 */
	static ArrayList<HashMap<String, String>> array = new ArrayList<HashMap<String, String>>();		
	static ArrayList<HashMap<String, String>> arrayDL_Parts = new ArrayList<HashMap<String, String>>();	
	static ArrayList<String> DL_Parts_TH_Select_array = new ArrayList<String>();
	
    //assetsファルダ内のCSVファイル読み込み用
	InputStream face_t;
	InputStream face_b;
	InputStream faceop_b;
	InputStream fhair_t;
	InputStream fhair_b;
	InputStream hair_t;
	InputStream hair_b;
	InputStream nose_t;
	InputStream mouth_t;
	InputStream mouth_b;
	InputStream eyel_t;
	InputStream eyel_b;
	InputStream eyer_t;
	InputStream eyer_b;
	InputStream ebrowl_b;
	InputStream ebrowr_b;
	InputStream back_t;
	InputStream acc_t;
	InputStream acc_b;
	InputStream gift_t;
	InputStream gift_b;

		
	//TBパーツ格納用配列
	ArrayList<HashMap<String,String>> facepartsArray;
	ArrayList<HashMap<String,String>> faceoppartsArray;
	ArrayList<HashMap<String,String>> fhairpartsArray;
	ArrayList<HashMap<String,String>> hairpartsArray;
	ArrayList<HashMap<String,String>> nosepartsArray;
	ArrayList<HashMap<String,String>> eyepartsArray;
	ArrayList<HashMap<String,String>> mouthpartsArray;
	ArrayList<HashMap<String,String>> eyebrowpartsArray;
	ArrayList<HashMap<String,String>> backpartsArray;
	ArrayList<HashMap<String,String>> accpartsArray;
	ArrayList<HashMap<String,String>> giftpartsArray;

	//配列構成用arrayList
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
    ArrayList<HashMap<String,String>> facepartsArray_Addition;
	ArrayList<HashMap<String,String>> faceoppartsArray_Addition;
	ArrayList<HashMap<String,String>> fhairpartsArray_Addition;
	ArrayList<HashMap<String,String>> hairpartsArray_Addition;
	ArrayList<HashMap<String,String>> nosepartsArray_Addition;
	ArrayList<HashMap<String,String>> eyepartsArray_Addition;
	ArrayList<HashMap<String,String>> mouthpartsArray_Addition;
	ArrayList<HashMap<String,String>> eyebrowpartsArray_Addition;
	ArrayList<HashMap<String,String>> backpartsArray_Addition;
	ArrayList<HashMap<String,String>> accpartsArray_Addition;
	ArrayList<HashMap<String,String>> giftpartsArray_Addition;
	    
    //TBパーツのリソース読み込み用
	public void TB_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        face_t = am.open("face_t_flame.csv");
	        face_b = am.open("face_b_color.csv");
	        fhair_t = am.open("fhair_t_flame.csv");
	        fhair_b = am.open("fhair_b_color.csv");
	        hair_t = am.open("hair_t_flame.csv");
	        hair_b = am.open("hair_b_color.csv");
	        mouth_t = am.open("mouth_t_flame.csv");
	        mouth_b = am.open("mouth_b_color.csv");
	        eyel_t = am.open("eyel_t_flame.csv");
	        eyel_b = am.open("eyel_b_color.csv");
	        eyer_t = am.open("eyer_t_flame.csv");
	        eyer_b = am.open("eyer_b_color.csv");
	        acc_t = am.open("acc_t_flame.csv");
	        acc_b = am.open("acc_b_color.csv");
	        gift_t = am.open("gift_t_flame.csv");
	        gift_b = am.open("gift_b_color.csv");
				        
			ArrayList<String> face_flame_Image_Name = getText(face_t);
			ArrayList<String> face_color_Image_Name = getText(face_b);
			ArrayList<String> fhair_flame_Image_Name = getText(fhair_t);
			ArrayList<String> fhair_color_Image_Name = getText(fhair_b);
			ArrayList<String> hair_flame_Image_Name = getText(hair_t);
			ArrayList<String> hair_color_Image_Name = getText(hair_b);
			ArrayList<String> mouth_flame_Image_Name = getText(mouth_t);
			ArrayList<String> mouth_color_Image_Name = getText(mouth_b);
			ArrayList<String> eyel_flame_Image_Name = getText(eyel_t);
			ArrayList<String> eyel_color_Image_Name = getText(eyel_b);
			ArrayList<String> eyer_flame_Image_Name = getText(eyer_t);
			ArrayList<String> eyer_color_Image_Name = getText(eyer_b);
			ArrayList<String> acc_flame_Image_Name = getText(acc_t);
			ArrayList<String> acc_color_Image_Name = getText(acc_b);
			ArrayList<String> gift_flame_Image_Name = getText(gift_t);
			ArrayList<String> gift_color_Image_Name = getText(gift_b);
			
			//顔
        	for(int i = 0; i < face_flame_Image_Name.size();i++){
        		// Keys carry the part prefix, for example "face_flame_Image_Name", and whoever
        		// reads array must look up these same strings.
        		HashMap<String, String> faceparts_Hash_Map = new HashMap<String, String>();
        		faceparts_Hash_Map.put("face_flame_Image_Name",face_flame_Image_Name.get(i));
        		faceparts_Hash_Map.put("face_color_Image_Name",face_color_Image_Name.get(i));
    			facepartsArray.add(faceparts_Hash_Map); 
        	}
			//前髪
        	for(int i = 0; i < fhair_flame_Image_Name.size();i++){
        		HashMap<String, String> fhairparts_Hash_Map = new HashMap<String, String>();
        		fhairparts_Hash_Map.put("fhair_flame_Image_Name",fhair_flame_Image_Name.get(i));
        		fhairparts_Hash_Map.put("fhair_color_Image_Name",fhair_color_Image_Name.get(i));
    			fhairpartsArray.add(fhairparts_Hash_Map); 
        	}    
			//髪
        	for(int i = 0; i < hair_flame_Image_Name.size();i++){
        		HashMap<String, String> hairparts_Hash_Map = new HashMap<String, String>();
        		hairparts_Hash_Map.put("hair_flame_Image_Name",hair_flame_Image_Name.get(i));
        		hairparts_Hash_Map.put("hair_color_Image_Name",hair_color_Image_Name.get(i));
    			hairpartsArray.add(hairparts_Hash_Map); 
        	}   
			//目
        	for(int i = 0; i < eyel_flame_Image_Name.size();i++){
        		HashMap<String, String> eyeparts_Hash_Map = new HashMap<String, String>();
        		eyeparts_Hash_Map.put("eyel_flame_Image_Name",eyel_flame_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyer_flame_Image_Name",eyer_flame_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyel_color_Image_Name",eyel_color_Image_Name.get(i));
        		eyeparts_Hash_Map.put("eyer_color_Image_Name",eyer_color_Image_Name.get(i));
    			eyepartsArray.add(eyeparts_Hash_Map); 
        	}   
			//口
        	for(int i = 0; i < mouth_flame_Image_Name.size();i++){
        		HashMap<String, String> mouthparts_Hash_Map = new HashMap<String, String>();
        		mouthparts_Hash_Map.put("mouth_flame_Image_Name",mouth_flame_Image_Name.get(i));
        		mouthparts_Hash_Map.put("mouth_color_Image_Name",mouth_color_Image_Name.get(i));
    			mouthpartsArray.add(mouthparts_Hash_Map); 
        	}   
			//アクセサリー
        	for(int i = 0; i < acc_flame_Image_Name.size();i++){
        		HashMap<String, String> accparts_Hash_Map = new HashMap<String, String>();
        		accparts_Hash_Map.put("acc_flame_Image_Name",acc_flame_Image_Name.get(i));
        		accparts_Hash_Map.put("acc_color_Image_Name",acc_color_Image_Name.get(i));
    			accpartsArray.add(accparts_Hash_Map); 
        	}   
			//ギフト
        	for(int i = 0; i < gift_flame_Image_Name.size();i++){
        		HashMap<String, String> giftparts_Hash_Map = new HashMap<String, String>();
        		giftparts_Hash_Map.put("gift_flame_Image_Name",gift_flame_Image_Name.get(i));
        		giftparts_Hash_Map.put("gift_color_Image_Name",gift_color_Image_Name.get(i));
    			giftpartsArray.add(giftparts_Hash_Map); 
        	}

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				if(face_t != null||face_b != null||fhair_t != null||fhair_b != null||hair_t != null||hair_b != null||mouth_t != null||mouth_b != null||eyel_t != null||eyel_b != null||eyer_t != null||eyer_b != null||acc_t != null||acc_b != null||gift_t != null||gift_b != null){
					try{
						face_t.close();
						face_b.close();
						fhair_t.close();
						fhair_b.close();
						hair_t.close();
						hair_b.close();
						mouth_t.close();
						mouth_b.close();
						eyel_t.close();
						eyel_b.close();
						eyer_t.close();
						eyer_b.close();
						acc_t.close();
						acc_b.close();
						gift_t.close();
						gift_b.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   
    
	//Tパーツのリソース読み込み用
	public void T_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        nose_t = am.open("nose_t_flame.csv");
	        back_t = am.open("back_t_flame.csv");
				        
			ArrayList<String> nose_flame_Image_Name = getText(nose_t);
			ArrayList<String> back_flame_Image_Name = getText(back_t);

			//鼻
        	for(int i = 0; i < nose_flame_Image_Name.size();i++){
        		HashMap<String, String> noseparts_Hash_Map = new HashMap<String, String>();
        		noseparts_Hash_Map.put("nose_flame_Image_Name",nose_flame_Image_Name.get(i));
    			nosepartsArray.add(noseparts_Hash_Map); 
        	}   
			//後ろ
        	for(int i = 0; i < back_flame_Image_Name.size();i++){
        		HashMap<String, String> backparts_Hash_Map = new HashMap<String, String>();
        		backparts_Hash_Map.put("back_flame_Image_Name",back_flame_Image_Name.get(i));
    			backpartsArray.add(backparts_Hash_Map); 
        	}   

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				if(nose_t != null||back_t != null){
					try{
						nose_t.close();
						back_t.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   

	//Bパーツのリソース読み込み用
	public void B_Parts(){
		//パーツcsvリソースファイルの読み込み（探す→読み込み）				
		AssetManager am = getAssets();
	    try {
        	//パーツ一覧のcsvデータを読み込む
	        faceop_b = am.open("faceop_b_color.csv");
	        ebrowl_b = am.open("ebrowl_b_color.csv");
	        ebrowr_b = am.open("ebrowr_b_color.csv");
				        
			ArrayList<String> faceop_color_Image_Name = getText(faceop_b);
			ArrayList<String> ebrowl_color_Image_Name = getText(ebrowl_b);
			ArrayList<String> ebrowr_color_Image_Name = getText(ebrowr_b);
			
			//目元
        	for(int i = 0; i < faceop_color_Image_Name.size();i++){
        		HashMap<String, String> faceopparts_Hash_Map = new HashMap<String, String>();
        		faceopparts_Hash_Map.put("faceop_color_Image_Name",faceop_color_Image_Name.get(i));
    			faceoppartsArray.add(faceopparts_Hash_Map); 
        	}
			//眉
        	for(int i = 0; i < ebrowl_color_Image_Name.size();i++){
    			HashMap<String, String> eyebrowparts_Hash_Map = new HashMap<String, String>();
        		eyebrowparts_Hash_Map.put("ebrowl_color_Image_Name",ebrowl_color_Image_Name.get(i));
        		eyebrowparts_Hash_Map.put("ebrowr_color_Image_Name",ebrowr_color_Image_Name.get(i));
    			eyebrowpartsArray.add(eyebrowparts_Hash_Map); 
        	}   

	     } catch (IOException e) {
	         e.printStackTrace();
	     }finally{
				if(faceop_b != null||ebrowl_b != null||ebrowr_b != null){
					try{
						faceop_b.close();
						ebrowl_b.close();
						ebrowr_b.close();
			    	}catch(IOException e){
					}
				}
			}	                	
	}   

	
	//Parts Image ArrayListにする処理
	public ArrayList<String> getText(InputStream face) throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(face));
		 
		ArrayList<String> stackArray = new ArrayList<String>();;
		for (;;) {
		    String line = br.readLine();
		    if (line == null) break;
		    stackArray.add(line);
		}
		br.close();
		return stackArray;
	}

	
	//パーツカテゴリ選択によるArrayの中身の変更
	public void Overwriting(int parts_categoly_num){
		switch(parts_categoly_num){
			//顔の時
			case 0:
				array = null;
				array = facepartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_face_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = facepartsArray_Addition;	
				break;
			//目元の時
			case 1:
				array = null;
				array = faceoppartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_faceop_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = faceoppartsArray_Addition;	
				break;
			//前髪
			case 2:
				array = null;
				array = fhairpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_fhair_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = fhairpartsArray_Addition;	
				break;
			//髪の時
			case 3:
				array = null;
				array = hairpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_hair_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = hairpartsArray_Addition;	
				break;
			//鼻の時
			case 4:
				array = null;
				array = nosepartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_nose_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = nosepartsArray_Addition;	
				break;
			//目の時
			case 5:
				array = null;
				array = eyepartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_eyel_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = eyepartsArray_Addition;	
				break;
			//口の時
			case 6:
				array = null;
				array = mouthpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_mouth_th;	
				arrayDL_Parts = null;
				arrayDL_Parts = mouthpartsArray_Addition;	
				break;
			//眉の時
			case 7:
				array = null;
				array = eyebrowpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_ebrowl_th;
				arrayDL_Parts = null;
				arrayDL_Parts = eyebrowpartsArray_Addition;	
				break;
			//後ろ髪の時
			case 8:
				array = null;
				array = backpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_back_th;
				arrayDL_Parts = null;
				arrayDL_Parts = backpartsArray_Addition;	
				break;
			//アクセサリーの時
			case 9:
				array = null;
				array = accpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_acc_th;
				arrayDL_Parts = null;
				arrayDL_Parts = accpartsArray_Addition;	
				break;
			//ギフトの時
			case 10:
				array = null;
				array = giftpartsArray;
				DL_Parts_TH_Select_array = null;
				DL_Parts_TH_Select_array = DL_Parts_acc_th;
				arrayDL_Parts = null;
				arrayDL_Parts = giftpartsArray_Addition;	
				break;
		}
	}   
	
}
