/*
 * Plain holder for one level row: BuildingConfigs.load sets its package-private fields from the
 * table file. Other code reads cost, time, requirement and effect through the getters; type and
 * level serve only to build its key.
 */
package unnamed;

/**
 * What one level of one building type costs and gives: copper and food to build it, build time
 * in seconds, the main building level it needs, and its effect value.
 */
public class BuildingLevel {
	int type;
	int level;
	int copper;
	int food;
	int buildTime;
	int requiredLevel;
	int effect;

	public int getCopper() {
		return copper;
	}

	public int getFood() {
		return food;
	}

	public int getBuildTime() {
		return buildTime;
	}

	public int getRequiredLevel() {
		return requiredLevel;
	}

	public int getEffect() {
		return effect;
	}
}
