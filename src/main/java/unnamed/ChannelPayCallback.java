/*
 * Turns the payment plugin's fail and success results into ChannelPayFailTask and
 * ChannelPaySuccessTask objects and posts them through UiThreadDispatcher, carrying the handler so
 * the tasks can reach its session.
 */
package unnamed;

import com.plugin.PluginCallBack;

class ChannelPayCallback implements PluginCallBack {

	final PayResultHandler handler;

	ChannelPayCallback(PayResultHandler handler) {
		this.handler = handler;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(
				new ChannelPayFailTask(this, message));
	}

	@Override
	public void success(String outTradeNo) {
		UiThreadDispatcher.getInstance().post(
				new ChannelPaySuccessTask(this, outTradeNo));
	}
}
