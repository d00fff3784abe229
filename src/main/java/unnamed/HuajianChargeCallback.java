/*
 * SMS payment handler started by HuajianQueryCallback. When the result query is due, it notifies
 * ChargeHelper and passes the static order number to showError, as the other payment callbacks do.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class HuajianChargeCallback extends HuaJianPayHandler
{
  final HuajianQueryCallback parent;

  HuajianChargeCallback(HuajianQueryCallback callback, PayActivity payActivity, HuajianPayConfig config, String text, String productName)
  {
    super(payActivity, config, text, productName);
    this.parent = callback;
  }

  @Override
  public final void queryPayResult()
  {
    this.parent.owner.onNoChargeType();
    Logger.log("UserChargeHelper", "mobAccCharge()", "huajian charge finish and start query chargeResult");
    this.parent.owner.showError(ChargeHelper.orderNo);
  }
}
