package unnamed;

/**
 * Keeps FuncManager's hero locations in step with the world map's data: each hero of the
 * player's lands stands at its land's city on the map.
 */
public class HeroLocationHandler extends EventListener {
	final FuncManager manager;

	public HeroLocationHandler(FuncManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMapData(MapDataResponse e) {
		if (e.get_ok() != 1 || e.getCities() == null) {
			return;
		}
		java.util.Vector found = new java.util.Vector();
		MapData[] lands = GameContext.getInstance().getTeams();
		for (int i = 0; i < lands.length; i++) {
			for (int n = 0; n < e.getCities().length; n++) {
				MapObject city = e.getCities()[n];
				if (city != null && city.getId() == lands[i].getId()) {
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
