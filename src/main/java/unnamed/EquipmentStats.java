/*
 * Holds one int, filled by EquipmentStatsReader; stays zero until a read stores it.
 */
package unnamed;

/**
 * Strengthen figures of one piece of equipment sent with it: how many strengthen stones the next
 * strengthen takes.
 */
public class EquipmentStats {
	int stoneCost;

	public int getStoneCost() {
		return stoneCost;
	}

	public void setStoneCost(int value) {
		this.stoneCost = value;
	}
}
