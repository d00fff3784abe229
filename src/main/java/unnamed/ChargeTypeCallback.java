package unnamed;

import android.app.Activity;

/**
 * After the order number arrives, starts payment by payMethod: 1 AlipayCallback, 2 TenPayCallback,
 * 3 QuickPayRequest, 4 WeixinPayRequest; other values do nothing.
 */
final class ChargeTypeCallback extends ProgressListener
{
  final ChargeSubmitListener parent;

  ChargeTypeCallback(ChargeSubmitListener paramChargeSubmitListener, Activity paramActivity, String paramString)
  {
    super(paramActivity, paramString);
    this.parent = paramChargeSubmitListener;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    if (paramBaseResponse.getResultCode() == 0)
    {
      ChargeOrderResponse localChargeOrderResponse = (ChargeOrderResponse)paramBaseResponse;
      ChargeHelper.orderNo = localChargeOrderResponse.getOrderNo();
      if (this.parent.payMethod == 1)
      {
        AlipayParams localAlipayParams = new AlipayParams();
        localAlipayParams.subject = ResourceHelper.getLocalizedString("selrovan_pay_subjectHint");
        localAlipayParams.body = ResourceHelper.getLocalizedString("selrovan_pay_bodyHint");
        // Price in whole units with two decimals, e.g. 1050 gives "10.50".
        localAlipayParams.amount = String.format("%2.2f", new Object[] { Double.valueOf(this.parent.owner.amountCents / 100.0D) });
        localAlipayParams.outTradeNo = ChargeHelper.orderNo;
        new AlipayCallback(this, this.parent.owner.activity, localAlipayParams).startPay();
      }
      else if (this.parent.payMethod == 2)
      {
        TenPayRequest localTenPayRequest = new TenPayRequest();
        localTenPayRequest.amount = this.parent.owner.amountCents;
        localTenPayRequest.orderNo = ChargeHelper.orderNo;
        // Subject joins the pay info subject and body with one space.
        localTenPayRequest.subject = (this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody());
        new TenPayCallback(this, this.parent.owner.activity, localTenPayRequest).startPay();
      }
      else if (this.parent.payMethod == 3)
      {
        // registerNowPay(true) runs before this payment starts.
        this.parent.owner.activity.registerNowPay(true);
        String str3 = this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody();
        new QuickPayRequest(this, this.parent.owner.activity, str3, localChargeOrderResponse.getOrderNo(), this.parent.owner.amountCents).startPay();
      }
      else if (this.parent.payMethod == 4)
      {
        String str2 = this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody();
        new WeixinPayRequest(this, this.parent.owner.activity, str2, localChargeOrderResponse.getOrderNo(), this.parent.owner.amountCents).startPay();
      }
    }
  }
}
