/*
 * Dialog button handler that hands the stored PassportInitResponse to the owner's callback when
 * both are present, then always dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogConfirmListener
  implements DialogInterface.OnClickListener
{
  final SessionResultCallback owner;
  final PassportInitResponse result;

  DialogConfirmListener(SessionResultCallback owner, PassportInitResponse result)
  {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if ((this.owner.callback != null) && (this.result != null))
      this.owner.callback.onResponse(this.result);
    dialog.dismiss();
  }
}
