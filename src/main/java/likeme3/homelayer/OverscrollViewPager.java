/*
 * A FrameLayout that can be inflated from XML. It creates one ViewPager filling its whole area and
 * hands it out through getOverscrollView for callers to configure.
 */
package likeme3.homelayer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*
 * レイアウトのview_pagerに置く枠。中のViewPagerをgetOverscrollView()で渡す
 * （HomelayerScrollとResizeLayerで使用）
 */
public class OverscrollViewPager extends FrameLayout {
	private ViewPager mViewPager;

	public OverscrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mViewPager = new ViewPager(context);
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ViewPager getOverscrollView() {
		return mViewPager;
	}
}
