/*
 * Runs through the dispatcher after a channel 7501 payment succeeds: it closes a loading view on
 * top and reports the plugin result to the charge client.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class WapPaySuccessTask implements Runnable {

	final WapPayCallback callback;
	final String result;

	WapPaySuccessTask(WapPayCallback callback, String result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}
		// The result is split on "----", and its first and second fields are passed in that order
		// to submitChannelPayResult.
		String[] results = StringUtil.split(result, "----");
		GameMIDlet.getInstance().getChargeClient().submitChannelPayResult(results[0], results[1]);
	}
}
