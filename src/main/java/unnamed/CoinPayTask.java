/*
 * Drives GameCardPayHandler for pay type 8, using the CardRechargeRequest that PaymentStateHandler
 * filled with price, fee id and transaction id. Its layout hooks swap the two main layouts and the
 * back button. onStart asks the activity to query the pay result with PaymentStateHandler's retry
 * flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class CoinPayTask extends GameCardPayHandler {
    final PaymentStateHandler owner;

    CoinPayTask(PaymentStateHandler handler, PayActivity payActivity, ViewGroup container, CardRechargeRequest request) {
        super(payActivity, container, request);
        owner = handler;
    }

    /**
     * Does what queryPayResult does in the sibling tasks: calls queryPayResult2 with the retry
     * flag chosen in PaymentStateHandler.
     */
    @Override
    public final void onStart() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }

    /**
     * Opposite of onNoCardTypes: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * keep the pair mirrored.
     */
    @Override
    public final void prepareLayout() {
        PayActivity.setBackEnabled(this.owner.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.GONE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNoCardTypes() {
        PayActivity.setBackEnabled(this.owner.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.VISIBLE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.GONE);
    }
}
