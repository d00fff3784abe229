/*
 * Holds only a nation id, which same-package code such as NationManager writes directly.
 */
package unnamed;

/**
 * A nation (side) on the second map.
 */
public class Nation {
	int id;

	public int getId() {
		return id;
	}
}
