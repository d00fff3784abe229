/*
 * Shows two counts, all owned pieces and unworn ones, through getText, and enables the tab buttons
 * from them. onEnter must run reload before updateButtonStates, because the buttons read the
 * counts and updateButtonStates also needs the layout kept there. A tab button stores its index in
 * EquipManager.tabIndex and opens that tab over this screen; switchTab is how the tab views move
 * between each other.
 */
package com.lorlevo.equip.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipManager;
import unnamed.EquipViewResponseHandler;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.TextDataSource;

/**
 * The equipment screen (the hero screens' equipment tab): how many pieces the player owns and how
 * many are free, and the buttons that open the strengthen, decompose and advance tabs.
 */
public class EquipView extends BaseView implements TextDataSource {
	private static final String[] TAB_BUTTONS = { "强化", "分解", "进阶" };

	private final EventListener handler = new EquipViewResponseHandler(this);
	private ComponentMap layout;
	private int total;
	private int free;

	public EquipView() {
		super("equip.bin");
	}

	/** Replaces an equipment tab view with another tab. */
	static void switchTab(BaseView current, int index) {
		// Closing the old tab before opening the new one replaces it rather than leaving both
		// open.
		EquipManager.getInstance().tabIndex = index;
		current.getViewStack().close(current);
		EquipManager.getInstance().openTab(current.getViewStack(), index);
	}

	/** Counts the pieces again. */
	public void reload() {
		total = CityDataStore.getInstance().getItems().size();
		Equipment[] unworn = CityDataStore.getInstance().getNonEquippedItems();
		// A null answer counts as none; e.g. 12 pieces with 3 unworn give total 12 and free 3.
		free = unworn == null ? 0 : unworn.length;
	}

	/** Strengthen and advance need a piece, decompose a free one. */
	public void updateButtonStates() {
		layout.getComponent("强化").setEnabled(total > 0);
		layout.getComponent("进阶").setEnabled(total > 0);
		layout.getComponent("分解").setEnabled(free > 0);
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		this.layout = layout;
		EventBus.getInstance().addHandler(handler);
		((TextComponent) layout.getComponent("装备数量")).setDataSource(this);
		((TextComponent) layout.getComponent("闲置数量")).setDataSource(this);
		reload();
		updateButtonStates();
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getText(TextComponent c) {
		// Any text component other than 装备数量 gets the free count.
		return String.valueOf("装备数量".equals(c.getName()) ? total : free);
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewStack().close(this);
			return;
		}
		// A button's position in TAB_BUTTONS is its tab index (强化 0, 分解 1, 进阶 2), matching the
		// indexes the strengthen and decompose list views pass to their base.
		for (int i = 0; i < TAB_BUTTONS.length; i++) {
			if (TAB_BUTTONS[i].equals(name)) {
				EquipManager.getInstance().tabIndex = i;
				EquipManager.getInstance().openTab(getViewStack(), i);
			}
		}
	}
}
