/*
 * Singleton that caches units, orders, name, level and count from the latest ok user info, filled
 * by a TeamCacheHandler registered at first use. Unit and order lookups match entries whose type
 * equals the hero's kind plus one, so kind 0 picks type 1.
 */
package unnamed;

public class TeamCache {
	private static TeamCache instance;
	
	TagList[] units;
	
	LevelDetail[] orders;
	
	int count;
	int level;
	String name;
	
	private EventListener handler = new TeamCacheHandler(this);
	
	private TeamCache() {
		EventBus.getInstance().addHandler(handler);
	}
	
	public static TeamCache getInstance() {
		if (instance == null) {
			instance = new TeamCache();
		}
		return instance;
	}
	
	/**
	 * Two passes: the first counts matches to size the array, and the second fills it in list
	 * order. Returns null with no data or no hero, and an empty array when nothing matches.
	 */
	public TagList[] getUnits(final Hero hero) {
		TagList[] arry = null;
		if (units != null && hero != null) {
			int index = 0;
			for (int i = 0; i < units.length; i++) {
				if (units[i].getType() == hero.getKind() + 1) {
					index++;
				}
			}

			arry = new TagList[index];

			index = 0;

			for (int i = 0; i < units.length; i++) {
				if (units[i].getType() == hero.getKind() + 1) {
					arry[index++] = units[i];
				}
			}
			
		}
		return arry;
	}

	/**
	 * Sums the counts of the matching units; 0 when there is no data or no hero.
	 */
	public int getTotalCount(final Hero hero) {
		int count = 0;
		if (units != null && hero != null) {
			
			for (int i = 0; i < units.length; i++) {
				if (units[i].getType() == hero.getKind() + 1) {
					count += units[i].getCount();
				}
			}
		}
		return count;
	}

	/**
	 * Name of the first unit, or an empty string when there are no units.
	 */
	public String getLeaderName() {
		return units != null && units.length > 0 ? units[0].getName() : "";
	}
	
	/**
	 * Returns the first matching order, or null.
	 */
	public LevelDetail getOrder(final Hero hero){
		if (orders != null && hero != null) {
			for(int i = 0; i < orders.length; i++) {
				if(orders[i].getType() == hero.getKind() + 1) {
					return orders[i];
				}
			}
		}
		return null;
	}
	
	public String getLeaderTitle() {
		return units != null && units.length > 0 ? units[0].getTitle() : "";
	}
	
	public String getName() {
		return name;
	}
	
	public int getLevel() {
		return level;
	}

	public int getCount() {
		return count;
	}

	/**
	 * A local increment only; the next ok user-info reply overwrites count.
	 */
	public void increment() {
		count++;
	}
}
