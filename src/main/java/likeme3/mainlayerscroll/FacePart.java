/*
 * Builds an ordered list of Android drawable resource ids for one of eleven categories, chosen by
 * the integer passed to the constructor. The constructor creates the single backing ArrayList and
 * dispatches to exactly one fill method. Each fill method clears that list and appends a fixed
 * sequence of R.drawable constants. getCategoryPart hands out that same list object, so a caller
 * holding it sees the contents change if a fill method is called later on the same instance. The
 * order of ids is set by hand and often does not follow the numbers in the resource names, so a
 * position must be looked up in the list, not computed from a name.
 */
package likeme3.mainlayerscroll;

import java.util.ArrayList;

import likeme3.likeme3android.R;

/**
 * Keeps no static state; each instance owns its own list, so two FacePart objects built with
 * different numbers can be used side by side without affecting each other.
 */
public class FacePart {

    /**
     * The only state: the current category's ids as boxed Integers. It is created once in the
     * constructor, and every fill method clears and refills it in place rather than replacing it.
     */
    private ArrayList<Integer> smallCategoryPart;

    /**
     * Any i outside 0 to 10, including negatives, matches no case, so the object is built with an
     * empty list and getCategoryPart returns a list of size zero rather than throwing. Example:
     * new FacePart(4) runs NosePart and yields 22 ids; new FacePart(11) yields none.
     */
    public FacePart(int i){
        // The list must exist before the switch because every fill method begins by calling clear
        // on it; calling one on a null field would throw NullPointerException.
        this.smallCategoryPart = new ArrayList<>();
        // Each case maps one number to one fill method and breaks, so only one category is loaded.
        // This is the only place the number-to-method pairing is defined, so reordering the cases
        // changes which ids a caller receives.
        switch(i){
            case 0:
                Face_Part();
                break;
            case 1:
                FaceoptionPart();
                break;
            case 2:
                FronthairPart();
                break;
            case 3:
                BackhairPart();
                break;
            case 4:
                NosePart();
                break;
            case 5:
                EyePart();
                break;
            case 6:
                MouthPart();
                break;
            case 7:
                EyeBrowlPart();
                break;
            case 8:
                BackGroundPart();
                break;
            case 9:
                AccPart();
                break;
            case 10:
                GiftPart();
                break;
        }
    }

    /**
     * Returns the live field, not a copy. Adding, removing or reordering through the returned
     * reference changes this object's list, and a later fill call such as EyePart will clear and
     * overwrite what an earlier caller is holding.
     */
    public ArrayList<Integer> getCategoryPart(){
        return this.smallCategoryPart;
    }

    /**
     * Loads 17 ids. The set runs from 000 to 016, but 016 is placed eleventh, so position 10
     * resolves to p_face_th_016 and positions 11 to 16 hold 010 to 015.
     */
    public void Face_Part(){
        // Clearing first makes each fill method repeatable: calling Face_Part twice still leaves
        // 17 entries, and switching from a longer category such as AccPart leaves no stale ids
        // behind.
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_face_th_000);
        smallCategoryPart.add(R.drawable.p_face_th_001);
        smallCategoryPart.add(R.drawable.p_face_th_002);
        smallCategoryPart.add(R.drawable.p_face_th_003);
        smallCategoryPart.add(R.drawable.p_face_th_004);
        smallCategoryPart.add(R.drawable.p_face_th_005);
        smallCategoryPart.add(R.drawable.p_face_th_006);
        smallCategoryPart.add(R.drawable.p_face_th_007);
        smallCategoryPart.add(R.drawable.p_face_th_008);
        smallCategoryPart.add(R.drawable.p_face_th_009);
        // Out of numeric order: this entry sits between 009 and 010, which shifts 010 to 015 up by
        // one position.
        smallCategoryPart.add(R.drawable.p_face_th_016);
        smallCategoryPart.add(R.drawable.p_face_th_010);
        smallCategoryPart.add(R.drawable.p_face_th_011);
        smallCategoryPart.add(R.drawable.p_face_th_012);
        smallCategoryPart.add(R.drawable.p_face_th_013);
        smallCategoryPart.add(R.drawable.p_face_th_014);
        smallCategoryPart.add(R.drawable.p_face_th_015);
    }
    /**
     * Loads 21 ids, 000 to 020, with 020 moved to position 17 so that 017, 018 and 019 end at
     * positions 18, 19 and 20.
     */
    public void FaceoptionPart(){
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_faceop_th_000);
        smallCategoryPart.add(R.drawable.p_faceop_th_001);
        smallCategoryPart.add(R.drawable.p_faceop_th_002);
        smallCategoryPart.add(R.drawable.p_faceop_th_003);
        smallCategoryPart.add(R.drawable.p_faceop_th_004);
        smallCategoryPart.add(R.drawable.p_faceop_th_005);
        smallCategoryPart.add(R.drawable.p_faceop_th_006);
        smallCategoryPart.add(R.drawable.p_faceop_th_007);
        smallCategoryPart.add(R.drawable.p_faceop_th_008);
        smallCategoryPart.add(R.drawable.p_faceop_th_009);
        smallCategoryPart.add(R.drawable.p_faceop_th_010);
        smallCategoryPart.add(R.drawable.p_faceop_th_011);
        smallCategoryPart.add(R.drawable.p_faceop_th_012);
        smallCategoryPart.add(R.drawable.p_faceop_th_013);
        smallCategoryPart.add(R.drawable.p_faceop_th_014);
        smallCategoryPart.add(R.drawable.p_faceop_th_015);
        smallCategoryPart.add(R.drawable.p_faceop_th_016);
        smallCategoryPart.add(R.drawable.p_faceop_th_020);
        smallCategoryPart.add(R.drawable.p_faceop_th_017);
        smallCategoryPart.add(R.drawable.p_faceop_th_018);
        smallCategoryPart.add(R.drawable.p_faceop_th_019);
    }

    /**
     * Loads 86 ids covering 000 to 085 in three blocks separated by blank lines: a 24-entry block,
     * then 014 to 025, then 031 to 080. Position 14 therefore holds 026, not 014, and 014 first
     * appears at position 24.
     */
    public void FronthairPart(){
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_fhair_th_000);
        smallCategoryPart.add(R.drawable.p_fhair_th_001);
        smallCategoryPart.add(R.drawable.p_fhair_th_002);
        smallCategoryPart.add(R.drawable.p_fhair_th_003);
        smallCategoryPart.add(R.drawable.p_fhair_th_004);
        smallCategoryPart.add(R.drawable.p_fhair_th_005);
        smallCategoryPart.add(R.drawable.p_fhair_th_006);
        smallCategoryPart.add(R.drawable.p_fhair_th_007);
        smallCategoryPart.add(R.drawable.p_fhair_th_008);
        smallCategoryPart.add(R.drawable.p_fhair_th_009);
        smallCategoryPart.add(R.drawable.p_fhair_th_010);
        smallCategoryPart.add(R.drawable.p_fhair_th_011);
        smallCategoryPart.add(R.drawable.p_fhair_th_012);
        smallCategoryPart.add(R.drawable.p_fhair_th_013);
        // After 000 to 013, the first block jumps to 026 to 030 and then 081 to 085, pulling ten
        // later ids ahead of 014.
        smallCategoryPart.add(R.drawable.p_fhair_th_026);
        smallCategoryPart.add(R.drawable.p_fhair_th_027);
        smallCategoryPart.add(R.drawable.p_fhair_th_028);
        smallCategoryPart.add(R.drawable.p_fhair_th_029);
        smallCategoryPart.add(R.drawable.p_fhair_th_030);
        smallCategoryPart.add(R.drawable.p_fhair_th_081);
        smallCategoryPart.add(R.drawable.p_fhair_th_082);
        smallCategoryPart.add(R.drawable.p_fhair_th_083);
        smallCategoryPart.add(R.drawable.p_fhair_th_084);
        smallCategoryPart.add(R.drawable.p_fhair_th_085);

        // Second block: 014 to 025, twelve entries at positions 24 to 35.
        smallCategoryPart.add(R.drawable.p_fhair_th_014);
        smallCategoryPart.add(R.drawable.p_fhair_th_015);
        smallCategoryPart.add(R.drawable.p_fhair_th_016);
        smallCategoryPart.add(R.drawable.p_fhair_th_017);
        smallCategoryPart.add(R.drawable.p_fhair_th_018);
        smallCategoryPart.add(R.drawable.p_fhair_th_019);
        smallCategoryPart.add(R.drawable.p_fhair_th_020);
        smallCategoryPart.add(R.drawable.p_fhair_th_021);
        smallCategoryPart.add(R.drawable.p_fhair_th_022);
        smallCategoryPart.add(R.drawable.p_fhair_th_023);
        smallCategoryPart.add(R.drawable.p_fhair_th_024);
        smallCategoryPart.add(R.drawable.p_fhair_th_025);

        // Third block: 031 to 080 in order, fifty entries at positions 36 to 85, the end of the
        // list.
        smallCategoryPart.add(R.drawable.p_fhair_th_031);
        smallCategoryPart.add(R.drawable.p_fhair_th_032);
        smallCategoryPart.add(R.drawable.p_fhair_th_033);
        smallCategoryPart.add(R.drawable.p_fhair_th_034);
        smallCategoryPart.add(R.drawable.p_fhair_th_035);
        smallCategoryPart.add(R.drawable.p_fhair_th_036);
        smallCategoryPart.add(R.drawable.p_fhair_th_037);
        smallCategoryPart.add(R.drawable.p_fhair_th_038);
        smallCategoryPart.add(R.drawable.p_fhair_th_039);
        smallCategoryPart.add(R.drawable.p_fhair_th_040);
        smallCategoryPart.add(R.drawable.p_fhair_th_041);
        smallCategoryPart.add(R.drawable.p_fhair_th_042);
        smallCategoryPart.add(R.drawable.p_fhair_th_043);
        smallCategoryPart.add(R.drawable.p_fhair_th_044);
        smallCategoryPart.add(R.drawable.p_fhair_th_045);
        smallCategoryPart.add(R.drawable.p_fhair_th_046);
        smallCategoryPart.add(R.drawable.p_fhair_th_047);
        smallCategoryPart.add(R.drawable.p_fhair_th_048);
        smallCategoryPart.add(R.drawable.p_fhair_th_049);
        smallCategoryPart.add(R.drawable.p_fhair_th_050);
        smallCategoryPart.add(R.drawable.p_fhair_th_051);
        smallCategoryPart.add(R.drawable.p_fhair_th_052);
        smallCategoryPart.add(R.drawable.p_fhair_th_053);
        smallCategoryPart.add(R.drawable.p_fhair_th_054);
        smallCategoryPart.add(R.drawable.p_fhair_th_055);
        smallCategoryPart.add(R.drawable.p_fhair_th_056);
        smallCategoryPart.add(R.drawable.p_fhair_th_057);
        smallCategoryPart.add(R.drawable.p_fhair_th_058);
        smallCategoryPart.add(R.drawable.p_fhair_th_059);
        smallCategoryPart.add(R.drawable.p_fhair_th_060);
        smallCategoryPart.add(R.drawable.p_fhair_th_061);
        smallCategoryPart.add(R.drawable.p_fhair_th_062);
        smallCategoryPart.add(R.drawable.p_fhair_th_063);
        smallCategoryPart.add(R.drawable.p_fhair_th_064);
        smallCategoryPart.add(R.drawable.p_fhair_th_065);
        smallCategoryPart.add(R.drawable.p_fhair_th_066);
        smallCategoryPart.add(R.drawable.p_fhair_th_067);
        smallCategoryPart.add(R.drawable.p_fhair_th_068);
        smallCategoryPart.add(R.drawable.p_fhair_th_069);
        smallCategoryPart.add(R.drawable.p_fhair_th_070);
        smallCategoryPart.add(R.drawable.p_fhair_th_071);
        smallCategoryPart.add(R.drawable.p_fhair_th_072);
        smallCategoryPart.add(R.drawable.p_fhair_th_073);
        smallCategoryPart.add(R.drawable.p_fhair_th_074);
        smallCategoryPart.add(R.drawable.p_fhair_th_075);
        smallCategoryPart.add(R.drawable.p_fhair_th_076);
        smallCategoryPart.add(R.drawable.p_fhair_th_077);
        smallCategoryPart.add(R.drawable.p_fhair_th_078);
        smallCategoryPart.add(R.drawable.p_fhair_th_079);
        smallCategoryPart.add(R.drawable.p_fhair_th_080);
    }

    /**
     * Loads 80 ids covering 000 to 079 in the same three-block layout as FronthairPart. The first
     * block is 000 to 015 plus 032 to 036 and 075 to 079 (26 entries), then comes 016 to 031, then
     * 037 to 074. Position 16 holds 032, so position and name number agree only for 000 to 015.
     */
    public void BackhairPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_hair_th_000);
        smallCategoryPart.add(R.drawable.p_hair_th_001);
        smallCategoryPart.add(R.drawable.p_hair_th_002);
        smallCategoryPart.add(R.drawable.p_hair_th_003);
        smallCategoryPart.add(R.drawable.p_hair_th_004);
        smallCategoryPart.add(R.drawable.p_hair_th_005);
        smallCategoryPart.add(R.drawable.p_hair_th_006);
        smallCategoryPart.add(R.drawable.p_hair_th_007);
        smallCategoryPart.add(R.drawable.p_hair_th_008);
        smallCategoryPart.add(R.drawable.p_hair_th_009);
        smallCategoryPart.add(R.drawable.p_hair_th_010);
        smallCategoryPart.add(R.drawable.p_hair_th_011);
        smallCategoryPart.add(R.drawable.p_hair_th_012);
        smallCategoryPart.add(R.drawable.p_hair_th_013);
        smallCategoryPart.add(R.drawable.p_hair_th_014);
        smallCategoryPart.add(R.drawable.p_hair_th_015);
        // From here the first block skips ahead; 016 to 031 do not appear until position 26.
        smallCategoryPart.add(R.drawable.p_hair_th_032);
        smallCategoryPart.add(R.drawable.p_hair_th_033);
        smallCategoryPart.add(R.drawable.p_hair_th_034);
        smallCategoryPart.add(R.drawable.p_hair_th_035);
        smallCategoryPart.add(R.drawable.p_hair_th_036);
        smallCategoryPart.add(R.drawable.p_hair_th_075);
        smallCategoryPart.add(R.drawable.p_hair_th_076);
        smallCategoryPart.add(R.drawable.p_hair_th_077);
        smallCategoryPart.add(R.drawable.p_hair_th_078);
        smallCategoryPart.add(R.drawable.p_hair_th_079);


        // Second block: 016 to 031, sixteen entries at positions 26 to 41.
        smallCategoryPart.add(R.drawable.p_hair_th_016);
        smallCategoryPart.add(R.drawable.p_hair_th_017);
        smallCategoryPart.add(R.drawable.p_hair_th_018);
        smallCategoryPart.add(R.drawable.p_hair_th_019);
        smallCategoryPart.add(R.drawable.p_hair_th_020);
        smallCategoryPart.add(R.drawable.p_hair_th_021);
        smallCategoryPart.add(R.drawable.p_hair_th_022);
        smallCategoryPart.add(R.drawable.p_hair_th_023);
        smallCategoryPart.add(R.drawable.p_hair_th_024);
        smallCategoryPart.add(R.drawable.p_hair_th_025);
        smallCategoryPart.add(R.drawable.p_hair_th_026);
        smallCategoryPart.add(R.drawable.p_hair_th_027);
        smallCategoryPart.add(R.drawable.p_hair_th_028);
        smallCategoryPart.add(R.drawable.p_hair_th_029);
        smallCategoryPart.add(R.drawable.p_hair_th_030);
        smallCategoryPart.add(R.drawable.p_hair_th_031);

        // Third block: 037 to 074, thirty-eight entries at positions 42 to 79. 032 to 036 and 075
        // to 079 are not repeated here because the first block already added them.
        smallCategoryPart.add(R.drawable.p_hair_th_037);
        smallCategoryPart.add(R.drawable.p_hair_th_038);
        smallCategoryPart.add(R.drawable.p_hair_th_039);
        smallCategoryPart.add(R.drawable.p_hair_th_040);
        smallCategoryPart.add(R.drawable.p_hair_th_041);
        smallCategoryPart.add(R.drawable.p_hair_th_042);
        smallCategoryPart.add(R.drawable.p_hair_th_043);
        smallCategoryPart.add(R.drawable.p_hair_th_044);
        smallCategoryPart.add(R.drawable.p_hair_th_045);
        smallCategoryPart.add(R.drawable.p_hair_th_046);
        smallCategoryPart.add(R.drawable.p_hair_th_047);
        smallCategoryPart.add(R.drawable.p_hair_th_048);
        smallCategoryPart.add(R.drawable.p_hair_th_049);
        smallCategoryPart.add(R.drawable.p_hair_th_050);
        smallCategoryPart.add(R.drawable.p_hair_th_051);
        smallCategoryPart.add(R.drawable.p_hair_th_052);
        smallCategoryPart.add(R.drawable.p_hair_th_053);
        smallCategoryPart.add(R.drawable.p_hair_th_054);
        smallCategoryPart.add(R.drawable.p_hair_th_055);
        smallCategoryPart.add(R.drawable.p_hair_th_056);
        smallCategoryPart.add(R.drawable.p_hair_th_057);
        smallCategoryPart.add(R.drawable.p_hair_th_058);
        smallCategoryPart.add(R.drawable.p_hair_th_059);
        smallCategoryPart.add(R.drawable.p_hair_th_060);
        smallCategoryPart.add(R.drawable.p_hair_th_061);
        smallCategoryPart.add(R.drawable.p_hair_th_062);
        smallCategoryPart.add(R.drawable.p_hair_th_063);
        smallCategoryPart.add(R.drawable.p_hair_th_064);
        smallCategoryPart.add(R.drawable.p_hair_th_065);
        smallCategoryPart.add(R.drawable.p_hair_th_066);
        smallCategoryPart.add(R.drawable.p_hair_th_067);
        smallCategoryPart.add(R.drawable.p_hair_th_068);
        smallCategoryPart.add(R.drawable.p_hair_th_069);
        smallCategoryPart.add(R.drawable.p_hair_th_070);
        smallCategoryPart.add(R.drawable.p_hair_th_071);
        smallCategoryPart.add(R.drawable.p_hair_th_072);
        smallCategoryPart.add(R.drawable.p_hair_th_073);
        smallCategoryPart.add(R.drawable.p_hair_th_074);
    }
    /**
     * Loads 22 ids, 000 to 021, with 021 inserted at position 9 so that 009 to 020 move to
     * positions 10 to 21.
     */
    public void NosePart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_nose_th_000);
        smallCategoryPart.add(R.drawable.p_nose_th_001);
        smallCategoryPart.add(R.drawable.p_nose_th_002);
        smallCategoryPart.add(R.drawable.p_nose_th_003);
        smallCategoryPart.add(R.drawable.p_nose_th_004);
        smallCategoryPart.add(R.drawable.p_nose_th_005);
        smallCategoryPart.add(R.drawable.p_nose_th_006);
        smallCategoryPart.add(R.drawable.p_nose_th_007);
        smallCategoryPart.add(R.drawable.p_nose_th_008);

        // The blank line above marks where 021 is placed ahead of 009.
        smallCategoryPart.add(R.drawable.p_nose_th_021);
        smallCategoryPart.add(R.drawable.p_nose_th_009);
        smallCategoryPart.add(R.drawable.p_nose_th_010);
        smallCategoryPart.add(R.drawable.p_nose_th_011);
        smallCategoryPart.add(R.drawable.p_nose_th_012);
        smallCategoryPart.add(R.drawable.p_nose_th_013);
        smallCategoryPart.add(R.drawable.p_nose_th_014);
        smallCategoryPart.add(R.drawable.p_nose_th_015);
        smallCategoryPart.add(R.drawable.p_nose_th_016);
        smallCategoryPart.add(R.drawable.p_nose_th_017);
        smallCategoryPart.add(R.drawable.p_nose_th_018);
        smallCategoryPart.add(R.drawable.p_nose_th_019);
        smallCategoryPart.add(R.drawable.p_nose_th_020);
    }

    /**
     * Loads 60 ids covering 000 to 059 in five runs: 000 to 020, 045 to 049, 057 to 059, 021 to
     * 044, then 050 to 056. Example: position 21 holds 045 and position 29 holds 021.
     */
    public void EyePart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_eyel_th_000);
        smallCategoryPart.add(R.drawable.p_eyel_th_001);
        smallCategoryPart.add(R.drawable.p_eyel_th_002);
        smallCategoryPart.add(R.drawable.p_eyel_th_003);
        smallCategoryPart.add(R.drawable.p_eyel_th_004);
        smallCategoryPart.add(R.drawable.p_eyel_th_005);
        smallCategoryPart.add(R.drawable.p_eyel_th_006);
        smallCategoryPart.add(R.drawable.p_eyel_th_007);
        smallCategoryPart.add(R.drawable.p_eyel_th_008);
        smallCategoryPart.add(R.drawable.p_eyel_th_009);
        smallCategoryPart.add(R.drawable.p_eyel_th_010);
        smallCategoryPart.add(R.drawable.p_eyel_th_011);
        smallCategoryPart.add(R.drawable.p_eyel_th_012);
        smallCategoryPart.add(R.drawable.p_eyel_th_013);
        smallCategoryPart.add(R.drawable.p_eyel_th_014);
        smallCategoryPart.add(R.drawable.p_eyel_th_015);
        smallCategoryPart.add(R.drawable.p_eyel_th_016);
        smallCategoryPart.add(R.drawable.p_eyel_th_017);
        smallCategoryPart.add(R.drawable.p_eyel_th_018);
        smallCategoryPart.add(R.drawable.p_eyel_th_019);
        smallCategoryPart.add(R.drawable.p_eyel_th_020);
        // Later ids moved forward: 045 to 049 take positions 21 to 25, and 057 to 059 take 26 to
        // 28.
        smallCategoryPart.add(R.drawable.p_eyel_th_045);
        smallCategoryPart.add(R.drawable.p_eyel_th_046);
        smallCategoryPart.add(R.drawable.p_eyel_th_047);
        smallCategoryPart.add(R.drawable.p_eyel_th_048);
        smallCategoryPart.add(R.drawable.p_eyel_th_049);
        smallCategoryPart.add(R.drawable.p_eyel_th_057);
        smallCategoryPart.add(R.drawable.p_eyel_th_058);
        smallCategoryPart.add(R.drawable.p_eyel_th_059);
        // Resumes the skipped range: 021 to 044 occupy positions 29 to 52, each eight places after
        // its name number.
        smallCategoryPart.add(R.drawable.p_eyel_th_021);
        smallCategoryPart.add(R.drawable.p_eyel_th_022);
        smallCategoryPart.add(R.drawable.p_eyel_th_023);
        smallCategoryPart.add(R.drawable.p_eyel_th_024);
        smallCategoryPart.add(R.drawable.p_eyel_th_025);
        smallCategoryPart.add(R.drawable.p_eyel_th_026);
        smallCategoryPart.add(R.drawable.p_eyel_th_027);
        smallCategoryPart.add(R.drawable.p_eyel_th_028);
        smallCategoryPart.add(R.drawable.p_eyel_th_029);
        smallCategoryPart.add(R.drawable.p_eyel_th_030);
        smallCategoryPart.add(R.drawable.p_eyel_th_031);
        smallCategoryPart.add(R.drawable.p_eyel_th_032);
        smallCategoryPart.add(R.drawable.p_eyel_th_033);
        smallCategoryPart.add(R.drawable.p_eyel_th_034);
        smallCategoryPart.add(R.drawable.p_eyel_th_035);
        smallCategoryPart.add(R.drawable.p_eyel_th_036);
        smallCategoryPart.add(R.drawable.p_eyel_th_037);
        smallCategoryPart.add(R.drawable.p_eyel_th_038);
        smallCategoryPart.add(R.drawable.p_eyel_th_039);
        smallCategoryPart.add(R.drawable.p_eyel_th_040);
        smallCategoryPart.add(R.drawable.p_eyel_th_041);
        smallCategoryPart.add(R.drawable.p_eyel_th_042);
        smallCategoryPart.add(R.drawable.p_eyel_th_043);
        smallCategoryPart.add(R.drawable.p_eyel_th_044);
        // Fills the remaining gap: 050 to 056 at positions 53 to 59, the end of the list.
        smallCategoryPart.add(R.drawable.p_eyel_th_050);
        smallCategoryPart.add(R.drawable.p_eyel_th_051);
        smallCategoryPart.add(R.drawable.p_eyel_th_052);
        smallCategoryPart.add(R.drawable.p_eyel_th_053);
        smallCategoryPart.add(R.drawable.p_eyel_th_054);
        smallCategoryPart.add(R.drawable.p_eyel_th_055);
        smallCategoryPart.add(R.drawable.p_eyel_th_056);}

    /**
     * Loads 47 ids, 000 to 046, with 044 to 046 moved to positions 16 to 18; 016 to 043 follow at
     * positions 19 to 46.
     */
    public void MouthPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_mouth_th_000);
        smallCategoryPart.add(R.drawable.p_mouth_th_001);
        smallCategoryPart.add(R.drawable.p_mouth_th_002);
        smallCategoryPart.add(R.drawable.p_mouth_th_003);
        smallCategoryPart.add(R.drawable.p_mouth_th_004);
        smallCategoryPart.add(R.drawable.p_mouth_th_005);
        smallCategoryPart.add(R.drawable.p_mouth_th_006);
        smallCategoryPart.add(R.drawable.p_mouth_th_007);
        smallCategoryPart.add(R.drawable.p_mouth_th_008);
        smallCategoryPart.add(R.drawable.p_mouth_th_009);
        smallCategoryPart.add(R.drawable.p_mouth_th_010);
        smallCategoryPart.add(R.drawable.p_mouth_th_011);
        smallCategoryPart.add(R.drawable.p_mouth_th_012);
        smallCategoryPart.add(R.drawable.p_mouth_th_013);
        smallCategoryPart.add(R.drawable.p_mouth_th_014);
        smallCategoryPart.add(R.drawable.p_mouth_th_015);
        // These three later ids come before 016, shifting the rest of the list by three.
        smallCategoryPart.add(R.drawable.p_mouth_th_044);
        smallCategoryPart.add(R.drawable.p_mouth_th_045);
        smallCategoryPart.add(R.drawable.p_mouth_th_046);
        smallCategoryPart.add(R.drawable.p_mouth_th_016);
        smallCategoryPart.add(R.drawable.p_mouth_th_017);
        smallCategoryPart.add(R.drawable.p_mouth_th_018);
        smallCategoryPart.add(R.drawable.p_mouth_th_019);
        smallCategoryPart.add(R.drawable.p_mouth_th_020);
        smallCategoryPart.add(R.drawable.p_mouth_th_021);
        smallCategoryPart.add(R.drawable.p_mouth_th_022);
        smallCategoryPart.add(R.drawable.p_mouth_th_023);
        smallCategoryPart.add(R.drawable.p_mouth_th_024);
        smallCategoryPart.add(R.drawable.p_mouth_th_025);
        smallCategoryPart.add(R.drawable.p_mouth_th_026);
        smallCategoryPart.add(R.drawable.p_mouth_th_027);
        smallCategoryPart.add(R.drawable.p_mouth_th_028);
        smallCategoryPart.add(R.drawable.p_mouth_th_029);
        smallCategoryPart.add(R.drawable.p_mouth_th_030);
        smallCategoryPart.add(R.drawable.p_mouth_th_031);
        smallCategoryPart.add(R.drawable.p_mouth_th_032);
        smallCategoryPart.add(R.drawable.p_mouth_th_033);
        smallCategoryPart.add(R.drawable.p_mouth_th_034);
        smallCategoryPart.add(R.drawable.p_mouth_th_035);
        smallCategoryPart.add(R.drawable.p_mouth_th_036);
        smallCategoryPart.add(R.drawable.p_mouth_th_037);
        smallCategoryPart.add(R.drawable.p_mouth_th_038);
        smallCategoryPart.add(R.drawable.p_mouth_th_039);
        smallCategoryPart.add(R.drawable.p_mouth_th_040);
        smallCategoryPart.add(R.drawable.p_mouth_th_041);
        smallCategoryPart.add(R.drawable.p_mouth_th_042);
        smallCategoryPart.add(R.drawable.p_mouth_th_043);}

    /**
     * Loads 24 ids, 000 to 023, with 021 to 023 placed at positions 13 to 15 and 013 to 020
     * following at 16 to 23.
     */
    public void EyeBrowlPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_ebrowl_th_000);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_001);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_002);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_003);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_004);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_005);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_006);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_007);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_008);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_009);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_010);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_011);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_012);
        // 021 to 023 are pulled ahead of 013, so from here position and name number differ until
        // the end.
        smallCategoryPart.add(R.drawable.p_ebrowl_th_021);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_022);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_023);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_013);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_014);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_015);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_016);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_017);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_018);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_019);
        smallCategoryPart.add(R.drawable.p_ebrowl_th_020);
    }

    /**
     * Loads 31 ids in a hand-set order: 000 to 008, then 029 to 031, 023, 018 to 022, 009 to 016,
     * and finally 024 to 028. Example: position 9 holds 029 and position 18 holds 009.
     */
    public void BackGroundPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_back_th_000);
        smallCategoryPart.add(R.drawable.p_back_th_001);
        smallCategoryPart.add(R.drawable.p_back_th_002);
        smallCategoryPart.add(R.drawable.p_back_th_003);
        smallCategoryPart.add(R.drawable.p_back_th_004);
        smallCategoryPart.add(R.drawable.p_back_th_005);
        smallCategoryPart.add(R.drawable.p_back_th_006);
        smallCategoryPart.add(R.drawable.p_back_th_007);
        smallCategoryPart.add(R.drawable.p_back_th_008);
        // Start of the reordered middle section; from here to the end, names no longer track
        // positions.
        smallCategoryPart.add(R.drawable.p_back_th_029);
        smallCategoryPart.add(R.drawable.p_back_th_030);
        smallCategoryPart.add(R.drawable.p_back_th_031);
        smallCategoryPart.add(R.drawable.p_back_th_023);
        smallCategoryPart.add(R.drawable.p_back_th_018);
        smallCategoryPart.add(R.drawable.p_back_th_019);
        smallCategoryPart.add(R.drawable.p_back_th_020);
        smallCategoryPart.add(R.drawable.p_back_th_021);
        smallCategoryPart.add(R.drawable.p_back_th_022);
        // 009 to 016 appear only here, at positions 18 to 25, after the higher-numbered entries
        // above.
        smallCategoryPart.add(R.drawable.p_back_th_009);
        smallCategoryPart.add(R.drawable.p_back_th_010);
        smallCategoryPart.add(R.drawable.p_back_th_011);
        smallCategoryPart.add(R.drawable.p_back_th_012);
        smallCategoryPart.add(R.drawable.p_back_th_013);
        smallCategoryPart.add(R.drawable.p_back_th_014);
        smallCategoryPart.add(R.drawable.p_back_th_015);
        smallCategoryPart.add(R.drawable.p_back_th_016);
        // 024 to 028 close the list at positions 26 to 30.
        smallCategoryPart.add(R.drawable.p_back_th_024);
        smallCategoryPart.add(R.drawable.p_back_th_025);
        smallCategoryPart.add(R.drawable.p_back_th_026);
        smallCategoryPart.add(R.drawable.p_back_th_027);
        smallCategoryPart.add(R.drawable.p_back_th_028);
    }

    /**
     * Loads 94 ids in six runs: 000 to 024 with 080, then 091 to 094, 054 to 058, 025 to 053, 059
     * to 079, and 081 to 090. Example: position 25 holds 080 and position 26 holds 091.
     */
    public void AccPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_acc_th_000);
        smallCategoryPart.add(R.drawable.p_acc_th_001);
        smallCategoryPart.add(R.drawable.p_acc_th_002);
        smallCategoryPart.add(R.drawable.p_acc_th_003);
        smallCategoryPart.add(R.drawable.p_acc_th_004);
        smallCategoryPart.add(R.drawable.p_acc_th_005);
        smallCategoryPart.add(R.drawable.p_acc_th_006);
        smallCategoryPart.add(R.drawable.p_acc_th_007);
        smallCategoryPart.add(R.drawable.p_acc_th_008);
        smallCategoryPart.add(R.drawable.p_acc_th_009);
        smallCategoryPart.add(R.drawable.p_acc_th_010);
        smallCategoryPart.add(R.drawable.p_acc_th_011);
        smallCategoryPart.add(R.drawable.p_acc_th_012);
        smallCategoryPart.add(R.drawable.p_acc_th_013);
        smallCategoryPart.add(R.drawable.p_acc_th_014);
        smallCategoryPart.add(R.drawable.p_acc_th_015);
        smallCategoryPart.add(R.drawable.p_acc_th_016);
        smallCategoryPart.add(R.drawable.p_acc_th_017);
        smallCategoryPart.add(R.drawable.p_acc_th_018);
        smallCategoryPart.add(R.drawable.p_acc_th_019);
        smallCategoryPart.add(R.drawable.p_acc_th_020);
        smallCategoryPart.add(R.drawable.p_acc_th_021);
        smallCategoryPart.add(R.drawable.p_acc_th_022);
        smallCategoryPart.add(R.drawable.p_acc_th_023);
        smallCategoryPart.add(R.drawable.p_acc_th_024);
        // 080 is pulled forward to position 25, ahead of the rest of the list.
        smallCategoryPart.add(R.drawable.p_acc_th_080);

        // 091 to 094, the highest ids, sit at positions 26 to 29.
        smallCategoryPart.add(R.drawable.p_acc_th_091);
        smallCategoryPart.add(R.drawable.p_acc_th_092);
        smallCategoryPart.add(R.drawable.p_acc_th_093);
        smallCategoryPart.add(R.drawable.p_acc_th_094);

        // 054 to 058 sit at positions 30 to 34, so they are not repeated in the run from 059
        // onward below.
        smallCategoryPart.add(R.drawable.p_acc_th_054);
        smallCategoryPart.add(R.drawable.p_acc_th_055);
        smallCategoryPart.add(R.drawable.p_acc_th_056);
        smallCategoryPart.add(R.drawable.p_acc_th_057);
        smallCategoryPart.add(R.drawable.p_acc_th_058);

        // This run lists 025, 026 and then 028 to 053, 28 entries at positions 35 to 62.
        smallCategoryPart.add(R.drawable.p_acc_th_025);
        smallCategoryPart.add(R.drawable.p_acc_th_026);
        smallCategoryPart.add(R.drawable.p_acc_th_028);
        smallCategoryPart.add(R.drawable.p_acc_th_029);
        smallCategoryPart.add(R.drawable.p_acc_th_030);
        smallCategoryPart.add(R.drawable.p_acc_th_031);
        smallCategoryPart.add(R.drawable.p_acc_th_032);
        smallCategoryPart.add(R.drawable.p_acc_th_033);
        smallCategoryPart.add(R.drawable.p_acc_th_034);
        smallCategoryPart.add(R.drawable.p_acc_th_035);
        smallCategoryPart.add(R.drawable.p_acc_th_036);
        smallCategoryPart.add(R.drawable.p_acc_th_037);
        smallCategoryPart.add(R.drawable.p_acc_th_038);
        smallCategoryPart.add(R.drawable.p_acc_th_039);
        smallCategoryPart.add(R.drawable.p_acc_th_040);
        smallCategoryPart.add(R.drawable.p_acc_th_041);
        smallCategoryPart.add(R.drawable.p_acc_th_042);
        smallCategoryPart.add(R.drawable.p_acc_th_043);
        smallCategoryPart.add(R.drawable.p_acc_th_044);
        smallCategoryPart.add(R.drawable.p_acc_th_045);
        smallCategoryPart.add(R.drawable.p_acc_th_046);
        smallCategoryPart.add(R.drawable.p_acc_th_047);
        smallCategoryPart.add(R.drawable.p_acc_th_048);
        smallCategoryPart.add(R.drawable.p_acc_th_049);
        smallCategoryPart.add(R.drawable.p_acc_th_050);
        smallCategoryPart.add(R.drawable.p_acc_th_051);
        smallCategoryPart.add(R.drawable.p_acc_th_052);
        smallCategoryPart.add(R.drawable.p_acc_th_053);
        // Continues at 059 because 054 to 058 were already added above; 059 to 079 fill positions
        // 63 to 83.
        smallCategoryPart.add(R.drawable.p_acc_th_059);
        smallCategoryPart.add(R.drawable.p_acc_th_060);
        smallCategoryPart.add(R.drawable.p_acc_th_061);
        smallCategoryPart.add(R.drawable.p_acc_th_062);
        smallCategoryPart.add(R.drawable.p_acc_th_063);
        smallCategoryPart.add(R.drawable.p_acc_th_064);
        smallCategoryPart.add(R.drawable.p_acc_th_065);
        smallCategoryPart.add(R.drawable.p_acc_th_066);
        smallCategoryPart.add(R.drawable.p_acc_th_067);
        smallCategoryPart.add(R.drawable.p_acc_th_068);
        smallCategoryPart.add(R.drawable.p_acc_th_069);
        smallCategoryPart.add(R.drawable.p_acc_th_070);
        smallCategoryPart.add(R.drawable.p_acc_th_071);
        smallCategoryPart.add(R.drawable.p_acc_th_072);
        smallCategoryPart.add(R.drawable.p_acc_th_073);
        smallCategoryPart.add(R.drawable.p_acc_th_074);
        smallCategoryPart.add(R.drawable.p_acc_th_075);
        smallCategoryPart.add(R.drawable.p_acc_th_076);
        smallCategoryPart.add(R.drawable.p_acc_th_077);
        smallCategoryPart.add(R.drawable.p_acc_th_078);
        smallCategoryPart.add(R.drawable.p_acc_th_079);
        // Skips 080, already added at position 25; 081 to 090 close the list at positions 84 to
        // 93.
        smallCategoryPart.add(R.drawable.p_acc_th_081);
        smallCategoryPart.add(R.drawable.p_acc_th_082);
        smallCategoryPart.add(R.drawable.p_acc_th_083);
        smallCategoryPart.add(R.drawable.p_acc_th_084);
        smallCategoryPart.add(R.drawable.p_acc_th_085);
        smallCategoryPart.add(R.drawable.p_acc_th_086);
        smallCategoryPart.add(R.drawable.p_acc_th_087);
        smallCategoryPart.add(R.drawable.p_acc_th_088);
        smallCategoryPart.add(R.drawable.p_acc_th_089);
        smallCategoryPart.add(R.drawable.p_acc_th_090);}

    /**
     * Loads 15 ids, 000 to 014 in order, so here a position equals the number in the resource
     * name.
     */
    public void GiftPart() {
        smallCategoryPart.clear();
        smallCategoryPart.add(R.drawable.p_gift_th_000);
        smallCategoryPart.add(R.drawable.p_gift_th_001);
        smallCategoryPart.add(R.drawable.p_gift_th_002);
        smallCategoryPart.add(R.drawable.p_gift_th_003);
        smallCategoryPart.add(R.drawable.p_gift_th_004);
        smallCategoryPart.add(R.drawable.p_gift_th_005);
        smallCategoryPart.add(R.drawable.p_gift_th_006);
        smallCategoryPart.add(R.drawable.p_gift_th_007);
        smallCategoryPart.add(R.drawable.p_gift_th_008);
        smallCategoryPart.add(R.drawable.p_gift_th_009);
        smallCategoryPart.add(R.drawable.p_gift_th_010);
        smallCategoryPart.add(R.drawable.p_gift_th_011);
        smallCategoryPart.add(R.drawable.p_gift_th_012);
        smallCategoryPart.add(R.drawable.p_gift_th_013);
        smallCategoryPart.add(R.drawable.p_gift_th_014);
    }
}
