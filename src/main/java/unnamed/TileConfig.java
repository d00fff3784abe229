/*
 * Lazily created single instance; each get call builds a fresh TileInfo from the tile row for that
 * type.
 */
package unnamed;

/**
 * Resource field rules by terrain type, from the "tile" rows of the game tables
 * (tile|type|level).
 */
public class TileConfig {
	private static TileConfig instance;

	public static TileConfig getInstance() {
		if (instance == null) {
			instance = new TileConfig();
		}
		return instance;
	}

	/** Rules of this terrain type; types without a row need level 0. */
	public TileInfo get(int type) {
		TileInfo info = new TileInfo();
		String level = GameTables.getInstance().lookup("tile", String.valueOf(type));
		if (level != null) {
			// A non-numeric level in the table throws NumberFormatException; a missing row leaves
			// level at 0.
			info.level = Integer.parseInt(level);
		}
		return info;
	}
}
