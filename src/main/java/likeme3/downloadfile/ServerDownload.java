/*
 * On start, fetches a JSON feed by HTTP POST, takes a zip address from its first data and event
 * entries, and only then asks the user whether to download. Choosing yes runs a second background
 * task that fetches the zip into the app's files directory with a Range request and, after a full
 * uncancelled read, unpacks its entries there; choosing no shows a reminder dialog. The two tasks
 * share the static DOWNLOAD_FILE_ZIPURL, which the first writes and the second reads, so the
 * download can only start after the feed task has finished.
 */
package likeme3.downloadfile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerDownload extends FragmentActivity{

	/**
	 * Recreated on every feed request and shut down right after it, so it holds no connection
	 * between runs.
	 */
	public static DefaultHttpClient httpClient = null;
	static final String local = "data/data/com.example.likeme3android/files";
	public static String HTPP_PASS = "http://downloads.example/present/notify/presentItemData.json";
	static String DOWNLOAD_FILE_ZIPURL = "";
	static final String FILE_LOCAL_PATH = "LimitedItems_20130705.zip";
	public static Bitmap bitmapFactory;
	// ネットワーク通信文字列
	private String JSON = "";
	// JSONの「areas」「area_name」「area_code」のキー
	String areas = "areas";
	String area_code = "area_code";
	String area_name = "area_name";

	// JSONダウンロード
	public class AsyncJSONDownloadTask extends
			AsyncTask<Integer, Integer, Integer> {

		/**
		 * Built but not shown in onPreExecute; onPostExecute shows it and then clears it, so each
		 * task shows it at most once.
		 */
		AlertDialog.Builder progressDialog = null;

		@Override
		public void onPreExecute() {
			Log.d("存在するか？", "");
			progressDialog = new AlertDialog.Builder(ServerDownload.this);
			progressDialog
					.setMessage("期間限定プレゼントアイテムがあります。\nダウンロードしますか？\n(8月8日〜8月18日)");
			progressDialog.setPositiveButton("はい",
					new DialogInterface.OnClickListener() {
						@SuppressWarnings("unchecked")
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// A new task is created on each press, as an AsyncTask instance can be
							// executed only once.
							AsyncDownloadTask asyncRun = new AsyncDownloadTask();
							asyncRun.execute(0);
						}
					});
			progressDialog.setNegativeButton("いいえ",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Declining skips the download and only shows the reminder from
							// Dialog().
							Dialog();
						}
					});
		}

		// JSONの取得後に表示するので、「はい」はDOWNLOAD_FILE_ZIPURLが決まってから押される
		@Override
		public void onPostExecute(Integer r) {
			if (progressDialog != null) {
				progressDialog.show();
				progressDialog = null;
			}
		}

		@Override
		public Integer doInBackground(Integer... params) {
			// ///JSONダウンロード部分
			URI url = null;
			try {
				url = new URI(HTPP_PASS);
				Log.d("posttest", "URLはOK");
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
				// On this path the exception text is stored in JSON instead of a response body.
				JSON = e1.toString();
			}
			final HttpPost request = new HttpPost(url);
			Log.d("request", "" + request);
			httpClient = new DefaultHttpClient();
			// レスポンスハンドラーの生成
			final ResponseHandler<String> rh = new ResponseHandler<String>() {
				// Only a 200 response yields the body, decoded as UTF-8; 404 and every other code
				// return an empty string, which the JSON parse below rejects.
				public String handleResponse(HttpResponse response)
						throws IOException {
					String str = "";
					Log.d("posttest", "レスポンスコード："
							+ response.getStatusLine().getStatusCode());
					switch (response.getStatusLine().getStatusCode()) {
					case HttpStatus.SC_OK:
						Log.d("posttest", "レスポンス取得に成功");
						str = EntityUtils.toString(response.getEntity(), "UTF-8");
						break;
					case HttpStatus.SC_NOT_FOUND:
						Log.d("posttest", "データが存在しない");
						break;
					default:
						Log.d("posttest", "通信エラー");
					}
					return str;
					}
			};
			try {
				Log.d("posttest", "POST開始");
				// An IOException leaves JSON at its previous value, which starts as the empty
				// string.
				JSON = httpClient.execute(request, rh);
			} catch (IOException e) {
				Log.d("posttest", "通信に失敗：" + e.toString());
			} finally {
				// Runs whether execute succeeds or throws, releasing the client's connections.
				httpClient.getConnectionManager().shutdown();
			}
			String TAG = "取得確認";
			Log.v(TAG, JSON);
			try {
				// Expects the shape {"data":[{"event":[{"pathData":...}]}]} and reads only the
				// first element of each array; a missing key or empty array throws JSONException
				// and leaves DOWNLOAD_FILE_ZIPURL at its previous value, initially "".
				JSONObject test = new JSONObject(JSON);
				JSONArray data = test.getJSONArray("data");
				JSONArray event = data.getJSONObject(0).getJSONArray("event");
				DOWNLOAD_FILE_ZIPURL = event.getJSONObject(0).getString("pathData");
				Log.d("test", "" + test);
				Log.d("data", "" + data);
				Log.d("event", "" + event);
				Log.d("DOWNLOAD_FILE_ZIPURL", DOWNLOAD_FILE_ZIPURL+"");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The result is unused; onPostExecute shows the dialog whether or not an address was
			// found.
			return 0;
		}
	}

	AlertDialog.Builder progressDialog2 = null;
	private class AsyncDownloadTask extends AsyncTask<Integer, Integer, Integer> {
		/**
		 * Total size from the HEAD request; stays 0 if that request does not return 200.
		 */
		Integer downloadFileSize = 0;
		/**
		 * Bytes already in the local file plus bytes written in this run; it is both the Range
		 * start and the progress value.
		 */
		Integer downloadFileSizeCount = 0;

		@Override
		public void onPreExecute() {
			Log.d("存在するか？", "");
		}

		@Override
		public void onPostExecute(Integer r) {
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		public Integer doInBackground(Integer... params) {
			// ///ファイルダウウンロード部分
			// ファイルの保存場所のチェック
			File mDownloadFileLocalPath = getFileStreamPath(FILE_LOCAL_PATH);
			Log.d("ファイルが存在するか？", mDownloadFileLocalPath.exists()+"");
			// filesディレクトリにファイルがあるかチェック
			if (mDownloadFileLocalPath.exists() == true) {
				// ファイルがあれば削除し、ダウンロードする
				if (mDownloadFileLocalPath.delete()) {
					// filesディレクトリのファイルの削除
					System.out.println("ファイルを削除しました");
				} else {
					System.out.println("ファイルの削除に失敗しました");
				}
				downloadFileSize = 0;
				// File.length returns 0 for a file that no longer exists, so after a successful
				// delete the count restarts at 0; only a failed delete carries the old size over
				// as the resume point.
				downloadFileSizeCount = (int) mDownloadFileLocalPath.length();
				Log.d("downloadFileSizeCount", mDownloadFileLocalPath.length()+"");
			} else {
				// ファイルがない場合は、DL初期化、サイズを0にする。
				downloadFileSize = 0;
				downloadFileSizeCount = 0;
				Log.d("false", ""+mDownloadFileLocalPath.exists());
				try {
					//ファイルを新規作成する
					mDownloadFileLocalPath.createNewFile();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
			boolean downloadComplete = false; // ダウンロードが完了したか
			boolean downloadCancel = false; // ユーザーがダウンロードをキャンセルしたか
			try {
				// URLを作成
				URL dUrl = new URL(DOWNLOAD_FILE_ZIPURL);// DOWNLOAD_FILE_ZIPURLはJSONよりとってくる
				// ダウンロードするファイルの情報(サイズ)を取得
				HttpURLConnection connection2 = (HttpURLConnection) dUrl.openConnection();
				connection2.setRequestMethod("HEAD");
				connection2.connect();
				Log.d("ダウンロードするファイルのサイズを取得する2",connection2+"");
				// レスポンスコードが200の場合にサイズを取得
				if (connection2.getResponseCode() == HttpURLConnection.HTTP_OK) {
					downloadFileSize = connection2.getContentLength();
					Log.d("ダウンロードするファイルのサイズを取得する2",connection2.getResponseCode()+"");
				}

				// 接続と指定したファイルバイトサイズからファイルの読み込みに以降
				// ここでダウンロードをやってる
				HttpURLConnection connection = (HttpURLConnection) dUrl.openConnection();
				connection.setRequestMethod("GET");
				// ファイルサイズとバイトサイズを元にダウンロードを開始する位置を指定
				// downloadFileSizeCountは保存したファイルのサイズ、downloadFileSizeはファイルの容量
				connection.setRequestProperty("Range",String.format("bytes=%d-%d", downloadFileSizeCount, downloadFileSize));
				connection.connect();
				Log.d("httpURLConnection", ""+connection.getResponseCode());
				// 206 is accepted besides 200, since a server may answer a Range request with a
				// partial body or with the whole file; any other code skips the loop and leaves
				// downloadComplete false.
				if (connection.getResponseCode() == HttpURLConnection.HTTP_OK
						|| connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
					// HTTP通信から受け取ったデータストリームを読み込むための
					// オブジェクトを生成
					InputStream inputStream = connection
							.getInputStream();
					// HTTP通信のデータストリームをファイルに保存するための
					// オブジェクトを生成
					// （HttpURLConnection関係なくファイルに出力できる）
					FileOutputStream fileOutput = new FileOutputStream(
							mDownloadFileLocalPath, true);
					// The stream opened above is in append mode, so new bytes land after whatever
					// the file already holds.
					Log.d("inputStream", inputStream+"");
					Log.d("HTTP 通信の内容をファイルに保存するためのストリームを生成", fileOutput+"");
					// ファイルに保存するためのストリームのバッファを生成
					byte[] buffer = new byte[4096];
					// ファイルに保存するための読み込みデータを格納する
					// 変数にHTTP通信のデータストリームから読み込んだデータを格納
					int bufferLength = inputStream.read(buffer);
					// 100％おわるまで無限ループ
					while (true) {
						// 100％ダウンロードできたかチェック
						// ダウンロード完了
						if (bufferLength == -1) {
							downloadComplete = true;
							break;
						}
						// ダウンロード中
						fileOutput.write(buffer, 0, bufferLength); // ファイルに保存
						downloadFileSizeCount = downloadFileSizeCount + bufferLength; // ダウンロード記録更新
						// onProgressUpdate is empty, so the running count is published but not
						// displayed.
						publishProgress(downloadFileSizeCount); // ダウンロード状態を通知
						// ユーザーからキャンセルされているかチェック
						if (isCancelled() == true) {
							// キャンセルされている
							downloadCancel = true;
							// ダウンロードは終了
							downloadComplete = true;
							// Cancellation also sets downloadComplete, so the finally block must
							// test downloadCancel too to skip unpacking.
							break;
						}
						// ダウンロード続行 ユーザーからキャンセルされていない
						// 次のファイルデータを読み込む
						bufferLength = inputStream.read(buffer);
					}
					// ////終了
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// ダウンロードが完了しており　キャンセルされていない場合
				if ((downloadComplete == true) && (downloadCancel == false)) {
					// Runs in finally even after an exception, but both flags only line up after a
					// full uncancelled read, so a failed or cancelled download is never unpacked.
					mDownloadFileLocalPath.renameTo(new File(FILE_LOCAL_PATH));// ファイル名を変更
					Log.d("ダウンロードが無事に完了しているのであればリネームする", mDownloadFileLocalPath+"");
					// The zip is reopened by name through openFileInput, which reads from the
					// app's files directory.
					try {
						// ダウンロードしたzipを開く
						ZipInputStream in = new ZipInputStream(
								new BufferedInputStream(
										openFileInput(FILE_LOCAL_PATH)));
						Log.d("in", in+"");
						while (true) {
							ZipEntry entry = in.getNextEntry();
							if (entry == null)
								break;
							// 展開先ディレクトリの外を指すエントリは飛ばす
							if (!new File(getFilesDir(), entry.getName()).getCanonicalPath()
									.startsWith(getFilesDir().getCanonicalPath() + File.separator)) {
								// Comparing canonical paths catches names with ".." parts; the
								// separator suffix stops a sibling directory that merely shares
								// the prefix from passing.
								continue;
							}
							// entry.getName()にはファイル名が入っています
							// 親ディレクトリが存在しない場合は作成する
							new File(getFilesDir(), entry.getName())
									.getParentFile().mkdirs();
							// Entries declaring size 0, such as directory entries, only get their
							// parent directories; an entry of unknown size reports -1 and is still
							// written.
							if (entry.getSize() == 0) {
								continue;
							}
							// エントリの内容をファイルに書き出す
							BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(new File(getFilesDir(), entry.getName())));
							while (true) {
								// ZipInputStream.read returns -1 at the end of the current entry,
								// not of the archive, so this copies exactly one entry, byte by
								// byte.
								int readByte = in.read();
								if (readByte == -1)
									break;
								out.write(readByte);
							}
							Log.d("out", entry.getName()+"");
							in.closeEntry();
							out.close();
						}
					} catch (FileNotFoundException e) {
						Log.d("FileNotFoundException", e+"");
					} catch (IOException e) {
						Log.d("IOException", e+"");
					}
				}
			}
			// ///ファイルダウウンロード部分
			return 0;
		}
	}

	// 確認ダイアログ
	public void Dialog() {
		// The OK listener is empty, so pressing it just closes the dialog.
		progressDialog2 = new AlertDialog.Builder(this);
		progressDialog2.setMessage("期間中にもう一度アプリを起動させてね！\n(8月8日〜8月18日)");
		progressDialog2.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		progressDialog2.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starting the feed task here begins the whole chain each time the activity is created.
		AsyncJSONDownloadTask asyncRun = new AsyncJSONDownloadTask();
		asyncRun.execute(0);
	}
}
