/*
 * After the base ProgressDialogCallback handles the response, result code 0 requests remote
 * pricing for the activity. Any other code reports the payment as failed through payFailed.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayResultCallback extends ProgressDialogCallback {
    final PayActivity activity;

    public PayResultCallback(PayActivity paramPayActivity, Activity paramActivity, String paramString) {
        super(paramActivity, paramString);
        this.activity = paramPayActivity;
    }

    @Override
    public final void onResponse(BaseResponse paramBaseResponse) {
        super.onResponse(paramBaseResponse);
        if (paramBaseResponse.getResultCode() == 0) {
            PayActivity.remotePricing(this.activity);
            return;
        }
        PayActivity.payFailed(this.activity);
    }
}
