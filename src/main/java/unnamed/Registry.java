/*
 * A lazily created singleton that builds a nation entry on each get call from the game tables; it
 * keeps no cache, so every call does a fresh lookup and returns a new entry.
 */
package unnamed;

/**
 * The nations of the world map, from the "nation" rows of the game tables (nation|id|icon type).
 */
public class Registry {
	private static Registry instance;

	public static Registry getInstance() {
		if (instance == null) {
			instance = new Registry();
		}
		return instance;
	}

	/** The nation with this id; a nation without a row gets marker 1. */
	public RegistryEntry get(int id) {
		RegistryEntry entry = new RegistryEntry();
		entry.id = id;
		String iconType = GameTables.getInstance().lookup("nation", String.valueOf(id));
		// For example, a table value of "3" gives iconType 3 and a missing row gives 1; a value
		// that is not a number makes parseInt throw NumberFormatException.
		entry.iconType = iconType != null ? Integer.parseInt(iconType) : 1;
		return entry;
	}
}
