package unnamed;

import android.app.Activity;
import android.os.Build;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.json.JSONObject;

/**
 * Sends the terminal's hardware record (message type 1) once; after the server took it the flag
 * file "terminal_hard_flag" says so.
 */
public final class HardTerminalRecorder extends Thread {
    final StatictiscManager manager;
    final Activity activity;

    public HardTerminalRecorder(StatictiscManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("msgtype", 1);
            json.put("terminalid", ToolUtils.getTerminalId(activity));
            json.put("imei", DateTimeFormatter.getDeviceId(activity));
            json.put("imsi", DateTimeFormatter.getImsi(activity));
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("screen", DateTimeFormatter.getScreenSize(activity));
            if (StatictiscManager.sendStatistic(json, "TERMINAL4HARD:") == 200) {
                ToolUtils.writeFile(activity, "terminal_hard_flag", "terminal_hard_flag");
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
}
