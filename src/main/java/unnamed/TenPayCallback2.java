/*
 * Handles the server reply to the TenPay init request. After the base progress handling, and only
 * for result code 0, it casts the response to TenPayResult and passes its token id to
 * TenPayHandler.callTenPayPlugin.
 */
package unnamed;

import android.app.Activity;

final class TenPayCallback2 extends ProgressListener {
    final TenPayHandler handler;

    TenPayCallback2(TenPayHandler tenPayHandler, Activity activity, String str) {
        super(activity, str);
        handler = tenPayHandler;
    }

    @Override
    public final void onResult(BaseResponse baseResponse) {
        super.onResult(baseResponse);
        if (baseResponse.getResultCode() == 0) {
            String tokenId = ((TenPayResult) baseResponse).getToken_id();
            TenPayHandler.callTenPayPlugin(this.handler, tokenId);
        }
    }
}
