/*
 * Callbacks for dialog-driven touch locking; TextDialog calls only touchUnLock, when it closes.
 */
package likeme3.sharelayer;

public interface WaitListener{
	public void dismissDialog();
    public void touchWait();
    public void touchUnLock();
}
