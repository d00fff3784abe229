/*
 * Recharge panel that PaymentStateHandler opens for pay type 7 when the coin balance falls short,
 * carrying the tip text built there. It reaches PayActivity two owners up, through
 * PaymentStateHandler and its PayItemClickListener. prepareCharge and onNoChargeType toggle the
 * main layouts and the back button, and showError records the given order and starts the charge
 * query.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class CardChargeTask extends ChargeHelper {
    final PaymentStateHandler owner;

    CardChargeTask(PaymentStateHandler handler, PayActivity payActivity, ViewGroup layout, String tip) {
        super(payActivity, layout, tip);
        owner = handler;
    }

    /**
     * Opposite of onNoChargeType: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * keep the pair mirrored.
     */
    @Override
    public final void prepareCharge() {
        PayActivity.setBackEnabled(this.owner.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.GONE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(String order) {
        // Same order as in CardChargeRetryTask: setChargeOrder first, then the argument-free
        // startChargeQuery.
        PayActivity.setChargeOrder(this.owner.owner.activity, order);
        PayActivity.startChargeQuery(this.owner.owner.activity);
    }

    @Override
    public final void onNoChargeType() {
        PayActivity.setBackEnabled(this.owner.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.VISIBLE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.GONE);
    }
}
