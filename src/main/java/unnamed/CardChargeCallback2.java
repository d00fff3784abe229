/*
 * Handles the order-creation response for a prepaid card charge and, on success, sends the card
 * payment itself. The order number goes into the static ChargeHelper.orderNo. The listener's
 * denomIndex then picks one of two request shapes, and each has its own callback that later reads
 * the same orderNo.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class CardChargeCallback2 extends ProgressListener
{
  final SubmitCardClickListener Host;
  final String cardId;
  final String cardPwd;
  final int amount;

  CardChargeCallback2(SubmitCardClickListener listener, Activity activity, String message, String id, String password, int faceValue)
  {
    super(activity, message);
    this.Host = listener;
    this.cardId = id;
    this.cardPwd = password;
    this.amount = faceValue;
  }

  @Override
  public final void onResult(BaseResponse response)
  {
    super.onResult(response);
    // super.onResult runs first in every case. A non-zero result code stops here.
    if (response.getResultCode() == 0)
    {
      ChargeHelper.orderNo = ((ChargeOrderResponse)response).getOrderNo();
      // A denomIndex other than 0 or 1 stores the order number but sends nothing.
      if (this.Host.denomIndex == 0)
      {
        CardPayRequest request = new CardPayRequest();
        request.cardId = this.cardId;
        // Only this branch encrypts the password, using DesProxy and the PayActivity secret key.
        request.cardPwd = DesProxy.encrypt(this.cardPwd, PayActivity.secretKey);
        request.cardType = this.Host.page.flagT;
        request.denomination = this.amount;
        request.fee = this.amount;
        request.transId = ChargeHelper.orderNo;
        PayRequestManager.getInstance().sendRequest(this.Host.page.activity, request, new ShenzhouChargeCallback(this, this.Host.page.activity, ResourceHelper.getLocalizedString("szfcard_charging")));
      }
      else if (this.Host.denomIndex == 1)
      {
        CardRechargeRequest request = new CardRechargeRequest();
        request.cardId = this.cardId;
        request.price = this.amount;
        // This branch looks the card type up in cardIdList by flagT, while the first branch sends
        // flagT itself.
        request.cardType = ((String)this.Host.page.cardIdList.get(this.Host.page.flagT));
        request.denomination = this.amount;
        request.cardPwd = this.cardPwd;
        request.transId = ChargeHelper.orderNo;
        PayRequestManager.getInstance().sendRequest(this.Host.page.activity, request, new YeepayChargeCallback(this, this.Host.page.activity, ResourceHelper.getLocalizedString("szfcard_charging")));
      }
    }
  }
}
