/*
 * Builds one cocos2d sprite per call from an image path, then places, scales, tints and rotates it
 * according to a numeric figure kind and to settings read from MainLayerScroll. Small_Window first
 * computes a set of candidate points from MainLayerScroll.scale_size and
 * MainLayerScroll.baroon_harf_size. It then picks one of them using two flags:
 * MainLayerScroll.Synchronization_position_Judge chooses the upper or lower row, and
 * AutomaticCreation.Auto.version() chooses between the two point sets. The static counter
 * ballon_return_count_num makes consecutive calls step through the pieces of a figure, so callers
 * must request those pieces in sequence. Color and rotation are parsed from string values held in
 * MainLayerScroll.retention.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;

import likeme3.mainAutomatic.AutomaticCreation;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Only the static fields and the static factory method are used here; nothing in the class touches
 * the CCLayer instance it extends.
 */
@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {
	/**
	 * These static holders keep the most recently built sprites. Every branch below assigns a
	 * fresh CCSprite to one of them before returning it, so each always points at the last sprite
	 * built for its slot, and all callers share them.
	 */
	static CCSprite ballon_sprite1;
	static CCSprite ballon_sprite2;
	static CCSprite ballon_sprite3;
	static CCSprite ballon_sprite4;
	/**
	 * This is the position in the current multi-piece cycle, shared across all calls and all
	 * balloon_num values. Most cases move it from 0 to 1 and back to 0, case 6 walks it through 0,
	 * 1, 2, 3 and back to 0, and cases 2 and 5 act only at 0 and leave it unchanged. A value left
	 * by one case carries into the next call, so a call whose case has no branch for the current
	 * value returns null.
	 */
	static int ballon_return_count_num = 0;
	/**
	 * This is the common multiplier for every setScale call. It stays 1.0f in this class, so each
	 * case's literal, such as 0.15f, is the final scale.
	 */
	private static float scale_size_cocos=1.0f;

	//balloon
	
	/**
	 * Creates a new balloon sprite for the given graph number and positions it.
	 * ballon_return_count_num tracks which of the paired sprites is returned next.
	 */
	public static CCSprite Small_Window(int balloon_num,String Ballon_pic) {
	ballon_sprite1 = CCSprite.sprite(Ballon_pic);
	ballon_sprite1.setTag(20001);
	ballon_sprite2 = CCSprite.sprite(Ballon_pic);
	ballon_sprite2.setTag(20002);
	ballon_sprite3 = CCSprite.sprite(Ballon_pic);
	ballon_sprite3.setTag(20003);
	ballon_sprite4 = CCSprite.sprite(Ballon_pic);
	ballon_sprite4.setTag(20004);
	
	//balloon&laugh
	final CGPoint ballon_laugh_size_UP=CGPoint.make(20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	// Write s for MainLayerScroll.scale_size and h for MainLayerScroll.baroon_harf_size. The
	// upper-row base point just above is then (20s+h, 127s+3h+12s), which for s = 1 and h = 30 is
	// (50, 229). This eye point adds 20s to x, giving (70, 229), and the eyebrows point below
	// subtracts 20s, giving (30, 229); all three share the same y.
	final CGPoint ballon_laugh_size_EYE_UP=CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	// This point mirrors the eye point around the base x, so the two pieces of a paired figure sit
	// symmetrically on either side of it.
	final CGPoint ballon_laugh_size_Eyebrows_UP=CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+12.0f*MainLayerScroll.scale_size);
	
	//balloon&laugh&version
	final CGPoint ballon_laugh_size_VersionSizeUP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	
	
	//Smile&version
	final CGPoint laugh_size_VersionSizeEye_UP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+10.0f*MainLayerScroll.scale_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	// The version point set halves the offsets. Its base is (10s+h, 68.5s+3h+6.5s), which for s =
	// 1 and h = 30 is (40, 165); the eye point above is (50, 165) and this eyebrows point is (30,
	// 165).
	final CGPoint laugh_size_VersionSizeEyebrows_UP=CGPoint.make(10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size-10.0f*MainLayerScroll.scale_size,
			68.5f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size+MainLayerScroll.baroon_harf_size*2+6.5f*MainLayerScroll.scale_size);
	
	
	
	//balloon&laugh
	final CGPoint ballon_laugh_size_DOWN=CGPoint.make(20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size,
			127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size);
	
	
	// Lower-row points drop the 2h+12s (or 2h+6.5s) lift used by the upper row. With s = 1 and h =
	// 30, ballon_laugh_size_DOWN just above is (50, 157) and this point is (40, 98.5). The double
	// literal 68.5 turns the sum into a double, hence the float cast for CGPoint.make.
	final CGPoint ballon_laugh_size_VersionSizeDown=CGPoint.make((10.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size),
										(float) ((68.5*MainLayerScroll.scale_size)+MainLayerScroll.baroon_harf_size));

				// Each case is one figure kind, and within a case the counter selects which piece
				// to build. The position comes from Synchronization_position_Judge, which picks
				// the row; inside that row, a false result from AutomaticCreation.Auto.version()
				// selects the Version points. Any balloon_num outside 1 to 11 reaches default, and
				// the method returns null.
				switch (balloon_num) {
				case 1:	
						// The first piece is tinted from retention and rotated by "rotate", then
						// the counter moves to 1 so the next call builds the second piece.
						if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								// The flag is boolean, so the else-if runs whenever this if does
								// not, and exactly one setPosition call is always made.
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite1.setScale(0.15f*scale_size_cocos);
									// Color channels come from retention as strings.
									// Integer.parseInt throws NumberFormatException on non-numeric
									// text, and toString throws NullPointerException if get
									// returns null, so colorRED, colorGREEN and colorBLUE must be
									// present before this is called.
									ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);			
										// "rotate" is parsed with Float.parseFloat, so the same
										// missing-key and non-numeric rules apply to it as to the
										// color keys.
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										// Setting the counter before returning is what sends the
										// next call with the same kind into the second branch.
										ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							// The second piece shares position, scale and rotation with the first
							// but gets no setColor, so it keeps the sprite's default color. The
							// counter then returns to 0, ready for the next figure.
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setScale(0.15f*scale_size_cocos);
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
							ballon_return_count_num=0;
							return ballon_sprite2;
						}
						
					// Execution reaches this break only when the counter holds a value this case
					// has no branch for, such as 2 or 3 left by case 6; the method then returns
					// null.
					break;
				case 2:
					// Case 2 builds a single tinted piece at scale 0.2 and never changes the
					// counter. While the counter is 0, every call returns a new sprite; if it is
					// not 0, the call returns null.
					if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_sprite1.setScale(0.2f*scale_size_cocos);
									ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
								return ballon_sprite1;
					}
					
					break;
				case 3:
					// Case 3 follows the same two-step pattern as case 1 at scale 0.15: a tinted
					// first piece, then an untinted second piece.
					if(ballon_return_count_num==0){
					ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
								ballon_sprite1.setScale(0.15f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_return_count_num=1;
								return ballon_sprite1;
					}else if(ballon_return_count_num==1){
						ballon_sprite2 = CCSprite.sprite(Ballon_pic);
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite2.setScale(0.15f*scale_size_cocos);
						ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
						ballon_return_count_num=0;
						return ballon_sprite2;
					}
					
					break;
				case 4:
					// Case 4 repeats the two-step pattern at scale 0.1, with the tint again
					// applied only to the first piece.
					if(ballon_return_count_num==0){
					ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
								ballon_sprite1.setScale(0.1f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										ballon_return_count_num=1;
									return ballon_sprite1;
					}else if(ballon_return_count_num==1){
						ballon_sprite2 = CCSprite.sprite(Ballon_pic);
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite2.setScale(0.1f*scale_size_cocos);
						ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
						ballon_return_count_num=0;
						return ballon_sprite2;
					}
					break;
				case 5:
					// Case 5 builds one untinted sprite at scale 0.7 and, like case 2, leaves the
					// counter as it was.
					if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
										ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
									}
									ballon_sprite1.setScale(0.7f*scale_size_cocos);
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									return ballon_sprite1;
					}
						
					break;
				case 6:
						// Case 6 runs a four-piece cycle. Pieces 1 and 3 sit at the eye point and
						// use rotate_Left, pieces 2 and 4 sit at the eyebrows point and use
						// rotate_Right, and only pieces 1 and 2 are tinted. Four calls starting
						// with the counter at 0 return the pieces in that order and leave the
						// counter at 0 again.
						if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										// The lower-row position here is built inline rather than
										// taken from a point set, so
										// AutomaticCreation.Auto.version() is not consulted. x is
										// 20s+h+20s as for the eye point and y is 127s+h, which
										// gives (70, 157) for s = 1 and h = 30.
										ballon_sprite1.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
												127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
										}
									ballon_sprite1.setScale(0.3f*scale_size_cocos);
									ballon_sprite1.setColor(ccColor3B.ccc3(
											Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
											);
									// Left and right pieces read separate keys, rotate_Left and
									// rotate_Right, so both must be present in retention before a
									// case 6 or case 8 figure is requested.
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
										ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								// This mirrors the inline eye position: x is 20s+h-20s, which for
								// s = 1 and h = 30 gives (30, 157).
								ballon_sprite2.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
								}
							ballon_sprite2.setScale(0.3f*scale_size_cocos);
							ballon_sprite2.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
								// The counter goes to 2 rather than 0, so the next call builds the
								// untinted copy of the eye piece.
								ballon_return_count_num=2;
							return ballon_sprite2;
						}else if(ballon_return_count_num==2){
							// The third piece repeats the first piece's position, scale and
							// rotation but skips setColor.
							ballon_sprite3 = CCSprite.sprite(Ballon_pic);
											if(!MainLayerScroll.Synchronization_position_Judge)
												ballon_sprite3.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
											else if(MainLayerScroll.Synchronization_position_Judge){
												ballon_sprite3.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
														127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
												}
											ballon_sprite3.setScale(0.3f*scale_size_cocos);
											ballon_sprite3.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
												// Moving to 3 makes the next call build the last
												// piece, the untinted copy at the eyebrows point.
												ballon_return_count_num=3;
													return ballon_sprite3;
						}else if(ballon_return_count_num==3){
							ballon_sprite4 = CCSprite.sprite(Ballon_pic);
									if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite4.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
									else if(MainLayerScroll.Synchronization_position_Judge){
										ballon_sprite4.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
												127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
										}
									ballon_sprite4.setScale(0.3f*scale_size_cocos);
									ballon_sprite4.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
										// Resetting the counter to 0 closes the four-piece cycle,
										// so the next call can start any figure from its first
										// piece.
										ballon_return_count_num=0;
										return ballon_sprite4;
						}		
						break;
				case 7:

							 // Case 7 is the two-step pattern at scale 0.4, with the first piece
							 // tinted and both pieces rotated by "rotate".
							 if(ballon_return_count_num==0){
								ballon_sprite1 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
								ballon_sprite1.setScale(0.4f*scale_size_cocos);
								ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);			
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
											ballon_return_count_num=1;
									return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
									ballon_sprite2.setScale(0.4f*scale_size_cocos);
									ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
										ballon_return_count_num=0;
									return ballon_sprite2;
							}
							 
					break;
				case 8:
							// Case 8 pairs an eye-point piece rotated by rotate_Left with an
							// eyebrows-point piece rotated by rotate_Right, both tinted and at
							// scale 0.25. Its lower-row positions are computed inline like case 6
							// and ignore the version flag.
							if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEye_UP:ballon_laugh_size_EYE_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)+(20.0f*MainLayerScroll.scale_size),
										127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
								}
							ballon_sprite1.setScale(0.25f*scale_size_cocos);
							ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
							ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Left").toString()));
								ballon_return_count_num=1;
							return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?laugh_size_VersionSizeEyebrows_UP:ballon_laugh_size_Eyebrows_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(CGPoint.make((20.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size)-(20.0f*MainLayerScroll.scale_size),
											127.0f*MainLayerScroll.scale_size+MainLayerScroll.baroon_harf_size));
									}
									
									ballon_sprite2.setColor(ccColor3B.ccc3(
											Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
											Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
											);
									ballon_sprite2.setScale(0.25f*scale_size_cocos);
								ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate_Right").toString()));
									ballon_return_count_num=0;
								return ballon_sprite2;
							}

					break;
				case 9:
						// Case 9 is the two-step pattern at scale 0.065 with no setRotation call,
						// so both pieces keep their default rotation and the rotate key is not
						// read.
						if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);	
						if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
						else if(MainLayerScroll.Synchronization_position_Judge){
							ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
						}
						ballon_sprite1.setColor(ccColor3B.ccc3(
								Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
								Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
								);
						ballon_sprite1.setScale(0.065f*scale_size_cocos);
							ballon_return_count_num=1;
						return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setScale(0.065f*scale_size_cocos);
							ballon_return_count_num=0;
							return ballon_sprite2;
						}

					
					break;
				case 10:
							// Case 10 is the two-step pattern at scale 0.18. Its first piece is
							// tinted and both pieces use "rotate".
							if(ballon_return_count_num==0){
						ballon_sprite1 = CCSprite.sprite(Ballon_pic);
						ballon_sprite1.setScale(0.18f*scale_size_cocos);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
										ballon_sprite1.setColor(ccColor3B.ccc3(
										Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
										Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
										Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
										);
										ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
											ballon_return_count_num=1;
									return ballon_sprite1;
						}else if(ballon_return_count_num==1){
							ballon_sprite2 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
							ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
								ballon_sprite2.setScale(0.18f*scale_size_cocos);
								ballon_return_count_num=0;
							return ballon_sprite2;
							
						}

					break;
				case 11:
							// Case 11 scales its first piece by 0.16 and its second by 0.15, so
							// the two pieces of this figure differ slightly in size.
							if(ballon_return_count_num==0){
							ballon_sprite1 = CCSprite.sprite(Ballon_pic);
							if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
							else if(MainLayerScroll.Synchronization_position_Judge){
								ballon_sprite1.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
							}
							ballon_sprite1.setColor(ccColor3B.ccc3(
									Integer.parseInt(MainLayerScroll.retention.get("colorRED").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorGREEN").toString()),
									Integer.parseInt(MainLayerScroll.retention.get("colorBLUE").toString()))
									);
									ballon_sprite1.setScale(0.16f*scale_size_cocos);
									ballon_sprite1.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
									ballon_return_count_num=1;
								return ballon_sprite1;
							}else if(ballon_return_count_num==1){
								ballon_sprite2 = CCSprite.sprite(Ballon_pic);
								if(!MainLayerScroll.Synchronization_position_Judge)
								ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeUP:ballon_laugh_size_UP);
								else if(MainLayerScroll.Synchronization_position_Judge){
									ballon_sprite2.setPosition(!AutomaticCreation.Auto.version()?ballon_laugh_size_VersionSizeDown:ballon_laugh_size_DOWN);
								}
								ballon_sprite2.setScale(0.15f*scale_size_cocos);
								ballon_sprite2.setRotation(Float.parseFloat(MainLayerScroll.retention.get("rotate").toString()));
								ballon_return_count_num=0;
								return ballon_sprite2;
							}
					
					break;
				// An unknown kind leaves the counter untouched and falls through to the null
				// return.
				default:
					break;
				}
		// Callers must handle null. It is returned for an unknown balloon_num and whenever the
		// current counter value has no branch in the chosen case.
		return null;

	}
}
