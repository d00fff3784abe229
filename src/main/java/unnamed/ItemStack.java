/*
 * Wraps one Credit. getConfig looks up the definition again on every call, through ItemManager and
 * the credit's item id.
 */
package unnamed;

/**
 * The player's stock of one item: the owned-count record and the item's definition.
 */
public class ItemStack {
	private final Credit credit;

	public ItemStack(Credit credit) {
		this.credit = credit;
	}

	public Credit getCredit() {
		return credit;
	}

	/** The definition of the item, or null when it is unknown. */
	public ItemDef getConfig() {
		return ItemManager.getInstance().getItem(credit.getItemId());
	}
}
