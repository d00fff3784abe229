/*
 * A plain pair of id and marker; Registry.get sets both package-private fields directly.
 */
package unnamed;

/**
 * One nation of the world map as the map marks it: its id and which of the three nation markers
 * its cities get.
 */
public class RegistryEntry {
	int id;
	int iconType;

	public int getIconType() {
		return iconType;
	}
}
