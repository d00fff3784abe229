/*
 * Built on the first getInstance call from the "item" table rows, and not reloaded after that.
 */
package unnamed;

/**
 * The item definitions of the game tables, looked up by item id.
 */
public class ItemManager {
	private static ItemManager instance;

	ItemDef[] items = new ItemDef[0];

	private ItemManager() {
		// Rows "item|id|name|description|quality|limit".
		java.util.Vector rows = GameTables.getInstance().rows("item");
		items = new ItemDef[rows.size()];
		for (int i = 0; i < items.length; i++) {
			String[] row = (String[]) rows.elementAt(i);
			items[i] = new ItemDef();
			items[i].id = row[1];
			items[i].name = row[2];
			items[i].description = row[3];
			// A non-numeric quality or limit throws NumberFormatException from the constructor, so
			// getInstance throws and instance stays null.
			items[i].quality = Integer.parseInt(row[4]);
			items[i].limit = Integer.parseInt(row[5]);
		}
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
		// A linear scan by id in which the first matching row wins. A null id matches nothing,
		// since equals(null) is false.
		for (int i = 0; i < items.length; i++) {
			if (items[i].getId().equals(id)) {
				return items[i];
			}
		}
		return null;
	}
}
