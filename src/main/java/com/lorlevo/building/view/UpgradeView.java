/*
 * Shows what upgrading a building by one level costs and gives, and sends the upgrade request.
 * onEnter reads the current and next level configs and formats the effect change, food, copper,
 * build time and required level into strings. It then binds the building type's detail list and
 * the text components to this view, and getTextValue and getFieldValue answer them by component
 * name. Pressing upgrade leaves a FieldView with a LoadingView on top before the request goes to
 * the client.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.BuildingData;
import unnamed.BuildingConfigs;
import unnamed.BuildingLevel;
import unnamed.ComponentMap;
import unnamed.EffectDescriber;
import unnamed.GameContext;
import unnamed.ListDataSource;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.TextDataSource;
import unnamed.TimeFormatter;
import unnamed.UiHelper;

public class UpgradeView extends BaseView implements ListDataSource, TextDataSource {
	private String upgradeKey = "升级";
	private String closeKey = "关闭";
	private String effectKey = "升级效果";
	private String foodKey = "粮食";
	private String copperKey = "铜钱";
	private String buildingKey = "建筑";
	private String timeKey = "时间";
	private String levelKey = "等级";
	private String upgradeEffect;
	private String copperCost;
	private String foodCost;
	private String prerequisite;
	private String timeCost;

	private BuildingData building;
	private int landId;

	public UpgradeView(int landId, BuildingData building) {
		super("building_upgrade.bin");
		this.landId = landId;
		this.building = building;
	}

	@Override
	protected void onEnter(ComponentMap componentMap, Hashtable resources, int parent, int id) {
		int type = building.getType();
		// Both configs are read outside the try. The next level supplies every cost, and the
		// current level is used only as the starting point of the effect comparison.
		BuildingLevel nextLevel = BuildingConfigs.getInstance().getLevelConfig(type, building.getLevel() + 1);
		BuildingLevel currentLevel = BuildingConfigs.getInstance().getLevelConfig(type, building.getLevel());
		try {
			LocalizedProperties ui = LocalizedProperties.load(GameMIDlet.getResourcePath()
					+ "ui-building.properties", "utf-8");

			// EffectDescriber turns the current and next effects into one text for the effect
			// field.
			upgradeEffect = EffectDescriber.getInstance().describe(building.getType(), currentLevel.getEffect(), nextLevel.getEffect());
			foodCost = String.valueOf(nextLevel.getFood());
			copperCost = String.valueOf(nextLevel.getCopper());
			timeCost = TimeFormatter.format(nextLevel.getBuildTime());
			// Puts the required level into the localized template, so a required level of 5 turns
			// ${level} into "5".
			prerequisite = StringUtil.replace(ui
					.get("building_upgrade.前提建筑"), "${level}", String.valueOf(nextLevel.getRequiredLevel()));
		} catch (IOException ex) {
			// The properties load comes first, so if it fails none of the five strings is set and
			// their components get null. The binding below still runs.
			ex.printStackTrace();
		}

		// Binds the list components to the building type's detail entries, with this view as list
		// data source.
		UiHelper.bindList(resources, componentMap, BuildingConfigs.getInstance().getBuildingConfig(building.getType()).getDetails(), this);
		((TextFieldComponent) componentMap.find(effectKey)).setDataSource(this);
		((TextComponent) componentMap.find(levelKey)).setDataSource(this);
		((TextComponent) componentMap.find(foodKey)).setDataSource(this);
		((TextComponent) componentMap.find(copperKey)).setDataSource(this);
		((TextComponent) componentMap.find(buildingKey)).setDataSource(this);
		((TextComponent) componentMap.find(timeKey)).setDataSource(this);
	}

	@Override
	public String getTextValue(TextComponent textComponent) {
		// The level is read from the building on every call. The other values were fixed when the
		// view was entered.
		return textComponent.getName().equals(levelKey) ? String.valueOf(building.getLevel()) :
			textComponent.getName().equals(buildingKey) ? prerequisite :
			textComponent.getName().equals(foodKey) ? foodCost :
			textComponent.getName().equals(copperKey) ? copperCost :
			textComponent.getName().equals(timeKey) ? timeCost :
			null;
	}

	@Override
	public String getFieldValue(TextFieldComponent textFieldComponent) {
		return textFieldComponent.getName().equals(effectKey) ? upgradeEffect :
			null;
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			ButtonComponent btnComp = (ButtonComponent) event;

			if (btnComp.getName() == null) {
				return;
			}

			if (btnComp.getName().equals(closeKey)) {
				getViewManager().close(this);
			} else if (btnComp.getName().equals(upgradeKey)) {
				// Makes sure a FieldView sits under the LoadingView. If none is open, the stack is
				// cleared and the field of the land is opened fresh.
				if (getViewManager().contains(FieldView.class)) {
					getViewManager().popTo(FieldView.class);
				} else {
					getViewManager().closeAll();
					getViewManager().push(new FieldView(
							GameContext.getInstance().getTeam(landId)));
				}
				// The LoadingView is pushed before the request is sent, so it is already on top
				// while the client call runs.
				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getClient().upgradeBuilding(landId, building.getId());
			}
		}
	}
}
