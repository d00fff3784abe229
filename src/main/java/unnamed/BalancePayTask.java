/*
 * Binds a CardPayHandler to the PayActivity reached through a PaymentStateHandler, so the card
 * flow's hooks drive that activity. queryPayResult passes the handler's retry flag to
 * queryPayResult2. prepareCardInput and dismissPayView flip the two main layouts and the back
 * button in opposite directions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class BalancePayTask extends CardPayHandler {
    final PaymentStateHandler owner;

    BalancePayTask(PaymentStateHandler handler, PayActivity payActivity, ViewGroup container, CardPayRequest request) {
        super(payActivity, container, request);
        owner = handler;
    }

    @Override
    public final void queryPayResult() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }

    /**
     * Hides getMainLayout1 and shows getMainLayout2 with back disabled; dismissPayView undoes
     * exactly these three steps.
     */
    @Override
    public final void prepareCardInput() {
        PayActivity.setBackEnabled(this.owner.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.GONE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void dismissPayView() {
        PayActivity.setBackEnabled(this.owner.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(View.VISIBLE);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(View.GONE);
    }
}
