package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * The query result step returns the owner's retry flag to the activity's a(boolean).
 */
final class ItemPayTask extends LianDongPayHandler {
    final PaymentStateHandler owner;

    ItemPayTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, LianDongPayConfig paramLianDongPayConfig, String paramString) {
        super(paramPayActivity, paramLianDongPayConfig, paramString);
        owner = paramPaymentStateHandler;
    }

    @Override
    public final void onQueryResult() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }
}
