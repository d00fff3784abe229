package unnamed;

import android.app.Activity;

final class GameCardCallback extends ProgressListener
{
  final GameCardClickListener parent;

  GameCardCallback(GameCardClickListener paramGameCardClickListener, Activity paramActivity, String paramString)
  {
    super(paramActivity, paramString);
    this.parent = paramGameCardClickListener;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    if (paramBaseResponse.getResultCode() == 0)
    {
      // The order number is stored statically and sent as transId.
      ChargeHelper.orderNo = ((ChargeOrderResponse)paramBaseResponse).getOrderNo();
      CardRechargeRequest localCardRechargeRequest = new CardRechargeRequest();
      localCardRechargeRequest.cardId = this.parent.owner.cardId;
      localCardRechargeRequest.cardPwd = this.parent.owner.cardPassword;
      // cardNo holds the spinner label, which is sent here as the card type.
      localCardRechargeRequest.cardType = this.parent.owner.cardNo;
      // Denomination and price are both the entered value times 100.
      localCardRechargeRequest.denomination = (100 * Integer.parseInt(this.parent.owner.cardDenomination));
      localCardRechargeRequest.price = (100 * Integer.parseInt(this.parent.owner.cardDenomination));
      localCardRechargeRequest.transId = ChargeHelper.orderNo;
      PayRequestManager.getInstance().sendRequest(this.parent.owner.activity, localCardRechargeRequest, new GameCardChargeCallback(this, this.parent.owner.activity, ResourceHelper.getLocalizedString("gamecard_charging")));
    }
  }
}
