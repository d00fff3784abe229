/*
 * Supplies the hardware fields of the record that TerminalRecorder sends as type 1. These are the
 * device id and IMSI read through DateTimeFormatter helpers, the brand and model from
 * android.os.Build, and the screen size.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.selrovan.pay.api.android.StatictiscManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the terminal's hardware record (message type 1) once; after the server took it the flag
 * file "terminal_hard_flag" says so.
 */
public final class HardTerminalRecorder extends TerminalRecorder {

    public HardTerminalRecorder(StatictiscManager manager, Activity activity) {
        super(manager, activity, 1, "TERMINAL4HARD:", "terminal_hard_flag");
    }

    @Override
    void fill(JSONObject json) throws JSONException {
        json.put("imei", DateTimeFormatter.getDeviceId(activity));
        json.put("imsi", DateTimeFormatter.getImsi(activity));
        json.put("brand", Build.BRAND);
        json.put("model", Build.MODEL);
        json.put("screen", DateTimeFormatter.getScreenSize(activity));
    }

    @Override
    String flag() {
        return "terminal_hard_flag";
    }
}
