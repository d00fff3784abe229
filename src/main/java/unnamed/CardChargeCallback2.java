package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

/**
 * Second step of a card charge: once the order number arrives, sends the card payment by the route
 * chosen with denomIndex.
 */
final class CardChargeCallback2 extends ProgressListener
{
  final SubmitCardClickListener Host;
  final String cardId;
  final String cardPwd;
  final int amount;

  CardChargeCallback2(SubmitCardClickListener paramSubmitCardClickListener, Activity paramActivity, String paramString1, String paramString2, String paramString3, int paramInt)
  {
    super(paramActivity, paramString1);
    this.Host = paramSubmitCardClickListener;
    this.cardId = paramString2;
    this.cardPwd = paramString3;
    this.amount = paramInt;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    if (paramBaseResponse.getResultCode() == 0)
    {
      // The order number is kept in a static field, which the later result query reads.
      ChargeHelper.orderNo = ((ChargeOrderResponse)paramBaseResponse).getOrderNo();
      // Index 0 sends the password encrypted with the secret key and flagT as type; index 1 sends
      // it as typed and looks the type up in cardIdList. Other indexes send nothing.
      if (this.Host.denomIndex == 0)
      {
        CardPayRequest localCardPayRequest = new CardPayRequest();
        localCardPayRequest.cardId = this.cardId;
        localCardPayRequest.cardPwd = DesProxy.encrypt(this.cardPwd, PayActivity.secretKey);
        localCardPayRequest.cardType = this.Host.page.flagT;
        // Denomination and fee both take the same amount.
        localCardPayRequest.denomination = this.amount;
        localCardPayRequest.fee = this.amount;
        localCardPayRequest.transId = ChargeHelper.orderNo;
        PayRequestManager.getInstance().sendRequest(((ChargeHelper)this.Host.page).activity, localCardPayRequest, new ShenzhouChargeCallback(this, ((ChargeHelper)this.Host.page).activity, ResourceHelper.getLocalizedString("szfcard_charging")));
      }
      else if (this.Host.denomIndex == 1)
      {
        CardRechargeRequest localCardRechargeRequest = new CardRechargeRequest();
        localCardRechargeRequest.cardId = this.cardId;
        localCardRechargeRequest.price = this.amount;
        localCardRechargeRequest.cardType = ((String)this.Host.page.cardIdList.get(this.Host.page.flagT));
        localCardRechargeRequest.denomination = this.amount;
        localCardRechargeRequest.cardPwd = this.cardPwd;
        localCardRechargeRequest.transId = ChargeHelper.orderNo;
        PayRequestManager.getInstance().sendRequest(((ChargeHelper)this.Host.page).activity, localCardRechargeRequest, new YeepayChargeCallback(this, ((ChargeHelper)this.Host.page).activity, ResourceHelper.getLocalizedString("szfcard_charging")));
      }
    }
  }
}
