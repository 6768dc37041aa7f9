/*
 * Fetches a JSON document over HTTP, reads a download URL from it, downloads the archive at that
 * URL into the app's private files directory and unpacks it there. onCreate starts
 * AsyncJSONDownloadTask. Its background step posts to HTPP_PASS and parses
 * data[0].event[0].pathData into the static DOWNLOAD_FILE_ZIPURL, and only then starts
 * AsyncDownloadTask, so the URL is set before the download reads it. AsyncDownloadTask removes any
 * earlier local copy, asks the server for the size with HEAD, appends the body of a ranged GET to
 * the file, and after a complete, uncancelled transfer extracts each archive entry under
 * getFilesDir().
 */
package likeme3.downloadfile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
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

/**
 * JSONを取得しpathDataを取得してそのURLのファイルをダウンロードする。
 */
public class ServerDownloadFileActivity extends Activity {
	static final String local= "data/data/com.example.likeme3android/files";
    static final String FILE_LOCAL_PATH = "LimitedItems_20130705.zip";

    /**
     * Address of the JSON document; the JSON task parses it as a URI and sends a POST to it.
     */
    public static String HTPP_PASS ="http://download.example/application/develop/likeme3-Android/present/notify/presentItemData.json";

    public static Bitmap bitmapFactory;

	/**
	 * Set by the JSON task from the pathData field and read by the download task; if the JSON
	 * cannot be parsed it stays empty and the download task is never started.
	 */
	static String DOWNLOAD_FILE_ZIPURL="";
    /**
     * Holds the raw response body, or the exception text when the URI is malformed; it is empty
     * when the server answered with anything but 200.
     */
    private String JSON ="";
    // タイトル
    String areas = "areas";
    String area_code = "area_code";
    String area_name = "area_name";

    //Post用
    public static DefaultHttpClient httpClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //Json取得などのサーバーアクセス
        AsyncJSONDownloadTask asyncJtask;
        // Only the JSON task is started here, because the download task needs the URL that the
        // JSON task parses.
        asyncJtask = new AsyncJSONDownloadTask();
        //非同期処理スタート
        asyncJtask.execute(0);
    }

    /**
     * Downloads the file at DOWNLOAD_FILE_ZIPURL into FILE_LOCAL_PATH and unpacks it.
     * downloadFileSize holds the size reported by HEAD. downloadFileSizeCount holds the bytes
     * already on disk, which is both the start offset of the Range request and the running
     * progress value.
     */
    private class AsyncDownloadTask extends AsyncTask<Integer, Integer, Integer> {
        Integer downloadFileSize =0,downloadFileSizeCount =0;


        //バックグラウンドの準備
        @Override
        public void onPreExecute() {
            Log.d("存在するか？", "");
        }

        //バックグランド処理
        //2.ファイルの確認
        //ファイルの存在確認／DL対象ファイルの削除　
        //3.サイズの確認
        //ファイルサイズの取得

        //（既に同じ場所にダウンロードファイルが存在する場合には一旦削除する）
        @Override
        public Integer doInBackground(Integer... params) {
            //ファイルへのパスを取得します。
            File file = getFileStreamPath(FILE_LOCAL_PATH);
            //ファイルの存在確認用
            Log.d("ファイルが存在するか？",file.exists()+"");



            //ファイルの存在確認

            if(file.exists()==true)
            {
                if(file.delete()){
                    System.out.println("ファイルを削除しました");
                }else{
                    System.out.println("ファイルの削除に失敗しました");
                }
                downloadFileSize = 0;
                // After a successful delete, length() of the now missing file is 0, so the range
                // starts at byte 0; if the delete failed, the old length is kept.
                downloadFileSizeCount = (int) file.length();
                Log.d("downloadFileSizeCount",file.length()+"");
            }
            else
            {
                // With no earlier copy, both counters start at 0 and an empty file is created at
                // the path; a creation failure is only printed.
                downloadFileSize = 0;
                downloadFileSizeCount=0;
                //ファイルの存在確認用
                Log.d("false",file.exists()+"");

                //ファイルの存在確認用 実際に作成場所を作る。
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            //ダウンロードが完全に完了しているかをtrue:込み、false:未完了のを教えれるようにする
            boolean downloadComplete = false; //全部ダウンロードが完了したか否か
            // Rename and unzip run only when the copy loop reached the end of the stream without a
            // cancel.
            boolean downloadCancel = false; //ダウンロードがキャンセルされたか否か
            //4.ダウンロード

            try
            {
                //ダウンロードするファイルのURLを指定して、接続します。
                //ここでは、DOWNLOAD_FILE_ZIPURL に ダウンロードするファイルがある想定です。

                //ＨＴＴＰ接続のレスポンスボディーだけを受け取って、ファイルに保存


                //URLから接続をopenします。
                //ここではHTTPを使うので、HttpURLConnectionにキャストします。


                //まずは、どのくらいのファイルサイズなのかを確認する
                URL url = new URL(DOWNLOAD_FILE_ZIPURL);
                // A HEAD request returns headers only. On 200 the Content-Length becomes
                // downloadFileSize (-1 when the server sends no length); otherwise it stays 0.
                HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
               	//ファイル情報を取得する為にheaderを取得する
                httpURLConnection.setRequestMethod("HEAD");
                //接続
                httpURLConnection.connect();
                Log.d("ダウンロードするファイルのサイズを取得する2", "" + httpURLConnection);
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // ファイルのサイズ
                    downloadFileSize =  httpURLConnection.getContentLength();
                    Log.d("ダウンロードするファイルのサイズを取得する2",""+httpURLConnection.getResponseCode());
                }


                /*
                 * 初期のリクエストの範囲は全域にしている
                 */

                url = new URL(DOWNLOAD_FILE_ZIPURL);
                // A fresh connection is opened because the first one was used for the HEAD
                // request.
                httpURLConnection = (HttpURLConnection)url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                // Example: a fresh file and a reported size of 5000 give the header bytes=0-5000.
                httpURLConnection.setRequestProperty("Range", String.format("bytes=%d-%d",downloadFileSizeCount,downloadFileSize));
                httpURLConnection.connect();

                Log.d("httpURLConnection",""+httpURLConnection.getResponseCode());

                //Java　HttpURLConnectionでRange: HTTPヘッダーを操作する
                //206 Partial Content


                //接続が確立した場合のコード
                if( httpURLConnection.getResponseCode() == HttpStatus.SC_OK
                        || httpURLConnection.getResponseCode() == HttpStatus.SC_PARTIAL_CONTENT) {

                    // Both 200 (whole body) and 206 (requested range only) are handled alike; the
                    // body is appended to the file, so any bytes already there stay ahead of it.
                    InputStream inputStream = httpURLConnection.getInputStream();

                    //HTTP 通信の内容をファイルに保存するためのストリームを生成
                    FileOutputStream fileOutput = new FileOutputStream(file,true);
                    Log.d("inputStream",inputStream+"");
                    Log.d("HTTP 通信の内容をファイルに保存するためのストリームを生成",fileOutput+"");


                    //4KBずつ読み込む
                    byte[] buffRead = new byte[1024*4];
                    // Each read returns up to 4096 bytes, or -1 at end of stream; only the first
                    // sizeReadBytes bytes of the buffer are valid.
                    int sizeReadBytes = inputStream.read(buffRead);
                    //バッファサイズの連続データの取得とファイルにセーブするための準備 Buffer の ExcuteRead の流れ
                    while( sizeReadBytes != -1 ) {
                        // For a 10000-byte body starting from 0, if every read fills the buffer,
                        // the loop writes 4096, 4096 and 1808 bytes, and the count goes 4096,
                        // 8192, 10000.
                        fileOutput.write(buffRead, 0,sizeReadBytes);
                        //ファイルにバイナリデータをセーブ致します
                        downloadFileSizeCount += sizeReadBytes;
                        //（+=　sizeReadBytes)ダウンロードした容量を別の周回用のバッファで一つになる。
                        //Progress　DL数が幾つなのかを教えてくれるみたい。
                        //もう一回取得 Buffer の ExcuteRead の流れ
                        publishProgress(downloadFileSizeCount);
                        // Cancellation is checked only after a chunk has been written, so the
                        // chunk just read stays on disk.
                        if(isCancelled()){
                            downloadCancel = true;
                            break;

                        }
                        sizeReadBytes = inputStream.read(buffRead);
                    }
                    // Also reached after a cancel break; the finally block checks downloadCancel
                    // separately.
                    downloadComplete = true;
                }

            }catch (MalformedURLException e) {
                // Connection failures are only printed; downloadComplete stays false, so the
                // finally block skips the unzip.
                e.printStackTrace();
            }catch(ProtocolException pe){
                pe.printStackTrace();
            }catch (IOException ioe) {
                ioe.printStackTrace();
            }finally {
                //ダウンロードが無事に完了していればリネームしてZIPを展開する
                if(downloadComplete&&!(downloadCancel)) {
                    //ここではファイルの名前を変更する
                    file.renameTo(new File("LimitedItems_20130705.zip"));
                    Log.d("ダウンロードが無事に完了しているのであればリネームする",file+"");

                    //ZIPの展開
                    try {
                        // openFileInput resolves the name inside the app's files directory.
                        ZipInputStream in = new ZipInputStream(new BufferedInputStream(openFileInput("LimitedItems_20130705.zip")));
                        Log.d("in",in+"");
                        ZipEntry e;
                        // The canonical base path with a trailing separator is used to keep every
                        // extracted file inside getFilesDir().
                        String basePath = getFilesDir().getCanonicalPath() + File.separator;
                        while((e=in.getNextEntry())!=null){
                            File f = new File(getFilesDir(), e.getName());
                            // An entry whose resolved path falls outside the base, for example a
                            // name starting with ../, is skipped without anything being written.
                            if(!f.getCanonicalPath().startsWith(basePath)){
                                Log.d("skip",e.getName()+"");
                                in.closeEntry();
                                continue;
                            }
                            // Creates any subfolders that the entry name implies.
                            f.getParentFile().mkdirs();

                            // Entries that report size 0, such as directories, are not written; an
                            // entry of unknown size (-1) is still extracted.
                            if(e.getSize()!=0){
                                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
                                int r;
                                // read() returns -1 at the end of the current entry, not at the
                                // end of the whole archive.
                                while((r=in.read())!=-1){
                                    out.write(r);
                                }
                                Log.d("out",e.getName()+"");
                                in.closeEntry();
                                out.close();
                            }
                        }
                    }catch(FileNotFoundException e){
                        Log.d("FileNotFoundException",e+"");
                    }catch (IOException ie){
                        Log.d("IOException",ie+"");
                    }
                }

            }



            // The result is not used, since onPostExecute is empty.
            return 0;


        }
        /**
         * Receives the running byte count from publishProgress but does nothing with it.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        public void onPostExecute(Integer result) {

        }
    }


    /**
     * Fetches and parses the JSON on a background thread, then hands the extracted URL to
     * AsyncDownloadTask.
     */
    public class AsyncJSONDownloadTask extends AsyncTask<Integer, Integer, Integer>{

        @Override
        public void onPreExecute(){
            Log.d("存在するか？", "");
        }
        @Override
        public Integer doInBackground(Integer... params) {
            URI url = null;
            try{
                url = new URI(HTPP_PASS);

                Log.d("posttest", "URLはOK");
            } catch (URISyntaxException e) {
                e.printStackTrace();
                // The exception text takes the place of the JSON, so the later JSONObject parse
                // fails.
                JSON=e.toString();

            }

            //POST送信
            HttpPost request = new HttpPost(url);
            Log.d("request",""+request);
            // A new client is created on each run, and its connection manager is shut down in
            // finally whether or not the POST succeeded.
            httpClient = new DefaultHttpClient();

            try{
                Log.d("posttest","POST開始");
                // ResponseHandlerの定義
                JSON = httpClient.execute(request, new ResponseHandler<String>(){
                    // HttpResponse オブジェクトを受けとる
                    @Override
                    public String handleResponse(
                            HttpResponse response)
                            throws IOException{
                        // Starts empty, so 404 and every other non-200 code yield an empty body.
                        String ret = "";

                        //レスポンスコードを判別
                        Log.d("posttest",
                                "レスポンスコード："
                                        + response.getStatusLine()
                                        .getStatusCode());

                        switch(response.getStatusLine().
                                getStatusCode()){

                            // HTTP 200 OK の場合
                            case HttpStatus.SC_OK:
                                // エンティティ取得
                                Log.d("posttest","レスポンス取得に成功");
                                // The response entity is decoded as UTF-8.
                                ret = EntityUtils.toString(
                                        response.getEntity(),
                                        "UTF-8");
                                break;

                            //404の場合
                            case HttpStatus.SC_NOT_FOUND:
                                Log.d("posttest","データが存在しない");
                                break;

                            //上記以外の場合
                            default :
                                Log.d("posttest","通信エラー");
                                break;

                        }
                        return ret;
                    }
                });
            }
            //POSTに失敗した場合のエラー処理
            catch(IOException e){
                // On a failed request, JSON keeps its previous value.
                Log.d("posttest","通信に失敗：" + e.toString());
            }
            finally{
                // インスタンス破棄
                httpClient.getConnectionManager().shutdown();
            }

            Log.v("取得確認",JSON);

            try {
                // An empty or non-JSON body throws JSONException here; it is caught below, so no
                // download starts.
                JSONObject test = new JSONObject(JSON);
                JSONArray data =  test.getJSONArray("data");
                // Only the first element of data and the first element of its event array are
                // read; a missing key or an empty array also throws JSONException.
                JSONArray event = data.getJSONObject(0).getJSONArray("event");


                DOWNLOAD_FILE_ZIPURL = event.getJSONObject(0).getString("pathData");


                Log.d("test",""+test);
                Log.d("data",""+data);
                Log.d("event",""+event);
                Log.d("DOWNLOAD_FILE_ZIPURL",DOWNLOAD_FILE_ZIPURL+"");

                ServerDownloadFileActivity.AsyncDownloadTask asyncDownloadTask;
                // The download task is an inner class of this Activity, so its getFileStreamPath,
                // openFileInput and getFilesDir calls use this Activity's storage.
                asyncDownloadTask = new ServerDownloadFileActivity.AsyncDownloadTask();
                //非同期処理スタート
                asyncDownloadTask.execute(0);

            } catch (JSONException e) {
                e.printStackTrace();
            }







            // The return value is unused, because this task has no onPostExecute override.
            return 0;
        }
    }
}
