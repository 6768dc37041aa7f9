/*
 * The callback through which Billing_Dialog reports purchase or history taps, with the item
 * number.
 */
package likeme3.mainlayerscroll;

public interface BillingDialogListner {
	
	public void onBillingClick(int num);
	public void onHistoryClick(int num);

}
