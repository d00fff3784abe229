/*
 * Reacts to the active check started by ChargeRetryClickListener. A true result sets
 * AppEnv.activeState to 1 and requests remote pricing. A false result shows the activation UI
 * instead.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class PayCheckCallback extends UserActiveHelper {
    final ChargeRetryClickListener owner;

    PayCheckCallback(ChargeRetryClickListener paramChargeRetryClickListener, PayActivity paramPayActivity) {
        super(paramPayActivity);
        owner = paramChargeRetryClickListener;
    }

    @Override
    public final void onActiveResult(boolean paramBoolean) {
        if (paramBoolean) {
            AppEnv.activeState = 1;
            PayActivity.remotePricing(owner.owner.activity);
            return;
        }
        PayActivity.showActiveUI(owner.owner.activity);
    }
}
