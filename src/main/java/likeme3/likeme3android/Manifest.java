/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package likeme3.likeme3android;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="likeme3.likeme3android.permission.C2D_MESSAGE";
    }
}
