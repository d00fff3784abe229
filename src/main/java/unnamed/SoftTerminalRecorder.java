package unnamed;

import android.app.Activity;
import android.os.Build;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.json.JSONObject;

/**
 * Sends the terminal's software record (message type 3) at most once a week; after the server took
 * it the flag file "terminal_soft_flag" holds the time ("yyyy-MM-dd HH:mm:ss").
 */
public final class SoftTerminalRecorder extends Thread {
    final StatictiscManager manager;
    final Activity activity;

    public SoftTerminalRecorder(StatictiscManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("msgtype", 3);
            json.put("terminalid", ToolUtils.getTerminalId(activity));
            json.put("os", Build.VERSION.RELEASE);
            json.put("appversion", ToolUtils.getAppVersionName(activity));
            json.put("cltversion", "3.1.45");
            json.put("nettype", DateTimeFormatter.getNetworkType(activity));
            if (StatictiscManager.sendStatistic(json, "TERMINAL4SOFT:") == 200) {
                ToolUtils.writeFile(activity, "terminal_soft_flag", PriceFormatter.currentTimestamp());
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
}
