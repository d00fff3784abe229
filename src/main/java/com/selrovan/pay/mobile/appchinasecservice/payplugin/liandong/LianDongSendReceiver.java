/*
 * Records whether the SMS-sent broadcast succeeded as a stored integer.
 */
package com.selrovan.pay.mobile.appchinasecservice.payplugin.liandong;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConfigStore;

/**
 * Told when the LianDong pay SMS has been sent: stores LIANDONG_SMS_SEND_STATUS as 1 (sent) or
 * 2 (failed), which the pay handler polls.
 */
public class LianDongSendReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // RESULT_OK maps to 1, and every other result code, of any failure, maps to 2.
        int status = getResultCode() == Activity.RESULT_OK ? 1 : 2;
        new ConfigStore(context).putInt("LIANDONG_SMS_SEND_STATUS", status);
    }
}
