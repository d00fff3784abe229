/*
 * Runs HuaJianPayHandler's SMS payment for types 4 and 5. On queryPayResult it reaches the
 * activity three owners up and calls queryPayResult2 with PaymentStateHandler's retry flag.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class TransResultTask extends HuaJianPayHandler {
    final TransIdResultCallback owner;

    TransResultTask(TransIdResultCallback paramTransIdResultCallback, PayActivity paramPayActivity, HuajianPayConfig paramHuajianPayConfig, String paramString1, String paramString2) {
        super(paramPayActivity, paramHuajianPayConfig, paramString1, paramString2);
        owner = paramTransIdResultCallback;
    }

    @Override
    public final void queryPayResult() {
        int i = this.owner.owner.payType;
        this.owner.owner.owner.activity.queryPayResult2(this.owner.owner.retry);
    }
}
