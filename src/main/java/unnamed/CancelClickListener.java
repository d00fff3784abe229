/*
 * Dialog button handler that cancels the dialog and then ends the PayActivity through
 * finishSuccess.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final PayActivity activity;

  public CancelClickListener(PayActivity payActivity)
  {
    this.activity = payActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    this.activity.finishSuccess();
  }
}
