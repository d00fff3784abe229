/*
 * Reports a terminal once per installation and records startup statistics. The constructor
 * captures terminal id and acid from the activity. init checks the is_send flag in the payconnect
 * preferences and, while it is false, stores the wares id and starts a PayConnectUploadThread,
 * then always records hardware, software and app-start statistics. post2 sends a JSON body by HTTP
 * POST and, only on status 200, sets is_send so later init calls skip the upload.
 */
package com.selrovan.pay.api.android;

import android.app.Activity;
import android.content.SharedPreferences;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import unnamed.AppEnv;
import unnamed.Logger;
import unnamed.DateTimeFormatter;
import unnamed.PayConnectUploadThread;

public class PayConnect {
    private static PayConnect instance = null;
    private Activity activity;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    private String terminalid;
    private String waresid;
    private String acid;

    private PayConnect() {}

    private PayConnect(Activity activity) {
        this.activity = activity;
        this.terminalid = DateTimeFormatter.getTerminalId(activity);
        this.acid = PayUtil.getAcid(activity);
    }

    public static String terminalidOf(PayConnect connect) {
        return connect.terminalid;
    }

    public static String waresidOf(PayConnect connect) {
        return connect.waresid;
    }

    public static String acidOf(PayConnect connect) {
        return connect.acid;
    }

    /**
     * Each call discards the previous object and builds a new one, so values set through setters
     * on an earlier instance are not carried over.
     */
    public static synchronized PayConnect getInstance(Activity activity) {
        instance = null;
        instance = new PayConnect(activity);
        return instance;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public String getAcid() {
        return acid;
    }

    public String getWaresid() {
        return waresid;
    }

    /**
     * waresid is stored only while the upload is pending, so once is_send is true getWaresid
     * returns null unless setWaresid is called; the statistics calls use the argument directly.
     */
    public void init(String waresid) {
        Logger.log("PayConnect", "init()", "");
        // Mode 0 is MODE_PRIVATE.
        preferences = activity.getSharedPreferences("payconnect", 0);
        boolean isSend = preferences.getBoolean("is_send", false);
        Logger.log("PayConnect", "init()", "isSend = " + isSend);
        if (!isSend) {
            this.waresid = waresid;
            new PayConnectUploadThread(this).start();
        }

        StatictiscManager statictiscManager = new StatictiscManager();
        statictiscManager.recordHardTerminal(activity);
        statictiscManager.recordSoftTerminal(activity);
        statictiscManager.recordAppStart(waresid, activity);

    }

    public void setTerminalid(String aTarget) {
        terminalid = aTarget;
    }

    public void setAcid(String aAcid) {
        acid = aAcid;
    }

    public void setWaresid(String aWaresid) {
        waresid = aWaresid;
    }

    /**
     * Every failure, including network errors, is only logged; a non-200 status leaves is_send
     * false so the next init uploads again.
     */
    public static void post2(PayConnect connect, JSONObject entity) {
        try {
            String URL = AppEnv.url("http://ipay.selrovan.com/channel");
            HttpPost request = new HttpPost(URL);
            Logger.log("PayConnect", "post()", "entity: " + entity.toString());
            StringEntity s = new StringEntity(entity.toString());
            s.setContentEncoding("UTF-8");
            request.setEntity(s);

            DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(request);
            int status = response.getStatusLine().getStatusCode();
            // Only exactly 200 counts as success; other 2xx codes are treated as failures.
            if (status == 200) {
                Logger.log("PayConnect", "post()", "send acid success");
                connect.preferences = connect.activity.getSharedPreferences("payconnect", 0);
                connect.preferencesEditor = connect.preferences.edit();
                connect.preferencesEditor.putBoolean("is_send", true);
                connect.preferencesEditor.commit();
            } else {
                Logger.log("PayConnect", "post()", "send acid fail status: " + status);
            }
        } catch (Exception e) {
            Logger.log("PayConnect", "post()", e.toString());
        }
    }
}
