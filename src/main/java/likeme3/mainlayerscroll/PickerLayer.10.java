/*
 * Builds cocos2d sprites for the picker, one sprite per call, choosing what to build from the item
 * kind Num and from the shared static counter ccsprite_retern_count_num. For most kinds,
 * successive calls step the counter through a fixed order: a coloured sprite first, then its flame
 * sprite, then back to 0. Callers must therefore make the calls of one kind in that order and not
 * interleave kinds. Kinds 2 and 10 also record the part's parameters as maps in MainLayerScroll's
 * lists and point MainLayerScroll.retention and an index field at the newest map.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import java.util.HashMap;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {

	/**
	 * Each of these fields holds the sprite most recently built by its branch and is overwritten
	 * by the next call that reaches that branch.
	 */
	static CCSprite color10;
	static CCSprite color11;
	static CCSprite color12;
	static CCSprite color2;
	static CCSprite color3;
	static CCSprite color4;
	static CCSprite color5;
	static CCSprite color7;
	static CCSprite color8;
	static CCSprite color9;
	static CCSprite flame1;
	static CCSprite flame11;
	static CCSprite flame12;
	static CCSprite flame2;
	static CCSprite flame3;
	static CCSprite flame4;
	static CCSprite flame6;
	static CCSprite flame7;
	static CCSprite flame8;

	//次に作るスプライト（色付き / フレーム）の順番
	static int ccsprite_retern_count_num = 0;

	/**
	 * Only case 9 reads this value, and it is private and never assigned here, so wallpaper
	 * sprites always get scale 1.0 whatever scale the caller passes.
	 */
	private static float scale_wallpaper_size = 1.0f;

	/**
	 * The window size is read once, when the class is initialised, so the director must already
	 * report a size by then, and later size changes are not seen by case 9.
	 */
	static float winSizeY =   CCDirector.sharedDirector().winSize().height;
	static float winSizeX =   CCDirector.sharedDirector().winSize().width;

	public static CCSprite creatSprite(int Num, String name, float scale, float rotate
			, int color_r, int color_g, int color_b, float position_x, float position_y) {

		// Any Num outside 1 to 10, or a counter value that the chosen case does not test, leaves
		// the switch and returns null.
		switch(Num){

		case 1:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color3 = CCSprite.sprite(name);
				color3.setPosition(CGPoint.make(position_x, position_y));
				color3.setScale(scale);
				//色をつける
				color3.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color3.setRotation(rotate);
				// With the counter at 1, the next Num 1 call takes the branch below and returns
				// flame3 instead of a new coloured sprite.
				ccsprite_retern_count_num = 1;
				return color3;
			}

			if(ccsprite_retern_count_num == 1){
				// Flame sprites never get setColor, so they keep the image's own colours; only the
				// coloured sprite is tinted.
				flame3 = CCSprite.sprite(name);
				flame3.setPosition(CGPoint.make(position_x, position_y));
				flame3.setScale(scale);
				flame3.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame3;
			}
			break;

		case 2:
			if(ccsprite_retern_count_num == 0){
				color5 = CCSprite.sprite(name);
				color5.setPosition(CGPoint.make(position_x, position_y));
				color5.setScale(scale);
				//色をつける
				color5.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				//mapを作る
				HashMap<String, Object> faceopparts_Information_Hash = new HashMap<String, Object>();
				faceopparts_Information_Hash.put("position_X", position_x);
				faceopparts_Information_Hash.put("position_Y", position_y);
				faceopparts_Information_Hash.put("colorRED", color_r);
				faceopparts_Information_Hash.put("colorGREEN", color_g);
				faceopparts_Information_Hash.put("colorBLUE", color_b);
				faceopparts_Information_Hash.put("scale", scale);
				faceopparts_Information_Hash.put("rotate", rotate);
				faceopparts_Information_Hash.put("imageName_Color", name);
				// Each call with count 0 appends a new map, so repeated kind-2 parts pile up in
				// the list in creation order.
				MainLayerScroll.faceopparts_Information_HashArray.add(faceopparts_Information_Hash);

				//arraylistのチェックのため
				if(MainLayerScroll.faceopparts_Information_HashArray.size() == 0){
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = 0;
				}
				//新規作成されたmapの位置をいれる
				MainLayerScroll.ManyCreateItem_faceop_IndexNumber = MainLayerScroll.faceopparts_Information_HashArray.size()-1;

				MainLayerScroll.retention = faceopparts_Information_Hash;
				return color5;
			}
			//カウントが0以外のときはcase 3へ続く
		case 3:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color11 = CCSprite.sprite(name);
				color11.setPosition(CGPoint.make(position_x, position_y));
				color11.setScale(scale);
				//色をつける
				color11.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color11.setRotation(rotate);
				ccsprite_retern_count_num = 1;
				return color11;
			}

			// Reached directly for Num 3, or by fall-through from case 2 when the counter is not
			// 0: with 1 this builds flame11, and with 2 or 3 (left by case 6) no branch matches
			// and null is returned.
			if(ccsprite_retern_count_num == 1){
				flame11 = CCSprite.sprite(name);
				flame11.setPosition(CGPoint.make(position_x, position_y));
				flame11.setScale(scale);
				flame11.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame11;
			}
			break;
		case 4:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color2 = CCSprite.sprite(name);
				color2.setPosition(CGPoint.make(position_x, position_y));
				color2.setScale(scale);
				//色をつける
				color2.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				color2.setRotation(rotate);
				ccsprite_retern_count_num = 1;
				return color2;
			}

			if(ccsprite_retern_count_num == 1){
				flame2 = CCSprite.sprite(name);
				flame2.setPosition(CGPoint.make(position_x, position_y));
				flame2.setRotation(rotate);
				flame2.setScale(scale);
				ccsprite_retern_count_num = 0;
				return flame2;
			}
			break;
		case 5:
			// The counter is only tested, never changed, so every kind-5 call returns a new
			// uncoloured flame6, but only while the counter is 0.
			if(ccsprite_retern_count_num == 0){
				flame6 = CCSprite.sprite(name);
				flame6.setPosition(CGPoint.make(position_x, position_y));
				flame6.setRotation(rotate);
				flame6.setScale(scale);
				return flame6;
			}
			break;
		case 6:
			//色つきチャンク2つ　/　フラッシュチャンク2つ
			if(ccsprite_retern_count_num == 0){
				color7 = CCSprite.sprite(name);
				color7.setPosition(CGPoint.make(position_x, position_y));
				color7.setScale(scale);
				color7.setRotation(rotate);
				//色をつける
				color7.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color7;
			}
			if(ccsprite_retern_count_num == 1){
				color8 = CCSprite.sprite(name);
				color8.setPosition(CGPoint.make(position_x, position_y));
				color8.setScale(scale);
				color8.setRotation(rotate);
				color8.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// Kind 6 cycles through four states, 0→1→2→3→0: two tinted sprites (color7,
				// color8), then two untinted flame sprites (flame7, flame8).
				ccsprite_retern_count_num = 2;
				return color8;
			}
			if(ccsprite_retern_count_num == 2){
				flame7 = CCSprite.sprite(name);
				flame7.setPosition(CGPoint.make(position_x, position_y));
				flame7.setScale(scale);
				flame7.setRotation(rotate);
				ccsprite_retern_count_num = 3;
				return flame7;
			}
			if(ccsprite_retern_count_num == 3){
				flame8 = CCSprite.sprite(name);
				flame8.setPosition(CGPoint.make(position_x, position_y));
				flame8.setScale(scale);
				flame8.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame8;
			}
			break;
		case 7:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color4 = CCSprite.sprite(name);
				color4.setPosition(CGPoint.make(position_x, position_y));
				color4.setScale(scale);
				color4.setRotation(rotate);
				//色をつける
				color4.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color4;
			}
			if(ccsprite_retern_count_num == 1){
				flame4 = CCSprite.sprite(name);
				flame4.setPosition(CGPoint.make(position_x, position_y));
				flame4.setScale(scale);
				flame4.setRotation(rotate);
				ccsprite_retern_count_num = 0;
				return flame4;
			}
			break;
		case 8:
			//色つきチャンク2つ
			if(ccsprite_retern_count_num == 0){
				color9 = CCSprite.sprite(name);
				color9.setPosition(CGPoint.make(position_x, position_y));
				color9.setScale(scale);
				color9.setRotation(rotate);
				//色をつける
				color9.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				ccsprite_retern_count_num = 1;
				return color9;
			}
			if(ccsprite_retern_count_num == 1){
				color10 = CCSprite.sprite(name);
				color10.setPosition(CGPoint.make(position_x, position_y));
				color10.setScale(scale);
				color10.setRotation(rotate);
				color10.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// Kind 8 builds two tinted sprites in turn and has no flame step.
				ccsprite_retern_count_num = 0;
				return color10;
			}
			break;
		case 9:
			//壁紙は画面中央に置く
			if(ccsprite_retern_count_num == 0){
				flame1 = CCSprite.sprite(name);
				// The wallpaper ignores position_x and position_y and is centred: in a 480×800
				// window it goes to (240, 400).
				flame1.setPosition(CGPoint.make(winSizeX/2, winSizeY/2));
				flame1.setScale(scale_wallpaper_size);
				return flame1;
			}
			break;
		case 10:
			//色つきチャンク　/　フラッシュチャンク
			if(ccsprite_retern_count_num == 0){
				color12 = CCSprite.sprite(name);
				color12.setPosition(CGPoint.make(position_x, position_y));
				color12.setScale(scale);
				color12.setRotation(rotate);
				//色をつける
				color12.setColor(ccColor3B.ccc3(color_r, color_g, color_b));
				// The counter is advanced before the map is built, so the next kind-10 call takes
				// the flame branch, which completes this map.
				ccsprite_retern_count_num = 1;
				//mapを作る
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();
				accparts_Information_Hash.put("position_X", position_x);
				accparts_Information_Hash.put("position_Y", position_y);
				accparts_Information_Hash.put("colorRED", color_r);
				accparts_Information_Hash.put("colorGREEN", color_g);
				accparts_Information_Hash.put("colorBLUE", color_b);
				accparts_Information_Hash.put("scale", scale);
				accparts_Information_Hash.put("rotate", rotate);
				accparts_Information_Hash.put("imageName_Color", name);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
				return color12;
			}

			if(ccsprite_retern_count_num == 1){
				//直前に作ったmapにフレーム画像名を加えて入れ直す
				HashMap<String, Object> accparts_Information_Hash = new HashMap<String, Object>();
				// Precondition: a kind-10 coloured call must come first. With an empty list,
				// get(size()-1) would be get(-1) and throw IndexOutOfBoundsException.
				accparts_Information_Hash = MainLayerScroll.accparts_Information_HashArray.get(MainLayerScroll.accparts_Information_HashArray.size()-1);
				accparts_Information_Hash.put("imageName_Flame", name);
				// The map is removed from the end and added back at the end, so after the call the
				// list holds the same entries in the same order, with the last one now carrying
				// imageName_Flame.
				MainLayerScroll.accparts_Information_HashArray.remove(MainLayerScroll.accparts_Information_HashArray.size()-1);
				MainLayerScroll.accparts_Information_HashArray.add(accparts_Information_Hash);
				flame12 = CCSprite.sprite(name);
				flame12.setPosition(CGPoint.make(position_x, position_y));
				flame12.setScale(scale);
				flame12.setRotation(rotate);
				MainLayerScroll.retention = accparts_Information_Hash;
				// With the map at the end, size()-1 is its index, for example 0 for the first
				// kind-10 part.
				MainLayerScroll.ManyCreateItem_acc_IndexNumber = MainLayerScroll.accparts_Information_HashArray.size()-1;
				ccsprite_retern_count_num = 0;
				return flame12;
			}
			break;
		default:
			break;
		}
		return null;
	}

	//色変数
	public int[] colorChanger(ccColor3B color){
		int[] rgb = {color.r,color.g,color.b};

		return rgb;
	}

}
