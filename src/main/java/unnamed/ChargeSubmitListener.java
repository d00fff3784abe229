/*
 * Submit handler for the amount-based charge page. Once validateAmount passes and the network is
 * up, it requests an order for owner.amountCents on the configured channel. ChargeTypeCallback
 * then reads payMethod from this listener to choose the payment path. Without a network connection
 * it shows a non-cancelable alert whose button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class ChargeSubmitListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final EditText amountInput;
  final int chgChannel;
  final int payMethod;

  ChargeSubmitListener(ChargeHelper helper, EditText input, int channel, int method)
  {
    this.owner = helper;
    this.amountInput = input;
    this.chgChannel = channel;
    this.payMethod = method;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.prepareCharge();
    if (ChargeHelper.validateAmount(this.owner, this.amountInput))
    {
      if (DateTimeFormatter.isNetworkAvailable(this.owner.activity))
      {
        Logger.log("UserChargeHelper", "loadChargeView()", "final Amount(fei):" + this.owner.amountCents);
        ChargeRequest request = new ChargeRequest();
        request.amount = this.owner.amountCents;
        request.payType = 7;
        request.channel = this.chgChannel;
        request.mode = 3;
        PayRequestManager.getInstance().sendRequest(this.owner.activity, request, new ChargeTypeCallback(this, this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id")));
      }
      else
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
        builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
        builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
        builder.setCancelable(false);
        builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new FinishClickListener(this));
        // The check avoids showing a dialog on an activity that is already closing.
        if (!this.owner.activity.isFinishing())
          builder.create().show();
      }
    }
  }
}
