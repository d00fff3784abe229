// Stand-in for the TenPay service SDK (not available here). It answers every payment as
// cancelled by the user unless a test sets another status code first.
package com.tenpay.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for TenPay's service helper: posts the payment result as a JSON message.
 */
public class TenpayServiceHelper {
    /** Status code of the next answer; "66200003" is the user's cancel. */
    public static String statusCode = "66200003";
    /** The token_id of the last payment handed over. */
    public static String tokenId;

    public TenpayServiceHelper(Context context) {
    }

    public boolean isTenpayServiceInstalled() {
        return true;
    }

    public void installTenpayService() {
    }

    public void pay(HashMap params, Handler handler, int what) {
        tokenId = (String) params.get("token_id");
        JSONObject json = new JSONObject();
        try {
            json.put("statusCode", statusCode);
            json.put("info", "0".equals(statusCode) ? "paid" : "not paid");
            json.put("result", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        handler.sendMessage(Message.obtain(handler, what, json.toString()));
    }
}
