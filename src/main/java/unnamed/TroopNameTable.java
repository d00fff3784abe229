/*
 * A lazily created singleton that keeps no data of its own. Every getName call asks GameTables for
 * the "troop" row keyed by the type's decimal text.
 */
package unnamed;

/**
 * Troop type names from the "troop" rows of the game tables (troop|type|name; type -1: no troop).
 */
public class TroopNameTable {
	private static TroopNameTable instance;

	public static TroopNameTable getInstance() {
		if (instance == null) {
			instance = new TroopNameTable();
		}
		return instance;
	}

	public String getName(int type) {
		return GameTables.getInstance().lookup("troop", String.valueOf(type));
	}
}
