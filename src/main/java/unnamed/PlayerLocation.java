/*
 * The package-private fields are set directly by code in this package. This class exposes them
 * only through getters and has no setters.
 */
package unnamed;

/**
 * Where a land lies on the map: its id (the land id), tile, nation and the owner of that spot.
 */
public class PlayerLocation {
	int id;
	int tileX;
	int tileY;
	int nationId;
	int ownerId;

	public int getId() {
		return id;
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}

	public int getNationId() {
		return nationId;
	}

	public int getOwnerId() {
		return ownerId;
	}
}
