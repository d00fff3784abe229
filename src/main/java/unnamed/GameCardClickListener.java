/*
 * Confirm handler for the game card dialog. With a network connection it requests an order on
 * channel 8 for the confirmed denomination in cents, and GameCardCallback and
 * GameCardChargeCallback continue using this listener's owner and dialog. Without one it shows a
 * non-cancelable alert whose button dismisses the PayDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class GameCardClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final PayDialog dialog;

  GameCardClickListener(ChargeHelper helper, PayDialog payDialog)
  {
    this.owner = helper;
    this.dialog = payDialog;
  }

  @Override
  public final void onClick(View view)
  {
    if (DateTimeFormatter.isNetworkAvailable(this.owner.activity))
    {
      ChargeRequest request = new ChargeRequest();
      // cardDenomination must already hold a digit string set by ChargeClickListener, or parseInt
      // throws; for example, 30 becomes 3000.
      request.amount = (100 * Integer.parseInt(this.owner.cardDenomination));
      request.payType = 7;
      request.channel = 8;
      request.mode = 3;
      PayRequestManager.getInstance().sendRequest(this.owner.activity, request, new GameCardCallback(this, this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id")));
    }
    else
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
      builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
      builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
      builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
      builder.setCancelable(false);
      builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DismissClickListener(this));
      if (!this.owner.activity.isFinishing())
        builder.create().show();
    }
  }
}
