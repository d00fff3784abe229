/*
 * Receives the plugin's payment result and, instead of changing the view stack itself, posts a
 * fail or success task through UiThreadDispatcher to update ChargeManager's stack.
 */
package unnamed;

import com.plugin.PluginCallBack;

class PluginResultCallback implements PluginCallBack {
	final ChargeManager owner;

	PluginResultCallback(ChargeManager owner) {
		this.owner = owner;
	}

	@Override
	public void fail(String message) {
		UiThreadDispatcher.getInstance().post(new PluginFailTask(this, message));
	}

	@Override
	public void success(String message) {
		UiThreadDispatcher.getInstance().post(new PluginSuccessTask(this, message));
	}
}
