package unnamed;

/**
 * Fills GameContext from user info: the first load sets the land list and makes the main city
 * current; later updates are kept until GameContext.refreshTeams.
 */
class GameContextHandler extends EventListener {
	final GameContext context;

	GameContextHandler(GameContext context) {
		this.context = context;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getLands() != null) {
			context.teams = msg.getLands();
			context.mainId = msg.getMainLandId();
			context.currentId = context.mainId;
		}
	}

	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getLands() != null) {
			for (int i = 0; i < msg.getLands().length; i++) {
				context.pendingTeams.put(new Integer(msg.getLands()[i].getId()), msg.getLands()[i]);
			}
		}
	}
}
