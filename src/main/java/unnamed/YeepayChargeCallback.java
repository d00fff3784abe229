package unnamed;

import android.app.Activity;

final class YeepayChargeCallback extends ProgressListener
{
  final CardChargeCallback2 parent;

  YeepayChargeCallback(CardChargeCallback2 paramCardChargeCallback2, Activity paramActivity, String paramString)
  {
    super(paramActivity, paramString);
    this.parent = paramCardChargeCallback2;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    // Only a zero code moves on: the page is reset and showError starts the result query with the
    // stored order number.
    if (paramBaseResponse.getResultCode() == 0)
    {
      this.parent.Host.page.onNoChargeType();
      Logger.log("UserChargeHelper", "loadShenZhouFuChargeView()", "yeepay phone Card charge finish and start query chargeResult");
      this.parent.Host.page.showError(ChargeHelper.orderNo);
    }
  }
}
