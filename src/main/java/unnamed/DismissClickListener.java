package unnamed;

import android.content.DialogInterface;

final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  final GameCardClickListener parent;

  DismissClickListener(GameCardClickListener paramGameCardClickListener)
  {
    this.parent = paramGameCardClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Dismisses the pay dialog, not only the alert holding this button.
    this.parent.dialog.dismiss();
  }
}
