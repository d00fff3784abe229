package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TabComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.EquipDecomposeConfirmHandler;
import unnamed.EquipDecomposeItemRow;
import unnamed.EquipDecomposeResponseHandler;
import unnamed.EquipManager;
import unnamed.EquipResponse;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.ResourceContext;
import unnamed.TabEvent;

/**
 * Equipment tab 1: the free pieces; the picked one, or all of them, can be broken down. The clear
 * button opens the clear list (by kind).
 */
public class EquipDecomposeListView extends BaseView implements ListModel, ResourceContext {
	private final Vector items = new Vector();
	private final Vector rows = new Vector();
	private final EventListener handler = new EquipDecomposeResponseHandler(this);
	private ListComponent list;
	private Equipment selected;
	private LocalizedProperties properties;

	public EquipDecomposeListView(Equipment[] items) {
		super("equip_decompose_list.bin");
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

	public static Equipment[] getItems(EquipDecomposeListView view) {
		Equipment[] all = new Equipment[view.items.size()];
		view.items.copyInto(all);
		return all;
	}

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
		((TabComponent) layout.getComponent("标签")).setDataSource(this);
		list = (ListComponent) layout.getComponent("列表");
		list.setDataSource(this);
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
		return 1;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((EquipDecomposeItemRow) rows.elementAt(i)).paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			selected = (Equipment) items.elementAt(((ListEvent) event).getIndex());
		} else if (event instanceof TabEvent) {
			EquipView.switchTab(this, ((TabEvent) event).getIndex());
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getViewStack().close(this);
			} else if ("分解".equals(name)) {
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
}
