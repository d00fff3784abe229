package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Submits an online charge: checks the amount, then asks for an order number on chgChannel before
 * paying by payMethod.
 */
final class ChargeSubmitListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final EditText amountInput;
  final int chgChannel;
  final int payMethod;

  ChargeSubmitListener(ChargeHelper paramChargeHelper, EditText paramEditText, int paramInt1, int paramInt2)
  {
    this.owner = paramChargeHelper;
    this.amountInput = paramEditText;
    this.chgChannel = paramInt1;
    this.payMethod = paramInt2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.prepareCharge();
    // An invalid amount ends the click here; amountCents is read only after this check passes.
    if (ChargeHelper.validateAmount(this.owner, this.amountInput))
    {
      if (DateTimeFormatter.isNetworkAvailable(this.owner.activity))
      {
        // amountCents is in hundredths of the currency unit.
        Logger.log("UserChargeHelper", "loadChargeView()", "final Amount(fei):" + this.owner.amountCents);
        ChargeRequest localChargeRequest = new ChargeRequest();
        localChargeRequest.amount = this.owner.amountCents;
        localChargeRequest.payType = 7;
        localChargeRequest.channel = this.chgChannel;
        localChargeRequest.mode = 3;
        PayRequestManager.getInstance().sendRequest(this.owner.activity, localChargeRequest, new ChargeTypeCallback(this, this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id")));
      }
      else
      {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner.activity);
        localBuilder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
        localBuilder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
        localBuilder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
        localBuilder.setCancelable(false);
        // Without a network the alert's button finishes the whole activity.
        localBuilder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new FinishClickListener(this));
        if (!this.owner.activity.isFinishing())
          localBuilder.create().show();
      }
    }
  }
}
