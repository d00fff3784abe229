package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * No overrides; all behaviour comes from NowPayHandler, started after b(false).
 */
final class OrderPayTask extends NowPayHandler {
    final PaymentStateHandler owner;

    OrderPayTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, String paramString1, String paramString2, String paramString3, int paramInt) {
        super(paramPayActivity, paramString1, paramString2, paramString3, paramInt);
        owner = paramPaymentStateHandler;
    }
}
