/*
 * Handles the response to a card recharge for PayActivity. Result code 0 shows a short success
 * toast and refreshes the account balance from the response. Code 309 opens dialog 1005. Other
 * outcomes fall through to a retry panel built from CardChargeRetryTask.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CardChargeCallback extends ProgressListener {
    final PayActivity activity;

    public CardChargeCallback(PayActivity payActivity, Activity context, String message) {
        super(context, message);
        this.activity = payActivity;
    }

    @Override
    public final void onResult(BaseResponse paramBaseResponse) {
        // The base class's dismissProgress is called through super because this class overrides
        // dismissProgress to do nothing; a plain call here would reach the empty override.
        super.dismissProgress();
        // removeDialog drops managed dialog 1004 on every path, before any branch is taken.
        this.activity.removeDialog(1004);
        ChargeQueryResponse localCardChargeResponse;
        if ((paramBaseResponse != null) && (paramBaseResponse.getResultCode() == 0)) {
            // The cast expects a successful response to be a ChargeQueryResponse, whose getBalance
            // feeds refreshAccountInfo.
            localCardChargeResponse = (ChargeQueryResponse) paramBaseResponse;
            Toast.makeText(this.activity, ResourceHelper.getLocalizedString("selrovan_pay_card_charge_succ"), 0).show();
            PayActivity.refreshAccountInfo(this.activity, localCardChargeResponse.getBalance());
            return;
        }
        if ((paramBaseResponse != null) && (paramBaseResponse.getResultCode() == 309)) {
            this.activity.showDialog(1005);
            return;
        }
        // Any other outcome, null included, reopens the recharge view, preset to getTotalAmount only
        // when isPayStarted is true.
        PayActivity.setChargePanel(this.activity, new CardChargeRetryTask(this, this.activity, PayActivity.getMainLayout2(this.activity)));
        if (PayActivity.isPayStarted(this.activity)) {
            PayActivity.getChargePanel(this.activity).setAmount(PayActivity.getTotalAmount(this.activity));
        }
        PayActivity.getChargePanel(this.activity).show2();
    }

    /**
     * Both progress hooks are empty, so anything the base class does through them has no effect
     * here; onResult reaches the base directly instead.
     */
    @Override
    public final void showProgress() {
    }

    @Override
    public final void dismissProgress() {
    }
}
