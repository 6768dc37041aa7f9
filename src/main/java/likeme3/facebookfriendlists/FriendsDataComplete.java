/*
 * A callback with a single no-argument method, complete(), for implementers to run.
 */
package likeme3.facebookfriendlists;

public interface FriendsDataComplete {
	public void complete();
  
}
