/*
 * Created on the first getInstance call. Its constructor registers ItemTemplateTableHandler, which
 * swaps in a new templates array from each good user info reply.
 */
package unnamed;

/**
 * The shop offers sent with user info, looked up by item id.
 */
public class ItemTemplateTable {
	private static ItemTemplateTable instance;

	ItemTemplate[] templates = new ItemTemplate[0];

	private EventListener handler = new ItemTemplateTableHandler(this);

	private ItemTemplateTable() {
		EventBus.getInstance().addHandler(handler);
	}

	public static ItemTemplateTable getInstance() {
		if (instance == null) {
			instance = new ItemTemplateTable();
		}
		return instance;
	}

	/** The offer for this item, or null when the shop has none. */
	public ItemTemplate getTemplate(String itemId) {
		for (int i = 0; i < templates.length; i++) {
			// Returns the first offer whose label equals the id. A null id matches nothing.
			if (templates[i].getLabel().equals(itemId)) {
				return templates[i];
			}
		}
		return null;
	}
}
