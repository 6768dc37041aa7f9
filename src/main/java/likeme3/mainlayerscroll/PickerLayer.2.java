/*
 * Builds cocos2d sprites for avatar parts chosen by a category number. Each sprite's position,
 * rotation, scale and tint come from the part hashes held statically in MainLayerScroll. Most
 * parts are drawn as a tinted color sprite plus an untinted pattern sprite, so getSprite is called
 * several times for one part. A static counter decides which piece each call builds, and the
 * caller must make the calls in the order that counter expects. For face options, accessories and
 * gifts it also appends a record to the matching MainLayerScroll list, points the edit index and
 * retention at it, and calls PartSwitcher.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import java.util.HashMap;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * All state is static, so every caller shares one counter and one set of sprite references.
 * Building two parts at once, or stopping halfway through a part's sequence, leaves the counter
 * mid-sequence for the next caller.
 */
@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {

	// CCSprite 枚数確認カウント
	static int ccsprite_retern_count_num = 0;

	// 画像格納
	static CCSprite flame1, color2, flame2, color3, flame3, color4, flame4,
			color5, flame6, color7, color8, flame7, flame8, color9,
			color10, color11, flame11, color12, flame12, color13, flame13;

	/**
	 * Starts at 1.0. Used directly as the scale of face-option and gift sprites, and stored as
	 * their "scale" value (times 0.7 for the listed accessory images).
	 */
	private static float scale_size_cocos = 1.0F;
	/**
	 * Starts at 1.0. Applied only to the wallpaper sprite in case 9.
	 */
	private static float scale_wallpaper_size = 1.0F;
	/**
	 * Read once when the class loads, so CCDirector must already report its window size by then.
	 * Later changes to the window size are not picked up.
	 */
	static float winSizeY = CCDirector.sharedDirector().winSize().height;
	/**
	 * Half of this value is the horizontal center used by every part that is not placed from its
	 * own X key. For example, 480.0 gives 240.0.
	 */
	static float winSizeX = CCDirector.sharedDirector().winSize().width;

	/**
	 * Each call builds one sprite for the given category from the given image path and returns it,
	 * or null when the category and counter pair has no branch. Every value is read with
	 * toString() and then parsed, so a missing key throws NullPointerException. Integer.parseInt
	 * also throws NumberFormatException on text such as "240.0", which is why the integer keys
	 * must hold whole-number values.
	 */
	public static CCSprite getSprite(int graphNumber, String select_Image_Name) {

		// The counter selects the piece. Color pieces come first and advance the counter. The
		// final piece resets it to 0, so the next part starts clean.
		switch (graphNumber) {

		// Face takes two calls: the first builds the tinted color sprite, the second builds the
		// pattern sprite at the same transform.
		case 1: // 顔
			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color3 = CCSprite.sprite(select_Image_Name);
				// 顔の座標
				color3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color3.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				color3.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));
				// カラーのセット
				color3.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("colorBLUE").toString())));
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call for any category takes its second-piece
				// branch.
				return color3;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite gets no setColor, so it keeps the sprite's default color and
				// the tint shows only on the color layer.
				flame3 = CCSprite.sprite(select_Image_Name);
				// 顔の座標
				flame3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame3.setRotation(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame3.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is back to 0, so the face sequence is complete.
				return flame3;
			}
			// Reached only if the counter was neither 0 nor 1, for example left at 2 or 3 by an
			// unfinished eye sequence. The method then returns null.
			break;

		// A face option is a single call. It builds one tinted sprite and registers it as a new
		// entry in faceopparts_Information_HashArray.
		case 2: // 顔オプションを追加

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color5 = CCSprite.sprite(select_Image_Name);
				// オプションの座標を取得
				int[] face_op_potision = OptionParts();
				// OptionParts() supplies the position as an array read as [0] = x and [1] = y. The
				// same two values are stored in the record below.
				color5.setPosition(CGPoint.make(face_op_potision[0],
						face_op_potision[1]));
				// スケールを設定
				color5.setScale(scale_size_cocos);
				// カラーのセット
				color5.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorRED").toString()),

						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorGREEN").toString()),

						Integer.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorBLUE").toString())));
				// ハッシュ配列用に一時的に保存

				HashMap<String, Object> faceopparts_Information_Hash = new HashMap<String, Object>();

				// A new record is created for each call, so options accumulate in the list instead
				// of overwriting each other.
				faceopparts_Information_Hash.put("position_X",
						face_op_potision[0]);

				faceopparts_Information_Hash.put("position_Y",
						face_op_potision[1]);
				// faceop_tag is copied at creation time. Later changes to
				// MainLayerScroll.faceop_tag do not alter this record.
				faceopparts_Information_Hash.put("tag_c", MainLayerScroll.faceop_tag);

				// The record stores color 0,0,0 and rotation 0 rather than the color just applied
				// to the sprite from faceopparts_Information_Hash.
				faceopparts_Information_Hash.put("colorRED", 0);
				faceopparts_Information_Hash.put("colorGREEN", 0);
				faceopparts_Information_Hash.put("colorBLUE", 0);
				// The scale is stored as a Float object, while rotate and the colors are stored as
				// Integer.
				faceopparts_Information_Hash.put("scale", scale_size_cocos);
				faceopparts_Information_Hash.put("rotate", 0);
				faceopparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				// imageType and select_big_categoly record this as category 2. Accessories and
				// gifts use the same keys with 10 and 11.
				faceopparts_Information_Hash.put("imageType", true);
				faceopparts_Information_Hash.put("select_big_categoly", 2);

				// The record is added before the index is set, so size() - 1 below always points
				// at this record.
				MainLayerScroll.faceopparts_Information_HashArray
						.add(faceopparts_Information_Hash);

				if (MainLayerScroll.faceopparts_Information_HashArray.size() == 0) {
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = 0;
				}

				// With one existing entry, for example, the list grows to 2 and the index becomes
				// 1, the new option.
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber = MainLayerScroll.faceopparts_Information_HashArray
						.size() - 1;
				// retention and the index both refer to the same newly added map, so edits made
				// through either reach the list entry.
				MainLayerScroll.retention = faceopparts_Information_Hash;
				// Called after the record and retention are set, so PartSwitcher(2) runs with the
				// new option already registered.
				PartSwitcher(2);

				return color5;
			}

		// Front hair takes two calls: color, then pattern. Its tint depends on
		// create_parts_JudgeArray[3].
		case 3: // 前髪

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color11 = CCSprite.sprite(select_Image_Name);
				// Prints the raw position value to standard output before it is parsed.
				System.out.println(""
						+ MainLayerScroll.fhairparts_Information_Hash.get("position"));
				// 座標
				color11.setPosition(CGPoint.make(winSizeX / 2,
						Integer
								.parseInt(MainLayerScroll.fhairparts_Information_Hash.get(
										"position").toString())));
				// 角度を設定
				color11.setRotation(Float
						.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate")
								.toString()));
				// スケールを設定
				color11.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash
						.get("scale").toString()));

				// カラーと髪の毛の色を一致させる
				if (MainLayerScroll.create_parts_JudgeArray[3] == false) {
					// With flag 3 false, the front hair keeps its own stored color.
					color11.setColor(ccColor3B.ccc3(
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString())));

				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// 後髪の色に合わせる
					color11.setColor(ccColor3B.ccc3(
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));

					// With flag 3 true, the back-hair color is applied and also written into the
					// front-hair hash, so both hashes then hold the same RGB values as Integers.
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorRED", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorRED").toString()));

					MainLayerScroll.fhairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorGREEN").toString()));

					MainLayerScroll.fhairparts_Information_Hash.put("colorBLUE",
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString()));

				}

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// The counter is now 1, so the next call must be the front-hair pattern.
				return color11;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite shares the color sprite's position, rotation and scale but
				// has no tint.
				flame11 = CCSprite.sprite(select_Image_Name);
				// 前髪の座標
				flame11.setPosition(CGPoint.make(winSizeX / 2,
						Integer
								.parseInt(MainLayerScroll.fhairparts_Information_Hash.get(
										"position").toString())));
				// 角度を設定
				flame11.setRotation(Float
						.parseFloat(MainLayerScroll.fhairparts_Information_Hash.get("rotate")
								.toString()));
				// スケールを設定
				flame11.setScale(Float.parseFloat(MainLayerScroll.fhairparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the front hair.
				return flame11;
			}
			break;

		// Back hair takes two calls: color, then pattern.
		case 4: // 後髪
			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color2 = CCSprite.sprite(select_Image_Name);
				// 後髪の座標
				color2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color2.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("rotate").toString()));

				// スケールを設定
				color2.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("scale").toString()));

				// If flag 2 is false, the back hair uses its own color. Otherwise the else-if
				// tests flag 3, and when that is true the front-hair color is applied and copied
				// into the back-hair hash. When flag 2 is true and flag 3 is false, no color is
				// set.
				if (MainLayerScroll.create_parts_JudgeArray[2] == false) {
					// カラーと髪の毛の色を一致させる
					color2.setColor(ccColor3B.ccc3(
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()),
							Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));

				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// 前髪の色に合わせる
					color2.setColor(ccColor3B.ccc3(
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()),
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString())));

					// Overwrites the back-hair RGB with the front-hair values, so a later read of
					// hairparts_Information_Hash sees the shared color.
					MainLayerScroll.hairparts_Information_Hash.put("colorRED",
							Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()));

					MainLayerScroll.hairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorGREEN").toString()));

					MainLayerScroll.hairparts_Information_Hash
							.put("colorBLUE", Integer
									.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorBLUE").toString()));

				}
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the pattern call comes next.
				return color2;

			} else if (ccsprite_retern_count_num == 1) {
				// The back-hair pattern is built at the same position, rotation and scale as its
				// color sprite.
				flame2 = CCSprite.sprite(select_Image_Name);

				// 後髪の座標
				flame2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame2.setRotation(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("rotate").toString()));

				// スケールを設定
				flame2.setScale(Float.parseFloat(MainLayerScroll.hairparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the back hair.
				return flame2;

			}
			break;

		// The nose takes one untinted sprite and does not change the counter.
		case 5: // 鼻
			// Only handled with the counter at 0. If a previous sequence was left open, this case
			// returns null.
			if (ccsprite_retern_count_num == 0) {
				// カラーはなし
				flame6 = CCSprite.sprite(select_Image_Name);
				// 鼻の座標
				flame6.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.noseparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame6.setRotation(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame6.setScale(Float.parseFloat(MainLayerScroll.noseparts_Information_Hash
						.get("scale").toString()));
				// The counter stays 0, so the next call starts a fresh part.
				return flame6;
			}
			break;

		// Eyes take four calls in a fixed order: left color, right color, left pattern, right
		// pattern. The counter moves 0→1→2→3→0.
		case 6: // 目

			// Left and right use separate X/Y and rotation keys but share one scale and one color.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color7 = CCSprite.sprite(select_Image_Name);
				// 左目の座標
				color7.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_Y").toString())));
				// 角度を設定
				color7.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Left").toString()));

				// スケールを設定
				color7.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get(
						"scale").toString()));

				// カラーのセット
				color7.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorRED")
						.toString()), Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash
						.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE")
								.toString())));

				// 左端を基準にする
				color7.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を2に設定
				ccsprite_retern_count_num = 1;

				// Anchor (0, 0.5) puts the sprite's left-edge midpoint at the position, so the
				// left eye extends rightward from positionLeft_X.
				return color7;
			} else if (ccsprite_retern_count_num == 1) {
				// カラー画像用
				color8 = CCSprite.sprite(select_Image_Name);
				// 右目の座標
				color8.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_Y").toString())));
				// スケールを設定
				color8.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				color8.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Right").toString()));
				// カラーを設定
				color8.setColor(ccColor3B.ccc3(

				Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
						"colorRED").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get("colorBLUE")
								.toString())));

				// 右端を基準にする
				color8.setAnchorPoint(1f, 0.5f);
				// スプライト枚数を3に設定
				ccsprite_retern_count_num = 2;

				// Anchor (1, 0.5) puts the right-edge midpoint at positionRight_X, so the right
				// eye extends leftward. The counter is now 2.
				return color8;

			} else if (ccsprite_retern_count_num == 2) {
				// カラーなし、模様あり
				flame7 = CCSprite.sprite(select_Image_Name);

				// 左目の座標
				flame7.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionLeft_Y").toString())));
				// 角度を設定
				flame7.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Left").toString()));
				// スケールを設定
				flame7.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash.get(
						"scale").toString()));
				// 左端を基準にする
				flame7.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を4に設定
				ccsprite_retern_count_num = 3;

				// The left pattern repeats the left color sprite's position, rotation and anchor
				// without a tint. The counter is now 3.
				return flame7;
			} else if (ccsprite_retern_count_num == 3) {

				// カラーなし、模様あり
				flame8 = CCSprite.sprite(select_Image_Name);
				// 右目の座標
				flame8.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyeparts_Information_Hash.get(
								"positionRight_Y").toString())));
				// スケールを設定
				flame8.setScale(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				flame8.setRotation(Float.parseFloat(MainLayerScroll.eyeparts_Information_Hash
						.get("rotate_Right").toString()));
				// 右端を基準にする
				flame8.setAnchorPoint(1f, 0.5f);

				// スプライト枚数を1に設定
				ccsprite_retern_count_num = 0;

				// The right pattern mirrors the right color sprite. Resetting the counter to 0
				// ends the four-call eye sequence.
				return flame8;
			}
			break;

		// Mouth takes two calls: tinted color sprite, then untinted pattern, both at the mouth
		// position.
		case 7: // タラコ

			// パーツが複数の時
			if (ccsprite_retern_count_num == 0) {
				// カラー画像用
				color4 = CCSprite.sprite(select_Image_Name);
				// Only Y is read from the hash. X is always the screen center.
				color4.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				color4.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				color4.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("scale").toString()));

				// カラーのセット
				color4.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("colorBLUE").toString())));
				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the pattern call comes next.
				return color4;

			} else if (ccsprite_retern_count_num == 1) {

				// The pattern sprite shares the mouth transform but has no tint.
				flame4 = CCSprite.sprite(select_Image_Name);
				// 口の座標
				flame4.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.mouthparts_Information_Hash
								.get("position").toString())));
				// 角度を設定
				flame4.setRotation(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("rotate").toString()));
				// スケールを設定
				flame4.setScale(Float.parseFloat(MainLayerScroll.mouthparts_Information_Hash
						.get("scale").toString()));

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset to 0, completing the mouth.
				return flame4;
			}
			break;

		// Eyebrows take two tinted calls, left then right. Both are color sprites, and no pattern
		// piece is built.
		case 8: // まゆげ

			// The left brow is anchored at its left edge, the same way as the left eye.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color9 = CCSprite.sprite(select_Image_Name);

				// 左眉の座標
				color9.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"positionLeft_X").toString()),
						Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("positionLeft_Y").toString())));
				// スケールを設定
				color9.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("scale").toString()));

				// 角度を設定
				color9.setRotation(Float
						.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"rotate_Left").toString()));
				// カラー
				color9.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"colorBLUE").toString())));

				// 左端を基準にする

				color9.setAnchorPoint(0f, 0.5f);

				// スプライト枚数を2に設定
				ccsprite_retern_count_num = 1;

				// 特定のまゆげ画像の時は中央に配置
				if (select_Image_Name
						.equals("MainScreenLayer/Parts/ebrow/b/p_ebrowl_b_019.png")) {
					// For this one image, the left brow is centered unless
					// create_parts_JudgeArray[7] is true. Its stored position is rewritten to
					// match.
					if (MainLayerScroll.create_parts_JudgeArray[7] == false) {
						// The sprite is moved to the screen center at the current positionLeft_Y,
						// which is read before the hash is changed below.
						color9.setPosition(CGPoint
								.make(winSizeX / 2,
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionLeft_Y")
														.toString())));
						// The cast applies before the division, so integer division is used:
						// winSizeX 481.0 gives 481 / 2 = 240.
						MainLayerScroll.eyebrowparts_Information_Hash.put("positionLeft_X",
								(int) winSizeX / 2);

						// positionLeft_Y is replaced with positionRight_Y, so the stored left Y
						// can differ from the Y the sprite was just placed at.
						MainLayerScroll.eyebrowparts_Information_Hash
								.put("positionLeft_Y",
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString()));
					}
				}

				// The counter was set to 1 above, so the next call builds the right brow.
				return color9;

			} else if (ccsprite_retern_count_num == 1) {

				// The right brow uses its own position and rotation keys, with the shared scale
				// and color, anchored at its right edge.
				color10 = CCSprite.sprite(select_Image_Name);

				// 右眉の座標
				color10.setPosition(CGPoint.make(Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"positionRight_X").toString()),
						Integer.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("positionRight_Y").toString())));
				// スケールを設定
				color10.setScale(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("scale").toString()));
				// 角度を設定
				color10.setRotation(Float.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
						.get("rotate_Right").toString()));
				// カラー
				color10.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyebrowparts_Information_Hash.get(
								"colorBLUE").toString())));
				// 右端を基準にする
				color10.setAnchorPoint(1f, 0.5f);
				// スプライト枚数を1に設定
				ccsprite_retern_count_num = 0;

				// 特定のまゆげ画像の時は中央に配置
				if (select_Image_Name
						.equals("MainScreenLayer/Parts/ebrow/b/p_ebrowr_b_019.png")) {
					// The same centering rule applies to the matching right-brow image, again
					// skipped when flag 7 is true.
					if (MainLayerScroll.create_parts_JudgeArray[7] == false) {

						// The right brow is moved to the screen center at its own stored Y.
						color10.setPosition(CGPoint
								.make(winSizeX / 2,
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString())));
						// The stored X becomes (int) winSizeX / 2, using the same integer division
						// as the left brow.
						MainLayerScroll.eyebrowparts_Information_Hash.put("positionRight_X",
								(int) winSizeX / 2);

						MainLayerScroll.eyebrowparts_Information_Hash
								.put("positionRight_Y",
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("positionRight_Y")
														.toString()));

					}
				}

				// The counter was reset to 0 above, completing the eyebrows.
				return color10;
			}
			break;

		// The wallpaper takes one untinted sprite centered on the screen and does not change the
		// counter.
		case 9: // 壁紙
			// Only handled with the counter at 0. Otherwise this case returns null.
			if (ccsprite_retern_count_num == 0) {
				// 名前のみ
				flame1 = CCSprite.sprite(select_Image_Name);
				// 座標を中央に
				flame1.setPosition(CGPoint.make(winSizeX / 2, winSizeY / 2));
				// スケールを設定
				flame1.setScale(scale_wallpaper_size);

				// The counter stays 0.
				return flame1;
			}
			break;

		// An accessory takes two calls. The first builds the color sprite and appends a new
		// record. The second adds the pattern image to that record and registers it.
		case 10: // アクセサリー

			// Position is taken from the template hash MainLayerScroll.accparts_Information_Hash,
			// and X is always the screen center.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color12 = CCSprite.sprite(select_Image_Name);

				// 座標を中央に
				color12.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("position_Y").toString())));

				// Images in this list get a reduced stored scale in the loop below.
				String[] recommendAcc = {
						"MainScreenLayer/Parts/acc/b/p_acc_b_054.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_055.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_056.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_057.png",
						"MainScreenLayer/Parts/acc/b/p_acc_b_058.png" };

				// This sprite gets no setScale, so its scale is not taken from the hash.
				color12.setColor(ccColor3B.ccc3(
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorRED").toString()),
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorGREEN").toString()),
						Integer.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("colorBLUE").toString())));

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// A fresh record per accessory, so several accessories can coexist in the list.
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();

				// X is stored as a Float (for example 240.0 for width 480). A reader parsing it
				// with Integer.parseInt on its text would throw.
				accparts_Information_Hash.put("position_X", winSizeX / 2);

				accparts_Information_Hash.put("position_Y", Integer
						.parseInt(MainLayerScroll.accparts_Information_Hash
								.get("position_Y").toString()));
				// Both tags are copied now. The second call does not change them.
				accparts_Information_Hash.put("tag_c", MainLayerScroll.acc_color_tag);
				accparts_Information_Hash.put("tag_f", MainLayerScroll.acc_flame_tag);

				// The record starts with white 255,255,255 and rotation 0, whatever tint was just
				// applied to the sprite.
				accparts_Information_Hash.put("colorRED", 255);
				accparts_Information_Hash.put("colorGREEN", 255);
				accparts_Information_Hash.put("colorBLUE", 255);
				accparts_Information_Hash.put("select_big_categoly", 10);
				accparts_Information_Hash.put("rotate", 0);
				// On a match, scale becomes scale_size_cocos × 0.7 (1.0 gives 0.7) and the loop
				// stops. On each miss the template's scale is stored, so a non-listed image ends
				// with the template scale.
				for (int i = 0; i <= recommendAcc.length - 1; i++) {
					if (select_Image_Name.equals(recommendAcc[i])) {
						accparts_Information_Hash.put("scale", scale_size_cocos
								* 0.7f);
						break;
					} else {
						accparts_Information_Hash
								.put("scale", MainLayerScroll.accparts_Information_Hash
										.get("scale"));

					}
				}
				accparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				// Every new accessory record is marked with "SECRET" false.
				accparts_Information_Hash.put("SECRET", false);
				accparts_Information_Hash.put("imageType", true);

				// The record is left last in the list, and the second call relies on that
				// position.
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);

				// The counter is now 1. The next call must be the accessory pattern, or the last
				// list entry will not receive imageName_Flame.
				return color12;

			} else if (ccsprite_retern_count_num == 1) {

				// The record to finish is the list's last entry. If the list were empty,
				// get(size() - 1) would throw IndexOutOfBoundsException.
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();

				accparts_Information_Hash = MainLayerScroll.accparts_Information_HashArray
						.get(MainLayerScroll.accparts_Information_HashArray.size() - 1);

				// This mutates the map already in the list. Removing and re-adding it below leaves
				// it as the last entry.
				accparts_Information_Hash.put("imageName_Flame",
						select_Image_Name);

				MainLayerScroll.accparts_Information_HashArray
						.remove(MainLayerScroll.accparts_Information_HashArray.size() - 1);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);

				// The pattern sprite is placed at the template's Y but gets no scale or color.
				flame12 = CCSprite.sprite(select_Image_Name);
				// 座標を中央に
				flame12.setPosition(CGPoint.make(winSizeX / 2, Integer
						.parseInt(MainLayerScroll.accparts_Information_Hash.get(
								"position_Y").toString())));

				// retention and the index both point at the completed record before PartSwitcher
				// runs.
				MainLayerScroll.retention = accparts_Information_Hash;

				// The index is the last position, which is the record just completed.
				MainLayerScroll.ManyCreateItem_acc_IndexNumber = MainLayerScroll.accparts_Information_HashArray
						.size() - 1;

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset before PartSwitcher(10), so that call sees a finished
				// sequence.
				PartSwitcher(10);
				return flame12;
			}
			break;

		// A gift item takes two calls with the same list handling as accessories. The stored scale
		// is always scale_size_cocos, with no image-specific adjustment.
		case 11: // ギフトアイテム

			// The first call builds the tinted color sprite and appends a new gift record.
			if (ccsprite_retern_count_num == 0) {

				// カラー画像用
				color13 = CCSprite.sprite(select_Image_Name);

				// 座標
				color13.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString())));

				// Both gift sprites use scale_size_cocos directly rather than a scale from the
				// template hash.
				color13.setScale(scale_size_cocos);

				// Tint comes from the template hash, while the record below stores white.
				color13.setColor(ccColor3B.ccc3(Integer

				.parseInt(MainLayerScroll.giftparts_Information_Hash.get("colorRED")
						.toString()), Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash.get(
								"colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash.get("colorBLUE")
								.toString())));

				// スプライト枚数を２に
				ccsprite_retern_count_num = 1;

				// A fresh record per gift, appended to the end of giftparts_Information_HashArray.
				HashMap<String, Object> giftparts_Information_Hash = new HashMap<String, Object>();

				// X is stored as a Float, while Y is stored as an Integer parsed from the
				// template.
				giftparts_Information_Hash.put("position_X",
						(float) (winSizeX / 2));

				giftparts_Information_Hash.put("position_Y", Integer
						.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString()));
				// Color and pattern tags are copied from MainLayerScroll at creation time.
				giftparts_Information_Hash.put("tag_c", MainLayerScroll.gift_color_tag);
				giftparts_Information_Hash.put("tag_f", MainLayerScroll.gift_flame_tag);

				// Initial white color, scale, rotation 0 and category 11 are stored on the record.
				giftparts_Information_Hash.put("colorRED", 255);
				giftparts_Information_Hash.put("colorGREEN", 255);
				giftparts_Information_Hash.put("colorBLUE", 255);
				giftparts_Information_Hash.put("scale", scale_size_cocos);
				giftparts_Information_Hash.put("rotate", 0);
				giftparts_Information_Hash.put("imageName_Color",
						select_Image_Name);
				giftparts_Information_Hash.put("imageType", true);
				giftparts_Information_Hash.put("select_big_categoly", 11);

				// The record must stay last, because the pattern call looks it up by size() - 1.
				MainLayerScroll.giftparts_Information_HashArray
						.add(giftparts_Information_Hash);

				// The counter is now 1, so the pattern call comes next.
				return color13;

			} else if (ccsprite_retern_count_num == 1) {

				// Takes the last list entry, the record added by the previous call. This throws
				// IndexOutOfBoundsException if the list is empty.
				HashMap<String, Object> giftparts_Information_Hash = new HashMap<String, Object>();

				giftparts_Information_Hash = MainLayerScroll.giftparts_Information_HashArray
						.get(MainLayerScroll.giftparts_Information_HashArray.size() - 1);

				// Records the pattern image on the existing record. Remove and add keep it as the
				// final element.
				giftparts_Information_Hash.put("imageName_Flame",
						select_Image_Name);

				MainLayerScroll.giftparts_Information_HashArray
						.remove(MainLayerScroll.giftparts_Information_HashArray.size() - 1);
				MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash);

				// The pattern sprite is centered at the template Y and scaled like the color
				// sprite, with no tint.
				flame13 = CCSprite.sprite(select_Image_Name);

				// 柄の座標
				flame13.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.giftparts_Information_Hash
								.get("position_Y").toString())));
				// スケールを設定
				flame13.setScale(scale_size_cocos);

				// retention now refers to the completed gift record.
				MainLayerScroll.retention = giftparts_Information_Hash;

				// The index points at the last entry, the record just completed.
				MainLayerScroll.ManyCreateItem_gift_IndexNumber = MainLayerScroll.giftparts_Information_HashArray
						.size() - 1;

				// スプライト枚数を1
				ccsprite_retern_count_num = 0;
				// The counter is reset first, then PartSwitcher(11) runs with the gift registered.
				PartSwitcher(11);
				return flame13;
			}
			break;

		// Category numbers outside 1–11 build nothing.
		default:
			break;

		}
		// Reached for an unknown category or for a counter value with no branch in that category.
		// Callers must handle the null.
		return null;

	}
}
