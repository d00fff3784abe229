/*
 * A singleton made on first use, whose current stage starts as the id of the first stage row of
 * the game tables.
 */
package unnamed;

/**
 * The second-map stage the player is on, as the stage messages set it.
 */
public class LevelTable {
	private static LevelTable instance;

	LevelInfo current;

	public static LevelTable getInstance() {
		if (instance == null) {
			instance = new LevelTable();
			// Until a stage message names another, the player is on the first stage of the
			// game tables (stage|id|name).
			java.util.Vector stages = GameTables.getInstance().rows("stage");
			// With no stage rows, current stays null and getCurrentLevel returns null.
			if (stages.size() > 0) {
				instance.current = new LevelInfo();
				// Column 0 of each row is the table name, so column 1 holds the id.
				instance.current.id = ((String[]) stages.elementAt(0))[1];
			}
		}
		return instance;
	}

	public LevelInfo getCurrentLevel() {
		return current;
	}
}
