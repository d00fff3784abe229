/*
 * Starts AlipayTask with the parameters PaymentStateHandler built for pay type 1, passing false as
 * the third argument. onPayFinished then queries the result with the retry flag.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class PaymentRetryTask extends AlipayTask {
    final PaymentStateHandler owner;

    PaymentRetryTask(PaymentStateHandler stateHandler, PayActivity payActivity, AlipayParams payParams) {
        super(payActivity, payParams, false);
        owner = stateHandler;
    }

    @Override
    public final void onPayFinished() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }
}
