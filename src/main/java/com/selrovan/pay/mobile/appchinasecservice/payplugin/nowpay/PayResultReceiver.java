/*
 * Maps the pay_result extra of a broadcast to a result code and passes it to PayActivity, together
 * with the charge flag fixed at construction.
 */
package com.selrovan.pay.mobile.appchinasecservice.payplugin.nowpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Receives the UnionPay plugin's "com.unionpay.uppay.payResult" broadcast and hands the result
 * to PayActivity as 0 (paid), 99 (cancelled) or -1 (failed).
 */
public class PayResultReceiver extends BroadcastReceiver {
    private final PayActivity activity;
    private final boolean isCharge;

    public PayResultReceiver(PayActivity activity, boolean isCharge) {
        this.activity = activity;
        this.isCharge = isCharge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String payResult = intent.getStringExtra("pay_result");
        int result;
        // Matching ignores case, so SUCCESS counts too; a missing extra is null, which matches
        // neither word and gives -1, as does any other text.
        if ("success".equalsIgnoreCase(payResult)) {
            result = 0;
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            result = 99;
        } else {
            result = -1;
        }
        activity.handlePayCallback(result, isCharge);
    }
}
