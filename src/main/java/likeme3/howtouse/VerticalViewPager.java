/*
 * Pages an adapter's views vertically. populate keeps pages instantiated only within
 * mOffscreenPageLimit of mCurItem, and onLayout stacks each page at position times pageStep, so
 * the view's scrollY selects what is visible. While dragging, touches move scrollY directly. On
 * release the current item is chosen from the fling velocity or the nearest page, and
 * setCurrentItem animates there through mScroller and computeScroll. mItems is the shared record
 * of existing pages keyed by position, and positionOf maps a child view back to its key through
 * the adapter. Measure and layout give every child the pager's full size.
 */
package likeme3.howtouse;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/*
 * 縦にページをめくるページャー（使い方の漫画）
 * ページは上から下へ「高さ＋ページマージン」ずつ並べ、今のページの前後offscreenPageLimit枚だけを作る
 */
public class VerticalViewPager extends android.view.ViewGroup {
	private PagerAdapter mAdapter;
	/** Page keys (what instantiateItem returned) by position, for the pages that exist now. */
	private final SparseArray<Object> mItems = new SparseArray<Object>();
	/**
	 * The page the pager settles on; setCurrentItem clamps it to 0..count-1.
	 */
	private int mCurItem = 0;
	/**
	 * setOffscreenPageLimit keeps this at least 1, so at least one page on each side of the
	 * current one is built when it exists.
	 */
	private int mOffscreenPageLimit = 1;
	private int mPageMargin = 0;

	/**
	 * Animates scrollY between pages; computeScroll applies its positions frame by frame.
	 */
	private final Scroller mScroller;
	/**
	 * Obtained on the first touch event and recycled on up or cancel.
	 */
	private VelocityTracker mVelocityTracker;
	private final int mTouchSlop;
	private final int mMinimumVelocity;
	/**
	 * mDownY anchors the touch-slop test from ACTION_DOWN; mLastY is the previous Y, used for
	 * incremental drag deltas.
	 */
	private float mDownY, mLastY;
	/**
	 * Set once vertical travel passes touch slop and shared by both touch methods. onLayout checks
	 * it so layout does not snap the scroll back in the middle of a drag.
	 */
	private boolean mDragging;

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
		mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
	}

	/** Removes the old adapter's pages; a null adapter leaves the pager empty. */
	public void setAdapter(PagerAdapter adapter) {
		// Every stored page is destroyed inside one startUpdate/finishUpdate pair before the
		// adapter is replaced.
		if (mAdapter != null) {
			mAdapter.startUpdate(this);
			for (int i = 0; i < mItems.size(); i++) {
				mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
			}
			mAdapter.finishUpdate(this);
			mItems.clear();
		}
		mAdapter = adapter;
		// Resets to page 0 and stops any animation; populate then builds pages 0..limit of the new
		// adapter.
		mCurItem = 0;
		mScroller.forceFinished(true);
		scrollTo(0, 0);
		populate();
	}

	public void setOffscreenPageLimit(int limit) {
		// A limit of 0 or less becomes 1.
		mOffscreenPageLimit = Math.max(1, limit);
		populate();
	}

	/** A negative margin makes neighbouring pages overlap. */
	public void setPageMargin(int marginPixels) {
		mPageMargin = marginPixels;
		requestLayout();
	}

	public void setCurrentItem(int item) {
		if (mAdapter == null || mAdapter.getCount() == 0) return;
		// Clamped: with 5 pages, item 7 becomes 4 and -2 becomes 0.
		mCurItem = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
		populate();
		if (getHeight() > 0) {
			mScroller.forceFinished(true);
			// Animates from the current scrollY to the target page's top over 400 ms. With height
			// 800, margin 20 and item 2, the target is 1640.
			mScroller.startScroll(0, getScrollY(), 0, mCurItem * pageStep() - getScrollY(), 400);
			invalidate();
		} // まだレイアウト前ならonLayoutで位置を合わせる
	}

	private int pageStep() {
		// The distance between page tops. It is held at 1 or more, so the nearest-page division in
		// onTouchEvent stays finite when height plus a negative margin is 0 or less.
		return Math.max(1, getHeight() + mPageMargin);
	}

	// 今のページの前後だけページを作り、範囲外のページを消す
	private void populate() {
		if (mAdapter == null) return;
		int count = mAdapter.getCount();
		// Window around mCurItem: with mCurItem 3, limit 1 and 10 pages, pages 2..4 exist. With 0
		// pages, last is -1, so the build loop below creates nothing.
		int first = Math.max(0, mCurItem - mOffscreenPageLimit);
		int last = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
		mAdapter.startUpdate(this);
		// Iterating backwards keeps the indexes valid while removeAt shrinks mItems.
		for (int i = mItems.size() - 1; i >= 0; i--) {
			int position = mItems.keyAt(i);
			if (position < first || position > last) {
				mAdapter.destroyItem(this, position, mItems.valueAt(i));
				mItems.removeAt(i);
			}
		}
		for (int position = first; position <= last; position++) {
			// Only missing positions are instantiated; pages still in range keep their objects.
			if (mItems.get(position) == null) {
				mItems.put(position, mAdapter.instantiateItem(this, position));
			}
		}
		// setPrimaryItem is skipped when the current page does not exist, as with an empty
		// adapter.
		if (mItems.get(mCurItem) != null) {
			mAdapter.setPrimaryItem(this, mCurItem, mItems.get(mCurItem));
		}
		mAdapter.finishUpdate(this);
		requestLayout();
	}

	private int positionOf(View child) {
		for (int i = 0; i < mItems.size(); i++) {
			// A linear scan of the existing pages. A child that belongs to no stored page gets -1,
			// and onLayout leaves it unplaced.
			if (mAdapter.isViewFromObject(child, mItems.valueAt(i))) return mItems.keyAt(i);
		}
		return -1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the size the parent offers and gives every child exactly that size, so each page
		// fills the pager.
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
		int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidth, childHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (mAdapter == null) return;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int position = positionOf(child);
			if (position < 0) continue;
			// Pages are stacked: with height 600 and margin 0, position 2 sits at top 1200.
			int top = position * pageStep();
			child.layout(0, top, r - l, top + (b - t));
		}
		// Snaps to the current page only when no animation or drag is running. This also places
		// the pager when setCurrentItem ran before the first layout.
		if (mScroller.isFinished() && !mDragging) {
			scrollTo(0, mCurItem * pageStep());
		}
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset turns false when the animation ends, which stops the redraw loop.
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidateOnAnimation();
		}
	}

	// 縦にドラッグし始めたら子ビュー（最後のページのボタン）からタッチを取る
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = mLastY = ev.getY();
			mDragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Intercepts only after vertical travel beyond touch slop since ACTION_DOWN; before
			// that, children still get the events.
			if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
				mDragging = true;
				// Resetting mLastY here starts the drag from this point, so the page does not jump
				// by the slop distance.
				mLastY = ev.getY();
			}
			break;
		}
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With no pages, the touch is not consumed.
		if (mAdapter == null || mAdapter.getCount() == 0) return false;
		if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
		mVelocityTracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops any running animation, so the finger takes over from the current
			// offset.
			mScroller.forceFinished(true);
			mDownY = mLastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) mDragging = true;
			if (mDragging) {
				int maxY = (mAdapter.getCount() - 1) * pageStep();
				// scrollY moves by the finger's delta, clamped between 0 and the last page's top.
				// With 4 pages and a step of 620, maxY is 1860.
				int y = (int) Math.max(0, Math.min(maxY, getScrollY() + mLastY - ev.getY()));
				scrollTo(0, y);
			}
			mLastY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// 速いフリックは前後のページへ、ゆっくりなら近いページへ
			mVelocityTracker.computeCurrentVelocity(1000);
			float velocity = mVelocityTracker.getYVelocity();
			int target;
			// A fling faster than the system minimum moves one page; a negative (upward) velocity
			// means the next page. Otherwise the nearest page wins: scrollY 700 with a step of 620
			// rounds 1.13 to page 1.
			if (mDragging && Math.abs(velocity) > mMinimumVelocity) {
				target = velocity < 0 ? mCurItem + 1 : mCurItem - 1;
			} else {
				target = Math.round(getScrollY() / (float) pageStep());
			}
			mDragging = false;
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			// setCurrentItem clamps targets past either end and starts the settle animation.
			setCurrentItem(target);
			break;
		}
		return true;
	}
}
