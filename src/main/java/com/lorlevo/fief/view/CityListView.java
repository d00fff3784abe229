/*
 * Lists the cities that PlayerManager gives at construction, with one CityRow per city built in
 * onEnter, so cities and rows share indexes. A tap records selectedIndex and pushes a confirm
 * dialog holding a CityListConfirmHandler for that city. The static getters give such handlers the
 * question text, the fief id and the success text. responseHandler is registered in onEnter and
 * removed in onExit.
 */
package com.lorlevo.fief.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ActorData;
import unnamed.BaseView;
import unnamed.CityListConfirmHandler;
import unnamed.CityListResponseHandler;
import unnamed.CityRow;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.PlayerManager;
import unnamed.StringUtil;

/**
 * The cities a fief can move to, one CityRow each (name and type, product, bonus, fiefs held).
 * Tapping a row asks to move the fief there (CityListConfirmHandler); CityListResponseHandler
 * opens the moved fief.
 */
public class CityListView extends BaseView implements ListModel {
	private final String listLabel = "列表";
	private final String closeLabel = "关闭";

	private int fiefId;
	private ActorData[] cities;
	private CityRow[] rows;
	/**
	 * -1 until a row is tapped; getConfirmText then fills in an empty name.
	 */
	private int selectedIndex = -1;
	private String confirmText;
	private String successMsg;

	private EventListener responseHandler = new CityListResponseHandler(this);

	/** The question for the selected city (${city} is its name). */
	public static String getConfirmText(CityListView view) {
		// E.g. with row 2 tapped, rows[2].cityName replaces ${city} in the loaded question; with
		// nothing tapped the placeholder becomes an empty string.
		String name = view.selectedIndex >= 0 ? view.rows[view.selectedIndex].cityName : "";
		return StringUtil.replace(view.confirmText, "${city}", name);
	}

	public static int getFiefId(CityListView view) {
		return view.fiefId;
	}

	public static String getSuccessMsg(CityListView view) {
		return view.successMsg;
	}

	public CityListView(int fiefId) {
		super("city_list.bin");
		this.fiefId = fiefId;
		this.cities = PlayerManager.getInstance().getCities();
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		EventBus.getInstance().addHandler(responseHandler);
		try {
			// A failed load leaves confirmText and successMsg null and only prints the trace.
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-city.properties", "UTF-8");
			confirmText = texts.get("city_list.迁移确认");
			successMsg = texts.get("city_list.迁移成功");
		} catch (IOException e) {
			e.printStackTrace();
		}
		rows = new CityRow[cities.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new CityRow(cities[i]);
			rows[i].loadRow(images, i, this);
		}
		((ListComponent) layout.getComponent(listLabel)).setModel(this);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.length;
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected, int x, int y, int width, int height) {
		rows[index].paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			// The index is stored before the dialog is pushed, so getConfirmText already sees the
			// tapped city when the handler asks for it.
			selectedIndex = ((ListEvent) event).getIndex();
			getViewStack().push(new ConfirmDialogView(new CityListConfirmHandler(this, cities[selectedIndex])));
		} else if (event instanceof ButtonComponent && closeLabel.equals(((ButtonComponent) event).getName())) {
			getViewStack().close(this);
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(responseHandler);
	}
}
