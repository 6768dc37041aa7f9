// Stand-in for the AdStir ad SDK's banner view (not served by any registry): only what this app calls,
// written from the app's callers. No ad is fetched; the view shows a plain grey box 50dp high.
package com.ad_stir;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class AdstirView extends LinearLayout {
	public final String mediaId;
	public final int spot;

	public AdstirView(Context context, String mediaId, int spot) {
		super(context);
		this.mediaId = mediaId;
		this.spot = spot;
		View box = new View(context);
		box.setBackgroundColor(Color.LTGRAY);
		addView(box, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				(int) (50 * context.getResources().getDisplayMetrics().density + 0.5f)));
	}
}
