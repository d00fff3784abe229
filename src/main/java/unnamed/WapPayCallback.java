/*
 * Turns plugin fail and success results into WapPayFailTask and WapPaySuccessTask objects, posted
 * through UiThreadDispatcher with access to the handler's session.
 */
package unnamed;

import com.plugin.PluginCallBack;

class WapPayCallback implements PluginCallBack {

	final PayResultHandler handler;

	WapPayCallback(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(
				new WapPayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(
				new WapPaySuccessTask(this, outTradeNo));
	}
}
