/*
 * An immutable value that holds a tile's kind and position; equals and hashCode both use all three
 * fields, so a tile can serve as a hash key.
 */
package unnamed;

/**
 * A map tile that can be inspected as a resource field: its terrain kind and its tile position.
 */
public class ResourceTile {
	private final int kind;
	private final int x;
	private final int y;

	public ResourceTile(int kind, int x, int y) {
		this.kind = kind;
		this.x = x;
		this.y = y;
	}

	public int getKind() {
		return kind;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/** Two taps on the same tile find equal tiles. */
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ResourceTile)) {
			return false;
		}
		ResourceTile o = (ResourceTile) object;
		return kind == o.kind && x == o.x && y == o.y;
	}

	@Override
	public int hashCode() {
		// Mixes the fields in order: for kind 2, x 3 and y 4 the hash is (2*31+3)*31+4 = 2019.
		// Tiles that are equal always give equal hashes.
		return (kind * 31 + x) * 31 + y;
	}
}
