/*
 * Both outcomes only log under the LSZBActivity tag: a failure as a warning with the plugin's
 * message, a success as info without it.
 */
package unnamed;

import android.util.Log;

import com.plugin.PluginCallBack;

/**
 * The plugin's init result at start (LSZBActivity.onCreate): logged; the game goes on either way.
 */
public class PluginInitCallback implements PluginCallBack {

	@Override
	public void fail(String message) {
		Log.w("LSZBActivity", "plugin init failed: " + message);
	}

	@Override
	public void success(String message) {
		Log.i("LSZBActivity", "plugin init done");
	}
}
