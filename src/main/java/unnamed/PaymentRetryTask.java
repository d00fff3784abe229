package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Alipay flow with false as the third constructor argument; when payment finishes it hands the
 * retry flag to the activity's a(boolean).
 */
final class PaymentRetryTask extends AlipayTask {
    final PaymentStateHandler owner;

    PaymentRetryTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, AlipayParams paramAlipayParams) {
        super(paramPayActivity, paramAlipayParams, false);
        owner = paramPaymentStateHandler;
    }

    @Override
    public final void onPayFinished() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }
}
