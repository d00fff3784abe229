/*
 * Shows a house's info panel by filling five strings and answering five text components from them.
 * onEnter loads the localized UI text and the current level's config, then calls loadValues. Only
 * after that does it register this view as the data source of the five components. getTextValue
 * then picks the string by component name and passes any other name on to BuildingView. The fields
 * stay null until loadValues has run.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BuildingConfigs;
import unnamed.Building;
import unnamed.BuildingLevel;
import unnamed.ComponentMap;
import unnamed.LocalizedProperties;
import unnamed.PlayerManager;

public class HouseView extends BuildingView {
	protected String populationUsage;
	protected String populationUsage2;
	protected String capacity;
	protected String totalOutput;
	protected String totalOutputValue;

	private String effectLabel = "建筑效果";
	private String outputLabel = "产出";
	private String outputValueLabel = "产出值";
	private String totalOutputLabel = "总产出";
	private String totalOutputValueLabel = "总产出值";

	public HouseView(Building uiBuilding) {
		super("building_info_house.bin", uiBuilding);
	}

	@Override
	public String getTextValue(TextComponent textComponent) {
		// The first label that matches wins. Any name that is not one of the five goes to
		// BuildingView, so its own components keep their text.
		return textComponent.getName().equals(effectLabel) ? populationUsage :
			   textComponent.getName().equals(outputLabel) ? populationUsage2 :
			   textComponent.getName().equals(outputValueLabel) ? capacity :
			   textComponent.getName().equals(totalOutputLabel) ? totalOutput :
			   textComponent.getName().equals(totalOutputValueLabel) ? totalOutputValue :
			   super.getTextValue(textComponent);
	}

	@Override
	protected void onEnter(ComponentMap componentMap, Hashtable resources, int parent, int id) {
		// BuildingView's entry logic runs first, before this method reads the inherited building
		// field.
		super.onEnter(componentMap, resources, parent, id);

		try {
			LocalizedProperties ui = LocalizedProperties.load(GameMIDlet.getResourcePath()
					+ "ui-building.properties", "utf-8");

			BuildingLevel curBuilding = BuildingConfigs.getInstance().getLevelConfig(
					building.getData().getType(), building.getData().getLevel());

			// Passes the type's base value and the current level's effect as text to build the
			// strings.
			loadValues(ui, building.getType().getBaseValue(), String.valueOf(curBuilding.getEffect()));
		} catch (IOException ex) {
			// If loading fails, loadValues is skipped and all five strings stay null. The
			// components below are still bound to this view.
			ex.printStackTrace();
		}

		((TextComponent) componentMap.find(effectLabel)).setDataSource(this);
		((TextComponent) componentMap.find(outputLabel)).setDataSource(this);
		((TextComponent) componentMap.find(outputValueLabel)).setDataSource(this);
		((TextComponent) componentMap.find(totalOutputLabel)).setDataSource(this);
		((TextComponent) componentMap.find(totalOutputValueLabel)).setDataSource(this);
	}

	protected void loadValues(LocalizedProperties ui, String curHouseCapacity, String curPopulationUsage) {
		// Example: base value "10" and effect 5 give "10+5".
		populationUsage = curHouseCapacity + "+" + curPopulationUsage;
		populationUsage2 = ui.get("building_info_house.房屋人口占用");
		// Built once at this call from the player's current and maximum statistics, so 12 and 20
		// give "12/20".
		capacity = PlayerManager.getInstance().getStatistics().getCurrent() + "/" + PlayerManager.getInstance().getStatistics().getMax();

		// Set to empty strings rather than left null, so these components show blank text.
		totalOutput = "";
		totalOutputValue = "";
	}
}
