/*
 * Callback receiving new and previous scroll offsets when a view scrolls.
 */
package likeme3.mainlayerscroll;

public interface CustomeScrollViewListner {
	void onScrollChangedme(int x, int y, int oldx, int oldy);

}
