/*
 * Offers the choices for removing a building. onEnter loads a confirmation text, and three buttons
 * map to pushing a confirm dialog, pushing a DemoteAction built from the current item list, or
 * closing the view. The land cell index, building data and loaded text are exposed through static
 * accessors that take the view as an argument.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BuildingData;
import unnamed.DeleteConfirmCallback;
import unnamed.DemoteAction;
import unnamed.ItemManager;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.LocalizedProperties;

public class DeleteView extends BaseView {

	private String demoteKey = "逐级";

	private String oneTimeKey = "一次性";

	private String closeKey = "关闭";

	private int cellIndex;

	private BuildingData buildingInfo;

	private String confirmMessage;

	public DeleteView(int cellIndex, BuildingData buildingInfo) {
		super("building_delete.bin");
		this.cellIndex = cellIndex;
		this.buildingInfo = buildingInfo;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable resTable, int screenWidth, int screenHeight) {
		// If the properties file can't be read, the trace is printed and confirmMessage stays
		// null.
		try {
			confirmMessage = LocalizedProperties.load(
					GameMIDlet.getTextPath() + "ui-building.properties",
					"utf-8").get("building_delete.确认提示");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onEvent(Object component) {
		if (component instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) component;
			if (button.getName() != null) {
				// The demote-key button goes through a ConfirmDialogView with a
				// DeleteConfirmCallback holding this view, while the one-time key pushes its
				// action directly.
				if (button.getName().equals(demoteKey)) {
					getViewManager().push(
							new ConfirmDialogView(
									new DeleteConfirmCallback(this)));
				} else if (button.getName().equals(oneTimeKey)) {
					getViewManager().push(
							new DemoteAction(this, ItemManager
											.getInstance().getItems()));
				} else if (button.getName().equals(closeKey)) {
					getViewManager().close(this);
				}
			}
		}
	}

	public static int getCellIndex(DeleteView view) {
		return view.cellIndex;
	}

	public static BuildingData getBuildingInfo(DeleteView view) {
		return view.buildingInfo;
	}

	public static String getConfirmMessage(DeleteView view) {
		return view.confirmMessage;
	}
}
