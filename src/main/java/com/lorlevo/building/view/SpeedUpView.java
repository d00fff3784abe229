/*
 * Shows the speed-up panel for a building that is either being built or being demolished, as
 * chosen by isBuilding. onEnter registers a message handler, reads the remaining build time from
 * the level config and loads the matching localized labels. It then binds the description text and
 * two buttons to this view, and onExit removes the handler. Button events close the view, open a
 * cancel confirmation, cancel a demolition on the server or open the item speed-up list. The
 * static accessors give outside code, such as the handler and listeners built with this view, read
 * access to its state and write access to building and message.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.item.view.SpeedupView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.BuildingData;
import unnamed.BuildingConfigs;
import unnamed.BuildingLevel;
import unnamed.CancelBuildListener;
import unnamed.ComponentCallback;
import unnamed.ComponentMap;
import unnamed.ItemManager;
import unnamed.LocalizedProperties;
import unnamed.MessageCenter;
import unnamed.MessageHandler;
import unnamed.Graphics;
import unnamed.SpeedUpHandler;
import unnamed.SpeedUpItemListener;
import unnamed.TextDataSource;
import unnamed.ComponentEvent;

public class SpeedUpView extends BaseView implements ComponentCallback, TextDataSource {
	private String description;
	private String speedupLabel;
	private String speedupSuccess;
	private String goldSpeedupSuccess;
	private String message;
	private String cancelPrompt;
	private String cancelLabel;
	private String completedText;

	private String descriptionKey = "说明";
	private String speedupKey = "加速建造";
	private String cancelKey = "取消建造";
	private String backKey = "返回";
	private String closeKey = "关闭";

	/**
	 * A single instance is added to the MessageCenter in onEnter and removed in onExit. Removal
	 * relies on it being the same object.
	 */
	private MessageHandler handler = new SpeedUpHandler(this);

	private boolean isBuilding;
	private BuildingData building;
	private int landId;
	/**
	 * Build time taken from the next level's config when building, or from the current level's
	 * config when demolishing.
	 */
	private int remainingTime;

	public SpeedUpView(boolean isBuilding, int landId, BuildingData building) {
		super("building_speedup.bin");
		this.isBuilding = isBuilding;
		this.landId = landId;
		this.building = building;
	}

	// Static accessors for the helper classes that share this view's state.
	public static int getLandId(SpeedUpView view) {
		return view.landId;
	}

	/**
	 * Replaces the building data and returns the new value, so a caller can assign and use it in
	 * one expression.
	 */
	public static BuildingData setBuilding(SpeedUpView view, BuildingData building) {
		view.building = building;
		return building;
	}

	/**
	 * Stores the message and returns it, in the same style as setBuilding.
	 */
	public static String setMessage(SpeedUpView view, String message) {
		view.message = message;
		return message;
	}

	public static BuildingData getBuilding(SpeedUpView view) {
		return view.building;
	}

	public static String getCancelPrompt(SpeedUpView view) {
		return view.cancelPrompt;
	}

	public static String getCompletedText(SpeedUpView view) {
		return view.completedText;
	}

	public static String getGoldSpeedupSuccess(SpeedUpView view) {
		return view.goldSpeedupSuccess;
	}

	public static String getSpeedupSuccess(SpeedUpView view) {
		return view.speedupSuccess;
	}

	public static int getRemainingTime(SpeedUpView view) {
		return view.remainingTime;
	}

	@Override
	public void onGridTouch(ComponentEvent widget, boolean isPressed, Graphics g, int index, int pageIndex, int x, int y) {
	}

	@Override
	public String getTextValue(TextComponent textComponent) {
		return textComponent.getName().equals(descriptionKey) ? description :
			   null;
	}

	@Override
	public String getButtonText(ButtonComponent buttonComponent) {
		return buttonComponent.getName().equals(cancelKey) ? cancelLabel :
			   buttonComponent.getName().equals(speedupKey) ? speedupLabel :
			   null;
	}

	@Override
	protected void onEnter(ComponentMap componentMap, Hashtable resources, int parent, int id) {
		// The handler is registered before any text is loaded, so it is in place even if loading
		// fails.
		MessageCenter.getInstance().addHandler(handler);

		try {
			int buildingType = building.getType();
			LocalizedProperties ui = LocalizedProperties
					.load(GameMIDlet.getResourcePath() + "ui-building.properties", "utf-8");
			// Construction targets the next level, so a level-3 building being upgraded reads
			// level 4's build time, while a demolition reads level 3's.
			if (isBuilding) {
				BuildingLevel nextBuilding = BuildingConfigs.getInstance().getLevelConfig(buildingType, building.getLevel() + 1);
				remainingTime = nextBuilding.getBuildTime();
				description = ui.get("building_speedup.加速建造.说明");
				speedupLabel = ui.get("building_speedup.加速建造.加速按钮");
				cancelLabel = ui.get("building_speedup.加速建造.取消按钮");
			} else {
				BuildingLevel curBuilding = BuildingConfigs.getInstance().getLevelConfig(buildingType, building.getLevel());
				remainingTime = curBuilding.getBuildTime();
				description = ui.get("building_speedup.加速拆除.说明");
				speedupLabel = ui.get("building_speedup.加速拆除.加速按钮");
				cancelLabel = ui.get("building_speedup.加速拆除.取消按钮");
			}

			completedText = ui.get("building_speedup.已完成");
			cancelPrompt = ui.get("building_speedup.取消建造提示");

			if (isBuilding) {
				speedupSuccess = ui.get("building_speedup.加速建造成功");
				goldSpeedupSuccess = ui.get("building_speedup.金币加速建造成功");
			} else {
				speedupSuccess = ui.get("building_speedup.加速拆除成功");
				goldSpeedupSuccess = ui.get("building_speedup.金币加速拆除成功");
			}
		} catch (IOException ex) {
			// If loading throws, the fields not yet assigned keep their earlier values: null, or
			// zero for remainingTime on first entry. The components are bound anyway.
			ex.printStackTrace();
		}

		((TextComponent) componentMap.find(descriptionKey)).setDataSource(this);
		((ButtonComponent) componentMap.find(cancelKey)).setDataSource(this);
		((ButtonComponent) componentMap.find(speedupKey)).setDataSource(this);
	}

	@Override
	protected void onEvent(Object evtParm) {
		if (evtParm instanceof ButtonComponent) {
			ButtonComponent btnComp = (ButtonComponent) evtParm;

			// A button without a name is ignored, which also keeps the equals calls below from
			// running on null.
			if (btnComp.getName() == null) {
				return;
			}

			if (btnComp.getName().equals(closeKey) || btnComp.getName().equals(backKey)) {
				getViewManager().close(this);
				return;
			}

			// The view closes first in both the building and the demolition branch.
			if (btnComp.getName().equals(cancelKey)) {
				getViewManager().close(this);

				// While building, cancelling goes through a confirmation dialog whose listener
				// gets this view. Nothing is sent to the server here.
				if (isBuilding) {
					getViewManager().push(new ConfirmDialogView(new CancelBuildListener(this)));
					return;
				}

				// A demolition is cancelled at once: views above the FieldView are popped and a
				// LoadingView is pushed over it. Only then is the request sent with the land and
				// building ids.
				getViewManager().popTo(FieldView.class);

				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getClient().cancelDemolition(landId, building.getId());
			} else if (btnComp.getName().equals(speedupKey)) {
				// Opens the item list with ItemManager's items. The listener is given this view so
				// it can reach its state.
				getViewManager().push(new SpeedupView(new SpeedUpItemListener(this), ItemManager.getInstance().getItems()));
			}
		}
	}

	@Override
	protected void onExit() {
		super.onExit();

		// The handler is removed after the base exit logic, so messages stop reaching this view
		// once it has left.
		MessageCenter.getInstance().removeHandler(handler);
	}
}
