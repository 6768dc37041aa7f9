/*
 * Callbacks for Twitter and Facebook login and send completion, implemented by MainPopUp.
 */
package likeme3.mainlayerscroll;

/**
 * SNSのログイン・送信完了を受け取るリスナー
 */
public interface SNSProcessListner
{
	public void faceBook_loginComplite();
	public void faceBook_sendComplite();
	public void loginComplite();
	public void sendComplite();
}
