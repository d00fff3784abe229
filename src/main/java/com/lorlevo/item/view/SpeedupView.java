/*
 * Hands the item the player picks to a SpeedUpItemListener after closing itself.
 */
package com.lorlevo.item.view;

import unnamed.ItemDef;
import unnamed.SpeedUpItemListener;

/**
 * The item picker of the building speed-up: the picked item goes to the listener, which sends the
 * request.
 */
public class SpeedupView extends ItemListView {
	/**
	 * Receives the picked item; set only by the constructor.
	 */
	private final SpeedUpItemListener listener;

	public SpeedupView(SpeedUpItemListener listener, ItemDef[] items) {
		super(items);
		this.listener = listener;
	}

	@Override
	public void onItemSelected(ItemDef item) {
		// The picker goes first, so the loading view the listener pushes is on top.
		getViewManager().close(this);
		listener.onItemSelected(item);
	}
}
