/*
 * Lazily created holder whose getter parses a table value on every call instead of keeping it.
 */
package unnamed;

/**
 * Fixed game settings from the game tables.
 */
public class Settings {
	private static Settings instance;

	public static Settings getInstance() {
		if (instance == null) {
			instance = new Settings();
		}
		return instance;
	}

	/** Energy every player gets on top of the level-based maximum (row energybonus|value). */
	public int getEnergyBonus() {
		// Throws NumberFormatException if the table value is missing or is not a whole number.
		return Integer.parseInt(GameTables.getInstance().value("energybonus"));
	}
}
