/*
 * Keeps, as static fields shared by every instance of this cocos2d layer, the picker's sprites,
 * colour nodes, tag lists and flags, and offers a reset that clears them all, plus an on/off
 * switch for touch handling. Since everything is static, the state outlives any one layer object
 * until the reset is called.
 */
package likeme3.mainlayerscroll;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

@SuppressLint("NewApi")
public class PickerLayer extends CCLayer {
    /**
     * Both flags start false, and the reset sets them back to false.
     */
    public static boolean createBallon = false,ColorBarCreate = false;


    private static CCSprite ROTATE_BUTTON_RHIGHT,ROTATE_BUTTON_LEFT,DISTANCE_BUTTON_WIDER,DISTANCE_BUTTON_CLOSER;
    static CCSprite flame1,flame2,flame3,flame4,flame6,flame7,flame8,flame11,flame12,flame13;
    static CCSprite color2,color3,color4,color5,color7,color8,color9,color10,color11,color12,color13;
    static CCNode color1;
    static CCSprite ballon_sprite1,ballon_sprite2,ballon_sprite3,ballon_sprite4;

    /**
     * Both tag lists start empty, but the reset leaves them null rather than empty.
     */
    private static ArrayList<Integer> selectPartsTagsArray = new ArrayList<Integer>();
    static ArrayList<Integer> selectPartsTagsArray2 = new ArrayList<Integer>();

    static ccColor4B color;
    /**
     * Starts true, and the reset restores it to true.
     */
    static boolean smallber_create_judge = true;

    static CCColorLayer coLayer;


    // Clears the shared static state so the layer can be rebuilt from scratch.
    public static void VARIABLE_Formatting(){
        flame1 = null;color1= null;flame2= null;color2= null;flame3= null;color3= null;flame4= null;color4= null;
        color5= null;flame6= null;flame7= null;color7= null;flame8= null;color8= null;color9= null;color10= null;
        flame11= null;color11= null;flame12= null;color12= null;flame13= null;color13= null;ballon_sprite1 = null;
        ballon_sprite2= null;ballon_sprite3= null;ballon_sprite4= null;ROTATE_BUTTON_RHIGHT= null;ROTATE_BUTTON_LEFT= null;
        DISTANCE_BUTTON_WIDER= null;DISTANCE_BUTTON_CLOSER= null;selectPartsTagsArray= null;selectPartsTagsArray2= null;color= null;
        // The reset also sets MainLayerScroll.Synchronization_position_Judge back to true, so it
        // changes state outside this class.
        coLayer= null; createBallon = false;ColorBarCreate = false;MainLayerScroll.Synchronization_position_Judge = true;
        smallber_create_judge = true;
    }


    /**
     * Starts off; the reset does not touch this switch.
     */
    private static boolean cc_TouchSwitch = false;
    public static void touchMODE_OFF() {
        cc_TouchSwitch = false;
    }
    public static void touchMODE_ON() {
        cc_TouchSwitch = true;
    }
    public static boolean getTouch_MODE() {
        return cc_TouchSwitch;
    }
}
