/*
 * The arrays start empty rather than null, and LandCodec replaces only those whose presence flag
 * is set. The two condition getters scan conditions for a type and return 0 when none matches.
 */
package unnamed;

/**
 * One of the player's lands: the main city or a fief. It has a location on the map, heroes,
 * buildings, conditions and wounded troops.
 */
public class MapData {
	/**
	 * Starts as an empty PlayerLocation, so getId has a location to ask before any decoding.
	 */
	PlayerLocation location = new PlayerLocation();
	Hero[] heroes = new Hero[0];
	BuildingData[] buildings = new BuildingData[0];
	TypedValue[] conditions = new TypedValue[0];
	TypedValue[] troops = new TypedValue[0];
	/** How many buildings may be built or demolished at the same time. */
	int queueTotal;

	/** The land id, which is also the id of its location. */
	public int getId() {
		return location.getId();
	}

	public PlayerLocation getLocation() {
		return location;
	}

	public Hero[] getHeroes() {
		return heroes;
	}

	public BuildingData[] getBuildings() {
		return buildings;
	}

	public TypedValue[] getConditions() {
		return conditions;
	}

	public TypedValue[] getTroops() {
		return troops;
	}

	/** The city's defence (城防): the value of its condition of type 0. */
	public int getPrimaryValue() {
		return getConditionValue(0);
	}

	/** The city's morale (民心): the value of its condition of type 1. */
	public int getSecondaryValue() {
		return getConditionValue(1);
	}

	private int getConditionValue(int type) {
		// Returns the first condition of the type, skipping the null slots LandCodec leaves for
		// absent elements. A missing type gives 0, the same as a stored value of 0.
		for (int i = 0; i < conditions.length; i++) {
			if (conditions[i] != null && conditions[i].getType() == type) {
				return conditions[i].getValue();
			}
		}
		return 0;
	}
}
