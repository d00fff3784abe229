/*
 * A plugin callback that keeps the ChargeOrderResponse along with the handler. Its success task
 * submits a receipt using the server's order number, and both results are posted through
 * UiThreadDispatcher.
 */
package unnamed;

import com.plugin.PluginCallBack;

class StorePayCallback implements PluginCallBack {

	final PayResultHandler handler;
	final ChargeOrderResponse response;

	StorePayCallback(PayResultHandler handler, ChargeOrderResponse response) {
		this.handler = handler;
		this.response = response;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(new StorePayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(new StorePaySuccessTask(this, outTradeNo));
	}
}
