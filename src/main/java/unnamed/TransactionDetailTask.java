/*
 * Keeps the PaymentStateHandler for the UmPayHandler started in pay type 16, passing the order
 * values straight to the base class.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class TransactionDetailTask extends UmPayHandler {
    final PaymentStateHandler owner;

    TransactionDetailTask(PaymentStateHandler stateHandler, PayActivity payActivity, String title, String price, String suffix, int payType) {
        super(payActivity, title, price, suffix, payType);
        owner = stateHandler;
    }
}
