/*
 * Runs the popup for a city of the player's own side. CityDialogView handles the shared parts, and
 * its onEnter and onEvent run first. The player's land at the city is looked up again from
 * GameContext on every use rather than stored. Enter, item, clear and station open dialogs or
 * requests whose answers reach MyCityInfoResultHandler. That handler reads and sets selectedCity
 * through the static accessors and calls clearCity. Manage and fix hand the land to ManageCityView
 * and FixCityView.
 */
package com.lorlevo.city.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.CityDialogView;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.ItemManager;
import unnamed.LocalizedProperties;
import unnamed.MapData;
import unnamed.MapObject;
import unnamed.MyCityInfoClearConfirm;
import unnamed.MyCityInfoConfirm;
import unnamed.MyCityInfoItemList;
import unnamed.MyCityInfoResultHandler;
import unnamed.StringUtil;

/**
 * The popup for a city of the player's own (world map) or own nation (second map). 进入 asks
 * to enter the city when the player holds a land there, or to open a fief there otherwise, and
 * sends the city action; 道具 uses an item on the city; 驻军 lists the armies stationed there;
 * 清除 forgets the city the server last selected; 管理 and 修复 open the management and repair
 * of the player's land there. MyCityInfoResultHandler takes the answers.
 */
public class MyCityInfoView extends CityDialogView {
	private final String enterKey = "进入";
	private final String itemKey = "道具";
	private final String stationKey = "驻军";
	private final String clearKey = "清除";
	private final String manageKey = "管理";
	private final String fixKey = "修复";

	/**
	 * Confirm texts with the city's name substituted in onEnter; the clear text has no
	 * placeholder.
	 */
	private String enterConfirmText;
	private String buildConfirmText;
	private String clearConfirmText;

	/** The land the server selected for this city (CityUpdateEvent status 1); entering opens it. */
	private MapData selectedCity;

	/**
	 * One instance is registered in onEnter and removed in onExit.
	 */
	private EventListener resultHandler = new MyCityInfoResultHandler(this);

	public static String getClearConfirmText(MyCityInfoView view) {
		return view.clearConfirmText;
	}

	public static MapData getSelectedCity(MyCityInfoView view) {
		return view.selectedCity;
	}

	public static void setSelectedCity(MyCityInfoView view, MapData city) {
		view.selectedCity = city;
	}

	/** Forgets the selected city and closes the popup. */
	public static void clearCity(MyCityInfoView view) {
		view.selectedCity = null;
		// Closing through the view manager ends the popup, and its onExit removes the handler.
		view.getViewManager().close(view);
	}

	public MyCityInfoView(MapObject city, boolean hasTerritory) {
		super("my_city_info.bin", city, hasTerritory);
	}

	/** The player's land at this city, or null. */
	private MapData getLand() {
		// city is the map object given to CityDialogView; its id is the key for the player's land.
		return GameContext.getInstance().getTeam(city.getId());
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		super.onEnter(layout, images, screenWidth, screenHeight);
		EventBus.getInstance().addHandler(resultHandler);
		try {
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-map.properties", "UTF-8");
			// String.valueOf turns a null city name into the text "null" rather than failing.
			String name = String.valueOf(getCityName());
			enterConfirmText = StringUtil.replace(texts.get("my_city_info.进入提示"), "${name}", name);
			buildConfirmText = StringUtil.replace(texts.get("my_city_info.开辟提示"), "${name}", name);
			clearConfirmText = texts.get("my_city_info.清除提示");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Whether these buttons show is decided only here, on entry; they stay hidden when the
		// player holds no land at the city.
		layout.getComponent(manageKey).setVisible(getLand() != null);
		layout.getComponent(fixKey).setVisible(getLand() != null);
	}

	@Override
	protected void onEvent(Object event) {
		super.onEvent(event);
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if (enterKey.equals(name)) {
			// One confirm class serves both cases; only the text differs, depending on whether
			// land is held.
			String text = getLand() != null ? enterConfirmText : buildConfirmText;
			getViewManager().push(new ConfirmDialogView(new MyCityInfoConfirm(this, text)));
		} else if (itemKey.equals(name)) {
			getViewManager().push(new MyCityInfoItemList(this, ItemManager.getInstance().getItems()));
		} else if (stationKey.equals(name)) {
			// The loading screen covers the popup until the station reply arrives through the
			// result handler.
			getViewManager().push(new LoadingView());
			GameMIDlet.getInstance().getClient().requestStations(city.getId());
		} else if (clearKey.equals(name)) {
			getViewManager().push(new ConfirmDialogView(new MyCityInfoClearConfirm(this)));
		} else if (manageKey.equals(name)) {
			// Reachable only when the button is visible, that is, when a land existed on entry.
			getViewManager().push(new ManageCityView(getLand()));
		} else if (fixKey.equals(name)) {
			getViewManager().push(new FixCityView(getLand()));
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(resultHandler);
	}
}
