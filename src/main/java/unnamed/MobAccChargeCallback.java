/*
 * Payment handler for the mobile account path. When the result query is due, it notifies
 * ChargeHelper and passes the static ChargeHelper.orderNo to showError.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class MobAccChargeCallback extends LianDongPayHandler
{
  final ChargeHelper owner;

  MobAccChargeCallback(ChargeHelper helper, PayActivity payActivity, LianDongPayConfig config, String content)
  {
    super(payActivity, config, content);
    this.owner = helper;
  }

  @Override
  public final void onQueryResult()
  {
    this.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "mobAccCharge()", "liandong charge finish and start query chargeResult");
    this.owner.showError(ChargeHelper.orderNo);
  }
}
