/*
 * Both events funnel into place, which rebuilds FuncManager.heroes from scratch on every call.
 * Login data supplies cities built from each land's own tile. Map data pairs GameContext's teams
 * with the server's city list.
 */
package unnamed;

/**
 * Keeps FuncManager's hero locations in step with the login data and then the world map's data:
 * each hero of the player's lands stands at its land's city on the map.
 */
public class HeroLocationHandler extends EventListener {
	final FuncManager manager;

	public HeroLocationHandler(FuncManager manager) {
		this.manager = manager;
	}

	/** The login data's lands are the player's cities, named after the player. */
	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		// A failed reply, or one without lands, leaves the existing hero list untouched.
		if (msg.get_ok() != 1 || msg.getLands() == null) {
			return;
		}
		MapObject[] cities = new MapObject[msg.getLands().length];
		for (int i = 0; i < cities.length; i++) {
			PlayerLocation location = msg.getLands()[i].getLocation();
			cities[i] = new MapObject();
			cities[i].setId(location.getId());
			cities[i].setName(msg.getName());
			// The tile's x and y are stored in the city's count and value fields.
			cities[i].setCount(location.getTileX());
			cities[i].setValue(location.getTileY());
		}
		place(msg.getLands(), cities);
	}

	@Override
	public void onMapData(MapDataResponse e) {
		if (e.get_ok() != 1 || e.getCities() == null) {
			return;
		}
		place(GameContext.getInstance().getTeams(), e.getCities());
	}

	/** Lists each hero of the lands at the city of its land, if one of the cities is. */
	void place(MapData[] lands, MapObject[] cities) {
		java.util.Vector found = new java.util.Vector();
		// A land adds its heroes once for every city with its id, and none if no city matches. For
		// example, a land with 3 heroes and one matching city yields 3 entries, all pointing at
		// that city.
		for (int i = 0; i < lands.length; i++) {
			for (int n = 0; n < cities.length; n++) {
				MapObject city = cities[n];
				if (city != null && city.getId() == lands[i].getId()) {
					// Only the number of the land's heroes is used; each entry carries just the
					// city.
					for (int h = 0; h < lands[i].getHeroes().length; h++) {
						HeroInfo hero = new HeroInfo();
						hero.location = city;
						found.addElement(hero);
					}
				}
			}
		}
		manager.heroes = new HeroInfo[found.size()];
		found.copyInto(manager.heroes);
	}
}
