package unnamed;

import android.content.DialogInterface;

final class FinishClickListener
  implements DialogInterface.OnClickListener
{
  final ChargeSubmitListener parent;

  FinishClickListener(ChargeSubmitListener paramChargeSubmitListener)
  {
    this.parent = paramChargeSubmitListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Ends the activity, not just the alert.
    this.parent.owner.activity.finish();
  }
}
