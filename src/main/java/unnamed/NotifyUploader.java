/*
 * Stamps a charge record as a finished-screen message and sends its JSON on a new background
 * thread. The stamp adds the terminal id, start time, transaction time, client details, SIM
 * identity and network type. Sending failures are only logged.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.AppInfo;
import com.selrovan.pay.api.android.statistics.ToolUtils;

/**
 * Sends the record of a finished pay screen (message type 4) to the statistics server, off the UI
 * thread, after filling in the terminal, the time and the client's details.
 */
public final class NotifyUploader {
    public static void upload(final Activity activity, final ChargeRequest2 request) {
        // Type 4 goes into resultCode and the terminal id into resultMessage, reusing those fields
        // for this message.
        request.resultCode = 4;
        request.resultMessage = ToolUtils.getTerminalId(activity);
        AppInfo appInfo = new AppInfo();
        String appFlag = ToolUtils.readFileFromCache(activity, "app_flag");
        // Without the cached app_flag file, begTime keeps whatever value the request already held.
        if (appFlag != null) {
            appInfo.parseJson(appFlag);
            request.begTime = appInfo.begtime;
        }
        request.transTime = PriceFormatter.currentTimestamp();
        request.cltVersion = "3.1.45";
        request.cltType = "1";
        request.imsi = DateTimeFormatter.getImsi(activity);
        request.netType = DateTimeFormatter.getNetworkType(activity);
        // The thread keeps the network call off the calling thread. It shares the request object,
        // so callers must not change it afterwards.
        new Thread() {
            @Override
            public void run() {
                try {
                    StatictiscManager.sendStatistic(request.toJson(), "TRANS:");
                } catch (Exception e) {
                    Logger.log(e.toString());
                }
            }
        }.start();
    }
}
