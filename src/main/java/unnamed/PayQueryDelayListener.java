/*
 * Dialog button that shows dialog 1004 and posts message 1 to the activity's pay handler 5000 ms
 * later, leaving the follow-up to that handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayQueryDelayListener implements DialogInterface.OnClickListener {
    final PayActivity activity;

    public PayQueryDelayListener(PayActivity paramPayActivity) {
        this.activity = paramPayActivity;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.activity.showDialog(1004);
        PayActivity.getPayHandler(this.activity).sendEmptyMessageDelayed(1, 5000L);
    }
}
