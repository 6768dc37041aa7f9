/*
 * Loads a bitmap for one URL off the UI thread and puts it into an ImageView. It checks the static
 * ImageCache in FacebookFriendListsLayer first, and only on a miss downloads the image over HTTP,
 * decodes it and caches it. The constructor records the view's tag. onPostExecute applies the
 * result only if the view still has that same tag, and shows a failure toast when the result is
 * null.
 */
package likeme3.facebookfriendlists;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class CustomAsyncTask extends AsyncTask<String, Object, Bitmap>{
	
	ImageView thumbnail;
	Context context;
	Object obj;

	public CustomAsyncTask(Context context, ImageView thumbnail){
		this.thumbnail = thumbnail;
		this.context = context;
		// The thumbnail must already carry a non-null tag here, because onPostExecute calls equals
		// on this snapshot; getView sets the URL as tag before building the task.
		obj = this.thumbnail.getTag();
	}
	@Override
	protected Bitmap doInBackground(String... params) {
		Bitmap result;
		try {
			// params[0] is both the cache key and the request URL.
			result = FacebookFriendListsLayer.ImageCache.getImage(params[0]);
			if (result == null){
				HttpClient client = new DefaultHttpClient();
				try {
					HttpGet method = new HttpGet(params[0]);
					method.setHeader("Connection", "Keep-Alive");
					HttpResponse res = client.execute(method);
					InputStream is = res.getEntity().getContent();
					try {
						result = BitmapFactory.decodeStream( is );
					} finally {
						is.close();
					}
					
					// A null decode result is stored too, but getImage returns null for it, so the
					// next request downloads again.
					FacebookFriendListsLayer.ImageCache.setImage(params[0], result);
				} finally {
					client.getConnectionManager().shutdown();
				}
			}
		} catch (Exception e) {
			Log.d("MainActivity", "" + e.getMessage());
			result  = null;
		}    
        return result ;
	}
	@Override
	protected void onPostExecute(Bitmap result ) {
		super.onPostExecute(result);
		if (obj.equals(thumbnail.getTag())) {
			if( result == null ){
				Toast.makeText(context, "通信に失敗しました。", Toast.LENGTH_SHORT).show();
			}else{
				thumbnail.setImageBitmap( result );
			}
		}
	}
}
