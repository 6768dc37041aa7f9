package likeme3.mainlayerscroll;
import android.app.Activity;
import android.hardware.SensorEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class MainLayerScroll extends Activity implements SensorEventListener,BillingDialogListner
{	
	public static ArrayList<HashMap<String,Object>> accparts_Information_HashArray;
	public static HashMap<String,Object> retention;
	public static float scale_size;
	static CCScene scene;
	public static float winsizeX;
	public static float winsizeY;
	public static int select_big_categoly = 0;
	public static int faceop_depth = 100;
	public static int faceop_tag = 200;
	public static int acc_flame_depth = 300;
	public static int acc_color_depth = 300;
	public static int acc_flame_tag = 1000;
	public static int acc_color_tag = 1100;
	public static int gift_flame_depth = 500;
	public static int gift_color_depth = 500;
	public static int gift_flame_tag = 2000;
	public static int gift_color_tag = 2100;
	/**
	 * One flag per big category 1 to 11, stored at category minus 1.
	 */
	public static boolean[] create_parts_JudgeArray = new boolean[11];
	/**
	 * Each tag array lines up with the boolean array of its kind: slot i is in use while that
	 * boolean is true.
	 */
	public static int[] create_faceopTag_Array = new int[100];
	public static int[] create_accTag_flame_Array = new int[100];
	public static int[] create_accTag_color_Array = new int[100];
	public static int[] create_giftTag_flame_Array = new int[100];
	public static int[] create_giftTag_color_Array = new int[100];
	public static boolean[] create_faceopTag_boolean = new boolean[100];
	public static boolean[] create_accTag_boolean = new boolean[100];
	public static boolean[] create_giftTag_boolean = new boolean[100];
	public static int ManyCreateItem_acc_IndexNumber = 0;
	static ArrayList<HashMap<String,String>> arrayDL_Parts = new ArrayList<HashMap<String,String>>();
	public static ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();
	
	/**
	 * Toggled by Shake_Parts_Create so that adding and removing alternate.
	 */
	private static boolean shaked_judge = false;//シェイクしたかの判定用
	
	/**
	 * select_big_categoly picks the part kind. Categories 2, 10 and 11 take the first free slot
	 * from a 100-slot pool, while every other category uses fixed tags. The index must be valid
	 * for arrayDL_Parts, or get throws.
	 */
	public void Sprite_create_Adition(int small_category_select_num)
	{
		//パーツ情報ハッシュのリストを取得
		HashMap<String,String> parts_Image_Name_HashMap = arrayDL_Parts.get(small_category_select_num);
		//選択された項目がどのパーツかを判断しライトのパーツを最新にする
		PickerLayer.PartSwitcher(select_big_categoly);
		
		//リテンションに追加
		if(select_big_categoly == 1)
		{
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//肌のとき
			String imageName_Color=parts_Image_Name_HashMap.get("face_color_Image_Path");
			String imageName_Flame=parts_Image_Name_HashMap.get("face_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			
			// Colour goes one depth below its outline (5 under 6). Fixed pairs follow the same
			// pattern: outline tag ends in 0, colour tag in 1.
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),5,101);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),6,100);
		}
		else if(select_big_categoly == 2)
		{
			
			// The first unused slot gives the tag, and faceop_tag keeps the last tag handed out.
			// If all 100 slots are in use, nothing is drawn.
			for(int i =0 ;i<create_faceopTag_boolean.length;i++)
			{
				if(create_faceopTag_boolean[i] == false)
				{
					faceop_tag = create_faceopTag_Array[i];
					
					//管理用にブール値変更
					create_faceopTag_boolean[i] = true;
					
					//フェイスオプションのとき
					String imageName_Color=parts_Image_Name_HashMap.get("faceop_color_Image_Path");
					
					//貼り付ける
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),faceop_depth,faceop_tag);
					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					
					break;
				}
			}
		}
		else if(select_big_categoly == 3)
		{			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//前髪のとき			
			String imageName_Color=parts_Image_Name_HashMap.get("fhair_color_Image_Path");
			String imageName_Flame=parts_Image_Name_HashMap.get("fhair_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),205,301);			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),206,300);
		}
		else if(select_big_categoly == 4)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//髪のとき
			String imageName_Color=parts_Image_Name_HashMap.get("hair_color_Image_Path");
			String imageName_Flame=parts_Image_Name_HashMap.get("hair_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),3,401);			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),4,400);
		}
		else if(select_big_categoly == 5)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//鼻のとき
			String imageName_Flame=parts_Image_Name_HashMap.get("nose_flame_Image_Path");
			retention.put("imageName_Flame",imageName_Flame);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),201,500);
		}
		else if(select_big_categoly == 6)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//目のとき
			//左右をそれぞれ表示させる
			String imageName_Color_Left = parts_Image_Name_HashMap.get("eyel_color_Image_Path");
			String imageName_Color_Right = parts_Image_Name_HashMap.get("eyer_color_Image_Path");
			String imageName_Flame_Left = parts_Image_Name_HashMap.get("eyel_flame_Image_Path");
			String imageName_Flame_Right = parts_Image_Name_HashMap.get("eyer_flame_Image_Path");
			
			retention.put("imageName_Color_Left",imageName_Color_Left);
			retention.put("imageName_Color_Right",imageName_Color_Right);
			retention.put("imageName_Flame_Left",imageName_Flame_Left);
			retention.put("imageName_Flame_Right",imageName_Flame_Right);			
			
			// The right eye uses tags 610/611 so they do not clash with the left eye's 600/601.
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Left),202,601);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Right),202,611);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame_Left),203,600);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame_Right),203,610);			
		}
		else if(select_big_categoly == 7)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//口のとき
			String imageName_Color = parts_Image_Name_HashMap.get("mouth_color_Image_Path");
			String imageName_Flame = parts_Image_Name_HashMap.get("mouth_flame_Image_Path");
			retention.put("imageName_Color",imageName_Color);
			retention.put("imageName_Flame",imageName_Flame);
			
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),7,701);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),8,700);
		}
		else if(select_big_categoly == 8)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//眉のとき
			//左右をそれぞれ表示させる
			String imageName_Color_Left = parts_Image_Name_HashMap.get("eyebrowl_color_Image_Path");
			String imageName_Color_Right = parts_Image_Name_HashMap.get("eyebrowr_color_Image_Path");
			
			retention.put("imageName_Color_Left",imageName_Color_Left);
			retention.put("imageName_Color_Right",imageName_Color_Right);

			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Left),204,800);
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color_Right),204,801);
		}
		else if(select_big_categoly == 9)
		{
			
			//アイテム配置用バルーン画像変更リスト
			retention.put("imageType", false);
			
			//背景のとき
			String imageName_Flame = parts_Image_Name_HashMap.get("back_flame_Image_Path");
			retention.put("imageName_Flame",imageName_Flame);
			
			// Depth 1 keeps the background under every other part.
			scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),1,900);			
		}
		else if(select_big_categoly == 10)
		{
			for(int i =0 ;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)
				{
					acc_flame_tag = create_accTag_flame_Array[i];
					acc_color_tag = create_accTag_color_Array[i];
					
					create_accTag_boolean[i] = true;
					
					//アクセサリーのとき
					String imageName_Color = parts_Image_Name_HashMap.get("acc_color_Image_Path");
					String imageName_Flame = parts_Image_Name_HashMap.get("acc_flame_Image_Path");
					
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),acc_color_depth,acc_color_tag);
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),acc_flame_depth,acc_flame_tag);					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					break;
				}
			}
		}
		else if(select_big_categoly == 11)
		{
			for(int i =0 ;i<create_giftTag_boolean.length;i++)
			{
				if(create_giftTag_boolean[i] == false)
				{
					gift_flame_tag = create_giftTag_flame_Array[i];
					gift_color_tag = create_giftTag_color_Array[i];
					
					create_giftTag_boolean[i] = true;
					
					//ギフトのとき
					String imageName_Color = parts_Image_Name_HashMap.get("gift_color_Image_Path");
					String imageName_Flame = parts_Image_Name_HashMap.get("gift_flame_Image_Path");
					
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Color),gift_color_depth,gift_color_tag);
					scene.getChild(0).addChild(PickerLayer.getSprite_Adition(select_big_categoly,imageName_Flame),gift_flame_depth,gift_flame_tag);
					
					//アイテム配置用バルーン画像変更リスト
					retention.put("imageType", false);
					break;
				}
			}
		}
		
		// Both conversions run after every branch, also when no free slot was found.
		RetentionItem_Conbert();
		
		Information_Hash_Conbert_RetentionItem();
	}

	
	public static boolean getShakedJudge()
	{
		return shaked_judge;
	}
	public static void setShakedJudge(boolean getJudge)
	{
		shaked_judge = getJudge;
	}
	public static ArrayList<Integer> getSeacretPartsTagArray()
	{
		return seacret_Parts_Tag_Array;
	}
	public static void setSeacretPartsTagArray(ArrayList<Integer> getArray)
	{
		seacret_Parts_Tag_Array = getArray;
	}
	public void Shake_Parts_Create()
	{
        Random rnd = new Random();
		
        // Shakes alternate: the first adds one random secret accessory, the next removes all
        // secret accessories and re-enables adding.
        if(shaked_judge == false)
        {        
	        // nextInt(5) gives 0 to 4, so create_type is 1 to 5 and every case below can be
	        // reached.
	        int create_type =rnd.nextInt(5)+1;
			switch(create_type)  
	        {  
	            case 1:
	            	ShakeCreateItemMAIKO();
	            	break;
	            case 2:
	            	ShakeCreateItemPHARAOH();
	            	break;
	            case 3:
	            	ShakeCreateItemRYUKYUMAIKO();
	            	break;
	            case 4:
	            	ShakeCreateItemINDIANA();
	            	break;
	            case 5:
	            	ShakeCreateItemMONGOL();
	            	break;
			}
			// Index 9 is set together with accessory category 10 and cleared when the accessory
			// list becomes empty, so it tracks whether any accessory exists.
			create_parts_JudgeArray[9] = true;
			
			//今の大カテゴリがアクセサリだったら最後のアイテムをパーツライトに反映
			if(select_big_categoly == 10)
			{
				PickerLayer.PartSwitcher(10);
			}
			
			//シェイク成功判定変更
			shaked_judge = true;
			
			//今の大カテゴリがアクセサリだったら最後のアイテムを選択した状態に
			if(select_big_categoly == 10)
			{
				// retention now refers to the same map as the last list entry, so later writes to
				// retention change that entry.
				retention = accparts_Information_HashArray.get(accparts_Information_HashArray.size()-1);
				ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
				
				Wipewindow();
			}
        }
        else if(shaked_judge == true)
        {
        	for(int i =0;i<seacret_Parts_Tag_Array.size();i++)
        	{
          		// Sprites are removed from the scene by tag before the list entries go, while the
          		// tag list is still filled.
          		scene.getChild(0).removeChild(seacret_Parts_Tag_Array.get(i),true);
        	}
        	
			
        	// Each secret item pushed two tags (flame and colour) into seacret_Parts_Tag_Array, so
        	// half its size is the number of secret entries to take out of the list.
        	for(int a=0;a<seacret_Parts_Tag_Array.size()/2;a++)
			{
        		for(int i=0; i<accparts_Information_HashArray.size(); i++)
        		{
					HashMap<String,Object> information_HashMap = new HashMap<String,Object>();
					information_HashMap = accparts_Information_HashArray.get(i);//アイテム配置用パーツ変形情報リスト
					try
					{
						// An entry with no "SECRET" key makes toString throw, and the empty catch
						// then treats it as not secret.
						if(Boolean.parseBoolean(information_HashMap.get("SECRET").toString()))
	    				{
	    					accparts_Information_HashArray.remove(i);
	    					// This frees the tag slot with the same index as the removed list
	    					// entry.
	    					create_accTag_boolean[i] = false;
	    					
	    					// Removing shifts later entries down, so the scan stops here and the
	    					// next outer pass starts again from index 0.
	    					break;
	    				}
					}
					catch(Exception e)
					{
					}	  				
        		}
			}
        	// Clearing here makes the next shake start with no leftover tags to remove.
        	seacret_Parts_Tag_Array.clear();
	  				
        	// With no accessories left, the flag and the selected index go back to their empty
        	// state.
        	if(accparts_Information_HashArray.size() == 0)
        	{
        		create_parts_JudgeArray[9] = false;
        		ManyCreateItem_acc_IndexNumber = 0;
        	}
        	else
        	{
				//今の大カテゴリがアクセサリだったら最後のアイテムを選択した状態に
				if(select_big_categoly == 10)
				{
					retention = accparts_Information_HashArray.get(accparts_Information_HashArray.size()-1);
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
				}
        	}
        	//ふたたび生成できるようにする
        	shaked_judge = false;				
			
  				// This runs after every removal, while after adding it runs only when accessories
  				// are the current category.
  				Wipewindow();
        }
	}
	private void ShakeCreateItemMAIKO()
	{
		HashMap<String,Object> seacret_Infomation_Hash = new HashMap<String,Object>();
		String maiko_flame_imageName;
		String maiko_color_imageName;
		
		maiko_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_000@2x.png";
		maiko_color_imageName = "p_skeleton.png";
		
		CCSprite maiko_flame = CCSprite.sprite(maiko_flame_imageName);
		CCSprite maiko_color = CCSprite.sprite(maiko_color_imageName);
		  
        // The sprite sits above centre by a quarter of the width times scale_size; with winsizeX
        // 640, winsizeY 960 and scale_size 1, y is 480 + 160 = 640.
        maiko_flame.setPosition(CGPoint.make(winsizeX/2, (winsizeY/2) + (winsizeX/4)*scale_size));
        maiko_color.setPosition(CGPoint.make(winsizeX/2 , (winsizeY/2) + (winsizeX/4)*scale_size));
	    
        // With winsizeX 640 this is about 1.07 when version() is true and about 2.13 otherwise.
        maiko_flame.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
        maiko_color.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
	    
        maiko_flame.setRotation(0);
        maiko_color.setRotation(0);
	
		
		// The outer loop always runs exactly once; the inner break only leaves the for loop. If
		// all 100 accessory slots are taken, nothing is added or recorded.
		while(true)
		{
			//どのかぶってないアクセサリータグの中にうまりこむ
			for(int i=0;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)//かぶってなければ変更
				{
					acc_flame_tag=create_accTag_flame_Array[i];
					acc_color_tag=create_accTag_color_Array[i];
					
					//管理用にブール値変更
					create_accTag_boolean[i] = true;
					
					
					// Both tags are stored so a later shake can remove these two sprites from the
					// scene.
					seacret_Parts_Tag_Array.add(acc_flame_tag);
					seacret_Parts_Tag_Array.add(acc_color_tag);
					scene.getChild(0).addChild(maiko_flame,acc_flame_depth,acc_flame_tag);
					// Both sprites use depth 300, as acc_flame_depth and acc_color_depth are
					// equal.
					scene.getChild(0).addChild(maiko_color,acc_flame_depth,acc_color_tag);
				
					
					//構造体用に数値をいれる			
					seacret_Infomation_Hash.put("imageName_Flame",maiko_flame_imageName);
					seacret_Infomation_Hash.put("imageName_Color",maiko_color_imageName);
					seacret_Infomation_Hash.put("tag_f",acc_flame_tag);			
					seacret_Infomation_Hash.put("tag_c",acc_color_tag);
					seacret_Infomation_Hash.put("position_X",winsizeX/2);
					// This must match the y used for the sprites above, or the stored position and
					// the drawn one differ.
					seacret_Infomation_Hash.put("position_Y",(winsizeY/2)+(winsizeX/4)*scale_size);
					seacret_Infomation_Hash.put("scale",scale_size);
					seacret_Infomation_Hash.put("rotate",0);
					seacret_Infomation_Hash.put("colorRED",0);
					seacret_Infomation_Hash.put("colorGREEN",0);
					seacret_Infomation_Hash.put("colorBLUE",0);
					
					//シークレットかどうかを判定する
					seacret_Infomation_Hash.put("SECRET",true);//シークレットかどうか
					
					//画像の変更ができるかできないかの判定をする
					seacret_Infomation_Hash.put("imageType",true);
					
					
					//パーツ配置用情報一覧リスト追加
					seacret_Infomation_Hash.put("select_big_categoly",10);//今選択されているアクセサリーかどうか				
					accparts_Information_HashArray.add(seacret_Infomation_Hash);
					//インデックスを最新に変更
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
					
					//シェイクに成功したことに変更
					shaked_judge = true;
					break;
				}
			}
			break;
		}		
	}
	private void ShakeCreateItemPHARAOH()
	{
		HashMap<String,Object> seacret_Infomation_Hash = new HashMap<String,Object>();
		String pharaoh_flame_imageName;
		String pharaoh_color_imageName;
		
		pharaoh_flame_imageName = "MainScreenLayer/Parts/shake/t/p_shake_t_001@2x.png";
		pharaoh_color_imageName = "p_skeleton.png";	
		
		CCSprite pharaoh_flame = CCSprite.sprite(pharaoh_flame_imageName);
		CCSprite pharaoh_color = CCSprite.sprite(pharaoh_color_imageName);
		  
        // This item is centred with no upward offset, unlike the one built by
        // ShakeCreateItemMAIKO.
        pharaoh_flame.setPosition(CGPoint.make(winsizeX/2, winsizeY/2));
        pharaoh_color.setPosition(CGPoint.make(winsizeX/2,winsizeY/2));
	    
        pharaoh_flame.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
        pharaoh_color.setScale(AutomaticCreation.Auto.version()?winsizeX/600:winsizeX*2/600);
	    
        pharaoh_flame.setRotation(0);
        pharaoh_color.setRotation(0);
	
		
		while(true)
		{
			//どのかぶってないアクセサリータグの中にうまりこむ
			for(int i=0;i<create_accTag_boolean.length;i++)
			{
				if(create_accTag_boolean[i] == false)//かぶってなければ変更
				{
					acc_flame_tag=create_accTag_flame_Array[i];
					acc_color_tag=create_accTag_color_Array[i];
					
					//管理用にブール値変更
					create_accTag_boolean[i] = true;
					
					
					seacret_Parts_Tag_Array.add(acc_flame_tag);
					seacret_Parts_Tag_Array.add(acc_color_tag);
					scene.getChild(0).addChild(pharaoh_flame,acc_flame_depth,acc_flame_tag);
					scene.getChild(0).addChild(pharaoh_color,acc_flame_depth,acc_color_tag);
				
					
					//構造体用に数値をいれる			
					seacret_Infomation_Hash.put("imageName_Flame",pharaoh_flame_imageName);
					seacret_Infomation_Hash.put("imageName_Color",pharaoh_color_imageName);
					seacret_Infomation_Hash.put("tag_f",acc_flame_tag);			
					seacret_Infomation_Hash.put("tag_c",acc_color_tag);
					seacret_Infomation_Hash.put("position_X",winsizeX/2);
					seacret_Infomation_Hash.put("position_Y",winsizeY/2);
					seacret_Infomation_Hash.put("scale",scale_size);
					seacret_Infomation_Hash.put("rotate",0);
					seacret_Infomation_Hash.put("colorRED",0);
					seacret_Infomation_Hash.put("colorGREEN",0);
					seacret_Infomation_Hash.put("colorBLUE",0);
					
					//シークレットかどうかを判定する
					seacret_Infomation_Hash.put("SECRET",true);//シークレットかどうか
					
					//画像の変更ができるかできないかの判定をする
					seacret_Infomation_Hash.put("imageType",true);
					
					
					//パーツ配置用情報一覧リスト追加
					seacret_Infomation_Hash.put("select_big_categoly",10);//今選択されているアクセサリーかどうか				
					accparts_Information_HashArray.add(seacret_Infomation_Hash);
					//インデックスを最新に変更
					ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;
					
					//シェイクに成功したことに変更
					shaked_judge = true;
					break;
				}
			}
			break;
		}		
	}
}
