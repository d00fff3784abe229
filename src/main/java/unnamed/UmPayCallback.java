/*
 * Handles the server reply to UmPayHandler's request. Only for result code 0 does it read the
 * trade number from UmPayResult. It then launches UmpayActivity for a result with request code
 * 888, passing the trade number under "tradNo" and payType 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.umpay.creditcard.android.UmpayActivity;

final class UmPayCallback extends ProgressListener {
    final UmPayHandler handler;

    UmPayCallback(UmPayHandler umPayHandler, Activity activity, int messageId) {
        super(activity, messageId);
        this.handler = umPayHandler;
    }

    @Override
    public final void onResult(BaseResponse baseResponse) {
        super.onResult(baseResponse);
        if (baseResponse.getResultCode() == 0) {
            String tradeNo = ((UmPayResult) baseResponse).getTradeNo();
            Intent intent = new Intent();
            intent.putExtra("tradNo", tradeNo);
            intent.putExtra("payType", 1);
            intent.setClass(this.handler.activity, UmpayActivity.class);
            this.handler.activity.startActivityForResult(intent, 888);
        }
    }
}
