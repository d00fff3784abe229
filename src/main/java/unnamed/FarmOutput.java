/*
 * Walks the land's buildings and looks up each one's type config and its level config for the
 * current level. Only buildings whose type view is "farm" and whose level config exists add their
 * effect to the sum.
 */
package unnamed;

/**
 * Food a land produces per hour: the effect values of its farms at their current levels, added up.
 */
public class FarmOutput {

	public static int calculate(MapData land) {
		int output = 0;
		BuildingData[] buildings = land.getBuildings();
		for (int i = 0; i < buildings.length; i++) {
			BuildingType type = BuildingConfigs.getInstance().getBuildingConfig(buildings[i].getType());
			BuildingLevel level = BuildingConfigs.getInstance().getLevelConfig(buildings[i].getType(),
					buildings[i].getLevel());
			if (type != null && "farm".equals(type.getView()) && level != null) {
				output += level.getEffect();
			}
		}
		return output;
	}
}
