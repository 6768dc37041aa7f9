/*
 * A GridView with no added behaviour, built only through its Context constructor.
 */
package likeme3.gallerylayer;

import android.content.Context;
import android.widget.GridView;

/*
 * ギャラリーとフレンドリストのグリッド表示（列数などは呼び出し側で設定）
 */
public class OverScrollView extends GridView {

	public OverScrollView(Context context) {
		super(context);
	}
}
