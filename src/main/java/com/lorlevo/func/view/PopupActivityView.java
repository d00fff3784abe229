/*
 * Shows popup activities in a list, with the selected entry's description beside it. onEnter binds
 * this view as model for the list and the description field, builds one PopupActivityCell per
 * entry and selects the first. A list tap changes the selection. The close button closes the view,
 * marks notices as shown on GameMIDlet and, when a FieldView is now on top, reports that view to
 * ViewNotifier.
 */
package com.lorlevo.func.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.PopupActivityInfo;
import unnamed.PopupActivityCell;
import unnamed.ViewNotifier;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ListModel;
import unnamed.TextModel;
import unnamed.TextFieldModel;
import unnamed.ListEvent;
import unnamed.Graphics;

public class PopupActivityView extends BaseView implements ListModel, TextModel, TextFieldModel {
	private String listLabel = "列表";
	
	private String descLabel = "说明";
	
	private String closeLabel = "关闭";
	
	private ListComponent list;
	
	private TextFieldComponent descField;
	
	/**
	 * One cell per entry of popups, in the same order.
	 */
	private Vector items = new Vector();
	
	private PopupActivityInfo[] popups;
	
	private PopupActivityInfo selectedItem;
	
	private int selectedIndex;
	
	private String descText = "";
	
	private String titleText = "";
	
	/**
	 * popups stays null with this constructor, so the list is empty.
	 */
	public PopupActivityView() {
		super("popup_activity.bin");
	}
	
	public PopupActivityView(PopupActivityInfo[] popups) {
		this();
		this.popups = popups;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return items.size();
	}

	@Override
	public int getItemHeight(ListComponent list, int index) {
		// Guard for an empty list; otherwise index must be below items.size().
		if (items.size() > 0) {
			return ((PopupActivityCell) items.elementAt(index)).getHeight();
		} else {
			return 0;
		}
	}
	
	@Override
	public String getText(TextComponent textComponent) {
		return null;
	}
	
	@Override
	public String getText(TextFieldComponent textFieldComponent) {
		// Only the description field is bound; any other field gets null.
		if (textFieldComponent.getName().equals(descLabel)) {
			return descText;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onEnter(ComponentMap screen, Hashtable table, int width, int height) {
		((ListComponent) screen.getComponent(listLabel)).setModel(this);
		// list must be set before rebuildList, which reads its item width.
		list = (ListComponent) screen.getComponent(listLabel);
		((TextFieldComponent) screen.getComponent(descLabel)).setModel(this);
		descField = (TextFieldComponent) screen.getComponent(descLabel);
		
		this.rebuildList();
		this.selectItem(0);
		
		list.setSelectedIndex(0);
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean select, int x, int y, int width, int height) {
		// Indices at or past items.size() draw nothing.
		if (index < items.size()) {
			((PopupActivityCell) items.elementAt(index)).draw(g, x, y, select);
		}
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			selectItem(((ListEvent) event).getIndex());
		} else if (event instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) event;
			if (button != null && button.getName().equals(closeLabel)) {
				// Closed first, so getCurrent below returns the view that is now on top.
				getViewManager().close(this);
				
				GameMIDlet.setNoticeShown(true);
				if (getViewManager().getCurrent() instanceof FieldView) {
					ViewNotifier.getInstance().onViewShown((BaseView) getViewManager().getCurrent());
				}
			}
		}
	}
	
	@Override
	protected void pointerPressed(int width, int height) {
		// Pointer input reaches the list first, at origin 0,0, then the base view.
		list.pointerPressed(0, 0, width, height);
		super.pointerPressed(width, height);
	}

	@Override
	protected void pointerReleased(int width, int height) {
		list.pointerReleased(0, 0, width, height);
		super.pointerReleased(width, height);
	}

	@Override
	protected void pointerDragged(int width, int height) {
		list.pointerDragged(0, 0, width, height);
		super.pointerDragged(width, height);
	}

	@Override
	protected void onExit() {
		
		super.onExit();
	}
	
	private void rebuildList() {
		// Rebuilt from scratch from popups.
		items.removeAllElements();
		
		if (popups != null) {
			for (int i = 0; i < popups.length; i++) {
				PopupActivityCell cell = new PopupActivityCell(popups[i]);
				cell.init(getFont(), list.getItemWidth(), this);
				items.addElement(cell);
			}
		}
	}
	
	private void selectItem(int index) {
		// A null array or an index at or past the end clears the selection and both texts.
		if (popups != null && index < popups.length) {
			selectedItem = popups[index];
			selectedIndex = index;
			
			descText = selectedItem.getDescription();
			titleText = selectedItem.getDescription();
		} else {
			selectedItem = null;
			selectedIndex = 0;
			descText = "";
			titleText = "";
		}
	}
	
}
