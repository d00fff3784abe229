package com.lorlevo.equip.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TabComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipManager;
import unnamed.EquipStrengthenRow;
import unnamed.Equipment;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.ResourceContext;
import unnamed.TabEvent;

/**
 * Equipment tab 0: every piece the player owns, with the hero wearing it; a piece opens its
 * strengthen panel, or its rank panel once it is at its top level.
 */
public class EquipStrengthenListView extends BaseView implements ListModel, ResourceContext {
	private final Vector items = new Vector();
	private final Vector rows = new Vector();

	public EquipStrengthenListView() {
		super("equip_strengthen_list.bin");
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((TabComponent) layout.getComponent("标签")).setDataSource(this);
		((ListComponent) layout.getComponent("列表")).setDataSource(this);
		Equipment[] all = CityDataStore.getInstance().toArray();
		for (int i = 0; all != null && i < all.length; i++) {
			EquipStrengthenRow row = new EquipStrengthenRow(all[i]);
			row.loadRow(images, this, 0);
			items.addElement(all[i]);
			rows.addElement(row);
		}
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getTabCount(TabComponent tab) {
		return EquipManager.getInstance().getTabNames().length;
	}

	@Override
	public String getTabName(TabComponent tab, int i) {
		return EquipManager.getInstance().getTabNames()[i];
	}

	@Override
	public int getSelectedTab(TabComponent tab) {
		return 0;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((EquipStrengthenRow) rows.elementAt(i)).paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			Equipment item = (Equipment) items.elementAt(((ListEvent) event).getIndex());
			item = CityDataStore.getInstance().findItemById(item.getId());
			if (item.getLevel() >= item.getMaxLevel()) {
				getViewStack().push(new EquipUpgradeDetailView(item, ""));
			} else {
				getViewStack().push(new EquipStrengthenDetailView(item, ""));
			}
		} else if (event instanceof TabEvent) {
			EquipView.switchTab(this, ((TabEvent) event).getIndex());
		} else if (event instanceof ButtonComponent && "关闭".equals(((ButtonComponent) event).getName())) {
			getViewStack().close(this);
		}
	}
}
