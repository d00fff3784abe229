/*
 * Fills the text values of the house info screen for a farm. Templates come from the given
 * properties, with the effect name and value, the land's computed food output and the player's
 * total food substituted in.
 */
package com.lorlevo.building.view;

import unnamed.MapData;
import unnamed.FarmOutput;
import unnamed.GameContext;
import unnamed.Building;
import unnamed.PlayerManager;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;

public class FarmView extends HouseView {
	public FarmView(Building building) {
		super(building);
	}
	
	@Override
	protected void loadValues(LocalizedProperties textProperties, String effectName, String effectValue) {
		MapData land = GameContext.getInstance().getTeam(building.getLandId());
		populationUsage = textProperties.get("building_info_house.农田建筑效果");
		populationUsage2 = textProperties.get("building_info_house.封地产粮");
		totalOutput = textProperties.get("building_info_house.总产粮");
		String output = textProperties.get("building_info_house.产出数值");
		populationUsage = StringUtil.replace(populationUsage, "${effectName}", effectName);
		populationUsage = StringUtil.replace(populationUsage, "${effectValue}", effectValue);
		// The same output template feeds both values: ${value} is replaced by the land's output
		// here and by the player's total food below.
		this.capacity = StringUtil.replace(output, "${value}", String.valueOf(FarmOutput
				.calculate(land)));
		this.totalOutputValue = StringUtil.replace(output, "${value}", String
				.valueOf(PlayerManager.getInstance().getStatistics().getTotalFood()));
	}
}
