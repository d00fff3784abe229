/*
 * Lists a set of lands for the player to pick from. onEnter wraps each MapData in a
 * BuildingListItem, loads it from the list's item template, and makes this view the data source of
 * the list and of the count text. The list then asks for item count, heights and drawing, all of
 * which index into that array. Selecting an item passes the chosen land to the FieldSelectListener
 * given to the constructor.
 */
package com.lorlevo.building.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;

import unnamed.Formatter;
import unnamed.MapData;
import unnamed.FieldSelectListener;
import unnamed.BuildingListItem;
import unnamed.PlayerManager;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ActionListener;
import unnamed.TextDataSource;
import unnamed.ListEvent;
import unnamed.Graphics;

public class FieldListView extends BaseView implements ActionListener,
		TextDataSource {
	/**
	 * Holds one item per entry of buildings, in the same order, so list indices map straight back
	 * to lands.
	 */
	private BuildingListItem[] listItems;

	private ListComponent listComponent;

	private final String listKey = "列表";

	private final String closeKey = "关闭";

	private final String countKey = "数量";

	private MapData[] buildings;

	private String summaryText;
	private FieldSelectListener selectListener;

	public FieldListView(FieldSelectListener selectListener, MapData[] buildings) {
		super("main_city_list.bin");
		this.buildings = buildings;
		this.selectListener = selectListener;
	}

	@Override
	public int getItemCount(ListComponent list) {
		// listItems is built in onEnter, so the list cannot be queried before then.
		return listItems.length;
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		return listItems[index].getHeight();
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (text.getName().equals(countKey)) {
			return summaryText;
		} else {
			return null;
		}
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable resTable, int screenWidth, int screenHeight) {
		this.listComponent = (ListComponent) layout.getComponent(listKey);
		listItems = new BuildingListItem[buildings.length];
		for (int i = 0; i < listItems.length; i++) {
			listItems[i] = new BuildingListItem(buildings[i]);
			listItems[i].load(listComponent.getItemTemplate(), resTable, this);
		}
		listComponent.setDataSource(this);
		// Shows the number of lands, a slash, and the player's level as formatted by Formatter.
		summaryText = buildings.length + "/"
				+ Formatter.format(PlayerManager.getInstance().getPlayer()
						.getLevel());
		((TextComponent) layout.getComponent(countKey)).setDataSource(this);
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected,
			int x, int y, int width, int height) {
		listItems[index].draw(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object component) {
		if (component instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) component;
			if (button.getName() != null) {
				if (button.getName().equals(closeKey)) {
					getViewManager().close(this);
				}
			}
		} else if (component instanceof ListEvent) {
			ListEvent event = (ListEvent) component;
			// The event's index selects the item directly, so it must lie within the array built
			// in onEnter.
			MapData building = listItems[event.getIndex()].getLand();
			selectListener.onFieldSelected(building);
		}
	}

	@Override
	protected void pointerPressed(int deltaX, int deltaY) {
		// Touches are forwarded to the list first, with a 0,0 origin, and are then handled by the
		// base view.
		listComponent.pointerPressed(0, 0, deltaX, deltaY);
		super.pointerPressed(deltaX, deltaY);
	}

	@Override
	protected void pointerReleased(int startX, int startY) {
		listComponent.pointerReleased(0, 0, startX, startY);
		super.pointerReleased(startX, startY);
	}

	@Override
	protected void pointerDragged(int endX, int endY) {
		listComponent.pointerDragged(0, 0, endX, endY);
		super.pointerDragged(endX, endY);
	}
}
