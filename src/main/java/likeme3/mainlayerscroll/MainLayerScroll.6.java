package likeme3.mainlayerscroll;

import android.app.Activity;
import android.hardware.SensorEventListener;
import java.util.ArrayList;
import java.util.HashMap;
import org.cocos2d.layers.CCScene;

public class MainLayerScroll extends Activity implements SensorEventListener, BillingDialogListner {

	/**
	 * Values 1-11 are used by the switches below. create_parts_JudgeArray has 11 slots, one per
	 * category, at index category minus one.
	 */
	public static int select_big_categoly =0;    	//選択されたカテゴリ番号
	public static boolean[] create_parts_JudgeArray = new boolean[11]; //生成されたパーツをチェックするチェッカー配列
    static CCScene scene;

    /**
     * Each array has 100 slots. Slot i is true while the tag at the category's base plus i is in
     * use: 200 for emotions, 1100 for accessories, 2100 for gifts.
     */
    public static boolean[] create_faceopTag_boolean = new boolean[100];
    public static boolean[] create_accTag_boolean = new boolean[100];
    public static boolean[] create_giftTag_boolean = new boolean[100];
    /**
     * Index of the selected entry in the matching list. It is kept at 0 while the list is empty.
     */
    public static int ManyCreateItem_faceop_IndexNumber=0;
    public static int ManyCreateItem_acc_IndexNumber=0;
    public static int ManyCreateItem_gift_IndexNumber=0;

    //各パーツのデータを保持するHash
    public static HashMap<String,Object> retention; //一時的に保存するための器
    public static HashMap<String,Object> faceparts_Information_Hash;
    public static HashMap<String,Object> hairparts_Information_Hash;
    public static HashMap<String,Object> fhairparts_Information_Hash;
    public static HashMap<String,Object> noseparts_Information_Hash;
    public static HashMap<String,Object> eyeparts_Information_Hash;
    public static HashMap<String,Object> mouthparts_Information_Hash;
    public static HashMap<String,Object> eyebrowparts_Information_Hash;
    public static HashMap<String,Object> backparts_Information_Hash;

    //複数生成パーツにつき、データを保存するArray
    public static ArrayList<HashMap<String,Object>> faceopparts_Information_HashArray;
    public static ArrayList<HashMap<String,Object>> accparts_Information_HashArray;
    public static ArrayList<HashMap<String,Object>> giftparts_Information_HashArray;
    /**
     * Holds both tag_f and tag_c of every secret accessory.
     */
    public static ArrayList<Integer> seacret_Parts_Tag_Array = new ArrayList<Integer>();
    /**
     * Reset to false once no secret tags remain.
     */
    private static boolean shaked_judge = false;

    /**
     * Deletes the current category's part from the layer at child 0. Categories 2, 10 and 11 hold
     * several parts: the selected entry's two sprites are removed, its tag slot is freed, it is
     * dropped from the list, and the last remaining entry becomes selected. Categories 1 and 9
     * have no case, so nothing happens for them.
     */
    private void CategolyDeliteButton(){

		switch (select_big_categoly) {
        case 2://感情表現
                if(faceopparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);

                        // Any failure in the lookup, parse or removal is swallowed, so the list
                        // and tag bookkeeping below still run.
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//200-299
                        // Emotion tags occupy 200-299 and slot i stands for tag i+200, so tag 213
                        // frees slot 13. A tag_c outside the range frees no slot.
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+200) ){
                            create_faceopTag_boolean[i] = false;
                            break;
                        }
                    }
                    //配列からも削除
                    faceopparts_Information_HashArray.remove(ManyCreateItem_faceop_IndexNumber);
                    // The selection moves to the last element. An empty list gives -1, which is
                    // set back to 0 below.
                    ManyCreateItem_faceop_IndexNumber = faceopparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(faceopparts_Information_HashArray.size()>0){
                        if(ManyCreateItem_faceop_IndexNumber <0){
                            ManyCreateItem_faceop_IndexNumber = 0;
                        }
                        else{
                            // The judge array is indexed by category minus one, so category 2 uses
                            // slot 1. The new selection becomes retention and the picker is
                            // refreshed for it.
                            create_parts_JudgeArray[select_big_categoly-1] = true;
                            retention =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);
                            PickerLayer.PartSwitcher(2);
                        }
                    }
                    else{
                        ManyCreateItem_faceop_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        // With the list empty, retention becomes null, so later reads of it must
                        // allow for null.
                        retention = null;
                    }
                }
                break;
            case 3:
                // Fixed-tag categories use n*100 and n*100+1 for category n, for example 300 and
                // 301.
                scene.getChild(0).removeChild(300, true); //髪レイヤー(左)
                scene.getChild(0).removeChild(301, true); //髪レイヤー(右)
                break;
            case 4:
                scene.getChild(0).removeChild(400, true); //髪レイヤー(左)
                scene.getChild(0).removeChild(401, true); //髪レイヤー(右)
                break;
            case 5: //鼻
                scene.getChild(0).removeChild(500, true);
                break;
            case 6://目
                // Eyes use four tags: 600 and 610 for the whites, 601 and 611 for the pupils.
                scene.getChild(0).removeChild(600, true);//白目
                scene.getChild(0).removeChild(610, true);
                scene.getChild(0).removeChild(601, true);//瞳
                scene.getChild(0).removeChild(611, true);
                break;
            case 7: //口
                scene.getChild(0).removeChild(700, true); //顔の口マスクレイヤー(左)
                scene.getChild(0).removeChild(701, true); //顔の口マスクレイヤー(右)
                break;
            case 8:
                scene.getChild(0).removeChild(800, true); //眉毛レイヤー(左)
                scene.getChild(0).removeChild(801, true); //眉毛レイヤー(右)
                break;

            case 10: //アクセ
                if(accparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);

                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //シークレットパーツならタグをシークレット配列から外す
                    if(Boolean.parseBoolean(retention.get("SECRET").toString())){
                        for (int i=0; i<seacret_Parts_Tag_Array.size(); i++){
                            int tag= seacret_Parts_Tag_Array.get(i);

                            if(tag== Integer.parseInt(retention.get("tag_c").toString())){
                                seacret_Parts_Tag_Array.remove(i);
                                break;
                            }
                        }

                        for (int i=0; i<seacret_Parts_Tag_Array.size(); i++){
                            int tag= seacret_Parts_Tag_Array.get(i);

                            if(tag== Integer.parseInt(retention.get("tag_f").toString())){
                                seacret_Parts_Tag_Array.remove(i);
                                break;
                            }
                        }

                        if(seacret_Parts_Tag_Array.size()==0){
                            shaked_judge=false;
                        }
                    }
                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//1100-1199
                        // Accessory tags occupy 1100-1199 and slot i stands for tag i+1100, so tag
                        // 1105 frees slot 5.
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+1100) ){
                            create_accTag_boolean[i] = false;
                            break;
                        }
                    }

                    //配列からも削除
                    accparts_Information_HashArray.remove(ManyCreateItem_acc_IndexNumber);
                    ManyCreateItem_acc_IndexNumber = accparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(accparts_Information_HashArray.size()>0){
                        if(ManyCreateItem_acc_IndexNumber <0){
                            ManyCreateItem_acc_IndexNumber = 0;
                        }
                        else{
                            create_parts_JudgeArray[select_big_categoly-1] = true;
                            retention =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);
                            PickerLayer.PartSwitcher(10);
                        }
                    }
                    else{
                        ManyCreateItem_acc_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        retention = null;
                    }

                    // Runs only while secret tags remain. The list is rebuilt from the remaining
                    // accessories, tag_f before tag_c for each secret entry. An exception stops
                    // the rebuild at the entry that failed, and the tags collected up to then are
                    // kept.
                    try{
                        if(seacret_Parts_Tag_Array.size()>0){

                            seacret_Parts_Tag_Array.clear();
                            for(int i=0; i<accparts_Information_HashArray.size();++i){
                                HashMap<String, Object> secret_put_Map = new HashMap<String, Object>();
                                secret_put_Map =accparts_Information_HashArray.get(i);

                                if(Boolean.parseBoolean(secret_put_Map.get("SECRET").toString())){
                                    seacret_Parts_Tag_Array.add(Integer.parseInt(secret_put_Map.get("tag_f").toString()));
                                    seacret_Parts_Tag_Array.add(Integer.parseInt(secret_put_Map.get("tag_c").toString()));
                                }
                            }

                        }
                    }catch( Exception e){

                    }
                }
                break;
            case 11: //ギフトギミック
                if(giftparts_Information_HashArray.size()>0){
                    HashMap<String, Object> Delite_Item_Map = new HashMap<String, Object>();
                    try{
                        Delite_Item_Map =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);

                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_c").toString()), true);
                        scene.getChild(0).removeChild(Integer.parseInt(Delite_Item_Map.get("tag_f").toString()), true);
                    }catch(Exception e){
                    }

                    //削除したものにあったタグ番号にfalseを入れる
                    for(int i = 0; i < 100; i++){//2100-2199
                        // Gift tags occupy 2100-2199 and slot i stands for tag i+2100, so tag 2150
                        // frees slot 50.
                        if(Integer.parseInt(retention.get("tag_c").toString()) == (i+2100) ){
                            create_giftTag_boolean[i] = false;
                            break;
                        }
                    }
                    //配列からも削除
                    giftparts_Information_HashArray.remove(ManyCreateItem_gift_IndexNumber);
                    ManyCreateItem_gift_IndexNumber = giftparts_Information_HashArray.size()-1;

                    //削除後、最後のパーツを選択状態にする
                    if(giftparts_Information_HashArray.size()>0){
                        if(ManyCreateItem_gift_IndexNumber <0){
                            ManyCreateItem_gift_IndexNumber = 0;
                        }
                        else{
                            // Slot 10 is category 11 minus one.
                            create_parts_JudgeArray[10] = true;
                            retention =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);
                            PickerLayer.PartSwitcher(11);
                        }
                    }
                    else{
                        ManyCreateItem_gift_IndexNumber = 0;
                        create_parts_JudgeArray[select_big_categoly-1] = false;
                        retention = null;
                    }
                }
                break;
		}

    }


    /**
     * Writes retention back into the store of the current category. For single-part categories it
     * is kept only when its own "select_big_categoly" entry equals the category. Otherwise, or
     * when retention is null or that entry is missing or not numeric, retention is replaced by the
     * stored hash, so a map from another category never overwrites this one.
     */
    public static void  Information_Hash_Conbert_RetentionItem(){
        switch (select_big_categoly) {
            case 1: //顔のパーツ
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==1){
                        faceparts_Information_Hash =retention;
                    }
                    else{
                        retention = faceparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = faceparts_Information_Hash;
                }
                break;
            case 2: //感情表現
                if(faceopparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    faceopparts_Information_HashArray.set(ManyCreateItem_faceop_IndexNumber, retention);
                }
                break;
            case 3: //（前髪）
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==3){
                        fhairparts_Information_Hash =retention;
                    }
                    else{
                        retention = fhairparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = fhairparts_Information_Hash;
                }
                break;
            case 4: //髪の毛
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==4){
                        hairparts_Information_Hash =retention;
                    }
                    else{
                        retention = hairparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = hairparts_Information_Hash;
                }
                break;
            case 5: //鼻
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==5){
                        noseparts_Information_Hash =retention;
                    }
                    else{
                        retention = noseparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = noseparts_Information_Hash;
                }
                break;
            case 6: //目
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==6){
                        eyeparts_Information_Hash =retention;
                    }
                    else{
                        retention = eyeparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = eyeparts_Information_Hash;
                }
                break;
            case 7: //口
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==7){
                        mouthparts_Information_Hash =retention;
                    }
                    else{
                        retention = mouthparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = mouthparts_Information_Hash;
                }
                break;
            case 8: //眉毛
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==8){
                        eyebrowparts_Information_Hash =retention;
                    }
                    else{
                        retention = eyebrowparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = eyebrowparts_Information_Hash;
                }
                break;
            case 9: //背景
                try{
                    if(Integer.parseInt(retention.get("select_big_categoly").toString())==9){
                        backparts_Information_Hash =retention;
                    }
                    else{
                        retention = backparts_Information_Hash;
                    }
                }catch(Exception e){
                    retention = backparts_Information_Hash;
                }
                break;
            case 10:
                if(accparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    accparts_Information_HashArray.set(ManyCreateItem_acc_IndexNumber, retention);
                }
                break;
            case 11:
                if(giftparts_Information_HashArray.size()>0){
                    //retentionのhashを配列の中にセット

                    giftparts_Information_HashArray.set(ManyCreateItem_gift_IndexNumber, retention);
                }
                break;
        }
    }


	//選択中のカテゴリの保存データをretentionに読み込む
    private void RetentionItem_Conbert() {

        switch (select_big_categoly) {
            case 1: //顔のパーツ
                    retention = faceparts_Information_Hash;
                    break;
            case 2:
                if(faceopparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =faceopparts_Information_HashArray.get(ManyCreateItem_faceop_IndexNumber);
                }
                break;
            case 3: //(前髪)
                retention = fhairparts_Information_Hash;
                break;
            case 4: //髪の毛
                retention = hairparts_Information_Hash;
                break;
            case 5: //鼻
                retention = noseparts_Information_Hash;
                break;
            case 6: //目
                retention = eyeparts_Information_Hash;
                break;
            case 7: //口
                retention = mouthparts_Information_Hash;
                break;
            case 8: //眉毛
                retention = eyebrowparts_Information_Hash;
                break;

            case 9: //背景
						retention = backparts_Information_Hash;
                break;
            case 10:
                if(accparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =accparts_Information_HashArray.get(ManyCreateItem_acc_IndexNumber);
                }
                break;
            case 11:
                if(giftparts_Information_HashArray.size()>0){
                    //選択中のindexのhashをretentionに入れる
                    retention =giftparts_Information_HashArray.get(ManyCreateItem_gift_IndexNumber);
                }
                break;
        }
    }


}
