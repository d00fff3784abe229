/*
 * A lazily created single instance whose clear drops the sprite loader's packages, so memory held
 * for one view is released before the next.
 */
package unnamed;

/**
 * Empties the game's caches of loaded data when a main view is left.
 */
public class CacheManager {
	private static CacheManager instance;

	public static CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
		}
		return instance;
	}

	/** Forgets the sprite packages read so far; they are read again when next needed. */
	public void clear() {
		SpriteLoader.getInstance().clear();
	}
}
