/*
 * Holds a mini-map city tile's position, type and name-visibility flag as package fields set by
 * same-package code. The getters only read them.
 */
package unnamed;

/**
 * A city tile of the world map as the mini map draws it: its tile position, its type (the nation
 * holding it, plus the nation count for a capital) and whether its name is shown.
 */
public class MapTile {
	int x;
	int y;
	int type;
	boolean interactive;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getType() {
		return type;
	}

	public boolean isInteractive() {
		return interactive;
	}
}
