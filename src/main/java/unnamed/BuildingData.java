/*
 * Plain holder whose package-private fields BuildingDataCodec writes straight from the stream.
 * Code outside the package reads them only through the public getters, and nothing here changes
 * them after decoding.
 */
package unnamed;

/**
 * One building of a land as the server sends it: id, type id, level, state (0 idle, 1 being
 * built, 2 being demolished), the order it was started in, and its place on the land map.
 */
public class BuildingData {
	int id;
	int type;
	int level;
	int state;
	int sequence;
	int x;
	int y;

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getLevel() {
		return level;
	}

	public int getState() {
		return state;
	}

	public int getSequence() {
		return sequence;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
