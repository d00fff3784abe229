/*
 * Handles the charge confirm button. It hides the keyboard, and when a network is available it
 * builds a ChargeRequest from the helper's amount and mobile account and sends it with a
 * ChargeTransIdTask, which continues the flow once a transaction id returns. Without a network it
 * shows a non-cancelable alert whose only button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class ChargeConfirmClickListener implements View.OnClickListener {
   final ChargeHelper helper;

   ChargeConfirmClickListener(ChargeHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      ChargeHelper.hideSoftInput(this.helper);
      if(DateTimeFormatter.isNetworkAvailable(this.helper.activity)) {
         Logger.log("UserChargeHelper", "loadMobAccChargeView()", "final select Amount(fei):" + this.helper.amountCents);
         // The amount sent is whatever ChargeAmountSelectListener last parsed from priceList, so
         // no new selection means the earlier value is reused.
         ChargeRequest request = new ChargeRequest();
         request.amount = this.helper.amountCents;
         request.payType = 7;
         request.account = this.helper.mobileAccount;
         request.chargeType = 3;
         ChargeTransIdTask transIdTask = new ChargeTransIdTask(this, this.helper.activity, ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id"));
         PayRequestManager.getInstance().sendRequest(this.helper.activity, request, transIdTask);
      } else {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.helper.activity);
         builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
         builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
         builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
         builder.setCancelable(false);
         builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ExitOnClickListener(this));
         // When the activity is already finishing no dialog is shown, so the click then has no
         // visible effect.
         if(!this.helper.activity.isFinishing()) {
            builder.create().show();
         }

      }
   }
}
