/*
 * Lazily created single instance holding a 282 by 282 grid of city tiles indexed [x][y], plus the
 * city-view flag; both fields are package-visible and have no setters here.
 */
package unnamed;

/**
 * The city tiles of the 282 x 282 world map by position, as the map messages set them, and
 * whether the mini map shows only the current fief (city view).
 */
public class TileStore {
	private static TileStore instance;

	MapTile[][] tiles = new MapTile[282][282];
	boolean cityView;

	public static TileStore getInstance() {
		if (instance == null) {
			instance = new TileStore();
		}
		return instance;
	}

	/** The city tile at (x, y), or null; (x, y) must be on the map. */
	public MapTile getTile(int x, int y) {
		// An index below 0 or above 281 throws ArrayIndexOutOfBoundsException.
		return tiles[x][y];
	}

	/** Like getTile, but null for positions off the map. */
	public MapTile getTileSafe(int x, int y) {
		// Valid indices run from 0 to 281, so x of 282 or -1 gives null instead of an exception.
		if (x < 0 || y < 0 || x >= 282 || y >= 282) {
			return null;
		}
		return getTile(x, y);
	}

	public boolean isCityView() {
		return cityView;
	}
}
