/*
 * Runs on its own thread, turning the stored AppInfo into JSON and passing it to the static
 * sendStatistic call with the "APPINFO:" tag.
 */
package unnamed;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.AppInfo;

import org.json.JSONException;

/**
 * Thread that hands the app info, as JSON, to the statistics manager.
 */
public final class AppInfoSender extends Thread {
	final StatictiscManager statisticsManager;
	final AppInfo appInfo;

	public AppInfoSender(StatictiscManager statisticsManager, AppInfo appInfo) {
		this.statisticsManager = statisticsManager;
		this.appInfo = appInfo;
	}

	@Override
	public final void run() {
		try {
			StatictiscManager.sendStatistic(
					this.appInfo.getJSONObject(),
					"APPINFO:");
		} catch (JSONException e) {
			// A JSONException, whether from building the JSON or from the send, is only logged, so
			// the thread simply ends.
			Logger.log(e.toString());
		}
	}
}
