/*
 * A lazily created single lookup that turns a city id into its string key, so 42 becomes "42", and
 * asks the shared game tables for the name.
 */
package unnamed;

/**
 * City names by city id from the "city" rows of the game tables (city|id|name).
 */
public class CityNameTable {
	private static CityNameTable instance;

	public static CityNameTable getInstance() {
		if (instance == null) {
			instance = new CityNameTable();
		}
		return instance;
	}

	public String getName(int id) {
		return GameTables.getInstance().lookup("city", String.valueOf(id));
	}
}
