package unnamed;

/**
 * Rebuilds ItemStackTable from the item counts of player state messages; items counted 0 are
 * dropped.
 */
class ItemStackTableHandler extends EventListener {
	final ItemStackTable table;

	ItemStackTableHandler(ItemStackTable table) {
		this.table = table;
	}

	@Override
	public void onPlayerStateSync(PlayerStateRequest msg) {
		update(msg);
	}

	@Override
	public void onPlayerStateUpdate(PlayerStateRequest msg) {
		update(msg);
	}

	@Override
	public void onPlayerSync(PlayerStateRequest msg) {
		update(msg);
	}

	private void update(PlayerStateRequest msg) {
		if (msg.getCredits() == null) {
			return;
		}
		table.stacks.clear();
		for (int i = 0; i < msg.getCredits().length; i++) {
			Credit credit = msg.getCredits()[i];
			if (credit != null && credit.getCount() > 0) {
				table.stacks.put(credit.getItemId(), new ItemStack(credit));
			}
		}
	}
}
