package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class HuajianChargeCallback extends HuaJianPayHandler
{
  final HuajianQueryCallback parent;

  HuajianChargeCallback(HuajianQueryCallback paramHuajianQueryCallback, PayActivity paramPayActivity, HuajianPayConfig paramHuajianPayConfig, String paramString1, String paramString2)
  {
    super(paramPayActivity, paramHuajianPayConfig, paramString1, paramString2);
    this.parent = paramHuajianQueryCallback;
  }

  @Override
  public final void queryPayResult()
  {
    // Queries by ChargeHelper.orderNo, not the order number in the Huajian reply.
    this.parent.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "mobAccCharge()", "huajian charge finish and start query chargeResult");
    this.parent.owner.showError(ChargeHelper.orderNo);
  }
}
