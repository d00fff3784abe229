/*
 * Lazily created single instance; every getName call looks the type up again in the terrain table.
 */
package unnamed;

/**
 * Names of the terrain types of the map, from the "terrain" rows of the game tables
 * (terrain|type|name).
 */
public class TerrainNames {
	private static TerrainNames instance;

	public static TerrainNames getInstance() {
		if (instance == null) {
			instance = new TerrainNames();
		}
		return instance;
	}

	/** The name of this terrain type, or "" when it has none. */
	public String getName(int type) {
		String name = GameTables.getInstance().lookup("terrain", String.valueOf(type));
		// A missing row gives "" rather than null, so callers can draw the result directly.
		return name != null ? name : "";
	}
}
