/*
 * The initial load and later updates go through the same replacement. A failed reply, or one
 * without templates, keeps the old offers.
 */
package unnamed;

/**
 * Replaces ItemTemplateTable's offers with those of a fresh user info response.
 */
class ItemTemplateTableHandler extends EventListener {
	final ItemTemplateTable table;

	ItemTemplateTableHandler(ItemTemplateTable table) {
		this.table = table;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}

	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getTemplates() != null) {
			table.templates = msg.getTemplates();
		}
	}
}
