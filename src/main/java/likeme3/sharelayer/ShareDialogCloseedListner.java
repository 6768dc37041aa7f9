/*
 * A callback interface whose one method is called when a share dialog closes, with a boolean flag.
 */
package likeme3.sharelayer;

public interface ShareDialogCloseedListner {
    public void onDialogClosed(boolean sharePopedAd);
}
