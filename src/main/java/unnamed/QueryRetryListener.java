/*
 * Retry button of the status-99 time-out dialog. It gives the activity a fresh budget of 5
 * attempts and posts message 3 to the pay handler 3000 ms later, which restarts the polling.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QueryRetryListener implements DialogInterface.OnClickListener {
    final PayQueryCallback owner;

    QueryRetryListener(PayQueryCallback paramPayQueryCallback) {
        this.owner = paramPayQueryCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.owner.activity.queryAttempts = 5;
        PayActivity.getPayHandler(this.owner.activity).sendEmptyMessageDelayed(3, 3000L);
    }
}
