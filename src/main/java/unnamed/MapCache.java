/*
 * Singleton that holds the items, count and name from the latest ok user info. A MapCacheHandler
 * registered on the event bus at first use fills them in.
 */
package unnamed;

public class MapCache {
	private static MapCache instance;
	
	Item[] items;
	int count;
	String name;
	private EventListener handler = new MapCacheHandler(this);
	
	private MapCache() {
		EventBus.getInstance().addHandler(handler);
	}
	
	public static MapCache getInstance() {
		if (instance == null) {
			instance = new MapCache();
		}
		return instance;
	}
	
	/**
	 * Returns the first item whose color matches the hero's and whose slot equals the hero's slot
	 * index plus one, so index 0 matches slot 1. It returns null before any data arrives, for a
	 * null hero, or when nothing matches.
	 */
	public Item getItem(final Hero hero) {
		Item item = null;
		if (items != null && hero != null) {
			for(int i = 0; i < items.length; i++) {
				if(items[i].getColor() == hero.getColor() && items[i].getSlot() == hero.getSlotIndex() + 1) {
					item = items[i];
					break;
				}
			}
		}
		return item;
	}
	
	public int getCount() {
		return count;
	}
	
	public String getName() {
		return name;
	}
}
