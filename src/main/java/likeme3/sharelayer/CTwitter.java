/*
 * Runs a Twitter OAuth login and an image tweet, keeping the access token and secret in the
 * private SharedPreferences file "Twitter". loginTwitter starts TwitterTask, which gets a request
 * token in the background and opens cDialog, a full-screen WebView on the authorization URL. When
 * a page on that URL's scheme and host finishes loading, customClient injects JavaScript that
 * passes the page HTML to WebViewLogger. WebViewLogger takes the text between <code> and </code>
 * as the verifier and exchanges it for an access token. sendTweet uploads an image with text using
 * the stored tokens or the live Twitter instance's tokens, and callers poll getSendStatus and
 * getSendFailed for the result.
 */
package likeme3.sharelayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.InputStream;

import likeme3.likeme3android.R;
import likeme3.mainlayerscroll.SNSProcessListner;

import org.cocos2d.nodes.CCDirector;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import twitter4j.media.ImageUpload;
import twitter4j.media.ImageUploadFactory;

public class CTwitter {


    //Twitter
    public final String CALLBACK = "";/*ALWAYS BLANK*/
    /**
     * Key and secret come from string resources through the cocos2d director's activity, so the
     * director must already hold an activity when a CTwitter is built.
     */
    private final String CONSUMERKEY=CCDirector.sharedDirector().getActivity().getResources().getString(R.string.twitter_consumerkey);
    private final String CONSUMERKEY_SECRET=CCDirector.sharedDirector().getActivity().getResources().getString(R.string.twitter_consumerkeysecret);
    /**
     * Set by TwitterTask and read back by WebViewLogger, so the token exchange must run against
     * the same instance that produced it.
     */
    private RequestToken _reqToken = null;
    private AccessToken  _accToken = null;
    private Twitter       _twitter = null;
    private cDialog       dialog;
    private TokenPreferences tokenClass;
    /**
     * Written by the WebView client callbacks and read in WebViewLogger.log, which the WebView
     * calls on its own bridge thread; volatile makes each write visible there.
     */
    private volatile String finishedUrl = null;
    /**
     * True once both stored values exist or an exchange succeeds; logoutTwitter and a failed
     * exchange reset it.
     */
    public boolean loginNow = false;


    /**
     * Both flags are cleared when a send starts, so while both are false a send is pending or none
     * has run.
     */
    private  boolean sendStatus = false;
    private  boolean sendFailed = false;
    private SNSProcessListner listner = null;
    //Context
    Context c;
    TwitterTask tt;

    /**
     * SNS接続が完了した際に実行されるリスナーを設定
     * @param listner
     */
    public void setSNSProcessListner(SNSProcessListner listner){
        this.listner = listner;
    }

    /**
     * SNS接続が完了した際に実行されるリスナーを削除
     */
    public void removeSNSProcessListner(){this.listner = null;}

    /**
     * ダイアログ表示　及び　タッチのロック解除のためのリスナー
     */
    private  WaitListener waitListener = null;

    /**
     * ダイアログ表示のリスナーを設定する
     * @param listener
     */
    public void setWaitListener(WaitListener listener){this.waitListener = listener;}

    /**
     * ダイアログ表示のリスナーを削除する
     */
    public void removeWaitListener(){this.waitListener = null;}


    public CTwitter(Context c){
        this.c = c;
        tokenClass = new TokenPreferences();

        // "null" is the default returned for a missing key, so both token and secret must be
        // stored to count as logged in here.
        if(!tokenClass.getToken().equals("null") && !tokenClass.getToken_s().equals("null")){
            loginNow = true;
        }
    }

    //-----------Twitter---------------
    public void loginTwitter(){
        // Only the token is checked; when it exists the web flow is skipped and touch input is
        // unlocked at once.
        if(tokenClass.getToken().equals("null")){
            tt = new TwitterTask();
            tt.execute();
        }else{
            loginNow = true;
            waitListener.touchUnLock();
        }
    }

    public boolean checkTask(){
        boolean result = false;
        try {
            // Before any loginTwitter call tt is null, and the caught exception makes this return
            // false.
            result = tt.getStatus().equals(AsyncTask.Status.RUNNING);
        }catch(Exception e){}
        return result;
    }

    public boolean getStatus(){
        return this.loginNow;
    }

    public void logoutTwitter(){

        _twitter = null;
        dialog = null;
        this._accToken = null;
        this._reqToken = null;
        loginNow = false;
        // Clears every key in the "Twitter" preferences file, so the next constructor sees no
        // login.
        tokenClass.removeToke();
    }

    public void sendTweet(final String status,final InputStream image){
        send = new AsyncTask<Void,Boolean,Boolean>(){
            @Override
            protected void onPreExecute(){
                super.onPreExecute();
                sendStatus = false;
                sendFailed = false;
            }
            @Override
            protected Boolean doInBackground(Void ... params) {
                try{
                    ConfigurationBuilder cb = new ConfigurationBuilder();
                    // Stored values win; otherwise the token held by the current Twitter instance
                    // after an exchange is used.
                    if(!tokenClass.getToken().equals("null"))
                        cb.setOAuthAccessToken(tokenClass.getToken());
                    else
                        cb.setOAuthAccessToken(_twitter.getOAuthAccessToken().getToken());
                    if(!tokenClass.getToken_s().equals("null"))
                        cb.setOAuthAccessTokenSecret(tokenClass.getToken_s());
                    else
                        cb.setOAuthAccessTokenSecret(_twitter.getOAuthAccessToken().getTokenSecret());
                    cb.setOAuthConsumerKey(CONSUMERKEY);
                    cb.setOAuthConsumerSecret(CONSUMERKEY_SECRET);
                    // Selects twitter4j's Twitter media provider, so the upload posts the image
                    // and text as one tweet.
                    cb.setMediaProvider("TWITTER");
                    Configuration conf = cb.build();

                    ImageUpload iu = new ImageUploadFactory(conf).getInstance();
                    // The status text is passed both as the upload's file name and as its message.
                    iu.upload(status, image, status);
                }catch(TwitterException e){
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result){
                super.onPostExecute(result);

                // The listener is called before sendStatus is set; both run on the UI thread after
                // the background work.
                if(result){
                    if(listner != null)
                        listner.sendComplite();
                    sendStatus = result;
                }
                else
                    sendFailed = true;
            }
        };
        send.execute();
    }
    AsyncTask<Void,Boolean,Boolean> send;
    public boolean getSendStatus(){
        return this.sendStatus;
    }
    public boolean getSendFailed(){
        return this.sendFailed;
    }
    public boolean getAccessTokenStatus(){
        return (_accToken != null);
    }

    private boolean isAuthorizationPage(String pageUrl){
        // A local copy is used because the bridge thread can null the dialog field between the
        // check and the use.
        cDialog d = dialog;
        if(pageUrl == null || d == null || d.url == null) return false;
        Uri page = Uri.parse(pageUrl);
        Uri auth = Uri.parse(d.url);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(auth.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(auth.getHost());
    }

    private class TwitterTask extends AsyncTask<String,String,String> {

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String...progress){
            super.onProgressUpdate(progress);
        }

        @Override
        protected String doInBackground(String... params) {
            TwitterFactory tf = new TwitterFactory();
            // This instance is shared with WebViewLogger and with the fallback path of sendTweet.
            _twitter = tf.getInstance();
            _twitter.setOAuthConsumer(CONSUMERKEY, CONSUMERKEY_SECRET);
            // "Error" is a sentinel checked in onPostExecute; an authorization URL replaces it
            // only when the request token is obtained.
            String result = "Error";
            try {
                _reqToken = _twitter.getOAuthRequestToken("");
            } catch (TwitterException e) {
                return result;
            }
            result = _reqToken.getAuthorizationURL();
            return result;
        }

        @Override
        protected void onPostExecute(String result){
            super.onPostExecute(result);

            // The dialog is created and shown on the UI thread, where onPostExecute runs.
            if(!result.equals("Error")) {
                dialog = new cDialog(c, result);
                dialog.show();
            }
            else{
                Toast.makeText(c, R.string.request_error__, Toast.LENGTH_SHORT).show();
                if(waitListener != null) {
                    waitListener.touchUnLock();
                    waitListener.dismissDialog();
                }
            }
        }
    }

    private class cDialog extends Dialog{

        String url;
        WebView webView;
        public cDialog(Context context,String _url){
            this(context, 1,_url);
        }
        public cDialog(Context context, int theme,String _url) {
            super(context, theme);
            url = _url;
        }

        @SuppressLint("JavascriptInterface")
        private WebView callOauth(String url){
            Log.d("callOauth", url);
            webView = new WebView(c);
            webView.getSettings().setJavaScriptEnabled(true);
            // The object is exposed to page scripts as window.webViewLogger, the name used by the
            // script injected in onPageFinished.
            webView.addJavascriptInterface(new WebViewLogger(), "webViewLogger");
            webView.setWebViewClient(new customClient());
            webView.loadUrl(url);
            return webView;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            // Window features must be requested before setContentView, so these calls precede it.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            webView = callOauth(url);
            setContentView(webView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
        }

        @Override
        protected void onStop()
        {
            super.onStop();
        }

        /**
         * Every path that closes the dialog goes through here, so touch input is unlocked and the
         * wait dialog closes whether login succeeded or not.
         */
        public void dismiss(){
            super.dismiss();
            if(waitListener != null) {
                waitListener.touchUnLock();
                waitListener.dismissDialog();
            }
        }
    }

    private class WebViewLogger
    {
        @JavascriptInterface
        public void log(final String html) {

            // HTML from pages off the authorization host, or from a page that has not finished
            // loading, is ignored.
            if(html == null || !isAuthorizationPage(finishedUrl)) return;
            int start , end;
            // First "<code>" to last "</code>": for "<code>1234</code>" start is 0 and end is 10,
            // and substring(6, 10) gives "1234", since 6 is the length of "<code>".
            start = html.indexOf("<code>");
            end = html.lastIndexOf("</code>");
            if(start >= 0 && end >= 0) {
                final int dend = end;
                final int dstart = start;
                new AsyncTask<Void,Void,Void>(){

                    @Override
                    protected Void doInBackground(Void... params) {

                        try{
                            // The exchange runs in the background; a TwitterException leaves
                            // _accToken null, which onPostExecute reports as a failed login.
                            _accToken = _twitter.getOAuthAccessToken(_reqToken,html.substring(dstart+6,dend));
                        }catch(TwitterException e){
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void v){
                        if(_accToken == null){
                            loginNow = false;
                            Toast.makeText(c, R.string.request_error__, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        _twitter.setOAuthAccessToken(_accToken);
                        // Token and secret are both saved, so the constructor and sendTweet find
                        // them on later runs.
                        tokenClass.writePreferences(_accToken.getToken().toString(), tokenClass.TOKEN);
                        tokenClass.writePreferences(_accToken.getTokenSecret().toString(),tokenClass.TOKEN_SECRET);
                        loginNow = true;

                        if(listner != null)
                            listner.loginComplite();
                    }
                }.execute();
                // The dialog closes as soon as the exchange is started, before its result is
                // known.
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    private class customClient extends WebViewClient{

        /**
         * One spinner per client: it is created on the first page start and kept through redirects
         * while the field is non-null.
         */
        ProgressDialog progressDialog;

        @Override
        public void onPageStarted(WebView webView, String url,Bitmap favicon){
            super.onPageStarted(webView, url, favicon);
            // Clearing here keeps log from accepting HTML while the next page is still loading.
            finishedUrl = null;
            if(progressDialog == null) {
                progressDialog = new ProgressDialog(c);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(CCDirector.sharedDirector().getActivity().getString(R.string.logging_in__));
                progressDialog.setCancelable(true);
                progressDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView webView,String url){
            finishedUrl = url;
            if(isAuthorizationPage(url)) {
                // The page's whole HTML is sent back through the bridge to WebViewLogger.log.
                webView.loadUrl("javascript:window.webViewLogger.log(document.documentElement.outerHTML);");
            }

            try {
                // After one pass the field is null, so the condition throws NullPointerException
                // and the catch ends the loop; the same catch covers a finish with no spinner.
                while (progressDialog.isShowing() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }catch(NullPointerException e){}
        }
    }

    private class TokenPreferences{
        SharedPreferences pref = null;

        public final int TOKEN = 0;
        public final int TOKEN_SECRET = 1;
        public final String prefKey = "Twitter";
        public TokenPreferences(){
            pref = CCDirector.sharedDirector().getActivity().getSharedPreferences(prefKey,Context.MODE_PRIVATE);
        }

        /**
         * num chooses the key, TOKEN giving "token" and TOKEN_SECRET giving "token_s"; commit
         * writes the value synchronously.
         */
        public void writePreferences(String token,int num){
            String name = null;
            switch(num){
                case TOKEN:
                    name = "token";
                    break;
                case TOKEN_SECRET:
                    name = "token_s";
                    break;
            }

            SharedPreferences.Editor editor = pref.edit();
            editor.putString(name,token);
            editor.commit();
        }

        /**
         * The string "null" marks an absent value, both when no preferences are loaded and when
         * the key is missing.
         */
        public String getToken(){return pref == null ? "null" : pref.getString("token","null");}
        public String getToken_s(){return pref == null ? "null" : pref.getString("token_s", "null");}

        public void removeToke(){pref.edit().clear().commit();}
    }

}
