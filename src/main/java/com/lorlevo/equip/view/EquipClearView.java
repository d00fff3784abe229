/*
 * Lists the kinds of free equipment as rows that toggle on and off. names and rows are parallel
 * vectors: index i holds a kind and its row. refreshList rebuilds both from CityDataStore. A
 * ListEvent toggles the row at its index. 清理 either asks for a choice or pushes
 * EquipClearConfirmHandler, which reads getConfirmText and getSelectedIds.
 * EquipClearResponseHandler, registered in onEnter and removed in onExit, uses refreshList and
 * showResult.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipClearConfirmHandler;
import unnamed.EquipClearResponseHandler;
import unnamed.EquipDecomposeRow;
import unnamed.EquipResponse;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.ResourceContext;

/**
 * Clears free equipment by kind: each kind of free piece is a row that taps on and off; confirm
 * removes every free piece of the checked kinds.
 */
public class EquipClearView extends BaseView implements ListModel, ResourceContext {
	/**
	 * Must stay the same length as rows and in the same order; refreshList fills both in one loop.
	 */
	private final Vector names = new Vector();
	private final Vector rows = new Vector();
	private final EventListener handler = new EquipClearResponseHandler(this);
	private LocalizedProperties properties;

	public EquipClearView() {
		super("equip_clear.bin");
	}

	public static String getConfirmText(EquipClearView view) {
		return view.properties.getProperty("ui_equip.清理确认");
	}

	/** The checked kinds, each name followed by ",". */
	public static StringBuffer getSelectedIds(EquipClearView view) {
		// Example: kinds A, B, C with A and C checked give "A,C," with a trailing comma.
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < view.rows.size(); i++) {
			if (((EquipDecomposeRow) view.rows.elementAt(i)).isSelected()) {
				ids.append(view.names.elementAt(i)).append(',');
			}
		}
		return ids;
	}

	/** Lists the kinds of free pieces the store holds now. */
	public static void refreshList(EquipClearView view) {
		// Both vectors are emptied first, so refreshing again does not duplicate rows, and every
		// check is cleared.
		view.names.removeAllElements();
		view.rows.removeAllElements();
		Vector kinds = CityDataStore.getInstance().getItemNames();
		for (int i = 0; i < kinds.size(); i++) {
			EquipDecomposeRow row = new EquipDecomposeRow(CityDataStore.getInstance().getEntry((String) kinds.elementAt(i)));
			row.loadRow(view.getResources(), view, 0);
			view.names.addElement(kinds.elementAt(i));
			view.rows.addElement(row);
		}
	}

	public static void showResult(EquipClearView view, EquipResponse response) {
		view.getViewStack().push(new InfoDialogView(view.properties.getProperty("ui_equip.清理成功")));
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		try {
			properties = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui_equip.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((ListComponent) layout.getComponent("列表")).setDataSource(this);
		// Runs after the list is bound, so the first draw already has rows.
		refreshList(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((EquipDecomposeRow) rows.elementAt(i)).paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		// The index comes from the list and points into rows, whose size getItemCount reports.
		if (event instanceof ListEvent) {
			((EquipDecomposeRow) rows.elementAt(((ListEvent) event).getIndex())).toggleSelected();
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getViewStack().close(this);
			} else if ("清理".equals(name)) {
				// An empty id string means no row is checked; the player is told to choose instead
				// of being asked to confirm.
				if (getSelectedIds(this).length() == 0) {
					getViewStack().push(new InfoDialogView(properties.getProperty("ui_equip.请选择装备")));
				} else {
					getViewStack().push(new ConfirmDialogView(new EquipClearConfirmHandler(this)));
				}
			}
		}
	}
}
