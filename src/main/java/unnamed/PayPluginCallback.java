/*
 * Default plugin callback. It posts payment failures as PayFailTask and successes as
 * PaySuccessTask through UiThreadDispatcher, and both tasks reach the session via the handler.
 */
package unnamed;

import com.plugin.PluginCallBack;

class PayPluginCallback implements PluginCallBack {

	final PayResultHandler handler;

	PayPluginCallback(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(new PayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(
				new PaySuccessTask(this, outTradeNo));
	}
}
