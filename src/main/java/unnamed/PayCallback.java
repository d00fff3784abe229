/*
 * Progress callback for a payment request. After the base class handles the response, a non-null
 * response with result code 0 calls finishSuccess. A null response or any other code calls
 * payFailed.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayCallback extends ProgressListener {
    final PayActivity activity;

    public PayCallback(PayActivity payActivity, Activity hostActivity, String message) {
        super(hostActivity, message);
        this.activity = payActivity;
    }

    @Override
    public final void onResult(BaseResponse paramBaseResponse) {
        super.onResult(paramBaseResponse);
        if ((paramBaseResponse != null) && (paramBaseResponse.getResultCode() == 0)) {
            this.activity.finishSuccess();
            return;
        }
        PayActivity.payFailed(this.activity);
    }
}
