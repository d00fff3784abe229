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
}
