/*
 * Turns touch gestures into edits of the selected cocos2d child nodes: PartsActionDRAG moves them,
 * PartsActionSCALE resizes them and, when the finger spread barely changes early in a pinch, hands
 * off to PartsActionROTATE. The nodes are found through the tags in the static
 * selectPartsTagsArray, and each gesture's starting position, scale and rotation are parsed from
 * string values in MainLayerScroll.retention. touchPartern records which gesture claimed the touch
 * (1 drag, 2 scale, 3 rotate), _nTouchMode gates whether drag or scale results reach the nodes,
 * and historySize counts drag events to time both switches. Results are kept in
 * select_Parts_position, select_Parts_Scale and the two rotate fields.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.ArrayList;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {

	/**
	 * Part kind that picks the stored position: 2, 10 and 11 read a free position_X/position_Y, 6
	 * and 8 read positionLeft_Y, and any other value reads position, with x fixed at the screen
	 * centre.
	 */
	private static int selectParts;
	/**
	 * Multiplier for the scale bounds and the rotation step; at 1.0 the scale is held within 0.1
	 * to 6.5 and each small rotation step is 0.25.
	 */
	private static float scale_size_cocos = 1.0F;
	/**
	 * Read once when the class loads, so the shared director must already report its window size
	 * by then; drag results are clamped to 0..winSizeX and 0..winSizeY.
	 */
	static float winSizeY = CCDirector.sharedDirector().winSize().height;
	static float winSizeX = CCDirector.sharedDirector().winSize().width;
	/**
	 * When true, left and right pieces have separate positions (select_Part_Point and
	 * select_Part_Point2) and separate rotations.
	 */
	private static boolean pare_parts_Select_Judge = false;
	/**
	 * In pair mode, 1 rotates four tags split as 0,1 against 2,3, and 2 rotates two tags.
	 */
	static int pare_parts_select = 0;
	/**
	 * 1 moves vertically only; any other value moves on both axes, but nodes are placed only for 1
	 * and 2.
	 */
	private static int DRAG_MODE = 0;
	/**
	 * Static, so shared by every instance; its size chooses the placement branch in
	 * PartsActionDRAG and the pair layout in PartsActionROTATE.
	 */
	private static ArrayList<Integer> selectPartsTagsArray = new ArrayList<>();
	private CGPoint beforePlace;
	private float select_Parts_Scale;
	private float select_Parts_Rotate;
	private float select_Parts_Rotate_left;
	/**
	 * Output x,y in whole pixels; must be allocated with two elements before a drag or rotate
	 * call.
	 */
	private int[] select_Parts_position;
	private int[] select_Parts_position_pare_rhight;

	private float _fPinchScale;
	private PointF _ptPinchStart;
	private float _fPinchStartDistance;
	private float _fPinchMoveX;
	private float _fPinchMoveY;
	/**
	 * GetDistance value at the first scale event of a pinch, the baseline that later distances are
	 * compared with.
	 */
	private float _standardDistance;
	private int _nTouchMode;

	private float selectPartScaleSize;
	private boolean touch_Mode_Holder;
	private int touchPartern;
	private int pointerselect;
	/**
	 * Counts PartsActionDRAG calls; gates the drag start (above 5), the reference sampling (below
	 * 10) and the rotate window (21 to 29).
	 */
	private int historySize;
	private float scalespeed;
	/**
	 * Reference GetDistance value sampled early in a pinch and compared later to decide whether to
	 * rotate.
	 */
	private float MODE_SELECT_Distance;
	CGPoint select_Part_Point;
	CGPoint select_Part_Point2;

	CGPoint selectfinger;
	CGPoint selectfingerY;
	CGPoint OLDselectfingerX;
	CGPoint OLDselectfingerY;

	CGPoint fingerp1;
	CGPoint fingerp2;
	/**
	 * Start point of the gesture in GL coordinates; PartsActionDRAG reads it, and within this
	 * class only PartsActionSCALE writes it.
	 */
	static CGPoint firstItemLocation;

	/**
	 * Rebuilds the part's position from the stored value plus the total finger offset since
	 * firstItemLocation, so repeated calls never accumulate error; movepoint is overwritten as an
	 * output.
	 */
	private boolean PartsActionDRAG(CGPoint movedItemLocation, CGPoint movepoint) {
		if (touchPartern == 0) {
			// The first calls, while historySize is 5 or less, claim nothing, so small early
			// jitter never starts a drag; a touch already claimed by scale (2) never places nodes
			// here.
			if (historySize > 5) {

				touchPartern = 1; // 選択されたパーツが動かし状態に入った
				_nTouchMode = 1;
				select_Part_Point = CGPoint.make(0, 0);
				select_Part_Point2 = CGPoint.make(0, 0);
			}
		}

		// restore the stored position of the selected part
		if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
			if ((selectParts == 6) || (selectParts == 8)) {

				// Stored values are parsed with Integer.parseInt, so they must hold whole numbers
				// or a NumberFormatException is thrown.
				select_Part_Point = CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.retention
								.get("positionLeft_Y").toString()));

			} else {

				select_Part_Point = CGPoint.make(winSizeX / 2,
						Integer.parseInt(MainLayerScroll.retention
								.get("position").toString()));
			}
		}

		if (selectParts == 2 || selectParts == 10 || selectParts == 11) {

			select_Part_Point.set(
					Float.parseFloat(MainLayerScroll.retention.get(
							"position_X").toString()),
					Float.parseFloat(MainLayerScroll.retention.get(
							"position_Y").toString()));

		}

		// Pair mode replaces the point chosen above with the stored left point and adds the right
		// one.
		if (pare_parts_Select_Judge == true) {
			select_Part_Point = CGPoint
					.make(Integer.parseInt(MainLayerScroll.retention.get(
							"positionLeft_X").toString()),
							Integer.parseInt(MainLayerScroll.retention.get(
									"positionLeft_Y").toString()));

			select_Part_Point2 = CGPoint
					.make(Integer.parseInt(MainLayerScroll.retention.get(
							"positionRight_X").toString()),
							Integer.parseInt(MainLayerScroll.retention.get(
									"positionRight_Y").toString()));
		}

		if (DRAG_MODE == 1) {

			// Example: stored y 300, first touch y 500, current y 540 gives movepoint.y -40 and a
			// new y of 340.
			movepoint.y = firstItemLocation.y - movedItemLocation.y;

			select_Part_Point.y = select_Part_Point.y - movepoint.y;


			
			// Clamping keeps the part on screen; the pair's second point is clamped on its own
			// below.
			if (select_Part_Point.y > winSizeY) {
				select_Part_Point.y = winSizeY;
			}

			if (select_Part_Point.y < 0) {
				select_Part_Point.y = 0;
			}


			if (pare_parts_Select_Judge == true) {

				select_Part_Point2.y = select_Part_Point2.y - movepoint.y;

				if (select_Part_Point2.y > winSizeY) {
					select_Part_Point2.y = winSizeY;
				}

				if (select_Part_Point2.y < 0) {
					select_Part_Point2.y = 0;
				}

			}
		} else {

			// Same offset rule as above, applied to x as well; select_Part_Point2 is not moved in
			// this branch.
			movepoint.y = firstItemLocation.y - movedItemLocation.y;
			movepoint.x = firstItemLocation.x - movedItemLocation.x;
			select_Part_Point.x = select_Part_Point.x - movepoint.x;
			select_Part_Point.y = select_Part_Point.y - movepoint.y;



			if (select_Part_Point.x > winSizeX) {
				select_Part_Point.x = winSizeX;
			} else if (select_Part_Point.x < 0) {
				select_Part_Point.x = 0;
			}

			if (select_Part_Point.y > winSizeY) {
				select_Part_Point.y = winSizeY;
			} else if (select_Part_Point.y < 0) {
				select_Part_Point.y = 0;
			}


		}

		// Only a touch claimed as a drag places nodes; otherwise just the position fields below
		// change.
		if (_nTouchMode == 1) {


			if (DRAG_MODE == 1 && touchPartern == 1) {

				// Tag counts other than 1, 2 or 4 leave the nodes where they are.
				switch (selectPartsTagsArray.size()) {
				case 1:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					break;
				case 2:
					if (pare_parts_Select_Judge == false) {
						for (int j = 0; j < selectPartsTagsArray.size(); j++) {

							getChild(selectPartsTagsArray.get(j)).setPosition(
									select_Part_Point);
						}
					} else {

						getChild(selectPartsTagsArray.get(0)).setPosition(
								select_Part_Point);
						getChild(selectPartsTagsArray.get(1)).setPosition(
								select_Part_Point2);

						// Both arrays receive select_Part_Point here.
						select_Parts_position[0] = (int) select_Part_Point.x;
						select_Parts_position[1] = (int) select_Part_Point.y;
						select_Parts_position_pare_rhight[0] = (int) select_Part_Point.x;
						select_Parts_position_pare_rhight[1] = (int) select_Part_Point.y;
					}
					break;
				case 4:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					getChild(selectPartsTagsArray.get(1)).setPosition(
							select_Part_Point);
					getChild(selectPartsTagsArray.get(2)).setPosition(
							select_Part_Point2);
					getChild(selectPartsTagsArray.get(3)).setPosition(
							select_Part_Point2);

					select_Parts_position[0] = (int) select_Part_Point.x;
					select_Parts_position[1] = (int) select_Part_Point.y;
					select_Parts_position_pare_rhight[0] = (int) select_Part_Point.x;
					select_Parts_position_pare_rhight[1] = (int) select_Part_Point.y;

					break;

				}

			}

			// DRAG_MODE 2 places one or two tags together at the same point.
			if (DRAG_MODE == 2 && touchPartern == 1) {


				switch (selectPartsTagsArray.size()) {
				case 1:
					getChild(selectPartsTagsArray.get(0)).setPosition(
							select_Part_Point);
					break;

				case 2:
					for (int j = 0; j < selectPartsTagsArray.size(); j++) {

						getChild(selectPartsTagsArray.get(j)).setPosition(
								select_Part_Point);
					}

					break;

				}

			}

		}


		// Truncated to int, so a y of 340.7 is stored as 340.
		select_Parts_position[0] = (int) select_Part_Point.x;
		select_Parts_position[1] = (int) select_Part_Point.y;


		// Once past 1000 the counter wraps to 101, staying above every threshold (5, 10, 20, 30),
		// so the drag stays active and the rotate window never reopens.
		if (historySize == 1000) {
			historySize = 100;
		}
		// Only this method advances historySize; PartsActionSCALE reads it without changing it.
		historySize++;

		return true;

	}

	/**
	 * Resizes the selected tags from the change in GetDistance since the pinch began, then may
	 * hand the event to PartsActionROTATE.
	 */
	private boolean PartsActionSCALE(MotionEvent event, int pointerCount) {
		if (touchPartern == 0) {
			touchPartern = 2;
		}
		// Overwritten with the current value on every call, so the check against 20 below tests
		// the present distance.
		_fPinchStartDistance = GetDistance(event);

		// First scale event only: records the baseline centre and distance and switches
		// _nTouchMode to 2 for the rest of the pinch.
		if (touch_Mode_Holder == false && touchPartern == 2) {
			touch_Mode_Holder = true;
			GetCenterPoint(event, _ptPinchStart);
			_standardDistance = GetDistance(event);
			_nTouchMode = 2;
		}

		// The scale branch does not test touchPartern, so resizing continues after rotation has
		// started.
		if (_nTouchMode == 2 && _fPinchStartDistance > 20) {
			PointF pt = new PointF();
			GetCenterPoint(event, pt);
			_fPinchMoveX = pt.x - _ptPinchStart.x;
			_fPinchMoveY = pt.y - _ptPinchStart.y;
			_fPinchScale = GetDistance(event) / _fPinchStartDistance;

			// scale follows the change of the finger distance since the pinch began
			int moved = (int) GetDistance(event) - (int) _standardDistance;
			selectPartScaleSize = Float.parseFloat(MainLayerScroll.retention
					.get("scale").toString());
			// Example with scalespeed 100: stored scale 1.0, baseline 200 and current 300 give
			// moved 100 and a new scale of 2.0.
			selectPartScaleSize = selectPartScaleSize + moved / scalespeed * scale_size_cocos;

			// Keeps the result within 0.1 to 6.5 times scale_size_cocos.
			if (selectPartScaleSize < scale_size_cocos * 0.1f) {
				selectPartScaleSize = scale_size_cocos * 0.1f;
			} else if (selectPartScaleSize > scale_size_cocos * 6.5f) {
				selectPartScaleSize = scale_size_cocos * 6.5f;
			}

			if (selectPartsTagsArray.size() > 0) {
				for (int j = 0; j < selectPartsTagsArray.size(); j++) {
					getChild(selectPartsTagsArray.get(j)).setScale(
							selectPartScaleSize);
				}
				select_Parts_Scale = selectPartScaleSize;
			}
		}

		boolean result;
		// while the finger distance stays almost unchanged early in the gesture, switch to rotation
		if (touchPartern == 2 && historySize > 20 && historySize < 30
				&& MODE_SELECT_Distance - GetDistance(event) < 40
				&& GetDistance(event) - MODE_SELECT_Distance < 40) {
			// Example: a reference of 150 and a current distance of 180 at historySize 25 differ
			// by 30, so rotation starts; it then sets touchPartern to 3, so later events do not
			// reach here.
			result = PartsActionROTATE(event, pointerCount);
		} else {
			firstItemLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(), event.getY()));
			// Every fifth count refreshes beforePlace; the other counts below 10 resample the
			// reference distance.
			if (historySize % 5 == 0) {
				beforePlace = CCDirector.sharedDirector().convertToGL(
						CGPoint.make(event.getX(pointerselect),
								event.getY(pointerselect)));
			} else if (historySize < 10) {
				MODE_SELECT_Distance = GetDistance(event);
			}
			result = true;
		}
		return result;
	}

	/**
	 * On the first call it snapshots both fingers and the stored rotation; on every call it
	 * derives a rotation step from how far the upper finger moved horizontally and the left finger
	 * vertically, and applies it to the selected tags.
	 */
	private boolean PartsActionROTATE(MotionEvent event, int pointerCount) {
		if (touchPartern == 2) {
			// Reads pointer index 1, so the event must carry at least two pointers.
			fingerp1 = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(0), event.getY(0)));
			fingerp2 = CCDirector.sharedDirector().convertToGL(
					CGPoint.make(event.getX(1), event.getY(1)));
			touchPartern = 3;
			touch_Mode_Holder = true;

			// GL y grows upwards, so selectfinger is the upper finger; on equal heights the left
			// one is taken.
			if (fingerp1.y > fingerp2.y) {
				selectfinger = fingerp1;
			} else if (fingerp1.y < fingerp2.y) {
				selectfinger = fingerp2;
			} else {

				if (fingerp1.x > fingerp2.x) {
					selectfinger = fingerp2;
				} else if (fingerp1.x < fingerp2.x) {
					selectfinger = fingerp1;

				}
			}

			// selectfingerY is the left finger; on equal x the upper one is taken.
			if (fingerp1.x > fingerp2.x) {
				selectfingerY = fingerp2;
			} else {
				if (fingerp1.x < fingerp2.x) {
					selectfingerY = fingerp1;
				} else {
					if (fingerp1.y > fingerp2.y) {
						selectfingerY = fingerp1;
					} else if (fingerp1.y < fingerp2.y) {
						selectfingerY = fingerp2;
					}
				}
			}

			OLDselectfingerX = selectfinger;
			OLDselectfingerY = selectfingerY;

			// In pair mode rotate_Left goes into select_Parts_Rotate and rotate_Right into
			// select_Parts_Rotate_left.
			if (pare_parts_Select_Judge == false) {

				select_Parts_Rotate = Float
						.parseFloat(MainLayerScroll.retention.get("rotate")
								.toString());
			} else {

				select_Parts_Rotate = Float.parseFloat(MainLayerScroll.retention
						.get("rotate_Left").toString());
				select_Parts_Rotate_left = Float
						.parseFloat(MainLayerScroll.retention.get("rotate_Right")
								.toString());


			}

			if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
				if ((selectParts == 6) || (selectParts == 8)) {

					select_Part_Point = CGPoint
							.make(winSizeX / 2,
									Integer.parseInt(MainLayerScroll.retention
											.get("positionLeft_Y").toString()));

					select_Parts_position[0] = (int) select_Part_Point.x;
					select_Parts_position[1] = (int) select_Part_Point.y;

					select_Parts_position_pare_rhight[0] = (int) select_Part_Point.x;
					select_Parts_position_pare_rhight[1] = (int) select_Part_Point.y;

				} else {

					select_Part_Point = CGPoint.make(winSizeX / 2, Integer.parseInt(MainLayerScroll.retention.get("position").toString()));
				}
			}

			if ((selectParts == 2) || (selectParts == 10)||(selectParts == 11)) {
				select_Part_Point.set(
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_X").toString()),
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_Y").toString()));

			}

			if ((selectParts != 2) && (selectParts != 10) && (selectParts != 11)) {
				if ((selectParts == 6) || (selectParts == 8)) {

					select_Part_Point = CGPoint
							.make(winSizeX / 2,
									Integer.parseInt(MainLayerScroll.retention
											.get("positionLeft_Y").toString()));

				} else {

					select_Part_Point = CGPoint.make(winSizeX / 2, Integer.parseInt(MainLayerScroll.retention.get("position").toString()));
				}
			} else {
				select_Part_Point.set(
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_X").toString()),
						Float.parseFloat(MainLayerScroll.retention.get(
								"position_Y").toString()));
			}

			CGPoint rightPartPoint = CGPoint.make(0, 0);

			if (pare_parts_Select_Judge == true) {
				select_Part_Point = CGPoint
						.make(Integer.parseInt(MainLayerScroll.retention.get(
								"positionLeft_X").toString()),
								Integer.parseInt(MainLayerScroll.retention.get(
										"positionLeft_Y").toString()));

				rightPartPoint = CGPoint
						.make(Integer.parseInt(MainLayerScroll.retention.get(
								"positionRight_X").toString()),
								Integer.parseInt(MainLayerScroll.retention.get(
										"positionRight_Y").toString()));

			}

			select_Parts_position[0] = (int) select_Part_Point.x;
			select_Parts_position[1] = (int) select_Part_Point.y;



			// Carries the scale reached by PartsActionSCALE into this gesture.
			select_Parts_Scale = selectPartScaleSize;
		}

		// The previous upper-finger x and left-finger y are the baselines for this call's step; if
		// none are stored, they are derived from the current finger points.
		int oldx = 0;
		int oldy = 0;
		if (OLDselectfingerX != null) {
			oldx = (int) OLDselectfingerX.x;
		} else {
			if (fingerp1.y > fingerp2.y) {
				selectfinger = fingerp1;
			} else if (fingerp1.y < fingerp2.y) {
				selectfinger = fingerp2;
			} else {
				if (fingerp1.x > fingerp2.x) {
					selectfinger = fingerp2;
				} else if (fingerp1.x < fingerp2.x) {
					selectfinger = fingerp1;
				} else {
					selectfinger = fingerp1;
				}

			}

			if (fingerp1.x > fingerp2.x) {
				selectfingerY = fingerp2;
			} else if (fingerp1.x < fingerp2.x) {
				selectfingerY = fingerp1;
			} else {

				if (fingerp1.y > fingerp2.y) {
					selectfingerY = fingerp1;
				} else if (fingerp1.y < fingerp2.y) {
					selectfingerY = fingerp2;
				} else {
					selectfingerY = fingerp1;
				}
			}
			OLDselectfingerX = selectfinger;
			OLDselectfingerY = selectfingerY;
			oldx = (int) OLDselectfingerX.x;
		}

		if (OLDselectfingerY != null) {
			oldy = (int) OLDselectfingerY.y;
		}

		// Heights of the two fingers, compared below to require a tilt of more than 5.
		int yoldx = (int) fingerp1.y;
		int xoldx = (int) fingerp2.y;

		// Positions here come from fingerp1 and fingerp2, which this method assigns only in its
		// first-call block; the event itself is not read again.
		if (fingerp1.y > fingerp2.y) {
			selectfinger = fingerp1;

		} else if (fingerp1.y < fingerp2.y) {
			selectfinger = fingerp2;
		} else {

			if (fingerp1.x > fingerp2.x) {
				selectfinger = fingerp2;
			} else if (fingerp1.x < fingerp2.x) {
				selectfinger = fingerp1;
			} else {
				selectfinger = fingerp1;
			}

		}





		if (fingerp1.x > fingerp2.x) {

			selectfingerY = fingerp2;
		} else if (fingerp1.x < fingerp2.x) {
			selectfingerY = fingerp1;

		} else {
			selectfinger = fingerp1;
		}





		int newx = 0;

		if (selectfinger != null) {
			newx = (int) selectfinger.x;

		}

		// 1: upper finger moved left, 2: upper finger moved right
		int angleall = 0;

		// A horizontal move of at least 2 counts; either direction subtracts 0.5 at scale 1.
		if (oldx > newx) {


			if (oldx - newx >= 2)
			{
				for (int j = 0; j < 2; j++) {
					select_Parts_Rotate = select_Parts_Rotate - (0.25f * scale_size_cocos) ;
					select_Parts_Rotate_left = select_Parts_Rotate_left - (0.25f * scale_size_cocos) ;
				}
				angleall = 1;
			}
		} else {
			if (oldx < newx) {



				if (newx - oldx >= 2) 
				{

					for (int j = 0; j < 2; j++) {
						select_Parts_Rotate = select_Parts_Rotate - (0.25f * scale_size_cocos) ;
						select_Parts_Rotate_left = select_Parts_Rotate_left - (0.25f * scale_size_cocos) ;
					}
					angleall = 2;
				}
			}
		}

		// With the fingers more than 5 apart in height, the step grows by 2 in the direction of
		// angleall, then by 2 more if the left finger's y changed.
		if (angleall != 0) {
			if (yoldx - xoldx > 5 || xoldx - yoldx > 5) {

				
				for (int j = 0; j < 1; j++) {

					if (angleall == 2) {
						for (int sak = 0; sak < 2; sak++) {
							select_Parts_Rotate = select_Parts_Rotate
									+ 1.0f;
							select_Parts_Rotate_left = select_Parts_Rotate_left
									+ 1.0f;
						}
					} else {
						if (angleall == 1) {
							for (int sak = 0; sak < 2; sak++) {
								select_Parts_Rotate = select_Parts_Rotate
										- 1.0f;
								select_Parts_Rotate_left = select_Parts_Rotate_left
										- 1.0f;
							}
						}
					}
				}

				// Example: angleall 2 and the left finger 2 higher give -0.5 + 2 + 2 = +3.5 on
				// this call.
				int yoldsax = (int) selectfingerY.y;
				int yoldsaxx = (int) selectfingerY.y;
				if (oldy > yoldsax) {
					if (oldy - yoldsax >= 1) {
						
						for (int j = 0; j < 2; j++) {
							select_Parts_Rotate = select_Parts_Rotate - 1.0f;
							select_Parts_Rotate_left = select_Parts_Rotate_left - 1.0f;

						}
					}
				} else {
					if (oldy < yoldsaxx) {
						if (yoldsaxx - oldy >= 1) {

							for (int j = 0; j < 2; j++) {
								select_Parts_Rotate = select_Parts_Rotate	+ 1.0f;
								select_Parts_Rotate_left = select_Parts_Rotate_left	+ 1.0f;
							}

						}
					}
				}
			}
		}

		// Rotation accumulates in the fields across calls rather than being re-read from
		// retention.
		if (pare_parts_Select_Judge == false) {

			for (int j = 0; j < selectPartsTagsArray.size(); j++) {
				getChild(selectPartsTagsArray.get(j)).setRotation(
						select_Parts_Rotate);
			}

		} else {

			// Layout 1 needs four tags and layout 2 two, or get throws IndexOutOfBoundsException.
			switch (pare_parts_select) {
			case 1:


				getChild(selectPartsTagsArray.get(0)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(1)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(2)).setRotation(
						select_Parts_Rotate);
				getChild(selectPartsTagsArray.get(3)).setRotation(
						select_Parts_Rotate);
				break;
			case 2:


				getChild(selectPartsTagsArray.get(0)).setRotation(
						select_Parts_Rotate_left);
				getChild(selectPartsTagsArray.get(1)).setRotation(
						select_Parts_Rotate);

				break;


			}
		}


		// Stored as the next call's baseline, so each step measures movement since the previous
		// call.
		OLDselectfingerX = selectfinger;
		OLDselectfingerY = selectfingerY;
		return true;
	}
}
