/*
 * Base of the equipment tabs, serving as data source for both the tab strip and the list. It keeps
 * items (the Equipment objects) and rows (their drawn rows) as parallel vectors, so a list index
 * picks the same piece in both. The default onEnter fills them from every piece in CityDataStore;
 * subclasses may override it and call bindLayout themselves. onEvent sends a list tap to onPick, a
 * tab tap to EquipView.switchTab, and any button other than 关闭 to onButton.
 */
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
import unnamed.EquipRow;
import unnamed.EquipStrengthenRow;
import unnamed.Equipment;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.ResourceContext;
import unnamed.TabEvent;

/**
 * An equipment tab (strengthen, decompose, advance): the tab strip and a list of pieces, one row
 * each. Picking a piece and the tab's own buttons are left to the tab.
 */
abstract class EquipTabListView extends BaseView implements ListModel, ResourceContext {
	/**
	 * Same length and order as rows; onEvent turns a list index into a piece through this vector.
	 */
	protected final Vector items = new Vector();
	protected final Vector rows = new Vector();
	private final int tab;

	protected EquipTabListView(String file, int tab) {
		super(file);
		this.tab = tab;
	}

	/** Hooks the tab strip and the list up to this view and returns the list. */
	protected ListComponent bindLayout(ComponentMap layout) {
		((TabComponent) layout.getComponent("标签")).setDataSource(this);
		ListComponent list = (ListComponent) layout.getComponent("列表");
		list.setDataSource(this);
		return list;
	}

	/** Lists every piece the player owns (the strengthen and advance tabs). */
	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		bindLayout(layout);
		Equipment[] all = CityDataStore.getInstance().toArray();
		// Adds to items and rows together, so their indexes stay in step.
		for (int i = 0; all != null && i < all.length; i++) {
			EquipStrengthenRow row = new EquipStrengthenRow(all[i]);
			row.loadRow(images, this, 0);
			items.addElement(all[i]);
			rows.addElement(row);
		}
	}

	/** A piece of the list was picked. */
	protected abstract void onPick(Equipment item);

	/** A button other than close was pressed. */
	protected void onButton(String name) {
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getTabCount(TabComponent tab) {
		// The tab names come from EquipManager, so the strip shows the same tabs whichever tab
		// view is open, with this.tab as the selected one.
		return EquipManager.getInstance().getTabNames().length;
	}

	@Override
	public String getTabName(TabComponent tab, int i) {
		return EquipManager.getInstance().getTabNames()[i];
	}

	@Override
	public int getSelectedTab(TabComponent tab) {
		return this.tab;
	}

	@Override
	public int getItemCount(ListComponent list) {
		// Counts rows, not items, so a view whose rows aren't built yet shows an empty list.
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((EquipRow) rows.elementAt(i)).paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			onPick((Equipment) items.elementAt(((ListEvent) event).getIndex()));
		} else if (event instanceof TabEvent) {
			EquipView.switchTab(this, ((TabEvent) event).getIndex());
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getViewStack().close(this);
			} else {
				onButton(name);
			}
		}
	}
}
