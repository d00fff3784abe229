package unnamed;

import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class CoinPayTask extends GameCardPayHandler {
    final PaymentStateHandler owner;

    CoinPayTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, ViewGroup paramViewGroup, CardRechargeRequest paramCardRechargeRequest) {
        super(paramPayActivity, paramViewGroup, paramCardRechargeRequest);
        owner = paramPaymentStateHandler;
    }

    /**
     * Reports the retry flag from onStart rather than from a result query like the other tasks.
     */
    @Override
    public final void onStart() {
        this.owner.owner.activity.a(this.owner.retry);
    }

    /**
     * Opposite of onNoCardTypes: false, e hidden, d shown; keep the pair mirrored.
     */
    @Override
    public final void prepareLayout() {
        PayActivity.a(this.owner.owner.activity, false);
        PayActivity.e(this.owner.owner.activity).setVisibility(8);
        PayActivity.d(this.owner.owner.activity).setVisibility(0);
    }

    @Override
    public final void onNoCardTypes() {
        PayActivity.a(this.owner.owner.activity, true);
        PayActivity.e(this.owner.owner.activity).setVisibility(0);
        PayActivity.d(this.owner.owner.activity).setVisibility(8);
    }
}
