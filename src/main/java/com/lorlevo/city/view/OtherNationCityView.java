/*
 * Runs the popup for another nation's city: CityDialogView shows the details, and the 驻军 button
 * requests the stationed armies. The result handler is registered in onEnter and removed in
 * onExit, so the reply is handled only while this popup is open.
 */
package com.lorlevo.city.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.CityDialogView;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.MapObject;
import unnamed.OtherNationCityResultHandler;

/**
 * The popup for a city of another nation, on the world map or (secMap) on the second map: the
 * city's details and 驻军, which lists the armies stationed there (OtherNationCityResultHandler
 * shows them).
 */
public class OtherNationCityView extends CityDialogView {
	private final String stationKey = "驻军";

	private EventListener resultHandler = new OtherNationCityResultHandler(this);

	public OtherNationCityView(MapObject city, boolean hasTerritory) {
		super("other_city_info.bin", city, hasTerritory);
	}

	public OtherNationCityView(MapObject city, boolean hasTerritory, boolean secMap) {
		this(city, hasTerritory);
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		super.onEnter(layout, images, screenWidth, screenHeight);
		EventBus.getInstance().addHandler(resultHandler);
	}

	@Override
	protected void onEvent(Object event) {
		super.onEvent(event);
		// super.onEvent runs first, so shared buttons still work; only the station button is
		// handled here.
		if (event instanceof ButtonComponent && stationKey.equals(((ButtonComponent) event).getName())) {
			// The loading screen covers the popup until the station reply arrives.
			getViewManager().push(new LoadingView());
			GameMIDlet.getInstance().getClient().requestStations(city.getId());
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(resultHandler);
	}
}
