/*
 * A HorizontalScrollView with no added behaviour, created only through its Context constructor.
 */
package likeme3.mainlayerscroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

/*
 * 横スクロールのバー（小カテゴリーのパーツ一覧、ResizeLayerのカラーバー）
 */
public class HorizontalOverScrollView extends HorizontalScrollView {

	public HorizontalOverScrollView(Context context) {
		super(context);
	}
}
