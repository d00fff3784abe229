/*
 * Rebuilds MarchManager's marches, returns and battle id from every successful second-map reply.
 * Only objects owned by the current player are considered.
 */
package unnamed;

/**
 * Keeps MarchManager in step with the second map's data: the player's own armies on their way
 * out (state 1) are the marches, those on their way back (state 2, 4 once arrived) the returns,
 * and a city of the player's under attack (state 3) is the battle going on.
 */
public class MarchManagerHandler extends EventListener {
	final MarchManager manager;

	public MarchManagerHandler(MarchManager manager) {
		this.manager = manager;
	}

	@Override
	public void onSecMapData(MapDataResponse e) {
		// A reply whose ok code is not 1 leaves the manager's previous state untouched.
		if (e.get_ok() != 1) {
			return;
		}
		int playerId = PlayerManager.getInstance().getPlayer().getId();
		java.util.Vector marches = new java.util.Vector();
		java.util.Vector returns = new java.util.Vector();
		MapObject[] armies = e.getMapObjects();
		for (int i = 0; armies != null && i < armies.length; i++) {
			if (armies[i] == null || armies[i].getOwnerId() != playerId) {
				continue;
			}
			if (armies[i].getState() == 1) {
				MarchData march = new MarchData();
				march.startTime = armies[i].startTime;
				march.endTime = armies[i].getEndTime();
				marches.addElement(march);
			} else {
				ReturnMarch back = new ReturnMarch();
				back.startTime = armies[i].startTime;
				back.endTime = armies[i].getEndTime();
				back.state = armies[i].getState();
				returns.addElement(back);
			}
		}
		int battleId = 0;
		MapObject[] cities = e.getCities();
		for (int i = 0; cities != null && i < cities.length; i++) {
			// If several owned cities are in state 3, the last one in the array sets battleId.
			if (cities[i] != null && cities[i].getOwnerId() == playerId && cities[i].getState() == 3) {
				battleId = cities[i].getId();
			}
		}
		// The arrays are replaced, not updated, so a march missing from this reply disappears.
		manager.marches = new MarchData[marches.size()];
		marches.copyInto(manager.marches);
		manager.returns = new ReturnMarch[returns.size()];
		returns.copyInto(manager.returns);
		// A changed battle id clears alarmRaised, including a drop from 7 to 0, so the next battle
		// allows one more alarm. An unchanged id such as 7 to 7 keeps the flag.
		if (battleId != manager.battleId) {
			manager.alarmRaised = false;
		}
		manager.battleId = battleId;
	}
}
