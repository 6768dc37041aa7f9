package likeme3.likeme3android;

/*
 * プッシュ通知（GCM）の共通設定
 */
public final class CommonUtilities {

	/**
	 * GCM sender id: the Google API project number. A placeholder; set the project's number here.
	 */
	static final String SENDER_ID = "000000000000";

	public static String getSenderId() {
		return SENDER_ID;
	}
}
