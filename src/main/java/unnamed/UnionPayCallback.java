/*
 * Turns plugin fail and success results into UnionPayFailTask and UnionPaySuccessTask objects,
 * posted through UiThreadDispatcher with access to the handler's session.
 */
package unnamed;

import com.plugin.PluginCallBack;

class UnionPayCallback implements PluginCallBack {

	final PayResultHandler handler;

	UnionPayCallback(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(
				new UnionPayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(
				new UnionPaySuccessTask(this, outTradeNo));
	}
}
