/*
 * Button handler for the charge page's no-network alert; it finishes the ChargeHelper's activity
 * instead of only closing the alert.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishClickListener
  implements DialogInterface.OnClickListener
{
  final ChargeSubmitListener parent;

  FinishClickListener(ChargeSubmitListener listener)
  {
    this.parent = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.parent.owner.activity.finish();
  }
}
