/*
 * Counts a land's non-idle buildings afresh on every call by scanning its building array; the slot
 * total is read straight from the land's queueTotal field.
 */
package unnamed;

/**
 * Counts a land's building queue: the buildings being built or demolished now, and the number of
 * queue slots the land has.
 */
public class BuildingCounter {

	/** Buildings whose state is not 0 (idle), i.e. under construction or demolition. */
	public static int getQueueUsed(MapData land) {
		int used = 0;
		// An empty building array counts 0.
		BuildingData[] buildings = land.getBuildings();
		for (int i = 0; i < buildings.length; i++) {
			if (buildings[i].getState() != 0) {
				used++;
			}
		}
		return used;
	}

	public static int getQueueTotal(MapData land) {
		return land.queueTotal;
	}
}
