/*
 * Uses InfoDialogView's message and close handling unchanged, with only its own layout file.
 */
package com.lorlevo.view;

/** An InfoDialogView with a tall text box that scrolls when dragged, for long help texts. */
public class LongInfoDialogView extends InfoDialogView {
	public LongInfoDialogView(String message) {
		super("long_info_dialog.bin", message);
	}
}
