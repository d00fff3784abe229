/*
 * Receives the server reply to the Yeepay card recharge sent by YeepaySubmitListener. After the
 * base progress handling it always dismisses the pay view, and it starts the payment result query
 * only for result code 0.
 */
package unnamed;

import android.app.Activity;

final class YeepayPayCallback extends ProgressListener {
    final YeepaySubmitListener listener;

    YeepayPayCallback(YeepaySubmitListener yeepaySubmitListener, Activity activity, String str) {
        super(activity, str);
        this.listener = yeepaySubmitListener;
    }

    @Override
    public final void onResult(BaseResponse baseResponse) {
        super.onResult(baseResponse);
        this.listener.handler.dismissPayView();
        if (baseResponse.getResultCode() == 0) {
            Logger.log("YeepayPhoneHandler", "initData()", "yeepay pay finish and start query PayResult");
            this.listener.handler.queryPayResult();
        }
    }
}
