package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CancelClickListener
  implements DialogInterface.OnClickListener
{
  final PayActivity activity;

  public CancelClickListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Closes the dialog first, then ends the activity through its success path.
    paramDialogInterface.cancel();
    this.activity.finishSuccess();
  }
}
