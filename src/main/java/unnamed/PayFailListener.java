/*
 * Dialog button that reports the payment as failed through PayActivity.payFailed, whichever button
 * it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayFailListener implements DialogInterface.OnClickListener {
    final PayActivity activity;

    public PayFailListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PayActivity.payFailed(this.activity);
    }
}
