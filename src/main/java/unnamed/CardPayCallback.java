/*
 * Receives the server reply to a card payment sent by CardSubmitListener. After the base progress
 * handling it always closes the pay view, and it starts the payment result query only when the
 * result code is 0.
 */
package unnamed;

import android.app.Activity;

final class CardPayCallback extends ProgressListener {
    final CardSubmitListener listener;

    CardPayCallback(CardSubmitListener cardSubmitListener, Activity activity, String str) {
        super(activity, str);
        listener = cardSubmitListener;
    }

    @Override
    public final void onResult(BaseResponse baseResponse) {
        super.onResult(baseResponse);
        listener.handler.dismissPayView();
        if (baseResponse.getResultCode() == 0) {
            Logger.log("ShenZhouFuHandler", "initData()", "shenzhoufu pay finish and start query PayResult");
            listener.handler.queryPayResult();
        }
    }
}
