/*
 * Serves as the model of the layout's list, drawing one row per stationed army with its name on
 * the left and its power on the right. It closes itself when the button named by closeKey fires.
 */
package com.lorlevo.battle.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Hashtable;

import unnamed.ActionListener;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.Graphics;
import unnamed.MapObject;

/**
 * The armies stationed in a city (列表: army name and its power per row), as the city popups'
 * 驻军 request returns them.
 */
public class BattleStationView extends BaseView implements ActionListener {
	private final String listKey = "列表";
	private final String closeKey = "关闭";

	private final MapObject[] stations;

	public BattleStationView(MapObject[] stations) {
		super("battle_station.bin");
		// A null array becomes an empty one, so the item count is 0.
		this.stations = stations != null ? stations : new MapObject[0];
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((ListComponent) layout.getComponent(listKey)).setDataSource(this);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return stations.length;
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected, int x, int y, int width,
			int height) {
		// A null entry leaves its row blank; a null name or power just leaves that side empty.
		if (stations[index] == null) {
			return;
		}
		g.setColor(0xFFFFFF);
		if (stations[index].getArmyName() != null) {
			// Text is inset 8 px from each edge and centered vertically.
			g.drawString(stations[index].getArmyName(), x + 8, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
		}
		if (stations[index].getPowerName() != null) {
			g.drawString(stations[index].getPowerName(), x + width - 8, y + height / 2, Graphics.RIGHT | Graphics.VCENTER);
		}
	}

	@Override
	protected void onEvent(Object event) {
		// Buttons are matched by their layout name.
		if (event instanceof ButtonComponent && closeKey.equals(((ButtonComponent) event).getName())) {
			getViewManager().close(this);
		}
	}
}
