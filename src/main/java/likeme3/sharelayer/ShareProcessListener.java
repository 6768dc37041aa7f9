/*
 * Callbacks for login and send completion, as a general pair and a Facebook pair.
 */
package likeme3.sharelayer;

public interface ShareProcessListener {

	public void loginComplite();
	public void sendComplite();
	public void faceBook_loginComplite();
	public void faceBook_sendComplite();
	
}
