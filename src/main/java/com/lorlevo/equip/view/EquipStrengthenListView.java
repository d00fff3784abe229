/*
 * Lists every owned piece through the base class and sends a pick to the panel that fits the
 * piece's level.
 */
package com.lorlevo.equip.view;

import unnamed.CityDataStore;
import unnamed.Equipment;

/**
 * Equipment tab 0: every piece the player owns, with the hero wearing it; a piece opens its
 * strengthen panel, or its rank panel once it is at its top level.
 */
public class EquipStrengthenListView extends EquipTabListView {
	public EquipStrengthenListView() {
		super("equip_strengthen_list.bin", 0);
	}

	@Override
	protected void onPick(Equipment item) {
		// Fetched again by id so the level check uses the store's current piece, e.g. level 20 of
		// max 20 opens the rank panel.
		item = CityDataStore.getInstance().findItemById(item.getId());
		if (item.getLevel() >= item.getMaxLevel()) {
			getViewStack().push(new EquipUpgradeDetailView(item, ""));
		} else {
			getViewStack().push(new EquipStrengthenDetailView(item, ""));
		}
	}
}
