/*
 * Writes event data into its EnergyCache: energy-change events set only the energy, and user-info
 * loads and updates set both energy and regen rate.
 */
package unnamed;

class EnergyCacheHandler extends EventListener {	
	final EnergyCache cache;
	
	EnergyCacheHandler(EnergyCache cache) {
		this.cache = cache;
	}

	@Override
	public void onEnergyChanged(EnergyMessage msg) {
		cache.energy = msg.getEnergy();
	}
	
	@Override
	public void onUserInfoLoaded(UserInfoResponse msg) {
		onUserInfoUpdated(msg);
	}
	
	@Override
	public void onUserInfoUpdated(UserInfoResponse msg) {
		// Only an ok, uncapped reply that carries regen info is applied; any other reply leaves
		// both fields unchanged.
		if(msg.get_ok() == 1 && msg.isCapped() == false) {
			if (msg.getRegenInfo() != null) {
				cache.energy = msg.getEnergy();
				cache.regenRate = msg.getRegenInfo().getRate();
			}
		}
	}

}
