/*
 * Handles the order-creation response for a game card charge. On success it sends the card
 * recharge request, using the card fields that ChargeHelper stored when the form was confirmed.
 */
package unnamed;

import android.app.Activity;

final class GameCardCallback extends ProgressListener
{
  final GameCardClickListener parent;

  GameCardCallback(GameCardClickListener listener, Activity activity, String message)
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
      ChargeHelper.orderNo = ((ChargeOrderResponse)response).getOrderNo();
      CardRechargeRequest request = new CardRechargeRequest();
      request.cardId = this.parent.owner.cardId;
      request.cardPwd = this.parent.owner.cardPassword;
      // cardType takes owner.cardNo, which SpinnerSelectListener sets from its label list.
      request.cardType = this.parent.owner.cardNo;
      // cardDenomination is parsed again and scaled by 100, so 10 becomes 1000 for both
      // denomination and price.
      request.denomination = (100 * Integer.parseInt(this.parent.owner.cardDenomination));
      request.price = (100 * Integer.parseInt(this.parent.owner.cardDenomination));
      request.transId = ChargeHelper.orderNo;
      PayRequestManager.getInstance().sendRequest(this.parent.owner.activity, request, new GameCardChargeCallback(this, this.parent.owner.activity, ResourceHelper.getLocalizedString("gamecard_charging")));
    }
  }
}
