/*
 * Keeps the PaymentStateHandler for the NowPayHandler started in pay type 15, passing its four
 * order values straight to the base class.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class OrderPayTask extends NowPayHandler {
    final PaymentStateHandler owner;

    OrderPayTask(PaymentStateHandler stateHandler, PayActivity payActivity, String order, String price, String priceSuffix, int mode) {
        super(payActivity, order, price, priceSuffix, mode);
        owner = stateHandler;
    }
}
