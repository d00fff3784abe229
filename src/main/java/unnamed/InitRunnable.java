/*
 * run registers the plugin's wares id with PayConnect, using the plugin's activity, then reports
 * success with no data. An exception thrown from init skips the success callback.
 */
package unnamed;

import com.plugin.PluginCallBack;
import com.plugin.SelroVanPlugin;
import com.selrovan.pay.api.android.PayConnect;

/**
 * Posted on the main thread by SelroVanPlugin.init: registers the app with the pay service
 * and then reports the init as done.
 */
public final class InitRunnable implements Runnable {
    private final SelroVanPlugin plugin;
    private final PluginCallBack back;

    public InitRunnable(SelroVanPlugin plugin, PluginCallBack back) {
        this.plugin = plugin;
        this.back = back;
    }

    @Override
    public void run() {
        PayConnect.getInstance(plugin.activity).init(plugin.waresid);
        back.success(null);
    }
}
