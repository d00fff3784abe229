package unnamed;

import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Same callbacks as CardChargeTask but built with a null message, after a failed card charge.
 */
final class CardChargeRetryTask extends ChargeHelper {
    final CardChargeCallback owner;

    CardChargeRetryTask(CardChargeCallback paramCardChargeCallback, PayActivity paramPayActivity, ViewGroup paramViewGroup) {
        super(paramPayActivity, paramViewGroup, null);
        owner = paramCardChargeCallback;
    }

    /**
     * Opposite of onNoChargeType: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * keep the pair mirrored.
     */
    @Override
    public final void prepareCharge() {
        PayActivity.setBackEnabled(this.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(8);
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(0);
    }

    @Override
    public final void showError(String paramString) {
        PayActivity.setChargeOrder(this.owner.activity, paramString);
        PayActivity.startChargeQuery(this.owner.activity);
    }

    @Override
    public final void onNoChargeType() {
        PayActivity.setBackEnabled(this.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(0);
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(8);
    }
}
