/*
 * Package-private fields let UnitTypeCodec fill a row directly, while other code reads it through
 * the getters. factor is the only float and value the only long, matching the types the codec
 * reads.
 */
package unnamed;

/**
 * One row of the equipment strengthen table, sent with user info: the level and category it
 * applies to, the level factor, the three success rates, and a value CityDataStore returns by level.
 */
public class UnitType {
	int level;
	int category;
	float factor;
	int firstRate;
	int secondRate;
	int thirdRate;
	long value;

	public int getLevel() {
		return level;
	}

	public int getCategory() {
		return category;
	}

	public float getFactor() {
		return factor;
	}

	public int getFirstRate() {
		return firstRate;
	}

	public int getSecondRate() {
		return secondRate;
	}

	public int getThirdRate() {
		return thirdRate;
	}

	public long getValue() {
		return value;
	}
}
