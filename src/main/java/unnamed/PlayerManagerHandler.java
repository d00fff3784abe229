package unnamed;

/**
 * Replaces PlayerManager's player record with the one carried by player state messages, and its
 * counters with those of user info.
 */
class PlayerManagerHandler extends PlayerStateListener {
	final PlayerManager manager;

	PlayerManagerHandler(PlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}

	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getStatistics() != null) {
			manager.statistics = msg.getStatistics();
		}
	}

	/** Messages without a player state keep the previous record. */
	@Override
	void update(PlayerStateRequest msg) {
		if (msg.getPlayerState() != null) {
			manager.player = msg.getPlayerState();
		}
		if (msg.getActors() != null) {
			manager.cities = msg.getActors();
		}
	}
}
