package unnamed;

/**
 * Replaces ItemManager's definitions with those of a fresh user info response.
 */
class ItemManagerHandler extends EventListener {
	final ItemManager manager;

	ItemManagerHandler(ItemManager manager) {
		this.manager = manager;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}

	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getItemDefs() != null) {
			manager.items = msg.getItemDefs();
		}
	}
}
