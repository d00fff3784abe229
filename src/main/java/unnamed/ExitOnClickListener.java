/*
 * Dialog button handler that finishes the activity held by the charge confirm listener's helper,
 * closing the charge screen after the no-network alert.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {
   final ChargeConfirmClickListener listener;

   ExitOnClickListener(ChargeConfirmClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.listener.helper.activity.finish();
   }
}
