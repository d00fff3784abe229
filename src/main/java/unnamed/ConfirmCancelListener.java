/*
 * Keeps the handler and dialog it was built with. A click dismisses only that dialog and changes
 * nothing in the handler, so the card details stay as entered.
 */
package unnamed;

import android.view.View;

/**
 * Cancel button of the game card confirm dialog: closes the dialog and leaves the input form open.
 */
final class ConfirmCancelListener implements View.OnClickListener {
	final GameCardPayHandler handler;
	final PayDialog dialog;

	ConfirmCancelListener(GameCardPayHandler handler, PayDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
