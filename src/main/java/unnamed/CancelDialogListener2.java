/*
 * Dialog button listener that only cancels its dialog, which also fires any cancel listener set on
 * that dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener
{
    final PayItemClickListener owner;
    CancelDialogListener2(PayItemClickListener ownerr)
    {
        this.owner = ownerr;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
