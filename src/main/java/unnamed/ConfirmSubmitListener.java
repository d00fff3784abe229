/*
 * Turns the card details collected by the handler into a recharge request and reports the server's
 * answer back to the handler.
 */
package unnamed;

import android.view.View;

/**
 * Submit button of the game card confirm dialog: sends the card with the order's price, fee and
 * transaction, then closes the form and, when the server accepts the card, starts the result step.
 */
final class ConfirmSubmitListener implements View.OnClickListener {
	final GameCardPayHandler handler;
	final PayDialog dialog;

	ConfirmSubmitListener(GameCardPayHandler handler, PayDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The dialog closes before anything is sent, so it is gone whatever the outcome.
		dialog.dismiss();
		// This is the handler's own request object, so the card fields are written into it, not
		// into a copy.
		CardRechargeRequest request = handler.payInfo;
		request.cardType = handler.cardTypeCode;
		request.cardId = handler.cardId;
		request.cardPwd = handler.cardPwd;
		// The denomination is entered in yuan and sent in fen.
		request.denomination = Integer.parseInt(handler.amount) * 100;
		// For example, "50" gives 5000 above; a non-numeric amount throws NumberFormatException
		// before anything is sent.
		PayRequestManager.getInstance().sendRequest(handler.activity, request,
				new ProgressListener(handler.activity, ResourceHelper.getLocalizedString("gamecard_paying")) {
					@Override
					public void onResult(BaseResponse response) {
						super.onResult(response);
						// onNoCardTypes runs for every result, and onStart only for result code 0.
						handler.onNoCardTypes();
						if (response.getResultCode() == 0) {
							handler.onStart();
						}
					}
				});
	}
}
