/*
 * Runs LianDongPayHandler for pay type 3 with the config and content PaymentStateHandler built.
 * onQueryResult then queries the result using the retry flag.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class ItemPayTask extends LianDongPayHandler {
    final PaymentStateHandler owner;

    ItemPayTask(PaymentStateHandler stateHandler, PayActivity payActivity, LianDongPayConfig config, String content) {
        super(payActivity, config, content);
        owner = stateHandler;
    }

    @Override
    public final void onQueryResult() {
        this.owner.owner.activity.queryPayResult2(this.owner.retry);
    }
}
