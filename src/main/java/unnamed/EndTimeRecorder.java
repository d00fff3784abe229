package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.selrovan.pay.api.android.StatictiscManager;

/**
 * Stores the current time as the app's end time every ten seconds
 * for as long as the statistics manager accepts the activity.
 */
public final class EndTimeRecorder extends Thread {
	final StatictiscManager statisticsManager;
	final Activity activity;

	public EndTimeRecorder(StatictiscManager statisticsManager, Activity activity) {
		this.statisticsManager = statisticsManager;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The editor is taken once and reused, so each pass overwrites the same "end_time" key
		// with the latest time.
		SharedPreferences preferences = this.activity.getSharedPreferences(
				"app_flag", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		while (StatictiscManager.isAppOnTop(this.activity)) {
			try {
				editor.putString(
	            		"end_time",
	            		PriceFormatter.currentTimestamp());
				editor.commit();
				Thread.sleep(10000L);
			} catch (Exception e) {
				Logger.log(e.toString());
			}
		}
	}
}
