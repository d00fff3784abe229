/*
 * Shows one building's details screen. It is the text data source for the title, level, name and
 * description components, and it hides the upgrade and demolish buttons unless the building's
 * state is 0. Button presses either close the view or push a DeleteView or UpgradeView for the
 * same land id and building data. onEnter must run before any pointer event, because it stores the
 * description field that each pointer handler forwards to before calling the base view.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.util.Hashtable;

import unnamed.Building;
import unnamed.UiHelper;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ListDataSource;
import unnamed.TextDataSource;

public class BuildingView extends BaseView implements ListDataSource, TextDataSource {
	/**
	 * Component names in the layout; each key is compared with a component's getName() to decide
	 * which value or action applies.
	 */
	private String titleKey = "标题";
	private String levelKey = "等级";
	private String nameKey = "建筑名称";
	private String introKey = "建筑介绍";
	private String demolishKey = "拆除";
	private String upgradeKey = "升级";
	private String closeKey = "关闭";

	/**
	 * Source of every value shown, and of the land id and data passed to the views this one
	 * pushes.
	 */
	protected Building building;
	private TextFieldComponent descriptionField;

	public BuildingView(String layoutFile, Building building) {
		super(layoutFile);
		this.building = building;
	}

	@Override
	public String getTextValue(TextComponent text) {
		// Title and name both resolve to the building type's name, and level is the data level as
		// text; any other component gets null.
		if (text.getName().equals(titleKey)) {
			return building.getType().getName();
		} else if (text.getName().equals(levelKey)) {
			return String.valueOf(building.getData().getLevel());
		} else if (text.getName().equals(nameKey)) {
			return building.getType().getName();
		} else
			return null;
	}

	@Override
	public String getFieldValue(TextFieldComponent text) {
		if (text.getName().equals(introKey)) {
			return building.getType().getDescription();
		} else
			return null;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable resTable, int screenWidth, int screenHeight) {
		UiHelper.bindImage(resTable, layout, building.getType().getImageId(), this);
		// On low-spec devices the name component gets no data source.
		if (!GameMIDlet.lowSpec) {
			((TextComponent) layout.getComponent(nameKey)).setDataSource(this);
		}
		((TextComponent) layout.getComponent(titleKey)).setDataSource(this);
		// The level, upgrade and demolish components are null-checked, so they may be absent from
		// the layout; the title and intro components are cast and used directly.
		if (layout.getComponent(levelKey) != null) {
			((TextComponent) layout.getComponent(levelKey)).setDataSource(this);
		}
		// Upgrade and demolish are visible only when the building's state is 0, and hidden for any
		// other state.
		boolean disableUpdrade = building.getData().getState() == 0;
		if (layout.getComponent(upgradeKey) != null)
			layout.getComponent(upgradeKey).setVisible(disableUpdrade);
		if (layout.getComponent(demolishKey) != null)
			layout.getComponent(demolishKey).setVisible(disableUpdrade);
		((TextFieldComponent) layout.getComponent(introKey)).setDataSource(this);
		// Kept so the pointer handlers can forward touches to it.
		this.descriptionField = (TextFieldComponent) layout.getComponent(introKey);
	}

	@Override
	public void onEvent(Object component) {
		if (component instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) component;
			if (button.getName() != null) {
				// Names are compared only after a null check, so unnamed buttons are ignored.
				// Demolish and upgrade push a new view on top of this one, passing the building's
				// land id and data.
				if (button.getName().equals(closeKey)) {
					getViewManager().close(this);
				} else if (button.getName().equals(demolishKey)) {
					getViewManager().push(
							new DeleteView(building.getLandId(), building.getData()));
				} else if (button.getName().equals(upgradeKey)) {
					getViewManager().push(
							new UpgradeView(building.getLandId(), building.getData()));
				}
			}
		}
	}

	@Override
	public void pointerPressed(int deltaX, int deltaY) {
		// The field receives the touch first, with a 0,0 origin, and then the base view handles
		// it; descriptionField is only set once onEnter has run.
		descriptionField.pointerPressed(0, 0, deltaX, deltaY);
		super.pointerPressed(deltaX, deltaY);
	}

	@Override
	public void pointerReleased(int startX, int startY) {
		descriptionField.pointerReleased(0, 0, startX, startY);
		super.pointerReleased(startX, startY);
	}

	@Override
	public void pointerDragged(int endX, int endY) {
		descriptionField.pointerDragged(0, 0, endX, endY);
		super.pointerDragged(endX, endY);
	}
}
