/*
 * No-network alert button for the game card flow; it dismisses the PayDialog held by the parent
 * GameCardClickListener.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  final GameCardClickListener parent;

  DismissClickListener(GameCardClickListener listener)
  {
    this.parent = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.parent.dialog.dismiss();
  }
}
