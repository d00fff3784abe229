/*
 * Dialog button that ends the payment with finishWithResult(0), whichever button it is attached
 * to, without any check of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayDialogCancelListener implements DialogInterface.OnClickListener {
    final PayActivity activity;

    public PayDialogCancelListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finishWithResult(0);
    }
}
