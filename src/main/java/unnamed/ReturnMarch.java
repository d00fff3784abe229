/*
 * Package-private holder for one returning march; code in the package sets its fields directly,
 * and others read them through the getters.
 */
package unnamed;

/**
 * One of the player's marches on its way back on the second map: start and end time in server
 * milliseconds and its state (4: arrived, no longer shown).
 */
public class ReturnMarch {
	long startTime;
	long endTime;
	int state;

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getState() {
		return state;
	}
}
