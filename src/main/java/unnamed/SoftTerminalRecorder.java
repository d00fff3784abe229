/*
 * Fits TerminalRecorder to the software record. The constructor passes the type, prefix and
 * flag-file name. fill adds the OS release, the app version, a fixed client version string and the
 * network type. flag supplies the current timestamp that is stored once the server accepts the
 * record.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the terminal's software record (message type 3) at most once a week; after the server took
 * it the flag file "terminal_soft_flag" holds the time ("yyyy-MM-dd HH:mm:ss").
 */
public final class SoftTerminalRecorder extends TerminalRecorder {

    public SoftTerminalRecorder(StatictiscManager manager, Activity activity) {
        super(manager, activity, 3, "TERMINAL4SOFT:", "terminal_soft_flag");
    }

    @Override
    void fill(JSONObject json) throws JSONException {
        json.put("os", Build.VERSION.RELEASE);
        json.put("appversion", ToolUtils.getAppVersionName(activity));
        // A fixed literal, not read from the installed package.
        json.put("cltversion", "3.1.45");
        json.put("nettype", DateTimeFormatter.getNetworkType(activity));
    }

    @Override
    String flag() {
        return PriceFormatter.currentTimestamp();
    }
}
