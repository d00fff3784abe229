/*
 * Turns user-info and land messages from the EventBus into changes on the shared GameContext. It
 * writes the context's fields directly, which is why it lives in the same package.
 */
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
		// A get_ok of 1 is the only case handled; any other reply, or one with no lands, leaves
		// the context as it was.
		if (msg.get_ok() == 1 && msg.getLands() != null) {
			context.teams = msg.getLands();
			context.mainId = msg.getMainLandId();
			// Every full load makes the main city the current land again.
			context.currentId = context.mainId;
		}
	}

	/** A hero change carries the land's heroes as they are now. */
	@Override
	public void onHeroChange(HeroChangeMessage msg) {
		MapData land = context.getTeam(msg.getOwnerId());
		if (land != null && msg.getHeroes() != null) {
			// The whole hero array is replaced, so a Hero object kept from before keeps its old
			// values.
			land.heroes = msg.getHeroes();
		}
	}

	/** The wounded troops of a land as pairs of troop type and count. */
	@Override
	public void onInjureUpdate(InjureUpdateMessage msg) {
		MapData land = context.getTeam(msg.getCityId());
		int[] injured = msg.getInjured();
		if (land != null && injured != null) {
			// Pairs are read two at a time, and an odd last value is dropped by the integer
			// division. Example: [3, 10, 5, 2] becomes type 3 with 10 and type 5 with 2.
			land.troops = new TypedValue[injured.length / 2];
			for (int i = 0; i < land.troops.length; i++) {
				land.troops[i] = new TypedValue();
				land.troops[i].type = injured[2 * i];
				land.troops[i].value = injured[2 * i + 1];
			}
		}
	}

	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		if (msg.get_ok() == 1 && msg.getLands() != null) {
			for (int i = 0; i < msg.getLands().length; i++) {
				// Keyed by land id, so a land sent twice before refreshTeams keeps only its latest
				// copy.
				context.pendingTeams.put(new Integer(msg.getLands()[i].getId()), msg.getLands()[i]);
			}
		}
	}
}
