/*
 * Payment handler for payMethod 2. When the result query is due, it notifies ChargeHelper through
 * parent.parent.owner and passes the static order number to showError.
 */
package unnamed;

import android.app.Activity;

final class TenPayCallback extends TenPayHandler
{
  final ChargeTypeCallback parent;

  TenPayCallback(ChargeTypeCallback callback, Activity hostActivity, TenPayRequest request)
  {
    super(hostActivity, request);
    this.parent = callback;
  }

  @Override
  public final void queryPayResult()
  {
    this.parent.parent.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "loadChargeView()", "tenpay charge finish and start query chargeResult");
    this.parent.parent.owner.showError(ChargeHelper.orderNo);
  }
}
