/*
 * Routes the sync, update and player sync events to one abstract update method. Subclasses
 * therefore handle all three alike without overriding each callback.
 */
package unnamed;

/**
 * A listener that treats the three player state messages (sync, update, player sync) alike.
 */
abstract class PlayerStateListener extends EventListener {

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

	/** Takes what it keeps from a player state message. */
	abstract void update(PlayerStateRequest msg);
}
