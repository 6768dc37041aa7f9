/*
 * Handles touch input on a cocos2d layer where the user picks, drags, rotates, scales and recolors
 * parts chosen by a category number. ccTouchesBegan converts the touch to GL space, loads colors
 * and paired-part rotation and position from MainLayerScroll's shared maps, checks the four adjust
 * buttons, and for categories 2, 10 and 11 hit-tests the stored items to pick the one being
 * edited. ccTouchesMoved then sends one-finger moves to dragging and two-finger moves to rotation
 * or scaling, depending on touchPartern. Most state is static and shared with MainLayerScroll, so
 * selectParts, cc_TouchSwitch and the retention map must be set before touches arrive.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import java.util.HashMap;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {
	/**
	 * Each getParePartsButtom call overwrites these with new sprites, and parePartsButton_Action
	 * hit-tests whichever instances were assigned last.
	 */
	private static CCSprite ROTATE_BUTTON_RHIGHT, ROTATE_BUTTON_LEFT,
			DISTANCE_BUTTON_WIDER, DISTANCE_BUTTON_CLOSER;
	private static float scale_size_cocos = 1.0f;
	static boolean smallber_create_judge = true;
	/**
	 * Read once when the class is first loaded, so the shared director must already have a window
	 * size by then.
	 */
	static float winSizeY = CCDirector.sharedDirector().winSize().height;
	static float winSizeX = CCDirector.sharedDirector().winSize().width;

	static CGPoint firstItemLocation;
	private static boolean pare_parts_Select_Judge = false;
	/**
	 * Index 0 is the left part and 1 the right; filled from retention "rotate_Left"/"rotate_Right"
	 * and written back by parePartsStateSave.
	 */
	static float pare_parts_rotate[] = { 0, 0 };
	/**
	 * Set true before a button Runnable's thread starts; volatile makes the new value visible to
	 * that thread.
	 */
	private static volatile boolean press = false;
	public static boolean ColorBarCreate = false;
	private CCSprite menuTone;
	CGPoint pare_parts_position_Left;
	CGPoint pare_parts_position_Right;
	private boolean SELECT_COLOR_MODE = false;
	private int[] select_Parts_Color;
	/**
	 * Category index in 0..12, where 0 means nothing is selected; a nonzero value indexes
	 * create_parts_JudgeArray at selectParts - 1.
	 */
	private static int selectParts = 0;

	/**
	 * Values outside 0..12 are ignored and the previous selection stays, e.g. setSelectParts(13)
	 * changes nothing.
	 */
	public static void setSelectParts(int select_big_categoly) {
		if (-1 < select_big_categoly && select_big_categoly < 13)
			PickerLayer.selectParts = select_big_categoly;
	}

	CGPoint fingerp1, fingerp2;

	// カラーピッカーON/OFF
	boolean colorSelectMode;
	/**
	 * While false, both touch handlers do no more than record the start point.
	 */
	private static boolean cc_TouchSwitch = false;

	/**
	 * 2 or 3 marks a two-finger gesture in progress, with 3 choosing rotation; a one-finger drag
	 * resets it to 0.
	 */
	private int touchPartern;
	private boolean touch_Mode_Holder;
	/**
	 * Counts move events and wraps from 1000 back to 100, so after the first wrap it stays between
	 * 100 and 999.
	 */
	private int historySize;

	// ローテート・距離調整ボタン描画処理
	public static int getParePartsButtomCount = 0;

	/**
	 * Builds and hides four new button sprites on every call, then returns one of them chosen by
	 * the rotating counter, so four calls in a row yield left rotate, right rotate, wider, closer.
	 */
	public static CCSprite getParePartsButtom() {

		ROTATE_BUTTON_LEFT = CCSprite
				.sprite("MainScreenLayer/make_angle_a_btn@2x.png");
		ROTATE_BUTTON_RHIGHT = CCSprite
				.sprite("MainScreenLayer/make_angle_b_btn@2x.png");
		DISTANCE_BUTTON_WIDER = CCSprite
				.sprite("MainScreenLayer/make_glabella_b_btn@2x.png");
		DISTANCE_BUTTON_CLOSER = CCSprite
				.sprite("MainScreenLayer/make_glabella_a_btn@2x.png");

		// All buttons share x = 33/36 of the width and sit at 28, 24, 20 and 16 fortieths of the
		// height; on an 800x480 window this one lands at (733.3, 336).
		ROTATE_BUTTON_RHIGHT.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 28));

		ROTATE_BUTTON_LEFT.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 24));

		DISTANCE_BUTTON_WIDER.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 20));
		DISTANCE_BUTTON_CLOSER.setPosition(CGPoint.make(winSizeX / (float) 36
				* (float) 33, winSizeY / (float) 40 * (float) 16));
		ROTATE_BUTTON_LEFT.setScale(scale_size_cocos);
		ROTATE_BUTTON_RHIGHT.setScale(scale_size_cocos);
		DISTANCE_BUTTON_WIDER.setScale(scale_size_cocos);
		DISTANCE_BUTTON_CLOSER.setScale(scale_size_cocos);

		ROTATE_BUTTON_LEFT.setVisible(false);
		ROTATE_BUTTON_RHIGHT.setVisible(false);
		DISTANCE_BUTTON_WIDER.setVisible(false);
		DISTANCE_BUTTON_CLOSER.setVisible(false);

		// 呼ばれるたびに4つのボタンを順番に返す
		switch (getParePartsButtomCount) {
		case 0:
			getParePartsButtomCount++;
			return ROTATE_BUTTON_LEFT;
		case 1:
			getParePartsButtomCount++;
			return ROTATE_BUTTON_RHIGHT;
		case 2:
			getParePartsButtomCount++;
			return DISTANCE_BUTTON_WIDER;
		case 3:
			getParePartsButtomCount = 0;
			return DISTANCE_BUTTON_CLOSER;
		// Reached only if the public counter was set outside 0..3 elsewhere; null is returned and
		// the counter is not reset.
		default:
			return null;

		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		// Runs even when touches are switched off, so ccTouchesMoved has a start point to test; on
		// failure the previous location is kept.
		try {
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
		} catch (Exception e) {
		}
		if (cc_TouchSwitch) {
			MainLayerScroll.setDialog_OFF();
			int pointerCount = event.getPointerCount();
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			touch_Mode_Holder = false;
			if (selectParts != 0) {
				// Category 9 takes its color from the back-parts map instead of a picked item.
				if (selectParts == 9) {
					select_Parts_Color[0] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(MainLayerScroll.backparts_Information_Hash
									.get("colorBLUE").toString());
				}
				colorPickerTouchActionBegan(event);
				// Continues only if a part of the selected category has been created.
				if (MainLayerScroll.create_parts_JudgeArray[selectParts - 1]) {
					// 対になったパーツの回転・位置を取得してボタン処理
					if (pare_parts_Select_Judge && !ColorBarCreate) {
						touch_Mode_Holder = false;
						pare_parts_rotate[0] = Float
								.parseFloat(MainLayerScroll.retention.get(
										"rotate_Left").toString());
						pare_parts_rotate[1] = Float
								.parseFloat(MainLayerScroll.retention.get(
										"rotate_Right").toString());
						pare_parts_position_Left = CGPoint.make(
								Integer.parseInt(MainLayerScroll.retention
										.get("positionLeft_X").toString()),
								Integer.parseInt(MainLayerScroll.retention
										.get("positionLeft_Y").toString()));
						pare_parts_position_Right = CGPoint.make(
								Integer.parseInt(MainLayerScroll.retention
										.get("positionRight_X").toString()),
								Integer.parseInt(MainLayerScroll.retention
										.get("positionRight_Y").toString()));
						parePartsButton_Action(pointerCount);
					}
					// 複数配置できるパーツの選択
					if ((MainLayerScroll.select_big_categoly == 2
							|| MainLayerScroll.select_big_categoly == 10
							|| MainLayerScroll.select_big_categoly == 11)
							&& !colorSelectMode) {
						// If menuTone's bounding box cannot be read, the exception path still runs
						// selection; otherwise touches inside the tone menu are left alone.
						try {
							if (!CGRect.containsPoint(
									menuTone.getBoundingBox(),
									firstItemLocation)) {
								ManyCreateItemSelect(firstItemLocation);
							}
						} catch (Exception e) {
							ManyCreateItemSelect(firstItemLocation);
						}
					}
					// Copies smallber_create_judge into the shared sync flag.
					if (smallber_create_judge) {
						MainLayerScroll.Synchronization_position_Judge = true;
					} else {
						MainLayerScroll.Synchronization_position_Judge = false;
					}
				}
			}
		}
		return true;
	}

	// ローテートボタン
	private final Runnable func_ROTATE_BUTTON_RHIGHT;

	// ローテート逆ボタン
	private final Runnable func_ROTATE_BUTTON_LEFT;

	/**
	 * Scans the category's item list from the last index down to 0, so the most recently added
	 * item under the finger wins; a hit stores its map in retention, copies its color and records
	 * its index. Case 10 reads tag_f and hit-tests under the scene's first child, while cases 2
	 * and 11 read tag_c and hit-test this layer's own children.
	 */
	private synchronized void ManyCreateItemSelect(CGPoint firstItemLocation) {
		switch (selectParts) {
		case 2:
			// selectParts reads 0 during the scan and is set back to the category once the loop
			// ends. An empty list skips the loop, so touchMODE_ON is not called.
			selectParts = 0;
			HashMap<String, Object> selectmap = new HashMap<String, Object>();
			for (int index = MainLayerScroll.faceopparts_Information_HashArray
					.size() - 1; index >= 0; index--) {
				boolean select_ok = true;
				selectmap = MainLayerScroll.faceopparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap.get("tag_c")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					// An item whose tag has no matching node is skipped after touchMODE_OFF; if
					// that happens at index 0, the else branch still calls touchMODE_ON. For
					// example, with three items, indexes 2, 1 and 0 are tried and a miss on all
					// three ends in touchMODE_ON.
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								getChild(
										Integer.parseInt(selectmap.get(
												"tag_c").toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap.get("colorBLUE").toString());
					faceOptionpTag_ArraySet();
					MainLayerScroll.ManyCreateItem_faceop_IndexNumber = index;
					selectParts = 2;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						selectParts = 2;
						break;
					}
				}
			}
			selectParts = 2;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;

		// Same scan over the accessory list.
		case 10:
			selectParts = 0;
			HashMap<String, Object> selectmap2 = new HashMap<String, Object>();
			for (int index = MainLayerScroll.accparts_Information_HashArray.size() - 1; index >= 0; index--) {

				boolean select_ok = true;
				selectmap2 = MainLayerScroll.accparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap2.get("tag_f")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								MainLayerScroll.scene
										.getChild(0)
										.getChild(
												Integer.parseInt(selectmap2
														.get("tag_f")
														.toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap2;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap2.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap2.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap2.get("colorBLUE").toString());
					accTag_ArraySet();
					MainLayerScroll.ManyCreateItem_acc_IndexNumber = index;
					selectParts = 10;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						selectParts = 10;
						break;
					}
				}
			}
			selectParts = 10;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;

		// Same scan over the gift list.
		case 11:
			selectParts = 0;
			HashMap<String, Object> selectmap3 = new HashMap<String, Object>();
			for (int index = MainLayerScroll.giftparts_Information_HashArray
					.size() - 1; index >= 0; index--) {
				boolean select_ok = true;
				selectmap3 = MainLayerScroll.giftparts_Information_HashArray
						.get(index);
				try {
					MainLayerScroll.scene.getChild(0)
							.getChild(
									Integer.parseInt(selectmap3.get("tag_c")
											.toString())).getBoundingBox();
				} catch (Exception e) {
					select_ok = false;
					touchMODE_OFF();
				}
				if (select_ok
						&& CGRect.containsPoint(
								getChild(
										Integer.parseInt(selectmap3.get(
												"tag_c").toString()))
										.getBoundingBox(), firstItemLocation)) {
					MainLayerScroll.retention = selectmap3;
					select_Parts_Color[0] = Integer
							.parseInt(selectmap3.get("colorRED").toString());
					select_Parts_Color[1] = Integer
							.parseInt(selectmap3.get("colorGREEN").toString());
					select_Parts_Color[2] = Integer
							.parseInt(selectmap3.get("colorBLUE").toString());
					giftTag_ArraySet();
					MainLayerScroll.ManyCreateItem_gift_IndexNumber = index;
					selectParts = 11;
					break;
				} else {
					if (index == 0) {
						touchMODE_ON();
						break;
					}
				}
			}
			selectParts = 11;
			if (smallber_create_judge) {
				MainLayerScroll.Synchronization_position_Judge = true;
				MainLayerScroll.Wipewindow();
			} else {
				MainLayerScroll.Synchronization_position_Judge = false;
				MainLayerScroll.Wipewindow();
			}
			break;
		default:
			break;
		}
	}

	// 距離拡大ボタン
	private final Runnable func_DISTANCE_BUTTON_WIDER;

	// 距離縮小ボタン
	private final Runnable func_DISTANCE_BUTTON_CLOSER;

	// 対象パーツボタンアクション処理
	private void parePartsButton_Action(int pointerCount) {
		// Single-finger touches only; the first button containing the point wins, in the order
		// right rotate, left rotate, wider, closer. The Runnable starts on its own thread, one
		// step is applied at once, the pair is saved, and clearing selectParts makes
		// ManyCreateItemSelect and ccTouchesMoved ignore the rest of this touch.
		if (pointerCount == 1
				&& CGRect.containsPoint(
						ROTATE_BUTTON_RHIGHT.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_ROTATE_BUTTON_RHIGHT);
			thre.start();
			RotateButtonAction_Rhight();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						ROTATE_BUTTON_LEFT.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_ROTATE_BUTTON_LEFT);
			thre.start();
			RotateButtonAction_Left();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						DISTANCE_BUTTON_WIDER.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_DISTANCE_BUTTON_WIDER);
			thre.start();
			DistanceButtonAction_Wider();
			parePartsStateSave();
			selectParts = 0;

		} else if (pointerCount == 1
				&& CGRect.containsPoint(
						DISTANCE_BUTTON_CLOSER.getBoundingBox(),
						firstItemLocation)) {
			press = true;
			Thread thre = new Thread(func_DISTANCE_BUTTON_CLOSER);
			thre.start();
			DistanceButtonAction_Closer();
			parePartsStateSave();
			selectParts = 0;

		}
		return;
	}

	/**
	 * Only the X coordinates are written back, as integer strings; the Y values loaded in
	 * ccTouchesBegan stay as stored. Rotations are stored as boxed Floats, which ccTouchesBegan
	 * reads back through toString and parseFloat.
	 */
	private void parePartsStateSave() {
		// StateSave処理
		MainLayerScroll.retention.put("positionLeft_X",
				new StringBuilder(String.valueOf((int) pare_parts_position_Left.x))
						.toString());
		MainLayerScroll.retention
				.put("positionRight_X",
						new StringBuilder(String.valueOf((int) pare_parts_position_Right.x))
								.toString());

		MainLayerScroll.retention
				.put("rotate_Left", pare_parts_rotate[0]);
		MainLayerScroll.retention
				.put("rotate_Right", pare_parts_rotate[1]);
		MainLayerScroll.Information_Hash_Conbert_RetentionItem();
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		boolean result = true;
		// With no recorded start point the event goes to the base layer.
		if (firstItemLocation == null) {
			result = super.ccTouchesMoved(event);
		} else if (cc_TouchSwitch) {
			int pointerCount = event.getPointerCount();
			CGPoint movedItemLocation = CCDirector.sharedDirector()
					.convertToGL(CGPoint.make(event.getX(), event.getY()));
			// Same conversion as movedItemLocation but a separate object; both go to
			// PartsActionDRAG.
			CGPoint movepoint = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			historySize++;
			if (historySize == 1000) {
				historySize = 100;
			}
			// The nonzero test comes first so create_parts_JudgeArray is never read at index -1.
			if (selectParts != 0
					&& MainLayerScroll.create_parts_JudgeArray[selectParts - 1]
					&& selectParts != 0) {
				colorPickerTouchActionMoved(event);
				// Category 9 and color mode moves go only to the color picker.
				if (selectParts != 9 && !SELECT_COLOR_MODE) {
					switch (pointerCount) {
					case 1: {
						// 1本指: ドラッグ、または回転・拡大縮小の後なら状態を確定
						if (touchPartern != 3 && touchPartern != 2) {
							touchPartern = 0;
							PartsActionDRAG(movedItemLocation, movepoint);
							break;
						}
						PartsStateSet();
						if (smallber_create_judge) {
							MainLayerScroll.Synchronization_position_Judge = true;
						} else {
							MainLayerScroll.Synchronization_position_Judge = false;
						}
						MainLayerScroll.Wipewindow();
						ccTouchesEnded(event);
						result = false;
						break;
					}
					case 2:
						// 2本指: 回転または拡大縮小
						if (pointerCount == 2) {
							// Fingers 0 and 1 are converted to GL space and kept in fields for the
							// rotate and scale helpers.
							fingerp1 = CCDirector.sharedDirector().convertToGL(
									CGPoint.make(event.getX(0), event.getY(0)));
							fingerp2 = CCDirector.sharedDirector().convertToGL(
									CGPoint.make(event.getX(1), event.getY(1)));
							// touchPartern 3 rotates; any other value scales, and the scale
							// helper's result becomes the return value.
							if (touchPartern == 3) {
								PartsActionROTATE(event, pointerCount);
								break;
							}
							if (touchPartern != 3) {
								result = PartsActionSCALE(event, pointerCount);
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}
		return result;
	}

}
