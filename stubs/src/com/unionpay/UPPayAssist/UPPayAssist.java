// Stand-in for the UnionPay plugin (not available here). It answers every payment as
// cancelled by the user unless a test sets another result first.
package com.unionpay.UPPayAssist;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for UnionPay's plugin entry: reports the result by the "com.unionpay.uppay.payResult" broadcast.
 */
public class UPPayAssist {
    /** Result of the next payment: "success", "fail" or "cancel". */
    public static String payResult = "cancel";

    public static int startPay(Activity activity, String mode, String extra, String tn) {
        Intent intent = new Intent("com.unionpay.uppay.payResult");
        intent.putExtra("pay_result", payResult);
        activity.sendBroadcast(intent);
        return 0;
    }

    public static int test(Activity activity, String mode, String extra, String tn) {
        return startPay(activity, mode, extra, tn);
    }

    public static void installUPPayPlugin(Activity activity) {
    }
}
