/*
 * Turns gateway plugin fail and success results into GatewayPayFailTask and GatewayPaySuccessTask
 * objects, posted through UiThreadDispatcher with access to the handler's session.
 */
package unnamed;

import com.plugin.PluginCallBack;

class GatewayPayCallback implements PluginCallBack {

	final PayResultHandler handler;

	GatewayPayCallback(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(
				new GatewayPayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(
				new GatewayPaySuccessTask(this, outTradeNo));
	}
}
