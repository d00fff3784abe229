/*
 * Runs TenPayHandler with the TenPayRequest built for pay type 9, then queries the result with
 * PaymentStateHandler's retry flag.
 */
package unnamed;

import android.app.Activity;

final class VoucherPayTask extends TenPayHandler {
    final PaymentStateHandler owner;

    VoucherPayTask(PaymentStateHandler handler, Activity payActivity, TenPayRequest request) {
        super(payActivity, request);
        owner = handler;
    }

    @Override
    public final void queryPayResult() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }
}
