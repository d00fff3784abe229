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
     * Opposite of onNoChargeType: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * keep the pair mirrored.
     */
    @Override
    public final void prepareCharge() {
        PayActivity.setBackEnabled(this.owner.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(8);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(0);
    }

    /**
     * Same calls, in the same order, as CardChargeRetryTask.showError.
     */
    @Override
    public final void showError(String paramString) {
        PayActivity.setChargeOrder(this.owner.owner.activity, paramString);
        PayActivity.startChargeQuery(this.owner.owner.activity);
    }

    @Override
    public final void onNoChargeType() {
        PayActivity.setBackEnabled(this.owner.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(0);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(8);
    }
}
