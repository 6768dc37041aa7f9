/*
 * A HorizontalScrollView that forwards each scroll-position change to one optional listener,
 * through onScrollChangedme, after the superclass has handled it.
 */
package likeme3.mainlayerscroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

/*
 * 大カテゴリーのバー。スクロールする度にリスナーへ位置を知らせる
 */
public class CustomeHorizontalScrollView extends HorizontalScrollView {
	private CustomeScrollViewListner scrollListner;

	public CustomeHorizontalScrollView(Context context) {
		super(context);
	}

	/**
	 * Replaces any earlier listener; null stops the forwarding.
	 */
	public void setScrollListner(CustomeScrollViewListner listner) {
		scrollListner = listner;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollListner != null) {
			scrollListner.onScrollChangedme(x, y, oldx, oldy);
		}
	}
}
