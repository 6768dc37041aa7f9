/*
 * Binds to the in-app billing service as soon as it is constructed. When the connection comes up,
 * it queries product details and then either checks owned purchases or starts a purchase for item
 * 1, 2 or 3. A product found owned or bought sets a static colour flag, saves a boolean preference
 * and refreshes colours through MainLayerScroll. The purchase outcome arrives later through
 * getBillingResult with request code 1001. An ALREADY_OWNED answer makes sendBilling rebind with
 * historyCheck set, so the connection callback runs again and records the owned item instead of
 * buying.
 */
package likeme3.IInAppBillingService;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import likeme3.mainlayerscroll.BillingDialogListner;
import likeme3.mainlayerscroll.MainLayerScroll;

import org.cocos2d.nodes.CCDirector;
import org.json.JSONException;
import org.json.JSONObject;

public class Billing {
	/**
	 * The flags are static, so they outlive any one Billing instance. They are only ever set to
	 * true here, when the matching product shows up in the history or in a completed purchase.
	 */
	public static boolean bgYELLOW = false;
	public static boolean bgBLUE = false;
	public static boolean bgVIOLET = false;
	/**
	 * These are the item numbers taken by the constructor, getPurchaseHistory and sendBilling: 1,
	 * 2 and 3 map to TAGET_ITEM_ID1, ID2 and ID3.
	 */
	public static int YerrowItemName = 1;//yellow
	public static int WaterBlueItemName = 2;//blue
	public static int VioretItemName = 3;//Violet
	
	/**
	 * These are boxed Integers, so comparing them with the int responseCode unboxes them and
	 * compares by value: a RESPONSE_CODE of 7 matches BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED.
	 */
	public static final Integer
    /** 成功 */
    BILLING_RESPONSE_RESULT_OK = 0,
    /** ユーザーによるキャンセル（戻るボタン等） */
    BILLING_RESPONSE_RESULT_USER_CANCELED = 1,
    /** 課金APIのバージョンがサポート外 */
    BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3,
    /** リクエストしたアイテムは購入出来ない */
    BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4,
    /** 引数が無効、もしくは署名が不正、等 */
    BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5,
    /** 処理中に致命的なエラーが発生 */
    BILLING_RESPONSE_RESULT_ERROR = 6,
    /** 既に所有している商品に対しての購入リクエストで失敗 */
    BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7,
    /** 所有していない商品に対して消費行動を行おうとして失敗 */
    BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    
    //Google　Playに登録したアイテムID
    private final String TAGET_ITEM_ID1 = "android.likeme3.item1";
    private final String TAGET_ITEM_ID2 = "android.likeme3.item2";
    private final String TAGET_ITEM_ID3 = "android.likeme3.item3";
    
    
    /**
     * Holds the last RESPONSE_CODE read by itemDetail, getPurchaseHistory or sendBilling; each
     * call overwrites it.
     */
    private int responseCode;
    private Context context;
    private IInAppBillingService billingService = null;
	private ServiceConnection serviceConnection = null;
	/**
	 * When true, the connection callback checks purchase history before buying. sendBilling sets
	 * it true on ALREADY_OWNED, and getPurchaseHistory sets it false before going on to buy.
	 */
	private boolean historyCheck;
	private BillingDialogListner listner;
	
    
	/**
	 * Binding is asynchronous: no billing call runs until onServiceConnected fires. That callback
	 * also fires again after each rebind in sendBilling, and it reuses the itemNum captured here.
	 */
	public Billing(final Context context,final int itemNum,boolean historyCheck) {
		
    	this.context = context;
    	this.historyCheck = historyCheck;
    	serviceConnection = new ServiceConnection() {
			
			@Override
			public void onServiceDisconnected(ComponentName name) {
				billingService = null;
			}
			
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				billingService = IInAppBillingService.Stub.asInterface(service);
				
				// itemDetail runs first on every connect. Because it shares this try block with
				// the switch, an exception from it skips both the history check and the purchase.
				try {
					//製品のリストを取得
					itemDetail();
					
					// Items 1 to 3 all follow the same path. Any other number only queries the
					// product details.
					switch(itemNum){
						case 1:
							// This reads the outer field rather than a captured copy, so a value
							// set by sendBilling before a rebind is seen here.
							if(Billing.this.historyCheck){
								getPurchaseHistory(itemNum);
							}else{
								sendBilling(itemNum);
							}
							break;
						case 2:
							if(Billing.this.historyCheck){
								getPurchaseHistory(itemNum);
							}else{
								sendBilling(itemNum);
							}
							break;
						case 3:
							if(Billing.this.historyCheck){
								getPurchaseHistory(itemNum);
							}else{
								sendBilling(itemNum);
							}
							break;
						default:break;
					}
				} catch (Exception e) {
				}
			}
		};
    			
		// The vending package is set explicitly on the bind intent, and BIND_AUTO_CREATE starts
		// the service if it is not already running.
		context.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), serviceConnection, Context.BIND_AUTO_CREATE);		
	}
    public void setBillingDialogListner(BillingDialogListner listner){
    	this.listner = listner;
    }
    
	//購入履歴を取得
	public void getPurchaseHistory(int itemNum) throws JSONException, RemoteException{
		// Owned in-app items are requested with API version 3 and a null continuation token. Only
		// the first page of results is read.
		Bundle ownedItems = null;
	    try {
			ownedItems = billingService.getPurchases(3, context.getPackageName(), "inapp", null);
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
	    responseCode = ownedItems.getInt("RESPONSE_CODE");
	    
	    Log.d("購入履歴を取得するメソッド　　responseCode = "  ,responseCode+"");
		 if (responseCode == BILLING_RESPONSE_RESULT_OK) {
			    ArrayList<String> dataList  = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			    Log.d("購入履歴を取得するメソッド　　data_list " , dataList + "");

			    String str_json;
			    // isBilling tracks only whether the requested item itself is owned; every other
			    // owned item still sets its own flag. For example, itemNum 2 with only item1 owned
			    // sets bgYELLOW, leaves isBilling false and goes on to buy item2.
			    boolean isBilling = false;
			    for (int i = 0; i < dataList .size(); i++) {
				     str_json = dataList .get(i);
				     JSONObject json = null;
				     try {
						json = new JSONObject(str_json);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				     if(json.getString("productId").equals(TAGET_ITEM_ID1)){
				    	 bgYELLOW = true;
				    	 write_BillingPreferences("billing_key_yellow",true);
				    	 MainLayerScroll.Rating_Color_Change();
				    	 if(itemNum == YerrowItemName)isBilling = true;
				     }else if(json.getString("productId").equals(TAGET_ITEM_ID2)){
				    	 bgBLUE = true;
				    	 write_BillingPreferences("billing_key_blue",true);
				    	 MainLayerScroll.Rating_Color_Change();
				    	 if(itemNum == WaterBlueItemName)isBilling = true;
				     }else if(json.getString("productId").equals(TAGET_ITEM_ID3)){
					     bgVIOLET = true;
					     write_BillingPreferences("billing_key_violet",true);
					     MainLayerScroll.Rating_Color_Change();
					     if(itemNum == VioretItemName)isBilling = true;
				     }
			   }
			    
			   // Clearing historyCheck before sendBilling means a later rebind goes straight to
			   // purchase, unless ALREADY_OWNED sets the flag again.
			   if(!isBilling){
				   Log.d("履歴メソッド itemNum = ",itemNum + "");
				   
				   //まだ購入していないアイテムなので購入処理へ進む
				   historyCheck = false;
				   sendBilling(itemNum);
			   }
		 	}
	}
	
	//課金 + 購入履歴のチェック
	public void sendBilling(int itemNum){
		//購入
		Bundle bundle = null;
    	
    	// Each case asks for a buy intent for one product, passing the same fixed developer
    	// payload string.
    	switch(itemNum){
    		case 1:
    			try {
    		    	bundle = billingService.getBuyIntent(3,context.getPackageName(),
    		                                             TAGET_ITEM_ID1, "inapp", "TEST_developer_TEST");
    			} catch (RemoteException e) {
    				e.printStackTrace();
    			}
    			break;
    		case 2:
    			try {
    		    	bundle = billingService.getBuyIntent(3,context.getPackageName(),
                            TAGET_ITEM_ID2, "inapp", "TEST_developer_TEST");
    			} catch (RemoteException e) {
    				e.printStackTrace();
    			}
    			break;
    		case 3:
    			try {
    		    	bundle = billingService.getBuyIntent(3,context.getPackageName(),
                            TAGET_ITEM_ID3, "inapp", "TEST_developer_TEST");
    			} catch (RemoteException e) {
    				e.printStackTrace();
    			}
    			break;
    	}
    	
    	responseCode = bundle.getInt("RESPONSE_CODE");
    	
    	if (responseCode == BILLING_RESPONSE_RESULT_OK) {
    		Log.d("sendBilling メソッド", "開始");
    		
            // On OK, the returned PendingIntent opens the purchase screen. Its result comes back
            // to the activity under request code 1001, which getBillingResult checks for.
            PendingIntent pendingIntent = bundle.getParcelable("BUY_INTENT");
            // startIntentSenderForResult needs an Activity, so the context given to the
            // constructor must be one for this cast to succeed.
            try {
				((Activity) context).startIntentSenderForResult(
				        pendingIntent.getIntentSender(), 1001, new Intent(),
				        Integer.valueOf(0), Integer.valueOf(0),
				        Integer.valueOf(0));
			} catch (IntentSender.SendIntentException e) {
				e.printStackTrace();
			}
            
        } else if (responseCode == BILLING_RESPONSE_RESULT_USER_CANCELED) {
        	Log.d("キャンセルされた(戻るボタン等）", responseCode + "");
        	
        } else if (responseCode == BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE) {
        	Log.d("課金APIのバージョンがサポート外", responseCode + "");
        	
        } else if (responseCode == BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE) {
        	Log.d("リクエストしたアイテムは購入出来ない", responseCode + "");
        	
        } else if (responseCode == BILLING_RESPONSE_RESULT_DEVELOPER_ERROR) {
        	Log.d("引数が無効、もしくは署名が不正、等。", responseCode + "");
        	
        } else if (responseCode == BILLING_RESPONSE_RESULT_ERROR) {
        	Log.d("処理中に致命的なエラーが発生", responseCode + "");
        	
        } else if (responseCode == BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
        	Log.d("既に所有している商品に対しての購入リクエストで失敗", responseCode + "");
        	
        	//再接続して購入履歴を確認する
        	historyCheck = true;
        	// Unbinding and then binding again fires onServiceConnected anew. With historyCheck
        	// now true, that run takes the history path and records the owned item instead of
        	// buying it.
        	context.unbindService(serviceConnection);
    		context.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), serviceConnection, Context.BIND_AUTO_CREATE);
    		
    	} else if (responseCode == BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED) {
        	Log.d("所有していない商品に対して消費行動を行おうとして失敗", responseCode + "");
        }
    	
	    Log.d("sendBilling メソッド", "終了");
	}
	
	//購入処理の結果を受け取る
	public void getBillingResult(int requestCode,int resultCode, Intent data) throws JSONException{
		// 1001 matches the request code used in sendBilling; results with any other code are
		// ignored. A missing RESPONSE_CODE extra defaults to 0, which counts as OK.
		if (requestCode == 1001) {
		        //結果の取得
		        int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
		        if (responseCode == BILLING_RESPONSE_RESULT_OK) {
		            //成功
		        	String str_json = data.getStringExtra("INAPP_PURCHASE_DATA");
		        	  if(str_json != null){
		        		  JSONObject json = null;	  
		        		  try {
								json = new JSONObject(str_json);
							} catch (JSONException e) {
								e.printStackTrace();
							}
		        		  // This uses the same product-to-flag mapping as getPurchaseHistory but
		        		  // never starts a further purchase.
		        		  if(json.getString("productId").equals(TAGET_ITEM_ID1)){
		        			  bgYELLOW = true;
		        			  write_BillingPreferences("billing_key_yellow",true);
		        			  MainLayerScroll.Rating_Color_Change();
		        		  }else if(json.getString("productId").equals(TAGET_ITEM_ID2)){
		        			  bgBLUE = true;
		        			  write_BillingPreferences("billing_key_blue",true);
		        			  MainLayerScroll.Rating_Color_Change();
		        		  }else if(json.getString("productId").equals(TAGET_ITEM_ID3)){
		        			  bgVIOLET = true;
		        			  write_BillingPreferences("billing_key_violet",true);
		        			  MainLayerScroll.Rating_Color_Change();
		        		  }
		        		  Log.v("result","orderId = "          + json.getString("orderId"));
		        		  Log.v("result","packageName = "      + json.getString("packageName"));
		        		  Log.v("result","productId = "        + json.getString("productId"));
		        		  Log.v("result","purchaseTime = "     + json.getString("purchaseTime"));
		        		  Log.v("result","purchaseState = "    + json.getString("purchaseState"));
		        		  Log.v("result","developerPayload = " + json.getString("developerPayload"));

		        	  }
		        }
		    }
	}   
	//アイテム名のConfig
	public static void write_BillingPreferences(String KEY_NAME,boolean bool){
		// Each key gets its own preferences file named after the key, holding one boolean under
		// that same key. The activity comes from CCDirector rather than from context, which lets
		// this static method work without a Billing instance. commit writes synchronously.
		SharedPreferences pref = CCDirector.sharedDirector().getActivity().getSharedPreferences(KEY_NAME,0);
		SharedPreferences.Editor edit = pref.edit();
		
		edit.putBoolean(KEY_NAME, bool);//最初の引数は保存するキー 二つ目が保存する値
		edit.commit();
	}
	
	public void itemDetail() throws RemoteException, JSONException{
        //製品一覧リストを取得
		ArrayList<String> itemIdList = new ArrayList<String>();
		// item0 is queried along with the three IDs that sendBilling can buy. The returned details
		// are only logged and nothing from them is kept.
		itemIdList.add("android.likeme3.item0");
		itemIdList.add(TAGET_ITEM_ID1);
		itemIdList.add(TAGET_ITEM_ID2);
		itemIdList.add(TAGET_ITEM_ID3);
		//Bundle型のquerySkusに製品一覧リストをセットする
		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", itemIdList);
		//productsに製品一覧情報を取得する
		Bundle products = billingService.getSkuDetails(3, context.getPackageName(), "inapp", querySkus);
		//デバッグ表示
		responseCode = products.getInt("RESPONSE_CODE");
		Log.d("responseCode = "  , responseCode + "");
		if (responseCode == BILLING_RESPONSE_RESULT_OK) {
			ArrayList<String> responseList = products.getStringArrayList("DETAILS_LIST");
		for(String thisResponse : responseList) {
		//全製品情報のJSONを個別JSONに分離
			JSONObject object = new JSONObject(thisResponse);
				Log.d("フラグ切り替え確認　判定前",bgBLUE + "");
				//個別JSONから必要な情報を取得
				Log.v("result", "productId = " + object.getString("productId"));
				Log.v("result", "type = " + object.getString("type"));
				Log.v("result", "price = " + object.getString("price"));
				Log.v("result", "title = " + object.getString("title"));
				Log.v("result", "description = " + object.getString("description"));
		}
		}
	}
    
	/**
	 * Releases whichever binding is current, whether from the constructor or from the latest
	 * rebind in sendBilling.
	 */
	public void unbindService(){
		 context.unbindService(serviceConnection);
	}
}
