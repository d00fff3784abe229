/*
 * Mutable key made of a map view and x, y; the static helpers read or change the coordinates, and
 * equals and hashCode compare all three.
 */
package unnamed;

import com.lorlevo.map.view.SecMapView;

/**
 * Hash key for the second map's objects, as MapPoint is for the world map: two positions are
 * equal when they share the view and coordinates.
 */
public class TilePosition {

	final SecMapView view;
	private int x;
	private int y;

	public TilePosition(SecMapView view, int x, int y) {
		this.view = view;
		this.x = x;
		this.y = y;
	}

	public static int getX(TilePosition point) {
		return point.x;
	}

	public static int getY(TilePosition point) {
		return point.y;
	}

	public static int addX(TilePosition point, int xAdd) {
		// Compound assignment returns the new value, so x 4 with xAdd 3 returns 7.
		return point.x += xAdd;
	}

	public static int addY(TilePosition point, int yAdd) {
		return point.y += yAdd;
	}

	public static int setX(TilePosition point, int x) {
		point.x = x;
		return x;
	}

	public static int setY(TilePosition point, int y) {
		point.y = y;
		return y;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// getClass is compared, so a subclass instance never equals a plain TilePosition.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		TilePosition o = (TilePosition) object;
		return view.equals(o.view) && x == o.x && y == o.y;
	}

	@Override
	public int hashCode() {
		// With view hash h, x 2 and y 3, the hash is ((h + 31) * 31 + 2) * 31 + 3; changing x or y
		// through the helpers changes it too.
		return ((view.hashCode() + 31) * 31 + x) * 31 + y;
	}
}
