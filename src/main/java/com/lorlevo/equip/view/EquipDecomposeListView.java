/*
 * Keeps the free pieces passed in at construction in items and, from onEnter, one
 * EquipDecomposeItemRow per piece in rows, the two vectors sharing indexes. A list pick stores
 * selected, and the buttons push a confirm dialog whose EquipDecomposeConfirmHandler reads this
 * view back through the static getters (getSelectedEquip, getItems, getConfirmText). The static
 * removeEquip, clearList and showResult let outside handlers change the view. The handler is on
 * the event bus only between onEnter and onExit.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentMap;
import unnamed.EquipDecomposeConfirmHandler;
import unnamed.EquipDecomposeItemRow;
import unnamed.EquipDecomposeResponseHandler;
import unnamed.EquipResponse;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.HeroUpdateMessage;
import unnamed.LocalizedProperties;

/**
 * Equipment tab 1: the free pieces; the picked one, or all of them, can be broken down. The clear
 * button opens the clear list (by kind).
 */
public class EquipDecomposeListView extends EquipTabListView {
	/** The decompose answers; a piece removed elsewhere (the clear list over this one) leaves too. */
	private final EventListener handler = new EquipDecomposeResponseHandler(this) {
		@Override
		public void onHeroUpdate(HeroUpdateMessage message) {
			// The loop runs only for hero updates of type 3, and it matches pieces by id rather
			// than by object.
			for (int i = 0; message.getType() == 3 && i < items.size(); i++) {
				if (((Equipment) items.elementAt(i)).getId() == message.getEquipment().getId()) {
					removeEquip(EquipDecomposeListView.this, (Equipment) items.elementAt(i));
				}
			}
		}
	};
	private ListComponent list;
	private Equipment selected;
	private LocalizedProperties properties;

	public EquipDecomposeListView(Equipment[] items) {
		super("equip_decompose_list.bin", 1);
		// A null array gives an empty list; rows are made only in onEnter, once the images are at
		// hand.
		for (int i = 0; items != null && i < items.length; i++) {
			this.items.addElement(items[i]);
		}
	}

	public static String getConfirmText(EquipDecomposeListView view) {
		return view.properties.getProperty("ui_equip.分解确认");
	}

	public static Equipment getSelectedEquip(EquipDecomposeListView view) {
		return view.selected;
	}

	/**
	 * Copies into a fresh array, so callers get a snapshot that later removals don't change.
	 */
	public static Equipment[] getItems(EquipDecomposeListView view) {
		Equipment[] all = new Equipment[view.items.size()];
		view.items.copyInto(all);
		return all;
	}

	/**
	 * items and rows share indexes, so both lose the same slot; a piece not in the list removes
	 * nothing, yet the pick is cleared either way, e.g. removing piece 2 while piece 5 was picked
	 * still leaves nothing selected.
	 */
	public static void removeEquip(EquipDecomposeListView view, Equipment equip) {
		int index = view.items.indexOf(equip);
		if (index >= 0) {
			view.items.removeElementAt(index);
			view.rows.removeElementAt(index);
		}
		view.selected = null;
		view.list.setSelectedIndex(-1);
	}

	public static void clearList(EquipDecomposeListView view) {
		view.items.removeAllElements();
		view.rows.removeAllElements();
		view.selected = null;
		view.list.setSelectedIndex(-1);
	}

	public static void showResult(EquipDecomposeListView view, EquipResponse response) {
		view.getViewStack().push(new InfoDialogView(view.properties.getProperty("ui_equip.分解成功")));
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		try {
			properties = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui_equip.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		list = bindLayout(layout);
		// Each row is built from the piece at the same index, which keeps rows aligned with items
		// for drawItem and removeEquip.
		for (int i = 0; i < items.size(); i++) {
			EquipDecomposeItemRow row = new EquipDecomposeItemRow((Equipment) items.elementAt(i));
			row.loadRow(images, this, 0);
			rows.addElement(row);
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	protected void onPick(Equipment item) {
		selected = item;
	}

	@Override
	protected void onButton(String name) {
		// Decomposing one piece needs a pick, else a hint is shown; the handler gets false here
		// and true for 全部分解, and 全部分解 does nothing on an empty list.
		if ("分解".equals(name)) {
			if (selected == null) {
				getViewStack().push(new InfoDialogView(properties.getProperty("ui_equip.请选择装备")));
			} else {
				getViewStack().push(new ConfirmDialogView(new EquipDecomposeConfirmHandler(this, false)));
			}
		} else if ("全部分解".equals(name) && !items.isEmpty()) {
			getViewStack().push(new ConfirmDialogView(new EquipDecomposeConfirmHandler(this, true)));
		} else if ("清理".equals(name)) {
			getViewStack().push(new EquipClearView());
		}
	}
}
