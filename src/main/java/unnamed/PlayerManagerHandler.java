/*
 * Receives the three player state messages through PlayerStateListener's single update method, and
 * counter notices through onCounter. Each handler writes PlayerManager's fields directly.
 */
package unnamed;

/**
 * Replaces PlayerManager's player record with the one carried by player state messages, and its
 * counters with those of counter notices.
 */
class PlayerManagerHandler extends PlayerStateListener {
	final PlayerManager manager;

	PlayerManagerHandler(PlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onCounter(CounterNotice msg) {
		// Null counter data is ignored, so an empty notice never clears the current counters.
		if (msg.getCounterData() != null) {
			manager.statistics = msg.getCounterData();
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
