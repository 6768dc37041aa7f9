/*
 * Activity that closes itself from onCreate without showing any content.
 */
package likeme3.information;

import android.app.Activity;
import android.os.Bundle;

public class InformationLayer extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 起動後すぐに終了する//
		finish();
		}

}
