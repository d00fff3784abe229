/*
 * Created on the first getInstance call. Creation registers ItemStackTableHandler on the EventBus,
 * so later player state messages refill stacks.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The items the player owns, by item id, as the player state messages list them.
 */
public class ItemStackTable {
	private static ItemStackTable instance;

	Hashtable stacks = new Hashtable();

	private EventListener handler = new ItemStackTableHandler(this);

	private ItemStackTable() {
		EventBus.getInstance().addHandler(handler);
	}

	public static ItemStackTable getInstance() {
		if (instance == null) {
			instance = new ItemStackTable();
		}
		return instance;
	}

	/** The stock of this item, or null when the player has none. */
	public ItemStack getStack(String itemId) {
		// A null id returns null directly, because Hashtable.get throws on a null key.
		return itemId == null ? null : (ItemStack) stacks.get(itemId);
	}
}
