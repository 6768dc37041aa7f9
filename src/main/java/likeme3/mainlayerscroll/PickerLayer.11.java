/*
 * Builds cocos2d sprites for the parts of a composed face image from image files, one sprite per
 * call, placing, scaling and tinting each from the shared part hashes held in MainLayerScroll. The
 * part kind comes from graphNumber. The static counter ccsprite_retern_count_num decides which
 * layer of that part a call builds, so most parts need two calls in a row: first a tinted colour
 * layer, then an untinted flame layer. Eyes need four calls. After the last layer the counter goes
 * back to 0. Accessory, gift and face-option parts also add a new record to their MainLayerScroll
 * lists and point MainLayerScroll.retention at it.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.HashMap;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * CCLayer subclass used only through static state and a static factory method, so all callers
 * share the same sprite fields and the same layer counter.
 */
@SuppressLint("NewApi")
public class PickerLayer extends CCLayer{
	// 色レイヤー
	static CCSprite color2;//髪レイヤー
	/**
	 * Each colorN field holds the most recent colour-layer sprite built for its part, and each
	 * call that builds that part replaces it.
	 */
	static CCSprite color3;
	static CCSprite color4;
	static CCSprite color5;
	static CCSprite color7;
	static CCSprite color8;
	static CCSprite color9;
	static CCSprite color10;
	static CCSprite color11;
	static CCSprite color12;
	static CCSprite color13;

	// 火レイヤー
	static CCSprite flame1;
	/**
	 * Each flameN field holds the most recent untinted outline sprite for its part, and each call
	 * replaces it like the colour fields.
	 */
	static CCSprite flame2;
	static CCSprite flame3;
	static CCSprite flame4;
	static CCSprite flame6;
	static CCSprite flame7;
	static CCSprite flame8;
	static CCSprite flame11;
	static CCSprite flame12;
	static CCSprite flame13;

	/**
	 * Scale given only to the background sprite in case 9.
	 */
	private static float scale_wallpaper_size = 1.0f;
	/**
	 * Screen height, read once from the shared director when the class is first loaded, so it does
	 * not follow later window size changes.
	 */
	static float winSizeY = CCDirector.sharedDirector().winSize().height;

	/** 各種static int */
	// 再利用
	static int ccsprite_retern_count_num = 0;
	/**
	 * Screen width, read once at class load; half of it is the x coordinate of every centred part,
	 * e.g. a width of 720 places a part at x = 360.
	 */
	static float winSizeX = CCDirector.sharedDirector().winSize().width;

	/**
	 * Scale used for accessory and gift sprites, and the value written as "scale" into new
	 * face-option, accessory and gift records.
	 */
	private static float scale_size_cocos = 1.0f;
	/** スプライトを返すメソッド */
	 public static CCSprite getSprite_Adition(int graphNumber, String imageName) {
		// The file at imageName is decoded on every call, even on paths that end up returning
		// null. The same bitmap becomes whichever layer the current counter value selects, so
		// callers must pass the colour image first and then the flame image for the same
		// graphNumber.
		Bitmap imageBitmap = BitmapFactory.decodeFile(imageName);
		// graphNumber picks the part kind. Inside each case the value of ccsprite_retern_count_num
		// picks the layer, and each branch returns at once after updating the counter for the next
		// call.
		switch (graphNumber) {
		// 仕様　まずは色レイヤー、その後に火レイヤーが読み込まれるようになってます(defaultも)
		case 1:
			// First call of the pair. The position's y comes from the face hash and must be
			// integer text, e.g. "400"; a value such as "400.5" would make Integer.parseInt throw
			// NumberFormatException.
			if (ccsprite_retern_count_num == 0) {
				color3 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 移動
				color3.setScale(Float
						.parseFloat(MainLayerScroll.faceparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color3
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.faceparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているためこの書き方で。
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call with graphNumber 1 builds the flame layer
				// at the same place.
				return color3;
			} else if(ccsprite_retern_count_num==1){
				// The flame layer gets the same position and scale as the colour layer but no
				// tint, so both images line up and the outline keeps its own colours. Resetting
				// the counter to 0 lets the next part start with its colour layer.
				flame3 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				flame3.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.faceparts_Information_Hash
								.get("position").toString())));
				// 移動
				flame3.setScale(Float
						.parseFloat(MainLayerScroll.faceparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				
				return flame3;

			}
			// Reached only when the counter holds a value this case does not handle, which leads
			// to the null return at the end.
			break;

		// Face options have only a colour layer here. This branch returns without changing the
		// counter.
		case 2:
			// Position comes from the two-element array returned by OptionParts(), x at index 0
			// and y at index 1. Scale comes from the face hash, and tint comes from the
			// face-option hash.
			if (ccsprite_retern_count_num == 0) { //カラー貼り付け
			// フェイスオプション色
				color5 = CCSprite.sprite(imageBitmap);
				// ここはnumに対応しているわけではない。
				int[] face_op_potision = OptionParts();

				color5.setPosition(CGPoint.make(face_op_potision[0],
						face_op_potision[1]));
				// 移動

				color5.setScale(Float.parseFloat(MainLayerScroll.faceparts_Information_Hash
						.get("scale").toString()));
				// 拡大縮小
				color5.setColor(ccColor3B.ccc3(Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorRED").toString()), Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.faceopparts_Information_Hash
								.get("colorBLUE").toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。

				HashMap<String, Object> faceopparts_Information_Hash=new HashMap<String, Object>();
				// The new record stores the x and y just applied, but it stores 0 for each colour
				// channel and scale_size_cocos for scale, not the tint and scale set on the sprite
				// above.
				faceopparts_Information_Hash.put("position_X",face_op_potision[0]);
				faceopparts_Information_Hash.put("position_Y",face_op_potision[1]);
				faceopparts_Information_Hash.put("tag_c",MainLayerScroll.faceop_tag);
				faceopparts_Information_Hash.put("colorRED", 0);
				faceopparts_Information_Hash.put("colorGREEN", 0);
				faceopparts_Information_Hash.put("colorBLUE", 0);
				faceopparts_Information_Hash.put("scale", scale_size_cocos);
				faceopparts_Information_Hash.put("rotate",0);
				faceopparts_Information_Hash.put("imageName_Color", imageName);
				
				// Appends the record, so each call adds one more face option and never replaces an
				// earlier one.
				MainLayerScroll.faceopparts_Information_HashArray.add(faceopparts_Information_Hash);
				
				if(MainLayerScroll.faceopparts_Information_HashArray.size()==0){
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber=0;
				}
				// Marks the new record as the current one, e.g. a list of size 3 after the add
				// gives index 2.
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber=MainLayerScroll.faceopparts_Information_HashArray.size()-1;
				
				// retention refers to the same map object that was put in the list, so changes
				// made through retention also appear in the list entry.
				MainLayerScroll.retention=faceopparts_Information_Hash;
				// PartSwitcher runs only after the record, index and retention have been set.
				PartSwitcher(2);
				return color5;
			}
		// Front hair: a colour layer, then a flame layer, with the counter going 0 → 1 → 0.
		case 3:
			if (ccsprite_retern_count_num == 0) {
				// 前髪
				color11 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				System.out.println(MainLayerScroll.fhairparts_Information_Hash.get("position"));

				// The x position is always the screen centre, and only y, scale and colour vary
				// per part.
				color11.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
								.get("position").toString())));
				// 移動

				color11
						.setScale(Float
								.parseFloat(MainLayerScroll.fhairparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				if (MainLayerScroll.create_parts_JudgeArray[3] == false) {
					// When flag 3 is false, the front hair uses its own stored colour.
					color11
							.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
											.get("colorRED").toString()),
									Integer
											.parseInt(MainLayerScroll.fhairparts_Information_Hash
													.get("colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.fhairparts_Information_Hash
													.get("colorBLUE")
													.toString())));
					// 髪の前髪も後ろ髪も条件は一緒
					// 一枚ずつ作成する段階にいっている場合、デフォルトカラーに戻す
				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// When flag 3 is true, the front hair takes the back-hair colour instead, so
					// both hair layers show the same tint.
					color11.setColor(ccColor3B.ccc3(Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorRED").toString()), Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorGREEN").toString()), Integer
							.parseInt(MainLayerScroll.hairparts_Information_Hash
									.get("colorBLUE").toString())));
					// Writes the copied colour into the front-hair hash as Integer values, so
					// later reads of this hash match the sprite, e.g. a back-hair colorRED of
					// "120" is stored here as 120.
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorRED", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorRED").toString()));
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorGREEN", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorGREEN").toString()));
					MainLayerScroll.fhairparts_Information_Hash
							.put("colorBLUE", Integer
									.parseInt(MainLayerScroll.hairparts_Information_Hash
											.get("colorBLUE").toString()));
				}
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				// The next call with graphNumber 3 builds the front-hair flame.
				return color11;
			} else if (ccsprite_retern_count_num == 1) {
				// Uses only the front-hair position and scale, with no tint.
				flame11 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				flame11.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash
								.get("position").toString())));
				// 移動
				flame11
						.setScale(Float
								.parseFloat(MainLayerScroll.fhairparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Counter is back at 0, ready for the next part's colour layer.
				return flame11;

			}
			break;

		// Back hair follows the same two-call cycle as front hair, reading the back-hair hash.
		case 4:
			// The colour step tests flag 2 first. If flag 2 is true and flag 3 is false, neither
			// branch runs and the sprite keeps its default colour.
			if (ccsprite_retern_count_num == 0) {
				// 後ろ髪　カラー
				color2 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 移動
				color2.setScale(Float
						.parseFloat(MainLayerScroll.hairparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				if (MainLayerScroll.create_parts_JudgeArray[2] == false) {
					// Back hair uses its own stored colour.
					color2
							.setColor(ccColor3B
									.ccc3(
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorRED")
															.toString()),
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorGREEN")
															.toString()),
											Integer
													.parseInt(MainLayerScroll.hairparts_Information_Hash
															.get("colorBLUE")
															.toString())));
					// 髪の前髪も後ろ髪も条件は一緒
					// 一枚ずつ作成する段階にいっている場合、デフォルトカラーに戻す
				} else if (MainLayerScroll.create_parts_JudgeArray[3] == true) {
					// Back hair takes the front-hair colour.
					color2.setColor(ccColor3B.ccc3(Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorRED").toString()), Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorGREEN").toString()), Integer
							.parseInt(MainLayerScroll.fhairparts_Information_Hash
									.get("colorBLUE").toString())));
					// Copies the front-hair channels into the back-hair hash so the stored colour
					// matches the sprite.
					MainLayerScroll.hairparts_Information_Hash
							.put("colorRED", Integer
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

				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				return color2;
			} else if (ccsprite_retern_count_num == 1) {
				// Untinted back-hair flame at the same position and scale as its colour layer.
				flame2 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame2.setPosition(CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.hairparts_Information_Hash
								.get("position").toString())));
				// 移動
				
				flame2.setScale(Float
						.parseFloat(MainLayerScroll.hairparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Returns the back-hair flame after the counter has gone back to 0.
				return flame2;

			}
			break;
		// The nose has only a flame layer.
		case 5:
			// The counter is not changed here, so every call with 5 while it is 0 builds a new
			// flame6, and a call while it is non-zero returns null.
			if (ccsprite_retern_count_num == 0) {
				// Centred on x, with y and scale from the nose hash and no tint.
				flame6 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame6.setPosition(CGPoint
						.make((float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.noseparts_Information_Hash
												.get("position").toString())));
				// 移動
				flame6.setScale(Float
						.parseFloat(MainLayerScroll.noseparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				return flame6;
			}
			break;
		// Eyes need four calls in a fixed order: left colour, right colour, left flame, right
		// flame, with the counter going 0 → 1 → 2 → 3 → 0.
		case 6:
			// The left eye reads the "Left" position and rotation keys. Unlike the centred parts,
			// both x and y come from the hash.
			if (ccsprite_retern_count_num == 0) {
				// The anchor (0, 0.5) set below puts the sprite's position and rotation pivot at
				// the middle of its left edge.
				color7 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color7.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				color7
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転
				color7.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color7
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyeparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color7.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 1;
				// The counter is now 1, so the next call builds the right eye's colour layer.
				return color7;
			} else if (ccsprite_retern_count_num == 1) {
				// The right eye mirrors the left. Anchor (1, 0.5) pivots it on the middle of its
				// right edge and it uses the "Right" keys, so each eye turns about its own outer
				// edge.
				color8 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color8.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_Y")
												.toString())));
				// 移動
				color8.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				color8
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転
				color8.setColor(ccColor3B.ccc3(Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorRED").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorGREEN").toString()), Integer
						.parseInt(MainLayerScroll.eyeparts_Information_Hash
								.get("colorBLUE").toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color8.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 2;
				// The counter is now 2, so the next call builds the left flame.
				return color8;
			} else if (ccsprite_retern_count_num == 2) {
				// The left flame repeats the left colour layer's position, rotation, scale and
				// anchor without a tint, so the two overlap exactly.
				flame7 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame7.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				flame7
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転
				flame7.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				flame7.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 3;
				// The counter is now 3, so the next call builds the right flame.
				return flame7;
			} else if (ccsprite_retern_count_num == 3) {
				// The right flame repeats the right colour layer's settings without a tint.
				flame8 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame8.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyeparts_Information_Hash
												.get("positionRight_Y")
												.toString())));
				// 移動
				flame8.setScale(Float
						.parseFloat(MainLayerScroll.eyeparts_Information_Hash
								.get("scale").toString()));
				// 拡大縮小
				flame8
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyeparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転
				flame8.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// アンカーの位置を変えている
				ccsprite_retern_count_num = 0;
				// The fourth call closes the eye cycle and resets the counter to 0.
				return flame8;
			}
			break;

		// Mouth: a centred colour layer, then a flame layer, with the counter going 0 → 1 → 0.
		case 7:
			if (ccsprite_retern_count_num == 0) {
				// 口元 カラー
				color4 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color4.setPosition(CGPoint
						.make(
								(float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.mouthparts_Information_Hash
												.get("position").toString())));
				// 移動
				color4
						.setScale(Float
								.parseFloat(MainLayerScroll.mouthparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小

				color4
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.mouthparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				ccsprite_retern_count_num = 1;
				// The next call with graphNumber 7 builds the mouth flame.
				return color4;
			} else if (ccsprite_retern_count_num == 1) {
				// Untinted mouth flame with the same position and scale as its colour layer.
				flame4 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				flame4.setPosition(CGPoint
						.make(
								(float)winSizeX / 2,
								Integer
										.parseInt(MainLayerScroll.mouthparts_Information_Hash
												.get("position").toString())));
				// 移動
				flame4
						.setScale(Float
								.parseFloat(MainLayerScroll.mouthparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				ccsprite_retern_count_num = 0;
				// Returns the mouth flame after the counter is reset.
				return flame4;
			}
			break;

		// Eyebrows are two tinted layers, left then right, and have no flame step. The counter
		// goes 0 → 1 → 0.
		case 8:
			// The left brow reads the "Left" keys and is anchored at the middle of its left edge,
			// like the left eye.
			if (ccsprite_retern_count_num == 0) {
				// 眉カラー

				color9 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換

				color9.setPosition(CGPoint
						.make(
								Integer
										.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
												.get("positionLeft_X")
												.toString()),
								Integer
										.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
												.get("positionLeft_Y")
												.toString())));
				// 移動
				color9
						.setScale(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				color9
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("rotate_Left").toString()));
				// 回転

				color9
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color9.setAnchorPoint(CGPoint.make(0f, 0.5f));
				// The counter is now 1, so the next call builds the right brow.
				ccsprite_retern_count_num = 1;
				return color9;
			} else if (ccsprite_retern_count_num == 1) {
				// The right brow reads the "Right" keys and is anchored at its right edge.
				color10 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				color10
						.setPosition(CGPoint
								.make(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get(
																"positionRight_X")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get(
																"positionRight_Y")
														.toString())));
				// 移動
				color10
						.setScale(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("scale").toString()));
				// 拡大縮小
				color10
						.setRotation(Float
								.parseFloat(MainLayerScroll.eyebrowparts_Information_Hash
										.get("rotate_Right").toString()));
				// 回転

				color10
						.setColor(ccColor3B
								.ccc3(
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorRED")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorGREEN")
														.toString()),
										Integer
												.parseInt(MainLayerScroll.eyebrowparts_Information_Hash
														.get("colorBLUE")
														.toString())));
				// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
				color10.setAnchorPoint(CGPoint.make(1f, 0.5f));
				// Resets the counter after the second brow, so a third call starts again with a
				// left brow.
				ccsprite_retern_count_num = 0;
				return color10;
			}
			break;

		// The background is a single layer and does not touch the counter.
		case 9:
			// Centred on the whole screen, e.g. 720×1280 gives (360, 640), at
			// scale_wallpaper_size.
			if (ccsprite_retern_count_num == 0) {
				//背景出力
				flame1 = CCSprite.sprite(imageBitmap);
				// SpriteをcocosのBitmapに変換
				
				flame1.setPosition(CGPoint.make(winSizeX / 2, winSizeY / 2));
				// 移動
				flame1.setScale(scale_wallpaper_size);
				// 拡大縮小
				return flame1;
			}
			break;
		// Accessory: the colour call adds a new record, and the flame call completes that record.
		case 10:
			// The colour layer is centred on x, with y read from the shared accessory hash.
			if(ccsprite_retern_count_num==0){
				//アクセサリー
			color12 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			color12.setPosition(CGPoint
					.make(
							(float)winSizeX / 2,
							Integer
									.parseInt(MainLayerScroll.accparts_Information_Hash
											.get("position_Y").toString())));
			// 移動
			color12
					.setScale(scale_size_cocos);
			// 拡大縮小

			color12
					.setColor(ccColor3B
							.ccc3(
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get(
															"colorRED")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get(
															"colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.accparts_Information_Hash
													.get("colorBLUE")
													.toString())));
			// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
			ccsprite_retern_count_num = 1;
			// A fresh map per accessory, so earlier accessories in the list keep their own
			// records.
			HashMap<String, Object> accparts_Information_Hash=new HashMap<String, Object>();

			// position_X is stored as a float (half the screen width), while position_Y is parsed
			// into an Integer.
			accparts_Information_Hash.put("position_X",winSizeX / 2);
			accparts_Information_Hash.put("position_Y",Integer.parseInt(MainLayerScroll.accparts_Information_Hash.get("position_Y").toString()));
			// Stores the accessory's colour and flame tags as they are at this moment.
			accparts_Information_Hash.put("tag_c",MainLayerScroll.acc_color_tag);
			accparts_Information_Hash.put("tag_f",MainLayerScroll.acc_flame_tag); 
			accparts_Information_Hash.put("colorRED", 0);
			accparts_Information_Hash.put("colorGREEN", 0);
			accparts_Information_Hash.put("colorBLUE", 0);
			accparts_Information_Hash.put("scale", scale_size_cocos);
			accparts_Information_Hash.put("rotate",0);
			accparts_Information_Hash.put("imageName_Color", imageName);
			// New accessories always start with SECRET set to false.
			accparts_Information_Hash.put("SECRET",false);
			
			// The record is appended now, and the flame call reads it back from the end of the
			// list.
			MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
			
			
			// The counter is now 1, so the next graphNumber 10 call takes the flame branch.
			return color12;
			}else if(ccsprite_retern_count_num==1){
					//アクセサリ　フレイム
				HashMap<String, Object> accparts_Information_Hash2=new HashMap<String, Object>();
					// Takes the last record, which is the one the colour call added, and adds the
					// flame image name to it. If the list is empty, get(-1) throws
					// IndexOutOfBoundsException.
					accparts_Information_Hash2=MainLayerScroll.accparts_Information_HashArray.get(MainLayerScroll.accparts_Information_HashArray.size()-1);
					
					accparts_Information_Hash2.put("imageName_Flame", imageName);
					
					// Removing and then re-adding the same map leaves the list with the same size
					// and order, with the record still last.
					MainLayerScroll.accparts_Information_HashArray.remove(MainLayerScroll.accparts_Information_HashArray.size()-1);
					MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash2);
					
				// The flame's y comes from the shared accessory hash, not from the record, and it
				// has no tint.
				flame12 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			flame12.setPosition(CGPoint
					.make(
							(float)winSizeX
									/ 2,
							Integer
									.parseInt(MainLayerScroll.accparts_Information_Hash
											.get("position_Y")
											.toString())));
			// 移動
			flame12
					.setScale(scale_size_cocos);
			// 拡大縮小
			
			MainLayerScroll.retention=accparts_Information_Hash2;
			
			// Points the accessory index at the completed record, e.g. index 4 for a list of size
			// 5.
			MainLayerScroll.ManyCreateItem_acc_IndexNumber=MainLayerScroll.accparts_Information_HashArray.size()-1;

			// Resets the counter before PartSwitcher runs and before the flame is returned.
			ccsprite_retern_count_num = 0;
			PartSwitcher(10);
			return flame12;
			}
			break;

		// Gift follows the same two-call record flow as accessory, using the gift hash, tags and
		// list.
		case 11:
		// The colour layer is centred on x, with y and tint read from the shared gift hash.
		if(ccsprite_retern_count_num==0){
				//ギフト
			color13 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			color13.setPosition(CGPoint
					.make(
							(float)winSizeX / 2,
							Integer
									.parseInt(MainLayerScroll.giftparts_Information_Hash
											.get("position_Y").toString())));
			// 移動
			color13
					.setScale(scale_size_cocos);
			// 拡大縮小

			color13
					.setColor(ccColor3B
							.ccc3(
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get(
															"colorRED")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get(
															"colorGREEN")
													.toString()),
									Integer
											.parseInt(MainLayerScroll.giftparts_Information_Hash
													.get("colorBLUE")
													.toString())));
			// カラーのみ、SpriteはColorではなく、Colorプロパティを持っているため。
			ccsprite_retern_count_num = 1;
			// A fresh map per gift, so each gift added keeps a separate record.
			HashMap<String, Object> giftparts_Information_Hash=new HashMap<String, Object>();

			// As with accessories, position_X is stored as a float and position_Y as an Integer.
			giftparts_Information_Hash.put("position_X",winSizeX / 2);
			giftparts_Information_Hash.put("position_Y",Integer.parseInt(MainLayerScroll.giftparts_Information_Hash.get("position_Y").toString()));
			// Stores the gift's colour and flame tags as they are now.
			giftparts_Information_Hash.put("tag_c",MainLayerScroll.gift_color_tag);
			giftparts_Information_Hash.put("tag_f",MainLayerScroll.gift_flame_tag);
			giftparts_Information_Hash.put("colorRED", 0);
			giftparts_Information_Hash.put("colorGREEN", 0);
			giftparts_Information_Hash.put("colorBLUE", 0);
			giftparts_Information_Hash.put("scale", scale_size_cocos);
			giftparts_Information_Hash.put("rotate",0);
			giftparts_Information_Hash.put("imageName_Color", imageName);
			// The record is appended now and completed by the next call.
			MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash);
			
			
			// The counter is now 1, so the next graphNumber 11 call takes the flame branch.
			return color13;
			}else if(ccsprite_retern_count_num==1){
					//ギフト　フレイム
				HashMap<String, Object> giftparts_Information_Hash2=new HashMap<String, Object>();
				// Gets the record added by the colour call and adds the flame image name. This
				// needs a non-empty gift list.
				giftparts_Information_Hash2=MainLayerScroll.giftparts_Information_HashArray.get(MainLayerScroll.giftparts_Information_HashArray.size()-1);
				giftparts_Information_Hash2.put("imageName_Flame", imageName);
				
				// Removing and re-adding the same map keeps that record at the end of the list.
				MainLayerScroll.giftparts_Information_HashArray.remove(MainLayerScroll.giftparts_Information_HashArray.size()-1);
				MainLayerScroll.giftparts_Information_HashArray.add(giftparts_Information_Hash2);
				
				
				// The gift flame uses the shared gift hash's y and scale_size_cocos, with no tint.
				flame13 = CCSprite.sprite(imageBitmap);
			// SpriteをcocosのBitmapに変換

			flame13.setPosition(CGPoint
					.make(
							(float)winSizeX
									/ 2,
							Integer
									.parseInt(MainLayerScroll.giftparts_Information_Hash
											.get("position_Y")
											.toString())));
			// 移動
			flame13
					.setScale(scale_size_cocos);
			// 拡大縮小
			
			MainLayerScroll.retention=giftparts_Information_Hash2;
			
			// Points the gift index at the completed record, e.g. index 0 for the first gift.
			MainLayerScroll.ManyCreateItem_gift_IndexNumber=MainLayerScroll.giftparts_Information_HashArray.size()-1;

			// Resets the counter for the next part.
			ccsprite_retern_count_num = 0;
			
			// The gift path passes 10 to PartSwitcher, the same argument as the accessory path.
			PartSwitcher(10);
			return flame13;
			}
			// Reached only with a counter value this case does not handle.
			break;
		// Any graphNumber outside 1–11 builds no sprite.
		default:
			break;
		}
		// Null is returned for an unknown part number or an unhandled counter value, so callers
		// must check for null before adding the sprite to a scene.
		return null;
	}
	
	
	
}
