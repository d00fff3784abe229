/*
 * Keeps a progress dialog up while the transaction-id request runs. On result code 0 it stores the
 * returned id in the static ChargeHelper.orderNo and starts the SMS charge; any other code only
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;

final class ChargeTransIdTask extends ProgressListener {
   final ChargeConfirmClickListener listener;

   ChargeTransIdTask(ChargeConfirmClickListener listener, Activity activity, String message) {
      super(activity, message);
      this.listener = listener;
   }

   @Override
   public final void onResult(BaseResponse response) {
      super.onResult(response);
      if(response.getResultCode() == 0) {
         ChargeHelper.orderNo = ((ChargeOrderResponse)response).getTransId();
         ChargeHelper.startSmsCharge(this.listener.helper);
      }
   }
}
