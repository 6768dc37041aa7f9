// Stand-in for the mixi API SDK for Android, package jp.mixi.android.sdk (not served by any
// registry), written from this app's callers.
package jp.mixi.android.sdk;

public class MixiContainerFactory {
	public static MixiContainer getContainer(Config config) {
		return new MixiContainer(config);
	}
}
