package likeme3.mainlayerscroll;
import android.app.Activity;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;
import java.util.Calendar;
import java.util.HashMap;
import likeme3.mainAutomatic.AutomaticCreation;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;

/**
 * scene, scale_size, baroon_harf_size and select_big_categoly are static. Values set through any
 * instance are what the static transAnimation_BOTTOM reads.
 */
public class MainLayerScroll extends Activity implements SensorEventListener,
		BillingDialogListner {

	// 選択中のメニュータブ(1:顔〜11:小物)
	public static int  select_big_categoly = 0;
	/**
	 * scale_size and baroon_harf_size both start at 0. Until they are set, every position computed
	 * from them is (0, 0).
	 */
	public static float scale_size;
	static float baroon_harf_size;
	CCIntervalAction action;
	static CCIntervalAction action2;
	static CCScene scene;
	/**
	 * Defaults to false, so transAnimation_TOP uses the CGVersion positions for node 20000 unless
	 * this is set.
	 */
	boolean version;
	
	public void transAnimation_TOP() {
		
		// version が true の場合の位置
		CGPoint CGSize = CGPoint.make(
				20f * scale_size + baroon_harf_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);
		
		// Eye nodes sit 20 * scale_size right of the centre x and eyebrow nodes sit 20 *
		// scale_size left of it. With scale_size 1 and baroon_harf_size 30 that is x = 70 and x =
		// 30 around a centre of 50.
		CGPoint CG_EYE_UP = CGPoint.make(
				20f * scale_size
						+ baroon_harf_size + 20f * scale_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);

		CGPoint CG_Eyebrows_UP = CGPoint.make(
				20f * scale_size
						+ baroon_harf_size - 20f * scale_size,
				(186 - 59f) * scale_size
						+ baroon_harf_size
						+ baroon_harf_size * 2 + 12f
						* scale_size);

		// version が false の場合の位置
		CGPoint CGVersionSize = CGPoint.make(
				10f * scale_size + baroon_harf_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);

		CGPoint CGVersion_EYE_UP = CGPoint.make(
				10f * scale_size
						+ baroon_harf_size + 10f * scale_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);

		CGPoint CGVersion_Eyebrows_UP = CGPoint.make(
				10f * scale_size
						+ baroon_harf_size - 10f * scale_size,
				68.5f * scale_size
						+ baroon_harf_size + baroon_harf_size * 2
						+ 6.5f * scale_size);
		
		if (version) {
			action = CCMoveTo.action(0.05f, CGSize);// 顔のカテゴリ選択肢をアップ
		} else {
			action = CCMoveTo.action(0.05f, CGVersionSize);
		}

		// Node 20000 moves in 0.05 s, half the 0.1 s of the category nodes. It moves for every
		// value of select_big_categoly, including 0, where no case matches. This call is outside
		// the try, so an exception here reaches the caller.
		scene.getChild(0).getChild(20000).runAction(action);
		
		// An exception inside the switch ends the method without notice. Moves already started by
		// runAction keep running.
		try {

			// Each node gets its own CCMoveTo, even when two nodes share a target point, because a
			// cocos2d action keeps the node it runs on as its target. One instance cannot drive
			// two nodes.
			CCIntervalAction face_action_sprite1, face_action_sprite2, faceop_action_sprite1, fhair_action_sprite1, fhair_action_sprite2, hair_action_sprite1, hair_action_sprite2, nose_action_sprite1, eye_action_sprite1, eye_action_sprite2, eye_action_sprite3, eye_action_sprite4, mouth_action_sprite1, mouth_action_sprite2, eblow_action_sprite1, eblow_action_sprite2, back_action_sprite1, back_action_sprite2, acc_action_sprite1, acc_action_sprite2, gift_action_sprite1, gift_action_sprite2;

			// Cases 2 and 5 move only node 20001. Case 6 moves 20001 through 20004. The other
			// cases move 20001 and 20002. A value outside 1 to 11 moves no category node.
			switch (select_big_categoly) {
			case 1:// 顔

				if (version) {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 顔のカテゴリ選択肢をアップ
				} else {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 顔のサイズをアップ
				} else {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(face_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(face_action_sprite2);

				break;
			case 2:// 顔オプション

				if (version) {
					faceop_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 顔オプションのカテゴリ選択肢をアップ
				} else {
					faceop_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(faceop_action_sprite1);
				break;

			case 3:// 眉毛
				if (version) {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 眉毛の選択肢をアップ
				} else {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 眉毛のサイズをアップ
				} else {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}
				scene.getChild(0).getChild(20001)
						.runAction(fhair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(fhair_action_sprite2);
				break;

			case 4:// 前髪
				if (version) {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 前髪の選択肢をアップ
				} else {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 前髪のサイズをアップ
				} else {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(hair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(hair_action_sprite2);
				break;

			case 5:// 鼻

				if (version) {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 鼻の選択肢をアップ
				} else {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(nose_action_sprite1);
				break;
			case 6:// 目

				// Cases 6 and 8 choose their points by AutomaticCreation.Auto.version(), not by
				// the version field that node 20000 and the other cases use.
				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 目の選択肢をアップ
				} else {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛選択肢をアップ
				} else {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 目のサイズ大アップ
				} else {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛のサイズをアップ
				} else {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				
				scene.getChild(0).getChild(20001)
						.runAction(eye_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eye_action_sprite2);
				scene.getChild(0).getChild(20003)
						.runAction(eye_action_sprite3);
				scene.getChild(0).getChild(20004)
						.runAction(eye_action_sprite4);
				break;

			case 7:// 口

				if (version) {
					mouth_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 口の色選択肢をアップ
				} else {
					mouth_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					mouth_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 口のサイズをアップ
				} else {
					mouth_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(mouth_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(mouth_action_sprite2);
				break;

			case 8:// 眉毛オプション

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_UP);// 眉毛のオプション選択肢をアップ
				} else {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_UP);
				}

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_UP);// 眉毛オプションのサイズをアップ
				} else {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_UP);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eblow_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eblow_action_sprite2);
				break;

			case 9:// 後ろ髪

				if (version) {
					back_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 後ろ髪の選択肢をアップ
				} else {
					back_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					back_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 後ろ髪のサイズをアップ
				} else {
					back_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(back_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(back_action_sprite2);
				break;

			case 10:// アクセサリー

				if (version) {
					acc_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// アクセサリー選択肢をアップ
				} else {
					acc_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					acc_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// アクセサリーのサイズをアップ
				} else {
					acc_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(acc_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(acc_action_sprite2);
				break;

			case 11:// 小物

				if (version) {
					gift_action_sprite1 = CCMoveTo.action(0.1f, CGSize);// 小物の選択肢をアップ
				} else {
					gift_action_sprite1 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				if (version) {
					gift_action_sprite2 = CCMoveTo.action(0.1f, CGSize);// 小物のサイズをアップ
				} else {
					gift_action_sprite2 = CCMoveTo.action(0.1f, CGVersionSize);
				}

				scene.getChild(0).getChild(20001)
						.runAction(gift_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(gift_action_sprite2);
				break;

			}

		} catch (Exception e) {

		}

	}

	/**
	 * This method reads only static fields, so scene, scale_size and baroon_harf_size must be set
	 * before it is called. A null scene throws at the first getChild, before the try. Unlike
	 * transAnimation_TOP, it picks every point by AutomaticCreation.Auto.version().
	 */
	public static void transAnimation_BOTTOM() {
		
		// Auto.version() が true の場合の位置
		CGPoint CGSizeDOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size, (186 - 59f)
				* scale_size + baroon_harf_size);

		CGPoint CG_EYE_DOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size + (20f * scale_size),
				(186 - 59f) * scale_size + baroon_harf_size);

		CGPoint CG_Eyebrows_DOWN = CGPoint.make(20f
				* scale_size + baroon_harf_size - (20f * scale_size),
				(186 - 59f) * scale_size + baroon_harf_size);
		
		// Auto.version() が false の場合の位置
		CGPoint CGVersionSizeDOWN = CGPoint.make(10f
				* scale_size + baroon_harf_size, 68.5f
				* scale_size + baroon_harf_size);

		CGPoint CGVersion_EYE_DOWN = CGPoint.make(10f
				* scale_size + baroon_harf_size + (10f * scale_size),
				68.5f * scale_size
						+ baroon_harf_size);

		CGPoint CGVersion_Eyebrows_DOWN = CGPoint.make(
				10f * scale_size + baroon_harf_size
						- (10f * scale_size), 68.5f
						* scale_size + baroon_harf_size);

		if (AutomaticCreation.Auto.version()) {
			// action2 is static because this method is static. Each call replaces it with a new
			// action.
			action2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のカテゴリ選択肢をダウン
		} else {
			action2 = CCMoveTo.action(0.1f, CGVersionSizeDOWN);
		}

		// Here node 20000 takes 0.1 s, the same as the category nodes, while the raise takes 0.05
		// s.
		scene.getChild(0).getChild(20000).runAction(action2);
		
		try {

			CCIntervalAction face_action_sprite1, face_action_sprite2, faceop_action_sprite1, fhair_action_sprite1, fhair_action_sprite2, hair_action_sprite1, hair_action_sprite2, nose_action_sprite1, eye_action_sprite1, eye_action_sprite2, eye_action_sprite3, eye_action_sprite4, mouth_action_sprite1, mouth_action_sprite2, eblow_action_sprite1, eblow_action_sprite2, back_action_sprite1, back_action_sprite2, acc_action_sprite1, acc_action_sprite2, gift_action_sprite1, gift_action_sprite2;

			switch (select_big_categoly) {
			case 1:// 顔
				if (AutomaticCreation.Auto.version()) {
					face_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のカテゴリ選択肢をダウン
				} else {
					face_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					face_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔のサイズをダウン
				} else {
					face_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}


				scene.getChild(0).getChild(20001)
						.runAction(face_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(face_action_sprite2);

				break;
			case 2:// 顔オプション

				if (AutomaticCreation.Auto.version()) {
					faceop_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 顔オプションのカテゴリ選択肢をダウン
				} else {
					faceop_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(faceop_action_sprite1);
				break;

			case 3:// 眉毛
				if (AutomaticCreation.Auto.version()) {
					fhair_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 眉毛の選択肢をダウン
				} else {
					fhair_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					fhair_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 眉毛のサイズをダウン
				} else {
					fhair_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}
				scene.getChild(0).getChild(20001)
						.runAction(fhair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(fhair_action_sprite2);
				break;

			case 4:// 前髪
				if (AutomaticCreation.Auto.version()) {
					hair_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 前髪の選択肢をダウン
				} else {
					hair_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					hair_action_sprite2 = CCMoveTo.action(0.1f, CGSizeDOWN);// 前髪のサイズをダウン
				} else {
					hair_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(hair_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(hair_action_sprite2);
				break;

			case 5:// 鼻

				if (AutomaticCreation.Auto.version()) {
					nose_action_sprite1 = CCMoveTo.action(0.1f, CGSizeDOWN);// 鼻の選択肢をダウン
				} else {
					nose_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(nose_action_sprite1);
				break;
			case 6:// 目、眉毛、それぞれのカテゴリ選択メニュー

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 目の選択肢をダウン
				} else {
					eye_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛選択肢をダウン
				} else {
					eye_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 目のサイズ大ダウン
				} else {
					eye_action_sprite3 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛のサイズをダウン
				} else {
					eye_action_sprite4 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eye_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eye_action_sprite2);
				scene.getChild(0).getChild(20003)
						.runAction(eye_action_sprite3);
				scene.getChild(0).getChild(20004)
						.runAction(eye_action_sprite4);
				break;

			case 7:// 口

				if (AutomaticCreation.Auto.version()) {
					mouth_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 口の色選択肢をダウン
				} else {
					mouth_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					mouth_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 口のサイズをダウン
				} else {
					mouth_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}
				scene.getChild(0).getChild(20001)
						.runAction(mouth_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(mouth_action_sprite2);
				break;

			case 8:// 眉毛オプション

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CG_EYE_DOWN);// 眉毛のオプション選択肢をダウン
				} else {
					eblow_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersion_EYE_DOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CG_Eyebrows_DOWN);// 眉毛オプションのサイズをダウン
				} else {
					eblow_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersion_Eyebrows_DOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(eblow_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(eblow_action_sprite2);
				break;

			case 9:// 後ろ髪

				if (AutomaticCreation.Auto.version()) {
					back_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 後ろ髪の選択肢をダウン
				} else {
					back_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					back_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 後ろ髪のサイズをダウン
				} else {
					back_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(back_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(back_action_sprite2);
				break;

			case 10:// アクセサリー

				if (AutomaticCreation.Auto.version()) {
					acc_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// アクセサリー選択肢をダウン
				} else {
					acc_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					acc_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// アクセサリーのサイズをダウン
				} else {
					acc_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(acc_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(acc_action_sprite2);
				break;

			case 11:// 小物

				if (AutomaticCreation.Auto.version()) {
					gift_action_sprite1 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 小物の選択肢をダウン
				} else {
					gift_action_sprite1 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				if (AutomaticCreation.Auto.version()) {
					gift_action_sprite2 = CCMoveTo.action(0.1f,
							CGSizeDOWN);// 小物のサイズをダウン
				} else {
					gift_action_sprite2 = CCMoveTo.action(0.1f,
							CGVersionSizeDOWN);
				}

				scene.getChild(0).getChild(20001)
						.runAction(gift_action_sprite1);
				scene.getChild(0).getChild(20002)
						.runAction(gift_action_sprite2);
				break;

			}

		} catch (Exception e) {

		}
	}

	/**
	 * Builds a digit string from the current local time. Fields are joined with no padding or
	 * separator, so its length varies and different times can give the same string. For example,
	 * month 1 day 11 and month 11 day 1 both yield "111" after the year.
	 */
	private String createDataGet() {

		// 現在日時を管理するためのオブジェクト
		HashMap<String, Integer> DateMap = new HashMap<String, Integer>();

		// インスタンス取得
		Calendar cal1 = java.util.Calendar.getInstance();

		// 現在の年月日時分秒を取得
		int year = cal1.get(Calendar.YEAR); // 現在の年
		// Calendar.MONTH counts from 0, so January would read 0 without the +1.
		int month = cal1.get(Calendar.MONTH) + 1; // 現在の月(+1すること)
		int day = cal1.get(Calendar.DAY_OF_MONTH); // 今日の日にちを取得
		int hour = cal1.get(Calendar.HOUR_OF_DAY);// 現在の時間を取得
		int minute = cal1.get(Calendar.MINUTE);// 現在の分を取得
		int second = cal1.get(Calendar.SECOND);// 現在の秒を取得

		// Map に格納
		DateMap.put("YEAR", year);
		DateMap.put("MONTH", month);
		DateMap.put("DATE", day);
		DateMap.put("HOUR_OF_DAY", hour);
		DateMap.put("MINUTE", minute);
		DateMap.put("SECOND", second);

		// 取得した日時を連結
		String str = String.valueOf(DateMap.get("YEAR"))
				+ DateMap.get("MONTH") + +DateMap.get("DATE")
				+ DateMap.get("HOUR_OF_DAY") + DateMap.get("MINUTE")
				+ DateMap.get("SECOND");

		return str;
	}
	
	// -----------------------------------------------------------------------------------------------------/
			// ダウンロード判定のリセット

			private boolean DL_Parts_Adition_Judge_Array[];

			/**
			 * Every download flag is cleared to false before anything else. An empty array leaves
			 * nothing to clear.
			 */
			private void DownloadPartsSet() {

				// 初期リセット
				for (int i = 0; i < DL_Parts_Adition_Judge_Array.length; i++) {
					DL_Parts_Adition_Judge_Array[i] = false;
				}

				// 有料パーツ
				PreferenceManager.getDefaultSharedPreferences(
						this.getApplicationContext()).getInt("FileCount", 0);
				int FC = 0;

				// -----------------------------------------------------コンテント数が0より大きい場合
				if (FC > 0) {
					DownloadPartsReader();
				}

			}

}
