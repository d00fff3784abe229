/*
 * Dialog button whose onClick does nothing, so any effect of the press comes only from the
 * dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayDialogNoopListener implements DialogInterface.OnClickListener {
    final PayActivity activity;

    public PayDialogNoopListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
