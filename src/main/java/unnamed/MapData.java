package unnamed;

/**
 * One of the player's lands: the main city or a fief. It has a location on the map, heroes,
 * buildings, conditions and wounded troops.
 */
public class MapData {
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
}
