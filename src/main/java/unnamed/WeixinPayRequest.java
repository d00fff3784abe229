/*
 * UmPayHandler that ChargeTypeCallback starts for payMethod 4, with the title, order number, null
 * and the amount in cents.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class WeixinPayRequest extends UmPayHandler
{
  final ChargeTypeCallback parent;

  WeixinPayRequest(ChargeTypeCallback callback, PayActivity payActivity, String title, String orderNo, int amount)
  {
    super(payActivity, title, orderNo, null, amount);
    this.parent = callback;
  }
}
