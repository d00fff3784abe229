/*
 * Second step of pay types 4 and 5. It takes the sign from the HuajianResponse and looks up the
 * HuajianPayConfig for the total amount and the option's pay type. It then starts the SMS payment
 * through TransResultTask.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class TransIdResultCallback extends ProgressListener {
    final PaymentStateHandler owner;

    TransIdResultCallback(PaymentStateHandler paramPaymentStateHandler, Activity paramActivity, String paramString) {
        super(paramActivity, paramString);
        owner = paramPaymentStateHandler;
    }

    @Override
    public final void onResult(BaseResponse paramBaseResponse) {
        super.onResult(paramBaseResponse);
        String str1 = ((HuajianResponse) paramBaseResponse).sign;
        PayConfigHelper localPayConfigHelper = PayConfigHelper.getInstance(this.owner.owner.activity);
        int i = PayActivity.getTotalAmount(this.owner.owner.activity);
        HuajianPayConfig localHuajianPayConfig = localPayConfigHelper.getHuajianPay(i, this.owner.transIdProvider.getPayType());
        // Without a matching config nothing starts, and the flow ends after the base class's
        // handling.
        if (localHuajianPayConfig != null) {
            // The SMS content is name, value and sign separated by '#'; the subject and body are
            // joined with no space between them.
            String str2 = localHuajianPayConfig.name + "#" + localHuajianPayConfig.value + "#" + str1;
            String str3 = PayActivity.orderInfoOf(this.owner.owner.activity).getSubject() + PayActivity.orderInfoOf(this.owner.owner.activity).getBody();
            new TransResultTask(this, this.owner.owner.activity, localHuajianPayConfig, str2, str3).startSmsPay();
        }
    }
}
