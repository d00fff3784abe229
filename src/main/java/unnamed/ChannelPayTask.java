package unnamed;

import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Built with the amount from g and the transId only; no feeId is passed.
 */
final class ChannelPayTask extends YeepayPhoneHandler {
    final PaymentStateHandler owner;

    ChannelPayTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, ViewGroup paramViewGroup, int paramInt, String paramString) {
        super(paramPayActivity, paramViewGroup, paramInt, paramString);
        owner = paramPaymentStateHandler;
    }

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
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(8);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(0);
    }

    @Override
    public final void dismissPayView() {
        PayActivity.setBackEnabled(this.owner.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.owner.activity).setVisibility(0);
        PayActivity.getMainLayout2(this.owner.owner.activity).setVisibility(8);
    }
}
