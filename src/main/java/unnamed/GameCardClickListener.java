package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class GameCardClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final PayDialog dialog;

  GameCardClickListener(ChargeHelper paramChargeHelper, PayDialog paramPayDialog)
  {
    this.owner = paramChargeHelper;
    this.dialog = paramPayDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Without a network only an alert is shown; its button dismisses the pay dialog.
    if (DateTimeFormatter.isNetworkAvailable(this.owner.activity))
    {
      ChargeRequest localChargeRequest = new ChargeRequest();
      // Entered denomination is whole units and the request takes hundredths, e.g. "50" becomes
      // 5000.
      localChargeRequest.amount = (100 * Integer.parseInt(this.owner.cardDenomination));
      localChargeRequest.payType = 7;
      localChargeRequest.channel = 8;
      localChargeRequest.mode = 3;
      PayRequestManager.getInstance().sendRequest(this.owner.activity, localChargeRequest, new GameCardCallback(this, this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id")));
    }
    else
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner.activity);
      localBuilder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
      localBuilder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
      localBuilder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
      localBuilder.setCancelable(false);
      localBuilder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DismissClickListener(this));
      // No dialog is shown once the activity is finishing, since it could not be attached.
      if (!this.owner.activity.isFinishing())
        localBuilder.create().show();
    }
  }
}
