/*
 * Handles the first card payment branch from CardChargeCallback2. On success it notifies the card
 * page and starts the result query with the static order number; a failure gets only the base
 * handling.
 */
package unnamed;

import android.app.Activity;

final class ShenzhouChargeCallback extends ProgressListener
{
  final CardChargeCallback2 parent;

  ShenzhouChargeCallback(CardChargeCallback2 callback, Activity activity, String message)
  {
    super(activity, message);
    this.parent = callback;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    if (paramBaseResponse.getResultCode() == 0)
    {
      this.parent.Host.page.onNoChargeType();
      Logger.log("UserChargeHelper", "loadShenZhouFuChargeView()", "shenzhoufu charge finish and start query chargeResult");
      this.parent.Host.page.showError(ChargeHelper.orderNo);
    }
  }
}
