package unnamed;

import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Recharge helper for the balance-too-low case; its message is the prompt built in
 * PaymentStateHandler.
 */
final class CardChargeTask extends ChargeHelper {
    final PaymentStateHandler owner;

    CardChargeTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, ViewGroup paramViewGroup, String paramString) {
        super(paramPayActivity, paramViewGroup, paramString);
        owner = paramPaymentStateHandler;
    }

    /**
     * Opposite of onNoChargeType: false, e hidden, d shown; keep the pair mirrored.
     */
    @Override
    public final void prepareCharge() {
        PayActivity.a(this.owner.owner.activity, false);
        PayActivity.e(this.owner.owner.activity).setVisibility(8);
        PayActivity.d(this.owner.owner.activity).setVisibility(0);
    }

    /**
     * Same calls, in the same order, as CardChargeRetryTask.showError.
     */
    @Override
    public final void showError(String paramString) {
        PayActivity.a(this.owner.owner.activity, paramString);
        PayActivity.a(this.owner.owner.activity);
    }

    @Override
    public final void onNoChargeType() {
        PayActivity.a(this.owner.owner.activity, true);
        PayActivity.e(this.owner.owner.activity).setVisibility(0);
        PayActivity.d(this.owner.owner.activity).setVisibility(8);
    }
}
