/*
 * Holds one map object in plain fields that a generic field reader fills. It does so through
 * generically named setters, and each setter stores into a differently named field.
 */
package unnamed;

/**
 * A thing on the world map or the second map: a city (id, tile, nation, owner, state, the names
 * of the army holding it and of its power) or an army on the move (id, target tile, start and end
 * time). LongIntFieldReader fills it in wire order.
 */
public class MapObject {
	/**
	 * startTime has no getter, so same-package code such as MarchManagerHandler reads the field
	 * directly.
	 */
	long startTime;
	String armyName;
	int id;
	String powerName;
	long endTime;
	int nationId;
	int ownerId;
	int x;
	int state;
	int y;

	public String getArmyName() {
		return armyName;
	}

	public int getId() {
		return id;
	}

	public String getPowerName() {
		return powerName;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getNationId() {
		return nationId;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public int getX() {
		return x;
	}

	public int getState() {
		return state;
	}

	public int getY() {
		return y;
	}

	/**
	 * Setter names do not match the fields they write: setName fills armyName, setDescription
	 * powerName, setTime endTime, setType nationId, setLevel ownerId, setCount x, setStatus state
	 * and setValue y.
	 */
	public void setStartTime(long value) {
		this.startTime = value;
	}

	public void setName(String value) {
		this.armyName = value;
	}

	public void setId(int value) {
		this.id = value;
	}

	public void setDescription(String value) {
		this.powerName = value;
	}

	public void setTime(long value) {
		this.endTime = value;
	}

	public void setType(int value) {
		this.nationId = value;
	}

	public void setLevel(int value) {
		this.ownerId = value;
	}

	public void setCount(int value) {
		this.x = value;
	}

	public void setStatus(int value) {
		this.state = value;
	}

	public void setValue(int value) {
		this.y = value;
	}
}
