/*
 * Holds one row's id, note text and last-update string, set once by the constructor and read back
 * through getters; no method here changes them.
 */
package likeme3.dataSupport_mainScreenLayer;

public class StateSetManager {
	protected int id;
	protected String data;
	protected String lastupdate;
	
	public StateSetManager(int id, String note, String lastupdate) {
		this.id = id;
		this.data = note;
		this.lastupdate = lastupdate;
	}
	
	public String getNote() {
		return data;
	}
	
	public String getLastupdate() {
		return lastupdate;
	}
	
	public int getId() {
		return id;
	}
}
