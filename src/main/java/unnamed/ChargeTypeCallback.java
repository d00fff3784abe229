/*
 * Receives the order-creation response for the amount-based charge and starts the payment method
 * that the submitting listener's payMethod selects. The returned order number is stored in the
 * static ChargeHelper.orderNo, which the payment callbacks later pass to showError. Methods 1 to 4
 * each build their own request from owner.amountCents, and any other value starts nothing.
 */
package unnamed;

import android.app.Activity;

final class ChargeTypeCallback extends ProgressListener
{
  final ChargeSubmitListener parent;

  ChargeTypeCallback(ChargeSubmitListener listener, Activity activity, String message)
  {
    super(activity, message);
    this.parent = listener;
  }

  @Override
  public final void onResult(BaseResponse response)
  {
    super.onResult(response);
    if (response.getResultCode() == 0)
    {
      ChargeOrderResponse orderResponse = (ChargeOrderResponse)response;
      ChargeHelper.orderNo = orderResponse.getOrderNo();
      if (this.parent.payMethod == 1)
      {
        AlipayParams params = new AlipayParams();
        params.subject = ResourceHelper.getLocalizedString("selrovan_pay_subjectHint");
        params.body = ResourceHelper.getLocalizedString("selrovan_pay_bodyHint");
        // Converts cents to a two-decimal string; for example, 1250 cents becomes "12.50".
        params.amount = String.format("%2.2f", new Object[] { Double.valueOf(this.parent.owner.amountCents / 100.0D) });
        params.outTradeNo = ChargeHelper.orderNo;
        new AlipayCallback(this, this.parent.owner.activity, params).startPay();
      }
      else if (this.parent.payMethod == 2)
      {
        TenPayRequest request = new TenPayRequest();
        request.amount = this.parent.owner.amountCents;
        request.orderNo = ChargeHelper.orderNo;
        // The subject is the order's subject and body from OrderInfo, joined by a space.
        request.subject = (this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody());
        new TenPayCallback(this, this.parent.owner.activity, request).startPay();
      }
      else if (this.parent.payMethod == 3)
      {
        // registerNowPay(true) runs before this payment starts.
        this.parent.owner.activity.registerNowPay(true);
        String title = this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody();
        // getOrderNo() here returns the value just stored in ChargeHelper.orderNo.
        new QuickPayRequest(this, this.parent.owner.activity, title, orderResponse.getOrderNo(), this.parent.owner.amountCents).startPay();
      }
      else if (this.parent.payMethod == 4)
      {
        String title = this.parent.owner.activity.getOrderInfo().getSubject() + " " + this.parent.owner.activity.getOrderInfo().getBody();
        new WeixinPayRequest(this, this.parent.owner.activity, title, orderResponse.getOrderNo(), this.parent.owner.amountCents).startPay();
      }
    }
  }
}
