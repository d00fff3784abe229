/*
 * Sure button of the error dialog that PayQueryCallback shows for a failed status. It reports the
 * failure through payFailed and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QueryFailOkListener implements DialogInterface.OnClickListener {
    final PayQueryCallback owner;

    QueryFailOkListener(PayQueryCallback paramPayQueryCallback) {
        this.owner = paramPayQueryCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        PayActivity.payFailed(this.owner.activity);
    }
}
