/*
 * Runs through the dispatcher after a payment through StorePayCallback succeeds: it closes a
 * loading view and submits a receipt for channel 6800.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class StorePaySuccessTask implements Runnable {

	final StorePayCallback callback;
	final String result;

	StorePaySuccessTask(StorePayCallback callback, String result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack.getCurrent());
		}
		// Only the second "----" field of the plugin result is used. The order number comes from
		// the kept response, for example "x----R" submits R with that order number.
		String[] results = StringUtil.split(result, "----");
		GameMIDlet.getInstance().getChargeClient().submitReceipt(6800,callback.response.getOrderNo(), results[1]);

	}
	
}
