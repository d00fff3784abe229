/*
 * Close button handler that only dismisses the PayDialog it was built with.
 */
package unnamed;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final PayDialog dialog;

  CloseClickListener(ChargeHelper helper, PayDialog payDialog)
  {
    this.owner = helper;
    this.dialog = payDialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
