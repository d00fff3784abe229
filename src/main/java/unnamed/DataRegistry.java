/*
 * Lazily created singleton with two lookups: slot keys matched against the "slot" rows of
 * GameTables, parsed again on every call, and the player's bonuses kept in an array.
 */
package unnamed;

import java.util.Vector;

/**
 * The bonus slots HeroStats reads (slot key to research bonus, from the "slot" rows of the game
 * tables) and the player's research bonuses, which the research messages set.
 */
public class DataRegistry {
	private static DataRegistry instance;

	/**
	 * Starts empty, so getBonus returns null until the array is replaced; every entry must be
	 * non-null or the scan throws.
	 */
	TicketDetail[] bonuses = new TicketDetail[0];

	public static DataRegistry getInstance() {
		if (instance == null) {
			instance = new DataRegistry();
		}
		return instance;
	}

	/** The slot of this key, or null. Rows: slot|key|group|index. */
	public Slot getSlot(int key) {
		Vector rows = GameTables.getInstance().rows("slot");
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.elementAt(i);
			// The first row whose key column matches wins; a non-numeric cell throws
			// NumberFormatException.
			if (Integer.parseInt(row[1]) == key) {
				Slot slot = new Slot();
				slot.key = new SlotKey();
				slot.key.group = Integer.parseInt(row[2]);
				slot.key.index = Integer.parseInt(row[3]);
				return slot;
			}
		}
		return null;
	}

	/** The player's bonus at this group and index, or null when the player has none. */
	public TicketDetail getBonus(int group, int index) {
		for (int i = 0; i < bonuses.length; i++) {
			if (bonuses[i].getGroup() == group && bonuses[i].getIndex() == index) {
				return bonuses[i];
			}
		}
		return null;
	}
}
