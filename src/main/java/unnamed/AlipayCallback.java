/*
 * Payment task that ChargeTypeCallback starts for payMethod 1. When the payment finishes, it
 * reports to the ChargeHelper reached through parent.parent.owner and starts the result query with
 * the shared static ChargeHelper.orderNo.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class AlipayCallback extends AlipayTask
{
  final ChargeTypeCallback parent;

  AlipayCallback(ChargeTypeCallback callback, PayActivity payActivity, AlipayParams payParams)
  {
    super(payActivity, payParams, true);
    this.parent = callback;
  }

  @Override
  public final void onPayFinished()
  {
    this.parent.parent.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "loadChargeView()", "aliapy charge finish and start query chargeResult");
    this.parent.parent.owner.showError(ChargeHelper.orderNo);
  }
}
