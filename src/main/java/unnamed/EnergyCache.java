/*
 * Process-wide singleton that holds the player's current energy and regeneration rate. An
 * EnergyCacheHandler registered on the event bus when the instance is first created keeps these
 * values up to date.
 */
package unnamed;

public class EnergyCache {
	private static EnergyCache instance;
	
	int energy;
	int regenRate;
	private EventListener handler = new EnergyCacheHandler(this);
	
	private EnergyCache() {
		EventBus.getInstance().addHandler(handler);
	}
	
	public static EnergyCache getInstance() {
		if (instance == null) {
			instance = new EnergyCache();
		}
		return instance;
	}
	
	public int getEnergy() {
		return energy;
	}
	
	/**
	 * Level times regen rate plus the settings bonus: level 10, rate 5 and bonus 20 give 70. Until
	 * user info arrives regenRate is 0, so only the bonus counts.
	 */
	public int getMaxEnergy() {
		return PlayerManager.getInstance().getPlayer().getLevel() * regenRate + Settings.getInstance().getEnergyBonus();
	}

}
