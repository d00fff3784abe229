/*
 * Turns the result code of the SMS-sent broadcast into a stored status flag.
 */
package com.selrovan.pay.mobile.appchinasecservice.payplugin.huajian;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConfigStore;

/**
 * Told when the HuaJian pay SMS has been sent: stores HUAJIAN_SMS_SEND_STATUS as 1 (sent) or
 * 2 (failed), which the pay handler polls.
 */
public class HuaJianSendReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any code but RESULT_OK, whatever the failure, is stored as 2.
        int status = getResultCode() == Activity.RESULT_OK ? 1 : 2;
        new ConfigStore(context).putInt("HUAJIAN_SMS_SEND_STATUS", status);
    }
}
