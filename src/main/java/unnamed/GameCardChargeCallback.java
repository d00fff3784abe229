/*
 * Last step of the game card chain. When the recharge succeeds, it closes the PayDialog from
 * GameCardClickListener, notifies ChargeHelper and starts the result query with the shared order
 * number.
 */
package unnamed;

import android.app.Activity;

final class GameCardChargeCallback extends ProgressListener
{
  final GameCardCallback parent;

  GameCardChargeCallback(GameCardCallback callback, Activity activity, String message)
  {
    super(activity, message);
    this.parent = callback;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    // On failure the PayDialog stays open.
    if (paramBaseResponse.getResultCode() == 0)
    {
      this.parent.parent.dialog.dismiss();
      this.parent.parent.owner.onNoChargeType();
      Logger.log("UserChargeHelper", "showConfirmDialog()", "yeepay GameCard charge finish and start query chargeResult");
      this.parent.parent.owner.showError(ChargeHelper.orderNo);
    }
  }
}
