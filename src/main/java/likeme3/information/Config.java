/*
 * Switches InformationViewControllar to its test page paths when isTest is true.
 */
package likeme3.information;

public class Config {
	
	/////////////////// true の時はAPIテストアドレス //////////////////////////////
	///////////////////じゃない場合は、通常のアドレス/////////////////////////////
	public static boolean isTest = false;
	
	
}
