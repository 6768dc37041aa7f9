/*
 * Turns drags on a vertical color bar into palette picks and applies them to the scene.
 * colorPickerTouchActionMoved converts the touch to GL coordinates and maps its height to one of
 * twelve blocks. The block index picks a color from one of four tone palettes chosen by
 * selectTone. That color tints the balloon sprite, then either the part sprites named in
 * MainLayerScroll.retention or, when none is named, a new background color layer.
 * colorPickerTouchActionEnded clears the touch flags, removes temporary sprites and copies the
 * selected part's color into select_Parts_Color; both handlers share state through these fields.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer{

	/**
	 * Static, so the most recently built background layer is shared by every PickerLayer instance.
	 */
	static CCColorLayer coLayer;

	static ccColor4B color;
	/**
	 * Multiplies only colorBarMaxY in the bar tests below; at 1 it leaves the top edge unchanged.
	 */
	private static float scale_size_cocos = 1;

	private float colorButtonHeight;
	private static int selectParts;
	/**
	 * Lower edge of the bar; the pickable range starts at colorBarMinY + colorButtonHeight, so the
	 * button area at the bottom never selects a color.
	 */
	private float colorBarMinY;
	private float colorBarMaxY;

	/**
	 * RGB of the current selection, written by both handlers; index 0 is red, 1 green, 2 blue.
	 */
	private int[] select_Parts_Color;
	public static int BarTag = 5;
	private int ToneChange2;
	boolean toneChangeTouced;
	private int BallonTag;

	private int MenuTag2;
	boolean menuToneTouched;
	/**
	 * True only while the last move event was inside the pickable range; the end handler clears
	 * it.
	 */
	boolean colorSelectMode;
	private int selectTone;

	public static boolean createBallon = false;
	public static boolean ColorBarCreate = false;
	static int BackGraundTag = 901;

	/**
	 * Runs on every move event; does nothing unless ColorBarCreate is set, and ignores touches
	 * outside the pickable height.
	 */
	public void colorPickerTouchActionMoved(MotionEvent event) {
		CGPoint downPoint = CGPoint.zero();

		downPoint = CGPoint.make(event.getX(), event.getY());
		// Android reports y from the top of the screen; convertToGL flips it so it matches the
		// bar's node coordinates.
		downPoint = CCDirector.sharedDirector().convertToGL(downPoint);

		if (ColorBarCreate) {
			CCDirector.sharedDirector().winSize();
			int R = 0;
			int G = 0;
			int B = 0;
			String colornum = "";

			// The range is open at the bottom and closed at the top, so a touch exactly at
			// colorBarMinY + colorButtonHeight is rejected.
			if (downPoint.y <= colorBarMaxY * scale_size_cocos
					&& downPoint.y > colorBarMinY + colorButtonHeight) {
				colorSelectMode = true;
			} else {
				colorSelectMode = false;
			}
			if (downPoint.y <= colorBarMaxY * scale_size_cocos
					&& downPoint.y > colorBarMinY + colorButtonHeight) {

				try {
					// Keeps the balloon at a fixed x, twice the bar's width left of the bar, and
					// lets its y follow the finger; any failure, such as a missing child, is
					// swallowed and the color pick still proceeds.
					getChild(BallonTag).setPosition(
							CGPoint.make(
									getChild(BarTag).getPosition().x
											- getChild(BarTag).getContentSize().width
											* 2, downPoint.y));
				} catch (Exception e) {

				}
				// The bar is split into 12 equal blocks, index 11 at the bottom
				float colorBlockRange = (colorBarMaxY * scale_size_cocos - (colorBarMinY + colorButtonHeight)) / 12;
				// Bottom of block 11; block k (counting from the bottom) covers colorPosi +
				// k*range to colorPosi + (k+1)*range.
				float colorPosi = colorBarMinY + colorButtonHeight;
				int colorHexa = 0;

				// Example: bottom at 100 and top at 340 give a range of 20; y = 105 gives index
				// 11, y = 250 gives index 4, and y = 335 falls through to 0. On a shared edge such
				// as y = 120 the earlier branch wins, giving 11.
				if (downPoint.y <= colorPosi + colorBlockRange
						&& downPoint.y >= colorPosi + 0) {
					colorHexa = 11;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 2
						&& downPoint.y >= colorPosi + colorBlockRange * 1) {
					colorHexa = 10;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 3
						&& downPoint.y >= colorPosi + colorBlockRange * 2) {
					colorHexa = 9;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 4
						&& downPoint.y >= colorPosi + colorBlockRange * 3) {
					colorHexa = 8;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 5
						&& downPoint.y >= colorPosi + colorBlockRange * 4) {
					colorHexa = 7;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 6
						&& downPoint.y >= colorPosi + colorBlockRange * 5) {
					colorHexa = 6;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 7
						&& downPoint.y >= colorPosi + colorBlockRange * 6) {
					colorHexa = 5;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 8
						&& downPoint.y >= colorPosi + colorBlockRange * 7) {
					colorHexa = 4;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 9
						&& downPoint.y >= colorPosi + colorBlockRange * 8) {
					colorHexa = 3;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 10
						&& downPoint.y >= colorPosi + colorBlockRange * 9) {
					colorHexa = 2;
				} else if (downPoint.y <= colorPosi + colorBlockRange * 11
						&& downPoint.y >= colorPosi + colorBlockRange * 10) {
					colorHexa = 1;
				} else {
					// Covers the top block, from colorPosi + 11*range up to the bar's top.
					colorHexa = 0;
				}

				// Picks the palette; values other than 1 to 4 leave everything untouched except
				// the balloon position.
				switch (selectTone) {
				case 1:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneA().get(colorHexa));

						// With a part tag under "tag_c", that sprite is tinted; otherwise a
						// "tag_left_c" entry tints the left and "tag_rhight_c" sprites together;
						// with neither, the background is recolored.
						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).setColor(ToneA().get(colorHexa));

							// When the tag is 301 and create_parts_JudgeArray[3] is set, the
							// sprite whose tag is parsed from hairparts_Information_Hash copies
							// the just-set color so both stay matched.
							if (MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							// Same pairing for tag 401, gated by create_parts_JudgeArray[2] and
							// looked up in fhairparts_Information_Hash.
							if (MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}

						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneA().get(colorHexa));
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneA().get(colorHexa));

						}

						else {
							// The chosen palette entry is split into integer components so it can
							// feed both select_Parts_Color and a ccColor4B.
							R = colorChanger(ToneA().get(colorHexa))[0];
							G = colorChanger(ToneA().get(colorHexa))[1];
							B = colorChanger(ToneA().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							// The old layer is removed before the new one takes the same tag at
							// z-order 0, so only one background stays in the layer.
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
						colorChanger(colornum);
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneB palette.
				case 2:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneB().get(colorHexa));

						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).setColor(ToneB().get(colorHexa));
							if (MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if (MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}

						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneB().get(colorHexa));
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneB().get(colorHexa));
						}

						else {
							R = colorChanger(ToneB().get(colorHexa))[0];
							G = colorChanger(ToneB().get(colorHexa))[1];
							B = colorChanger(ToneB().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
						colorChanger(colornum);
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneC palette.
				case 3:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneC().get(colorHexa));

						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).setColor(ToneC().get(colorHexa));
							if (MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if (MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneC().get(colorHexa));
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneC().get(colorHexa));
						} else {
							R = colorChanger(ToneC().get(colorHexa))[0];
							G = colorChanger(ToneC().get(colorHexa))[1];
							B = colorChanger(ToneC().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}
					} catch (Exception e) {
					}
					break;
				// Same steps as case 1, using the ToneD palette.
				case 4:
					try {
						((CCSprite) getChild(BallonTag)).setColor(ToneD().get(colorHexa));
						if (MainLayerScroll.retention.get("tag_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).setColor(ToneD().get(colorHexa));
							if (MainLayerScroll.retention.get("tag_c") == 301
									&& MainLayerScroll.create_parts_JudgeArray[3]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.hairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
							if (MainLayerScroll.retention.get("tag_c") == 401
									&& MainLayerScroll.create_parts_JudgeArray[2]) {
								((CCSprite) getChild(Integer
										.parseInt(MainLayerScroll.fhairparts_Information_Hash.get("tag_c").toString())))
										.setColor(((CCSprite) getChild(MainLayerScroll.retention.get("tag_c"))).getColor());
							}
						} else if (MainLayerScroll.retention.get("tag_left_c") != null) {
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c"))).setColor(ToneD().get(colorHexa));
							((CCSprite) getChild(MainLayerScroll.retention.get("tag_rhight_c"))).setColor(ToneD().get(colorHexa));
						} else {
							R = colorChanger(ToneD().get(colorHexa))[0];
							G = colorChanger(ToneD().get(colorHexa))[1];
							B = colorChanger(ToneD().get(colorHexa))[2];
							select_Parts_Color[0] = R;
							select_Parts_Color[1] = G;
							select_Parts_Color[2] = B;
							color = ccColor4B.ccc4(R, G, B, 255);
							coLayer = CCColorLayer.node(color);
							removeChild(BackGraundTag, true);
							addChild(coLayer, 0, BackGraundTag);
						}

					} catch (Exception e) {

					}
					break;
				default:
					break;
				}

			}

		}

	}

	// Parses the "=r, =g, =b>" style text of a color into its three components
	private int[] colorChanger(String color) {
		// Components start at 0, so any not reached in the text stay 0.
		int[] RGB = new int[3];

		boolean change = false;
		int arraycount = 0;
		String colorfinal = "";
		for (int i = 0; i < color.length(); i++) {
			char s = color.charAt(i);

			// Digits are collected only after an '=', so text before it, such as a type name, is
			// skipped.
			if (s == '=') {
				change = true;
			}
			// Spaces and the delimiters themselves never enter the number buffer.
			if (change && s != ' ' && s != '>' && s != '=' && s != ',') {
				colorfinal = colorfinal + s;
			}
			// Each comma ends one component and waits for the next '='. Example: "=12, =34, =56>"
			// stores 12 and 34 here and 56 at the '>'; a segment with no digits makes
			// Integer.parseInt throw NumberFormatException.
			if (s == ',') {
				RGB[arraycount] = Integer.parseInt(colorfinal);
				colorfinal = "";
				arraycount++;
				change = false;
			}
			// The closing '>' stores the last buffered number without advancing the index.
			if (s == '>') {
				RGB[arraycount] = Integer.parseInt(colorfinal);
			}
		}

		return RGB;
	}

	/**
	 * Called when the finger lifts; resets the state that the down and move handlers left behind.
	 */
	public void colorPickerTouchActionEnded(MotionEvent event) {

		if (colorSelectMode) {
			colorSelectMode = false;
		}

		// The temporary menu sprite under MenuTag2 is removed before Colorselect() runs, and the
		// flag is cleared afterwards so this happens once per touch.
		if (menuToneTouched) {
			removeChild(MenuTag2, true);
			Colorselect();
			menuToneTouched = false;
		}

		// Same sequence for the tone-change sprite and ColorTone().
		if (toneChangeTouced) {
			removeChild(ToneChange2, true);
			ColorTone();
			toneChangeTouced = false;
		}

		// Removes the balloon; createBallon itself is not reset here.
		if (createBallon) {
			removeChild(BallonTag, true);

		}

		// When selectParts is not 9, the current part's color is read back into
		// select_Parts_Color, so it always reflects what the sprite now shows.
		if (selectParts != 9) {
			try {
				select_Parts_Color[0] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_c")))).getColor().r;
				select_Parts_Color[1] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_c")))).getColor().g;
				select_Parts_Color[2] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_c")))).getColor().b;
			} catch (Exception e) {

			}
			// Runs after the "tag_c" read, so a left/right pair overrides it when both exist; if
			// both reads fail, the earlier values stay.
			try {
				select_Parts_Color[0] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c")))).getColor().r;
				select_Parts_Color[1] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c")))).getColor().g;
				select_Parts_Color[2] = (((CCSprite) getChild(MainLayerScroll.retention.get("tag_left_c")))).getColor().b;
			} catch (Exception e) {

			}

		}
	}

}
