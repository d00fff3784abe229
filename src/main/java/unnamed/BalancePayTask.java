package unnamed;

import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class BalancePayTask extends CardPayHandler {
    final PaymentStateHandler owner;

    BalancePayTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, ViewGroup paramViewGroup, CardPayRequest paramCardPayRequest) {
        super(paramPayActivity, paramViewGroup, paramCardPayRequest);
        owner = paramPaymentStateHandler;
    }

    /**
     * Reports only the retry flag to the activity's a(boolean).
     */
    @Override
    public final void queryPayResult() {
        this.owner.owner.activity.a(this.owner.retry);
    }

    /**
     * Passes false, hides e and shows d; dismissPayView reverses all three, so change them
     * together.
     */
    @Override
    public final void prepareCardInput() {
        PayActivity.a(this.owner.owner.activity, false);
        PayActivity.e(this.owner.owner.activity).setVisibility(8);
        PayActivity.d(this.owner.owner.activity).setVisibility(0);
    }

    @Override
    public final void dismissPayView() {
        PayActivity.a(this.owner.owner.activity, true);
        PayActivity.e(this.owner.owner.activity).setVisibility(0);
        PayActivity.d(this.owner.owner.activity).setVisibility(8);
    }
}
