package unnamed;

import android.app.Activity;

final class TenPayCallback extends TenPayHandler
{
  final ChargeTypeCallback parent;

  TenPayCallback(ChargeTypeCallback paramChargeTypeCallback, Activity paramActivity, TenPayRequest paramTenPayRequest)
  {
    super(paramActivity, paramTenPayRequest);
    this.parent = paramChargeTypeCallback;
  }

  @Override
  public final void queryPayResult()
  {
    // Reset the page, then query the result by the static order number.
    this.parent.parent.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "loadChargeView()", "tenpay charge finish and start query chargeResult");
    this.parent.parent.owner.showError(ChargeHelper.orderNo);
  }
}
