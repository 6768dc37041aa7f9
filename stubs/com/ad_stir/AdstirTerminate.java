// Stand-in for the AdStir ad SDK's terminate call (not served by any registry): only what this app calls,
// written from the app's callers. There is no ad loading to stop; init counts the calls.
package com.ad_stir;

import android.content.Context;

public class AdstirTerminate {
	public static int terminateCount;

	public static void init(Context context) {
		terminateCount++;
	}
}
