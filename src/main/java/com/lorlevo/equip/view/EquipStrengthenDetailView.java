/*
 * Reuses the strengthen panel of EquipStrengthenView with its own layout, takes the button named
 * 强化 as the main one, and sends a single strengthen request for the piece when that button is
 * pressed.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.util.Date;
import java.util.Hashtable;

import unnamed.ComponentMap;
import unnamed.Equipment;

/**
 * The strengthen panel of one piece: its main button strengthens once, the base class's button ten
 * times.
 */
public class EquipStrengthenDetailView extends EquipStrengthenView {
	private final String strengthenButtonName = "强化";

	public EquipStrengthenDetailView(Equipment equipment, String title) {
		super("equip_strengthen_detail.bin", equipment, title);
	}

	@Override
	protected void onEnter(ComponentMap components, Hashtable images, int width, int height) {
		super.onEnter(components, images, width, height);
		// Looked up after the base class has bound the layout and before updateButtonStates runs.
		this.mainButton = (ButtonComponent) components.getComponent(this.strengthenButtonName);
		updateButtonStates();
	}

	@Override
	protected void onEvent(Object component) {
		super.onEvent(component);
		if (component instanceof ButtonComponent && this.strengthenButtonName.equals(((ButtonComponent) component).getName())) {
			// A piece at its top level only gets the max-level message; otherwise a loading view
			// covers the screen, the request time in milliseconds and the success text are stored,
			// and then the request goes out with the piece's id.
			if (this.equipData.isMaxed()) {
				getViewStack().push(new InfoDialogView(this.maxLevelMsg));
			} else {
				getViewStack().push(new LoadingView());
				this.refreshEnabled = true;
				this.lastUpdateTime = new Date().getTime();
				this.statusMessage = this.strengthenSuccessMsg;
				GameMIDlet.getInstance().getConnection().strengthenOnce(this.equipData.getId());
			}
		}
	}
}
