/*
 * Cancel button of the status-99 time-out dialog in PayQueryCallback. It dismisses the progress
 * and the dialog, then ends the payment as failed, leaving queryAttempts as it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QueryCancelListener implements DialogInterface.OnClickListener {
    final PayQueryCallback owner;

    QueryCancelListener(PayQueryCallback paramPayQueryCallback) {
        this.owner = paramPayQueryCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.owner.dismissProgress();
        paramDialogInterface.dismiss();
        // retryEnabled is set true in the only constructor, so payFailed always runs.
        if (this.owner.retryEnabled)
            PayActivity.payFailed(this.owner.activity);
    }
}
