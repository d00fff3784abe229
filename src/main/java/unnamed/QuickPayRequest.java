/*
 * NowPayHandler that ChargeTypeCallback starts for payMethod 3, passing the title, order number,
 * null and the amount in cents to the superclass.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QuickPayRequest extends NowPayHandler
{
  final ChargeTypeCallback parent;

  QuickPayRequest(ChargeTypeCallback callback, PayActivity payActivity, String paramString1, String paramString2, int paramInt)
  {
    super(payActivity, paramString1, paramString2, null, paramInt);
    this.parent = callback;
  }
}
