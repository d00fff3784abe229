package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Adds no behaviour over UmPayHandler; it only keeps the handler that created it.
 */
final class TransactionDetailTask extends UmPayHandler {
    final PaymentStateHandler owner;

    TransactionDetailTask(PaymentStateHandler paramPaymentStateHandler, PayActivity paramPayActivity, String paramString1, String paramString2, String paramString3, int paramInt) {
        super(paramPayActivity, paramString1, paramString2, paramString3, paramInt);
        owner = paramPaymentStateHandler;
    }
}
