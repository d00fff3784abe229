/*
 * After a payment through the shared callback succeeds, splits the plugin result on "----" and
 * passes both fields to submitPayResult, then closes a loading view on top.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;

class PaySuccessTask implements Runnable {

	final PayPluginCallback callback;
	final String result;

	PaySuccessTask(PayPluginCallback callback, String result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		// The result is submitted before the loading view is checked, the reverse of the order
		// used by the channel-specific success tasks.
		String[] results = StringUtil.split(result, "----");
		GameMIDlet.getInstance().getChargeClient().submitPayResult(results[0], results[1]);
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack.getCurrent());
		}
	}
}
