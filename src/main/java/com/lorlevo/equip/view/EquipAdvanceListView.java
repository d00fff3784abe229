/*
 * Subclass of EquipTabListView for tab 2 whose onPick opens the advance view for the chosen piece.
 */
package com.lorlevo.equip.view;

import unnamed.Equipment;

/**
 * Equipment tab 2: every piece the player owns; a piece opens its advance panel.
 */
public class EquipAdvanceListView extends EquipTabListView {
	public EquipAdvanceListView() {
		super("equip_advance_list.bin", 2);
	}

	@Override
	protected void onPick(Equipment item) {
		getViewStack().push(new EquipAdvanceView(item));
	}
}
