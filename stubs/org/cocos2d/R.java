// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d;

/** The engine's resource ids; app_name is the app's own string id (likeme3.likeme3android.R). */
public final class R {
    public static final class string {
        public static final int app_name = 2131165187;
    }
}
