/*
 * A plugin callback tied to one view stack. It posts failures as ConfirmPayFailTask and successes
 * as ConfirmPaySuccessTask through UiThreadDispatcher, and the tasks read the stack from this
 * object.
 */
package unnamed;

import com.plugin.PluginCallBack;

class ConfirmPayCallback implements PluginCallBack {

	final ChargeManager session;
	final ViewStack view;

	ConfirmPayCallback(ChargeManager session, ViewStack view) {
		this.session = session;
		this.view = view;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(new ConfirmPayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(new ConfirmPaySuccessTask(this, outTradeNo));
	}
}
