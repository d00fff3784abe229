/*
 * A Runnable that sends one charge request when run. It uses the token given to the constructor,
 * and reads the product code, channel id and money from the callback's session when run is called,
 * not when the task is built.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

/**
 * The plugin gave an access token (channel 7500): asks the charge server for the payment with it,
 * on the callback's view stack; the LoadingView stays until the reply (onGatewayPay) comes.
 */
class ConfirmPaySuccessTask implements Runnable {
	final ConfirmPayCallback callback;
	final String token;

	ConfirmPaySuccessTask(ConfirmPayCallback callback, String token) {
		this.callback = callback;
		this.token = token;
	}

	@Override
	public void run() {
		GameMIDlet.getInstance().getChargeClient().requestCharge(
				callback.session.chargeItem.getProductCode(), token,
				callback.session.selectedChannel.getChannelId(),
				callback.session.chargeItem.getMoney());
	}
}
