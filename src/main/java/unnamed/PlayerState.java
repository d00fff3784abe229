/*
 * Mutable record filled field by field through setters by PlayerStateDecoder. PlayerManager keeps
 * one instance and hands it out as is, so a setter call is seen by every holder. Only food is a
 * long, which matches the decoder's readLong.
 */
package unnamed;

/**
 * The signed-in player's record as sent by the player state messages: id, level, nation, the
 * copper, gold and food the player owns, and how many heroes may train at once.
 */
public class PlayerState {
	int id;
	int level;
	int nation;
	int copper;
	int gold;
	long food;
	int trainSlots;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getNation() {
		return nation;
	}

	public void setNation(int nation) {
		this.nation = nation;
	}

	public int getCopper() {
		return copper;
	}

	public void setCopper(int copper) {
		this.copper = copper;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public long getFood() {
		return food;
	}

	public void setFood(long food) {
		this.food = food;
	}

	public int getTrainSlots() {
		return trainSlots;
	}

	public void setTrainSlots(int trainSlots) {
		this.trainSlots = trainSlots;
	}
}
