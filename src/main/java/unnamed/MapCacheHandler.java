/*
 * Copies items, map count and map name into its MapCache from every non-null ok user-info load or
 * update; any other reply leaves the cache unchanged.
 */
package unnamed;

class MapCacheHandler extends EventListener {	
	final MapCache cache;
	
	MapCacheHandler(MapCache cache) {
		this.cache = cache;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}
	
	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if(msg != null && msg.get_ok() == 1) {			
			cache.items = msg.getItems();
			cache.count = msg.getMapCount();
			cache.name = msg.getMapName();
		}
	}

}
