/*
 * location is set directly by HeroLocationHandler.place. The class has no setter.
 */
package unnamed;

/**
 * Where one of the player's heroes is on the world map: the army or city object at its tile.
 */
public class HeroInfo {
	MapObject location;

	public MapObject getLocation() {
		return location;
	}
}
