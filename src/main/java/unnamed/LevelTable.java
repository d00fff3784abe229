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
		}
		return instance;
	}

	public LevelInfo getCurrentLevel() {
		return current;
	}
}
