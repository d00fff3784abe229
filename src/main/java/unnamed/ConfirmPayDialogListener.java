/*
 * Drives a payment confirmation dialog. The message fills a text template with the session's
 * charge item. Confirming records the time, shows a loading view and asks the charge client to
 * charge the item on the selected channel.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

class ConfirmPayDialogListener extends ConfirmAction {

	final ChargeManager session;
	final ViewStack view;

	ConfirmPayDialogListener(ChargeManager session, ViewStack view) {
		this.session = session;
		this.view = view;
	}

	@Override
	public String getMessage() {
		String text = session.taiwanConfirmTip;
		// Each placeholder is replaced with the item's value. For example, the template "Pay
		// ${money} for ${gold}" with money 30 and gold 300 becomes "Pay 30 for 300".
		text = StringUtil.replace(text, "${money}", String
				.valueOf(session.chargeItem.getMoney()));
		text = StringUtil.replace(text, "${gold}", String
				.valueOf(session.chargeItem.getGold()));
		return text;
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// The time is stored before the loading view and the request, so it marks when this charge
		// attempt began.
		session.lastChargeTime = System.currentTimeMillis();

		view.push(new LoadingView());
		GameMIDlet
		.getInstance()
		.getChargeClient()
		.requestCharge(session.chargeItem.getProductCode(),
				"", session.selectedChannel
						.getChannelId(), session.chargeItem.getMoney());
	}
}
