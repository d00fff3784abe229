/*
 * Holds one outgoing march's start and end times, written directly through the package fields by
 * MarchManagerHandler.
 */
package unnamed;

/**
 * One of the player's marches on its way out on the second map: start and end time in server
 * milliseconds.
 */
public class MarchData {
	long startTime;
	long endTime;

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
