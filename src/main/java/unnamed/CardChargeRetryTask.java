/*
 * Recharge panel placed in getMainLayout2 after a failed card recharge, built with a null tip. Its
 * hooks reach PayActivity through the CardChargeCallback that created it. prepareCharge and
 * onNoChargeType toggle the layouts and the back button. showError stores the received string as
 * the charge order and then starts the charge query.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class CardChargeRetryTask extends ChargeHelper {
    final CardChargeCallback owner;

    CardChargeRetryTask(CardChargeCallback callback, PayActivity payActivity, ViewGroup layout) {
        super(payActivity, layout, null);
        owner = callback;
    }

    /**
     * Opposite of onNoChargeType: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * keep the pair mirrored.
     */
    @Override
    public final void prepareCharge() {
        PayActivity.setBackEnabled(this.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(View.GONE);
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(String paramString) {
        // setChargeOrder runs before startChargeQuery, which takes no argument of its own.
        PayActivity.setChargeOrder(this.owner.activity, paramString);
        PayActivity.startChargeQuery(this.owner.activity);
    }

    @Override
    public final void onNoChargeType() {
        PayActivity.setBackEnabled(this.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(View.VISIBLE);
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(View.GONE);
    }
}
