/*
 * Copies units, name, orders, count and level into its TeamCache from each non-null ok user-info
 * load or update, handling a load the same way as an update.
 */
package unnamed;

class TeamCacheHandler extends EventListener {	
	final TeamCache cache;
	
	TeamCacheHandler(TeamCache cache) {
		this.cache = cache;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}
	
	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if(msg != null && msg.get_ok() == 1) {
			cache.units = msg.getUnits();
			cache.name = msg.getName();
			cache.orders = msg.getOrders();
			cache.count = msg.getCount();
			cache.level = msg.getLevel();
		}
	}

}
