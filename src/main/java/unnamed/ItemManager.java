package unnamed;

/**
 * The item definitions sent with user info, looked up by item id.
 */
public class ItemManager {
	private static ItemManager instance;

	ItemDef[] items = new ItemDef[0];

	private EventListener handler = new ItemManagerHandler(this);

	private ItemManager() {
		EventBus.getInstance().addHandler(handler);
	}

	public static ItemManager getInstance() {
		if (instance == null) {
			instance = new ItemManager();
		}
		return instance;
	}

	public ItemDef[] getItems() {
		return items;
	}

	/** The definition with this id, or null. */
	public ItemDef getItem(String id) {
		for (int i = 0; i < items.length; i++) {
			if (items[i].getId().equals(id)) {
				return items[i];
			}
		}
		return null;
	}
}
