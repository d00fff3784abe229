/*
 * Holds one level, set by TileConfig.get and 0 by default.
 */
package unnamed;

/**
 * Rules of one kind of resource field (terrain type): the player level needed to take it.
 */
public class TileInfo {
	int level;

	public int getLevel() {
		return level;
	}
}
