/*
 * Callback fired when a dialog closes, passing one boolean result.
 */
package likeme3.mainlayerscroll;

public interface DialogCloseedListner {
	  public void onDialogClosed(boolean DIALOG_CLOSE_JUDGE);
	}
