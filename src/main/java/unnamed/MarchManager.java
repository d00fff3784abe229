/*
 * Keeps a lazily created single instance whose march, return and battle fields its event handler
 * replaces each time second-map data arrives. The alarm flag limits alarm requests to one per
 * battle.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

/**
 * The player's marches on the second map, out and back, and the battle at the player's own city:
 * while one goes on (battleId above 0) the player is under attack and may raise the alarm once.
 * MarchManagerHandler sets the package fields from the second map's data.
 */
public class MarchManager {
	private static MarchManager instance;

	/**
	 * Both arrays start empty, not null, so callers can loop over them before any data arrives.
	 */
	MarchData[] marches = new MarchData[0];
	ReturnMarch[] returns = new ReturnMarch[0];
	int battleId;
	boolean alarmRaised;
	private EventListener handler = new MarchManagerHandler(this);

	private MarchManager() {
		// Registering in the constructor means the handler listens from the first getInstance call
		// on.
		EventBus.getInstance().addHandler(handler);
	}

	public static MarchManager getInstance() {
		if (instance == null) {
			instance = new MarchManager();
		}
		return instance;
	}

	public MarchData[] getMarches() {
		return marches;
	}

	public ReturnMarch[] getReturns() {
		return returns;
	}

	public int getBattleId() {
		return battleId;
	}

	public boolean isUnderAttack() {
		return battleId > 0;
	}

	public boolean canRaiseAlarm() {
		return isUnderAttack() && !alarmRaised;
	}

	/** Asks the allies for help against the current battle; allowed once per battle. */
	public void raiseAlarm() {
		// Setting alarmRaised before sending keeps a second call from sending again. The handler
		// clears the flag when the battle id changes.
		if (canRaiseAlarm()) {
			alarmRaised = true;
			GameMIDlet.getInstance().getClient().raiseAlarm(battleId);
		}
	}
}
