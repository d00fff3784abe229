/*
 * Runs the YeepayPhoneHandler flow for pay type 14 inside getMainLayout2, using the total amount
 * and transaction id that PaymentStateHandler passes in. queryPayResult hands
 * PaymentStateHandler's retry flag to the activity's queryPayResult2. The two view hooks switch
 * between the payment view and the main layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class ChannelPayTask extends YeepayPhoneHandler {
    final PaymentStateHandler owner;

    ChannelPayTask(PaymentStateHandler handler, PayActivity payActivity, ViewGroup container, int total, String transId) {
        super(payActivity, container, total, transId);
        owner = handler;
    }

    /**
     * retry is fixed when PaymentStateHandler is constructed, so every result query from this task
     * uses the same flag.
     */
    @Override
    public final void queryPayResult() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }

    /**
     * Opposite of dismissPayView: setBackEnabled false, getMainLayout1 hidden, getMainLayout2 shown;
     * change both together.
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
