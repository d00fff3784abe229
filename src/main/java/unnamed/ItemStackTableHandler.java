/*
 * update clears the whole table before refilling, so an item missing from a message disappears. A
 * message without credits leaves the table untouched.
 */
package unnamed;

/**
 * Rebuilds ItemStackTable from the item counts of player state messages; items counted 0 are
 * dropped.
 */
class ItemStackTableHandler extends PlayerStateListener {
	final ItemStackTable table;

	ItemStackTableHandler(ItemStackTable table) {
		this.table = table;
	}

	@Override
	void update(PlayerStateRequest msg) {
		if (msg.getCredits() == null) {
			return;
		}
		table.stacks.clear();
		for (int i = 0; i < msg.getCredits().length; i++) {
			Credit credit = msg.getCredits()[i];
			if (credit != null && credit.getCount() > 0) {
				// If an item id repeats, the last positive credit for it is kept.
				table.stacks.put(credit.getItemId(), new ItemStack(credit));
			}
		}
	}
}
