package unnamed;

/**
 * Replaces PlayerManager's player record with the one carried by player state messages.
 */
class PlayerManagerHandler extends EventListener {
	final PlayerManager manager;

	PlayerManagerHandler(PlayerManager manager) {
		this.manager = manager;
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

	/** Messages without a player state keep the previous record. */
	private void update(PlayerStateRequest msg) {
		if (msg.getPlayerState() != null) {
			manager.player = msg.getPlayerState();
		}
	}
}
